/*
 * One post in the donation list, mapped from JSON by Gson. It carries the post's identity, text,
 * author, date, category and image links, plus a nested meta object with the donation figures, the
 * like info and a gallery-style meta info. Every field has a getter and a setter, and the class
 * holds data only, with no logic of its own.
 */
package com.synodex.donation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.LikeResponse;
import com.synodex.gallery.model.photos.MetaInfo;

public class DonationsPostList {

    /**
     * Starts as an empty string, so a post whose JSON lacks "backURL" returns "" rather than null
     * from the getter; no other field in this class has a default.
     */
    @SerializedName("backURL")
    @Expose
    String backURL = "";

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    /**
     * Read from the "likeInfo" key and null when that key is missing; declaring it after its
     * accessors has no effect on how Gson maps it.
     */
    @SerializedName("likeInfo")
    @Expose
    LikeResponse likeResponse;

    public String getBackURL() {
        return backURL;
    }

    public void setBackURL(String backURL) {
        this.backURL = backURL;
    }

    /**
     * Boxed, so a missing "ID" gives null instead of 0; callers that unbox it to int must check
     * for null first.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("post_author")
    @Expose
    private String postAuthor;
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
     * Kept as the raw string from JSON, so convert it before any arithmetic and expect null when
     * the key is missing.
     */
    @SerializedName("comment_count")
    @Expose
    private String commentCount;
    /**
     * Nested object holding the donation type, dates, amounts and applied flags for this post.
     */
    @SerializedName("post_meta")
    @Expose
    private PostMeta postMeta;
    /**
     * This and the next image field hold plain strings from "post_thumbnail" and "post_large";
     * nothing here checks that they are valid links.
     */
    @SerializedName("post_thumbnail")
    @Expose
    private String postThumbnail;
    @SerializedName("post_large")
    @Expose
    private String postLarge;
    /**
     * Category comes in three forms, the raw "post_category" value, its name and its slug, each
     * copied as-is from its own key.
     */
    @SerializedName("post_category")
    @Expose
    private String postCategory;
    @SerializedName("post_categoryname")
    @Expose
    private String postCategoryname;
    @SerializedName("post_categoryslug")
    @Expose
    private String postCategoryslug;
    @SerializedName("meta_info")
    @Expose
    private MetaInfo metaInfo;

    /**
     * The accessor is spelled getID while the field is iD; the JSON key "ID" comes from the
     * annotation, not from either name.
     */
    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getPostAuthor() {
        return postAuthor;
    }

    public void setPostAuthor(String postAuthor) {
        this.postAuthor = postAuthor;
    }

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public PostMeta getPostMeta() {
        return postMeta;
    }

    public void setPostMeta(PostMeta postMeta) {
        this.postMeta = postMeta;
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

    public String getPostCategory() {
        return postCategory;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public String getPostCategoryname() {
        return postCategoryname;
    }

    public void setPostCategoryname(String postCategoryname) {
        this.postCategoryname = postCategoryname;
    }

    public String getPostCategoryslug() {
        return postCategoryslug;
    }

    public void setPostCategoryslug(String postCategoryslug) {
        this.postCategoryslug = postCategoryslug;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

}
