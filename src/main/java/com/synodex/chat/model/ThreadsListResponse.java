package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Gson reply of chat/threads: the usual status object (numeric code, isSuccessful, message) and
 * one page of threads with the server's total count.
 */
public class ThreadsListResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;
    @SerializedName("data")
    @Expose
    private Data data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of threads. count is the total over all pages, as text.
     */
    public static class Data {
        @SerializedName("threads")
        @Expose
        private List<Thread> threads;
        @SerializedName("count")
        @Expose
        private String count;

        public List<Thread> getThreads() {
            return threads;
        }

        public String getCount() {
            return count;
        }
    }
}
