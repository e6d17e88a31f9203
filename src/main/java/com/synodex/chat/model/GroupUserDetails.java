/*
 * One member entry in the group details response, read through getters only.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupUserDetails {

    /**
     * The JSON key is ID in capitals; isAdmin and isCreator below stay Integers as sent and are
     * null when their key is missing.
     */
    @SerializedName("ID")
    @Expose
    public Integer iD;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("profile_pic")
    @Expose
    public String profilePic;
    @SerializedName("is_admin")
    @Expose
    public Integer isAdmin;
    @SerializedName("is_creator")
    @Expose
    public Integer isCreator;

    public Integer getIsCreator() {
        return isCreator;
    }

    public Integer getiD() {
        return iD;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }
}
