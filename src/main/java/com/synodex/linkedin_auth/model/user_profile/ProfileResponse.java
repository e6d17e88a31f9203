package com.synodex.linkedin_auth.model.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * LinkedIn's "me" reply: the member id (the person URN's last part), localized first and last
 * names and the profile picture. Any part may be absent.
 */
public class ProfileResponse {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("firstName")
    @Expose
    private FirstName firstName;

    @SerializedName("lastName")
    @Expose
    private LastName lastName;

    @SerializedName("profilePicture")
    @Expose
    private ProfilePicture profilePicture;

    public String getId() {
        return id;
    }

    public FirstName getFirstName() {
        return firstName;
    }

    public LastName getLastName() {
        return lastName;
    }

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }
}
