package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of a like toggle (POST like): the outcome under "status" and the post's new like
 * state under "data" (likedFlag and count, as in LikeResponse). Either is null when its key is
 * absent.
 */
public class LikeRequest {

    @SerializedName("status")
    @Expose
    PostsStatus status;

    @SerializedName("data")
    @Expose
    LikeResponse data;

    public PostsStatus getStatus() {
        return status;
    }

    public LikeResponse getData() {
        return data;
    }
}
