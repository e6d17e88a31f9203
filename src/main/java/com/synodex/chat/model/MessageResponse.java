package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

import java.util.List;

/**
 * Gson reply of chat/messages and chat/check/thread: the usual status object and one page of a
 * thread's messages, the thread's total message count and the block flags of both users.
 */
public class MessageResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;
    @SerializedName("data")
    @Expose
    private Data data;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of messages. count is the thread's total, as text.
     */
    public static class Data {
        @SerializedName("messages")
        @Expose
        private List<Message> messages;
        @SerializedName("count")
        @Expose
        private String count;
        @SerializedName("like_flags")
        @Expose
        private LikeFlags likeFlags;

        public List<Message> getMessages() {
            return messages;
        }

        public String getCount() {
            return count;
        }

        public LikeFlags getLikeFlags() {
            return likeFlags;
        }
    }
}
