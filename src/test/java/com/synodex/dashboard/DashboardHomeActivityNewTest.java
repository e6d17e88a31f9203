/*
 * Tests the home grid that follows a sign-in. openHome builds the home and waits until the
 * drawer's completion percentage is filled, taken as the point where the member reply has been
 * handled. The tests cover the refreshed member data and the once-a-day profile prompt, the screen
 * and extra each tile starts, and a home with no stored member. They also cover the tile closed to
 * students and the forced-update dialog set off by backend version flags.
 */
package com.synodex.dashboard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home grid (DashboardHomeActivityNew), opened as LoginPresenter opens it after a sign-in.
 */
public class DashboardHomeActivityNewTest extends AppTestCase {

    /** Opens the home and waits until its user/updates reply has been handled. */
    private static DashboardHomeActivityNew openHome() {
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        TextView percentage = home.findViewById(R.id.drawer_complete_percentage);
        // The percentage stays empty when no member is stored, as the no-member test shows, so a
        // filled one marks the reply as handled.
        idleUntil(() -> percentage.getText().length() > 0);
        return home;
    }

    private static Intent nextStarted() {
        // Each call takes the oldest started intent off the queue, so calls must follow the clicks
        // in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeRefreshesTheMemberAndPromptsForTheProfileOnceADay() {
        signIn("asha@alumni.test", "Alumni@123");
        // The batch is changed on the backend after the sign-in, so "2011" can only reach the
        // local database through the home's own refresh.
        backend.state().userByLogin("asha@alumni.test").addProperty("batch", "2011");
        DashboardHomeActivityNew home = openHome();

        assertEquals("Synodex Institute", ((TextView) home.findViewById(R.id.tvActivityTitle)).getText().toString());
        assertEquals("2011", DBManager.getInstance(home).fetchUserData().getBatch());
        // The latest dialog must be the profile prompt; its positive button opens the profile.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());

        // reset clears the recorded dialogs, so the second open is judged only by what it shows:
        // no prompt again on the same day.
        ShadowDialog.reset();
        openHome();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void eachTileOpensItsScreenWithItsExtras() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = openHome();
        // Each row holds the tile id, the screen it must start, and an extra key with its expected
        // value; a null key means no extra is checked.
        Object[][] tiles = {
                {R.id.img_allupdates, DashboardActivity.class, "FRAGMENT_POS", 0},
                {R.id.tv_events, CategoryFeedActivity.class, "post_type", "event"},
                {R.id.layout_groups, AllGroupsActivity.class, "postname", "Groups"},
                {R.id.img_jobs, OpportunityActivity.class, "slug", "opportunities"},
                {R.id.img_mentorship, DashboardActivity.class, "FRAGMENT_POS", 2},
                {R.id.layout_webinars, DashboardActivity.class, "FRAGMENT_POS", 3},
                {R.id.layout_alumni_nearby, DashboardActivity.class, "FRAGMENT_POS", 1},
                {R.id.menu_search, ChatListActivity.class, null, null},
        };
        for (Object[] tile : tiles) {
            // All tiles are clicked on the same home, and each started intent is taken off the
            // queue before the next click.
            click(home.findViewById((Integer) tile[0]));
            Intent next = nextStarted();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            if (tile[2] != null) {
                // Extras are compared as objects, so the positions must stay Integers and the
                // other values Strings.
                assertEquals(tile[3], next.getExtras().get((String) tile[2]));
            }
        }
    }

    @Test
    public void aHomeOpenedWithNoStoredMemberStaysOpen() {
        // No sign-in here, so nothing is stored; setup must still finish and leave the home open
        // with an empty percentage.
        ActivityController<DashboardHomeActivityNew> controller = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup();
        DashboardHomeActivityNew home = controller.get();
        assertFalse(home.isFinishing());
        assertEquals("", ((TextView) home.findViewById(R.id.drawer_complete_percentage)).getText().toString());
        // Pausing and stopping runs the rest of the lifecycle with no member stored.
        controller.pause().stop();
    }

    @Test
    public void groupsAreNotForStudents() {
        signIn("arjun@student.test", "Student@123");
        DashboardHomeActivityNew home = openHome();
        // The students' groups tile starts nothing and shows the not_for_student toast instead.
        click(home.findViewById(R.id.img_groups));
        assertNull(nextStarted());
        assertEquals(home.getString(R.string.not_for_student), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForcedUpdateLeavesOnlyTheWayToTheStore() {
        signIn("asha@alumni.test", "Alumni@123");
        // A current version of "3" with forceUpdate set makes the home show a dialog that cannot
        // be cancelled and has its negative button hidden.
        backend.state().currentVersion = "3";
        backend.state().forceUpdate = true;
        openHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        AlertDialog update = (AlertDialog) dialog;
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button opens the store page through a market URI.
        assertTrue(nextStarted().getData().toString().startsWith("market://details?id="));
    }
}
