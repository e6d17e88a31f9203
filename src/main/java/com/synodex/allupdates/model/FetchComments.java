/*
 * Gson target for a comments response, holding a nullable status object and a comment payload;
 * both fields are filled by reflection, since the class has no setters and no explicit
 * constructor.
 */
package com.synodex.allupdates.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchComments {
    @SerializedName("status")
    @Expose
    @Nullable
    private com.synodex.jobcreate.model.Status status;
    @SerializedName("data")
    @Expose
    CommentDataModel data;
    @Nullable
    public com.synodex.jobcreate.model.Status getStatus() {
        return status;
    }

    public CommentDataModel getData() {
        return data;
    }
}
