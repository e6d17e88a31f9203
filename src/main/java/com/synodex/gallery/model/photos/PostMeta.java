/*
 * Holds the media and album details of one post as four strings: media URL, thumbnail URL, album
 * name and album description. Post keeps one of these under the post_meta key. Each SerializedName
 * maps a field to its JSON key, and extending RealmObject lets Realm store instances. The
 * accessors do no checks, so any missing key stays null.
 */
package com.synodex.gallery.model.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PostMeta extends RealmObject {

    /**
     * Nothing here requires media_url to be present. A post without it still parses, and this
     * field stays null.
     */
    @SerializedName("media_url")
    @Expose
    private String mediaUrl;
    /**
     * This key is separate from the post_thumbnail key on Post, and each is parsed on its own.
     */
    @SerializedName("media_thumbnail_url")
    @Expose
    private String mediaThumbnailUrl;
    @SerializedName("album_name")
    @Expose
    private String albumName;
    @SerializedName("album_description")
    @Expose
    private String albumDescription;

    /**
     * @return The media_url
     */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * @param mediaUrl The media_url
     */
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * @return The media_thumbnail_url
     */
    public String getMediaThumbnailUrl() {
        return mediaThumbnailUrl;
    }

    /**
     * @param mediaThumbnailUrl The media_thumbnail_url
     */
    public void setMediaThumbnailUrl(String mediaThumbnailUrl) {
        this.mediaThumbnailUrl = mediaThumbnailUrl;
    }

    /**
     * @return The album_name
     */
    public String getAlbumName() {
        return albumName;
    }

    /**
     * @param albumName The album_name
     */
    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * @return The album_description
     */
    public String getAlbumDescription() {
        return albumDescription;
    }

    /**
     * @param albumDescription The album_description
     */
    public void setAlbumDescription(String albumDescription) {
        this.albumDescription = albumDescription;
    }

}
