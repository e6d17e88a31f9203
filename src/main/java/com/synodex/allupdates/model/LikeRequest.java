package com.synodex.allupdates.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of a like toggle (POST like): the post's new like state under "data" (likedFlag and
 * count, as in LikeResponse), null when the key is absent.
 */
public class LikeRequest {

    @SerializedName("data")
    @Expose
    LikeResponse data;

    public LikeResponse getData() {
        return data;
    }
}
