package com.synodex.gallery.model.album_select_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Gson reply of album/nameList: the usual status object and one page of the user's albums with
 * the total number of albums.
 */
public class AlbumListResponse {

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
     * One page of albums; totalCount is the number over all pages.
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
