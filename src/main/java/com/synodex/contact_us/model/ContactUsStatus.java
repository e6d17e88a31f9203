package com.synodex.contact_us.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

/**
 * Gson reply of the contact form: only the "status" object, with a numeric code, the
 * isSuccessful text and a message, the same shape as ProfileImageResponse.Status.
 */
public class ContactUsStatus {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }
}
