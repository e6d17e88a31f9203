package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "status" object of a comments reply; only its HTTP-like code is read.
 */
public class Status {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
