package com.synodex.exclusive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExclusiveData {

    /**
     * Sent as text, so callers must parse it before comparing it with the size of postAl.
     */
    @SerializedName("total_count")
    @Expose
    String total_count;

    @SerializedName("posts")
    @Expose
    ArrayList<ExclusiveDetails> postAl;


    /**
     * Returns the list of posts.
     */
    public ArrayList<ExclusiveDetails> getPostAl() {
        // Null when the response has no "posts" key. An empty array gives an empty list.
        return postAl;
    }

    /**
     * Sets the list of posts.
     */
    public void setPostAl(ArrayList<ExclusiveDetails> postAl) {
        this.postAl = postAl;
    }

    /**
     * Returns the count of total posts.
     */
    public String getTotal_count() {
        return total_count;
    }


}
