/*
 * Opens the apply form for job "241" as a signed-in member. It checks the fields prefilled from
 * the stored user, attaching a document through the system picker, and the two server answers.
 * Each outcome is read from the toast and from the backend's job_applications list. That list
 * starts empty after each reset, as the duplicate test's final count of 1 shows.
 */
package com.synodex.allupdates.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for a job from its details' Apply button: the form prefilled from the stored member, an optional
 * document, and the server's answer.
 */
public class ApplyJobActivityTest extends AppTestCase {

    private ApplyJobActivity form;

    @Before
    public void openAsTheDetailsDo() {
        signIn("asha@alumni.test", "Alumni@123");
        // signIn does not set Constants.USER_ID, so it is set here; the duplicate test's seeded
        // entry uses the same id 1.
        Constants.USER_ID = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyJobActivity.class).putExtra("jobid", "241");
        form = Robolectric.buildActivity(ApplyJobActivity.class, intent).setup().get();
    }

    private String field(int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    @Test
    public void anApplicationWithADocumentReachesTheJob() throws IOException {
        assertEquals("Asha Rao", field(R.id.edt_name));
        assertEquals("asha@alumni.test", field(R.id.edt_email));
        assertEquals("+919812345670", field(R.id.edt_phone));

        // Granted beforehand, so tapping attach goes straight to the chooser without a permission
        // request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.addAttachment));
        // Item 0 of the chooser is the one that starts the document picker, as the action check
        // below confirms.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File cv = File.createTempFile("resume", ".pdf");
        try (FileOutputStream out = new FileOutputStream(cv)) {
            // 1234 zero bytes, so the document_size of 1234 recorded by the backend shows that the
            // whole file was sent.
            out.write(new byte[1234]);
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cv)));

        ((EditText) form.findViewById(R.id.edt_description)).setText("Ten years of backend work.");
        click(form.findViewById(R.id.btn_create_job));
        // The form finishes once the answer arrives; the toast then carries the outcome.
        idleUntil(form::isFinishing);
        assertEquals("Your application has been sent", ShadowToast.getTextOfLatestToast());
        // get(0) is this application, because the list starts empty after the per-test reset.
        JsonObject application = backend.state().list("job_applications").get(0).getAsJsonObject();
        assertEquals("241", application.get("job_id").getAsString());
        assertEquals("Ten years of backend work.", application.get("description").getAsString());
        assertEquals(1234, application.get("document_size").getAsInt());
    }

    @Test
    public void everyContactFieldIsNeeded() {
        View apply = form.findViewById(R.id.btn_create_job);
        assertTrue(apply.isClickable());
        ((EditText) form.findViewById(R.id.edt_phone)).setText(" ");
        // A phone field holding only a space counts as empty and disables the Apply button.
        assertFalse(apply.isClickable());
    }

    @Test
    public void aSecondApplicationIsRefusedWithTheServersMessage() {
        JsonObject earlier = new JsonObject();
        earlier.addProperty("job_id", "241");
        earlier.addProperty("user_id", "1");
        // An earlier application by user 1 for the same job, written straight into the backend's
        // state.
        backend.state().list("job_applications").add(earlier);
        click(form.findViewById(R.id.btn_create_job));
        // The form also finishes on a refusal, showing the server's message in the toast.
        idleUntil(form::isFinishing);
        assertEquals("You have already applied for this opportunity", ShadowToast.getTextOfLatestToast());
        // Still only the seeded entry: the refused application was not added.
        assertEquals(1, backend.state().list("job_applications").size());
    }
}
