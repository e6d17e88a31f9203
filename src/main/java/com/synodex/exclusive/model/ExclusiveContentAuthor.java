/*
 * Holds one speaker's id, name and tagline, read by Gson from the snake_case JSON keys and
 * persistable through Realm because it extends RealmObject.
 */
package com.synodex.exclusive.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

//GSON record object for exclusive content model.
public class ExclusiveContentAuthor extends RealmObject {

    @SerializedName("speaker_id")
    @Expose
    @Nullable
    String speaker_id;

    @SerializedName("speaker_name")
    @Expose
    @Nullable
    String speaker_name;

    @SerializedName("speaker_tagline")
    @Expose
    @Nullable
    String speaker_tagline;

    /**
     * Gson uses this no-arg constructor, so any key absent from the JSON leaves its field as an
     * empty string instead of null.
     */
    public ExclusiveContentAuthor() {
        speaker_name = "";
        speaker_id = "";
        speaker_tagline = "";
    }

    @Nullable
    public String getSpeaker_id() {
        return speaker_id;
    }

    @Nullable
    public String getSpeaker_name() {
        return speaker_name;
    }

    @Nullable
    public String getSpeaker_tagline() {
        return speaker_tagline;
    }
}
