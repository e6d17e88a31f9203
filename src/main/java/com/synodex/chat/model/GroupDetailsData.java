/*
 * Data part of the group details response: the group's detail, a member count and the member list,
 * which stays null when the users key is missing.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetailsData {

    @SerializedName("detail")
    @Expose
    public GroupDetail detail;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("users")
    @Expose
    public List<GroupUserDetails> users = null;

    public Integer getCount() {
        return count;
    }

    public GroupDetail getDetail() {
        return detail;
    }

    public List<GroupUserDetails> getUsers() {
        return users;
    }
}
