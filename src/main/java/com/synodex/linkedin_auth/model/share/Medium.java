/*
 * Write-only Gson model of one shared media item: callers fill it through the setters, and Gson
 * serializes the fields under the LinkedIn keys, with title and description as nested text
 * objects.
 */
package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shared media item: its status (READY), the linked URL, and its title and description.
 */
public class Medium {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("originalUrl")
    @Expose
    private String originalUrl;

    @SerializedName("title")
    @Expose
    private Title title;

    @SerializedName("description")
    @Expose
    private Description description;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setDescription(Description description) {
        this.description = description;
    }
}
