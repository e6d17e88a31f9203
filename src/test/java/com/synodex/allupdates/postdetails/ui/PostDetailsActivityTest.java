/*
 * Exercises PostDetailsActivity against the in-process test backend, opening it as a feed card, a
 * notification or a group feed would. The open helper signs in, picks the requested post out of a
 * fetched page, passes it with the card's extras, and waits until the server's copy has filled the
 * time view. The started helper pops the next launched intent and fails if there is none. Tests
 * then tap through the screen and check the next intent, the latest toast or the backend state
 * they changed. Where a test needs different data it edits backend state before calling open,
 * because the screen reads that state when it loads.
 */
package com.synodex.allupdates.postdetails.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.activities.ApplyJobActivity;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinarTest;
import com.synodex.jobcreate.AttendEventActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post's details as a feed card opens them: the post, its comments, and the event and opportunity layouts with
 * their booking, application and the author's downloads.
 */
public class PostDetailsActivityTest extends AppTestCase {

    /** Signs Asha in and opens the post with the extras AllUpdateAdapter.startPostDetails puts. */
    private static PostDetailsActivity open(String postId, String kind) throws IOException {
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
        Context app = RuntimeEnvironment.getApplication();
        PostDetails post = null;
        for (PostDetails one : new ApiManager().getService(app).getPost("100", "1", 1).execute().body()
                .getPostsData().getPostAl()) {
            // Keeps the last post whose id matches; if none matches, post stays null and the
            // extras built below throw a NullPointerException.
            post = postId.equals(one.getPostId()) ? one : post;
        }
        ArrayList<PostDetails> postData = new ArrayList<>();
        postData.add(post);
        // The kind is put as an extra set to "true" ("default", "event" or "opportunity" in these
        // tests) and selects the layout.
        Intent intent = new Intent(app, PostDetailsActivity.class).putExtra(kind, "true")
                .putParcelableArrayListExtra("postdata", postData).putExtra("postid", postId)
                .putExtra("postauthordata", post.getUserData()).putExtra("slug", post.getPost_categoryslug());
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        // The server's copy has arrived once the time reads as its date with the year ("12 Dec 2026").
        TextView time = details.findViewById(kind.equals("event") ? R.id.tv_evnt_post_time : R.id.post_time);
        idleUntil(() -> time.getText().toString().matches(".*\\d{4}.*"));
        return details;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each call returns the launch
     * after the one taken before.
     */
    private static Intent started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return next;
    }

    @Test
    public void commentsPageTenAtATimeAndANewOneJoinsThem() throws IOException {
        PostDetailsActivity details = open("220", "default");
        RecyclerView comments = details.findViewById(R.id.commentsListRv);
        TextView count = details.findViewById(R.id.post_comments_count);
        // The first page shows ten of post 220's twelve comments, and Load More is visible because
        // two remain.
        idleUntil(() -> comments.getAdapter().getItemCount() == 10);
        assertEquals("12 Comments", count.getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.loadMoreBtn).getVisibility());

        click(details.findViewById(R.id.loadMoreBtn));
        // The second page adds the last two, for 12, and Load More hides because nothing is left.
        idleUntil(() -> comments.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, details.findViewById(R.id.loadMoreBtn).getVisibility());

        ((EditText) details.findViewById(R.id.commentEt)).setText("Great read, thanks!");
        click(details.findViewById(R.id.sendComment));
        idleUntil(() -> count.getText().toString().equals("13 Comments"));
        // The input box is cleared only after the send has gone through.
        assertEquals("", ((EditText) details.findViewById(R.id.commentEt)).getText().toString());
        // get(13) is the fourteenth entry: the seeded list holds 13 comments, as
        // anEmptyCommentIsNotSent checks, so the new comment is appended right after them.
        JsonObject added = backend.state().list("comments").get(13).getAsJsonObject();
        assertEquals("Great read, thanks!", added.get("content").getAsString());
        assertEquals("1", added.get("user_id").getAsString());

        // A second comment sent within the same second is listed first, as the newest.
        ((EditText) details.findViewById(R.id.commentEt)).setText("And one more thing");
        click(details.findViewById(R.id.sendComment));
        // Position 0 means the newest comment sorts above the one sent moments before it.
        assertEquals(0, comments.getChildAdapterPosition(row(comments, "And one more thing")));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws IOException {
        PostDetailsActivity details = open("220", "default");
        // With the box left empty, the tap only shows a toast and the seeded count of 13 stays
        // unchanged.
        click(details.findViewById(R.id.sendComment));
        assertEquals("please enter comment", ShadowToast.getTextOfLatestToast());
        assertEquals(13, backend.state().list("comments").size());
    }

