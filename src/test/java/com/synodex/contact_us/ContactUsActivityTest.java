/*
 * Tests the contact form: after a sign-in it opens with the member's email filled in, lets the
 * country code be picked from a searchable list, and on submit stores what was typed in the
 * backend's contact_messages list and closes. An empty submit neither closes the form nor stores
 * anything.
 */
package com.synodex.contact_us;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.contact_us.activity.ContactUsActivity;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Contact us from the drawer: prefilled, the country code picked, and what the member typed sent.
 */
public class ContactUsActivityTest extends AppTestCase {

    private ContactUsActivity form;

    @Before
    public void openFromTheDrawer() {
        signIn("asha@alumni.test", "Alumni@123");
        // Constants.USER_ID is a static field, so the value set here stays for the rest of the
        // process.
        Constants.USER_ID = 1;
        form = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    }

    private EditText field(int id) {
        return form.findViewById(id);
    }

    @Test
    public void theMessageIsSentWithTheNameAndEmailAsEdited() {
        assertEquals("asha@alumni.test", field(R.id.edt_alumni_email).getText().toString());
        click(form.findViewById(R.id.edtCountryCode));
        // pickFrom hands over the country picker; searching "Ind" narrows it so the India row can
        // be tapped.
        pickFrom(form, countries -> {
            ((EditText) countries.findViewById(R.id.etForSearch)).setText("Ind");
            pickRow(countries.getWindow().getDecorView(), "India");
        });
        assertEquals("+91", field(R.id.edtCountryCode).getText().toString());
        field(R.id.edt_alumni_name).setText("Asha R.");
        field(R.id.edt_alumni_email).setText("asha.rao@work.example");
        field(R.id.edt_description).setText("Please update my batch to 2010.");
        click(form.findViewById(R.id.btn_create_job));
        // The form finishing is the point at which the test reads what the backend stored.
        idleUntil(form::isFinishing);

        JsonObject sent = backend.state().list("contact_messages").get(0).getAsJsonObject();
        assertEquals("Asha R.", sent.get("name").getAsString());
        assertEquals("asha.rao@work.example", sent.get("email").getAsString());
        assertEquals("Please update my batch to 2010.", sent.get("message").getAsString());
        // The stored number is the picked code followed by the phone number the form was filled
        // with: "+91" plus "9812345670".
        assertEquals("+919812345670", sent.get("contact_no").getAsString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        // With no message typed, submit leaves the form open and the backend list stays at 0
        // entries.
        click(form.findViewById(R.id.btn_create_job));
        assertFalse(form.isFinishing());
        assertEquals(0, backend.state().list("contact_messages").size());
    }
}
