package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of blockUser, read both from a successful body and, with Gson, from an error body. Only
 * the status message is shown.
 */
public class BlockUserRequest {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }
}
