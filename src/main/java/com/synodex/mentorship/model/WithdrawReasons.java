/*
 * Holds a reply that lists withdrawal reasons as Gson reads it: a status object under "status" and
 * the reason entries under "data". Both stay null when their keys are absent, and neither can be
 * set after parsing.
 */
package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.util.ArrayList;

public class WithdrawReasons {
    @Nullable
    @SerializedName("status")
    @Expose
    CreateJobStatus statusResponse;
    @Nullable
    @SerializedName("data")
    @Expose
    ArrayList<WithDrawList> withDrawList;

    @Nullable
    public CreateJobStatus getStatusResponse() {
        return statusResponse;
    }

    @Nullable
    public ArrayList<WithDrawList> getWithDrawList() {
        return withDrawList;
    }
}
