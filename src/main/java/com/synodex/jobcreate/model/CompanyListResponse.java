package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.Company;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Reply of GET companies: a "status" object with a numeric code and the company list under
 * "data". Both stay null when their key is absent.
 */
public class CompanyListResponse {

    /**
     * Same shape as the profile replies' status: numeric code, isSuccessful text and message.
     */
    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private List<Company> data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public List<Company> getData() {
        return data;
    }
}
