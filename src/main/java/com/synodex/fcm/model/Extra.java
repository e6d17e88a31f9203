package com.synodex.fcm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "extra" object of a notification's data. The app reads none of its values; it only travels
 * inside NotifData, so it is Parcelable and carries nothing across the parcel.
 */
public class Extra implements Parcelable {

    public static final Creator<Extra> CREATOR = new Creator<Extra>() {
        @Override
        public Extra createFromParcel(Parcel in) {
            return new Extra(in);
        }

        @Override
        public Extra[] newArray(int size) {
            return new Extra[size];
        }
    };

    protected Extra(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
