/*
 * A post record that Gson fills from JSON through the SerializedName keys, and that Android can
 * pass between components as a Parcelable. writeToParcel and the Parcel constructor carry the same
 * fifteen values in the same order, so a Post rebuilt through CREATOR matches the one written,
 * except for metaInfo, which is not parceled. Nested LikeResponse data is stored inside the parcel
 * as its own Parcelable. The remaining methods are plain getters and setters, and two pairs of
 * them reach the same id field.
 */
package com.synodex.groups.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.LikeResponse;
import com.synodex.gallery.model.photos.MetaInfo;

public class Post implements Parcelable {
    /**
     * Mapped from the JSON key ID. Both getiD/setiD and getID/setID read and write this one field,
     * so either pair can be used.
     */
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("post_date")
    @Expose
    private String postDate;
    @SerializedName("post_content")
    @Expose
    private String postContent;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("post_type")
    @Expose
    private String postType;
    /**
     * Held as a String even though it comes from comment_count, so any numeric use needs parsing
     * first.
     */
    @SerializedName("comment_count")
    @Expose
    private String commentCount;
    /**
     * Held as an int and written to the parcel with writeInt, unlike the String fields around it.
     */
    @SerializedName("post_category")
    @Expose
    private int postCategory;
    @SerializedName("post_categoryname")
    @Expose
    private String postCategoryname;
    @SerializedName("post_categoryslug")
    @Expose
    private String postCategoryslug;
    /**
     * Filled from JSON but never written to or read from the Parcel, so a Post rebuilt through
     * CREATOR always has metaInfo null.
     */
    @SerializedName("meta_info")
    @Expose
    private MetaInfo metaInfo;
    @Expose
    @SerializedName("timespan")
    private String timespan;
    /**
     * The empty-string default is overwritten in the Parcel constructor by the value read back,
     * and that value is null if null was written.
     */
    @Expose
    @SerializedName("backURL")
    String backURL="";
    @Expose
    @SerializedName("post_thumbnail")
    private String postThumbnail;

    @Expose
    @SerializedName("post_large")
    private String postLarge;

    @Expose
    @SerializedName("post_medium")
    private String postMedium;

    /**
     * Mapped from the JSON object likeInfo and parceled as a nested Parcelable at the end of the
     * record.
     */
    @Expose
    @SerializedName("likeInfo")
    LikeResponse likeResponse;

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public String getPostThumbnail() {
        return postThumbnail;
    }

    public void setPostThumbnail(String postThumbnail) {
        this.postThumbnail = postThumbnail;
    }

    public String getPostLarge() {
        return postLarge;
    }

    public void setPostLarge(String postLarge) {
        this.postLarge = postLarge;
    }

    public String getPostMedium() {
        return postMedium;
    }

    public void setPostMedium(String postMedium) {
        this.postMedium = postMedium;
    }

    /**
     * Parcel values are positional, so each read here must match the write at the same position in
     * writeToParcel. For example, the second writeInt (postCategory) is the tenth value, so it
     * must be read by the tenth call, readInt. Adding, removing or reordering a field in only one
     * of the two methods shifts every later value.
     */
    protected Post(Parcel in) {
        iD = in.readInt();
        postDate = in.readString();
        postContent = in.readString();
        postTitle = in.readString();
        postType = in.readString();
        commentCount = in.readString();
        postThumbnail = in.readString();
        postLarge = in.readString();
        postMedium = in.readString();
        postCategory = in.readInt();
        postCategoryname = in.readString();
        postCategoryslug = in.readString();
        timespan = in.readString();
        backURL = in.readString();
        // The LikeResponse class loader lets the parcel rebuild the nested object, and a null
        // written by writeParcelable comes back as null.
        likeResponse = in.readParcelable(LikeResponse.class.getClassLoader());
    }

    public String getBackURL() {
        return backURL;
    }

    public void setBackURL(String backURL) {
        this.backURL = backURL;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Post instances and arrays from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that the Parcel constructor reads back. Change both
        // methods together.
        dest.writeInt(iD);
        dest.writeString(postDate);
        dest.writeString(postContent);
        dest.writeString(postTitle);
        dest.writeString(postType);
        dest.writeString(commentCount);
        dest.writeString(postThumbnail);
        dest.writeString(postLarge);
        dest.writeString(postMedium);
        dest.writeInt(postCategory);
        dest.writeString(postCategoryname);
        dest.writeString(postCategoryslug);
        dest.writeString(timespan);
        dest.writeString(backURL);
        // The caller's flags are passed on so the nested LikeResponse is written under the same
        // write context.
        dest.writeParcelable(likeResponse, flags);
    }

    /**
     * @return The iD
     */
    public int getID() {
        // Returns the same iD field as getiD.
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(int iD) {
        this.iD = iD;
    }

    /**
     * @return The postDate
     */
    public String getPostDate() {
        return postDate;
    }

    /**
     * @param postDate The post_date
     */
    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    /**
     * @return The postContent
     */
    public String getPostContent() {
        return postContent;
    }

    /**
     * @param postContent The post_content
     */
    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    /**
     * @return The postTitle
     */
    public String getPostTitle() {
        return postTitle;
    }

    /**
     * @param postTitle The post_title
     */
    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    /**
     * @return The postType
     */
    public String getPostType() {
        return postType;
    }

    /**
     * @param postType The post_type
     */
    public void setPostType(String postType) {
        this.postType = postType;
    }

    /**
     * @return The commentCount
     */
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * @param commentCount The comment_count
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * @return The postCategory
     */
    public int getPostCategory() {
        return postCategory;
    }

    /**
     * @param postCategory The post_category
     */
    public void setPostCategory(int postCategory) {
        this.postCategory = postCategory;
    }

    /**
     * @return The postCategoryname
     */
    public String getPostCategoryname() {
        return postCategoryname;
    }

    /**
     * @param postCategoryname The post_categoryname
     */
    public void setPostCategoryname(String postCategoryname) {
        this.postCategoryname = postCategoryname;
    }

    /**
     * @return The postCategoryslug
     */
    public String getPostCategoryslug() {
        return postCategoryslug;
    }

    /**
     * @param postCategoryslug The post_categoryslug
     */
    public void setPostCategoryslug(String postCategoryslug) {
        this.postCategoryslug = postCategoryslug;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getTimespan() {
        return timespan;
    }

    public void setTimespan(String timespan) {
        this.timespan = timespan;
    }
}
