package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "com.linkedin.ugc.ShareContent" part of a share: the commentary text, the media category
 * (e.g. ARTICLE) and the media items.
 */
public class ComLinkedinUgcShareContent {

    @SerializedName("shareCommentary")
    @Expose
    private ShareCommentary shareCommentary;

    @SerializedName("shareMediaCategory")
    @Expose
    private String shareMediaCategory;

    @SerializedName("media")
    @Expose
    private List<Medium> media;

    public void setShareCommentary(ShareCommentary shareCommentary) {
        this.shareCommentary = shareCommentary;
    }

    public void setShareMediaCategory(String shareMediaCategory) {
        this.shareMediaCategory = shareMediaCategory;
    }

    public void setMedia(List<Medium> media) {
        this.media = media;
    }
}
