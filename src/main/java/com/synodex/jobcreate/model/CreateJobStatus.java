/*
 * Gson target for the "status" object of a create-job reply, carrying an id, code, success flag
 * and message, each read through a plain getter.
 */
package com.synodex.jobcreate.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateJobStatus {

    /**
     * Being a primitive int, id cannot be null despite the annotation; it reads 0 when the JSON
     * has no "id" key.
     */
    @SerializedName("id")
    @Expose
    @Nullable
    int id;

    @SerializedName("code")
    @Expose
    String code;

    @SerializedName("isSuccessful")
    @Expose
    @Nullable
    String isSuccessful;

    @SerializedName("message")
    @Expose
    @Nullable
    String message;

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }
}
