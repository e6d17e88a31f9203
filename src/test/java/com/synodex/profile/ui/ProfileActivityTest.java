/*
 * Exercises ProfileActivity in two modes. From the drawer header it shows one's own profile, with
 * its tabs, password card and photo menu. With a "profileid" extra it shows another member's
 * profile read-only, with block and chat. Block state is verified by reloading through
 * returnToProfile, so the button text comes from fresh server data. The photo tests feed gallery
 * or camera results back through receiveResult, then compare what the backend stored in its
 * pictures map and in the user's profile_image.
 */
package com.synodex.profile.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.synodex.R;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.profile.ProfileTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen: one's own (from the drawer header) with its tabs and photo, and another member's (from a
 * member list, with "profileid") with block and chat.
 */
public class ProfileActivityTest extends ProfileTestCase {

    private static String tabs(int id, Activity activity) {
        TabLayout tabs = activity.findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Index 0 appends an empty separator, so three tabs give, for example,
            // "about,contact,family" with no leading comma.
            out.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return out.toString();
    }

    @Test
    public void ownProfileShowsTheServersSectionsInItsTabs() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");

        assertEquals("B.Tech Computer Science,Batch of 2010", ((TextView) profile.findViewById(R.id.tv_course_batch)).getText().toString());
        assertEquals("Ganga Hostel", ((TextView) profile.findViewById(R.id.tv_hostel)).getText().toString());
        assertEquals("about,contact,family", tabs(R.id.tabs_profile, profile));
        assertEquals("work,awards", tabs(R.id.tabs_profile_work, profile));
        assertEquals("education,competition,commitees", tabs(R.id.tabs_education, profile));
        // isShown also requires every ancestor to be visible, not just this card.
        assertTrue(profile.findViewById(R.id.cv_pswd_change).isShown());
        assertEquals(View.GONE, profile.findViewById(R.id.ll_block).getVisibility());

