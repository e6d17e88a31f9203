package com.synodex.gallery.model.album_select_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One album of the user's album list (album/nameList), as the album picker of PostImageActivity
 * shows it: name, cover thumbnail, photo count and when it was last updated. Not the photo Post
 * of gallery.model.photos.
 */
public class Post {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumb_url")
    @Expose
    private String thumbUrl;
    @SerializedName("total_photos")
    @Expose
    private int totalPhotos;
    /**
     * Already relative text (e.g. "2 days"); the picker shows "Updated ... ago".
     */
    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getTotalPhotos() {
        return totalPhotos;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }
}
