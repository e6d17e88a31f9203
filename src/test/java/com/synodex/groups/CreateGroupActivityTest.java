/*
 * Tests the group form for creating, editing and deleting a group, always signed in as the same
 * member, and checks toasts and the group stored by the backend. A picture is added in one of two
 * ways. From the gallery, dialog item 1 is answered with a file URI. From the camera, item 0 is
 * answered with a bitmap in the "data" extra, while shared storage points at a plain file. For
 * editing, edit() stores GROUP_ID, fetches the group's details synchronously through ApiManager,
 * and opens the form with them in the EDIT_GROUP extra, as the about tab does.
 */
package com.synodex.groups;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import static com.synodex.groups.AllGroupsActivityTest.confirm;
import static com.synodex.groups.AllGroupsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a group from the hub's "+", and editing and deleting one from its about tab.
 */
public class CreateGroupActivityTest extends AppTestCase {

    @Before
    public void signInAsha() {
        signIn("asha@alumni.test", "Alumni@123");
    }

    @Test
    public void createASecretGroupWithAPicture() throws IOException {
        // Only read access is granted, which is enough to go straight to the gallery picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_title)).setText("Chess Club");
        ((EditText) form.findViewById(R.id.edt_grp_description)).setText("Weekly games online.");
        click(form.findViewById(R.id.edt_groupType));
        // Secret is stored as type 2, checked below; in the edit test, Private is stored as type
        // 1.
        pickInSheet("Secret");

        click(form.findViewById(R.id.tv_image_edit));
        // Item 1 of the image-source dialog starts the picker for a result, which is answered next
        // with the temporary file.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        File picture = File.createTempFile("chess", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        click(form.findViewById(R.id.btn_create_job));
        toast("Group created successfully");
        JsonObject chess = backend.state().groupNamed("Chess Club");
        assertEquals(2, chess.get("type").getAsInt());
        assertEquals("Weekly games online.", chess.get("description").getAsString());
        // Creator id 1 is the signed-in member.
        assertEquals(1, chess.get("creator_id").getAsInt());
        assertTrue(chess.get("group_image_url").getAsString().endsWith(".jpg"));
        // A successful create also finishes the form.
        assertTrue(form.isFinishing());
    }

    /** A photo taken for the group goes with it, even on a device where the app may not write to shared storage. */
    @Test
    public void createAGroupWithAPhotoTakenWhereSharedStorageCannotBeWritten() throws IOException {
        // a file where shared storage should be, so no folder can be made in it
        ShadowEnvironment.setExternalStorageDirectory(File.createTempFile("shared", "storage").toPath());
        // Only the camera permission is granted; item 0 of the dialog is the camera choice,
        // answered with an 8 by 8 bitmap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edt_title)).setText("Chess Club");
        ((EditText) form.findViewById(R.id.edt_grp_description)).setText("Weekly games online.");
        click(form.findViewById(R.id.tv_image_edit));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        click(form.findViewById(R.id.btn_create_job));
        toast("Group created successfully");
        // The stored image URL must still end in .jpg, although no folder could be made in shared
        // storage.
        assertTrue(backend.state().groupNamed("Chess Club").get("group_image_url").getAsString().endsWith(".jpg"));
    }

    @Test
    public void aGroupWithoutANameIsRefusedWithTheServersMessage() {
        CreateGroupActivity form = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        // Sent with every field empty; the wait ends only when the name-required message is the
        // latest toast.
        click(form.findViewById(R.id.btn_create_job));
        toast("Please enter the group's name");
    }

    /** Opens the editor as the about tab's edit button does, with the group's details. */
    private CreateGroupActivity edit() throws IOException {
        // Stored as the about tab would have stored it before its edit button is tapped.
        Utility.storeToSharedPref(RuntimeEnvironment.getApplication(), "GROUP_ID", "1");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", "1");
        params.put("group_id", "1");
        // execute() runs the Retrofit call synchronously on the test thread, so the details are
        // ready before the form is built.
        GroupDetailsResponseModel.Data data = new ApiManager().getService(RuntimeEnvironment.getApplication())
                .getGroupDetails(params).execute().body().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class).putExtra("EDIT_GROUP", data);
        return Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
    }

    @Test
    public void editAndDeleteAGroup() throws IOException {
        CreateGroupActivity form = edit();
        // Group 1 starts as Public, so picking Private below is a real change.
        assertEquals("Public", ((EditText) form.findViewById(R.id.edt_groupType)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_title)).setText("Bengaluru Tech Alumni");
        click(form.findViewById(R.id.edt_groupType));
        pickInSheet("Private");
        click(form.findViewById(R.id.btn_create_job));
        toast("Group updated successfully");
        assertEquals(1, backend.state().groupNamed("Bengaluru Tech Alumni").get("type").getAsInt());

        // Reopened with freshly fetched details, which now carry the new name.
        form = edit();
        click(form.findViewById(R.id.rl_delete));
        confirm();
        toast("Bengaluru Tech Alumni has been deleted");
        // After the delete, the form starts the hub.
        assertEquals(AllGroupsActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // groupNamed gives null once no group has that name.
        assertEquals(null, backend.state().groupNamed("Bengaluru Tech Alumni"));
    }
}
