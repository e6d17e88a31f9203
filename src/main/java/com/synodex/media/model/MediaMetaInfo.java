/*
 * Describes the author block that a post carries under meta_info: name, display name, user id,
 * gender, designation and profile picture. Each value is a nullable string, taken as the JSON
 * gives it.
 */
package com.synodex.media.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaMetaInfo {

    @Expose
    @SerializedName("name")
    @Nullable
    String name;

    @Expose
    @SerializedName("gender")
    @Nullable
    String gender;

    @Expose
    @SerializedName("display_name")
    @Nullable
    String display_name;

    /**
     * The user id stays a string here; nothing converts or checks it, so callers must parse it
     * themselves.
     */
    @Expose
    @SerializedName("user_id")
    @Nullable
    String user_id;

    @Expose
    @SerializedName("designation")
    @Nullable
    String designation;

    /**
     * Holds the profile picture value exactly as sent; no URL checks happen in this class.
     */
    @Expose
    @SerializedName("profile_pic")
    @Nullable
    String profile_pic;

    public @Nullable
    String getName() {
        return name;
    }

    public @Nullable
    String getGender() {
        return gender;
    }

    public @Nullable
    String getDisplay_name() {
        return display_name;
    }

    public @Nullable
    String getUser_id() {
        return user_id;
    }

    public @Nullable
    String getDesignation() {
        return designation;
    }

    public @Nullable
    String getProfile_pic() {
        return profile_pic;
    }
}
