/*
 * Gson model of one competition entry that carries an award name alongside the competition name
 * and year. Each field maps to the JSON key in its SerializedName, and the getters and setters
 * copy values without validation. Like Award, it is Serializable and holds only Strings and ints.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Competition implements Serializable {
    @SerializedName("awardName")
    @Expose
    private String awardName;
    @SerializedName("competitionName")
    @Expose
    private String competitionName;
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * This key and the one on publicApiMobileCompetitionAdd are path-like strings. Gson uses them
     * verbatim as JSON property names.
     */
    @SerializedName("public/api/add/competitions")
    @Expose
    private String publicApiAddCompetitions;
    /**
     * key and meta_id stay 0 when absent from the JSON, so a real 0 can't be told apart from a
     * missing value.
     */
    @SerializedName("key")
    @Expose
    private int key;
    @SerializedName("public/api/mobile/competition/add")
    @Expose
    private String publicApiMobileCompetitionAdd;
    @SerializedName("meta_id")
    @Expose
    private int metaId;
    /**
     * user_id is an int here, so Gson writes it as a JSON number and reads it only from a numeric
     * or numeric-string value. Award keeps the same key as text.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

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


    public String getPublicApiAddCompetitions() {
        return publicApiAddCompetitions;
    }

    public void setPublicApiAddCompetitions(String publicApiAddCompetitions) {
        this.publicApiAddCompetitions = publicApiAddCompetitions;
    }


    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getPublicApiMobileCompetitionAdd() {
        return publicApiMobileCompetitionAdd;
    }

    public void setPublicApiMobileCompetitionAdd(String publicApiMobileCompetitionAdd) {
        this.publicApiMobileCompetitionAdd = publicApiMobileCompetitionAdd;
    }


    public int getMetaId() {
        return metaId;
    }

    public void setMetaId(int metaId) {
        this.metaId = metaId;
    }
}
