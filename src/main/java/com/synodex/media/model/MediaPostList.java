/*
 * Models one post in the posts array of a media response. Gson fills each flat post_ field from
 * its JSON key, builds a MediaMetaInfo from the meta_info block and a MediaPostMeta that holds the
 * gallery list. Every value, counts and ids included, stays a string or null, so callers must
 * parse numbers and check for null before use. Nothing here changes after parsing, since the class
 * has getters only.
 */
package com.synodex.media.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaPostList {

    @Expose
    @SerializedName("post_type")
    @Nullable
    String post_type;

    /**
     * The count arrives as a string and is never converted here.
     */
    @Expose
    @SerializedName("comment_count")
    @Nullable
    String comment_count;

    /**
     * Mapped from the upper-case JSON key ID, which differs in case from the other post_ keys.
     */
    @Expose
    @SerializedName("ID")
    @Nullable
    String ID;

    @Expose
    @SerializedName("post_author")
    @Nullable
    String post_author;

    @Expose
    @SerializedName("post_date")
    @Nullable
    String post_date;

    @Expose
    @SerializedName("post_content")
    @Nullable
    String post_content;

    @Expose
    @SerializedName("post_title")
    @Nullable
    String post_title;

    @Expose
    @SerializedName("post_thumbnail")
    @Nullable
    String post_thumbnail;

    /**
     * A category comes as three separate keys: its value, its display name and its slug. Each may
     * be null on its own.
     */
    @Expose
    @SerializedName("post_category")
    @Nullable
    String post_category;

    @Expose
    @SerializedName("post_categoryname")
    @Nullable
    String post_categoryname;

    @Expose
    @SerializedName("post_categoryslug")
    @Nullable
    String post_categoryslug;


    @Expose
    @SerializedName("meta_info")
    @Nullable
    MediaMetaInfo metaInfo;


    /**
     * Nests the gallery list. A post without post_meta yields null, so getPost_meta() must be
     * checked before reaching its gallery items.
     */
    @Expose
    @SerializedName("post_meta")
    @Nullable
    MediaPostMeta post_meta;


    public @Nullable
    String getPost_type() {
        return post_type;
    }

    public @Nullable
    String getComment_count() {
        return comment_count;
    }

    public @Nullable
    String getID() {
        return ID;
    }

    public @Nullable
    String getPost_author() {
        return post_author;
    }

    public @Nullable
    String getPost_date() {
        return post_date;
    }

    public @Nullable
    String getPost_content() {
        return post_content;
    }

    public @Nullable
    String getPost_title() {
        return post_title;
    }

    public @Nullable
    String getPost_thumbnail() {
        return post_thumbnail;
    }

    public @Nullable
    String getPost_category() {
        return post_category;
    }

    public @Nullable
    String getPost_categoryname() {
        return post_categoryname;
    }

    public @Nullable
    String getPost_categoryslug() {
        return post_categoryslug;
    }

    public @Nullable
    MediaMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public @Nullable
    MediaPostMeta getPost_meta() {
        return post_meta;
    }
}
