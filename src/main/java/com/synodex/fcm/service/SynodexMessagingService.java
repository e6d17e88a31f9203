/*
 * Turns each incoming push into a stored notifications-list entry and a system notification, plus,
 * for chat pushes, a local broadcast and a Message handed to MessageIntentService.
 * onMessageReceived parses the JSON, records it and does the chat-only steps. It then calls
 * showNotification with the intent screenFor builds. Chat and other pushes post under two separate
 * notification ids, so each kind replaces its own earlier notification.
 */
package com.synodex.fcm.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.chat.model.Message;
import com.synodex.chat.service.MessageIntentService;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.donation.activities.DonationDetailsActivity;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinar;
import com.synodex.fcm.model.NotifData;
import com.synodex.fcm.model.NotificationModel;
import com.synodex.fcm.utils.Config;

import java.util.Map;

/**
 * Receives the app's push messages. The data carries the type under Config.PUSH_TYPE, the NotificationModel JSON
 * under Config.PUSH_MSG, the sender under Config.PUSH_MSG_SENDER_NAME and, for chat, the thread and message ids.
 * Each message is stored for the notifications list (NotifPrefManager), a chat message is broadcast to the open
 * chat screens ("pushNotification") and handed to MessageIntentService, and a notification opens the screen of the
 * type with NAVIGATION=NOTIFICATION.
 */
public class SynodexMessagingService extends FirebaseMessagingService {

    /**
     * Every notification posts on this channel; from Android O it is created under this id just
     * before posting.
     */
    private static final String CHANNEL_ID = "synodex_notifications";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> push = remoteMessage.getData();
        // Every push must carry the PUSH_MSG JSON: Gson returns null for a missing entry, and
        // model.getData() on the next line would then throw.
        NotificationModel model = new Gson().fromJson(push.get(Config.PUSH_MSG), NotificationModel.class);
        NotifData data = model.getData();
        String sender = push.get(Config.PUSH_MSG_SENDER_NAME);
        // Stored before any branching, so chat and non-chat pushes both appear in the
        // notifications list.
        SynodexApplication.getInstance().getPrefManager().addNotification(sender, data.getMessage());

        // equals is called on the constant, so a push with no type counts as non-chat.
        boolean chat = Config.PUSH_TYPE_CHATROOM.equals(push.get(Config.PUSH_TYPE));
        if (chat) {
            // Open chat screens receive the thread id, message id and the whole parsed model as
            // extras.
            Intent broadcast = new Intent(Config.PUSH_NOTIFICATION);
            broadcast.putExtra(Config.PUSH_MSG_THREAD_ID, push.get(Config.PUSH_MSG_THREAD_ID));
            broadcast.putExtra(Config.PUSH_MSG_MESSAGE_ID, push.get(Config.PUSH_MSG_MESSAGE_ID));
            broadcast.putExtra(Config.PUSH_MSG, model);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
            // The chat message itself goes to MessageIntentService, which takes it as a parcelable "message".
            JsonObject message = new JsonObject();
            // Only id, thread_id, name and body are filled; the sender's user id, picture, gender
            // and updated_at stay null in the Message built below.
            message.addProperty("id", push.get(Config.PUSH_MSG_MESSAGE_ID));
            message.addProperty("thread_id", push.get(Config.PUSH_MSG_THREAD_ID));
            message.addProperty("name", sender);
            message.addProperty("body", data.getMessage());
            startService(new Intent(this, MessageIntentService.class)
                    .putExtra("message", new Gson().fromJson(message, Message.class)));
        }
        // The sender name is the title; when it is null, showNotification uses the app name.
        showNotification(chat ? Config.NOTIFICATION_CHAT_ID : Config.NOTIFICATION_ID, sender, data.getMessage(),
                screenFor(this, push.get(Config.PUSH_TYPE), data.getId(), push));
    }

    /**
     * The screen a message of this type opens: its chat thread, post, webinar or campaign, else the dashboard.
     */
    static Intent screenFor(Context context, String type, String id, Map<String, String> push) {
        Intent intent;
        // String.valueOf turns a null type into the text "null", which reaches the default case
        // instead of making the switch throw.
        switch (String.valueOf(type)) {
            case Config.PUSH_TYPE_CHATROOM:
                intent = new Intent(context, ChatActivity.class)
                        .putExtra("thread_id", push.get(Config.PUSH_MSG_THREAD_ID))
                        .putExtra("name", push.get(Config.PUSH_MSG_SENDER_NAME));
                break;
            case Config.PUSH_TYPE_POST_WEBINAR:
            case Config.PUSH_TYPE_VIDEO_INTERVIEW:
                intent = new Intent(context, ExclusiveDetailsWebinar.class);
                break;
            case Config.PUSH_TYPE_FUND_RAISE:
            case Config.PUSH_TYPE_FUND_RAISE_EXPIRE:
                intent = new Intent(context, DonationDetailsActivity.class);
                break;
            case Config.PUSH_TYPE_POST_COMMENT:
            case Config.PUSH_TYPE_GENERAL_POST_LIKE:
            case Config.PUSH_TYPE_BLOG_COMMENT:
            case Config.PUSH_TYPE_GENERAL_BLOG_LIKE:
            case Config.PUSH_TYPE_GROUP_POST_LIKE:
            case Config.PUSH_TYPE_GROUP_POST_COMMENT:
            case Config.PUSH_TYPE_POST_EVENT:
            case Config.PUSH_TYPE_EVENT_INVITE:
            case Config.PUSH_TYPE_EVENT_TODAY:
            case Config.PUSH_TYPE_EVENT_ATTEND_DATE_CHANGE:
            case Config.PUSH_TYPE_JOB_CREATE:
            case Config.PUSH_TYPE_JOB_APPLY:
            case Config.PUSH_TYPE_JOB_APPLY_CLOSE:
            case Config.PUSH_TYPE_NEWSLETTER:
                intent = new Intent(context, PostDetailsActivity.class);
                break;
            default:
                intent = new Intent(context, DashboardActivity.class);
        }
        // Every target gets postid (the NotifData id) and NAVIGATION=NOTIFICATION; CLEAR_TOP
        // removes the activities above an existing instance of that screen in its task.
        return intent.putExtra("postid", id).putExtra("NAVIGATION", "NOTIFICATION")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private void showNotification(int notificationId, String title, String message, Intent screen) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one whose id already exists adds no second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id doubles as the request code, and FLAG_UPDATE_CURRENT replaces the
        // extras of a matching PendingIntent, so a newer push of the same kind opens its own
        // screen, not an older one's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, screen,
                PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(notificationId, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
