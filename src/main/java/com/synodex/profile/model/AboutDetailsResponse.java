package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of profile-details/about: a "status" object and the profile under "data", of which the
 * About editor reads the "about" part.
 */
public class AboutDetailsResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private Data data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
