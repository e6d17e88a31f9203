/*
 * Top-level body of a media request: a data block with the posts and count, and a status whose
 * code MediaFragment parses and compares with 200.
 */
package com.synodex.media.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.allupdates.model.PostsStatus;

public class MediaList {

    @Expose
    @SerializedName("data")
    MediaData mediaData;

    @Expose
    @SerializedName("status")
    PostsStatus postsStatus;

    public PostsStatus getPostsStatus() {
        return postsStatus;
    }

    public MediaData getMediaData() {
        return mediaData;
    }
}
