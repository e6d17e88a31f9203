package com.synodex.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One chat message, stored in Realm (one row per id, looked up by "threadId" and ordered by
 * "updatedAt") and parsed by Gson from chat/messages and chat/send. It is also Parcelable, as a
 * push hands it to MessageIntentService under the "message" extra.
 */
public class Message extends RealmObject implements Parcelable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("thread_id")
    @Expose
    private String threadId;
    /**
     * The sender. ChatAdapter compares it with Constants.USER_ID to pick the outgoing row.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    /**
     * Kept as the server's "yyyy-MM-dd HH:mm:ss" text; MessagesSorter parses it.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Message() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Message(Parcel in) {
        id = in.readString();
        threadId = in.readString();
        userId = in.readString();
        name = in.readString();
        body = in.readString();
        gender = in.readString();
        profilePicture = in.readString();
        updatedAt = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getThreadId() {
        return threadId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(threadId);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(body);
        dest.writeString(gender);
        dest.writeString(profilePicture);
        dest.writeString(updatedAt);
    }
}
