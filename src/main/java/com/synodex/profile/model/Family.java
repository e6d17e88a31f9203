/*
 * Carries one family member in both directions. Gson fills it from a profile's family list, and
 * its setters let a caller build or change an entry before it is written out under the same keys.
 * Text fields stay null when their keys are missing, and the ids read as 0.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One family member of a profile's "family" list. The keys are those family/update sends, plus
 * user_id, meta_id (the entry's id for an update) and key (its index for a delete).
 */
public class Family implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * "Spouse", "Father", "Mother", "Brother" or "Sister".
     */
    @SerializedName("relation")
    @Expose
    private String relation;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("company")
    @Expose
    private String company;

    /**
     * The number is kept as text, so a leading plus sign or zeros survive.
     */
    @SerializedName("mobileno")
    @Expose
    private String mobileno;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * user_id, meta_id and key are primitive ints, so an absent key leaves 0 rather than null.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("meta_id")
    @Expose
    private int metaId;

    @SerializedName("key")
    @Expose
    private int key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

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

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
