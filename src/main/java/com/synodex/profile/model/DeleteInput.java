/*
 * Request body naming a user, an entry key and a delete flag. It is built in one step through the
 * constructor, can be adjusted through setters, and is then written out by Gson.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteInput {

    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("key")
    @Expose
    private int key;


    /**
     * No no-argument constructor exists, so callers must supply all three values. The flag is
     * stored exactly as given.
     */
    public DeleteInput(int userId, int key, String deleteFlag) {
        this.userId = userId;
        this.key = key;
        this.deleteFlag = deleteFlag;
    }

    @SerializedName("delete_flag")
    @Expose
    private String deleteFlag;


    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }


    public void setKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

}
