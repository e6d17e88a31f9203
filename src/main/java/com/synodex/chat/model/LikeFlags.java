/*
 * Two block flags parsed from JSON, one for the public user and one for the logged-in user.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeFlags {

    /**
     * Boxed Booleans stay null when a key is missing, so unboxing them directly can throw.
     */
    @SerializedName("publicUser_is_blocked")
    @Expose
    private Boolean publicUserIsBlocked;
    @SerializedName("loggedInUser_is_blocked")
    @Expose
    private Boolean loggedInUserIsBlocked;

    public Boolean getPublicUserIsBlocked() {
        return publicUserIsBlocked;
    }

    public void setPublicUserIsBlocked(Boolean publicUserIsBlocked) {
        this.publicUserIsBlocked = publicUserIsBlocked;
    }

    public Boolean getLoggedInUserIsBlocked() {
        return loggedInUserIsBlocked;
    }

    public void setLoggedInUserIsBlocked(Boolean loggedInUserIsBlocked) {
        this.loggedInUserIsBlocked = loggedInUserIsBlocked;
    }

}
