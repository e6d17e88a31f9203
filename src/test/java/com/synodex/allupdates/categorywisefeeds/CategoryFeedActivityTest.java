/*
 * Reaches CategoryFeedActivity either through home's drawer items or directly with post_type,
 * postname and slug extras, and checks its commonPosts list. The list always holds one leading
 * entry before the posts, so its sizes are 1 plus the post count and posts start at index 1.
 * count() derives expected sizes from the backend's seeded posts, so the assertions follow the
 * seed data. Posts arrive in pages of ten, and scrolling to the last row loads the rest. The
 * create button's visibility depends on the member and on the category.
 */
package com.synodex.allupdates.categorywisefeeds;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.jobcreate.CreateJobActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The category feeds the drawer opens (Status, Events, Blogs ...): the posts of one category, paged, and the
 * create button for members who may post there.
 */
public class CategoryFeedActivityTest extends AppTestCase {

    /** Signs in, opens the home screen and picks the drawer item. */
    private static CategoryFeedActivity fromDrawer(String email, String password, int item) {
        signIn(email, password);
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Calls the activity's drawer handler with the menu item instead of tapping the drawer,
        // then follows the screen it starts.
        home.onNavigationItemSelected(drawer.getMenu().findItem(item));
        CategoryFeedActivity feed = (CategoryFeedActivity) follow();
        // More than one entry means at least one post has arrived after the leading entry.
        idleUntil(() -> feed.commonPosts.size() > 1);
        return feed;
    }

    /** How many of the server's posts have this value. */
    private static int count(String key, String value) {
        int count = 0;
        for (JsonElement post : backend.state().list("posts")) {
            // Compares as strings; each post matching the value adds exactly 1.
            count += value.equals(post.getAsJsonObject().get(key).getAsString()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void statusFeedPagesAndAlumniMayPostThere() {
        CategoryFeedActivity feed = fromDrawer("asha@alumni.test", "Alumni@123", R.id.nav_status);
        // 11 is the leading entry plus a first page of 10 posts.
        assertEquals(11, feed.commonPosts.size());
        for (PostDetails post : feed.commonPosts.subList(1, 11)) {
            assertEquals("user-status-update", post.getPost_categoryslug());
        }

        RecyclerView list = feed.findViewById(R.id.rl_scrolling_cards);
        list.scrollToPosition(10);
        // Robolectric does not run frames on its own, so after the scroll the list is measured and
        // laid out by hand; that layout is what lets the feed ask for its next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        int statuses = count("post_categoryslug", "user-status-update");
        // Done when every status is listed and the last slot holds a post rather than null; for
        // example, with 14 statuses the list has 15 entries and index 14 is the last post.
        idleUntil(() -> feed.commonPosts.size() == 1 + statuses && feed.commonPosts.get(statuses) != null);
        // The last post in the list is the oldest status.
        assertEquals("Just moved to the Bengaluru office. Happy to meet fellow alumni around Whitefield!",
                feed.commonPosts.get(statuses).getPost_content());

        click(feed.findViewById(R.id.fab));
        Intent create = shadowOf(feed).getNextStartedActivityForResult().intent;
        assertEquals(CreateJobActivity.class.getName(), create.getComponent().getClassName());
        // The create screen is told the category through its slug.
        assertEquals("user-status-update", create.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void eventsAndBlogsListOnlyTheirPosts() {
        CategoryFeedActivity events = fromDrawer("asha@alumni.test", "Alumni@123", R.id.nav_events);
        // Expected size is the leading entry plus every seeded event post.
        assertEquals(1 + count("post_type", "event"), events.commonPosts.size());
        assertEquals("event", events.commonPosts.get(1).getPost_type());
        assertEquals(View.VISIBLE, events.findViewById(R.id.fab).getVisibility());

        // Built directly with the same three extras the Status test below uses, here naming the
        // blogs category.
        Intent blogs = new Intent(RuntimeEnvironment.getApplication(), CategoryFeedActivity.class)
                .putExtra("post_type", "post").putExtra("postname", "Blogs").putExtra("slug", "synodex-blogs");
        CategoryFeedActivity feed = Robolectric.buildActivity(CategoryFeedActivity.class, blogs).setup().get();
        idleUntil(() -> feed.commonPosts.size() == 1 + count("post_categoryslug", "synodex-blogs"));
        assertEquals("What I learned managing remote teams", feed.commonPosts.get(1).getPost_title());
        // Hidden for blogs, whether as GONE or INVISIBLE.
        assertTrue(feed.findViewById(R.id.fab).getVisibility() != View.VISIBLE);
    }

    @Test
    public void openedOfflineItListsThePostsOnceTheConnectionReturns() {
        signIn("asha@alumni.test", "Alumni@123");
        ShadowConnectivityManager network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // The online network info is kept, so it can be restored after the activity has been
        // created with no connection.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        Intent status = new Intent(RuntimeEnvironment.getApplication(), CategoryFeedActivity.class)
                .putExtra("post_type", "post").putExtra("postname", "Status").putExtra("slug", "user-status-update");
        CategoryFeedActivity feed = Robolectric.buildActivity(CategoryFeedActivity.class, status).setup().get();
        // Connection returns only after setup, so the 11 entries awaited below prove the feed
        // loaded once it came back.
        network.setActiveNetworkInfo(online);
        idleUntil(() -> feed.commonPosts.size() == 11);
        // With the posts listed, the no-record message stays hidden.
        assertEquals(View.GONE, feed.findViewById(R.id.tv_no_record_found).getVisibility());
    }

    @Test
    public void studentsGetNoCreateButton() {
        // A student account gets no create button, even on Status, where the alumni test above
        // uses one.
        CategoryFeedActivity feed = fromDrawer("arjun@student.test", "Student@123", R.id.nav_status);
        assertEquals(View.GONE, feed.findViewById(R.id.fab).getVisibility());
    }
}
