/*
 * Tests chapter editing as an administrator: CreateGroupActivity for creating, editing and
 * deleting a chapter, and CreatePostActivity for writing a post in one. The @Before step makes
 * user 1 an administrator in the backend before signing in; each test then drives a form, checks
 * the toast through the shared toast helper and reads the result back from backend.state(). The
 * edit helper fetches chapter 14's details through the app's own ApiManager service and hands them
 * over as the EDIT_GROUP extra, while postIn stores GROUP_ID in shared preferences as well as in
 * the intent.
 */
package com.synodex.localchapters;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * An administrator's chapter editor (from the hub's "+" and the about tab's edit) and chapter post editor (from
 * the chapter screen's "+").
 */
public class ChapterEditorsTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signInAnAdministrator() {
        // user_type is changed in the backend before signIn, so signing in already sees an
        // administrator.
        backend.state().user("1").addProperty("user_type", "administrator");
        signIn("asha@alumni.test", "Alumni@123");
    }

    @Test
    public void createAChapter() {
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_title)).setText("Delhi Chapter");
        ((EditText) form.findViewById(R.id.edt_grp_description)).setText("The local chapter for Delhi.");
        click(form.findViewById(R.id.btn_create_job));
        toast("Group created successfully");
        // groupNamed finds a stored group by its title and returns null once the group is gone, as
        // the delete test relies on.
        JsonObject delhi = backend.state().groupNamed("Delhi Chapter");
        assertEquals(1, delhi.get("is_local_chapter").getAsInt());
        assertEquals(0, delhi.get("type").getAsInt());
    }

    @Test
    public void aChapterWithoutANameIsRefusedWithTheServersMessage() {
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        // Nothing is typed; the form is still sent and the toast must carry the server's refusal
        // text.
        click(form.findViewById(R.id.btn_create_job));
        toast("Please enter the group's name");
    }

    /** Opens the editor as the about tab's edit does, with the chapter's details. */
    private CreateGroupActivity edit() throws IOException {
        Utility.storeToSharedPref(app, "GROUP_ID", "14");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "1");
        params.put("group_id", "14");
        // execute() runs the call on the test thread, so chapter 14's details are at hand before
        // the editor is built.
        GroupDetailsResponseModel.Data data = new ApiManager().getService(app).getGroupDetails(params).execute().body().getData();
        return Robolectric.buildActivity(CreateGroupActivity.class,
                new Intent(app, CreateGroupActivity.class).putExtra("EDIT_GROUP", data)).setup().get();
    }

    @Test
    public void editAndDeleteAChapter() throws IOException {
        CreateGroupActivity form = edit();
        ((EditText) form.findViewById(R.id.edt_grp_description)).setText("Bengaluru alumni, monthly meetups.");
        click(form.findViewById(R.id.btn_create_job));
        toast("Group updated successfully");
        // Chapter 14 is Bengaluru Chapter, so the new description is read back under that name.
        assertEquals("Bengaluru alumni, monthly meetups.", backend.state().groupNamed("Bengaluru Chapter").get("description").getAsString());

        // Reopens the editor with the details as they stand after the update, this time to delete.
        form = edit();
        click(form.findViewById(R.id.menu_delete));
        confirm();
        toast("Bengaluru Chapter has been deleted");
        // After deletion the editor must start AllGroupsActivity, and the group must be gone from
        // the backend.
        assertEquals(AllGroupsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.state().groupNamed("Bengaluru Chapter"));
    }

    @Test
    public void writeAPostInAChapter() {
        postIn("14", "Volunteers needed for the chapter dinner.");
        toast("Post created successfully");
        // The post is read as the first of the backend's group posts; group_id is stored as the
        // number 14 though sent as the string "14".
        JsonObject post = backend.state().groupPosts().get(0);
        assertEquals("Volunteers needed for the chapter dinner.", post.get("post_content").getAsString());
        assertEquals(14, post.get("group_id").getAsInt());
    }

    @Test
    public void aPostTheServerRefusesKeepsTheEditorOpenWithItsMessage() {
        // Chapter 15 refuses the post; its message must appear somewhere in the editor's window
        // while the editor stays open.
        CreatePostActivity form = postIn("15", "Any plans in Mumbai?");
        idleUntil(() -> findText(form.getWindow().getDecorView(), "Only members can post in this group") != null);
        assertFalse(form.isFinishing());
    }

    /** Opens the post editor of the chapter, as the chapter screen does, and sends the text. */
    private CreatePostActivity postIn(String groupId, String text) {
        // GROUP_ID goes both into shared preferences and into the intent extra, as the chapter
        // screen leaves them.
        Utility.storeToSharedPref(app, "GROUP_ID", groupId);
        CreatePostActivity form = Robolectric.buildActivity(CreatePostActivity.class,
                new Intent(app, CreatePostActivity.class).putExtra("GROUP_ID", groupId)).setup().get();
        ((EditText) form.findViewById(R.id.edt_description)).setText(text);
        click(form.findViewById(R.id.btn_create_job));
        return form;
    }
}
