/*
 * Describes a post's author as Gson-mapped strings: name, picture, display name, user id and
 * gender. Realm can persist it and Android can parcel it. Both constructors start every field at
 * an empty string, so a fresh object reads as blank rather than null, but a JSON null or a null
 * written into the parcel still puts null back. Parcel reading and writing share one fixed order
 * of five strings.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.RealmObject;

public class PostAuthorData extends RealmObject implements Parcelable, RealmModel {
    @SerializedName("name")
    @Expose
    @Nullable
    String authorName;
    @SerializedName("profile_pic")
    @Expose
    @Nullable
    String authorPic;
    @SerializedName("display_name")
    @Expose
    @Nullable
    String authorDisplayName;
    @SerializedName("user_id")
    @Expose
    @Nullable
    String authorUserId;
    @SerializedName("gender")
    @Expose
    @Nullable
    String gender;

    /**
     * Gson uses this constructor and then overwrites only fields whose keys appear in the JSON, so
     * the empty defaults remain for any missing key.
     */
    public PostAuthorData() {
        authorName = "";
        authorPic = "";
        authorDisplayName = "";
        authorUserId = "";
        gender = "";
    }

    /**
     * Gender has no setter; it changes only through Gson or a parcel read.
     */
    @Nullable
    public String getGender() {
        return gender;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    public void setAuthorDisplayName(String authorDisplayName) {
        this.authorDisplayName = authorDisplayName;
    }

    /**
     * The empty-string assignments are all replaced by the reads below, so each field ends up
     * exactly as written, null included.
     */
    protected PostAuthorData(Parcel in) {
        authorName = "";
        authorPic = "";
        authorDisplayName = "";
        authorUserId = "";
        gender = "";
        authorName = in.readString();
        authorPic = in.readString();
        authorDisplayName = in.readString();
        authorUserId = in.readString();
        gender = in.readString();
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    /**
     * Writes name, picture, display name, user id and gender; the Parcel constructor reads them
     * back in this same order, so adding a field means changing both places identically.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorName);
        dest.writeString(authorPic);
        dest.writeString(authorDisplayName);
        dest.writeString(authorUserId);
        dest.writeString(gender);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostAuthorData> CREATOR = new Creator<PostAuthorData>() {
        @Override
        public PostAuthorData createFromParcel(Parcel in) {
            return new PostAuthorData(in);
        }

        @Override
        public PostAuthorData[] newArray(int size) {
            return new PostAuthorData[size];
        }
    };
}
