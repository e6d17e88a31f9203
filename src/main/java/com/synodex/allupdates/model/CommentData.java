/*
 * Holds one comment as Gson parses it from keys such as "commentcontent" and "commentauthorpic",
 * with setters so the values can be changed afterwards. All five fields are Strings, the comment
 * count included. It implements Parcelable, and writeToParcel and the Parcel constructor handle
 * the fields in the same fixed order.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, only the Parcel one, so Gson allocates instances without
 * running any constructor, and other code gets them through CREATOR.
 */
public class CommentData implements Parcelable {
    @SerializedName("commentauthorpic")
    String userProfilePic;
    /**
     * The count arrives as text from "commentcount", so any arithmetic on it needs the caller to
     * parse it first, and to handle null or non-numeric values.
     */
    @SerializedName("commentcount")
    String noOfComments;
    @SerializedName("commentusernicename")
    String userName;
    @SerializedName("commentdisplayname")
    String userDisplayName;
    @SerializedName("commentcontent")
    String comment;


    /**
     * Reads in exactly the order writeToParcel writes: profile pic, count, user name, display
     * name, comment.
     */
    protected CommentData(Parcel in) {
        userProfilePic = in.readString();
        noOfComments = in.readString();
        userName = in.readString();
        userDisplayName = in.readString();
        comment = in.readString();
    }

    public String getNoOfComments() {
        return noOfComments;
    }

    public void setNoOfComments(String noOfComments) {
        this.noOfComments = noOfComments;
    }


    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel in) {
            return new CommentData(in);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * If any two of these writes are swapped, the matching values are swapped silently when read
     * back, because every slot is a String and nothing checks the type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userProfilePic);
        dest.writeString(noOfComments);
        dest.writeString(userName);
        dest.writeString(userDisplayName);
        dest.writeString(comment);
    }
}
