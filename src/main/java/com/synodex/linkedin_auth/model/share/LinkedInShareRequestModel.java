package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LinkedIn's ugcPosts call: who posts (a person URN), the lifecycle state, the shared
 * content and who may see it.
 */
public class LinkedInShareRequestModel {

    @SerializedName("author")
    @Expose
    private String author;

    @SerializedName("lifecycleState")
    @Expose
    private String lifecycleState;

    @SerializedName("specificContent")
    @Expose
    private SpecificContent specificContent;

    @SerializedName("visibility")
    @Expose
    private Visibility visibility;

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLifecycleState(String lifecycleState) {
        this.lifecycleState = lifecycleState;
    }

    public void setSpecificContent(SpecificContent specificContent) {
        this.specificContent = specificContent;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }
}
