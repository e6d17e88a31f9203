/*
 * Robolectric tests that hand RemoteMessage objects straight to
 * SynodexMessagingService.onMessageReceived and inspect what it produces. That covers the posted
 * notification and the activity its content intent opens, local broadcasts, started services and
 * the notifications list. push() builds the data map the service reads, with the nested message
 * JSON assembled by concatenation. lastNotification() reads the newest entry from the shadow
 * NotificationManager. Three push kinds are covered: a post comment, a chat message and a type
 * matching neither.
 */
package com.synodex.fcm.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.chat.model.Message;
import com.synodex.chat.service.MessageIntentService;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.fcm.model.NotificationModel;
import com.synodex.notification.ui.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages as Firebase hands them to the app's messaging service, and the notifications list.
 */
public class SynodexMessagingServiceTest extends AppTestCase {

    private static RemoteMessage push(String type, String sender, String id, String tag, String text) {
        // Values are pasted into the JSON unescaped, so they must contain no quotes or
        // backslashes.
        return new RemoteMessage.Builder("device").addData("push_type", type).addData("msg_sender_name", sender)
                .addData("message", "{\"data\":{\"id\":\"" + id + "\",\"tag\":\"" + tag + "\",\"message\":\"" + text + "\"}}")
                .build();
    }

    private static Notification lastNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // The newest notification is last; with none posted this throws IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    @Test
    public void aPushIsNotifiedAndListedUnderTheNotifications() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        // The dashboard is opened first because its notification menu is the way into the list
        // checked below.
        click(home.findViewById(R.id.img_allupdates));
        DashboardActivity dashboard = (DashboardActivity) follow();

        // setupService creates the service through its lifecycle, so it can handle the message as
        // the platform would deliver it.
        Robolectric.setupService(SynodexMessagingService.class)
                .onMessageReceived(push("general.postcomment", "Ravi Kumar", "12", "comment", "Ravi commented on your post"));
        Notification notification = lastNotification();
        assertEquals("Ravi commented on your post", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, that is, what a tap on
        // the notification would open.
        Intent screen = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PostDetailsActivity.class.getName(), screen.getComponent().getClassName());
        // The post id comes from the id inside the nested message JSON, and NAVIGATION marks the
        // notification as the way in.
        assertEquals("12", screen.getStringExtra("postid"));
        assertEquals("NOTIFICATION", screen.getStringExtra("NAVIGATION"));

        click(dashboard.findViewById(R.id.menu_notification));
        NotificationActivity list = (NotificationActivity) follow();
        RecyclerView rows = list.findViewById(R.id.notificationRv);
        // Exactly one row: the push just handled is the only notification stored.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(findText(rows, "Ravi Kumar"));
        assertNotNull(findText(rows, "Ravi commented on your post"));
    }

    @Test
    public void aChatPushReachesTheOpenChatScreensAndOpensItsThread() {
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before the push is handled, since a local broadcast sent
        // earlier would be missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("pushNotification"));
        // A chat push carries thread and message ids as top-level data, alongside the nested
        // message JSON.
        RemoteMessage chat = new RemoteMessage.Builder("device").addData("push_type", "message")
                .addData("msg_sender_name", "Ravi Kumar").addData("msg_thread_id", "7").addData("msg_message_id", "41")
                .addData("message", "{\"data\":{\"id\":\"7\",\"tag\":\"chat\",\"message\":\"Hello Asha\"}}").build();
        Robolectric.setupService(SynodexMessagingService.class).onMessageReceived(chat);

        // Local broadcasts are delivered on the main looper, so the wait lets it run.
        idleUntil(() -> received.size() == 1);
        assertEquals("7", received.get(0).getStringExtra("msg_thread_id"));
        assertEquals("41", received.get(0).getStringExtra("msg_message_id"));
        // The broadcast carries the parsed payload as a parcelable NotificationModel.
        NotificationModel model = received.get(0).getParcelableExtra("message");
        assertEquals("Hello Asha", model.getData().getMessage());
        assertEquals("chat", model.getData().getTag());
        // Handling the chat push also starts MessageIntentService, with the message as an extra.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MessageIntentService.class.getName(), service.getComponent().getClassName());
        Message message = service.getParcelableExtra("message");
        // The thread id, sender name and body are joined so one assertion checks all three.
        assertEquals("7|Ravi Kumar|Hello Asha", message.getThreadId() + "|" + message.getName() + "|" + message.getBody());
        Intent screen = shadowOf(lastNotification().contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), screen.getComponent().getClassName());
        // A tap on the chat notification opens that thread's chat.
        assertEquals("7", screen.getStringExtra("thread_id"));
        assertEquals("NOTIFICATION", screen.getStringExtra("NAVIGATION"));
    }

    @Test
    public void aPushOfAnotherTypeOpensTheDashboard() {
        // "birthday" matches neither the comment nor the chat type.
        Robolectric.setupService(SynodexMessagingService.class)
                .onMessageReceived(push("birthday", "Synodex", "0", "birthday", "Wish Ravi a happy birthday"));
        Intent screen = shadowOf(lastNotification().contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), screen.getComponent().getClassName());
        // Only the presence of the NAVIGATION extra is checked here, not its value.
        assertTrue(screen.hasExtra("NAVIGATION"));
    }
}
