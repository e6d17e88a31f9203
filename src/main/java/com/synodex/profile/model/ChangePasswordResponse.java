package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of update-password. Only the "status" object is read: isSuccessful decides the outcome
 * and message is shown to the user.
 */
public class ChangePasswordResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }
}
