/*
 * Holds a count and a liked flag that Gson reads from the "count" and "likedFlag" keys.
 */
package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Count {

    /**
     * These are boxed types, so they stay null when their key is missing, and unboxing either
     * getter's result then throws.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("likedFlag")
    @Expose
    private Boolean likedFlag;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Boolean getLikedFlag() {
        return likedFlag;
    }

    public void setLikedFlag(Boolean likedFlag) {
        this.likedFlag = likedFlag;
    }
}
