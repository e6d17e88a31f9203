/*
 * Exercises the create and edit host for posts against the fake backend. `create` opens it for a
 * category. `edit` opens it for an existing post by id and waits until the server's data fills a
 * chosen field. `post` and `newestPostId` read back what the server stored after the screen
 * finishes. The tests cover a new job built with the search screens, the submit button's enabled
 * state as fields and post kind change, an edit of a lead, a delete, and an attempt on another
 * member's post.
 */
package com.synodex.jobcreate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The create/edit host and its opportunity form: new posts, edits of a post from the feed, deletes.
 */
public class CreateJobActivityTest extends AppTestCase {

    private CreateJobActivity host;

    @Before
    public void signInAsTheHomeScreenLeavesIt() {
        signIn("asha@alumni.test", "Alumni@123");
        Constants.USER_ID = 1;
    }

    /** Opens the host as the dashboard's create button does. */
    static CreateJobActivity create(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateJobActivity.class)
                .putExtra("CATEGORY_ID", category);
        // `setup()` returns a resumed activity, with its form already shown for the category.
        return Robolectric.buildActivity(CreateJobActivity.class, intent).setup().get();
    }

    /** Opens the host as a feed card's edit button does, and waits for the form to be filled from the server. */
    static CreateJobActivity edit(String postId, String slug, int filledField, String filledWith) {
        ArrayList<PostDetails> postData = new ArrayList<>();
        // Only the post's ID is set. Everything else the form shows is loaded from the server by
        // id.
        postData.add(new Gson().fromJson("{\"ID\":\"" + postId + "\"}", PostDetails.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateJobActivity.class)
                .putExtra("slug", slug).putParcelableArrayListExtra("postdata", postData);
        CreateJobActivity host = Robolectric.buildActivity(CreateJobActivity.class, intent).setup().get();
        // The field is checked for null first, since it can be absent when polling starts.
        idleUntil(() -> host.findViewById(filledField) != null
                && filledWith.contentEquals(((TextView) host.findViewById(filledField)).getText()));
        return host;
    }

    /** The post as the server now has it, read through the app's own call; null once it is gone. */
    static PostFetchDetails post(String id) {
        Map<String, String> query = new HashMap<>();
        query.put("post_id", id);
        query.put("user_id", "1");
        try {
            PostFetch reply = new ApiManager().getService(RuntimeEnvironment.getApplication()).getPostDetails(query)
                    .execute().body();
            // A null body means the server no longer has the post. Otherwise the first entry of
            // the returned list is the post asked for.
            return reply == null ? null : reply.getPostsData().getAl().get(0);
        } catch (IOException e) {
            // Rethrown unchecked so that callers, including lambdas, need not declare
            // `IOException`.
            throw new IllegalStateException(e);
        }
    }

    /** The id of the post the server stored last. */
    static String newestPostId() {
        JsonArray posts = backend.state().list("posts");
        // Takes the last element of the server's post list. There must be at least one post, or
        // the index is -1.
        return posts.get(posts.size() - 1).getAsJsonObject().get("ID").getAsString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks a company or industry in the search screen the form opens, as a person taps its row and OK. */
    private void search(int field, String row) {
        // Tapping the field opens the search screen, and `pickFrom` runs the lambda on it.
        click(host.findViewById(field));
        pickFrom(host, search -> {
            pickRow(search.getWindow().getDecorView(), row);
            // Closing with the menu's close item returns the picked row to the form.
            click(search.findViewById(R.id.menu_close));
        });
    }

    /**
     * Fills every field a job needs but leaves the last date alone. The first test relies on that
     * to check the date default.
     */
    private void fillJob() {
        type(host, R.id.edt_job_title, "Data analyst");
        type(host, R.id.edt_description, "Analyse loan data.");
        search(R.id.ll_company, "Indus Bank");
        search(R.id.ll_industry, "Banking");
        type(host, R.id.edt_skill_set, "SQL");
        type(host, R.id.edt_contact_email, "jobs@indus.example");
        type(host, R.id.edt_location, "Mumbai");
    }

    @Test
    public void aNewJobIsPublishedWithTheSearchedCompanyAndTodayAsLastDate() {
        host = create("opportunities");
        fillJob();
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);

        PostFetchDetails job = post(newestPostId());
        assertEquals("Data analyst", job.getPostTitle());
        // Opened on `opportunities` without touching the radio buttons, so the post is stored as a
        // job.
        assertEquals("jobs", job.getPost_type());
        assertEquals("Indus Bank", job.getFeedsData().getCompanyName());
        assertEquals("Banking", job.getFeedsData().getIndustry());
        // With no last date chosen the form sends today, formatted the way
        // `Utility.dateFormatYYYYMMDD` formats it.
        assertEquals(Utility.dateFormatYYYYMMDD(Calendar.getInstance().getTime()),
                job.getFeedsData().getLastDateToApply());
    }

    @Test
    public void aJobWithAnEmptyRequiredFieldIsNotSent() {
        host = create("opportunities");
        fillJob();
        // A single space counts as empty, so the submit button stops being clickable.
        type(host, R.id.edt_skill_set, " ");
        assertFalse(host.findViewById(R.id.btn_create_job).isClickable());
    }

    @Test
    public void switchingALeadToAJobWithoutSkillsDisablesCreate() {
        host = create("opportunities");
        // Lead is chosen before filling, so an empty skill set is allowed at first.
        host.findViewById(R.id.radio_button_leads).performClick();
        fillJob();
        type(host, R.id.edt_skill_set, "");
        assertTrue(host.findViewById(R.id.btn_create_job).isClickable());
        host.findViewById(R.id.radio_button_jobs).performClick();
        // Switching the same filled form to job makes the empty skill set block submission again.
        assertFalse(host.findViewById(R.id.btn_create_job).isClickable());
    }

    @Test
    public void editingALeadKeepsItsTypeRangesAndLastDate() {
        // Post 502 is a lead. Only its title is changed below, so its kind, last date and
        // durations must come back as they were.
        host = edit("502", "opportunities", R.id.edt_job_title, "Distributor wanted");
        type(host, R.id.edt_job_title, "Distributor wanted in Kerala");
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);

        PostFetchDetails lead = post("502");
        assertEquals("Distributor wanted in Kerala", lead.getPostTitle());
        assertEquals("business_leads", lead.getPost_type());
        assertEquals("2027-03-15", lead.getFeedsData().getLastDateToApply());
        assertEquals("1", lead.getFeedsData().getDuration_from());
        assertEquals("3", lead.getFeedsData().getDuration_to());
    }

    @Test
    public void deletingFromTheEditScreenRemovesThePost() {
        host = edit("501", "opportunities", R.id.edt_job_title, "QA engineer");
        click(host.findViewById(R.id.rl_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(host::isFinishing);
        assertNull(post("501"));
    }

    @Test
    public void anotherMembersPostCannotBeEditedOrDeleted() {
        // Post 506 belongs to another member. Saving still finishes the screen, but the server
        // keeps the original text.
        host = edit("506", "user-status-update", R.id.edt_status, "Exams are over!");
        type(host, R.id.edt_status, "Mine now");
        click(host.findViewById(R.id.btn_create_job));
        idleUntil(host::isFinishing);
        assertEquals("Exams are over!", post("506").getPostContent());

        host = edit("506", "user-status-update", R.id.edt_status, "Exams are over!");
        click(host.findViewById(R.id.rl_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Either the dialog closing or the screen finishing ends the wait. The assertions below
        // then require that the screen stayed open and the post still exists.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() || host.isFinishing());
        assertNotNull(post("506"));
        assertFalse(host.isFinishing());
    }
}
