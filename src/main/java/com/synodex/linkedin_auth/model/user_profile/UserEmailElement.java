/*
 * Gson-mapped entry of an email response that pairs the raw handle string with a Handle_ object;
 * unlike Handle_, these getters pass null straight through.
 */
package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEmailElement {

    @SerializedName("handle")
    @Expose
    private String handle;
    /**
     * The tilde key is a separate JSON field from handle, so one entry can fill both fields.
     */
    @SerializedName("handle~")
    @Expose
    private Handle_ handle_;

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public Handle_ getHandle_() {
        return handle_;
    }

    public void setHandle_(Handle_ handle_) {
        this.handle_ = handle_;
    }

}
