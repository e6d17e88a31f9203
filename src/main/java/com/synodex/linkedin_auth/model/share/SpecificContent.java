/*
 * Gson-mapped wrapper that holds one share-content object under a dotted JSON key; the getter and
 * setter only read and write that single field.
 */
package com.synodex.linkedin_auth.model.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificContent {

    /**
     * The dotted JSON key cannot be a Java identifier, so SerializedName maps it onto this field.
     */
    @SerializedName("com.linkedin.ugc.ShareContent")
    @Expose
    private ComLinkedinUgcShareContent comLinkedinUgcShareContent;

    public ComLinkedinUgcShareContent getComLinkedinUgcShareContent() {
        return comLinkedinUgcShareContent;
    }

    public void setComLinkedinUgcShareContent(ComLinkedinUgcShareContent comLinkedinUgcShareContent) {
        this.comLinkedinUgcShareContent = comLinkedinUgcShareContent;
    }

}
