/*
 * Drives a conversation screen end to end, using the hub helpers from ChatListActivityTest to sign
 * in, tap a row and get the started ChatActivity. Every check first waits on an exact adapter
 * count of the message list, so changing the seeded messages shifts these numbers. Sending goes
 * through the text field and the send button. An incoming message is simulated by posting to the
 * backend under the other member's token, then sending the same local broadcast the push path
 * sends. Backend state is edited directly to make the server fail or refuse.
 */
package com.synodex.chat.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.chat.model.Message;
import com.synodex.serverUtils.ApiManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.synodex.chat.ui.ChatListActivityTest.list;
import static com.synodex.chat.ui.ChatListActivityTest.openHub;
import static com.synodex.chat.ui.ChatListActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * A conversation (J2), opened from the hub's conversations or members page: messages, sending, incoming messages.
 */
public class ChatActivityTest extends AppTestCase {

    /** Opens the conversation whose row on the hub's page shows this text, once this many messages show. */
    private static ChatActivity open(ChatListActivity hub, int page, int rows, String row, int messages) {
        // The row is found by its text and clicked, and follow() hands back the ChatActivity it
        // started; waiting for the exact message count means the thread's first load has landed
        // before any assertion.
        tapRow(list(hub, page, rows), row, false);
        ChatActivity chat = (ChatActivity) follow();
        RecyclerView list = chat.findViewById(R.id.chatRv);
        idleUntil(() -> list.getAdapter().getItemCount() == messages);
        return chat;
    }

    /**
     * Fills the input and presses send; callers then wait on the adapter count, because the new
     * row only appears after the reply is handled.
     */
    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.msgEt)).setText(text);
        click(chat.findViewById(R.id.sendMessageBtn));
    }

    @Test
    public void aThreadShowsItsLatestMessagesAndLoadsOlderOnes() {
        ChatActivity chat = open(openHub("asha@alumni.test", "Alumni@123"), 0, 4, "Arjun Mehta", 10);
        RecyclerView list = chat.findViewById(R.id.chatRv);
        assertNotNull(findText(list, "Saturday 11 am works for me."));
        // The member scrolls up to the oldest message shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // A real size is needed for scrollBy to move the list at all; the large negative offset
        // reaches the top row whatever the row heights, which is where the load-more bar appears.
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, -10_000);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.load_more_parent).getVisibility());
        click(chat.findViewById(R.id.load_more_button));
        // Loading older messages adds two to the ten first shown, hence 12.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSentMessageShowsAndReachesTheOtherMember() {
        ChatActivity chat = open(openHub("asha@alumni.test", "Alumni@123"), 0, 4, "Arjun Mehta", 10);
        send(chat, "See you on Saturday");
        RecyclerView list = chat.findViewById(R.id.chatRv);
        // Ten seeded messages plus the one sent gives 11, and the emptied input shows the send
        // went through.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("", ((EditText) chat.findViewById(R.id.msgEt)).getText().toString());

        // Opening the hub again signs the other member in; their three threads are listed latest
        // first, so the thread just written to is the first child.
        RecyclerView threads = list(openHub("arjun@student.test", "Student@123"), 0, 3);
        assertNotNull(findText(threads.getChildAt(0), "See you on Saturday"));
    }

    @Test
    public void aPushedMessageShowsInTheOpenThread() throws IOException {
        signIn("arjun@student.test", "Student@123");
        // The token is saved here because openHub signs in the viewer and overwrites the shared
        // static TOKEN.
        String arjun = SynodexApplication.TOKEN;
        ChatActivity chat = open(openHub("asha@alumni.test", "Alumni@123"), 0, 4, "Arjun Mehta", 10);

        String asha = SynodexApplication.TOKEN;
        // Swapping the static token makes the API call come from the other member; restoring it
        // afterwards makes the open screen's later requests go out as the viewer.
        SynodexApplication.TOKEN = arjun;
        Message sent = new ApiManager().getService(chat).sendChatMessage(6, "I pushed my first project", "1", "0")
                .execute().body().getMessage();
        // The id is read from the JSON form of the returned Message, and the broadcast names the
        // same thread id "1" that was passed to sendChatMessage.
        String id = new Gson().toJsonTree(sent).getAsJsonObject().get("id").getAsString();
        SynodexApplication.TOKEN = asha;
        // What the messaging receiver broadcasts when a chat message arrives.
        LocalBroadcastManager.getInstance(chat).sendBroadcast(new Intent("pushNotification")
                .putExtra("msg_thread_id", "1").putExtra("msg_message_id", id));
        RecyclerView list = chat.findViewById(R.id.chatRv);
        // The open thread fetches the announced message and grows from 10 to 11.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertNotNull(findText(list, "I pushed my first project"));
    }

    @Test
    public void aFirstMessageToAMemberStartsTheirThread() {
        // The members page starts a chat with a member the student has no thread with yet, so the
        // list opens with 0 messages and each send adds one row.
        ChatActivity chat = open(openHub("arjun@student.test", "Student@123"), 1, 11, "Uma Shetty", 0);
        send(chat, "Hello sir");
        RecyclerView list = chat.findViewById(R.id.chatRv);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        send(chat, "Could you review my resume?");
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The student's conversations page now has four rows, one more than the three seen after
        // the earlier send, and shows the new thread's latest message.
        assertNotNull(findText(list(openHub("arjun@student.test", "Student@123"), 0, 4), "Could you review my resume?"));
    }

    @Test
    public void aChatTheServerCannotLoadSaysSo() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        RecyclerView threads = list(hub, 0, 4);
        // The backend's first stored thread is removed after the list already shows it, so opening
        // the tapped conversation gets the backend's Bad Request reply, shown on screen.
        backend.state().list("chat_threads").remove(0);
        tapRow(threads, "Arjun Mehta", false);
        ChatActivity chat = (ChatActivity) follow();
        idleUntil(() -> findText(chat.getWindow().getDecorView(), "Bad Request") != null);
    }

    @Test
    public void aChatWithABlockedMemberTakesNoInput() {
        // This thread has one message and its other member is blocked; the input is disabled and
        // its hint becomes the block notice.
        ChatActivity chat = open(openHub("asha@alumni.test", "Alumni@123"), 0, 4, "Vikram Shah", 1);
        EditText input = chat.findViewById(R.id.msgEt);
        assertFalse(input.isEnabled());
        assertEquals(chat.getString(R.string.block_user_comment_hint), input.getHint().toString());
    }

    @Test
    public void aRefusedMessageStaysWithTheServersReason() {
        ChatActivity chat = open(openHub("arjun@student.test", "Student@123"), 1, 11, "Uma Shetty", 0);
        // User "28" is the member the members page opens a chat with, so removing them makes the
        // backend refuse the send with its own reason, and the typed text stays in the field
        // instead of being cleared.
        backend.state().users.remove(backend.state().user("28"));
        send(chat, "Hello sir");
        idleUntil(() -> findText(chat.getWindow().getDecorView(), "This member does not exist") != null);
        assertEquals("Hello sir", ((EditText) chat.findViewById(R.id.msgEt)).getText().toString());
    }
}
