package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of login, set-password and social-media-register:
 * {"status":{...}, "token":{...}, "data":[user]}. Error bodies have the same shape.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("token")
    @Expose
    private Token token;

    @SerializedName("data")
    @Expose
    private List<AuthResponse> data;

    public Status getStatus() {
        return status;
    }

    public Token getToken() {
        return token;
    }

    public List<AuthResponse> getData() {
        return data;
    }

    /**
     * isSuccessful is the text "SUCCESS" or "ERROR"; type is the login-matrix case that
     * LoginActivity.checkMatrix acts on.
     */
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

        @SerializedName("type")
        @Expose
        private int type;

        public int getCode() {
            return code;
        }

        public String getIsSuccessful() {
            return isSuccessful;
        }

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }
    }
}
