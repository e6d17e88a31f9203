/*
 * An IntentService whose worker-thread handler reads the Parcelable extra "message" from each
 * delivered intent into a field, so every new intent replaces the message held before.
 */
package com.synodex.chat.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.synodex.chat.model.Message;
import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;

import java.util.List;

public class MessageIntentService extends IntentService {

    Message message;
    AuthResponse userProfile;
    DBManager dbManager;
    List<Message> arrayListMessages;

    public MessageIntentService() {
        super("MessageIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        message = intent.getParcelableExtra("message");
    }
}
