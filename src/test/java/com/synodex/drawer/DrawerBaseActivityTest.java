/*
 * Robolectric tests of the navigation drawer, hosted by the home screen and by the screens it
 * launches, run against AppTestCase's fake backend. openHome() builds the home screen and treats
 * the header's completion text as the sign that the member's profile has loaded. nav() finds the
 * drawer menu on any host. nextStarted() pops the application's queue of started activities, so
 * each call returns the next launch, or null if there is none. Items are fired with
 * performIdentifierAction instead of taps, and every test signs in first because the header and
 * the visible items depend on the member.
 */
package com.synodex.drawer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.contact_us.activity.ContactUsActivity;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.donation.activities.DonationActivity;
import com.synodex.gallery.ui.GalleryActivity;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.invite.InviteActivity;
import com.synodex.notification.ui.NotificationActivity;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The navigation drawer (DrawerBaseActivity) as the home screen and the screens it opens host it.
 */
public class DrawerBaseActivityTest extends AppTestCase {

    private static DashboardHomeActivityNew openHome() {
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        TextView percentage = home.findViewById(R.id.drawer_complete_percentage);
        // The percentage text is empty until the profile answer arrives, so a non-empty value
        // means the header is filled.
        idleUntil(() -> percentage.getText().length() > 0);
        return home;
    }

    private static NavigationView nav(android.app.Activity screen) {
        return screen.findViewById(R.id.nav_view);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void headerShowsTheMemberAndOpensTheProfile() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = openHome();
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        View header = nav(home).getHeaderView(0);
        assertEquals("Asha Rao", ((TextView) header.findViewById(R.id.drawer_user_name)).getText().toString());
        assertEquals("B.Tech Computer Science", ((TextView) header.findViewById(R.id.drawer_user_degree)).getText().toString());
        assertEquals("2010", ((TextView) header.findViewById(R.id.drawer_passing_year)).getText().toString());
        assertEquals("80% complete", ((TextView) header.findViewById(R.id.drawer_complete_percentage)).getText().toString());
        click(header);
        // A tap anywhere on the header opens the member's profile.
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachItemOpensItsScreenWithItsExtras() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = openHome();
        // Each row holds the menu item id, the activity it must start, and one extra key with its
        // expected value; a null key skips the extra check for that row.
        Object[][] items = {
                {R.id.nav_my_institute, CategoryFeedActivity.class, "post_type", "discover"},
                {R.id.nav_allupdates, DashboardActivity.class, "FRAGMENT_POS", 0},
                {R.id.nav_status, CategoryFeedActivity.class, "slug", "user-status-update"},
                {R.id.nav_networks, DashboardActivity.class, "FRAGMENT_POS", 1},
                {R.id.nav_opportunity, OpportunityActivity.class, "slug", "opportunities"},
                {R.id.nav_events, CategoryFeedActivity.class, "post_type", "event"},
                {R.id.nav_webinars, DashboardActivity.class, "FRAGMENT_POS", 3},
                {R.id.nav_local_chapters, com.synodex.localchapters.AllGroupsActivity.class, "postname", "Local Chapters"},
                {R.id.nav_mentorship, DashboardActivity.class, "FRAGMENT_POS", 2},
                {R.id.nav_invite, InviteActivity.class, "postname", "Invite"},
                {R.id.nav_groups, AllGroupsActivity.class, "postname", "Invite"},
                {R.id.nav_blogs, CategoryFeedActivity.class, "slug", "synodex-blogs"},
                {R.id.nav_chat, ChatListActivity.class, null, null},
                {R.id.nav_notification, NotificationActivity.class, null, null},
                {R.id.nav_life_membership, DonationActivity.class, "lifemembership", "lifemembership"},
                {R.id.nav_donations, DonationActivity.class, "donations", "donations"},
                {R.id.nav_newsletters, CategoryFeedActivity.class, "slug", "newsletter"},
                {R.id.nav_gallery, GalleryActivity.class, null, null},
                {R.id.nav_documents, CategoryFeedActivity.class, "slug", "synodex-documents"},
                {R.id.nav_contact, ContactUsActivity.class, null, null},
                {R.id.nav_home, DashboardHomeActivityNew.class, null, null},
        };
        for (Object[] item : items) {
            // Flag 0 runs the item's action as a drawer selection would.
            nav(home).getMenu().performIdentifierAction((Integer) item[0], 0);
            Intent next = nextStarted();
            // If an item starts nothing, next is null and this line throws instead of failing the
            // assertion.
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            if (item[2] != null) {
                // The values compare as Objects, so FRAGMENT_POS must be put as an int to equal
                // the Integer in the table; a String "0" would fail.
                assertEquals(item[3], next.getExtras().get((String) item[2]));
            }
        }
        // The home screen stays open through every launch, including the Home item itself.
        assertFalse(home.isFinishing());
    }

    @Test
    public void theOpenedScreenHighlightsItsItemAndMakesWayForTheNext() {
        signIn("asha@alumni.test", "Alumni@123");
        nav(openHome()).getMenu().performIdentifierAction(R.id.nav_networks, 0);
        DashboardActivity network = (DashboardActivity) follow();
        // The new host marks the item that opened it as checked in its own drawer.
        assertTrue(nav(network).getMenu().findItem(R.id.nav_networks).isChecked());

        nav(network).getMenu().performIdentifierAction(R.id.nav_events, 0);
        assertEquals(CategoryFeedActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A drawer screen other than home finishes itself when it opens the next one, so those
        // screens do not pile up on the back stack.
        assertTrue(network.isFinishing());
    }

    @Test
    public void aDrawerScreenOpenedBeforeTheHomeNavigates() {
        // A fresh install: no drawer choice is stored yet when the gallery is the first drawer screen.
        com.synodex.utils.Constants.USER_ID = Integer.parseInt(signIn("asha@alumni.test", "Alumni@123").getUserId());
        // The gallery is built from a plain intent with no extras, exactly as if nothing had run
        // before it.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)).setup().get();
        nav(gallery).getMenu().performIdentifierAction(R.id.nav_chat, 0);
        Intent next = nextStarted();
        // The null check turns a missing launch into an assertion failure instead of an exception.
        assertTrue(next != null && ChatListActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void studentsSeeNoGroupsOrLocalChapters() {
        signIn("arjun@student.test", "Student@123");
        NavigationView nav = nav(openHome());
        // A student account hides both group items, while ordinary items such as Events stay
        // visible.
        assertFalse(nav.getMenu().findItem(R.id.nav_groups).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_local_chapters).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_events).isVisible());
    }
}
