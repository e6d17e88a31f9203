/*
 * Gson target for a posts response: a data object and a status object, each with a getter and a
 * setter and no parsing logic of its own.
 */
package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFetch {

    @SerializedName("data")
    @Expose
    PostsFetchData postsData;
    @SerializedName("status")
    @Expose
    PostsStatus postsStatus;

    public PostsFetchData getPostsData() {
        return postsData;
    }

    public void setPostsData(PostsFetchData postsData) {
        this.postsData = postsData;
    }

    public PostsStatus getPostsStatus() {
        return postsStatus;
    }

    public void setPostsStatus(PostsStatus postsStatus) {
        this.postsStatus = postsStatus;
    }
}
