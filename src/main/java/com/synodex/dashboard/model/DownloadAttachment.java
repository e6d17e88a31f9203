package com.synodex.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.Alumni_card.model.FormStatusResponse;

/**
 * Reply of the opportunity and event download calls: {"status":{...}, "data":{"link"}}, where
 * link is the file's URL. A 200 code can still carry isSuccessful "error" with a message.
 */
public class DownloadAttachment {

    @SerializedName("status")
    @Expose
    private FormStatusResponse status;

    @SerializedName("data")
    @Expose
    private Data data;

    public FormStatusResponse getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("link")
        @Expose
        private String link;

        public String getLink() {
            return link;
        }
    }
}
