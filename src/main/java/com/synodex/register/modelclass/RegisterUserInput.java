/*
 * Collects the registration form's values for Gson to write into the add-user request, each field
 * under the key of its @SerializedName. There are setters and no getters, so the values are only
 * read back through serialization; a field that is never set stays null.
 */
package com.synodex.register.modelclass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of add-user, filled field by field by RegistrationActivity. phone is the country code
 * followed by the number, dob is "dd MMM yyyy", latLng is "latitude,longitude" and regtype is
 * temp_user, linkedin or facebook.
 */
public class RegisterUserInput {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("batch")
    @Expose
    private String batch;

    @SerializedName("course")
    @Expose
    private String course;

    @SerializedName("dob")
    @Expose
    private String dob;

    /**
     * Sent under the key membership_id, which matches the field's own snake_case name.
     */
    @SerializedName("membership_id")
    @Expose
    private String membership_id;

    /**
     * One combined string, e.g. "12.97,77.59"; the two coordinates never go as separate keys.
     */
    @SerializedName("latLng")
    @Expose
    private String latLng;

    @SerializedName("regtype")
    @Expose
    private String regtype;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMembership_id(String membership_id) {
        this.membership_id = membership_id;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public void setRegtype(String regtype) {
        this.regtype = regtype;
    }
}
