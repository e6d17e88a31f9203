/*
 * Top-level Gson target for a create-job reply; its "status" key maps to a CreateJobStatus.
 */
package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateStatusResponse {

    @SerializedName("status")
    @Expose
    CreateJobStatus status;

    public CreateJobStatus getStatus() {
        return status;
    }

}
