/*
 * Holds the post list read from the JSON "posts" key; the list stays null when that key is absent,
 * so callers check it before iterating.
 */
package com.synodex.donation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonationData {

    @SerializedName("posts")
    @Expose
    private List<DonationsPostList> data = null;

    public List<DonationsPostList> getData() {
        return data;
    }

    public void setData(List<DonationsPostList> data) {
        this.data = data;
    }

}
