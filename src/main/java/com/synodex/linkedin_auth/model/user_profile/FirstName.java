package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "firstName" object of LinkedIn's profile: its value per locale.
 */
public class FirstName {

    @SerializedName("localized")
    @Expose
    private Localized localized;

    public Localized getLocalized() {
        return localized;
    }
}
