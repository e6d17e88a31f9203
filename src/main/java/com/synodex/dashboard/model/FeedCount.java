package com.synodex.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.login.model.AuthResponse;

import io.realm.RealmObject;

/**
 * Counters and version check for the home screen and drawer header, with the user's current
 * profile (authResponse) that replaces the stored one. currentVersion is the newest version code
 * as text; forceUpdate says whether updating to it is required.
 */
public class FeedCount extends RealmObject {

    @SerializedName("all_update")
    @Expose
    private int allUpdate;

    @SerializedName("network")
    @Expose
    private int network;

    @SerializedName("mentorship")
    @Expose
    private int mentorship;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    @SerializedName("auth_response")
    @Expose
    private AuthResponse authResponse;

    @SerializedName("profile_completion")
    @Expose
    private int profileCompletion;

    @SerializedName("current_version")
    @Expose
    private String currentVersion;

    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;

    public int getAllUpdate() {
        return allUpdate;
    }

    public int getNetwork() {
        return network;
    }

    public int getMentorship() {
        return mentorship;
    }

    public String getName() {
        return name;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    public int getProfileCompletion() {
        return profileCompletion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
