/*
 * Holds one gallery item from the media JSON: a full media URL and a thumbnail URL, each filled by
 * Gson from its snake_case key and left null when the key is absent.
 */
package com.synodex.media.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GalleryMediaContent {


    @Expose
    @SerializedName("media_thumbnail_url")
    @Nullable
    String media_thumbnail_url;

    @Expose
    @SerializedName("media_url")
    @Nullable
    String media_url;

    public @Nullable
    String getMedia_url() {
        return media_url;
    }

    public @Nullable
    String getMedia_thumbnail_url() {
        return media_thumbnail_url;
    }
}
