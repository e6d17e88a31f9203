package com.synodex.gallery.model.album_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson reply of album/detail: one page of an album's photos, the album's name and description,
 * its photo count and the link that sharing a photo points at. Its status is not read.
 */
public class AlbumDetailResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One page of the album.
     */
    public static class Data {
        @SerializedName("images")
        @Expose
        private List<Image> images;
        @SerializedName("album")
        @Expose
        private Album album;
        @SerializedName("image_count")
        @Expose
        private int imageCount;
        @SerializedName("backURL")
        @Expose
        private String backURL;

        public List<Image> getImages() {
            return images;
        }

        public Album getAlbum() {
            return album;
        }

        public int getImageCount() {
            return imageCount;
        }

        public String getBackURL() {
            return backURL;
        }
    }

    /**
     * The album's own name and description.
     */
    public static class Album {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
