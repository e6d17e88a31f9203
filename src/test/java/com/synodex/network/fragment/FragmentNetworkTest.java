/*
 * Checks the network tab opened from the home screen's alumni-nearby tile. It covers the member
 * count and short list, a search that narrows the list and opens a profile, and the no-record
 * view. It also covers View all paging through every member, the adapter's filter skipping its
 * loading row, and the likers list opened offline. openTheTab runs before each test: it signs in,
 * opens the tab and waits for the count text. So every test starts from a loaded tab held in
 * dashboard and count.
 */
package com.synodex.network.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.network.adapter.NetworkAdapter;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.profile.ui.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network tab as the home screen's "alumni nearby" tile opens it, and the full list it leads to.
 */
public class FragmentNetworkTest extends AppTestCase {

    private Activity dashboard;
    /**
     * The user-count label, read as "N Users" or "1 User"; the searches wait on its text.
     */
    private TextView count;

    @Before
    public void openTheTab() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_alumni_nearby));
        dashboard = follow();
        count = dashboard.findViewById(R.id.user_count);
        // A filled count marks the first load as done; the tests read the list only after it.
        idleUntil(() -> count.getText().length() > 0);
    }

    @Test
    public void theTabShowsTheNewestMembersAndASearchNarrowsThem() {
        assertEquals("25 Users", count.getText().toString());
        RecyclerView list = dashboard.findViewById(R.id.my_conn_recycleView);
        // The tab lists only two rows though 25 members exist; the rest are reached through View
        // all.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "Uma Shetty"));

        ((SearchView) dashboard.findViewById(R.id.searchView)).setQuery("kiran", true);
        idleUntil(() -> count.getText().toString().equals("1 User"));
        click(findText(list, "Kiran Nair"));
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // Kiran Nair's member id, 7, is passed as a string extra.
        assertEquals("7", profile.getStringExtra("profileid"));
    }

    @Test
    public void aSearchWithNoMatchShowsNoRecordUntilOneMatches() {
        SearchView search = dashboard.findViewById(R.id.searchView);
        search.setQuery("nobody", true);
        View noRecord = dashboard.findViewById(R.id.tv_no_record_found);
        idleUntil(noRecord::isShown);
        // View all is hidden while the search has no match.
        assertFalse(dashboard.findViewById(R.id.view_all_my_connection).isShown());

        search.setQuery("kiran", true);
        idleUntil(() -> count.getText().toString().equals("1 User"));
        assertFalse(noRecord.isShown());
    }

    @Test
    public void viewAllPagesThroughEveryMember() {
        // A search that was cleared again leaves View all with what the tab lists.
        SearchView search = dashboard.findViewById(R.id.searchView);
        // Narrowing, then clearing with an unsubmitted empty query, must bring the count back to
        // 25 before View all is tapped, so the full list starts from every member.
        search.setQuery("Bhat", true);
        idleUntil(() -> count.getText().toString().equals("1 User"));
        search.setQuery("", false);
        idleUntil(() -> count.getText().toString().equals("25 Users"));
        click(dashboard.findViewById(R.id.view_all_my_connection));
        Activity all = follow();
        RecyclerView list = all.findViewById(R.id.my_conn_recycleView);
        // Pages hold ten: 10 rows, then 20 after one scroll, then the last 5 plus a footer, making
        // 26.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        TextView header = all.findViewById(R.id.likecount_header);
        assertEquals("25 Users", header.getText().toString());
        list.scrollBy(0, 10_000);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 10_000);
        // the last 5, then the end-of-list footer
        idleUntil(() -> list.getAdapter().getItemCount() == 26);
    }

    /** A search over a list that ends in its loading row keeps the members who match. */
    @Test
    public void aSearchSkipsTheLoadingRow() {
        ConnectionUsers kiran = new ConnectionUsers();
        kiran.setUserName("Kiran Nair");
        // The null entry is the list's trailing loading row; filtering must pass over it and leave
        // only Kiran.
        NetworkAdapter adapter = new NetworkAdapter(new ArrayList<>(Arrays.asList(kiran, null)), dashboard);
        adapter.getFilter().filter("kiran");
        idleUntil(() -> adapter.getItemCount() == 1);
    }

    @Test
    public void aPostsLikersOpenedOfflineShowTheConnectionError() {
        // the tab has cached the members it listed; the likers list is opened as a post's like count opens it
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent likers = new Intent(dashboard, ActivityViewAllNetwork.class)
                .putExtra("LIKEPOST", 101).putExtra("POSTTYPE", "post").putExtra("SEARCH", "NOT");
        Activity screen = Robolectric.buildActivity(ActivityViewAllNetwork.class, likers).setup().get();
        // The text comes from the app's own string resource, so the check follows its wording.
        idleUntil(() -> findText(screen.getWindow().getDecorView(), screen.getString(R.string.error_internet_connection)) != null);
    }
}
