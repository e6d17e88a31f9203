/*
 * Covers the group post form: writing a post with a GROUP_ID extra, refusing empty text, and a
 * server refusal for a group the writer has only asked to join. It also edits and deletes a post
 * from the feed, and edits one with the extras All Updates sends. Before each test the member
 * signs in and GROUP_ID and IS_MEMBER are stored as preferences. open sets the intent's class to
 * the form, so each test passes only extras. Results are read from the backend's group posts,
 * where 12 posts are expected when nothing was added.
 */
package com.synodex.groups;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.groups.model.Post;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Group posts: written from the group screen's "+", edited from the group feed or from All Updates, deleted.
 */
public class CreatePostActivityTest extends AppTestCase {

    /**
     * The application context used for preferences, intents and the API service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Bengaluru Techies opened from its card, which stores these preferences. */
    @Before
    public void openTheGroup() {
        signIn("asha@alumni.test", "Alumni@123");
        Utility.storeToSharedPref(app, "GROUP_ID", "1");
        Utility.storeToSharedPref(app, "IS_MEMBER", "1");
    }

    private List<JsonObject> posts() {
        return backend.state().groupPosts();
    }

    private CreatePostActivity open(Intent intent) {
        // setClass points the caller's intent at the form, so callers build intents from extras
        // only.
        return Robolectric.buildActivity(CreatePostActivity.class, intent.setClass(app, CreatePostActivity.class)).setup().get();
    }

    @Test
    public void writeAPostInTheGroup() {
        CreatePostActivity form = open(new Intent().putExtra("GROUP_ID", "1"));
        ((EditText) form.findViewById(R.id.edt_description)).setText("Who is up for a hike on Sunday?");
        click(form.findViewById(R.id.btn_create_job));
        toast("Post created successfully");
        // The new post comes first in the backend's list, with user 1, the signed-in member, as
        // its author.
        assertEquals("Who is up for a hike on Sunday?", posts().get(0).get("post_content").getAsString());
        assertEquals(1, posts().get(0).get("post_author").getAsInt());
    }

    @Test
    public void aPostWithoutTextIsNotSent() {
        CreatePostActivity form = open(new Intent().putExtra("GROUP_ID", "1"));
        ((EditText) form.findViewById(R.id.edt_description)).setText("  ");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(() -> findText(form.getWindow().getDecorView(), "Please fill mandatory fields.") != null);
        assertEquals(12, posts().size());
    }

    /** A group the writer has only asked to join: the backend refuses, and the form stays with its message. */
    @Test
    public void aRefusedPostKeepsTheFormAndShowsTheServersMessage() {
        // Group 4 is one where the member has only asked to join; the preference and the extra
        // both name it.
        Utility.storeToSharedPref(app, "GROUP_ID", "4");
        CreatePostActivity form = open(new Intent().putExtra("GROUP_ID", "4"));
        ((EditText) form.findViewById(R.id.edt_description)).setText("Any photo walks this month?");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(() -> findText(form.getWindow().getDecorView(), "Only members can post in this group") != null);
        // After the refusal the form stays open, showing the message.
        assertFalse(form.isFinishing());
    }

    @Test
    public void editAPostFromTheFeedThenDeleteIt() throws IOException {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "1");
        params.put("group_id", "1");
        params.put("per_page", "10");
        params.put("page", "1");
        // Fetches the first feed page of 10 posts synchronously; the third post is the one with id
        // 9009, as the checks below use.
        Post mine = new ApiManager().getService(app).getFeeds(params).execute().body().getData().getPosts().get(2);
        CreatePostActivity form = open(new Intent().putExtra("postdata", mine));
        ((EditText) form.findViewById(R.id.edt_description)).setText("Slides from the talk are up (updated).");
        click(form.findViewById(R.id.btn_create_job));
        toast("Post updated successfully");
        assertEquals("Slides from the talk are up (updated).", backend.state().groupPost("9009").get("post_content").getAsString());

        // Reopened with the same Post object taken before the edit, and deleted from its menu
        // after confirming.
        form = open(new Intent().putExtra("postdata", mine));
        click(form.findViewById(R.id.menu_delete));
        confirm();
        toast("Post deleted successfully");
        assertNull(backend.state().groupPost("9009"));
    }

    /** All Updates edits a group post with the extras its adapter puts, after another group was opened last. */
    @Test
    public void editAGroupPostFromAllUpdates() {
        // GROUP_ID is set to group 2 as if another group had been opened last, yet post 9001 must
        // still be updated.
        Utility.storeToSharedPref(app, "GROUP_ID", "2");
        CreatePostActivity form = open(new Intent().putExtra("ALL_UPDATE_GROUP_POST_EDIT", true)
                .putExtra("content", "Welcome to Bengaluru Techies!").putExtra("thumbnail", "").putExtra("post_id", "9001"));
        ((EditText) form.findViewById(R.id.edt_description)).setText("Welcome, everyone!");
        click(form.findViewById(R.id.btn_create_job));
        toast("Post updated successfully");
        assertEquals("Welcome, everyone!", backend.state().groupPost("9001").get("post_content").getAsString());
        // Still 12 posts, so the edit did not create a new post.
        assertEquals(12, posts().size());
    }
}