    @Test
    public void aPaidEventOffersItsSeatsAndItsAuthorDownloadsTheAttendees() throws IOException {
        PostDetailsActivity event = open("231", "event");
        TextView seats = event.findViewById(R.id.seatsAvailableEntryFee);
        // Waits for the availability line before booking, so the seat count and the fee have
        // loaded.
        idleUntil(() -> seats.getText().toString().startsWith("20 seats"));
        click(event.findViewById(R.id.btn_confirmSeat));
        Intent attend = started();
        assertEquals(AttendEventActivity.class.getName(), attend.getComponent().getClassName());
        // The fee reaches the booking screen as the int 500, the same amount the seats line shows
        // as Rs.500.00.
        assertEquals(500, attend.getIntExtra("payment", 0));

        // On post 230, which is the signed-in user's own event, the same button reads Download
        // instead of booking.
        PostDetailsActivity own = open("230", "event");
        TextView button = own.findViewById(R.id.btn_confirmSeat);
        idleUntil(() -> button.getText().toString().equals("Download"));
        click(button);
        // The CSV link comes from a request, so the test peeks without consuming until an intent
        // appears and then takes it with started().
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent csv = started();
        assertEquals(Intent.ACTION_VIEW, csv.getAction());
        assertTrue(csv.getDataString().endsWith("/downloads/event-230-attendees.csv"));
    }

    @Test
    public void anEventsReminderIsSetOnce() throws IOException {
        // The calendar resolver comes from the webinar test's helper; the reminder saved into it
        // below is what the second tap finds.
        ContentResolver calendar = ExclusiveDetailsWebinarTest.calendarWithAnEventNumbered(231);
        PostDetailsActivity event = open("231", "event");
        click(event.findViewById(R.id.btn_reminder));
        // The reminder first asks for confirmation in a dialog, and its positive button opens the
        // calendar edit screen with the event title.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent reminder = started();
        assertEquals(Intent.ACTION_EDIT, reminder.getAction());
        assertEquals("Founders' dinner", reminder.getStringExtra("title"));

        // Saving the edit intent into the calendar records the event as the user's own save would.
        ExclusiveDetailsWebinarTest.save(calendar, reminder);
        click(event.findViewById(R.id.btn_reminder));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // With the event already in the calendar, a confirmed tap starts nothing and only reports
        // it in a toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Event already present", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneSeatLeftIsStillOnOffer() throws IOException {
        JsonObject booking = new JsonObject();
        booking.addProperty("event_id", "231");
        booking.addProperty("user_id", "2");
        booking.addProperty("seats", 19);
        // Another user's booking of 19 seats leaves 20 - 19 = 1, which the line words in the
        // singular, and the attend button stays visible.
        backend.state().list("event_attendees").add(booking);
        PostDetailsActivity event = open("231", "event");
        TextView seats = event.findViewById(R.id.seatsAvailableEntryFee);
        idleUntil(() -> seats.getText().toString().equals("1 seat remaining, Entry fee Rs.500.00"));
        assertEquals(View.VISIBLE, event.findViewById(R.id.btn_attendEvent).getVisibility());
    }

    @Test
    public void anEventWithAnEmptyFeeIsFree() throws IOException {
        for (JsonElement post : backend.state().list("posts")) {
            if ("231".equals(post.getAsJsonObject().get("ID").getAsString())) {
                // Blanking the seeded fee for post 231 before open makes the screen show Free
                // Entry instead of an amount.
                post.getAsJsonObject().getAsJsonObject("post_meta").addProperty("entry_fee", "");
            }
        }
        PostDetailsActivity event = open("231", "event");
        TextView seats = event.findViewById(R.id.seatsAvailableEntryFee);
        idleUntil(() -> seats.getText().toString().equals("20 seats remaining, Free Entry"));
    }

