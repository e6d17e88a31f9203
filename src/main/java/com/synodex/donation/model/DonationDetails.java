/*
 * Top-level donation response that pairs a "data" object holding the posts with a "status" object;
 * data can only be read here, while status can also be set.
 */
package com.synodex.donation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

public class DonationDetails {

    @SerializedName("data")
    @Expose
    private DonationData data;

    @SerializedName("status")
    @Expose
    CreateJobStatus status;

    public DonationData getData() {
        return data;
    }

    public void setStatus(CreateJobStatus status) {
        this.status = status;
    }

    public CreateJobStatus getStatus() {
        return status;
    }
}
