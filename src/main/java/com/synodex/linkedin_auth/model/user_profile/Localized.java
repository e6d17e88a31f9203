/*
 * Gson-mapped holder for the en_US text of a localized value; getEn_US gives "" when that key is
 * absent or null.
 */
package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Localized {

    @SerializedName("en_US")
    @Expose
    private String en_US;

    public String getEn_US() {
        return en_US == null ? "" : en_US;
    }

    public void setEn_US(String en_US) {
        this.en_US = en_US;
    }

}