    @Test
    public void othersApplyForAJobWhileItsAuthorDownloadsTheApplicants() throws IOException {
        PostDetailsActivity job = open("241", "opportunity");
        // On someone else's job post the button opens the application form, passing the job id as
        // a string.
        click(job.findViewById(R.id.applyOpportunity));
        Intent apply = started();
        assertEquals(ApplyJobActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("241", apply.getStringExtra("jobid"));

        // On the author's own post 240 the same button fetches the applicants instead, and with
        // none stored it only shows a toast.
        PostDetailsActivity own = open("240", "opportunity");
        click(own.findViewById(R.id.applyOpportunity));
        idleUntil(() -> "No one has applied yet".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject application = new JsonObject();
        application.addProperty("job_id", "240");
        application.addProperty("user_id", "6");
        // One stored application for job 240 is enough for the next tap to open the applicants
        // CSV.
        backend.state().list("job_applications").add(application);
        click(own.findViewById(R.id.applyOpportunity));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(started().getDataString().endsWith("/downloads/applicants-240.csv"));
    }

    @Test
    public void theAuthorEditsTheirPost() throws IOException {
        PostDetailsActivity details = open("220", "default");
        // The edit button hands the post over as PostFetchDetails and finishes the details screen.
        click(details.findViewById(R.id.btn_profile_edit));
        Intent edit = started();
        assertEquals(CreateJobActivity.class.getName(), edit.getComponent().getClassName());
        ArrayList<PostFetchDetails> post = edit.getParcelableArrayListExtra("postdatadetails");
        assertEquals("220", post.get(0).getPostId());
        assertTrue(details.isFinishing());
    }

    @Test
    public void theEditScreenGetsTheDurationAcrossTheParcel() throws IOException {
        PostDetailsActivity details = open("502", "opportunity");
        click(details.findViewById(R.id.btn_profile_edit));
        // Android hands the intent to the next screen as a parcel.
        Parcel parcel = Parcel.obtain();
        started().writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first byte written.
        parcel.setDataPosition(0);
        Intent edit = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the bundle cannot rebuild the app's PostFetchDetails objects
        // from the parcel.
        edit.setExtrasClassLoader(PostFetchDetails.class.getClassLoader());
        ArrayList<PostFetchDetails> post = edit.getParcelableArrayListExtra("postdatadetails");
        assertEquals("1", post.get(0).getFeedsData().getDuration_from());
        assertEquals("3", post.get(0).getFeedsData().getDuration_to());
    }

    @Test
    public void aSwipeDownAtTheTopOrTheCloseIconClosesTheDetails() throws IOException {
        PostDetailsActivity details = open("220", "default");
        View page = details.findViewById(R.id.scrollView);
        // The page reports that it rests at its top, which arms the swipe.
        ReflectionHelpers.callInstanceMethod(page.getViewTreeObserver(), "dispatchOnScrollChanged");
        long start = SystemClock.uptimeMillis();
        // A press at y 200, a move to 500 and a release at 800 within 80 ms make a 600-pixel
        // downward drag.
        page.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 300, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_MOVE, 300, 500, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(start, start + 80, MotionEvent.ACTION_UP, 300, 800, 0));
        assertTrue(details.isFinishing());

        PostDetailsActivity again = open("220", "default");
        // A fresh instance tests the close icon on its own, because the first one is already
        // finishing.
        click(again.findViewById(R.id.closeIcon));
        assertTrue(again.isFinishing());
    }

    @Test
    public void fromANotificationThePostLoadsAndBackLeadsHome() {
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
        // Only the post id and the notification flag are given, so the screen fetches the post
        // itself and closing leads to the dashboard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("postid", "220").putExtra("NAVIGATION", "NOTIFICATION");
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.postTitleTv);
        idleUntil(() -> title.getText().toString().equals("What I learned managing remote teams"));
        click(details.findViewById(R.id.closeIcon));
        assertEquals(DashboardActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aGroupPostOpensFromTheGroupFeedWithItsLikesAndComments() {
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
        // With no postdata extra and a group name as slug, the text, the 2 likes and the comments
        // all come from the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class)
                .putExtra("slug", "Bengaluru Techies").putExtra("postid", "9011");
        PostDetailsActivity details = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup().get();
        TextView text = details.findViewById(R.id.postDescTv);
        idleUntil(() -> text.getText().toString().equals("Meetup this Friday at 7 pm, who is in?"));
        assertEquals("2 Likes", ((TextView) details.findViewById(R.id.post_likes_count)).getText().toString());

        ((EditText) details.findViewById(R.id.commentEt)).setText("Count me in");
        click(details.findViewById(R.id.sendComment));
        TextView count = details.findViewById(R.id.post_comments_count);
        // The count goes from none to one and uses the singular "Comment".
        idleUntil(() -> count.getText().toString().equals("1 Comment"));
    }
}
