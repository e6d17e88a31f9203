/*
 * Top-level response read from JSON with the same "data" and "status" shape as the details
 * response; unlike that one, both fields have setters, and both are package-private.
 */
package com.synodex.donation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

public class DonationList {

    @SerializedName("data")
    @Expose
    DonationData data;

    @SerializedName("status")
    @Expose
    CreateJobStatus status;

    public DonationData getData() {
        return data;
    }

    public void setData(DonationData data) {
        this.data = data;
    }

    public void setStatus(CreateJobStatus status) {
        this.status = status;
    }

    public CreateJobStatus getStatus() {
        return status;
    }
}
