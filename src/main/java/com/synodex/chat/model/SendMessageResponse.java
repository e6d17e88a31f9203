package com.synodex.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.synodex.profile.model.ProfileImageResponse;

/**
 * Gson reply of chat/send: the usual status object and the message as the server stored it,
 * with its id and thread id.
 */
public class SendMessageResponse {

    @SerializedName("status")
    @Expose
    private ProfileImageResponse.Status status;
    @SerializedName("message")
    @Expose
    private Message message;

    public ProfileImageResponse.Status getStatus() {
        return status;
    }

    public Message getMessage() {
        return message;
    }
}
