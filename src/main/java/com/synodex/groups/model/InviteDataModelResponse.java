package com.synodex.groups.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.jobcreate.model.CreateJobStatus;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a list of users: those who can be invited to a group ("group/users/invite") or
 * those asking to join it ("group/approvals"). Sending invites ("group/invite") answers in the same
 * shape, and its caller reads only the status.
 */
public class InviteDataModelResponse {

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
     * count is the number of users in all pages; users holds this page's.
     */
    public static class Data {

        @SerializedName("count")
        @Expose
        private int count;

        @SerializedName("users")
        @Expose
        private List<User> users;

        public int getCount() {
            return count;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * One user. The invite tab puts the join requests into an Intent as a Serializable list and
     * the requests screen reads them back as a Parcelable list, so it is both.
     */
    public static class User implements Parcelable, Serializable {

        @SerializedName("user_id")
        @Expose
        private int userId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("profile_pic")
        @Expose
        private String profilePic;

        @SerializedName("designation")
        @Expose
        private String designation;

        @SerializedName("batch")
        @Expose
        private String batch;

        @SerializedName("gender")
        @Expose
        private String gender;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected User(Parcel in) {
            userId = in.readInt();
            name = in.readString();
            profilePic = in.readString();
            designation = in.readString();
            batch = in.readString();
            gender = in.readString();
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeString(name);
            dest.writeString(profilePic);
            dest.writeString(designation);
            dest.writeString(batch);
            dest.writeString(gender);
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getProfilePic() {
            return profilePic;
        }

        public String getDesignation() {
            return designation;
        }

        public String getBatch() {
            return batch;
        }

        public String getGender() {
            return gender;
        }
    }
}
