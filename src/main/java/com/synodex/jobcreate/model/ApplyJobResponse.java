/*
 * Holds the code, message and success flag that Gson fills from the "status" object of an
 * apply-job reply; each field stays null when its JSON key is absent.
 */
package com.synodex.jobcreate.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyJobResponse {

    @SerializedName("code")
    @Expose
    @Nullable
    String code;

    @SerializedName("message")
    @Expose
    @Nullable
    String message;

    /**
     * The success flag is kept as a String, not a boolean, so callers compare text rather than
     * test a boolean.
     */
    @SerializedName("isSuccessful")
    @Expose
    @Nullable
    String isSuccessful;

    public String getIsSuccessful() {
        return isSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
