/*
 * Gson target for a page of posts: a total count, kept as a string, and a list of PostDetails that
 * stays null when the posts key is absent.
 */
package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostsData {
    @SerializedName("total_count")
    @Expose
    String total_count;
@SerializedName("posts")
@Expose
    ArrayList<PostDetails> postAl;

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<PostDetails> getPostAl() {
        return postAl;
    }

    public void setPostAl(ArrayList<PostDetails> postAl) {
        this.postAl = postAl;
    }

    public String getTotal_count() {
        return total_count;
    }

    public PostsData() {
    }

}
