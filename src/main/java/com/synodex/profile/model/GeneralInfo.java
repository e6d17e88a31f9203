/*
 * Read-only header of a profile, filled by Gson from general_info; any missing key leaves its
 * String null.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The profile header: name, display name, hostel, course, batch year and gender (which picks the
 * placeholder picture).
 */
public class GeneralInfo implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("hostel")
    @Expose
    private String hostel;

    @SerializedName("course")
    @Expose
    private String course;

    /**
     * Held as text, the same type RegisterUserInput uses when it sends batch at registration.
     */
    @SerializedName("batch")
    @Expose
    private String batch;

    /**
     * Raw text from the server; this class never interprets it.
     */
    @SerializedName("gender")
    @Expose
    private String gender;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getHostel() {
        return hostel;
    }

    public String getCourse() {
        return course;
    }

    public String getBatch() {
        return batch;
    }

    public String getGender() {
        return gender;
    }
}
