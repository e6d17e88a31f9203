/*
 * Carries one education record in both directions. Gson fills it from a profile's education list,
 * and its setters let a caller build or change one before it goes out under the same keys. The
 * text fields are all Strings and so may be null, while the three ids are ints that read as 0 when
 * their keys are absent.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One education entry of a profile's "education" list. The keys are those education/update
 * sends, plus user_id, meta_id (the entry's id for an update) and key (its index for a delete).
 */
public class Education implements Serializable {

    @SerializedName("course")
    @Expose
    private String course;

    @SerializedName("institute")
    @Expose
    private String institute;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The name and industryId are separate fields; setting one never updates the other.
     */
    @SerializedName("industry")
    @Expose
    private String industry;

    @SerializedName("industry_id")
    @Expose
    private String industryId;

    /**
     * The completion year.
     */
    @SerializedName("join_to_year")
    @Expose
    private String joinToYear;

    /**
     * Literal path text used as the JSON key, as in Award and Competition.
     */
    @SerializedName("public/api/add/education")
    @Expose
    private String publicApiAddEducation;

    /**
     * An int here, whereas Work keeps user_id as text; an absent key leaves 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    /**
     * Primitives have no null, so a reply without meta_id reads as 0.
     */
    @SerializedName("meta_id")
    @Expose
    private int metaId;

    /**
     * Also 0 when absent, which is the same value as the first index.
     */
    @SerializedName("key")
    @Expose
    private int key;

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getJoinToYear() {
        return joinToYear;
    }

    public void setJoinToYear(String joinToYear) {
        this.joinToYear = joinToYear;
    }

    public String getPublicApiAddEducation() {
        return publicApiAddEducation;
    }

    public void setPublicApiAddEducation(String publicApiAddEducation) {
        this.publicApiAddEducation = publicApiAddEducation;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMetaId() {
        return metaId;
    }

    public void setMetaId(int metaId) {
        this.metaId = metaId;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
