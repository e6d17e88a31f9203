package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

/**
 * Gson model of the answer to a group create or edit ("group/add"); its callers read only the
 * status.
 */
public class CreateGroupRespnse {

    @SerializedName("status")
    @Expose
    private CreateJobStatus status;

    public CreateJobStatus getStatus() {
        return status;
    }
}
