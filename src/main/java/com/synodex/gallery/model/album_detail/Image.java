package com.synodex.gallery.model.album_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.LikeResponse;

/**
 * One photo of an album (album/detail), shown by the album pages of PhotoSlideAdapter. Names
 * follow the photo Post of gallery.model.photos where the two share a field.
 */
public class Image {

    @SerializedName("ID")
    @Expose
    private int id;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("thumb_url")
    @Expose
    private String thumbUrl;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("post_title")
    @Expose
    private String postTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("comment_count")
    @Expose
    private int commentCount;
    /**
     * The uploader's user id; the edit icon shows only for Constants.USER_ID.
     */
    @SerializedName("post_author")
    @Expose
    private int author;
    @SerializedName("likeInfo")
    @Expose
    private LikeResponse likeResponse;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDate() {
        return date;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getAuthor() {
        return author;
    }

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }
}
