/*
 * Gson target for a posts response: the "data" object maps to PostsData and "status" to
 * PostsStatus, each left null when its key is absent.
 */
package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllPosts {
    @Expose
    @SerializedName("data")
    PostsData postsData;

    @Expose
    @SerializedName("status")
    PostsStatus postsStatus;

    public PostsStatus getPostsStatus() {
        return postsStatus;
    }

    public PostsData getPostsData() {
        return postsData;
    }
}
