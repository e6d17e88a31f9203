package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the delete requests ({type}/delete, profile-image/delete, post/delete). Callers read
 * only the numeric status code, 200 meaning the entry is gone.
 */
public class DeleteResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }
}
