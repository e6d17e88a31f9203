/*
 * Models one feed post as Gson reads it from JSON, stored by Realm under its post id and passed
 * between Android components as a Parcelable. It nests author data, a post_meta object and like
 * information. It also carries commentText, which has no serialization annotations and is set
 * through its own setter. Both constructors start the strings at empty and the count at zero.
 * writeToParcel and the Parcel constructor must list the eighteen values in one identical order.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PostDetails extends RealmObject implements Parcelable {
    /**
     * Realm primary key, so posts stored together must have distinct ids.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    String postId;

    /**
     * Mapped from the likeInfo key; no constructor creates one, so it stays null until Gson, a
     * parcel read or the setter supplies it.
     */
    @SerializedName("likeInfo")
    @Expose
    LikeResponse likeResponse;

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    @SerializedName("post_date")
    @Expose
    String post_date;

    /**
     * Only Gson, the constructors or a parcel read can change what this returns.
     */
    public String getBackURL() {
        return backURL;
    }

    // Intentionally leaves backURL unchanged.
    public void setBackURL(String backURL) {
    }

    @SerializedName("backURL")
    @Expose
    String backURL;

    /**
     * Set by callers through setCommentText and carried across parcels in the sixth slot of the
     * write order.
     */
    String commentText;

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    @SerializedName("post_content")
    @Expose
    String post_content;
    @SerializedName("post_title")
    @Expose
    String post_title;
    @SerializedName("post_thumbnail")
    @Expose
    @Nullable
    String post_thumbnail;
    @SerializedName("post_large")
    @Expose
    @Nullable
    String post_large;
    @SerializedName("post_category")
    @Expose
    String post_category;
    @SerializedName("post_categoryname")
    @Expose
    String post_categoryname;
    @SerializedName("meta_info")
    @Expose
    @Nullable
    PostAuthorData userData;
    /**
     * Nullable post_meta object; like the other nested objects, it is written with writeParcelable
     * and rebuilt through its own CREATOR.
     */
    @SerializedName("post_meta")
    @Expose
    @Nullable
    FeedsPostData opportunityData;
@SerializedName("post_categoryslug")
    @Expose
    @Nullable
    String post_categoryslug;
    @SerializedName("post_type")
    @Expose
    String post_type;
    @SerializedName("post_author")
    @Expose
    String post_author;
    /**
     * Starts at 0 in both constructors; the setter lets callers change the count locally without a
     * new fetch.
     */
    @SerializedName("comment_count")
    @Expose
    int comment_count;
    @SerializedName("comment_status")
    @Expose
    String comment_status;

    /**
     * Strings and the count get defaults here, but userData, opportunityData and likeResponse stay
     * null until Gson, a parcel read or a setter fills them.
     */
    public PostDetails() {
        post_categoryslug = "";
        post_large = "";
        post_category = "";
        post_categoryname = "";
        commentText = "";
        postId = "";
        post_author = "";
        post_date = "";
        post_content = "";
        post_type = "";
        post_title = "";
        comment_status = "";
        backURL = "";
        comment_count = 0;
        post_thumbnail = "";
    }

    @Nullable
    public FeedsPostData getOpportunityData() {
        return opportunityData;
    }

    public String getPost_type() {
        return post_type;
    }

    @Nullable
    public String getPost_categoryslug() {
        return post_categoryslug;
    }

    public String getPostId() {
        return postId;
    }

    public String getPost_author() {
        return post_author;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getPost_thumbnail() {
        return post_thumbnail;
    }

    public String getPost_large() {
        return post_large;
    }

    public String getPost_category() {
        return post_category;
    }

    public String getPost_categoryname() {
        return post_categoryname;
    }

    public PostAuthorData getUserData() {
        return userData;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    /**
     * Resets and then overwrites every field from the parcel, mirroring writeToParcel exactly. For
     * example, the fifth read is the author parcelable, the sixth commentText and the fifteenth
     * the int count, so adding a field to only one of the two methods shifts every later value.
     */
    protected PostDetails(Parcel in) {
        post_categoryslug = "";
        post_large = "";
        post_category = "";
        post_categoryname = "";
        commentText = "";
        postId = "";
        post_author = "";
        post_date = "";
        post_content = "";
        post_type = "";
        post_title = "";
        comment_status = "";
        backURL = "";
        comment_count = 0;
        post_thumbnail = "";
        post_categoryslug = in.readString();
        post_large = in.readString();
        post_category = in.readString();
        post_categoryname = in.readString();
        // readParcelable needs the nested type's class loader to find its CREATOR; a null written
        // by writeParcelable reads back as null.
        userData = in.readParcelable(PostAuthorData.class.getClassLoader());
        commentText = in.readString();
        opportunityData = in.readParcelable(FeedsPostData.class.getClassLoader());
        postId = in.readString();
        post_author = in.readString();
        post_date = in.readString();
        post_content = in.readString();
        post_type = in.readString();
        post_title = in.readString();
        comment_status = in.readString();
        comment_count = in.readInt();
        post_thumbnail = in.readString();
        backURL = in.readString();
        likeResponse = in.readParcelable(LikeResponse.class.getClassLoader());
    }

    /**
     * Each nested object is written with writeParcelable, which records its class name and then
     * calls its own writeToParcel, so the nested types must keep their read and write orders
     * paired too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(post_categoryslug);
        dest.writeString(post_large);
        dest.writeString(post_category);
        dest.writeString(post_categoryname);
        dest.writeParcelable(userData, flags);
        dest.writeString(commentText);
        dest.writeParcelable(opportunityData, flags);
        dest.writeString(postId);
        dest.writeString(post_author);
        dest.writeString(post_date);
        dest.writeString(post_content);
        dest.writeString(post_type);
        dest.writeString(post_title);
        dest.writeString(comment_status);
        dest.writeInt(comment_count);
        dest.writeString(post_thumbnail);
        dest.writeString(backURL);
        dest.writeParcelable(likeResponse, flags);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostDetails> CREATOR = new Creator<PostDetails>() {
        @Override
        public PostDetails createFromParcel(Parcel in) {
            return new PostDetails(in);
        }

        @Override
        public PostDetails[] newArray(int size) {
            return new PostDetails[size];
        }
    };
}
