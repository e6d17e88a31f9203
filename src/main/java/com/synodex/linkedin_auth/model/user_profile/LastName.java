package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "lastName" object of LinkedIn's profile: its value per locale.
 */
public class LastName {

    @SerializedName("localized")
    @Expose
    private Localized_ localized;

    public Localized_ getLocalized() {
        return localized;
    }
}
