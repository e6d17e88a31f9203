/*
 * Holds one media item queued for upload, as a Realm row that can also travel between Android
 * components in a Parcel. Every public getter and setter goes through the realmGet$ and realmSet$
 * accessors. On a plain instance these read and write the fields, while Realm's proxy subclass
 * overrides them to reach the stored row. Each constructor attaches the proxy context if there is
 * one, fills defaults, then applies any supplied values.
 */
package com.synodex.gallery.model.upload;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.MediaUploadRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class MediaUpload  extends RealmObject implements Parcelable, MediaUploadRealmProxyInterface {
    /**
     * Realm keeps id unique among stored MediaUpload rows, and an instance from the no-argument
     * constructor carries "0" until setId changes it.
     */
    @PrimaryKey
    String id;
    String fileName;
    String path;
    boolean uploadStatus;
    String mediaMime;
    String caption;

    public MediaUpload()
    {
        // Only a Realm proxy subclass passes this check, and it must get its object context before
        // the realmSet$ calls below write through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are id "0" and empty strings, and uploadStatus is left false.
        realmSet$id("0");
        realmSet$fileName("");
        realmSet$path("");
        realmSet$mediaMime("");
        realmSet$caption("");
    }

    public MediaUpload(String id,String fileName,String path,boolean uploadStatus,String mediaMime,String caption){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are written first and then overwritten by the arguments, so a null argument
        // ends as null rather than as the default.
        realmSet$id("0");
        realmSet$fileName("");
        realmSet$path("");
        realmSet$mediaMime("");
        realmSet$caption("");
        realmSet$id(id);
        realmSet$fileName(fileName);
        realmSet$path(path);
        realmSet$uploadStatus(uploadStatus);
        realmSet$mediaMime(mediaMime);
        realmSet$caption(caption);
    }

    protected MediaUpload(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("0");
        realmSet$fileName("");
        realmSet$path("");
        realmSet$mediaMime("");
        realmSet$caption("");
        // Reads must follow writeToParcel's order exactly (id, fileName, path, status byte,
        // mediaMime, caption), or values land in the wrong fields.
        realmSet$id(in.readString());
        realmSet$fileName(in.readString());
        realmSet$path(in.readString());
        // The status travels as one byte, and any non-zero byte reads back as true.
        realmSet$uploadStatus(in.readByte()!=0);
        realmSet$mediaMime(in.readString());
        realmSet$caption(in.readString());
    }

    /**
     * Android uses CREATOR to rebuild MediaUpload objects from a Parcel, for example the list
     * MediaUploadService reads with getParcelableArrayList.
     */
    public static final Creator<MediaUpload> CREATOR = new Creator<MediaUpload>() {
        @Override
        public MediaUpload createFromParcel(Parcel in) {
            return new MediaUpload(in);
        }

        @Override
        public MediaUpload[] newArray(int size) {
            return new MediaUpload[size];
        }
    };

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public boolean isUploadStatus() {
        return realmGet$uploadStatus();
    }

    public void setUploadStatus(boolean uploadStatus) {
        realmSet$uploadStatus(uploadStatus);
    }

    public String getMediaMime() {
        return realmGet$mediaMime();
    }

    public void setMediaMime(String mediaMime) {
        realmSet$mediaMime(mediaMime);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$fileName());
        dest.writeString(realmGet$path());
        // true is written as 1 and false as 0, which matches the != 0 test on read.
        dest.writeByte((byte) (realmGet$uploadStatus()?1:0));
        dest.writeString(realmGet$mediaMime());
        dest.writeString(realmGet$caption());
    }

    /**
     * On an unmanaged object these accessors are plain field access. The Realm proxy overrides
     * them, which is why the getters above call them instead of using the fields.
     */
    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$fileName() {
        return this.fileName;
    }

    public String realmGet$path() {
        return this.path;
    }

    public boolean realmGet$uploadStatus() {
        return this.uploadStatus;
    }

    public String realmGet$mediaMime() {
        return this.mediaMime;
    }

    public String realmGet$caption() {
        return this.caption;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public void realmSet$uploadStatus(boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void realmSet$mediaMime(String mediaMime) {
        this.mediaMime = mediaMime;
    }

    public void realmSet$caption(String caption) {
        this.caption = caption;
    }
}
