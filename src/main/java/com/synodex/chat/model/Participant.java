package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One member of a chat thread, stored in Realm inside Thread's participants list and parsed by
 * Gson from the thread JSON. The thread list shows the name and picture, and opens the chat and
 * the profile with user_id.
 */
public class Participant extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as text: callers hand it on as a String extra ("profile_id", "profileid").
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;

    public String getName() {
        return name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getGender() {
        return gender;
    }

    public String getUser_id() {
        return user_id;
    }
}
