package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.util.List;

/**
 * Gson model of one page of a group list ("groups", "my-groups", "group/local-chapters"): a status
 * object and the groups of the page.
 */
public class GroupsAllResponseModel {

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
     * The page's groups. An empty page may send an empty array or leave the key out, which reads
     * as null.
     */
    public static class Data {

        @SerializedName("groups")
        @Expose
        private List<Group> groups;

        public List<Group> getGroups() {
            return groups;
        }
    }

    /**
     * One group card. The ids and the 0/1 flags are numbers; groupType is the type's name
     * ("Public", "Private" or "Secret"). filter is never sent by the server: the lists set it to
     * the type filter the page was loaded with.
     */
    public static class Group {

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

        @SerializedName("members_count")
        @Expose
        private int membersCount;

        @SerializedName("creator_id")
        @Expose
        private int creatorId;

        @SerializedName("thread_id")
        @Expose
        private int groupThreadId;

        /**
         * 0 not a member, 1 member, 2 join request pending.
         */
        @SerializedName("is_member")
        @Expose
        private int isMember;

        @SerializedName("is_admin")
        @Expose
        private int isAdmin;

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

        public int getMembersCount() {
            return membersCount;
        }

        public void setMembersCount(int membersCount) {
            this.membersCount = membersCount;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public int getGroupThreadId() {
            return groupThreadId;
        }

        public void setGroupThreadId(int groupThreadId) {
            this.groupThreadId = groupThreadId;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getFilter() {
            return filter;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }
    }
}
