/*
 * Describes one user record that Gson fills from JSON keyed by the @SerializedName names and that
 * Realm can persist as a RealmObject keyed by the string ID. The constructor starts every field at
 * an empty string, so a key the JSON omits reads back as "" rather than null. A key sent as
 * explicit null still overwrites that default, which is why the optional fields are marked
 * @Nullable. batch, entrepreneur and renown have no setters, so only deserialization or Realm
 * fills them.
 */
package com.synodex.network.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ConnectionUsers extends RealmObject {
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    /**
     * This is Realm's primary key: two objects with the same ID are the same stored row. Every
     * saved object therefore needs a distinct ID, and objects that keep the constructor's default
     * all share one key.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("user_login")
    @Expose
    private String userLogin;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("user_url")
    @Expose
    private String userUrl;
    @SerializedName("user_nicename")
    @Expose
    private String userNicename;
    @SerializedName("latLng")
    @Expose
    private String latLng;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_gender")
    @Expose
    private String userGender;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    /**
     * Unlike the other fields this one is package-private, so code in the same package can assign
     * it directly.
     */
    @SerializedName("batch")
    @Expose
    @Nullable
    String batch;
    @SerializedName("entrepreneur")
    @Expose
    @Nullable
    private String entrepreneur;
    @SerializedName("mentorship_status")
    @Expose
    @Nullable
    private String mentorshipStatus;

    @Nullable
    public String getBatch() {
        return batch;
    }

    @Nullable
    public String getMentorshipStatus() {
        return mentorshipStatus;
    }

    public void setMentorshipStatus(@Nullable String mentorshipStatus) {
        this.mentorshipStatus = mentorshipStatus;
    }

    @Nullable
    public String getRenown() {
        return renown;
    }

    /**
     * Returns the same iD as getID below; both names read the primary key.
     */
    public String getiD() {
        return iD;
    }

    @Nullable
    public String getEntrepreneur() {
        return entrepreneur;
    }

    /**
     * Declared after the getters but mapped the same way as the other fields; getRenown reads it.
     */
    @SerializedName("renown")
    @Expose
    @Nullable
    private String renown;

    /**
     * Realm requires a public no-argument constructor, and Gson calls it before filling fields, so
     * these defaults survive for any key absent from the JSON.
     */
    public ConnectionUsers() {
        this.batch = "";
        this.userEmail = "";
        this.iD = "";
        this.userLogin = "";
        this.displayName = "";
        this.userUrl = "";
        this.userNicename = "";
        this.latLng = "";
        this.userName = "";
        this.userGender = "";
        this.profilePicture = "";
        this.entrepreneur = "";
        this.mentorshipStatus = "";
        this.renown = "";
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public String getUserName() {
        return userName;
    }





    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

}
