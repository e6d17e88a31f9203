/*
 * Tests the All Updates tab of DashboardActivity, reached from the home screen's tile. show()
 * finds the FragmentAllUpdate among the dashboard's fragments and waits for posts. commonPosts
 * holds null at indices 0 and 1, and row 1 is the status box, so posts start at index 2. row()
 * scrolls to a position and lays the list out by hand; it waits for any page load the scroll
 * started, then lays out again so the row can be read. card() finds a post's position by id, and
 * started() consumes the next started intent, so each call returns the following start.
 */
package com.synodex.allupdates.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.postdetails.InstituteDetails;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.allupdates.share_Dialog.ShareActivity;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinar;
import com.synodex.jobcreate.AttendEventActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.report.ui.ReportAbuseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The All Updates tab (DashboardActivity tab 0, opened from the home screen's tile): paging, the cards and their
 * actions, the status box, likes and likers, sharing and reports.
 */
public class FragmentAllUpdateTest extends AppTestCase {

    /**
     * Set by show(); every helper below reads these fields, so a test must call openFeed() first.
     */
    private DashboardActivity dashboard;
    private FragmentAllUpdate feed;
    private RecyclerView list;

    /** Signs in, then opens All Updates from the home screen's tile, as a member does. */
    private void openFeed() {
        signIn("asha@alumni.test", "Alumni@123");
        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        click(home.findViewById(R.id.layout_allupdates));
        show((DashboardActivity) follow());
    }

    private void show(DashboardActivity tabs) {
        dashboard = tabs;
        // All fragments are checked and the last FragmentAllUpdate found is kept.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentAllUpdate) {
                feed = (FragmentAllUpdate) fragment;
            }
        }
        list = dashboard.findViewById(R.id.rl_scrolling_cards);
        // The wait is skipped when posts are already there; otherwise more than 2 entries means a
        // post has arrived after the two leading nulls.
        if (feed.commonPosts.isEmpty()) {
            idleUntil(() -> feed.commonPosts.size() > 2);
        }
    }

    /**
     * Scrolls a row into view and lays the list out, as a frame does; a page the scroll asked for is let in first.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        layOut();
        // The first layout binds the row and may ask for the next page, setting isLoading; the
        // second layout binds the rows that page added.
        idleUntil(() -> !feed.isLoading);
        layOut();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private View card(String postId) {
        for (int i = 0; i < feed.commonPosts.size(); i++) {
            // Skips the null entries, including the two leading ones.
            if (feed.commonPosts.get(i) != null && postId.equals(feed.commonPosts.get(i).getPostId())) {
                return row(i);
            }
        }
        throw new AssertionError("post " + postId + " is not in the feed");
    }

    private static Intent started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return next;
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void feedPagesTenPostsAtATimeNewestFirstAndKeepsThemForOffline() {
        openFeed();
        // 12 is the two leading nulls plus a first page of 10 posts, and the newest post, 230,
        // comes first.
        assertEquals(12, feed.commonPosts.size());
        assertNull(feed.commonPosts.get(0));
        assertNull(feed.commonPosts.get(1));
        assertEquals("230", feed.commonPosts.get(2).getPostId());

        // Reaching row 11, the last one loaded, asks for page 2: 12 + 10 = 22 entries.
        row(11);
        idleUntil(() -> feed.commonPosts.size() == 22);
        // Dates are compared as strings. At i = 3 the check is that post 2 is later than post 3,
        // and so on up to index 21, so each post is strictly older than the one before it.
        for (int i = 3; i < 22; i++) {
            assertTrue(feed.commonPosts.get(i - 1).getPost_date().compareTo(feed.commonPosts.get(i).getPost_date()) > 0);
        }

        // Offline, the feed shows the posts kept from the first pages.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A fresh dashboard on tab 0, built after the network is gone, so its list can only come
        // from what the feed kept.
        show(Robolectric.buildActivity(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DashboardActivity.class).putExtra("FRAGMENT_POS", 0)).setup().get());
        // At least 20 posts means both loaded pages were kept, not only the first.
        assertTrue(feed.commonPosts.stream().filter(post -> post != null).count() >= 20);
        assertEquals("Annual alumni meet", feed.commonPosts.get(2).getPost_title());
    }

    @Test
    public void eachCardOpensItsScreens() {
        openFeed();
        View status = card("210");
        click(status.findViewById(R.id.profile_name));
        // Tapping the poster's name starts the profile of user 6, the author of status 210.
        assertEquals("6", started().getStringExtra("profileid"));
        click(status.findViewById(R.id.post_details));
        Intent details = started();
        assertOpens(PostDetailsActivity.class, details);
        assertEquals("210", details.getStringExtra("postid"));
        // The default flag travels as the string "true", not as a boolean.
        assertEquals("true", details.getStringExtra("default"));
        click(status.findViewById(R.id.post_type));
        Intent category = started();
        assertOpens(CategoryFeedActivity.class, category);
        assertEquals("user-status-update", category.getStringExtra("slug"));

        click(card("211").findViewById(R.id.btn_profile_edit));
        Intent edit = started();
        assertOpens(CreateJobActivity.class, edit);
        // The edit screen receives the post itself as a parcelable list under "postdata".
        assertEquals("211", edit.<PostDetails>getParcelableArrayListExtra("postdata").get(0).getPostId());

        click(card("231").findViewById(R.id.attendButton));
        Intent attend = started();
        assertOpens(AttendEventActivity.class, attend);
        assertEquals("231", attend.getStringExtra("id"));
        // The payment travels as an int, while seats travels as a string.
        assertEquals(500, attend.getIntExtra("payment", 0));
        assertEquals("20", attend.getStringExtra("seats"));

        click(card("270").findViewById(R.id.exclusiveIv));
        assertOpens(ExclusiveDetailsWebinar.class, started());
        click(card("223").findViewById(R.id.post_details));
        // A post of another kind, 223, opens InstituteDetails from the same post_details view.
        assertOpens(InstituteDetails.class, started());
    }

    @Test
    public void likingTogglesTheCountAndTheLikersListOpensProfiles() {
        openFeed();
        View blog = card("220");
        TextView likes = blog.findViewById(R.id.post_likes_count);
        assertEquals("2 Likes", likes.getText().toString());
        click(blog.findViewById(R.id.like_icon));
        // Waited for rather than asserted at once, since the count text can update after the
        // backend answers the like.
        idleUntil(() -> likes.getText().toString().equals("You and 2 Other Likes"));
        click(blog.findViewById(R.id.like_icon));
        idleUntil(() -> likes.getText().toString().equals("2 Likes"));

        click(likes);
        Intent likers = started();
        // The likers screen gets the post id as an int, whereas other screens get it as a string.
        assertEquals(220, likers.getIntExtra("LIKEPOST", 0));
        ActivityViewAllNetwork screen = Robolectric.buildActivity(ActivityViewAllNetwork.class, likers).setup().get();
        RecyclerView rows = screen.findViewById(R.id.my_conn_recycleView);
        idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Measured at a fixed 1080 × 1920, so the rows are bound before findText and
        // findViewHolderForAdapterPosition look for them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertNotNull(findText(rows, "Arjun Mehta"));
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent profile = started();
        assertOpens(ProfileActivity.class, profile);
        assertEquals("6", profile.getStringExtra("profileid"));
    }

    @Test
    public void aStatusWithAPhotoShowsAtTheTopOfTheFeed() {
        // Both permissions are granted, so tapping attach reaches the chooser without requests to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        openFeed();
        // Row 1 is the status box.
        View box = row(1);
        click(box.findViewById(R.id.addAttachment));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent camera = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // Answers the camera with a 40 × 30 thumbnail in the "data" extra, in place of a taken
        // photo.
        shadowOf(dashboard).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The box is fetched again after the result; its file label should then name a .jpg.
        TextView path = row(1).findViewById(R.id.tv_file_path);
        assertTrue(path.getText().toString().endsWith(".jpg"));

        ((EditText) row(1).findViewById(R.id.edt_status)).setText("Back on campus for the alumni meet");
        click(row(1).findViewById(R.id.postBtn));
        // The new status becomes the first post, at index 2, right after the two leading nulls.
        idleUntil(() -> "Back on campus for the alumni meet".equals(feed.commonPosts.get(2).getPost_content()));
        assertTrue(feed.commonPosts.get(2).getPost_large().endsWith(".jpg"));
        assertEquals("Your status has been posted", ShadowToast.getTextOfLatestToast());
        // After posting, the attachment label goes back to the prompt from the app's strings.
        assertEquals(getString(R.string.click_attach_image), path.getText().toString());

        // A second status sent within the same second shows above the first, as the newest.
        ((EditText) row(1).findViewById(R.id.edt_status)).setText("Dinner after the meet, anyone?");
        click(row(1).findViewById(R.id.postBtn));
        idleUntil(() -> "Dinner after the meet, anyone?".equals(feed.commonPosts.get(2).getPost_content()));
    }

    @Test
    public void anEmptyStatusBoxSendsNothing() {
        openFeed();
        int before = feed.commonPosts.size();
        click(row(1).findViewById(R.id.postBtn));
        // A condition that is already true gives one looper pass, letting a tap's posted work run
        // before the checks.
        idleUntil(() -> true);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(before, feed.commonPosts.size());
        // Nothing was sent, so post 230 is still the first post.
        assertEquals("230", feed.commonPosts.get(2).getPostId());
    }

    @Test
    public void shareOpensThePreviewWithThePost() {
        openFeed();
        // Walking down the feed and back up reuses rows that showed status cards for the titled posts above.
        for (int i = 2; i < 14; i++) {
            row(i);
        }
        assertEquals(View.VISIBLE, card("221").findViewById(R.id.post_heading).getVisibility());
        View blog = card("220");
        assertEquals(View.VISIBLE, blog.findViewById(R.id.post_heading).getVisibility());
        click(blog.findViewById(R.id.share_icon));
        Intent share = started();
        assertOpens(ShareActivity.class, share);
        assertEquals("What I learned managing remote teams", share.getStringExtra("title"));
        // The shared message is the post's text cut short and ending in "...".
        assertTrue(share.getStringExtra("message").endsWith("..."));
        assertEquals("https://alumni.example/posts/220", share.getStringExtra("backurl"));
        Activity preview = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertNotNull(findText(preview.getWindow().getDecorView(), "What I learned managing remote teams"));
    }

    @Test
    public void aReportNeedsAReasonAndReachesTheAdministrator() {
        openFeed();
        click(card("210").findViewById(R.id.btn_report_abuse));
        Intent intent = started();
        // The report screen is told the post's author, user 6, rather than the post.
        assertEquals("6", intent.getStringExtra("user_id"));
        ReportAbuseActivity report = Robolectric.buildActivity(ReportAbuseActivity.class, intent).setup().get();
        View send = report.findViewById(R.id.btn_create_job);
        // Send stays disabled until a reason is typed.
        assertFalse(send.isClickable());

        ((EditText) report.findViewById(R.id.edt_reason)).setText("Spam link");
        assertTrue(send.isClickable());
        click(send);
        idleUntil(report::isFinishing);
        assertEquals("Thank you. The post has been reported to the administrator.", ShadowToast.getTextOfLatestToast());
        // Exactly one report was stored by the backend.
        assertEquals(1, backend.state().list("abuse_reports").size());
    }

    @Test
    public void aRefusedReportKeepsTheScreenOpen() {
        openFeed();
        click(card("210").findViewById(R.id.btn_report_abuse));
        ReportAbuseActivity report = Robolectric.buildActivity(ReportAbuseActivity.class, started()).setup().get();
        JsonArray posts = backend.state().list("posts");
        // Deletes post 210 from the backend so that the report is refused; walking backwards keeps
        // each removal from shifting entries not yet checked.
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).getAsJsonObject().get("ID").getAsString().equals("210")) {
                posts.remove(i);
            }
        }
        ((EditText) report.findViewById(R.id.edt_reason)).setText("Spam link");
        click(report.findViewById(R.id.btn_create_job));
        // Send becomes clickable again once the refused request has been handled, which is what
        // this waits for.
        idleUntil(() -> report.findViewById(R.id.btn_create_job).isClickable());
        assertFalse(report.isFinishing());
    }

    private static String getString(int id) {
        // Reads the string from the application's resources, for comparing against texts the
        // screens show.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
