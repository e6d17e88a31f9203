/*
 * Robolectric tests of the webinars list, ExclusiveContentFragment, reached by tapping the home
 * screen's Webinars tile and finding the fragment inside DashboardActivity. The tests read the
 * fragment's commonPosts field directly to count loaded entries. They drive its RecyclerView by
 * scrolling and forcing a measure and layout, so paging and clicks reach bound rows. The second
 * test triggers a pull-to-refresh through the SwipeRefreshLayout's listener, found by reflection,
 * then pauses and resumes the activity, and checks that the list is not filled twice.
 */
package com.synodex.exclusive.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The webinars tab (DashboardActivity tab 3, from the home screen's Webinars tile): paged webinars whose cards
 * open their details.
 */
public class ExclusiveContentFragmentTest extends AppTestCase {

    @Test
    public void webinarsPageTenAtATimeAndOpenTheirDetails() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        // The tile starts DashboardActivity, and follow() builds it.
        click(home.findViewById(R.id.layout_webinars));
        DashboardActivity tabs = (DashboardActivity) follow();
        ExclusiveContentFragment webinars = null;
        // The loop keeps the last ExclusiveContentFragment among the attached fragments; if there
        // is none, webinars stays null and the lambda below throws.
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            webinars = fragment instanceof ExclusiveContentFragment ? (ExclusiveContentFragment) fragment : webinars;
        }
        // A separate final copy is needed because the lambdas can only capture effectively final
        // locals.
        ExclusiveContentFragment tab = webinars;
        // Eleven entries are the first page of ten webinars plus the entry at index 0, which the
        // post-type check skips.
        idleUntil(() -> tab.commonPosts.size() == 11);
        // Only indices 1 to 10 are checked, since those are the ten posts the first page fetched.
        for (ExclusiveDetails webinar : tab.commonPosts.subList(1, 11)) {
            assertEquals("exclusive_content", webinar.getPost_type());
        }

        RecyclerView list = tab.getView().findViewById(R.id.rl_scrolling_cards);
        list.scrollToPosition(10);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        // Scrolling alone does not bind rows until the list measures and lays out again; binding
        // near the end asks for the next page.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Index 11 can briefly hold null while the size is already 12, so both conditions are
        // needed before reading its title.
        idleUntil(() -> tab.commonPosts.size() == 12 && tab.commonPosts.get(11) != null);
        // Index 11 holds the first post from page two.
        assertEquals("Alumni masterclass 9", tab.commonPosts.get(11).getPost_title());

        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Measuring and laying out again after scrolling back makes the holder at position 1
        // exist, so its image can be tapped.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.exclusiveIv));
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExclusiveDetailsWebinar.class.getName(), details.getComponent().getClassName());
        // The details receive the post id of the tapped entry.
        assertEquals(tab.commonPosts.get(1).getPostId(), details.getStringExtra("postid"));
    }

    @Test
    public void aReturnToTheTabDuringAPullToRefreshListsTheWebinarsOnce() throws Exception {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_webinars));
        // Keeping the controller, instead of using follow(), allows the activity's lifecycle to be
        // driven by hand below.
        ActivityController<DashboardActivity> tabs = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ExclusiveContentFragment tab = null;
        for (Fragment fragment : tabs.get().getSupportFragmentManager().getFragments()) {
            tab = fragment instanceof ExclusiveContentFragment ? (ExclusiveContentFragment) fragment : tab;
        }
        // The first page must finish loading before the refresh, so the refresh starts from 11
        // entries.
        settle();
        // mListener is SwipeRefreshLayout's private field holding the refresh listener; calling it
        // directly does what a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.getView().findViewById(R.id.refreshLayout))).onRefresh();
        // Pausing and resuming while the refresh is still pending is the return to the tab that
        // could start a second load.
        tabs.pause().resume();
        settle();
        // Still 11 after both loads settle, so the list was replaced, not appended to.
        assertEquals(11, tab.commonPosts.size());
    }
}
