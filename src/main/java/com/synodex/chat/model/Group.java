/*
 * Realm-stored group record parsed from JSON by Gson. Each field is mapped from the snake_case key
 * in its @SerializedName and read or changed through plain getters and setters.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Group extends RealmObject {

    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * groupId is the Realm primary key, so two stored records cannot share a group_id, and an
     * insert-or-update with an existing id replaces the earlier record.
     */
    @SerializedName("group_id")
    @PrimaryKey
    @Expose
    private int groupId;
    @SerializedName("group_image_url")
    @Expose
    private String groupImageUrl;
    @SerializedName("group_type")
    @Expose
    private String groupType;
    /**
     * Counts and IDs are primitive ints, so a JSON key that is missing leaves 0 rather than null.
     */
    @SerializedName("members_count")
    @Expose
    private int membersCount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thread_id")
    @Expose
    private int threadId;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupImageUrl() {
        return groupImageUrl;
    }

    public void setGroupImageUrl(String groupImageUrl) {
        this.groupImageUrl = groupImageUrl;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

}
