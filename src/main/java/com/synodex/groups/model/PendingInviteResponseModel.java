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
     * The group the user is invited to, a group card of the lists; the server sends only some of
     * its fields here.
     */
    public static class Invite extends GroupsAllResponseModel.Group {
    }
}
