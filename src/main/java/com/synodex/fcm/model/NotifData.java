/*
 * Holds one push payload's id, message, tag and nested Extra. Gson fills it from the JSON keys
 * named in each @SerializedName, and as a Parcelable it can be passed between Android components.
 * The Parcel constructor and writeToParcel must keep the same field order. CREATOR is how the
 * platform rebuilds an instance from a parcel, including when NotificationModel reads its nested
 * data field.
 */
package com.synodex.fcm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotifData implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("extra")
    @Expose
    private Extra extra;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates a sized array of nulls.
     */
    public static final Creator<NotifData> CREATOR = new Creator<NotifData>() {
        @Override
        public NotifData createFromParcel(Parcel in) {
            return new NotifData(in);
        }

        @Override
        public NotifData[] newArray(int size) {
            return new NotifData[size];
        }
    };

    /**
     * Must read fields in the same order writeToParcel writes them: id, message, tag, extra.
     */
    public NotifData(Parcel in) {
        this.id = in.readString();
        this.message = in.readString();
        this.tag = in.readString();
        // The Extra class loader lets the nested parcelable be rebuilt; a null extra written by
        // writeToParcel reads back as null.
        this.extra = in.readParcelable(Extra.class.getClassLoader());
    }

    /**
     * Leaves every field null until a setter or Gson fills it.
     */
    public NotifData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        parcel.writeString(this.tag);
        // The flags are passed on unchanged to the nested Extra.
        parcel.writeParcelable(this.extra, i);
    }
}
