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
     * One member, in the same form as GroupDetailsResponseModel.GroupModerator. A type of its own
     * because the member listeners overload OnDotImgClick on the two.
     */
    public static class Data extends GroupDetailsResponseModel.GroupModerator {
    }
}
