/*
 * Drives the create/edit host through its event, blog and status forms, then checks the posts the
 * backend stored rather than only the screen. Each test starts signed in with Constants.USER_ID at
 * 1; create opens a form for a post type, type fills its fields, a click on btn_create_job
 * submits, and the test waits for the host to finish before reading post(newestPostId()). Failure
 * cases instead assert that the host stays open or that the submit button is not clickable.
 * DeviceGeocoder is installed as a shadow so the location search can be taught a place with know.
 */
package com.synodex.jobcreate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.DeviceGeocoder;
import com.synodex.R;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.synodex.jobcreate.CreateJobActivityTest.create;
import static com.synodex.jobcreate.CreateJobActivityTest.edit;
import static com.synodex.jobcreate.CreateJobActivityTest.newestPostId;
import static com.synodex.jobcreate.CreateJobActivityTest.post;
import static com.synodex.jobcreate.CreateJobActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event, blog and status forms of the create/edit host.
 */
@Config(shadows = DeviceGeocoder.class)
public class PostFormsTest extends AppTestCase {

    @Before
    public void signInAsTheHomeScreenLeavesIt() {
        signIn("asha@alumni.test", "Alumni@123");
        // Constants.USER_ID is static, so it is set again after signing in for every test, to 1,
        // the id the other tests send as user_id for this account.
        Constants.USER_ID = 1;
    }

    @Test
    public void aNewEventIsCreatedWithThePlacePickedInTheLocationSearch() {
        CreateJobActivity host = create("event");
        type(host, R.id.edt_title, "Hackathon");
        type(host, R.id.edt_description, "A day of building.");
        type(host, R.id.edt_noOfAttendees, "25");
        type(host, R.id.edt_eventTime, "17:45");
        // Teaches the shadow geocoder these coordinates as Pune, Maharashtra; the latitude later
        // read back as "18.5204" comes from here.
        DeviceGeocoder.know(18.5204, 73.8567, "Pune", "Maharashtra");
        click(host.findViewById(R.id.edt_eventLocation));
        // The lambda works on the location search screen: it types the query, runs the search and
        // picks the row whose text becomes the stored location name.
        pickFrom(host, search -> {
            ((EditText) search.findViewById(R.id.etlocation)).setText("Pune");
            click(search.findViewById(R.id.ic_search_icon));
            pickRow(search.getWindow().getDecorView(), "Pune, Maharashtra, India");
        });
        click(host.findViewById(R.id.btn_create_job));
        // The new post is read only once the host is finishing, so the save has completed by then.
        idleUntil(host::isFinishing);

        PostFetchDetails event = post(newestPostId());
        assertEquals("Hackathon", event.getPostTitle());
        assertEquals("event", event.getPost_type());
        // The attendee count typed into edt_noOfAttendees is stored as the post's remaining seats.
        assertEquals("25", event.getFeedsData().getRemaining_seats());
        assertEquals("Pune, Maharashtra, India", event.getFeedsData().getLocation_name());
        assertEquals("18.5204", event.getFeedsData().getLocation_latitude());
        // Reopens the saved post in the event form, with the event time field expected to read
        // 17:45 again.
        edit(newestPostId(), "event", R.id.edt_eventTime, "17:45");

        DashboardHomeActivityNew home = Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_events));
        View card = row(follow().findViewById(R.id.rl_scrolling_cards), "Hackathon");
        // The events card shows the time in 12-hour form after a date and comma, so 17:45 typed
        // becomes ", 05:45 PM".
        assertTrue(((TextView) card.findViewById(R.id.eventTime)).getText().toString().endsWith(", 05:45 PM"));
    }

    @Test
    public void anEditedEventInATwoWordCityKeepsItsCityAndState() {
        JsonObject meta = null;
        // Looks up post 503 by ID; the loop keeps the last match's post_meta and leaves meta null
        // if none matches.
        for (JsonElement post : backend.state().list("posts")) {
            meta = "503".equals(post.getAsJsonObject().get("ID").getAsString()) ? post.getAsJsonObject().getAsJsonObject("post_meta") : meta;
        }
        // With a two-word city, "New Delhi, Delhi, India" must come back as town "New Delhi" and
        // state "Delhi" after the save.
        meta.addProperty("location_name", "New Delhi, Delhi, India");
        CreateJobActivity host = edit("503", "event", R.id.edt_eventLocation, "New Delhi, Delhi, India");
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);
        assertEquals("New Delhi", meta.get("location_town").getAsString());
        assertEquals("Delhi", meta.get("location_state").getAsString());
    }

    @Test
    public void anEventWithNoSeatsCannotBeSaved() {
        CreateJobActivity host = eventInPune("0");
        // Zero seats leaves the create button unclickable, so the form cannot be submitted at all.
        assertFalse(host.findViewById(R.id.btn_create_job).isClickable());
    }

    @Test
    public void anEventTheServerRefusesKeepsItsForm() {
        CreateJobActivity host = eventInPune("25");
        // Every token is expired after the form is filled, so the save is refused and the host
        // must stay open with its form.
        backend.state().expireAllTokens();
        click(host.findViewById(R.id.btn_create_job));
        settle();
        assertFalse(host.isFinishing());
    }

    /** A new event's form filled in, with the place typed and not picked. */
    private CreateJobActivity eventInPune(String seats) {
        // The seat count is the caller's: "0" for the unclickable button case and "25" for the
        // refused save.
        CreateJobActivity host = create("event");
        type(host, R.id.edt_title, "Hackathon");
        type(host, R.id.edt_description, "A day of building.");
        type(host, R.id.edt_eventTime, "10:00");
        type(host, R.id.edt_eventLocation, "Pune");
        type(host, R.id.edt_noOfAttendees, seats);
        return host;
    }

    @Test
    public void aBlogIsPublishedAndABlogsCardEditsIt() {
        CreateJobActivity host = create("synodex-blogs");
        type(host, R.id.edt_title, "Campus then and now");
        type(host, R.id.edt_description, "Photos from two decades.");
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);
        // A form opened with the "synodex-blogs" type stores that value as the post's category
        // slug.
        assertEquals("synodex-blogs", post(newestPostId()).getPostCategorySlug());

        // Opens post 505 in the blogs form with its title expected to read "Ten years on"; the
        // retyped title must then be saved onto post 505.
        host = edit("505", "blogs", R.id.edt_title, "Ten years on");
        type(host, R.id.edt_title, "Twelve years on");
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);
        assertEquals("Twelve years on", post("505").getPostTitle());
    }

    @Test
    public void aStatusPhotoIsTakenOnceTheCameraIsAllowed() {
        CreateJobActivity host = create("user-status-update");
        type(host, R.id.edt_status, "First day at the new lab");
        click(host.findViewById(R.id.addAttachment));
        // Chooses the first item of the attachment dialog, the choice that leads to the camera.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission answer is replayed by hand with request code 1444 and PERMISSION_GRANTED,
        // after which the host must have started an activity for result.
        host.onRequestPermissionsResult(1444, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        // The camera intent is answered with RESULT_OK and an 8x8 ARGB_8888 bitmap in the "data"
        // extra, the way a camera returns a thumbnail.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);

        PostFetchDetails status = post(newestPostId());
        assertEquals("First day at the new lab", status.getPostContent());
        // A non-empty large image shows the bitmap was sent along with the status text.
        assertNotEquals("", status.getPostLargeImage());
    }
}
