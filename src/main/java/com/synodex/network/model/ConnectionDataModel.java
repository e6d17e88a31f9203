package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Reply of network/users: a "status" object and, under "data", one page of users with the total
 * number of users matching the query. An empty result is a SUCCESS status whose message is
 * "No users found.".
 */
public class ConnectionDataModel {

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
     * One page of users and the total count, which arrives as numeric text (e.g. "12").
     */
    public static class Data {

        @SerializedName("users")
        @Expose
        private List<ConnectionUsers> users;

        @SerializedName("count")
        @Expose
        private String count;

        public List<ConnectionUsers> getUsers() {
            return users;
        }

        public String getCount() {
            return count;
        }
    }
}
