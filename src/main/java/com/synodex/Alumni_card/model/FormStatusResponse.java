/*
 * Holds a status reply that Gson fills from the keys message, code and isSuccessful, all kept as
 * strings and read through getters.
 */
package com.synodex.Alumni_card.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormStatusResponse {


    @SerializedName("message")
    @Expose
    @Nullable
    String message;

    @SerializedName("code")
    @Expose
    String code;
    /**
     * isSuccessful is a String, so callers compare text rather than a boolean.
     */
    @SerializedName("isSuccessful")
    @Expose
    @Nullable
    String isSuccessful;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getIsSuccessful() {
        return isSuccessful;
    }
}
