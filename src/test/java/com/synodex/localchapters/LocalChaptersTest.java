/*
 * Exercises local chapters end to end against the test backend: the hub AllGroupsActivity and its
 * tabs, a chapter's GroupActivity with feed, about and invite tabs, the owner hand-over in
 * MemberListActivity, and PendingRequestsActivity for join requests. hub signs in, optionally as
 * an administrator, and opens the hub with the "Local Chapters" postname; chapter then taps a row
 * in the all-chapters list and follows the activity it starts. Tests change backend.state() before
 * opening screens, act through clicks and confirmations, and check toasts, started intents and the
 * backend afterwards. The about and shown helpers poll with idleUntil until a member count or a
 * dialog's message appears.
 */
package com.synodex.localchapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.groups.GroupActivityTest;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.localchapters.adapter.GroupMembersAdapter;
import com.synodex.localchapters.fragment.AboutFragment;
import com.synodex.localchapters.fragment.AllGroupsFragment;
import com.synodex.localchapters.fragment.FeedFragment;
import com.synodex.localchapters.fragment.InviteFragment;
import com.synodex.localchapters.fragment.MyGroupsFragment;
import com.synodex.localchapters.fragment.PendingInvitesFragment;
import com.synodex.serverUtils.ApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.inRow;
import static com.synodex.groups.AllGroupsActivityTest.later;
import static com.synodex.groups.AllGroupsActivityTest.list;
import static com.synodex.groups.AllGroupsActivityTest.names;
import static com.synodex.groups.AllGroupsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local chapters, from the drawer's "Local Chapters": the hub, a chapter's screen, its about tab and owner change,
 * and a chapter's join requests.
 */
public class LocalChaptersTest extends AppTestCase {

