package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of validate/email-step1: {"status":{...}, "data":{"type","user_id"}}. data.type tells
 * what the entered email or phone number has to do next (set a password, enter it, wait for
 * approval, register ...).
 */
public class EmailCheck {

    @SerializedName("status")
    @Expose
    private LoginResponse.Status status;

    @SerializedName("data")
    @Expose
    private Data data;

    public LoginResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("type")
        @Expose
        private int type;

        @SerializedName("user_id")
        @Expose
        private int userId;

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}
