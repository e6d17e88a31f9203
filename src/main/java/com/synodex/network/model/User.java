package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who liked an item, as getLikeMembers lists it. Plain Gson model, not stored in Realm.
 * getID().toString() gives the id that ProfileActivity takes as "profileid".
 */
public class User {

    @SerializedName("ID")
    @Expose
    private Integer iD;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("batch")
    @Expose
    private String batch;

    public Integer getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getGender() {
        return gender;
    }

    public String getBatch() {
        return batch;
    }
}
