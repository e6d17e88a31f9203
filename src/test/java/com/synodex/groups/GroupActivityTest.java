/*
 * Opens a group's screen the way the hub does: sign in, build the hub, tap the group's card and
 * follow to the started screen. It then drives the feed, about and invite tabs. page switches the
 * ViewPager, tab finds an attached fragment by class, and started pops the next intent the app
 * started. Static helpers handle paging and input: addMembersSevenToTwenty grows the group in the
 * backend, scrollToTheEnd and searchedToTheEnd trigger next pages, tap sends real touch events,
 * and pull runs the refresh listener by reflection. Checks cover intent extras, toasts and backend
 * state: likes, comments, admin actions, ownership transfer, paging, searches and offline taps.
 */
package com.synodex.groups;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.groups.fragment.AboutFragment;
import com.synodex.groups.fragment.AllGroupsFragment;
import com.synodex.groups.fragment.FeedFragment;
import com.synodex.groups.fragment.InviteFragment;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.groups.model.Post;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.inRow;
import static com.synodex.groups.AllGroupsActivityTest.later;
import static com.synodex.groups.AllGroupsActivityTest.list;
import static com.synodex.groups.AllGroupsActivityTest.showAll;
import static com.synodex.groups.AllGroupsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A group's screen as a tap on its card in the hub opens it: feed, about and (for its admins) invite tabs, chat.
 */
public class GroupActivityTest extends AppTestCase {

    /**
     * Replaced each time open runs, so tests that reopen the group read the new screen.
     */
    private GroupActivity screen;

    /** Signs the member in and opens the group from the hub's list of all groups. */
    private void open(String email, String password, String group) {
        signIn(email, password);
        AllGroupsActivity hub = Robolectric.buildActivity(AllGroupsActivity.class).setup().get();
        // Waits for 11 groups, then taps the card view of the row showing this group.
        click(inRow(list(hub, AllGroupsFragment.class, 11), group, R.id.cv_group));
        screen = (GroupActivity) follow();
    }

    @Before
    public void openAsAnAdmin() {
        open("asha@alumni.test", "Alumni@123", "Bengaluru Techies");
    }

    private Intent started() {
        // Robolectric's queue of started intents is consumed one intent per call, so each call
        // must follow the click that started the intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void page(int index) {
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(index);
    }

