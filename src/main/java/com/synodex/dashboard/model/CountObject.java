package com.synodex.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/updates: {"status":{...}, "data":[FeedCount]}. Only the first entry is read.
 */
public class CountObject {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("data")
    @Expose
    private List<FeedCount> data;

    public Status getStatus() {
        return status;
    }

    public List<FeedCount> getData() {
        return data;
    }

    public static class Status {

        @SerializedName("isSuccessful")
        @Expose
        private String isSuccessful;

        public String getIsSuccessful() {
            return isSuccessful;
        }
    }
}
