package com.synodex.donation.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST donationpayment: a "status" object whose redirect URL, on success, is the payment
 * page to open.
 */
public class DonateResponse {

    @Nullable
    @SerializedName("status")
    @Expose
    private Status status;

    @Nullable
    public Status getStatus() {
        return status;
    }

    /**
     * Numeric code, isSuccessful text ("SUCCESS" on success), message and payment page URL.
     */
    public static class Status {

        @SerializedName("code")
        @Expose
        private int code;

        @Nullable
        @SerializedName("isSuccessful")
        @Expose
        private String isSuccessful;

        @Nullable
        @SerializedName("message")
        @Expose
        private String message;

        @Nullable
        @SerializedName("redirect_url")
        @Expose
        private String redirectUrl;

        public int getCode() {
            return code;
        }

        @Nullable
        public String getIsSuccessful() {
            return isSuccessful;
        }

        @Nullable
        public String getMessage() {
            return message;
        }

        @Nullable
        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