    /** Signs Asha in (as an administrator when asked) and opens the hub as the drawer does. */
    private AllGroupsActivity hub(boolean administrator) {
        // The user type must be set before signIn for the hub to open as an administrator's.
        if (administrator) {
            backend.state().user("1").addProperty("user_type", "administrator");
        }
        signIn("asha@alumni.test", "Alumni@123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGroupsActivity.class)
                .putExtra("postname", "Local Chapters");
        return Robolectric.buildActivity(AllGroupsActivity.class, intent).setup().get();
    }

    /** Opens the chapter from the hub's list of all chapters. */
    private GroupActivity chapter(AllGroupsActivity hub, String name) {
        // The 4 matches the four chapters the all-chapters list shows, as the first test asserts.
        click(inRow(list(hub, AllGroupsFragment.class, 4), name, R.id.cv_group));
        return (GroupActivity) follow();
    }

    private Intent started() {
        // Robolectric hands out started intents in order and removes each one it returns, so every
        // call reads the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anAdministratorsHubListsJoinsAndAnswersInvitesToChapters() {
        AllGroupsActivity hub = hub(true);
        RecyclerView all = list(hub, AllGroupsFragment.class, 4);
        assertEquals("[Bengaluru Chapter, Mumbai Chapter, Chennai Chapter, Pune Chapter]", names(all).toString());
        click(inRow(all, "Mumbai Chapter", R.id.joinButton));
        confirm();
        toast("You have joined Mumbai Chapter");
        // Mumbai Chapter is group 15 in the backend, which holds two members after the confirmed
        // join.
        assertEquals(2, backend.state().group("15").getAsJsonArray("members").size());

        ((ViewPager) hub.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        // Tab 1 is MyGroupsFragment; its list is read once it holds two rows.
        RecyclerView mine = list(hub, MyGroupsFragment.class, 2);
        assertEquals("[Bengaluru Chapter, Pune Chapter]", names(mine).toString());

        ((ViewPager) hub.findViewById(R.id.viewpager_groups)).setCurrentItem(2);
        // Tab 2 exists only for an administrator (a member's hub has two tabs) and lists pending
        // invites.
        RecyclerView invites = list(hub, PendingInvitesFragment.class, 1);
        // On an invite row, deleteButton is the control that answers the invite with a join, as
        // the toast shows.
        click(inRow(invites, "Chennai Chapter", R.id.deleteButton));
        toast("You have joined Chennai Chapter");

        click(hub.findViewById(R.id.rl_menu_add));
        assertEquals(CreateGroupActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theChaptersListEndsWithoutALoadingRow() {
        RecyclerView all = list(hub(false), AllGroupsFragment.class, 4);
        // Two rounds of reading the rows, running later work and settling give the list every
        // chance to ask for another page.
        for (int round = 0; round < 2; round++) {
            names(all);
            later();
            settle();
        }
        names(all);
        // Afterwards the adapter's count must equal the children laid out, so no row beyond the
        // chapters remains.
        assertEquals(all.getAdapter().getItemCount(), all.getChildCount());
    }

    @Test
    public void aMemberHasNoRequestsTabNorPlus() {
        AllGroupsActivity hub = hub(false);
        list(hub, AllGroupsFragment.class, 4);
        // A member's hub has two tabs where an administrator's has three, and its + menu is
        // hidden.
        assertEquals(2, ((ViewPager) hub.findViewById(R.id.viewpager_groups)).getAdapter().getCount());
        assertEquals(View.GONE, hub.findViewById(R.id.rl_menu_add).getVisibility());
    }

    @Test
    public void aChaptersScreenShowsItsFeedAndOpensItsGroupChatAndPostEditor() {
        GroupActivity screen = chapter(hub(true), "Bengaluru Chapter");
        RecyclerView feed = list(screen, FeedFragment.class, 1);
        assertEquals("Chapter dinner on the 20th at Koramangala.",
                ((TextView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_content)).getText().toString());
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewpager_groups)).getAdapter().getCount());
        click(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_profile_edit));
        // The feed row's btn_profile_edit starts the groups package's CreatePostActivity, not the
        // localchapters one that the + starts below.
        assertEquals(com.synodex.groups.CreatePostActivity.class.getName(), started().getComponent().getClassName());

        click(screen.findViewById(R.id.ib_chat2));
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Chapter 14's chat thread is 114; both ids go as string extras.
        assertEquals("114", chat.getStringExtra("thread_id"));
        assertEquals("14", chat.getStringExtra("group_id"));

        click(screen.findViewById(R.id.rl_menu_add));
        Intent post = started();
        assertEquals(CreatePostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("14", post.getStringExtra("GROUP_ID"));
    }

    @Test
    public void aChaptersInviteTabIsItsOwnAndASearchPagesOnAScroll() {
        GroupActivity screen = chapter(hub(true), "Bengaluru Chapter");
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(2);
        // The loop returns on the first InviteFragment found and fails the test if the manager
        // holds none.
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteFragment) {
                // 20 of the 26 who may be invited have an "i"
                assertEquals(20, GroupActivityTest.searchedToTheEnd(fragment.getView(), "i"));
                return;
            }
        }
        fail("no chapter invite tab");
    }

    @Test
    public void anAdministratorManagesAChaptersMembersFromItsAboutTab() {
        GroupActivity screen = chapter(hub(true), "Bengaluru Chapter");
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        View about = null;
        // The last AboutFragment in the fragment manager is the one whose view is used.
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AboutFragment) {
                about = fragment.getView();
            }
        }
        RecyclerView members = about.findViewById(R.id.rv_about);
        idleUntil(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        // For an administrator the about tab hides the leave button.
        assertEquals(View.GONE, about.findViewById(R.id.leaveGrpButton).getVisibility());
        click(inRow(members, "Arjun Mehta", R.id.rl_dot_horizontal));
        // The first item of a member's dot menu makes that member an admin.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        toast("Arjun Mehta is now an admin");

        click(about.findViewById(R.id.deleteButton));
        confirm();
        toast("Bengaluru Chapter has been deleted");
        // The about tab's delete removes group 14 from the backend entirely.
        assertNull(backend.state().group("14"));
    }

    @Test
    public void aMemberWhoOwnsAChapterHandsItOverAndLeaves() {
        GroupActivity screen = chapter(hub(false), "Bengaluru Chapter");
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        // A plain member who owns the chapter is asked on leaving to pick a new owner in
        // MemberListActivity.
        click(about(screen, n -> n == 2).findViewById(R.id.leaveGrpButton));
        confirm();
        MemberListActivity others = (MemberListActivity) follow();
        click(inRow(others.findViewById(R.id.rv_groups), "Arjun Mehta", 0));
        toast("Arjun Mehta is now the owner of Bengaluru Chapter");
        // Arjun is user 6, so creator_id becomes 6 after the hand-over.
        assertEquals(6, backend.state().group("14").get("creator_id").getAsInt());
    }

    /** A tap on a member's picture or name in the chapters' member rows opens that member's profile. */
    @Test
    public void aMembersPictureOrNameOpensTheirProfile() {
        AllGroupsActivity hub = hub(false);
        RecyclerView rows = new RecyclerView(hub);
        rows.setLayoutManager(new LinearLayoutManager(hub));
        // One moderator parsed from JSON with an empty profile_pic, and listeners that do nothing,
        // so only the adapter's own click handling is under test.
        rows.setAdapter(new GroupMembersAdapter(hub, Collections.singletonList(new Gson().fromJson(
                "{\"user_id\": 6, \"name\": \"Arjun Mehta\", \"profile_pic\": \"\", \"gender\": \"Male\"}",
                GroupDetailsResponseModel.GroupModerator.class)), new GroupMembersAdapter.OnCardSelectionListener() {
                    public void onCardClick(InviteDataModelResponse.User user, int position) { }
                    public void OnDotImgClick(GroupMembersResponse.Data data) { }
                    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator data) { }
                }, "AboutFragment"));
        hub.setContentView(rows);
        click(inRow(rows, "Arjun Mehta", R.id.img_invite_profile));
        // Both the picture and the name start an activity whose profileid is "6", the JSON's
        // numeric user_id as a string.
        assertEquals("6", started().getStringExtra("profileid"));
        click(inRow(rows, "Arjun Mehta", R.id.tv_name));
        assertEquals("6", started().getStringExtra("profileid"));
    }

    /** The about tab of a chapter opened offline waits for the chapter's details, and loads them once shown online. */
    @Test
    public void aChapterOpenedOfflineLoadsItsAboutTabWhenShownOnline() {
        AllGroupsActivity hub = hub(false);
        list(hub, AllGroupsFragment.class, 4);
        ConnectivityManager network = (ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The online NetworkInfo is kept so it can be restored; setting none makes the chapter
        // open offline.
        shadowOf(network).setActiveNetworkInfo(null);
        GroupActivity screen = chapter(hub, "Bengaluru Chapter");
        View about = null;
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AboutFragment) {
                about = fragment.getView();
            }
        }
        // Leave and search are tapped while offline, before the details have loaded.
        click(about.findViewById(R.id.leaveGrpButton));
        click(about.findViewById(R.id.img_search));
        shadowOf(network).setActiveNetworkInfo(online);
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        View tab = about;
        // Once online, showing tab 1 must load the details until "2 Members ", with its trailing
        // space, appears.
        idleUntil(() -> findText(tab, "2 Members ") != null);
    }

    /** The about tab of the chapter open on this screen, once its list shows a number of members that passes. */
    private static View about(GroupActivity screen, java.util.function.IntPredicate rows) {
        // A one-element array lets the polling lambda hand the found view back out.
        View[] about = new View[1];
        idleUntil(() -> {
            // The about fragment is looked up again on every poll rather than once.
            for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AboutFragment) {
                    about[0] = fragment.getView();
                }
            }
            RecyclerView members = about[0].findViewById(R.id.rv_about);
            // rows tests the adapter's item count, so n -> n == 2 waits for exactly two members.
            return members.getAdapter() != null && rows.test(members.getAdapter().getItemCount());
        });
        return about[0];
    }

    /** A cleared search shows the first members again, one that matches no one says so, and the owner still hands over. */
    @Test
    public void searchesClearedOrMatchingNoOneThenTheOwnerLeaves() {
        GroupActivity screen = chapter(hub(false), "Bengaluru Chapter");
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        View about = about(screen, n -> n == 2);
        android.widget.EditText search = about.findViewById(R.id.edt_search);
        // "arj" matches only Arjun, leaving one row; clearing brings back the first two.
        search.setText("arj");
        click(about.findViewById(R.id.img_search));
        about(screen, n -> n == 1);
        click(about.findViewById(R.id.img_clear_search));
        about(screen, n -> n == 2);
        search.setText("zzz");
        click(about.findViewById(R.id.img_search));
        about(screen, n -> n == 0);
        // "zzz" matches no one: the no-record text shows and the search bar stays visible.
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_no_record_found).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.search_view_parent).getVisibility());
        click(about.findViewById(R.id.leaveGrpButton));
        confirm();
        assertEquals(MemberListActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A chapter of more than ten shows its next page of members on a scroll to the end, and its owner still hands over. */
    @Test
    public void aChapterOfMoreThanTenPagesOnAScrollAndItsOwnerHandsOver() {
        // Users 7 to 20 add fourteen members to chapter 14's two, sixteen in all.
        GroupActivityTest.addMembersSevenToTwenty("14");
        GroupActivity screen = chapter(hub(false), "Bengaluru Chapter");
        ((ViewPager) screen.findViewById(R.id.viewpager_groups)).setCurrentItem(1);
        // The first page shows at least ten; a scroll to the end loads the rest, and settling must
        // add none beyond sixteen.
        View about = about(screen, n -> n >= 10);
        RecyclerView members = about.findViewById(R.id.rv_about);
        GroupActivityTest.scrollToTheEnd(members);
        about(screen, n -> n == 16);
        settle();
        assertEquals(16, members.getAdapter().getItemCount());
        click(about.findViewById(R.id.leaveGrpButton));
        confirm();
        // The hand-over list holds fifteen, every member except the owner who is leaving.
        assertEquals(15, ((RecyclerView) follow().findViewById(R.id.rv_groups)).getAdapter().getItemCount());
    }

    /** Kiran's request, confirmed after Priya's answer was acknowledged, is still Kiran's. */
    @Test
    public void aRequestConfirmedAfterAnotherIsAcknowledgedAnswersItsOwnRow() throws IOException {
        // Users 8 and 7 both ask to join; the two rows are answered with their replies
        // interleaved.
        backend.state().group("14").getAsJsonArray("requests").add(8);
        backend.state().group("14").getAsJsonArray("requests").add(7);
        RecyclerView list = requests().findViewById(R.id.rv_groups);
        click(inRow(list, "Priya Sharma", R.id.acceptButton));
        confirm();
        // Kiran's accept is clicked before Priya's result dialog is acknowledged; performClick
        // returns true only when the button has a click listener.
        assertTrue(inRow(list, "Kiran Nair", R.id.acceptButton).performClick());
        // Kiran's confirmation dialog is kept so its Yes can be clicked after Priya's Ok.
        Dialog kiran = ShadowDialog.getLatestDialog();
        click(findText(shown("Priya Sharma has been added to Bengaluru Chapter").getWindow().getDecorView(), "Ok"));
        click(findText(kiran.getWindow().getDecorView(), "Yes"));
        click(findText(shown("Kiran Nair has been added to Bengaluru Chapter").getWindow().getDecorView(), "Ok"));
        // Both rows must be gone once each reply names its own person.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Back pressed while Priya's acceptance is on its way: no dialog is shown over the closed screen. */
    @Test
    public void anAnswerArrivingAfterBackShowsNoDialog() throws IOException {
        // Only user 8 asks here, and it is Priya's row that is accepted.
        backend.state().group("14").getAsJsonArray("requests").add(8);
        PendingRequestsActivity screen = requests();
        click(inRow(screen.findViewById(R.id.rv_groups), "Priya Sharma", R.id.acceptButton));
        synchronized (backend) {
            // the backend answers only once the user has gone back
            confirm();
            click(screen.findViewById(R.id.menu_back));
        }
        // The answer arrives only after the screen is closed; the latest dialog must not carry
        // Priya's message.
        settle();
        assertNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Priya Sharma has been added to Bengaluru Chapter"));
    }

    /** Signs Asha in and opens Bengaluru Chapter's join requests with the requests it has. */
    private PendingRequestsActivity requests() throws IOException {
        signIn("asha@alumni.test", "Alumni@123");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "1");
        params.put("group_id", "14");
        // Chapter 14's join requests are fetched on the test thread and passed as
        // INVITE_REQUEST_LIST, so the screen opens with the rows the backend holds at that point.
        ArrayList<InviteDataModelResponse.User> asking = new ArrayList<>(new ApiManager()
                .getService(RuntimeEnvironment.getApplication()).getGroupRequestsToJoin(params).execute().body()
                .getData().getUsers());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PendingRequestsActivity.class)
                .putExtra("INVITE_REQUEST_LIST", asking).putExtra("GROUP_NAME", "Bengaluru Chapter")
                .putExtra("GROUP_ID", "14");
        return Robolectric.buildActivity(PendingRequestsActivity.class, intent).setup().get();
    }

    /** The dialog that shows this message, once one does. */
    private static Dialog shown(String message) {
        Dialog[] found = new Dialog[1];
        idleUntil(() -> {
            // Only dialogs still showing count; if several carry the message, the last one in the
            // list is returned.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), message) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
