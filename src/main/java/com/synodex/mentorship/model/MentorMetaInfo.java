package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile details of a mentor or mentee under "meta_info". The text fields start empty, so a key
 * missing from the JSON reads as ""; an explicit JSON null still overwrites that default.
 */
public class MentorMetaInfo {

    @Nullable
    @SerializedName("name")
    @Expose
    private String name = "";

    @Nullable
    @SerializedName("gender")
    @Expose
    private String gender = "";

    @Nullable
    @SerializedName("display_name")
    @Expose
    private String displayName = "";

    @Nullable
    @SerializedName("profile_pic")
    @Expose
    private String profilePic = "";

    @Nullable
    @SerializedName("batch")
    @Expose
    private String batch = "";

    /**
     * True for renowned alumni, whose card shows the badge.
     */
    @SerializedName("renowned_alumni")
    @Expose
    private boolean renowned_alumni;

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getGender() {
        return gender;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getProfilePic() {
        return profilePic;
    }

    @Nullable
    public String getBatch() {
        return batch;
    }

    public boolean isRenowned_alumni() {
        return renowned_alumni;
    }
}
