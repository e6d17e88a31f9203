/*
 * Maps one committee entry both ways between JSON and the app through Gson, using plain getters
 * and setters with no checks. It implements Serializable, so any field added later must also be
 * serializable.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One committee or fest entry of a profile's "committee" list. The keys are those
 * committees/update sends, plus user_id, meta_id (the entry's id for an update) and key (its
 * index for a delete).
 */
public class Committee implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Gson matches the JSON key exactly as written here, so this field stays null unless the key
     * is spelled the same way.
     */
    @SerializedName("commiteeName")
    @Expose
    private String commiteeName;

    /**
     * The three int fields read 0 when their key is missing or null in the JSON.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("meta_id")
    @Expose
    private int metaId;

    /**
     * 0 is both the default and the first index, so an unset key cannot be told apart from index
     * 0.
     */
    @SerializedName("key")
    @Expose
    private int key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommiteeName() {
        return commiteeName;
    }

    public void setCommiteeName(String commiteeName) {
        this.commiteeName = commiteeName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMetaId() {
        return metaId;
    }

    public void setMetaId(int metaId) {
        this.metaId = metaId;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
