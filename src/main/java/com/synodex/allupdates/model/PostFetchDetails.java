/*
 * Holds the full detail of one post as Gson reads it, including its comment list, post_meta data,
 * author data and like info. It passes between Android components as a Parcelable but, unlike the
 * feed model, is not a Realm object. Only backURL has an initial value, an empty string, so other
 * fields stay null for keys the JSON omits. writeToParcel and the Parcel constructor must move the
 * seventeen values in the same order, with the comment list written as a typed list.
 */
package com.synodex.allupdates.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.postdetails.model.CommentsList;

import java.util.ArrayList;

public class PostFetchDetails implements Parcelable {
    @SerializedName("ID")
    @Expose
    String postId;
@SerializedName("post_date")
@Expose
    String postDate;
@SerializedName("post_content")
@Expose
    String postContent;

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }
@SerializedName("post_title")
@Expose
    String postTitle;
@SerializedName("post_featured_image")
@Expose
    String postFeaturedImage;
@SerializedName("post_thumbnail")
@Expose
    String postThumbnail;

    public String getPost_type() {
        return post_type;
    }

    /**
     * Returns the field itself, so callers who change the list change this object's comments.
     */
    public ArrayList<CommentsList> getCommentsList() {
        return commentsList;
    }

    public FeedsData getFeedsData() {
        return feedsData;
    }

    @SerializedName("post_large")
@Expose
    String postLargeImage;
    @SerializedName("meta_info")
@Nullable
    PostAuthorData userData;
    @SerializedName("post_category")
@Expose
    String postCategory;
@SerializedName("post_categoryname")
@Expose
    String postCategoryName;
    @SerializedName("post_type")
@Expose
    String post_type;
@SerializedName("post_categoryslug")
@Expose
    String postCategorySlug;
@SerializedName("timespan")
@Expose
    String timeSpan;
/**
 * Null when the key is missing; writeTypedList writes a negative length for null and
 * createTypedArrayList turns that back into null, so the null survives a parcel round trip.
 */
@SerializedName("commentdata")
@Expose
    ArrayList<CommentsList> commentsList;
    @SerializedName("post_meta")
    @Nullable
    FeedsData feedsData;
@SerializedName("likeInfo")
@Expose
    LikeResponse likeResponse;

public String getPostThumbnail() {
        return postThumbnail;
    }

    public String getPostLargeImage() {
        return postLargeImage;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    public PostAuthorData getUserData() {
        return userData;
    }

    public String getPostCategory() {
        return postCategory;
    }

    /**
     * Used by Gson; it assigns nothing, so every field except backURL starts null.
     */
    public PostFetchDetails() {

    }

    /**
     * Reads in writeToParcel's order: seven strings, the author parcelable, five strings, the
     * comment list, the post_meta parcelable, backURL and then like info.
     */
    protected PostFetchDetails(Parcel in) {
        postId = in.readString();
        postDate = in.readString();
        postContent = in.readString();
        postTitle = in.readString();
        postFeaturedImage = in.readString();
        postThumbnail = in.readString();
        postLargeImage = in.readString();
        userData = in.readParcelable(PostAuthorData.class.getClassLoader());
        postCategory = in.readString();
        postCategoryName = in.readString();
        post_type = in.readString();
        postCategorySlug = in.readString();
        timeSpan = in.readString();
        // Each element is rebuilt through CommentsList.CREATOR, matching the per-item format that
        // writeTypedList produces below.
        commentsList = in.createTypedArrayList(CommentsList.CREATOR);
        feedsData = in.readParcelable(FeedsData.class.getClassLoader());
        backURL = in.readString();
        likeResponse = in.readParcelable(LikeResponse.class.getClassLoader());
    }

    public String getPostId() {
        return postId;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostFeaturedImage() {
        return postFeaturedImage;
    }

    public String getPostCategoryName() {
        return postCategoryName;
    }

    public String getPostCategorySlug() {
        return postCategorySlug;
    }
/**
 * The field initializer runs before both constructor bodies; in the Parcel constructor, the
 * backURL read replaces it, possibly with null.
 */
@SerializedName("backURL")
@Expose
    String backURL = "";

    public String getBackURL() {
        return backURL;
    }

    public void setBackURL(String backURL) {
        this.backURL = backURL;
    }

    /**
     * Any change to this order must be made identically in the Parcel constructor, or every later
     * value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postId);
        dest.writeString(postDate);
        dest.writeString(postContent);
        dest.writeString(postTitle);
        dest.writeString(postFeaturedImage);
        dest.writeString(postThumbnail);
        dest.writeString(postLargeImage);
        dest.writeParcelable(userData, flags);
        dest.writeString(postCategory);
        dest.writeString(postCategoryName);
        dest.writeString(post_type);
        dest.writeString(postCategorySlug);
        dest.writeString(timeSpan);
        dest.writeTypedList(commentsList);
        dest.writeParcelable(feedsData, flags);
        dest.writeString(backURL);
        dest.writeParcelable(likeResponse, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostFetchDetails> CREATOR = new Creator<PostFetchDetails>() {
        @Override
        public PostFetchDetails createFromParcel(Parcel in) {
            return new PostFetchDetails(in);
        }

        @Override
        public PostFetchDetails[] newArray(int size) {
            return new PostFetchDetails[size];
        }
    };
}
