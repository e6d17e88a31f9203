package com.synodex.login.model;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.database.DBManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The logged-in user, as the login, set-password, social-login and feed-count replies carry it
 * (Gson) and as DBManager keeps it in Realm. userId is the primary key, so a later copy of the
 * same user replaces the stored row.
 */
public class AuthResponse extends RealmObject {

    @PrimaryKey
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("user_type")
    @Expose
    private String userType;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("profile_completion")
    @Expose
    private int profileCompletion;

    @SerializedName("all_update")
    @Expose
    private int allUpdate;

    @SerializedName("network")
    @Expose
    private int network;

    /**
     * The replies send the token beside the user list, so the app links it with setToken.
     */
    private Token token;

    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    @SerializedName("display_name")
    @Expose
    private String display_name;

    @SerializedName("batch")
    @Expose
    private String batch;

    @SerializedName("course")
    @Expose
    private String course;

    @SerializedName("year_of_passing")
    @Expose
    private String year_of_passing;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * "latitude,longitude".
     */
    @SerializedName("lat_long")
    @Expose
    private String latLong;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("mentorship_status")
    @Expose
    private String mentorship_status;

    @SerializedName("mentorship")
    @Expose
    private String mentorship;

    /**
     * The three LinkedIn values are set by the app after a LinkedIn sign-in.
     */
    private String personURN;

    private String linkedInAuthToken;

    private String linkedInAccessToken;

    @SerializedName("mentorship_occupied")
    @Expose
    private String mentorship_occupied;

    /**
     * Links the reply's token to this user before it is stored. The context is not needed to
     * keep the link; it mirrors getToken.
     */
    public void setToken(Context context, Token token) {
        this.token = token;
    }

    /**
     * A copy of the user from the feed-count reply carries no token, and storing it with
     * copyToRealmOrUpdate drops the link. The stored token row is then returned instead.
     */
    public Token getToken(Context context) {
        if (token == null) {
            return DBManager.getInstance(context).fetchTokenData();
        }
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getProfileCompletion() {
        return profileCompletion;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBatch() {
        return batch;
    }

    public String getCourse() {
        return course;
    }

    public String getCompany() {
        return company;
    }

    public String getDesignation() {
        return designation;
    }

    public String getCity() {
        return city;
    }

    public String getLatLong() {
        return latLong;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getMentorship_status() {
        return mentorship_status;
    }

    public void setMentorship_status(String mentorship_status) {
        this.mentorship_status = mentorship_status;
    }

    public void setPersonURN(String personURN) {
        this.personURN = personURN;
    }

    public void setLinkedInAuthToken(String linkedInAuthToken) {
        this.linkedInAuthToken = linkedInAuthToken;
    }

    public void setLinkedInAccessToken(String linkedInAccessToken) {
        this.linkedInAccessToken = linkedInAccessToken;
    }
}
