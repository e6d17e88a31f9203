/*
 * Gson target for an attend-event reply, whose "status" object is read into a SuccessResponse and
 * may be null when the key is missing.
 */
package com.synodex.jobcreate.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendEventResponse {
    @SerializedName("status")
    @Expose
    @Nullable
    SuccessResponse status;

    @Nullable
    public SuccessResponse getStatus() {
        return status;
    }
}
