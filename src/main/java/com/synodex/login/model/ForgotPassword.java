package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of forgot-password: {"status":{"code","isSuccessful","message"}}. Error bodies have the
 * same shape.
 */
public class ForgotPassword {

    @SerializedName("status")
    @Expose
    private LoginResponse.Status status;

    public LoginResponse.Status getStatus() {
        return status;
    }
}
