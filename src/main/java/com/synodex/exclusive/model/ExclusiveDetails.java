/*
 * Models one exclusive post that Gson fills from JSON, that Realm can store keyed by postId, and
 * that Android can pass between components as a Parcelable. The no-arg constructor gives string
 * fields empty defaults for Gson and Realm. The Parcel constructor reads every field back in
 * exactly the order writeToParcel writes it, and CREATOR ties the Parcel to that constructor.
 * commentText and isCommentEmpty carry no JSON key and hold per-post comment-entry state beside
 * the server data.
 */
package com.synodex.exclusive.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.FeedsPostData;
import com.synodex.allupdates.model.LikeResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

//GSON record object for exclusive content model.
public class ExclusiveDetails extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so each stored post needs a distinct postId; the constructors start it as
     * an empty string before Gson or the parcel sets it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("ID")
    String postId;

    @SerializedName("post_title")
    @Expose
    String post_title;

    @SerializedName("post_category")
    @Expose
    String post_category;

    @SerializedName("post_categoryname")
    @Expose
    String post_categoryname;

    /**
     * Not given a default in either constructor, so it stays null until Gson, a setter or the
     * parcel assigns it.
     */
    @SerializedName("post_large")
    @Expose
    @Nullable
    String post_large;

    @SerializedName("post_thumbnail")
    @Expose
    @Nullable
    String post_thumbnail;

    @SerializedName("post_content")
    @Expose
    String post_content;

    @SerializedName("post_author")
    @Expose
    String post_author;

    @SerializedName("post_date")
    @Expose
    String post_date;

    @SerializedName("post_type")
    @Expose
    String post_type;

    /**
     * A primitive int, so it is 0 when the JSON omits "comment_count", and it travels through the
     * parcel with writeInt and readInt rather than as a string.
     */
    @SerializedName("comment_count")
    @Expose
    int comment_count;

    @SerializedName("comment_status")
    @Expose
    String comment_status;

    /**
     * Read from the "post_meta" key and sent through the parcel with writeParcelable, so
     * FeedsPostData must implement Parcelable; a null value is written and read back as null.
     */
    @SerializedName("post_meta")
    @Expose
    @Nullable
    FeedsPostData opportunityData;

    @SerializedName("likeInfo")
    @Expose
    LikeResponse likeResponse;


    String commentText;

    /**
     * Starts as true, matching the empty commentText default; setCommentText does not update this
     * flag, so callers keep the two in step.
     */
    boolean isCommentEmpty;

    @SerializedName("backURL")
    @Expose
    String backURL;

    @Expose
    @Nullable
    @SerializedName("post_categoryslug")
    String post_categoryslug;


    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    public boolean isCommentEmpty() {
        return isCommentEmpty;
    }

    public void setCommentEmpty(boolean commentEmpty) {
        isCommentEmpty = commentEmpty;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    @Nullable
    public String getPost_categoryslug() {
        return post_categoryslug;
    }

    public void setPost_categoryslug(@Nullable String post_categoryslug) {
        this.post_categoryslug = post_categoryslug;
    }

    @Nullable
    public String getPost_large() {
        return post_large;
    }

    public void setPost_large(@Nullable String post_large) {
        this.post_large = post_large;
    }

    public String getPost_category() {
        return post_category;
    }

    public void setPost_category(String post_category) {
        this.post_category = post_category;
    }

    public String getPost_categoryname() {
        return post_categoryname;
    }

    public void setPost_categoryname(String post_categoryname) {
        this.post_categoryname = post_categoryname;
    }

    @Nullable
    public FeedsPostData getOpportunityData() {
        return opportunityData;
    }

    public void setOpportunityData(@Nullable FeedsPostData opportunityData) {
        this.opportunityData = opportunityData;
    }

    /**
     * Leaves post_large, opportunityData and likeResponse null and comment_count at 0; every other
     * string starts empty so that getters return "" instead of null for keys Gson never sees.
     */
    public ExclusiveDetails() {
        post_categoryslug = "";
        post_category = "";
        post_categoryname = "";
        postId = "";
        post_author = "";
        post_date = "";
        post_content = "";
        post_type = "";
        post_title = "";
        isCommentEmpty = true;
        comment_status = "";
        post_thumbnail = "";
        commentText = "";
        backURL = "";
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPost_author() {
        return post_author;
    }

    public void setPost_author(String post_author) {
        this.post_author = post_author;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }


    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    @Nullable
    public String getPost_thumbnail() {
        return post_thumbnail;
    }

    public void setPost_thumbnail(@Nullable String post_thumbnail) {
        this.post_thumbnail = post_thumbnail;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getBackURL() {
        return backURL;
    }

    public void setBackURL(String backURL) {
        this.backURL = backURL;
    }

    /**
     * Every default set here is then replaced by a value read from the parcel, so the result
     * mirrors the sender's fields, including any nulls it wrote.
     */
    public ExclusiveDetails(Parcel in) {
        post_categoryslug = "";
        post_category = "";
        post_categoryname = "";
        postId = "";
        post_author = "";
        post_date = "";
        post_content = "";
        post_type = "";
        post_title = "";
        isCommentEmpty = true;
        comment_status = "";
        post_thumbnail = "";
        commentText = "";
        backURL = "";
        // Reads must follow writeToParcel one for one: post_categoryslug is written first and read
        // first, and swapping two readString calls would silently swap those two fields, because
        // parcel values carry no names.
        this.post_categoryslug = in.readString();
        this.post_large = in.readString();
        this.post_category = in.readString();
        this.post_categoryname = in.readString();
        // Uses FeedsPostData's class loader so the nested Parcelable's own CREATOR can be found
        // during unmarshalling.
        this.opportunityData = in.readParcelable(FeedsPostData.class.getClassLoader());
        this.postId = in.readString();
        this.post_author = in.readString();
        this.post_date = in.readString();
        this.post_content = in.readString();
        this.post_type = in.readString();
        this.post_title = in.readString();
        // writeToParcel stores the flag as byte 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        this.isCommentEmpty = in.readByte() != 0;
        this.commentText = in.readString();
        this.comment_status = in.readString();
        this.comment_count = in.readInt();
        this.post_thumbnail = in.readString();
        // Read seventeenth, matching backURL's place as the seventeenth value written before
        // likeResponse.
        backURL = in.readString();
        this.likeResponse = in.readParcelable(LikeResponse.class.getClassLoader());
    }

    /**
     * Writes eighteen values in a fixed order that the Parcel constructor reads back; adding a
     * field means inserting it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.post_categoryslug);
        dest.writeString(this.post_large);
        dest.writeString(this.post_category);
        dest.writeString(this.post_categoryname);
        dest.writeParcelable(this.opportunityData, flags);
        dest.writeString(this.postId);
        dest.writeString(this.post_author);
        dest.writeString(this.post_date);
        dest.writeString(this.post_content);
        dest.writeString(this.post_type);
        dest.writeString(this.post_title);
        // Parcel has no boolean write here, so the flag goes out as one byte, 1 for true and 0 for
        // false.
        dest.writeByte((byte) (this.isCommentEmpty ? 1 : 0));
        dest.writeString(this.commentText);
        dest.writeString(this.comment_status);
        dest.writeInt(this.comment_count);
        dest.writeString(this.post_thumbnail);
        dest.writeString(this.backURL);
        dest.writeParcelable(this.likeResponse, flags);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild parcelled objects;
     * createFromParcel delegates to the Parcel constructor and newArray builds typed arrays of the
     * requested size.
     */
    public static final Creator<ExclusiveDetails> CREATOR = new Creator<ExclusiveDetails>() {
        @Override
        public ExclusiveDetails createFromParcel(Parcel source) {
            return new ExclusiveDetails(source);
        }

        @Override
        public ExclusiveDetails[] newArray(int size) {
            return new ExclusiveDetails[size];
        }
    };
}
