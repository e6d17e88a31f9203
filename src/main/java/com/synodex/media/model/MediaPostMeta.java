/*
 * Wraps the gallery_media_content array of a post. Gson turns each element into a
 * GalleryMediaContent, and the list is null when the key is missing.
 */
package com.synodex.media.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MediaPostMeta {

    @Expose
    @SerializedName("gallery_media_content")
    @Nullable
    ArrayList<GalleryMediaContent> galleryMediaContents;

    public @Nullable
    ArrayList<GalleryMediaContent> getGalleryMediaContents() {
        return galleryMediaContents;
    }
}
