/*
 * Carries the data block of a media response: the server's total post count, kept as a string, and
 * one page of posts read from the posts key.
 */
package com.synodex.media.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MediaData {

    @Expose
    @SerializedName("count")
    @Nullable
    String count;

    /**
     * Filled from the JSON key posts, not from the field name; it is null when the response has no
     * such key.
     */
    @Expose
    @SerializedName("posts")
    @Nullable
    ArrayList<MediaPostList> mediaList;

    public @Nullable
    String getCount() {
        return count;
    }

    public @Nullable
    ArrayList<MediaPostList> getMediaList() {
        return mediaList;
    }
}
