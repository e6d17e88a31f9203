package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company of GET companies. The checked flag is local to the filter screen and never comes
 * from the server. toString gives the name, which is what the filter list shows and stores as a
 * selection.
 */
public class Company {

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("company_id")
    @Expose
    private String companyId;

    private transient boolean checked;

    public String getCompany() {
        return company;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return company;
    }
}
