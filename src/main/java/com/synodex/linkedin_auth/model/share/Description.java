package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The description of a shared media item.
 */
public class Description {

    @SerializedName("text")
    @Expose
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
