package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.login.model.AuthResponse;

/**
 * Reply of about/update sent with an About body. Besides the status it carries the updated
 * logged-in user under "data", in the shape of the sign-in reply, so the stored user can be
 * refreshed.
 */
public class AboutAuthResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private AuthResponse data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public AuthResponse getData() {
        return data;
    }
}
