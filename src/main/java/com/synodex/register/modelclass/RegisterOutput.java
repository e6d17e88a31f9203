package com.synodex.register.modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of add-user: {"status":{"code","isSuccessful","message"}}; only the message is shown,
 * on success and in 400 error bodies alike.
 */
public class RegisterOutput {

    @SerializedName("status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
