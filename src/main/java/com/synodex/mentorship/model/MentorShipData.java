/*
 * Holds the data part of a mentorship reply as Gson reads it. It carries lists of request and user
 * entries, a count kept as text, and a mentorship status string that can be read but has no
 * setter.
 */
package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MentorShipData {
    /**
     * Stays null when the reply has no "requests" key, so it needs a null check before iterating;
     * users behaves the same way.
     */
    @Nullable
    @SerializedName("requests")
    @Expose
    private List<MentorUserList> requests = null;
    @Nullable
    @SerializedName("users")
    @Expose
    private List<MentorUserList> users = null;

    /**
     * Kept as a String exactly as received, so any numeric use needs parsing first.
     */
    @Nullable
    @SerializedName("count")
    @Expose
    private String count;

    @Nullable
    @SerializedName("mentorship_status")
    @Expose
    String mentorship_status;

    @Nullable
    public List<MentorUserList> getRequests() {
        return requests;
    }

    public void setRequests(@Nullable List<MentorUserList> requests) {
        this.requests = requests;
    }

    @Nullable
    public String getMentorship_status() {
        return mentorship_status;
    }

    public List<MentorUserList> getUsers() {
        return users;
    }

    public void setUsers(List<MentorUserList> users) {
        this.users = users;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
