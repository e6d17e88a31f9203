package com.synodex.groups.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.util.List;

/**
 * Gson model of one page of a group's members ("group/members"), searched by name.
 */
public class GroupMembersResponse {

    @SerializedName("status")
    @Expose
    private CreateJobStatus status;

    @SerializedName("data")
    @Expose
    private List<Data> data;

    public CreateJobStatus getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One member, in the same form as GroupDetailsResponseModel.GroupModerator.
     */
    public static class Data {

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
