/*
 * Holds one media item's full URL and thumbnail URL, read by Gson from "media_url" and
 * "media_thumbnail_url". It extends RealmObject so it can be stored in Realm, and it implements
 * Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class AlbumImages extends RealmObject implements Parcelable {
    @Expose
    @SerializedName("media_url")
    @Nullable
    String media_url;
    @Expose
    @SerializedName("media_thumbnail_url")
    @Nullable
    String media_thumbnail_url;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses, even though this one
     * sets nothing.
     */
    public AlbumImages() {
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them, so a null URL comes back
     * as null.
     */
    protected AlbumImages(Parcel in) {
        media_url = in.readString();
        media_thumbnail_url = in.readString();
    }

    public static final Creator<AlbumImages> CREATOR = new Creator<AlbumImages>() {
        @Override
        public AlbumImages createFromParcel(Parcel in) {
            return new AlbumImages(in);
        }

        @Override
        public AlbumImages[] newArray(int size) {
            return new AlbumImages[size];
        }
    };


    @Nullable
    public String getMedia_url() {
        return media_url;
    }

    @Nullable
    public String getMedia_thumbnail_url() {
        return media_thumbnail_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(media_url);
        dest.writeString(media_thumbnail_url);
    }
}
