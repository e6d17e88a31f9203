/*
 * Top-level group details response, pairing the data block with a status object of the
 * CreateJobStatus type.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

public class GroupDetailsModel {

   @SerializedName("data")
   @Expose
    public GroupDetailsData data;
    @SerializedName("status")
    @Expose
    public CreateJobStatus status;

    public GroupDetailsData getData() {
        return data;
    }

    public CreateJobStatus getStatus() {
        return status;
    }
}
