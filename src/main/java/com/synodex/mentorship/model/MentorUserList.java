/*
 * Describes one mentorship user or request entry as Gson fills it from JSON: ids, display names,
 * nested meta info, two status codes, proposal and validity text, the request id, timestamps and
 * the two user ids. String fields start as empty text, so an absent key reads as "". An explicit
 * JSON null still replaces that default with null.
 */
package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MentorUserList {
    /**
     * Gson matches names case-sensitively, so "id" fills this field and "ID" fills suggestedId;
     * both getiD() and getID() return this one.
     */
    @Nullable
    @SerializedName("id")
    @Expose
    String iD = "";

    @Nullable
    @SerializedName("ID")
    @Expose
    String suggestedId =  "";
    @Nullable
    @SerializedName("user_nicename")
    @Expose
    String userNicename = "";
    @Nullable
    @SerializedName("display_name")
    @Expose
    String displayName = "";

    @Nullable
    @SerializedName("meta_info")
    @Expose
    private MentorMetaInfo metaInfo;

    @Nullable
    @SerializedName("status")
    @Expose
    Integer status = 0;

    /**
     * The initializer copies status at construction, while it is still 0. Gson then sets each
     * field only from its own key, so a reply with "status": 2 but no "mentor_status" leaves this
     * at 0.
     */
    @Nullable
    @SerializedName("mentor_status")
    @Expose
    Integer mentor_status = status;

    /**
     * The key "proposal" lands in this description field; in the same way "till_date" fills
     * mentor_validity and "created_at" fills mentor_post_time.
     */
    @Nullable
    @SerializedName("proposal")
    @Expose
    private String mentor_description = "";

    @Nullable
    @SerializedName("till_date")
    @Expose
    private String mentor_validity = "";

    @Nullable
    @SerializedName("mentor_request_id")
    @Expose
    String mentor_request_id = "";

    @Nullable
    @SerializedName("accepted_time")
    @Expose
    String accepted_time = "";

    @Nullable
    @SerializedName("rejected_time")
    @Expose
    String rejected_time = "";

    @Nullable
    @SerializedName("created_at")
    @Expose
    private String mentor_post_time = "";

    @Nullable
    @SerializedName("from_user_id")
    @Expose
    private String from_user_id = "";

    @Nullable
    @SerializedName("to_user_id")
    @Expose
    private String to_user_id = "";

    @Nullable
    public String getSuggestedId() {
        return suggestedId;
    }

    @Nullable
    public Integer getMentor_status() {
        return mentor_status;
    }

    /**
     * Changes only mentor_status; status keeps whatever value it had.
     */
    public void setMentor_status(@Nullable Integer mentor_status) {
        this.mentor_status = mentor_status;
    }

    @Nullable
    public String getAccepted_time() {
        return accepted_time;
    }

    @Nullable
    public String getRejected_time() {
        return rejected_time;
    }

    @Nullable
    public String getTo_user_id() {
        return to_user_id;
    }

    @Nullable
    public String getFrom_user_id() {
        return from_user_id;
    }

    @Nullable
    public String getiD() {
        return iD;
    }

    @Nullable
    public String getMentor_request_id() {
        return mentor_request_id;
    }

    @Nullable
    public String getMentor_description() {
        return mentor_description;
    }

    @Nullable
    public String getMentor_validity() {
        return mentor_validity;
    }

    @Nullable
    public String getMentor_post_time() {
        return mentor_post_time;
    }

    public String getID() {
        return iD;
    }

    /**
     * Changes the value that both getiD() and getID() return; suggestedId is left as it was.
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    public String getUserNicename() {
        return userNicename;
    }

    public void setUserNicename(String userNicename) {
        this.userNicename = userNicename;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public MentorMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(MentorMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }
}
