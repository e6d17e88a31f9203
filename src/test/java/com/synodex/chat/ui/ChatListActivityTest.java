/*
 * Exercises the chat hub reached from the home screen, and holds the static helpers that
 * ChatActivityTest and GroupDetailsActivityTest import. openHub signs in and follows the home's
 * chat button; list takes one pager page's RecyclerView and waits for its first batch; tapRow
 * clicks or long-presses the row holding some text; pick taps an entry of the latest dialog. The
 * tests cover the conversations, members and groups pages, search through the hub's search field,
 * a push broadcast reloading the conversations, and the students' smaller hub.
 */
package com.synodex.chat.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.serverUtils.ApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat hub (J1), opened from the home screen's chat button: conversations, members and groups.
 */
public class ChatListActivityTest extends AppTestCase {

    /** Signs the member in and opens the hub as the home screen's chat button does. */
    static ChatListActivity openHub(String email, String password) {
        // The sign-in comes before the home is built, because buildActivity().setup() runs the
        // home's startup at once.
        signIn(email, password);
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.menu_search));
        // follow() hands back the activity the chat button started, cast to the hub.
        return (ChatListActivity) follow();
    }

    /** The list of the hub's page at this index, once its first answer has filled it with this many rows. */
    static RecyclerView list(ChatListActivity hub, int page, int rows) {
        ViewPager pager = hub.findViewById(R.id.viewpager_chat);
        // The page's view comes from the fragment returned by the adapter's getItem; for the
        // members and groups pages the tests click that tab first.
        View view = ((ViewPagerAdapter) pager.getAdapter()).getItem(page).getView();
        // The array maps page index to that page's list id: 0 conversations, 1 members, 2 groups;
        // any other index throws ArrayIndexOutOfBoundsException.
        RecyclerView list = view.findViewById(new int[]{R.id.chatRv, R.id.rv_users, R.id.rvGroups}[page]);
        // Waiting for an exact count means the first answer has been bound; a later page or reload
        // with a different count calls list again with the new number.
        idleUntil(() -> list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // A tall fixed layout binds many rows at once, so findText and getChildAt can reach rows a
        // small screen would leave unbound.
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** Taps (or long-presses) the row that shows this text. */
    static void tapRow(View list, String text, boolean longPress) {
        View row = findText(list, text);
        assertNotNull("no row shows " + text, row);
        // findText may return a text view inside the row; climbing to the first clickable ancestor
        // reaches the view that carries the row's listener.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        if (longPress) {
            // performLongClick returns true only if a listener consumed it; idling the main looper
            // then lets the menu it opens appear before pick looks for it.
            assertTrue(row.performLongClick());
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(row);
        }
    }

    /** Picks an entry of the bottom sheet or dialog showing now. */
    static void pick(String text) {
        // Only the dialog shown last is searched, so pick must directly follow the action that
        // opened it.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapRow(root, text, false);
    }

    @Test
    public void conversationsListTheMembersThreadsLatestFirstAndSearch() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        RecyclerView threads = list(hub, 0, 4);
        // The first child is the newest thread; its latest message is checked on the same row.
        assertNotNull(findText(threads.getChildAt(0), "Arjun Mehta"));
        assertNotNull(findText(threads.getChildAt(0), "Saturday 11 am works for me."));
        // A group thread's row shows its participants' names joined by a comma.
        assertNotNull(findText(threads, "Ravi Kumar, Arjun Mehta"));

        // The tab4 button reveals the search field; the search runs on the editor's search action,
        // and "ravi" keeps two of the four threads.
        click(hub.findViewById(R.id.tab4));
        EditText search = hub.findViewById(R.id.edt_chat_search);
        search.setText("ravi");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(2, threads.getAdapter().getItemCount());
    }

    @Test
    public void aPushedMessageReloadsTheConversationsAndKeepsThePageShown() throws IOException {
        signIn("arjun@student.test", "Student@123");
        String arjun = SynodexApplication.TOKEN;
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        // Both pages are loaded before the broadcast so it arrives while the members page is
        // showing.
        list(hub, 0, 4);
        click(hub.findViewById(R.id.tab2));
        list(hub, 1, 11);

        String asha = SynodexApplication.TOKEN;
        SynodexApplication.TOKEN = arjun;
        new ApiManager().getService(hub).sendChatMessage(6, "I pushed my first project", "1", "0").execute();
        SynodexApplication.TOKEN = asha;
        // What the messaging receiver broadcasts when a chat message arrives.
        LocalBroadcastManager.getInstance(hub).sendBroadcast(new Intent("pushNotification").putExtra("msg_thread_id", "1"));
        // The broadcast carries only a thread id; settle lets the reload finish before the
        // conversations page is read again.
        settle();
        assertNotNull(findText(list(hub, 0, 4), "I pushed my first project"));
        // The reload must leave the pager on the members page rather than jumping back to
        // conversations.
        assertEquals(1, ((ViewPager) hub.findViewById(R.id.viewpager_chat)).getCurrentItem());
    }

    @Test
    public void deletingAChatRemovesItFromTheList() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        RecyclerView threads = list(hub, 0, 4);
        tapRow(threads, "Vikram Shah", true);
        pick("Delete this chat");
        // button1 is the positive button of the confirmation that follows the menu pick.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The same list object is reused: waiting for 3 rows confirms the deleted thread has left
        // the adapter.
        list(hub, 0, 3);
        assertEquals(null, findText(threads, "Vikram Shah"));
    }

    @Test
    public void membersPageListsMembersToStartAChatWith() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        click(hub.findViewById(R.id.tab2));
        // the newest 10 of the 25 members asha may chat with (network's seed adds alumni 7-28), and the loader row
        RecyclerView members = list(hub, 1, 11);
        tapRow(members, "Uma Shetty", false);
        // The started intent is read directly instead of through follow so its extras can be
        // checked: recipient "28", and group id "0" for a chat with one member.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("28", chat.getStringExtra("recipients"));
        assertEquals("0", chat.getStringExtra("group_id"));
    }

    @Test
    public void aMemberSearchWithNoMatchSaysSo() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        click(hub.findViewById(R.id.tab2));
        RecyclerView members = list(hub, 1, 11);
        click(hub.findViewById(R.id.tab4));
        EditText search = hub.findViewById(R.id.edt_chat_search);
        search.setText("zebediah");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty-state view sits two levels above the list in the page layout.
        View empty = ((View) members.getParent().getParent()).findViewById(R.id.tv_no_record_found);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void groupsPageListsTheMembersGroupsPageByPage() {
        ChatListActivity hub = openHub("asha@alumni.test", "Alumni@123");
        click(hub.findViewById(R.id.tab3));
        RecyclerView groups = list(hub, 2, 10);
        // Scrolling to the tenth group makes the page ask for more, taking the count from 10 to
        // 11.
        groups.scrollToPosition(9);
        list(hub, 2, 11);
        tapRow(groups, "Music Jam", false);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries the group's thread id and group id.
        assertEquals("111", chat.getStringExtra("thread_id"));
        assertEquals("11", chat.getStringExtra("group_id"));
    }

    @Test
    public void studentsHaveNoGroupsPage() {
        ChatListActivity hub = openHub("arjun@student.test", "Student@123");
        // Students get no groups tab and the pager has only two pages, so list(hub, 2, ...) has no
        // page to read for them.
        assertEquals(View.GONE, hub.findViewById(R.id.tab3).getVisibility());
        assertEquals(2, ((ViewPager) hub.findViewById(R.id.viewpager_chat)).getAdapter().getCount());
    }
}
