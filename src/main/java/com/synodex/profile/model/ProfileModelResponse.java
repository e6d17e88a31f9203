package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of profile-details and of every profile save (about/update for contacts, work, education,
 * family, award, competition and committees): a "status" object and, for profile-details, the
 * whole profile under "data". Either stays null when its key is absent.
 */
public class ProfileModelResponse {

    /**
     * Numeric code, isSuccessful text ("SUCCESS") and message, as in the other profile replies.
     */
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
