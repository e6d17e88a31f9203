/*
 * Gson response wrapper that maps the JSON "status" object to postsStatus and the "data" object to
 * postsData, each exposed only through a getter.
 */
package com.synodex.exclusive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.PostsStatus;

public class ExclusiveContent {


    @SerializedName("status")
    @Expose
    PostsStatus postsStatus;

    @SerializedName("data")
    @Expose
    ExclusiveData postsData;


    public PostsStatus getPostsStatus() {
        return postsStatus;
    }

    public ExclusiveData getPostsData() {
        return postsData;
    }
}
