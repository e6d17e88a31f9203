package com.synodex.gallery.model.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.LikeResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Post extends RealmObject {

    /**
     * These two fields are package-private, unlike the rest.
     */
    @SerializedName("backURL")
    @Expose
    String backURL;
    @SerializedName("likeInfo")
    @Expose
    LikeResponse likeResponse;
    /**
     * int fields such as this one stay 0 when their key is absent, so absent and zero look the
     * same.
     */
    @SerializedName("gallery_id")
    @Expose
    private int galleryId;
    @SerializedName("comment_count")
    @Expose
    private int commentCount;
    /**
     * Realm primary key, so Realm keeps at most one row per ID value.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private int iD;
    @SerializedName("post_author")
    @Expose
    private int postAuthor;
    /**
     * Kept as the server's string, and no date parsing happens in this class.
     */
    @SerializedName("post_date")
    @Expose
    private String postDate;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("post_thumbnail")
    @Expose
    private String postThumbnail;
    @SerializedName("post_large")
    @Expose
    private String postLarge;
    @SerializedName("post_category")
    @Expose
    private String postCategory;
    @SerializedName("post_categoryname")
    @Expose
    private String postCategoryname;
    @SerializedName("post_categoryslug")
    @Expose
    private String postCategoryslug;
    /**
     * PostMeta and MetaInfo are Realm objects as well, so they are stored as linked rows. Each is
     * null when its key is absent.
     */
    @SerializedName("post_meta")
    @Expose
    private PostMeta postMeta;
    @SerializedName("post_type")
    @Expose
    private String postType;
    @SerializedName("meta_info")
    @Expose
    private MetaInfo metaInfo;

    /**
     * Realm needs a public no-argument constructor. It also makes backURL "" rather than null when
     * the JSON has no backURL key.
     */
    public Post() {
        this.backURL = "";
    }

    /**
     * @return backURL
     */
    public String getBackURL() {
        return backURL;
    }

    /**
     * @param backURL
     */
    public void setBackURL(String backURL) {
        this.backURL = backURL;
    }

    /**
     * @return the likeResponse
     */
    public LikeResponse getLikeResponse() {
        return likeResponse;
    }

    /**
     * @param likeResponse like response
     */
    public void setLikeResponse(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    /**
     * @return gallery ID
     */
    public int getGalleryId() {
        return galleryId;
    }

    /**
     * @param galleryId gallery id
     */
    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    /**
     * @return comment count
     */
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * @param commentCount number of comments
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * @return ID
     */
    public int getID() {
        return iD;
    }

    /**
     * @param iD id
     */
    public void setID(int iD) {
        this.iD = iD;
    }

    /**
     * @return post author ID
     */
    public int getPostAuthor() {
        return postAuthor;
    }

    /**
     * @param postAuthor id of post author
     */
    public void setPostAuthor(int postAuthor) {
        this.postAuthor = postAuthor;
    }

    /**
     * @return postDate created date
     */
    public String getPostDate() {
        return postDate;
    }

    /**
     * @param postDate created date
     */
    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    /**
     * @return postTitle post title
     */
    public String getPostTitle() {
        return postTitle;
    }

    /**
     * @param postTitle title of post
     */
    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    /**
     * @return postThumbnail thumbnails for photos
     */
    public String getPostThumbnail() {
        return postThumbnail;
    }

    /**
     * @param postThumbnail photo thumbnail
     */
    public void setPostThumbnail(String postThumbnail) {
        this.postThumbnail = postThumbnail;
    }

    /**
     * @return large image url
     */
    public String getPostLarge() {
        return postLarge;
    }

    /**
     * @param postLarge large image url
     */
    public void setPostLarge(String postLarge) {
        this.postLarge = postLarge;
    }

    /**
     * @return category
     */
    public String getPostCategory() {
        return postCategory;
    }

    /**
     * @param postCategory category
     */
    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    /**
     * @return post category name
     */
    public String getPostCategoryname() {
        return postCategoryname;
    }

    /**
     * @param postCategoryname category name
     */
    public void setPostCategoryname(String postCategoryname) {
        this.postCategoryname = postCategoryname;
    }

    /**
     * @return category slug
     */
    public String getPostCategoryslug() {
        return postCategoryslug;
    }

    /**
     * @param postCategoryslug category slug
     */
    public void setPostCategoryslug(String postCategoryslug) {
        this.postCategoryslug = postCategoryslug;
    }

    /**
     * @return post meta details
     */
    public PostMeta getPostMeta() {
        return postMeta;
    }

    /**
     * @param postMeta post meta details
     */
    public void setPostMeta(PostMeta postMeta) {
        this.postMeta = postMeta;
    }

    /**
     * @return type of post
     */
    public String getPostType() {
        return postType;
    }

    /**
     * @param postType post type
     */
    public void setPostType(String postType) {
        this.postType = postType;
    }

    /**
     * @return meta information including details of user
     */
    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * @param metaInfo meta info
     */
    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

}
