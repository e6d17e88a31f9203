/*
 * Gson-mapped wrapper that exposes the nested "status" object of an apply-job reply as an
 * ApplyJobResponse.
 */
package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyJobModel {
    @SerializedName("status")
    @Expose
    ApplyJobResponse statusMessage;

    public ApplyJobResponse getStatusMessage() {
        return statusMessage;
    }
}
