/*
 * Request body for editing contact details, filled only through setters because it has no getters
 * and just the default constructor. Gson turns it into JSON under the SerializedName keys, and any
 * field left unset stays null.
 */
package com.synodex.profile.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditContact {
    /**
     * The fields are package-private, so code in this package can also read them directly.
     */
    @SerializedName("user_id")
    @Expose
    @Nullable
    String user_id;

    @SerializedName("address")
    @Expose
    @Nullable
    String address;

    /**
     * pincode, per_city and country go with address. residential_address, res_pincode, res_city
     * and res_country form a second, separate set.
     */
    @SerializedName("pincode")
    @Expose
    @Nullable
    String pincode;

    @SerializedName("per_city")
    @Expose
    @Nullable
    String per_city;

    @SerializedName("country")
    @Expose
    @Nullable
    String country;

    @SerializedName("res_country")
    @Expose
    @Nullable
    String res_country;

    @SerializedName("residential_address")
    @Expose
    @Nullable
    String residential_address;

    @SerializedName("res_pincode")
    @Expose
    @Nullable
    String res_pincode;

    @SerializedName("res_city")
    @Expose
    @Nullable
    String res_city;

    /**
     * The Java name differs from the key: setYoutube fills this field, and Gson writes it as
     * "youtube".
     */
    @SerializedName("youtube")
    @Expose
    @Nullable
    String youtubeLink;


    /**
     * The nested link object is written under "social_links". Unlike the other fields it carries
     * no Expose, so a Gson instance set to require Expose would leave it out.
     */
    @SerializedName("social_links")
    SocialLinksContactEdit socialLinks;

    @SerializedName("phone")
    @Expose
    @Nullable
    String phone;

    @SerializedName("name")
    @Expose
    @Nullable
    String name;

    @SerializedName("causes")
    @Expose
    @Nullable
    String causes;


    public void setRes_country(@Nullable String res_country) {
        this.res_country = res_country;
    }


    public void setUser_id(@Nullable String user_id) {
        this.user_id = user_id;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    public void setPincode(@Nullable String pincode) {
        this.pincode = pincode;
    }

    public void setPer_city(@Nullable String per_city) {
        this.per_city = per_city;
    }

    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    public void setResidential_address(@Nullable String residential_address) {
        this.residential_address = residential_address;
    }

    public void setRes_pincode(@Nullable String res_pincode) {
        this.res_pincode = res_pincode;
    }

    public void setRes_city(@Nullable String res_city) {
        this.res_city = res_city;
    }

    public void setYoutube(@Nullable String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

    public void setSocialLinks(SocialLinksContactEdit socialLinks) {
        this.socialLinks = socialLinks;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public void setCauses(@Nullable String causes) {
        this.causes = causes;
    }


}
