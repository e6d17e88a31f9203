/*
 * Gson target that holds only the "status" object of a response, parsed into the CreateJobStatus
 * type and exposed through a getter.
 */
package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

public class AddCommentResponse {
    @Expose
    @SerializedName("status")
    CreateJobStatus status;

    public CreateJobStatus getStatus() {
        return status;
    }
}
