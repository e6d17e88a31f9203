/*
 * Exercises the mentorship tab opened from the home screen's mentorship tile. It covers paging and
 * searching suggested mentors, becoming a mentor, deleting a sent request, accepting and rejecting
 * received ones, sending a request, and withdrawing an accepted mentor. openAs signs in and stores
 * the opened screen in dashboard, which page, pages and search then read, so it must run first; a
 * second call replaces the screen. Pages are the ViewPager's fragments inside the tab's child
 * fragment manager, found by the tags FragmentPagerAdapter gives them. Tab 0 is suggested mentors
 * and tab 1 sent requests; tab 2, received requests, appears once the member is a mentor.
 */
package com.synodex.mentorship.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.mentorship.activities.SendMentorRequest;
import com.synodex.mentorship.activities.WithdrawAcceptedMentor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mentorship tab as the home screen's mentorship tile opens it: suggested mentors, sent and received requests.
 */
public class FragmentMentorHomeTest extends AppTestCase {

    /**
     * Set by openAs to the screen the mentorship tile opened.
     */
    private FragmentActivity dashboard;

    /** Signs the member in and opens the mentorship tab from the home screen. */
    private void openAs(String email, String password) {
        signIn(email, password);
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_mentorships));
        // Cast to FragmentActivity so its support fragment manager can be searched for the
        // mentorship tab.
        dashboard = (FragmentActivity) follow();
    }

    /** The list of the mentorship page at this tab, once it has been selected. */
    private RecyclerView page(int tab, int list) {
        ((ViewPager) dashboard.findViewById(R.id.vp_mentor)).setCurrentItem(tab);
        // An always-true condition, passed so that idleUntil runs once before the selected page is
        // looked up.
        idleUntil(() -> true);
        // The FragmentPagerAdapter tag is "android:switcher:", then the pager's view id, then the
        // position. If that page has not been added, page is null and the next line throws.
        Fragment page = pages().findFragmentByTag("android:switcher:" + R.id.vp_mentor + ":" + tab);
        return page.getView().findViewById(list);
    }

    /** The mentorship tab's own fragment manager, which holds its pages. */
    private FragmentManager pages() {
        // The pages live in the tab fragment's child manager, not the activity's, so the tab
        // fragment is found first.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMentorHome) return f.getChildFragmentManager();
        }
        // Fails the test instead of returning null when the dashboard holds no mentorship tab.
        throw new AssertionError("no mentorship tab");
    }

    /** Taps "Yes" on the confirmation the app shows. */
    private static void confirm() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Handles both the AndroidX and the platform AlertDialog; any other latest dialog fails
        // the second cast.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Searches the suggested mentors as a person does. */
    private void search(String name) {
        // Always the suggested page at position 0, which must already have been created by an
        // earlier page(0, ...).
        Fragment suggested = pages().findFragmentByTag("android:switcher:" + R.id.vp_mentor + ":0");
        ((EditText) suggested.getView().findViewById(R.id.edtSearchText)).setText(name);
        click(suggested.getView().findViewById(R.id.ic_search_icon));
    }

    @Test
    public void suggestedMentorsPageAndASearchNarrowsThem() {
        openAs("arjun@student.test", "Student@123");
        assertEquals(2, ((TabLayout) dashboard.findViewById(R.id.tabLayout_mentor)).getTabCount());
        RecyclerView mentors = page(0, R.id.rv_suggested_mentor);
        // the "become a mentor" card, then the first 20 of 21 mentors
        idleUntil(() -> mentors.getAdapter().getItemCount() == 21);
        // Scrolling far past the last row brings in the remaining mentor: the card plus 21 mentors
        // makes 22 rows.
        mentors.scrollBy(0, 20_000);
        idleUntil(() -> mentors.getAdapter().getItemCount() == 22);

        search("kiran");
        idleUntil(() -> mentors.getAdapter().getItemCount() == 2);
        assertNotNull(findText(mentors, "Kiran Nair"));
    }

    @Test
    public void becomingAMentorAddsTheReceivedTab() {
        openAs("sneha.reddy@alumni.test", "Alumni@123");
        RecyclerView mentors = page(0, R.id.rv_suggested_mentor);
        idleUntil(() -> mentors.getAdapter().getItemCount() == 21);
        // Row 0 is the become-a-mentor card, as the count of the card plus 20 mentors above shows.
        click(mentors.getChildAt(0).findViewById(R.id.btn_tv_mentor));
        TabLayout tabs = dashboard.findViewById(R.id.tabLayout_mentor);
        idleUntil(() -> tabs.getTabCount() == 3);
        // Besides the third tab, the backend record of this member, user 10, must show the changed
        // mentorship status.
        assertEquals("1", backend.state().user("10").get("mentorship_status").getAsString());
    }

    @Test
    public void sentRequestsPageAndAPendingOneIsDeleted() {
        openAs("arjun@student.test", "Student@123");
        RecyclerView sent = page(1, R.id.rl_scrolling_cards);
        // Ten requests come first; 11 after the scroll shows there is exactly one more.
        idleUntil(() -> sent.getAdapter().getItemCount() == 10);
        settle();
        sent.scrollBy(0, 20_000);
        idleUntil(() -> sent.getAdapter().getItemCount() == 11);

        // Back to the top, since RecyclerView keeps views only for rows near the screen, and Rohit
        // Saxena's row must have one to be found.
        sent.scrollToPosition(0);
        click(row(sent, "Rohit Saxena").findViewById(R.id.tv_reject));
        confirm();
        // After confirmation the deleted request leaves 10 rows again.
        idleUntil(() -> sent.getAdapter().getItemCount() == 10);
        assertTrue(findText(sent, "Rohit Saxena") == null);
    }

    @Test
    public void aMentorAcceptsOneRequestAndRejectsAnother() {
        openAs("asha@alumni.test", "Alumni@123");
        RecyclerView received = page(2, R.id.rl_scrolling_cards);
        idleUntil(() -> received.getAdapter().getItemCount() == 10);
        click(row(received, "Deepak Bose").findViewById(R.id.tv_accept));
        // row is called inside the condition, so each check finds whatever view currently shows
        // Deepak Bose.
        idleUntil(() -> findText(row(received, "Deepak Bose"), "Accepted") != null);
        click(row(received, "Pooja Desai").findViewById(R.id.tv_reject));
        confirm();
        idleUntil(() -> findText(row(received, "Pooja Desai"), "Rejected") != null);
    }

    @Test
    public void aRequestSentFromAMentorsCardReachesTheMentor() {
        openAs("arjun@student.test", "Student@123");
        RecyclerView mentors = page(0, R.id.rv_suggested_mentor);
        click(row(mentors, "Asha Rao").findViewById(R.id.iv_accept));
        // The card starts SendMentorRequest for a result; the form is built from that intent, so
        // it carries the chosen mentor.
        Intent sent = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(SendMentorRequest.class, sent).setup().get();
        ((EditText) form.findViewById(R.id.edt_title)).setText("Help me choose a specialisation");
        click(form.findViewById(R.id.edt_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 5 is June, which appears below as 2027-06-30.
        date.updateDate(2027, 5, 30);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Signing in as the mentor replaces dashboard, so the received page read next is Asha's.
        openAs("asha@alumni.test", "Alumni@123");
        RecyclerView received = page(2, R.id.rl_scrolling_cards);
        View request = row(received, "Arjun Mehta");
        assertNotNull(findText(request, "Help me choose a specialisation"));
        assertNotNull(findText(request, "Mentee request till 2027-06-30"));
    }

    @Test
    public void anAcceptedMentorIsWithdrawnWithAReason() {
        openAs("arjun@student.test", "Student@123");
        RecyclerView mentors = page(0, R.id.rv_suggested_mentor);
        search("kiran");
        idleUntil(() -> mentors.getAdapter().getItemCount() == 2);
        View kiran = row(mentors, "Kiran Nair");
        // Kiran is already this student's accepted mentor, so the card offers Withdraw.
        assertNotNull(findText(kiran, "Withdraw"));
        click(kiran.findViewById(R.id.btn_delete));
        Intent withdraw = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(WithdrawAcceptedMentor.class, withdraw).setup().get();
        Spinner reasons = form.findViewById(R.id.spinner);
        // Waits for the four reasons to load, then picks the third, at index 2.
        idleUntil(() -> reasons.getCount() == 4);
        reasons.setSelection(2);
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);

        // back on the list, which reloads: Kiran can be asked again
        shadowOf(dashboard).receiveResult(withdraw, Activity.RESULT_CANCELED, null);
        // The result is delivered by hand because the form was built apart from the dashboard; the
        // add button showing again means Kiran can be asked anew.
        idleUntil(() -> row(mentors, "Kiran Nair").findViewById(R.id.iv_addMentorBtn).isShown());
    }

    @Test
    public void withdrawingWhenNoReasonIsListedLeavesTheFormOpen() {
        signIn("arjun@student.test", "Student@123");
        // Empties the backend's reason list before the form opens, so there is no reason to
        // choose.
        backend.state().list("mentor_withdraw_reasons").asList().clear();
        Intent withdraw = new Intent(RuntimeEnvironment.getApplication(), WithdrawAcceptedMentor.class).putExtra("mentor_id", "7");
        Activity form = Robolectric.buildActivity(WithdrawAcceptedMentor.class, withdraw).setup().get();
        settle();
        click(form.findViewById(R.id.btn_create_job));
        settle();
        // The form must stay open when it is submitted with no reason chosen.
        assertFalse(form.isFinishing());
    }
}
