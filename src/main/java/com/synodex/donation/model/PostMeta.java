/*
 * Per-post donation metadata that Gson fills from the post's "post_meta" object. Most values
 * arrive as strings, including the close date and the amounts, and pass through without parsing;
 * only alreadyapplied is an Integer. userDonationStatus can be read but not set from outside this
 * package, and it is marked nullable.
 */
package com.synodex.donation.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostMeta {

    /**
     * Keys with a leading underscore are matched exactly through the annotation, since the Java
     * field names here drop the underscore.
     */
    @SerializedName("_wp_old_slug")
    @Expose
    private String wpOldSlug;
    @SerializedName("_thumbnail_id")
    @Expose
    private String thumbnailId;
    @SerializedName("donationtype")
    @Expose
    private String donationtype;
    /**
     * The close date is a raw string in whatever format the JSON sends, so parse it where it is
     * used.
     */
    @SerializedName("donationclosedate")
    @Expose
    private String donationclosedate;
    @SerializedName("donationcontribution")
    @Expose
    private String donationcontribution;
    @SerializedName("donationcontribute")
    @Expose
    private String donationcontribute;
    /**
     * Target and collected amounts are strings too; compute progress only after parsing both, and
     * guard against null or empty values.
     */
    @SerializedName("donationtargetamount")
    @Expose
    private String donationtargetamount;
    @SerializedName("donationcollected")
    @Expose
    private String donationcollected;
    @SerializedName("lifemembership")
    @Expose
    private String lifemembership;
    /**
     * An Integer here, while the similar "applied" key below is a String, so the two are read and
     * compared in different ways.
     */
    @SerializedName("alreadyapplied")
    @Expose
    private Integer alreadyapplied;
    @SerializedName("applied")
    @Expose
    private String applied;

    @SerializedName("userDonationStatus")
    @Expose
    @Nullable
    String userDonationStatus;

    @Nullable
    public String getUserDonationStatus() {
        return userDonationStatus;
    }

    public String getWpOldSlug() {
        return wpOldSlug;
    }

    public void setWpOldSlug(String wpOldSlug) {
        this.wpOldSlug = wpOldSlug;
    }

    public String getThumbnailId() {
        return thumbnailId;
    }

    public void setThumbnailId(String thumbnailId) {
        this.thumbnailId = thumbnailId;
    }

    public String getDonationtype() {
        return donationtype;
    }

    public void setDonationtype(String donationtype) {
        this.donationtype = donationtype;
    }

    public String getDonationclosedate() {
        return donationclosedate;
    }

    public void setDonationclosedate(String donationclosedate) {
        this.donationclosedate = donationclosedate;
    }

    public String getDonationcontribution() {
        return donationcontribution;
    }

    public void setDonationcontribution(String donationcontribution) {
        this.donationcontribution = donationcontribution;
    }

    public String getDonationcontribute() {
        return donationcontribute;
    }

    public void setDonationcontribute(String donationcontribute) {
        this.donationcontribute = donationcontribute;
    }

    public String getDonationtargetamount() {
        return donationtargetamount;
    }

    public void setDonationtargetamount(String donationtargetamount) {
        this.donationtargetamount = donationtargetamount;
    }

    public String getDonationcollected() {
        return donationcollected;
    }

    public void setDonationcollected(String donationcollected) {
        this.donationcollected = donationcollected;
    }

    public String getLifemembership() {
        return lifemembership;
    }

    public void setLifemembership(String lifemembership) {
        this.lifemembership = lifemembership;
    }

    public Integer getAlreadyapplied() {
        return alreadyapplied;
    }

    public void setAlreadyapplied(Integer alreadyapplied) {
        this.alreadyapplied = alreadyapplied;
    }

    public String getApplied() {
        return applied;
    }

    public void setApplied(String applied) {
        this.applied = applied;
    }

}
