/*
 * Holds a liked flag and a like count, both kept as strings, that Gson fills from JSON, Realm can
 * store as an object, and Android can pass through a Parcel. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them: the flag first, then the count.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LikeResponse extends RealmObject implements Parcelable {
    @SerializedName("likedFlag")
    @Expose
    String likedFlag;

    @SerializedName("count")
    @Expose
    String count;

    /**
     * Realm needs a public no-argument constructor to create managed instances; it leaves both
     * fields null.
     */
    public LikeResponse() {
    }

    @Nullable
    public String getLikedFlag() {
        return likedFlag;
    }

    public void setLikedFlag(String likedFlag) {
        this.likedFlag = likedFlag;
    }

    @Nullable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Read order must match writeToParcel; swapping the two reads would silently put the count
     * into the flag and the flag into the count.
     */
    protected LikeResponse(Parcel in) {
        likedFlag = in.readString();
        count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(likedFlag);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LikeResponse> CREATOR = new Creator<LikeResponse>() {
        @Override
        public LikeResponse createFromParcel(Parcel in) {
            return new LikeResponse(in);
        }

        @Override
        public LikeResponse[] newArray(int size) {
            return new LikeResponse[size];
        }
    };
}
