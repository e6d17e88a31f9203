package com.synodex.gallery.model.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Gson reply of media/photos: the usual status object (numeric code, isSuccessful, message) and
 * one page of photo posts with the total number of photos.
 */
public class GalleryResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;
    @SerializedName("data")
    @Expose
    private Data data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of photos; totalCount is the number over all pages.
     */
    public static class Data {
        @SerializedName("posts")
        @Expose
        private List<Post> posts;
        @SerializedName("total_count")
        @Expose
        private int totalCount;

        public List<Post> getPosts() {
            return posts;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
