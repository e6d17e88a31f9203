/*
 * Checks the four-tab dashboard as the home screen opens it. openTab builds a fresh home, clicks
 * the tile whose index in TILES equals the wanted tab, and follows the started DashboardActivity.
 * The tests cover the fragment, selected tab and label for each position, and the toolbar buttons,
 * whose chat button adds a mentorship extra only from the mentorship tab. They also cover the
 * floating action menu, which shows every form to alumni and only the blog form to students.
 */
package com.synodex.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.exclusive.fragment.ExclusiveContentFragment;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.mentorship.fragment.FragmentMentorHome;
import com.synodex.network.fragment.FragmentNetwork;
import com.synodex.notification.ui.NotificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabbed dashboard (DashboardActivity), opened as the home tiles and the drawer open it.
 */
public class DashboardActivityTest extends AppTestCase {

    /** The home tiles that open the tabs, in tab order. */
    private static final int[] TILES = {R.id.img_allupdates, R.id.layout_alumni_nearby, R.id.img_mentorship,
            R.id.img_webinars};

    /** Opens the dashboard from the home's tile for the tab, as a member does (the home sets id and role). */
    private static DashboardActivity openTab(int position) {
        // Each test signs in before calling this, so the home starts with a member stored.
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(TILES[position]));
        return (DashboardActivity) follow();
    }

    private static Intent nextStarted() {
        // Each call takes the oldest started intent off the queue, so calls must follow the clicks
        // in the same order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTabOpensAtItsPosition() {
        signIn("asha@alumni.test", "Alumni@123");
        Class<?>[] fragments = {FragmentAllUpdate.class, FragmentNetwork.class, FragmentMentorHome.class,
                ExclusiveContentFragment.class};
        String[] labels = {"ALL UPDATES", "NETWORK", "MENTORSHIP", "WEBINARS"};
        // A fresh home and dashboard for each position, so each check sees the tab as first
        // opened, not after switching from another.
        for (int position = 0; position < 4; position++) {
            DashboardActivity dashboard = openTab(position);
            ViewPager pager = dashboard.findViewById(R.id.viewpager_dashboard);
            TabLayout tabs = dashboard.findViewById(R.id.tabs_dashboard);
            assertEquals(position, pager.getCurrentItem());
            assertEquals(fragments[position], ((ViewPagerAdapter) pager.getAdapter()).getItem(position).getClass());
            assertEquals(position, tabs.getSelectedTabPosition());
            TextView label = tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_label);
            assertEquals(labels[position], label.getText().toString());
            // The floating button shows only on the updates tab.
            assertEquals(position == 0, dashboard.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void toolbarOpensChatAndNotifications() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardActivity updates = openTab(0);
        click(updates.findViewById(R.id.menu_search));
        Intent chat = nextStarted();
        assertEquals(ChatListActivity.class.getName(), chat.getComponent().getClassName());
        // From the updates tab the chat hub opens without the mentorship extra; from tab 2 it
        // carries "mentorship".
        assertFalse(chat.hasExtra("mentorship"));
        click(updates.findViewById(R.id.menu_notification));
        assertEquals(NotificationActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(openTab(2).findViewById(R.id.menu_search));
        assertEquals("mentorship", nextStarted().getStringExtra("mentorship"));
    }

    @Test
    public void theFabOffersAlumniEveryForm() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardActivity dashboard = openTab(0);
        // The first click opens the menu; its sub-buttons are only checked and clicked after that.
        click(dashboard.findViewById(R.id.fab));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.fab1).getVisibility());
        click(dashboard.findViewById(R.id.fab1));
        Intent form = nextStarted();
        assertEquals(CreateJobActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("opportunities", form.getStringExtra("CATEGORY_ID"));
        // The menu is opened again before the second pick.
        click(dashboard.findViewById(R.id.fab));
        click(dashboard.findViewById(R.id.fab4));
        assertEquals("event", nextStarted().getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void theFabOffersStudentsOnlyABlog() {
        signIn("arjun@student.test", "Student@123");
        DashboardActivity dashboard = openTab(0);
        click(dashboard.findViewById(R.id.fab));
        // Students see the menu without the opportunities and event buttons, and the blog button
        // sends "synodex-blogs" as the category.
        assertEquals(View.GONE, dashboard.findViewById(R.id.fab1).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.fab4).getVisibility());
        click(dashboard.findViewById(R.id.fab2));
        assertEquals("synodex-blogs", nextStarted().getStringExtra("CATEGORY_ID"));
    }
}
