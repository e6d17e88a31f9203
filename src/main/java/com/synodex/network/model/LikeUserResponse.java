package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Reply of getLikeMembers: a "status" object whose message reads "SUCCESS" on success and, under
 * "data", the like count object and one page of the users who liked the item.
 */
public class LikeUserResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;

    @SerializedName("data")
    @Expose
    private Data data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The total likes (with the viewer's own liked flag) and the users of the requested page.
     */
    public static class Data {

        @SerializedName("count")
        @Expose
        private Count count;

        @SerializedName("users")
        @Expose
        private List<User> users;

        public Count getCount() {
            return count;
        }

        public List<User> getUsers() {
            return users;
        }
    }
}
