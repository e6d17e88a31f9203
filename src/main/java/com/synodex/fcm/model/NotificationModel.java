/*
 * Wraps the JSON "data" object of a push payload as a NotifData and carries it through a Parcel as
 * a single nested parcelable. writeToParcel and the Parcel constructor each handle only that one
 * field, so their order always matches.
 */
package com.synodex.fcm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel implements Parcelable {

    @SerializedName("data")
    @Expose
    private NotifData data;

    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    public NotificationModel(Parcel in) {
        // Uses NotifData's class loader so that NotifData.CREATOR rebuilds the nested object; null
        // data comes back as null.
        this.data = in.readParcelable(NotifData.class.getClassLoader());
    }

    public NotificationModel() {
    }

    public NotifData getData() {
        return data;
    }

    public void setData(NotifData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.data, i);
    }
}
