/*
 * Robolectric tests of ExclusiveDetailsWebinar, opened as the webinar list opens it, with the
 * post's parcelled data and its id, against AppTestCase's fake backend. open() signs in, fetches
 * the webinars through the app's own ApiManager service, keeps the one matching the id, and waits
 * for the speakers list to fill. For the reminder flow, DeviceCalendar is registered as the
 * com.android.calendar provider over an in-memory SQLite table, calendarWithAnEventNumbered()
 * seeds it, and save() writes what the calendar's editor would. That lets the screen's existence
 * check run against real rows.
 */
package com.synodex.exclusive.ui;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A webinar's details as its card opens them: speakers, comments, like, the learn-more link, the video and the
 * calendar reminder.
 */
public class ExclusiveDetailsWebinarTest extends AppTestCase {

    static final Uri EVENTS = Uri.parse("content://com.android.calendar/events");

    /** The device's calendar: its events (the details ask it whether the reminder exists). */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * This one table holds every row the provider ever returns or inserts.
         */
        private SQLiteDatabase events;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each registration starts empty.
            events = SQLiteDatabase.create(null);
            events.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, title TEXT, dtstart INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored: every query reads the events table with the caller's projection,
            // selection and order.
            return events.query("events", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned uri ends with the new row id, as a content provider's insert is
            // expected to return.
            return ContentUris.withAppendedId(uri, events.insert("events", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change no rows; the tests only insert and query.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Signs Asha in and opens the webinar with the extras ExclusiveAdapter puts. */
    private static ExclusiveDetailsWebinar open(String postId) throws IOException {
        signIn("asha@alumni.test", "Alumni@123");
        // The details read this static member id, and the screen is opened without the home screen
        // that would set it.
        Constants.USER_ID = 1;
        Context app = RuntimeEnvironment.getApplication();
        ArrayList<ExclusiveDetails> postData = new ArrayList<>();
        // execute() runs the request synchronously on the test thread, so the list is available
        // right away.
        for (ExclusiveDetails webinar : new ApiManager().getService(app).getExclusiveContent("20", "1",
                "exclusive_content", 1).execute().body().getPostsData().getPostAl()) {
            // Only the webinar with this id goes into the extras; an unknown id leaves the list
            // empty.
            if (webinar.getPostId().equals(postId)) {
                postData.add(webinar);
            }
        }
        Intent intent = new Intent(app, ExclusiveDetailsWebinar.class).putParcelableArrayListExtra("postdata", postData)
                .putExtra("postid", postId);
        ExclusiveDetailsWebinar details = Robolectric.buildActivity(ExclusiveDetailsWebinar.class, intent).setup().get();
        RecyclerView speakers = details.findViewById(R.id.SpeakerListRv);
        // The speakers list is the last part filled, so a non-empty adapter means the screen is
        // ready.
        idleUntil(() -> speakers.getAdapter() != null && speakers.getAdapter().getItemCount() > 0);
        return details;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View firstRow(RecyclerView list) {
        // A fixed 1080 by 1920 size makes the list lay out its rows; without a layout the holder
        // at position 0 is null and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aWebinarShowsItsSpeakersCommentsAndLink() throws IOException {
        ExclusiveDetailsWebinar webinar = open("270");
        assertEquals("Careers in AI", ((TextView) webinar.findViewById(R.id.exclusive_post_title)).getText().toString());
        // Tapping a speaker's name opens that speaker's profile, with the profile id passed as a
        // string.
        click(firstRow(webinar.findViewById(R.id.SpeakerListRv)).findViewById(R.id.nameTv));
        Intent speaker = started();
        assertEquals(ProfileActivity.class.getName(), speaker.getComponent().getClassName());
        assertEquals("1", speaker.getStringExtra("profileid"));

        RecyclerView comments = webinar.findViewById(R.id.commentsListRv);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        ((EditText) webinar.findViewById(R.id.commentEt)).setText("See you there");
        click(webinar.findViewById(R.id.sendComment));
        // The sent comment is added to the list, raising the count from one to two.
        idleUntil(() -> comments.getAdapter().getItemCount() == 2);
        // The new comment is bound at position 0, so it is listed first.
        assertNotNull(findText(firstRow(comments), "See you there"));

        TextView likes = webinar.findViewById(R.id.post_likes_count);
        click(webinar.findViewById(R.id.like_icon));
        idleUntil(() -> likes.getText().toString().equals("You Like"));

        click(webinar.findViewById(R.id.btn_readMore));
        // Learn more starts a view of the post's link.
        assertEquals("https://alumni.example/webinars/270", started().getDataString());
        // This webinar has no video, so its play button is hidden.
        assertEquals(View.GONE, webinar.findViewById(R.id.btn_playVideo).getVisibility());
    }

    /** The calendar, holding an event of the member's own whose row id happens to be this post id. */
    public static ContentResolver calendarWithAnEventNumbered(int rowId) {
        // Registering under the calendar authority sends the app's calendar queries to
        // DeviceCalendar.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        // Both calendar permissions are granted, so the screen's calendar access is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        ContentValues dentist = new ContentValues();
        // The row id is forced to equal the post id while the title differs, so a reminder check
        // that matched on id alone would wrongly find this row.
        dentist.put("_id", rowId);
        dentist.put("title", "Dentist");
        dentist.put("dtstart", 0L);
        ContentResolver calendar = RuntimeEnvironment.getApplication().getContentResolver();
        calendar.insert(EVENTS, dentist);
        return calendar;
    }

    /** Saves the event as the calendar's editor, opened with this reminder, does. */
    public static void save(ContentResolver calendar, Intent reminder) {
        ContentValues event = new ContentValues();
        event.put("title", reminder.getStringExtra("title"));
        event.put("dtstart", reminder.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        calendar.insert(EVENTS, event);
    }

    @Test
    public void aMasterclassPlaysItsVideoAndSetsAReminderOnce() throws IOException {
        // Row 272 now exists but is unrelated, so the first reminder tap must still open the
        // editor.
        ContentResolver calendar = calendarWithAnEventNumbered(272);
        ExclusiveDetailsWebinar masterclass = open("272");
        click(masterclass.findViewById(R.id.btn_playVideo));
        // The play button opens the video link.
        assertEquals("https://www.youtube.com/watch?v=class272", started().getDataString());

        click(masterclass.findViewById(R.id.card_reminder));
        // The reminder asks for confirmation first; the positive button goes ahead.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent reminder = started();
        // The reminder is an ACTION_EDIT intent for the calendar editor, carrying the webinar's
        // title and description.
        assertEquals(Intent.ACTION_EDIT, reminder.getAction());
        assertEquals("Alumni masterclass 1", reminder.getStringExtra("title"));
        assertTrue(reminder.getStringExtra("description").startsWith("A live session for members"));

        // Only after this insert does a matching event exist.
        save(calendar, reminder);
        click(masterclass.findViewById(R.id.card_reminder));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The second confirmation starts nothing and shows a toast instead.
        assertNull(started());
        assertEquals("Event already present", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpeakerWithoutAProfileOpensNothing() throws IOException {
        // Post 271's first speaker has no profile to open.
        ExclusiveDetailsWebinar webinar = open("271");
        click(firstRow(webinar.findViewById(R.id.SpeakerListRv)).findViewById(R.id.nameTv));
        assertNull(started());
    }
}
