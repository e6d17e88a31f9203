/*
 * Gson-mapped holder for the displayImage string of a profile picture; the getter returns ""
 * instead of null when the key was missing.
 */
package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePicture {

    @SerializedName("displayImage")
    @Expose
    private String displayImage;

    public String getDisplayImage() {
        return displayImage == null ? "" : displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

}
