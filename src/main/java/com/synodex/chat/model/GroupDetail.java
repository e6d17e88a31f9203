/*
 * Gson model for a group's detail block in the group details response, with public fields and
 * read-only getters.
 */
package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupDetail {

    @SerializedName("datetime")
    @Expose
    public String datetime;
    /**
     * Numeric fields are boxed Integers, so keys missing from the JSON stay null and must be
     * checked before unboxing.
     */
    @SerializedName("group_id")
    @Expose
    public Integer groupId;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("post_attach_id")
    @Expose
    public Integer postAttachId;
    /**
     * parentId is typed Object, so Gson keeps whatever JSON type arrives, for example a number as
     * a Double, or null.
     */
    @SerializedName("parent_id")
    @Expose
    public Object parentId;
    @SerializedName("creator_id")
    @Expose
    public Integer creatorId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("group_type")
    @Expose
    public String groupType;
    @SerializedName("thread_id")
    @Expose
    public Integer threadId;

    public String getDatetime() {
        return datetime;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public Integer getPostAttachId() {
        return postAttachId;
    }

    public Object getParentId() {
        return parentId;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getThreadId() {
        return threadId;
    }

    public String getGroupType() {
        return groupType;
    }
}