    /**
     * Returns the first attached fragment of the class, and fails the test if there is none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void feedPagesOnLikesSharesAndOpensAPostItsEditorAndTheGroupChat() {
        RecyclerView feed = list(screen, FeedFragment.class, 10);
        // Polls until the adapter counts 11 items; showAll binds rows and later lets a second
        // pass, and both return false so the wait goes on.
        idleUntil(() -> ((com.synodex.groups.adapter.FeedsAdapter) feed.getAdapter()).getCount() == 11 || showAll(feed) || later());
        RecyclerView.ViewHolder first = feed.findViewHolderForAdapterPosition(0);
        TextView likes = first.itemView.findViewById(R.id.post_likes_count);
        assertEquals("2 Likes", likes.getText().toString());
        click(first.itemView.findViewById(R.id.like_icon));
        // Liking changes the count text from "2 Likes" to "You and 2 Other Likes".
        idleUntil(() -> "You and 2 Other Likes".contentEquals(likes.getText()));

        click(first.itemView.findViewById(R.id.share_icon));
        // Sharing puts the post's content in the "message" extra.
        assertEquals("Meetup this Friday at 7 pm, who is in?", started().getStringExtra("message"));

        click(first.itemView);
        Intent details = started();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9011", details.getStringExtra("postid"));
        assertEquals("Bengaluru Techies", details.getStringExtra("slug"));

        click(first.itemView.findViewById(R.id.btn_profile_edit));
        Post post = started().getParcelableExtra("postdata");
        assertEquals("Meetup this Friday at 7 pm, who is in?", post.getPostContent());

        click(screen.findViewById(R.id.rl_menu_add));
        Intent add = started();
        // "+" passes the group id "1", and the same intent is reused below to build the post form.
        assertEquals("1", add.getStringExtra("GROUP_ID"));

        click(screen.findViewById(R.id.ib_chat2));
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("101", chat.getStringExtra("thread_id"));
        assertEquals("1", chat.getStringExtra("group_id"));
        assertEquals("Bengaluru Techies", chat.getStringExtra("name"));

        // Two comments on a new post show on its details, and on its card when the group is opened again.
        CreatePostActivity form = Robolectric.buildActivity(CreatePostActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edt_description)).setText("Who is up for a hike on Sunday?");
        click(form.findViewById(R.id.btn_create_job));
        toast("Post created successfully");
        // The group is reopened so the feed is fetched again and includes the new post.
        open("asha@alumni.test", "Alumni@123", "Bengaluru Techies");
        click(row(list(screen, FeedFragment.class, 10), "Who is up for a hike on Sunday?"));
        PostDetailsActivity opened = (PostDetailsActivity) follow();
        TextView count = opened.findViewById(R.id.post_comments_count);
        ((EditText) opened.findViewById(R.id.commentEt)).setText("Count me in");
        click(opened.findViewById(R.id.sendComment));
        // The count reads "1 Comment" after one comment and "2 Comments" after two.
        idleUntil(() -> "1 Comment".contentEquals(count.getText()));
        ((EditText) opened.findViewById(R.id.commentEt)).setText("Me too");
        click(opened.findViewById(R.id.sendComment));
        idleUntil(() -> "2 Comments".contentEquals(count.getText()));
        // Reopened once more; the card must show the same count as the details.
        open("asha@alumni.test", "Alumni@123", "Bengaluru Techies");
        View card = row(list(screen, FeedFragment.class, 10), "Who is up for a hike on Sunday?");
        assertEquals("2 Comments", ((TextView) card.findViewById(R.id.post_comments_count)).getText().toString());
    }

    @Test
    public void aboutShowsTheGroupAndAnAdminManagesItsMembers() {
        page(1);
        View about = tab(AboutFragment.class).getView();
        RecyclerView members = about.findViewById(R.id.rv_about);
        idleUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);
        // Three members and two admins at the start; the members text ends with a space.
        assertEquals("3 Members ", ((TextView) about.findViewById(R.id.tv_members)).getText().toString());
        assertEquals("2 Admin", ((TextView) about.findViewById(R.id.tv_admins)).getText().toString());

        click(inRow(members, "Arjun Mehta", R.id.rl_dot_horizontal));
        // Item 0 of a member's menu makes that member an admin, and the admin count goes to 3;
        // item 1 removes the member.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        toast("Arjun Mehta is now an admin");
        idleUntil(() -> "3 Admin".contentEquals(((TextView) about.findViewById(R.id.tv_admins)).getText()));

        click(inRow(members, "Ravi Kumar", R.id.rl_dot_horizontal));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        toast("Ravi Kumar has been removed from Bengaluru Techies");
        idleUntil(() -> members.getAdapter().getItemCount() == 2);

        ((android.widget.EditText) about.findViewById(R.id.edt_search)).setText("arj");
        click(about.findViewById(R.id.img_search));
        // The search "arj" leaves a single member row.
        idleUntil(() -> members.getAdapter().getItemCount() == 1 && findText(members, "Arjun Mehta") != null);

        click(about.findViewById(R.id.iv_edit));
        assertEquals("Bengaluru Techies",
                ((com.synodex.groups.model.GroupDetailsResponseModel.Data) started().getSerializableExtra("EDIT_GROUP")).getName());

        click(about.findViewById(R.id.deleteButton));
        confirm();
        toast("Bengaluru Techies has been deleted");
        assertEquals(AllGroupsActivity.class.getName(), started().getComponent().getClassName());
        // Deleting from the about tab removes group 1 from the backend and starts the hub.
        assertNull(backend.state().group("1"));
    }

    @Test
    public void theOwnerHandsTheGroupOverBeforeLeavingIt() {
        page(1);
        View about = tab(AboutFragment.class).getView();
        idleUntil(() -> ((RecyclerView) about.findViewById(R.id.rv_about)).getAdapter().getItemCount() == 3);
        // The owner leaving is confirmed, then MemberListActivity lists the two other members;
        // tapping one hands ownership over.
        click(about.findViewById(R.id.leaveGrpButton));
        confirm();
        MemberListActivity members = (MemberListActivity) follow();
        RecyclerView others = members.findViewById(R.id.rv_groups);
        assertEquals(2, others.getAdapter().getItemCount());
        click(inRow(others, "Ravi Kumar", 0));
        toast("Ravi Kumar is now the owner of Bengaluru Techies");
        assertEquals(AllGroupsActivity.class.getName(), started().getComponent().getClassName());
        // After the handover the tapped member, user 2, is the creator, and two members remain.
        assertEquals(2, backend.state().group("1").get("creator_id").getAsInt());
        assertEquals(2, backend.state().group("1").getAsJsonArray("members").size());
    }

    /** Taps on a group opened offline wait for its lists and details, which load once the about tab is shown online. */
    @Test
    public void searchingOrLeavingBeforeAnythingHasLoadedOffline() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so that it can be restored later in the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app offline before the screen is built directly, without
        // the hub.
        shadowOf(network).setActiveNetworkInfo(null);
        screen = Robolectric.buildActivity(GroupActivity.class).setup().get();
        page(1);
        View about = tab(AboutFragment.class).getView();
        // These taps come before anything has loaded; the test then checks that the about tab
        // still loads once back online.
        click(about.findViewById(R.id.img_search));
        click(about.findViewById(R.id.leaveGrpButton));
        page(2);
        EditText search = tab(InviteFragment.class).getView().findViewById(R.id.edt_search);
        search.setText("meera");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Going back online and showing page 1 again must load the member count.
        shadowOf(network).setActiveNetworkInfo(online);
        page(1);
        idleUntil(() -> findText(about, "3 Members ") != null);
    }

    @Test
    public void aSearchOfThreeLettersLeavesNoProgressBarRunning() {
        page(2);
        View invite = tab(InviteFragment.class).getView();
        // settle lets the invite list's first load finish before the search replaces it.
        settle();
        EditText search = invite.findViewById(R.id.edt_search);
        search.setText("rav");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // After a search of three letters, the progress bar must end GONE.
        assertEquals(View.GONE, invite.findViewById(R.id.progressBar).getVisibility());
    }

    /** A cleared search shows the first members again, one that matches no one says so, and the owner still hands over. */
    @Test
    public void searchesClearedOrMatchingNoOneThenTheOwnerLeaves() {
        page(1);
        View about = tab(AboutFragment.class).getView();
        RecyclerView members = about.findViewById(R.id.rv_about);
        idleUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);
        EditText search = about.findViewById(R.id.edt_search);
        search.setText("arj");
        click(about.findViewById(R.id.img_search));
        idleUntil(() -> members.getAdapter().getItemCount() == 1);
        click(about.findViewById(R.id.img_clear_search));
        // Clearing the search brings back the first three members.
        idleUntil(() -> members.getAdapter().getItemCount() == 3);
        search.setText("zzz");
        click(about.findViewById(R.id.img_search));
        // "zzz" matches no one, which empties the list.
        idleUntil(() -> members.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_no_record_found).getVisibility());
        // The search bar stays visible, so another search can still be made.
        assertEquals(View.VISIBLE, about.findViewById(R.id.search_view_parent).getVisibility());
        click(about.findViewById(R.id.leaveGrpButton));
        confirm();
        assertEquals(MemberListActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A group of more than ten shows its next page of members (or of a search) on a scroll to the end; its owner still hands over. */
    @Test
    public void aGroupOfMoreThanTenPagesOnAScrollAndItsOwnerHandsOver() {
        // Adds 14 members before the group is opened, so 3 plus 14 makes 17.
        addMembersSevenToTwenty("1");
        open("asha@alumni.test", "Alumni@123", "Bengaluru Techies");
        page(1);
        View about = tab(AboutFragment.class).getView();
        RecyclerView members = about.findViewById(R.id.rv_about);
        idleUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() >= 10);
        scrollToTheEnd(members);
        // The first page holds 10 members; the scroll loads the remaining 7, making 17.
        idleUntil(() -> members.getAdapter().getItemCount() == 17);
        settle();
        // Checked again after settle, so no further page or repeated rows were appended.
        assertEquals(17, members.getAdapter().getItemCount());
        // the next page of a search is the search's: 11 members have an "i"
        ((EditText) about.findViewById(R.id.edt_search)).setText("i");
        click(about.findViewById(R.id.img_search));
        idleUntil(() -> members.getAdapter().getItemCount() <= 11);
        // A second scroll must not load the full member list after the search; the count stays at
        // the search's 11.
        members.scrollBy(0, 40000);
        settle();
        assertEquals(11, members.getAdapter().getItemCount());
        click(about.findViewById(R.id.leaveGrpButton));
        confirm();
        // The owner is left out of the handover list: 17 minus 1 is 16.
        assertEquals(16, ((RecyclerView) follow().findViewById(R.id.rv_groups)).getAdapter().getItemCount());
    }

    /** An invite search's next page on a scroll to the end is the search's; a search then matching no one says so. */
    @Test
    public void anInviteSearchPagesOnAScrollAndOneMatchingNoOneSaysSo() {
        page(2);
        View invite = tab(InviteFragment.class).getView();
        // 18 of the 24 who may be invited have an "i"
        assertEquals(18, searchedToTheEnd(invite, "i"));
        ((EditText) invite.findViewById(R.id.edt_search)).setText("zzzz");
        click(invite.findViewById(R.id.img_search));
        settle();
        // "zzzz" empties the invite list and shows the no-record text.
        assertEquals(0, ((RecyclerView) invite.findViewById(R.id.rv_invites)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_no_record_found).getVisibility());
    }

    /** Searches the invite tab by its icon and scrolls to the end of the answer; the number of users listed, each checked to match. */
    public static int searchedToTheEnd(View invite, String text) {
        RecyclerView users = invite.findViewById(R.id.rv_invites);
        // Lets the first load finish, so its answer cannot replace the search's rows.
        settle();
        ((EditText) invite.findViewById(R.id.edt_search)).setText(text);
        click(invite.findViewById(R.id.img_search));
        settle();
        scrollToTheEnd(users);
        settle();
        // Reads the adapter's listValuesInvite field directly, which holds the users listed so
        // far, including later pages.
        ArrayList<InviteDataModelResponse.User> listed = ((com.synodex.groups.adapter.GroupMembersAdapter) users.getAdapter()).listValuesInvite;
        for (InviteDataModelResponse.User user : listed) {
            // Only the name is lowercased, so a text with capital letters would fail here.
            assertTrue(user.getName(), user.getName().toLowerCase().contains(text));
        }
        return listed.size();
    }

    /** Adds users 7 to 20 to the group as plain members, so that its members come in pages of ten. */
    public static void addMembersSevenToTwenty(String group) {
        // Users 7 to 20 inclusive: 14 members, none of them admins.
        for (int user = 7; user <= 20; user++) {
            com.google.gson.JsonObject member = new com.google.gson.JsonObject();
            member.addProperty("user_id", user);
            member.addProperty("is_admin", 0);
            // Changes the backend's group directly, so only a later load of the group shows them.
            backend.state().group(group).getAsJsonArray("members").add(member);
        }
    }

    /** Lays the list out 300 pixels tall and scrolls it to its end, as a finger does. */
    public static void scrollToTheEnd(RecyclerView members) {
        // At 300 pixels tall only a few rows fit, so scrolling by 40000 reaches the end and lets
        // the list's scroll handling ask for the next page.
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 300);
        members.scrollBy(0, 40000);
    }

    /** Taps the row as a finger does, which the list's RecyclerItemClickListener reports. */
    private static void tap(RecyclerView list, int position) {
        showAll(list);
        // showAll first, so that the holder at this position is bound; otherwise it would be null.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The centre of the row, in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a tap; idling the main looper then runs
        // what the listener posted.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the layout's refresh listener, as pulling the list down does. */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            // The refresh listener is kept in the private field mListener, so it is read by
            // reflection and called directly; a reflection failure becomes an
            // IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void anAdminInvitesSomeMembersAndSeesTheJoinRequests() {
        page(2);
        View invite = tab(InviteFragment.class).getView();
        RecyclerView users = invite.findViewById(R.id.rv_invites);
        // the first page of 10 (network's seed adds alumni 7-28); the next waits for a scroll to the end
        idleUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() >= 10);
        settle();
        // Exactly 10 after settle: the second page is not loaded until a scroll.
        assertEquals(10, users.getAdapter().getItemCount());
        // a scroll to the end shows the loading row, then the next page in its place
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 1080, 1000);
        users.scrollBy(0, 40000);
        // The scroll brings the second page, which makes 20 rows.
        idleUntil(() -> users.getAdapter().getItemCount() == 20);
        showAll(users);
        tap(users, 0);
        tap(users, 1);
        tap(users, 2);
        // a pull reloads the list and keeps the selection; a selected user tapped after it leaves the selection
        pull(invite.findViewById(R.id.swipeContainer));
        // The pull reloads only the first page of 10, but the three selections are kept.
        idleUntil(() -> users.getAdapter().getItemCount() == 10);
        // Tapping a selected user again removes that user from the selection, leaving 2.
        tap(users, 2);
        RecyclerView sheet = invite.findViewById(R.id.rv_bottomsheet);
        assertEquals("2", ((TextView) invite.findViewById(R.id.tv_count)).getText().toString());
        // The bottom sheet is measured and laid out so that its first holder exists; clicking it
        // drops that user, leaving 1.
        sheet.measure(0, 0);
        sheet.layout(0, 0, 1000, 200);
        click(sheet.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1", ((TextView) invite.findViewById(R.id.tv_count)).getText().toString());
        click(invite.findViewById(R.id.fab_send_invite));
        toast("Invitations sent");
        // A single user id ends up in group 1's invites.
        assertEquals("[4]", backend.state().group("1").get("invites").toString());

        // The join-requests card shows once the tab has loaded the requests; it opens
        // PendingRequestsActivity with the asking users as a parcelable list.
        idleUntil(() -> invite.findViewById(R.id.chatCardlL).getVisibility() == View.VISIBLE);
        click(invite.findViewById(R.id.chatCardlL));
        Intent requests = started();
        assertEquals(PendingRequestsActivity.class.getName(), requests.getComponent().getClassName());
        ArrayList<InviteDataModelResponse.User> asking = requests.getParcelableArrayListExtra("INVITE_REQUEST_LIST");
        assertEquals("Nina Paul", asking.get(0).getName());
    }
}
