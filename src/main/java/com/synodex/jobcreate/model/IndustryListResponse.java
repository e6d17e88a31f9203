package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.Industry;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Reply of GET industries: a "status" object with a numeric code and the industry list under
 * "data". Both stay null when their key is absent.
 */
public class IndustryListResponse {

    /**
     * Same shape as the profile replies' status: numeric code, isSuccessful text and message.
     */
    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private List<Industry> data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public List<Industry> getData() {
        return data;
    }
}
