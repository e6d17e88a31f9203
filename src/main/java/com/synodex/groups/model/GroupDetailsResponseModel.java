package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one group's details ("group"). The group actions (join or leave, delete, admin and
 * owner changes, post delete) answer in the same shape, and their callers read only the status.
 */
public class GroupDetailsResponseModel {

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
     * The group as the signed-in user sees it. Serializable because the about tab hands it to the
     * edit screen as the "EDIT_GROUP" extra.
     */
    public static class Data implements Serializable {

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

        /**
         * Text, as the about tab compares it with "0" and "1".
         */
        @SerializedName("members_count")
        @Expose
        private String membersCount;

        @SerializedName("group_admin_count")
        @Expose
        private int groupAdminCount;

        @SerializedName("creator_id")
        @Expose
        private int creatorId;

        /**
         * 1 when the signed-in user is an admin of the group.
         */
        @SerializedName("is_admin")
        @Expose
        private int isAdmin;

        /**
         * 1 when the signed-in user created the group.
         */
        @SerializedName("is_current_user_creator")
        @Expose
        private int isCurrentUserCreator;

        /**
         * The group's members with their creator and admin flags.
         */
        @SerializedName("group_moderators")
        @Expose
        private List<GroupModerator> groupModerators;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getGroupImageUrl() {
            return groupImageUrl;
        }

        public String getMembersCount() {
            return membersCount;
        }

        public int getGroupAdminCount() {
            return groupAdminCount;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public int getIsCurrentUserCreator() {
            return isCurrentUserCreator;
        }

        public List<GroupModerator> getGroupModerators() {
            return groupModerators;
        }
    }

    /**
     * One member of the group. Serializable because the about tab hands the list to the owner
     * change screen as the "MEMBER_LIST" extra.
     */
    public static class GroupModerator implements Serializable {

        @SerializedName("user_id")
        @Expose
        private int userId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("profile_pic")
        @Expose
        private String profilePic;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("is_creator")
        @Expose
        private int isCreator;

        @SerializedName("is_admin")
        @Expose
        private int isAdmin;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getGender() {
            return gender;
        }

        public int getIsCreator() {
            return isCreator;
        }

        public int getIsAdmin() {
            return isAdmin;
        }
    }
}
