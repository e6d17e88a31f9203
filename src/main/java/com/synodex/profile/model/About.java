package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The About part of a profile. It is read from profile-details and is also the body of
 * about/update. The reply names some values differently from the request: what the editor sends
 * as display_name, hostel and languages comes back as your_profile_line, hostel_name and
 * profile_language, so those are separate fields here. Fields left null are not sent.
 */
public class About implements Serializable {

    @SerializedName("display_name")
    @Expose
    private String display_name;

    @SerializedName("your_profile_line")
    @Expose
    private String yourProfileLine;

    @SerializedName("hostel")
    @Expose
    private String hostel;

    @SerializedName("hostel_name")
    @Expose
    private String hostelName;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("aspirations")
    @Expose
    private String aspirations;

    @SerializedName("languages")
    @Expose
    private String languages;

    @SerializedName("profile_language")
    @Expose
    private String profile_language;

    /**
     * Dates travel as "yyyy-MM-dd".
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("dom")
    @Expose
    private String dom;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * "latitude,longitude" of the picked location, or "" when none was picked.
     */
    @SerializedName("latLang")
    @Expose
    private String latLang;

    /**
     * "Public" for a public profile.
     */
    @SerializedName("profileType")
    @Expose
    private String profileType;

    /**
     * "true" or "false".
     */
    @SerializedName("public_profile")
    @Expose
    private String public_profile;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    @SerializedName("designation")
    @Expose
    private String designation;

    public String getYourProfileLine() {
        return yourProfileLine;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getHostelName() {
        return hostelName;
    }

    public void setHostel(String hostel) {
        this.hostel = hostel;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAspirations() {
        return aspirations;
    }

    public void setAspirations(String aspirations) {
        this.aspirations = aspirations;
    }

    public String getProfile_language() {
        return profile_language;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatLang(String latLang) {
        this.latLang = latLang;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getPublic_profile() {
        return public_profile;
    }

    public void setPublic_profile(String public_profile) {
        this.public_profile = public_profile;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getDesignation() {
        return designation;
    }
}
