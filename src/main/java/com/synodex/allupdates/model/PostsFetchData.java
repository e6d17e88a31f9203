/*
 * Gson target for the "posts" array of a post-fetch response; the list stays null when that key is
 * missing.
 */
package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostsFetchData {

    @SerializedName("posts")
    @Expose
    ArrayList<PostFetchDetails> al;


    public ArrayList<PostFetchDetails> getAl() {
        return al;
    }

    public void setAl(ArrayList<PostFetchDetails> al) {
        this.al = al;
    }
}
