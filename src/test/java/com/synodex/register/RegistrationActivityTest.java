/*
 * Fills RegistrationActivity and checks what the server records for the new member. open builds a
 * fresh form and types name, email and mobile. choosePlaceBatchAndCourse then sets the city
 * through the place search, answered by DeviceGeocoder with coordinates registered through know,
 * and sets batch and course from bottom sheets. The tests cover a full registration left pending,
 * an empty city stopping the form, a duplicate email showing the server's message, and a
 * registration reached from the login screen's email step that is stored as temp_user.
 */
package com.synodex.register;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.DeviceGeocoder;
import com.synodex.R;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.ui.RegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration, as the login screen's "register" opens it: the pickers, the form's rules, and the new member
 * kept pending by the server.
 */
@Config(shadows = DeviceGeocoder.class)
public class RegistrationActivityTest extends AppTestCase {

    /**
     * Set by open, or in the hand-over test by the screen the login step starts.
     */
    private RegistrationActivity form;

    private EditText field(int id) {
        // The generic findViewById infers EditText from the return type; a view of another type
        // fails at the cast.
        return form.findViewById(id);
    }

    private void open() {
        form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        field(R.id.edt_alumni_fullname).setText("Kiran Desai");
        field(R.id.edt_alumni_email).setText("kiran@alumni.test");
        field(R.id.edt_alumni_mobile).setText("9876543210");
    }

    /**
     * The city through the place search (the test class needs the DeviceGeocoder shadow), then the batch and course
     * from their sheets (once get-courses has answered).
     */
    public static void choosePlaceBatchAndCourse(RegistrationActivity form) {
        // The city is chosen before the sheets. Its coordinates must be registered before the
        // search runs.
        chooseCity(form);
        // Taps the batch field again on each pass until a dialog shows, which also covers the wait
        // for get-courses to answer.
        idleUntil(() -> {
            click(form.findViewById(R.id.edt_alumni_batch));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pickInSheet("1998");
        // The course sheet is tapped only once, since the batch sheet's wait has already let the
        // course list load.
        click(form.findViewById(R.id.edt_alumni_course));
        pickInSheet("MBA");
    }

    private static void chooseCity(RegistrationActivity form) {
        // Registers these coordinates for Pune; they come back as lat_long "18.5204,73.8567".
        DeviceGeocoder.know(18.5204, 73.8567, "Pune", "Maharashtra");
        click(form.findViewById(R.id.autocompleteTv));
        // The lambda acts on the search screen that the tap opened and picks the row shown for the
        // query.
        pickFrom(form, search -> {
            EditText query = search.findViewById(R.id.etlocation);
            query.setText("Pune");
            click(search.findViewById(R.id.ic_search_icon));
            pickRow(search.getWindow().getDecorView(), "Pune, Maharashtra, India");
        });
    }

    @Test
    public void aNewMemberRegistersAndIsKeptPendingApproval() {
        open();
        click(form.findViewById(R.id.edtCountryCode));
        // Searching "Ind" and picking India gives the +91 prefix, stored with the mobile as
        // "+919876543210".
        pickFrom(form, countries -> {
            ((EditText) countries.findViewById(R.id.etForSearch)).setText("Ind");
            pickRow(countries.getWindow().getDecorView(), "India");
        });
        choosePlaceBatchAndCourse(form);

        click(form.findViewById(R.id.alumni_txtInLay_DOB));
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March because DatePicker months start at 0; the server receives
        // "12-March-1976".
        dob.updateDate(1976, 2, 12);
        click(dob.getButton(DialogInterface.BUTTON_POSITIVE));

        click(form.findViewById(R.id.btn_register_alumni));
        // Waits for the member to appear in the server's state instead of for any screen change.
        idleUntil(() -> backend.state().userByLogin("kiran@alumni.test") != null);

        JsonObject member = backend.state().userByLogin("kiran@alumni.test");
        assertEquals("pending", member.get("account").getAsString());
        assertEquals("Kiran Desai", member.get("name").getAsString());
        assertEquals("+919876543210", member.get("phone").getAsString());
        assertEquals("1998", member.get("batch").getAsString());
        assertEquals("MBA", member.get("course").getAsString());
        assertEquals("12-March-1976", member.get("dob").getAsString());
        assertEquals("Pune", member.get("city").getAsString());
        assertEquals("18.5204,73.8567", member.get("lat_long").getAsString());
        // The thank-you dialog may come after the user is stored, so its text is waited for
        // separately.
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Thank you for registering. Your account is awaiting approval by the administrator.") != null);
    }

    @Test
    public void aRequiredFieldLeftEmptyStopsTheFormBeforeAnyRequest() {
        open();
        click(form.findViewById(R.id.btn_register_alumni));
        // Only the city error is checked, though batch and course are empty too. It sits on the
        // TextInputLayout, not on the text field.
        assertEquals(form.getString(R.string.city_err),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        form.findViewById(R.id.tvinput_autoComplete)).getError()));
        // No member with this email exists, so the empty field stopped the form before any
        // request.
        assertNull(backend.state().userByLogin("kiran@alumni.test"));
    }

    @Test
    public void anEmailAlreadyRegisteredShowsTheServersMessage() {
        open();
        // This email already belongs to Asha, so the server refuses it and its message appears as
        // a toast.
        field(R.id.edt_alumni_email).setText("asha@alumni.test");
        choosePlaceBatchAndCourse(form);
        click(form.findViewById(R.id.btn_register_alumni));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This email or mobile number is already registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandOverFromThePlainEmailStepRegistersAPlainMember() {
        // Only an email is entered on the login screen. Its next screen is expected to be
        // registration, which follow returns.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email)).setText("kiran@alumni.test");
        click(login.findViewById(R.id.btnLogin));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        form = (RegistrationActivity) follow();
        field(R.id.edt_alumni_fullname).setText("Kiran Desai");
        field(R.id.edt_alumni_email).setText("kiran@alumni.test");
        field(R.id.edt_alumni_mobile).setText("9876543210");
        choosePlaceBatchAndCourse(form);
        click(form.findViewById(R.id.btn_register_alumni));
        idleUntil(() -> backend.state().userByLogin("kiran@alumni.test") != null);
        // A member reached through this hand-over is stored with registration_type "temp_user".
        assertEquals("temp_user", backend.state().userByLogin("kiran@alumni.test").get("registration_type").getAsString());
    }
}
