/*
 * Drives the login screen's email-or-mobile step and its password step against the test backend.
 * It checks which screen each account state opens, what session data is saved, and which inputs
 * are refused before any request. submit builds the activity on first use and reuses it
 * afterwards, so one test can send several entries through the same screen. started takes the next
 * recorded start off the queue, and expectStarted waits for one before checking its class.
 */
package com.synodex.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.activities.DummyPostActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.register.ui.RegistrationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in: the email or mobile step routes by the account's state, then the password step signs the member in.
 */
public class LoginActivityTest extends AppTestCase {

    /**
     * Null until the first submit in a test; every later submit in that test reuses the same
     * screen.
     */
    private LoginActivity login;

    private void submit(int field, String text) {
        if (login == null) {
            login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        }
        ((EditText) login.findViewById(field)).setText(text);
        // The same btnLogin serves both the email step and the password step in these tests.
        click(login.findViewById(R.id.btnLogin));
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls give
        // successive starts, and null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void expectStarted(Class<? extends Activity> screen) {
        // Peeks rather than takes, so the wait leaves the start in place for the next line to
        // read.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    @Test
    public void anActiveMemberSignsInWithEmailAndPassword() {
        submit(R.id.edt_email, "asha@alumni.test");
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
        submit(R.id.edt_password, "Alumni@123");
        expectStarted(DashboardHomeActivityNew.class);
        // The token must be filled and must equal the access token saved with the user row, so the
        // in-memory and stored sessions agree.
        assertFalse(SynodexApplication.TOKEN.isEmpty());
        assertEquals("Asha Rao", DBManager.getInstance(login).fetchUserData().getName());
        assertEquals(SynodexApplication.TOKEN, DBManager.getInstance(login).fetchUserData().getToken(login).getAccessToken());
    }

    @Test
    public void aMemberSignsInWithAMobileNumber() {
        submit(R.id.edt_email, "9812345670");
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
        submit(R.id.edt_password, "Alumni@123");
        expectStarted(DashboardHomeActivityNew.class);
        assertEquals("asha@alumni.test", DBManager.getInstance(login).fetchUserData().getEmail());
    }

    @Test
    public void aMobileNumberBeginningWith91KeepsItsCountryCode() {
        // Gives user 1 a phone stored with the +91 code. The ten digits entered below themselves
        // begin with 91 and must still find this account and reach the password step.
        backend.state().user("1").addProperty("phone", "+919123456780");
        submit(R.id.edt_email, "9123456780");
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndSignsNobodyIn() {
        submit(R.id.edt_email, "asha@alumni.test");
        idleUntil(() -> login.findViewById(R.id.parent_edt_password).isShown());
        submit(R.id.edt_password, "Wrong@123");
        idleUntil(() -> null != findText(login.getWindow().getDecorView(), "The email or password you entered is incorrect"));
        assertTrue(SynodexApplication.TOKEN.isEmpty());
        assertNull(DBManager.getInstance(login).fetchUserData());
        assertNull(started());
    }

    @Test
    public void theEmailStepRoutesByTheAccountsState() {
        // The entries below all go through one screen; because started consumes each intent, each
        // check sees only the start caused by the entry just before it.
        submit(R.id.edt_email, "ravi@alumni.test");
        expectStarted(PasswordSetActivity.class);

        submit(R.id.edt_email, "meera@alumni.test");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pending = started();
        assertEquals(DummyPostActivity.class.getName(), pending.getComponent().getClassName());
        assertTrue(pending.getBooleanExtra("APPROVAL_PENDING", false));

        submit(R.id.edt_email, "someone.new@alumni.test");
        expectStarted(RegistrationActivity.class);

        // A blocked account only shows the message, so nothing is left on the queue once the three
        // earlier starts have been taken.
        submit(R.id.edt_email, "vikram@alumni.test");
        idleUntil(() -> null != findText(login.getWindow().getDecorView(),
                "Your account has been blocked. Please contact the administrator."));
        assertNull(started());
    }

    @Test
    public void approvedMembersWithoutPasswordAreSentToSetOne() {
        submit(R.id.edt_email, "ravi@alumni.test");
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent set = started();
        // 2 is the backend id of this account; the default of 0 would show that the extra was
        // missing.
        assertEquals(2, set.getIntExtra("USER_ID", 0));
        assertEquals("ravi@alumni.test", set.getStringExtra("USER_EMAIL"));
    }

    @Test
    public void anInvalidEmailOrMobileIsRefusedBeforeAnyRequest() {
        // Five digits are treated as a mobile number and get the mobile error. A text that is
        // neither a number nor an email still gets an error, and the password field never appears.
        submit(R.id.edt_email, "12345");
        assertEquals(login.getString(R.string.error_invalid_mobile),
                String.valueOf(((EditText) login.findViewById(R.id.edt_email)).getError()));
        submit(R.id.edt_email, "not-an-email");
        assertTrue(((EditText) login.findViewById(R.id.edt_email)).getError() != null);
        assertFalse(login.findViewById(R.id.parent_edt_password).isShown());
    }
}
