/*
 * Opens Opportunities as a signed-in member would, by choosing the drawer item, and then checks
 * the tabs' lists against the backend's stored posts. The test keeps the screen's controller in a
 * field so that a test can pause and resume it around a returned result. tab() takes each page's
 * fragment from the pager adapter and waits for its list to fill. jobs() counts the seeded posts,
 * so the expected sizes follow the backend data rather than fixed totals. Every expected size is
 * one more than the number of posts, because entry 0 is never checked as a post.
 */
package com.synodex.opportunity.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.network.ui.FilterActivity;
import com.synodex.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opportunities from the drawer: the Jobs, Leads and Internships tabs, paging, the filter screen's result and the
 * create button.
 */
public class OpportunityActivityTest extends AppTestCase {

    /**
     * Set by fromDrawer; only the filter test uses it, to pause and resume the screen.
     */
    private ActivityController<OpportunityActivity> screen;

    /** Signs in, opens the home screen and picks Opportunities in the drawer. */
    private OpportunityActivity fromDrawer(String email, String password) {
        signIn(email, password);
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The listener is called directly, and the intent it starts is taken from the application
        // shadow to build OpportunityActivity, so the activity receives that intent's extras.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_opportunity));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen = Robolectric.buildActivity(OpportunityActivity.class, intent).setup();
        return screen.get();
    }

    /**
     * The list needs more than one entry because entry 0 does not count as a post. A first page of
     * ten jobs therefore gives a size of 11.
     */
    private static OpportunityFragment tab(OpportunityActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager_groups);
        OpportunityFragment tab = (OpportunityFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(position);
        idleUntil(() -> tab.commonPosts.size() > 1);
        return tab;
    }

    /** How many jobs the server has, in a city or (null) anywhere. */
    private static int jobs(String city) {
        int count = 0;
        for (JsonElement e : backend.state().list("posts")) {
            JsonObject post = e.getAsJsonObject();
            // The helper counts posts of type "jobs". When city is non-null, it also requires
            // post_meta.location to equal that city. For example, jobs(null) counts every job, and
            // jobs("Pune") counts only the jobs located in Pune.
            count += "jobs".equals(post.get("post_type").getAsString()) && (city == null
                    || city.equals(post.getAsJsonObject("post_meta").get("location").getAsString())) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void jobsPageTenAtATimeAndEachTabListsItsKind() {
        OpportunityActivity opportunities = fromDrawer("asha@alumni.test", "Alumni@123");
        OpportunityFragment jobs = tab(opportunities, 0);
        // The expected 11 is the leading entry plus a first page of ten; subList(1, 11) then
        // covers exactly those ten jobs.
        assertEquals(11, jobs.commonPosts.size());
        for (PostDetails job : jobs.commonPosts.subList(1, 11)) {
            assertEquals("jobs", job.getPost_type());
        }
        RecyclerView list = jobs.getView().findViewById(R.id.rv_opportunity);
        scrollToTheTenthJob(list);
        int all = jobs(null);
        // The list must hold every job plus the leading entry, and the last slot must hold a post
        // rather than null.
        idleUntil(() -> jobs.commonPosts.size() == 1 + all && jobs.commonPosts.get(all) != null);
        assertEquals("Cyberdyne", jobs.commonPosts.get(all).getOpportunityData().getCompanyName());

        assertEquals("business_leads", tab(opportunities, 1).commonPosts.get(1).getPost_type());
        assertEquals("internships", tab(opportunities, 2).commonPosts.get(1).getPost_type());

        click(opportunities.findViewById(R.id.fab_opportunity));
        // Reading the intent consumes it, so the next ForResult read sees only a later start.
        Intent create = shadowOf(opportunities).getNextStartedActivityForResult().intent;
        assertEquals(CreateJobActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("opportunities", create.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void theFilterNarrowsJobsToTheChosenCity() {
        OpportunityActivity opportunities = fromDrawer("asha@alumni.test", "Alumni@123");
        OpportunityFragment jobs = tab(opportunities, 0);
        click(jobs.getView().findViewById(R.id.btn_filter));
        Intent filter = shadowOf(opportunities).getNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("Jobs", filter.getStringExtra("from"));

        // The result FilterActivity returns for the city Pune, everything else left open.
        Intent result = new Intent().putExtra("CITY", "Pune").putExtra("COMPANY", "").putExtra("INDUSTRY", "")
                .putExtra("POSTTYPE", "Jobs").putExtra("USERID", "" + Constants.USER_ID).putExtra("APPLIEDOPP", "false")
                .putExtra("AUTHOR", "").putExtra("page", 1).putExtra("IDENTIFIER", "fromFilterActivity");
        // Fills the eight range keys with empty strings, so that the result carries every key.
        for (String range : new String[]{"CTC_FROM", "CTC_TO", "STIPEND_FROM", "STIPEND_TO", "DURATION_FROM",
                "DURATION_TO", "EXPERIENCE_FROM", "EXPERIENCE_TO"}) {
            result.putExtra(range, "");
        }
        // The screen is paused before the result is delivered and resumed after it, as happens
        // when a started activity returns.
        screen.pause();
        shadowOf(opportunities).receiveResult(filter, Constants.FILTER_RESULT_CODE, result);
        screen.resume();
        int inPune = jobs("Pune");
        // For example, three Pune jobs on the server mean a list of four entries.
        idleUntil(() -> jobs.commonPosts.size() == 1 + inPune);
        for (PostDetails job : jobs.commonPosts.subList(1, 1 + inPune)) {
            assertEquals("Pune", job.getOpportunityData().getLocation());
        }

        // Pune's few jobs reached their total_count; once the filter is cleared the whole list pages again.
        click(jobs.getView().findViewById(R.id.btn_clear_filterresult));
        // A size of 11 shows that the first page of the unfiltered list has loaded again.
        idleUntil(() -> jobs.commonPosts.size() == 11);
        scrollToTheTenthJob(jobs.getView().findViewById(R.id.rv_opportunity));
        int all = jobs(null);
        idleUntil(() -> jobs.commonPosts.size() == 1 + all && jobs.commonPosts.get(all) != null);
    }

    /** Scrolls the list to its tenth job and lays it out, which asks for the next page. */
    private static void scrollToTheTenthJob(RecyclerView list) {
        // Measuring and laying the list out at its current size makes the pending scroll take
        // effect, because no frame is ever drawn in the test.
        list.scrollToPosition(10);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    @Test
    public void studentsGetNoCreateButton() {
        // This student account's button is expected to be gone, not just hidden.
        OpportunityActivity opportunities = fromDrawer("arjun@student.test", "Student@123");
        assertEquals(View.GONE, opportunities.findViewById(R.id.fab_opportunity).getVisibility());
    }
}
