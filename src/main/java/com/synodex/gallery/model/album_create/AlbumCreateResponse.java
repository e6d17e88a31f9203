package com.synodex.gallery.model.album_create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

/**
 * Gson reply of album/add (a new album, or more photos for an existing one): only the usual status object (numeric code,
 * isSuccessful, message).
 */
public class AlbumCreateResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }
}
