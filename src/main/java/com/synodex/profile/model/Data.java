package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A whole profile as profile-details returns it under "data": the header info, the About and
 * Contact parts, one list per section and the two block flags. It is Serializable because the
 * profile tabs keep it in their arguments and the editors receive it as an Intent extra.
 */
public class Data implements Serializable {

    @SerializedName("general_info")
    @Expose
    private GeneralInfo generalInfo;

    @SerializedName("about")
    @Expose
    private About about;

    @SerializedName("contact")
    @Expose
    private Contact contact;

    @SerializedName("family")
    @Expose
    private List<Family> family;

    @SerializedName("work")
    @Expose
    private List<Work> work;

    @SerializedName("award")
    @Expose
    private List<Award> award;

    @SerializedName("education")
    @Expose
    private List<Education> education;

    @SerializedName("competition")
    @Expose
    private List<Competition> competition;

    @SerializedName("committee")
    @Expose
    private List<Committee> committee;

    /**
     * "true" when the logged-in user has been blocked by the user whose profile this is.
     */
    @SerializedName("loggedInUser_is_blocked")
    @Expose
    private String loggedInUserisblocked;

    /**
     * "true" when the logged-in user has blocked the user whose profile this is.
     */
    @SerializedName("publicUser_is_blocked")
    @Expose
    private String publicUserisblocked;

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public About getAbout() {
        return about;
    }

    public Contact getContact() {
        return contact;
    }

    public List<Family> getFamily() {
        return family;
    }

    public List<Work> getWork() {
        return work;
    }

    public List<Award> getAward() {
        return award;
    }

    public List<Education> getEducation() {
        return education;
    }

    public List<Competition> getCompetition() {
        return competition;
    }

    public List<Committee> getCommittee() {
        return committee;
    }

    public String getLoggedInUserisblocked() {
        return loggedInUserisblocked;
    }

    public String getPublicUserisblocked() {
        return publicUserisblocked;
    }
}
