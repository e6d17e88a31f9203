/*
 * Covers the about and contact editors, each opened from the edit button of its tab on one's own
 * profile. Each test types into the editor's fields and taps save, then checks the user and
 * profile entries in the backend, and for location the local database too. After that,
 * returnToProfile shows the saved values on the reloaded profile. searchLocation runs the location
 * search screen that the about editor starts, and checks the request code that screen was started
 * with. The invalid-input tests check that a bad field keeps the editor open and leaves the stored
 * data unchanged.
 */
package com.synodex.profile.ui.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synodex.DeviceGeocoder;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.profile.ProfileTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The about and contact editors, opened from the profile's About and Contact tabs, and the location search the
 * about editor opens for its location field.
 */
@Config(shadows = DeviceGeocoder.class)
public class AboutEditActivityTest extends ProfileTestCase {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the location search the editor started for request 876: types the query and taps the row. */
    private static void searchLocation(Activity editor, String query, String row) {
        // pickFrom runs the block on the started search screen, and its result's requestCode must
        // be 876.
        assertEquals(876, pickFrom(editor, search -> {
            ((EditText) search.findViewById(R.id.etlocation)).setText(query);
            click(search.findViewById(R.id.ic_search_icon));
            pickRow(search.getWindow().getDecorView(), row);
        }).requestCode);
    }

    @Test
    public void aboutEditsAreSavedStoredAndShownOnTheProfile() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_profile, 0).findViewById(R.id.btn_edit));
        AboutEditActivity editor = open(AboutEditActivity.class);
        assertEquals("Asha Rao", text(editor, R.id.edt_display_name));
        assertEquals("Ganga Hostel", text(editor, R.id.edt_hostel));
        // The date of marriage comes from the seeded profile and is shown in day-month-year form.
        assertEquals("24-November-2018", text(editor, R.id.edt_dom));

        type(editor, R.id.edt_display_name, "Asha R.");
        type(editor, R.id.edt_summary, "Builds payment systems in Pune.");
        // Registering Pune's coordinates before the search is what makes lat_long end up as
        // "18.5204,73.8567".
        DeviceGeocoder.know(18.5204, 73.8567, "Pune", "Maharashtra");
        click(editor.findViewById(R.id.ll_location));
        searchLocation(editor, "Pune", "Pune, Maharashtra, India");
        assertEquals("Pune, Maharashtra, India", text(editor, R.id.edt_loaction_city));
        click(editor.findViewById(R.id.edt_dob));
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 6 is July; the stored value is "04-July-1991".
        dob.updateDate(1991, 6, 4);
        click(dob.getButton(DialogInterface.BUTTON_POSITIVE));
        click(editor.findViewById(R.id.btn_create_job));
        // The editor finishes only after the save completes, so waiting for that comes before
        // reading the backend.
        idleUntil(editor::isFinishing);

        JsonObject asha = backend.state().user("1");
        assertEquals("Asha R.", asha.get("display_name").getAsString());
        assertEquals("Pune, Maharashtra, India", asha.get("city").getAsString());
        assertEquals("18.5204,73.8567", asha.get("lat_long").getAsString());
        assertEquals("04-July-1991", asha.get("dob").getAsString());
        assertEquals("true", storedProfile("1").get("public_profile").getAsString());
        // The new city is also written to the local user record, not only to the server.
        assertEquals("Pune, Maharashtra, India", DBManager.getInstance(RuntimeEnvironment.getApplication()).fetchUserData().getCity());

        returnToProfile();
        // tv_designation on the profile shows the display name.
        assertEquals("Asha R.", text(profile, R.id.tv_designation));
        shows(page(R.id.viewpager_profile, 0), "Builds payment systems in Pune.");
    }

    @Test
    public void withoutAProfileTypeTheEditorLoadsTheAboutPartAndNeedsADisplayName() {
        openOwnProfile("arjun@student.test", "Student@123", "Arjun Mehta");
        click(page(R.id.viewpager_profile, 0).findViewById(R.id.btn_edit));
        AboutEditActivity editor = open(AboutEditActivity.class);
        idleUntil(() -> "Kaveri Hostel".equals(text(editor, R.id.edt_hostel)));
        // With every field filled the progress is 100; a display name of one space drops it to 50.
        assertEquals(100, ((ProgressBar) editor.findViewById(R.id.progressBar)).getProgress());

        type(editor, R.id.edt_display_name, " ");
        assertEquals(50, ((ProgressBar) editor.findViewById(R.id.progressBar)).getProgress());
        click(editor.findViewById(R.id.btn_create_job));
        // The blank name blocks saving: the editor stays open and the stored name is unchanged.
        assertTrue(!editor.isFinishing());
        assertEquals("Arjun Mehta", backend.state().user("6").get("display_name").getAsString());
    }

    @Test
    public void contactEditsAreSavedAndShownOnTheProfile() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_profile, 1).findViewById(R.id.btn_edit));
        ContactEditActivity editor = open(ContactEditActivity.class);
        // The editor starts out filled with the stored phone and residential city.
        assertEquals("+919812345670", text(editor, R.id.edt_phone));
        assertEquals("Bengaluru", text(editor, R.id.edt_res_city));

        type(editor, R.id.edt_phone, "+919800000001");
        type(editor, R.id.edt_res_addr, "5 Koregaon Park");
        type(editor, R.id.edt_res_city, "Pune");
        type(editor, R.id.edt_res_pin, "411001");
        click(editor.findViewById(R.id.btn_create_job));
        idleUntil(editor::isFinishing);

        assertEquals("+919800000001", backend.state().user("1").get("phone").getAsString());
        assertEquals("Pune", storedProfile("1").getAsJsonObject("contact")
                .getAsJsonObject("residential_address_info").get("city").getAsString());
        returnToProfile();
        // The profile shows the address as its parts joined by commas, with the country added.
        shows(page(R.id.viewpager_profile, 1), "5 Koregaon Park,Pune,India,411001");
        shows(page(R.id.viewpager_profile, 1), "+919800000001");
    }

    @Test
    public void contactWithAnInvalidPhoneOrLinkIsNotSent() {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        click(page(R.id.viewpager_profile, 1).findViewById(R.id.btn_edit));
        ContactEditActivity editor = open(ContactEditActivity.class);
        type(editor, R.id.edt_phone, "12345");
        click(editor.findViewById(R.id.btn_create_job));
        // A five-digit number is rejected, with an error set on the phone field.
        assertNotNull(((EditText) editor.findViewById(R.id.edt_phone)).getError());
        type(editor, R.id.edt_phone, "+919800000001");
        type(editor, R.id.edt_fb_link, "not a link");
        click(editor.findViewById(R.id.btn_create_job));
        // Once the phone is valid, the check moves on to the Facebook link, which fails with
        // "invalid url".
        assertEquals("invalid url", String.valueOf(((EditText) editor.findViewById(R.id.edt_fb_link)).getError()));
        assertTrue(!editor.isFinishing());
        // Neither attempt reached the server, so the stored phone is the original one.
        assertEquals("+919812345670", backend.state().user("1").get("phone").getAsString());
    }
}
