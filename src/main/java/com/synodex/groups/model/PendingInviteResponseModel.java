package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.util.List;

/**
 * Gson model of the invites sent to the user ("group/invites"). The answer calls
 * ("group/invite/respond", "group/approval/respond") use it for their status alone.
 */
public class PendingInviteResponseModel {

    @SerializedName("status")
    @Expose
    private CreateJobStatus status;

    @SerializedName("data")
    @Expose
    private Data data;

    public CreateJobStatus getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * count is the number of invites in all pages; invites holds this page's.
     */
    public static class Data {

        @SerializedName("count")
        @Expose
        private int count;

        @SerializedName("invites")
        @Expose
        private List<Invite> invites;

        public int getCount() {
            return count;
        }

        public List<Invite> getInvites() {
            return invites;
        }
    }

    /**
     * The group the user is invited to. filter is set by the list, not sent by the server.
     */
    public static class Invite {

        @SerializedName("group_id")
        @Expose
        private int groupId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("group_type")
        @Expose
        private String groupType;

        @SerializedName("group_image_url")
        @Expose
        private String groupImageUrl;

        @SerializedName("creator_id")
        @Expose
        private int creatorId;

        private String filter;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getGroupImageUrl() {
            return groupImageUrl;
        }

        public void setGroupImageUrl(String groupImageUrl) {
            this.groupImageUrl = groupImageUrl;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }
    }
}
