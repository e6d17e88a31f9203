package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.util.List;

/**
 * Gson model of one page of a group's feed ("group/posts").
 */
public class PostDataResponseModel {

    @SerializedName("status")
    @Expose
    private CreateJobStatus status;

    @SerializedName("data")
    @Expose
    private Data data;

    public CreateJobStatus getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The posts of the requested page.
     */
    public static class Data {

        @SerializedName("posts")
        @Expose
        private List<Post> posts;

        public List<Post> getPosts() {
            return posts;
        }
    }
}
