/*
 * Checks the group details screen from both ways in: a long press on a groups-page row followed by
 * the "Group details" menu entry, and the toolbar button inside a group chat. Both paths end in
 * assertShows, which waits for the member list to fill before reading the name label, the
 * member-count label and the listed members.
 */
package com.synodex.chat.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;

import org.junit.Test;

import static com.synodex.chat.ui.ChatListActivityTest.list;
import static com.synodex.chat.ui.ChatListActivityTest.openHub;
import static com.synodex.chat.ui.ChatListActivityTest.pick;
import static com.synodex.chat.ui.ChatListActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A group's details (J3), opened from a group's long press on the hub's groups page and from its group chat.
 */
public class GroupDetailsActivityTest extends AppTestCase {

    /** Waits for the details of the group and checks its name, member count and members shown. */
    private static void assertShows(GroupDetailsActivity details, String name, int members, String... names) {
        RecyclerView list = details.findViewById(R.id.rv_members);
        // The count label must equal "Members " plus the same count the list reaches, e.g.
        // "Members 3" for three rows.
        idleUntil(() -> list.getAdapter().getItemCount() == members);
        assertEquals(name, ((TextView) details.findViewById(R.id.tv_profile_name)).getText().toString());
        assertEquals("Members " + members, ((TextView) details.findViewById(R.id.tv_members)).getText().toString());
        for (String member : names) {
            assertNotNull(findText(list, member));
        }
    }

    @Test
    public void aGroupsLongPressShowsItsDetailsAndMembers() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        click(hub.findViewById(R.id.tab3));
        tapRow(list(hub, 2, 10), "Alumni Runners", true);
        pick("Group details");
        // follow() returns the details activity that the menu pick started.
        assertShows((GroupDetailsActivity) follow(), "Alumni Runners", 3, "Asha Rao", "Arjun Mehta", "Ravi Kumar");
    }

    @Test
    public void aGroupChatsMoreButtonShowsTheGroupsDetails() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        click(hub.findViewById(R.id.tab3));
        tapRow(list(hub, 2, 10), "Music Jam", false);
        ChatActivity chat = (ChatActivity) follow();
        RecyclerView messages = chat.findViewById(R.id.chatRv);
        // The group chat has two messages; waiting for both means the chat has finished loading
        // before its toolbar button is used.
        idleUntil(() -> messages.getAdapter().getItemCount() == 2);
        click(chat.findViewById(R.id.menu_search));
        assertShows((GroupDetailsActivity) follow(), "Music Jam", 3, "Ravi Kumar");
    }
}
