/*
 * Write-only JSON payload of four social links, nested inside EditContact under social_links. The
 * constructor sets all four at once and each setter replaces one. The fields are private and have
 * no getters, so their values leave the object only when Gson reads them by reflection.
 */
package com.synodex.profile.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLinksContactEdit {
    @SerializedName("facebook_link")
    @Expose
    @Nullable
    private String facebook_link;

    @SerializedName("linkedin_link")
    @Expose
    @Nullable
    private String linkedin_link;


    @SerializedName("twitter_link")
    @Expose
    @Nullable
    private String twitter_link;


    @SerializedName("google_link")
    @Expose
    @Nullable
    private String google_link;

    /**
     * The parameters carry no Nullable mark, but nothing here rejects null, so a null link stays
     * null in its field.
     */
    public SocialLinksContactEdit(String facebook_link, String linkedin_link, String twitter_link, String google_link) {
        this.facebook_link = facebook_link;
        this.linkedin_link = linkedin_link;
        this.twitter_link = twitter_link;
        this.google_link = google_link;
    }

    public void setFacebook_link(@Nullable String facebook_link) {
        this.facebook_link = facebook_link;
    }


    public void setLinkedin_link(@Nullable String linkedin_link) {
        this.linkedin_link = linkedin_link;
    }

    public void setTwitter_link(@Nullable String twitter_link) {
        this.twitter_link = twitter_link;
    }


    public void setGoogle_link(@Nullable String google_link) {
        this.google_link = google_link;
    }
}
