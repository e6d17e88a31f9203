/*
 * Carries one work record in both directions. Gson fills it from a profile's work list, and its
 * setters let a caller build or change one before it is written out under the same keys. Every
 * descriptive field is a String, including the years, phone, pincode and fax, so values keep the
 * exact text the server or the form gave. The ids differ in type: a missing meta_id or key reads
 * as 0, but a missing user_id reads as null.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One work entry of a profile's "work" list. The keys are those work/update sends, plus user_id,
 * meta_id (the entry's id for an update) and key (its index for a delete).
 */
public class Work implements Serializable {

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("company")
    @Expose
    private String company;

    /**
     * Only the industry name travels here; unlike Education there is no industry_id key.
     */
    @SerializedName("industry")
    @Expose
    private String industry;

    /**
     * "Professional", "Self employed" or "Service".
     */
    @SerializedName("work_type")
    @Expose
    private String workType;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * Month name, e.g. "March"; the year is in joinFromYear.
     */
    @SerializedName("join_from_month")
    @Expose
    private String joinFromMonth;

    /**
     * A year as text, e.g. "2015", so any comparison or arithmetic needs parsing first.
     */
    @SerializedName("join_from_year")
    @Expose
    private String joinFromYear;

    /**
     * Empty, like joinToYear, while the job is current.
     */
    @SerializedName("join_to_month")
    @Expose
    private String joinToMonth;

    /**
     * Check for empty text before parsing, since a current job carries no end year.
     */
    @SerializedName("join_to_year")
    @Expose
    private String joinToYear;

    /**
     * "true" or "false".
     */
    @SerializedName("current_working")
    @Expose
    private String currentWorking;

    /**
     * The company_* fields describe the employer and are separate from the addresses in Contact.
     */
    @SerializedName("company_address")
    @Expose
    private String companyAddress;

    @SerializedName("company_phone")
    @Expose
    private String companyPhone;

    /**
     * Text, so a pincode that starts with zeros keeps them.
     */
    @SerializedName("company_pincode")
    @Expose
    private String companyPincode;

    @SerializedName("company_fax")
    @Expose
    private String companyFax;

    @SerializedName("company_email")
    @Expose
    private String companyEmail;

    @SerializedName("company_website")
    @Expose
    private String companyWebsite;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Held as text; the editor parses it to a number.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Left at 0 when absent, since primitives have no null; its type differs from userId's String.
     */
    @SerializedName("meta_id")
    @Expose
    private int metaId;

    /**
     * 0 when absent, which is the same value as the first index.
     */
    @SerializedName("key")
    @Expose
    private int key;

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getJoinFromMonth() {
        return joinFromMonth;
    }

    public void setJoinFromMonth(String joinFromMonth) {
        this.joinFromMonth = joinFromMonth;
    }

    public String getJoinFromYear() {
        return joinFromYear;
    }

    public void setJoinFromYear(String joinFromYear) {
        this.joinFromYear = joinFromYear;
    }

    public String getJoinToMonth() {
        return joinToMonth;
    }

    public void setJoinToMonth(String joinToMonth) {
        this.joinToMonth = joinToMonth;
    }

    public String getJoinToYear() {
        return joinToYear;
    }

    public void setJoinToYear(String joinToYear) {
        this.joinToYear = joinToYear;
    }

    /**
     * Returns the flag as text, so callers compare it with "true" rather than getting a boolean.
     */
    public String getCurrentWorking() {
        return currentWorking;
    }

    public void setCurrentWorking(String currentWorking) {
        this.currentWorking = currentWorking;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyPincode() {
        return companyPincode;
    }

    public void setCompanyPincode(String companyPincode) {
        this.companyPincode = companyPincode;
    }

    public String getCompanyFax() {
        return companyFax;
    }

    public void setCompanyFax(String companyFax) {
        this.companyFax = companyFax;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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
