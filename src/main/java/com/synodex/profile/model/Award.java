/*
 * Gson model of one award entry whose fields map to the JSON keys named in each SerializedName.
 * The plain getters and setters copy values in and out with no checks. It implements Serializable,
 * and every field is a String or an int, so no nested type also has to be serializable.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Award implements Serializable {
    @SerializedName("awardName")
    @Expose
    private String awardName;
    /**
     * The year is held as text, so nothing here checks its range or format.
     */
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * user_id is text here, while Competition holds the same key as an int.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("public/api/add/awards")
    @Expose
    private String publicApiAddAwards;
    /**
     * key and meta_id are ints. When a JSON reply lacks them, they keep Java's default of 0.
     */
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("public/api/mobile/award/add")
    @Expose
    private String publicApiMobileAwardAdd;
    @SerializedName("meta_id")
    @Expose
    private int metaId;

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPublicApiAddAwards() {
        return publicApiAddAwards;
    }

    public void setPublicApiAddAwards(String publicApiAddAwards) {
        this.publicApiAddAwards = publicApiAddAwards;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getPublicApiMobileAwardAdd() {
        return publicApiMobileAwardAdd;
    }

    public void setPublicApiMobileAwardAdd(String publicApiMobileAwardAdd) {
        this.publicApiMobileAwardAdd = publicApiMobileAwardAdd;
    }

    public int getMetaId() {
        return metaId;
    }

    public void setMetaId(int metaId) {
        this.metaId = metaId;
    }
}
