/*
 * Holds one user's profile details (name, gender, display name, numeric id, designation and
 * picture) as a Gson- and Realm-mapped record. A Post holds one of these in its meta_info field.
 * Each SerializedName gives the JSON key for its field. Expose marks the field for Gson when Gson
 * is set to skip fields without it. Because the class extends RealmObject, instances can be kept
 * by Realm. The accessors read and write the fields with no checks, so nulls pass through.
 */
package com.synodex.gallery.model.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MetaInfo extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * The key is read into an int, so a user_id that is absent from the JSON leaves 0 here.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * The string from profile_pic is stored as sent, with no check that it is a URL.
     */
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return designation
     */
    public String getDesignation() {
        return designation;
    }

    /**
     * @param designation
     */
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * @return profile pic URL
     */
    public String getProfilePic() {
        return profilePic;
    }

    /**
     * @param profilePic
     */
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

}
