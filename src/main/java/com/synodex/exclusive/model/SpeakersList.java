package com.synodex.exclusive.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain Gson holder with no constructor. Unlike ExclusiveContentAuthor, every field here is null
 * rather than "" when its key is missing.
 */
public class SpeakersList {

    @Nullable
    @SerializedName("speaker_id")
    @Expose
    String speaker_id;

    @Nullable
    @SerializedName("speaker_tagline")
    @Expose
    String speaker_tagline;

    @Nullable
    @SerializedName("speaker_name")
    @Expose
    String speaker_name;

    @Nullable
    @SerializedName("speaker_image")
    @Expose
    String speaker_image;

    @Nullable
    public String getSpeaker_id() {
        return speaker_id;
    }

    @Nullable
    public String getSpeaker_tagline() {
        return speaker_tagline;
    }

    @Nullable
    public String getSpeaker_name() {
        return speaker_name;
    }

    @Nullable
    public String getSpeaker_image() {
        return speaker_image;
    }
}
