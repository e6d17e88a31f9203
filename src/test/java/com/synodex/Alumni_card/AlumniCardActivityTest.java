/*
 * Tests the alumni card request screen against the seeded backend. Before each test a member is
 * signed in and the screen is built from an Intent carrying the extras the drawer passes. One test
 * checks the prefilled course and date, changes the date in the picker, returns a camera photo,
 * submits and confirms the dialog, then reads the stored request. The other submits with no photo
 * and checks that the screen stays open and the backend stores nothing.
 */
package com.synodex.Alumni_card;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alumni card request from the drawer: prefilled from the stored member, with a date of birth and a photo.
 */
public class AlumniCardActivityTest extends AppTestCase {

    private AlumniCardActivity form;

    @Before
    public void openFromTheDrawer() {
        signIn("asha@alumni.test", "Alumni@123");
        // AppTestCase resets USER_ID to 0 after every test, so each setup sets it again.
        Constants.USER_ID = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlumniCardActivity.class)
                .putExtra("post_type", "").putExtra("postname", "Alumni Card").putExtra("slug", "");
        form = Robolectric.buildActivity(AlumniCardActivity.class, intent).setup().get();
    }

    /** Takes a photo for the card, as the photo menu's "Take Photo" and the camera do. */
    private void takePhoto() {
        // Both permissions are granted before the photo menu is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        click(form.findViewById(R.id.tv_edit));
        // Item 0 of the menu's list is the "Take Photo" entry.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The 8x8 bitmap comes back under the "data" extra of a successful result.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent()
                .putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theRequestCarriesThePrefilledDetailsDateAndPhoto() {
        assertEquals("B.Tech Computer Science", ((EditText) form.findViewById(R.id.alumni_course)).getText().toString());
        assertEquals("1992-03-12", ((EditText) form.findViewById(R.id.alumni_txtIn_DOB)).getText().toString());
        click(form.findViewById(R.id.alumni_txtIn_DOB));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 with day 21 is 21 March 1992, stored as
        // "1992-03-21".
        picker.updateDate(1992, 2, 21);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        takePhoto();
        click(form.findViewById(R.id.btn_create_job));
        // The backend answers on OkHttp threads, so the looper runs until the dialog shows the
        // confirmation text.
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Your request for an alumni card has been received") != null);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(form.isFinishing());

        // The backend is reset before each test, so entry 0 is the request just sent.
        JsonObject request = backend.state().list("alumni_card_requests").get(0).getAsJsonObject();
        assertEquals("asha@alumni.test", request.get("email").getAsString());
        assertEquals("1992-03-21", request.get("dob").getAsString());
        assertEquals("2010", request.get("batch").getAsString());
        assertTrue(request.get("photo_bytes").getAsInt() > 0);
    }

    @Test
    public void aRequestWithoutAPhotoIsRefused() {
        click(form.findViewById(R.id.btn_create_job));
        // Waits until the latest dialog is no longer showing before checking the outcome.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertEquals(0, backend.state().list("alumni_card_requests").size());
    }
}
