/*
 * Holds the contact part of a profile as Gson reads it from the server's JSON. It has a name, an
 * email and a phone, and two addresses that each split into a street line and an AddressInfo with
 * city, country and pincode. It also has supported causes, a YouTube link and a SocialLinks group.
 * Only getters exist, so the values come from deserialization alone, and a key missing from the
 * reply leaves its field null. Both nested classes implement Serializable too, which Java
 * serialization needs before a Contact can be written out with the objects it holds.
 */
package com.synodex.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The Contact part of a profile as profile-details returns it. The contact editor sends its
 * changes back as an EditContact, whose keys differ (causes, youtube, address, pincode ...).
 */
public class Contact implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * The street line of the permanent address; city, country and pincode are in
     * permanentAddressInfo.
     */
    @SerializedName("permanent_address")
    @Expose
    private String permanentAddress;

    /**
     * Null when the reply has no permanent_address_info object, so a caller must check it before
     * reading city, country or pincode.
     */
    @SerializedName("permanent_address_info")
    @Expose
    private AddressInfo permanentAddressInfo;

    @SerializedName("residential_address")
    @Expose
    private String residentialAddress;

    /**
     * Same shape as permanentAddressInfo; the residential street line stays apart in
     * residentialAddress.
     */
    @SerializedName("residential_address_info")
    @Expose
    private AddressInfo residentialAddressInfo;

    /**
     * Kept as one string exactly as the server sends it; nothing here splits it into separate
     * causes.
     */
    @SerializedName("supported_causes")
    @Expose
    private String supportedCauses;

    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;

    /**
     * A nested object in the JSON, not a list; null when social_links is absent.
     */
    @SerializedName("social_links")
    @Expose
    private SocialLinks socialLinks;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public AddressInfo getPermanentAddressInfo() {
        return permanentAddressInfo;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public AddressInfo getResidentialAddressInfo() {
        return residentialAddressInfo;
    }

    public String getSupportedCauses() {
        return supportedCauses;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public SocialLinks getSocialLinks() {
        return socialLinks;
    }

    /**
     * City, country and pincode of one address.
     */
    public static class AddressInfo implements Serializable {

        /**
         * Each of the three parts may be null on its own when its key is missing.
         */
        @SerializedName("city")
        @Expose
        private String city;

        @SerializedName("country")
        @Expose
        private String country;

        @SerializedName("pincode")
        @Expose
        private String pincode;

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getPincode() {
            return pincode;
        }
    }

    /**
     * The social profile links, under the same keys SocialLinksContactEdit sends.
     */
    public static class SocialLinks implements Serializable {

        /**
         * Each link may be absent independently; its getter then returns null, not an empty
         * string.
         */
        @SerializedName("facebook_link")
        @Expose
        private String facebookLink;

        @SerializedName("linkedin_link")
        @Expose
        private String linkedinLink;

        @SerializedName("twitter_link")
        @Expose
        private String twitterLink;

        @SerializedName("google_link")
        @Expose
        private String googleLink;

        public String getFacebookLink() {
            return facebookLink;
        }

        public String getLinkedinLink() {
            return linkedinLink;
        }

        public String getTwitterLink() {
            return twitterLink;
        }

        public String getGoogleLink() {
            return googleLink;
        }
    }
}
