package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Gson reply of chat/my-groups: the usual status object and one page of the user's groups with
 * the server's total count.
 */
public class GroupResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;
    @SerializedName("data")
    @Expose
    private GroupArray groupArray;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public GroupArray getGroupArray() {
        return groupArray;
    }

    /**
     * One page of groups. count is the total over all pages, as text.
     */
    public static class GroupArray {
        @SerializedName("groups")
        @Expose
        private List<Group> groups;
        @SerializedName("count")
        @Expose
        private String count;

        public List<Group> getGroups() {
            return groups;
        }

        public String getCount() {
            return count;
        }
    }
}
