/*
 * Generic status object read by Gson from a reply's "status" key, holding a code, message, success
 * flag and redirect URL; unlike the other models it also has setters, so callers can build or
 * change one by hand after parsing.
 */
package com.synodex.jobcreate.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("code")
    @Expose
    @Nullable
    String code;

    @SerializedName("message")
    @Expose
    @Nullable
    String message;

    /**
     * Success is text, not a boolean, and is null when the key is absent, so callers must compare
     * it as a string.
     */
    @SerializedName("isSuccessful")
    @Expose
    @Nullable
    String isSuccessful;

    /**
     * The field name matches the JSON key redirect_url directly, and its getter and setter keep
     * the underscore.
     */
    @SerializedName("redirect_url")
    @Expose
    @Nullable
    String redirect_url;

    @Nullable
    public String getCode() {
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
    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(@Nullable String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public void setIsSuccessful(@Nullable String isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }
}
