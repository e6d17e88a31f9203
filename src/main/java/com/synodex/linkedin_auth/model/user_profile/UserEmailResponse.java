/*
 * Gson-mapped top-level email response whose elements key becomes a list of UserEmailElement
 * entries.
 */
package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserEmailResponse {

    @SerializedName("elements")
    @Expose
    private List<UserEmailElement> elements = null;

    /**
     * Returns null, not an empty list, when the response had no elements key.
     */
    public List<UserEmailElement> getElements() {
        return elements;
    }

    public void setElements(List<UserEmailElement> elements) {
        this.elements = elements;
    }

}
