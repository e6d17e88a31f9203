package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The commentary text shown above a share.
 */
public class ShareCommentary {

    @SerializedName("text")
    @Expose
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
