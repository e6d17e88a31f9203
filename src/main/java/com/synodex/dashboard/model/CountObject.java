/*
 * Gson fills both fields from the keys named in the annotations; either stays null when its key is
 * missing.
 */
package com.synodex.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.Alumni_card.model.FormStatusResponse;

import java.util.List;

/**
 * Reply of user/updates: {"status":{...}, "data":[FeedCount]}. Only the first entry is read.
 */
public class CountObject {

    @SerializedName("status")
    @Expose
    private FormStatusResponse status;

    @SerializedName("data")
    @Expose
    private List<FeedCount> data;

    public FormStatusResponse getStatus() {
        return status;
    }

    /**
     * Null when "data" is absent and possibly empty, so entry 0 may not exist.
     */
    public List<FeedCount> getData() {
        return data;
    }
}
