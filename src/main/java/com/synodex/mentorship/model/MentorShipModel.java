/*
 * Wraps a whole mentorship reply as Gson maps it: a status object, a message text and the nested
 * MentorShipData body. Each of the three stays null when its key is missing from the JSON.
 */
package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

public class MentorShipModel {
    @Nullable
    @SerializedName("status")
    @Expose
    private CreateJobStatus status;
    @Nullable
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null whenever the reply has no "data" key, so getData() must be checked before reaching its
     * lists.
     */
    @Nullable
    @SerializedName("data")
    @Expose
    private MentorShipData data;

    public CreateJobStatus getStatus() {
        return status;
    }

    public void setStatus(CreateJobStatus status) {
        this.status = status;
    }

    public MentorShipData getData() {
        return data;
    }

    public void setData(MentorShipData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
