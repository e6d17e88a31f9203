/*
 * Gson-mapped holder for one visibility string stored under a dotted JSON key; if the key is
 * missing the field stays null, and the getter returns it unchanged.
 */
package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visibility {

    /**
     * Expose matters only when the Gson instance is built to skip fields that lack it.
     */
    @SerializedName("com.linkedin.ugc.MemberNetworkVisibility")
    @Expose
    private String comLinkedinUgcMemberNetworkVisibility;

    public String getComLinkedinUgcMemberNetworkVisibility() {
        return comLinkedinUgcMemberNetworkVisibility;
    }

    public void setComLinkedinUgcMemberNetworkVisibility(String comLinkedinUgcMemberNetworkVisibility) {
        this.comLinkedinUgcMemberNetworkVisibility = comLinkedinUgcMemberNetworkVisibility;
    }

}
