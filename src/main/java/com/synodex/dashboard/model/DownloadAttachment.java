package com.synodex.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the opportunity and event download calls: {"status":{...}, "data":{"link"}}, where
 * link is the file's URL. A 200 code can still carry isSuccessful "error" with a message.
 */
public class DownloadAttachment {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("data")
    @Expose
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Status {

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("isSuccessful")
        @Expose
        private String isSuccessful;

        @SerializedName("message")
        @Expose
        private String message;

        public String getCode() {
            return code;
        }

        public String getIsSuccessful() {
            return isSuccessful;
        }

        public String getMessage() {
            return message;
        }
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
