/*
 * Holds one post comment as parsed from JSON by Gson and lets Android pass it between components
 * as a Parcelable. Gson fills each field from its serialized key, and keys missing from the JSON
 * leave the empty-string default in place. writeToParcel and the Parcel constructor carry the
 * eight strings in one fixed order, because a Parcel stores no field names.
 */
package com.synodex.allupdates.postdetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentsList implements Parcelable {
    @Expose
    @SerializedName("user_id")
    String user_id = "";
    @Expose
    @SerializedName("date")
    String date = "";
    @Expose
    @SerializedName("comment_id")
    String comment_id = "";
    @Expose
    @SerializedName("name")
    String name = "";
    @Expose
    @SerializedName("display_name")
    String display_name = "";
    @Expose
    @SerializedName("gender")
    String gender = "";
    @Expose
    @SerializedName("profile_pic")
    String profile_pic = "";
    @Expose
    @SerializedName("content")
    String content = "";

    public CommentsList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping either side puts values in the
     * wrong fields, and a null that was written comes back as null, not "".
     */
    protected CommentsList(Parcel in) {
        user_id = in.readString();
        date = in.readString();
        comment_id = in.readString();
        name = in.readString();
        display_name = in.readString();
        gender = in.readString();
        profile_pic = in.readString();
        content = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CommentsList> CREATOR = new Creator<CommentsList>() {
        @Override
        public CommentsList createFromParcel(Parcel in) {
            return new CommentsList(in);
        }

        @Override
        public CommentsList[] newArray(int size) {
            return new CommentsList[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getDate() {
        return date;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the format that the Parcel constructor depends on.
        parcel.writeString(user_id);
        parcel.writeString(date);
        parcel.writeString(comment_id);
        parcel.writeString(name);
        parcel.writeString(display_name);
        parcel.writeString(gender);
        parcel.writeString(profile_pic);
        parcel.writeString(content);

    }
}