        shows(page(R.id.viewpager_profile, 0), "Builds payment systems and mentors new engineers.");
        shows(page(R.id.viewpager_profile, 1), "88 MG Road,Bengaluru,India,560001");
        shows(page(R.id.viewpager_profile, 2), "Kiran Rao (Spouse)");
        shows(page(R.id.viewpager_profile_work, 1), "Best Mentor,2022");
        shows(page(R.id.viewpager_education, 0), "Information Technology,Synodex Institute of Technology");
        shows(page(R.id.viewpager_education, 1), "Smart India Hackathon");
        shows(page(R.id.viewpager_education, 2), "Secretary,Placement Committee");
    }

    @Test
    public void anotherMembersProfileIsReadOnlyAndCanBeBlockedAndMessaged() {
        // Signing in is all that is needed here; the profile is opened directly with the member's
        // id rather than from a list.
        signInAtHome("asha@alumni.test", "Alumni@123");
        showProfile(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("profileid", "6"),
                "Arjun Mehta");
        assertEquals(View.GONE, profile.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.cv_pswd_change).getVisibility());
        assertEquals(View.GONE, page(R.id.viewpager_education, 0).findViewById(R.id.tv_add_more).getVisibility());

        Button block = profile.findViewById(R.id.Block_button);
        assertEquals("Block", block.getText().toString());
        click(block);
        // The block needs the dialog's positive button; tapping Block alone changes nothing.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "UnBlock".contentEquals(block.getText()));

        // Reloading proves the block was stored, because the text is rebuilt from the data fetched
        // again.
        returnToProfile();
        assertEquals("UnBlock", ((Button) profile.findViewById(R.id.Block_button)).getText().toString());

        click(profile.findViewById(R.id.rl_delete));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("6", chat.getStringExtra("recipients"));
        assertEquals("Arjun Mehta", chat.getStringExtra("name"));
        // While blocked the flag is 0; after unblocking it is 1, as checked at the end.
        assertEquals(0, chat.getIntExtra("block_flag", -1));

        // Unblocked, the member can be messaged again.
        click(profile.findViewById(R.id.Block_button));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "Block".contentEquals(((Button) profile.findViewById(R.id.Block_button)).getText()));
        returnToProfile();
        click(profile.findViewById(R.id.rl_delete));
        assertEquals(1, shadowOf(profile).getNextStartedActivity().getIntExtra("block_flag", -1));
    }

    @Test
    public void aBlockTheServerRefusesLeavesTheButtonAsItWas() {
        signInAtHome("asha@alumni.test", "Alumni@123");
        showProfile(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("profileid", "6"),
                "Arjun Mehta");
        // Arjun's account is removed while his profile is open: the server answers 404.
        backend.state().users.remove(backend.state().user("6"));
        Button block = profile.findViewById(R.id.Block_button);
        click(block);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // There is no state change to wait for, so the test settles the pending work and then
        // checks that the text stayed "Block".
        settle();
        assertEquals("Block", block.getText().toString());
    }

    @Test
    public void aFamilyRowReusedForAnotherMemberStartsClosed() {
        // Adds a second family entry for user "1" before the profile opens, so the list has two
        // rows: the spouse at 0 and the son at 1.
        JsonObject son = new JsonObject();
        son.addProperty("user_id", "1");
        son.addProperty("meta_id", 2);
        son.addProperty("key", 2);
        son.addProperty("name", "Dev Rao");
        son.addProperty("relation", "Son");
        son.addProperty("mobileno", "9845098450");
        stored("1", "family").add(son);
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        View page = page(R.id.viewpager_profile, 2);
        shows(page, "Dev Rao (Son)");

        // One row view shows the first member opened, then is bound to the next, as when the list scrolls.
        RecyclerView list = page.findViewById(R.id.rv_profile);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound by hand, outside the list's own recycling, so one view
        // can be bound to two positions.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        // btn_down expands the row and shows its phone line.
        click(row.itemView.findViewById(R.id.btn_down));
        TextView phone = row.itemView.findViewById(R.id.tv_sub_text3);
        assertEquals("No: 9845012345", phone.getText().toString());
        adapter.bindViewHolder(row, 1);
        // Rebinding to position 1 must hide the phone again; otherwise the first member's expanded
        // state would carry over to the son.
        assertEquals(View.GONE, phone.getVisibility());
        click(row.itemView.findViewById(R.id.btn_down));
        assertEquals("No: 9845098450", phone.getText().toString());
        // The son's row still shows tv_sub_text4 as gone after it is expanded.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_sub_text4).getVisibility());
    }

    /** Picks one entry of the "Add Photo!" menu. */
    private void photoMenu(String entry) {
        // Tapping tv_edit opens the photo menu. Entries are matched by their toString text, and an
        // entry that is not listed fails the test.
        click(profile.findViewById(R.id.tv_edit));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(items.getAdapter().getItem(i).toString())) {
                shadowOf(items).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(entry + " is not offered");
    }

    /** Picks a small photo in the gallery for one's own profile, once it is open. */
    private File chooseFromLibrary() throws IOException {
        // A real 8 by 8 JPEG is written to disk, so its bytes can later be compared with what the
        // server stored.
        File photo = File.createTempFile("portrait", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        photoMenu("Choose from Library");
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file's URI comes back as the gallery's pick, as a RESULT_OK result.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    @Test
    public void aPhotoFromTheGalleryIsUploadedAndCanBeRemoved() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");

        File photo = chooseFromLibrary();
        JsonObject asha = backend.state().user("1");
        // The upload is over once the latest dialog stops showing.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The greedy pattern strips everything up to the last slash, so a URL ending in "/abc.jpg"
        // gives the key "abc.jpg" in the pictures map.
        String name = asha.get("profile_image").getAsString().replaceFirst(".*/", "");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.state().pictures.get(name));
        // Back on the profile, the picture is fetched from its URL and shown at 100 by 100, where the placeholder is 48.
        returnToProfile();
        ImageView icon = profile.findViewById(R.id.img_profile_icon);
        idleUntil(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 100);

        photoMenu("Remove");
        // Removing the photo empties profile_image and deletes the stored picture.
        idleUntil(() -> asha.get("profile_image").getAsString().isEmpty());
        assertTrue(backend.state().pictures.isEmpty());
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        photoMenu("Take Photo");
        Intent capture = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.graphics.Bitmap thumbnail = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // The camera result carries its bitmap in the "data" extra. assertSame shows that the icon
        // displays this very bitmap right away, before the upload finishes.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertSame(thumbnail, ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) profile.findViewById(R.id.img_profile_icon)).getDrawable()).getBitmap());
        idleUntil(() -> !backend.state().pictures.isEmpty());
        assertTrue(backend.state().user("1").get("profile_image").getAsString().endsWith(".jpg"));
    }

    @Test
    public void aPhotoTheServerRefusesStopsTheWaitAndSaysSo() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        // Settling first lets the profile's own requests finish while the token is still valid.
        settle();
        // The session's access token ends (after an hour in use); the upload does not renew it and is refused.
        backend.state().expireAccessTokens();

        chooseFromLibrary();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The toast gives the status the server refused with, and no picture is stored.
        assertEquals("Upload failed with status 401", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().pictures.isEmpty());
    }
}
