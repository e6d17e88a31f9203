package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One industry of GET industries. The checked flag is local to the filter screen and never comes
 * from the server. toString gives the name, which is what the filter stores as a selection.
 */
public class Industry {

    @SerializedName("industry")
    @Expose
    private String industry;

    @SerializedName("industry_id")
    @Expose
    private String industryId;

    private transient boolean checked;

    public String getIndustry() {
        return industry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return industry;
    }
}
