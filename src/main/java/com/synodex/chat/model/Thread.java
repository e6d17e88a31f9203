package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A chat thread of the thread list, stored in Realm (one row per id) and parsed by Gson from
 * chat/threads. DBManager searches it by "participants.name" and "latestMsg" and orders it by
 * "updatedAt"; timestamps stay the server's "yyyy-MM-dd HH:mm:ss" text.
 */
public class Thread extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("participants")
    @Expose
    private RealmList<Participant> participants;
    @SerializedName("last_read")
    @Expose
    private String lastRead;
    @SerializedName("removed")
    @Expose
    private boolean removed;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The id ChatActivity fetches and sends messages with.
     */
    @SerializedName("thread_id")
    @Expose
    private String threadId;
    @SerializedName("latest_msg")
    @Expose
    private String latestMsg;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("mentorship_thread")
    @Expose
    private boolean mentorship_thread;

    public RealmList<Participant> getParticipants() {
        return participants;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public boolean isMentorship_thread() {
        return mentorship_thread;
    }
}
