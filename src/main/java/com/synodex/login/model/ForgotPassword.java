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
    private Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {

        @SerializedName("code")
        @Expose
        private int code;

        @SerializedName("isSuccessful")
        @Expose
        private String isSuccessful;

        @SerializedName("message")
        @Expose
        private String message;

        public int getCode() {
            return code;
        }

        public String getIsSuccessful() {
            return isSuccessful;
        }

        public String getMessage() {
            return message;
        }
    }
}
