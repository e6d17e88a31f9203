/*
 * Checks sign-in through LinkedIn and Facebook. The login screen sends the provider's member data
 * to the backend, then does one of three things: opens the dashboard for a known email, opens the
 * registration form prefilled for a new one, or shows the blocked message. LinkedIn is simulated
 * by feeding a JSON result back to the login screen as LinkedinLogin's activity result. Facebook
 * is simulated by telling LoginManager which account is signed in before the button is pressed.
 * openLogin gives each test a fresh screen, and forgetFacebookAccount clears the Facebook account
 * afterwards.
 */
package com.synodex.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.synodex.AppTestCase;
import com.synodex.DeviceGeocoder;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.linkedin_auth.LinkedinLogin;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.RegistrationActivityTest;
import com.synodex.register.ui.RegistrationActivity;
import com.synodex.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in with LinkedIn or Facebook: the login screen takes LinkedinLogin's result, or the Graph JSON of the
 * Facebook account, to social-media-register.
 */
public class SocialLoginTest extends AppTestCase {

    /**
     * Rebuilt by openLogin before each test.
     */
    private LoginActivity login;

    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the LinkedIn button and hands back what LinkedinLogin returns for this LinkedIn member. */
    private void signInWithLinkedIn(String email, String name) throws JSONException {
        click(login.findViewById(R.id.linkedInLoginBtn));
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LinkedinLogin.class.getName(), started.intent.getComponent().getClassName());
        // 95 is the request code the login screen starts LinkedinLogin with; receiveResult below
        // matches the result to that request by the same intent.
        assertEquals(95, started.requestCode);
        // Takes LinkedinLogin's start off the application's queue, so the next started() returns
        // the screen opened after sign-in.
        started(); // the same start, as the application saw it
        // firstName and lastName come from splitting name at spaces, so name needs at least two
        // words or the [1] index throws.
        JSONObject result = new JSONObject().put("authorizationToken", "li-code").put("accessToken", "li-access")
                .put("personURN", "li-urn-7").put("emailAddress", email).put("formattedName", name)
                .put("firstName", name.split(" ")[0]).put("lastName", name.split(" ")[1]).put("profileImage", "");
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("linkedin_user_result", result.toString()));
        // Either a started screen or the blocked message ends the wait, because a blocked account
        // starts nothing.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || findText(login.getWindow().getDecorView(), "Your account has been blocked. Please contact the administrator.") != null);
    }

    /** Taps the Facebook button, signed in to Facebook on the device with this account. */
    private void signInWithFacebook(String id, String email, String name) throws JSONException {
        // The account must be set before the click, with the Graph fields id, name and email.
        LoginManager.useAccount(new JSONObject().put("id", id).put("name", name).put("email", email));
        click(login.findViewById(R.id.fbLoginBtn));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The Facebook stand-in outlives a test in Robolectric's sandbox: by default no account can sign in. */
    @After
    public void forgetFacebookAccount() {
        // Null leaves no account signed in, so a later test that sets none cannot sign in with a
        // leftover one.
        LoginManager.useAccount(null);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMemberKnownByTheirLinkedInEmailIsSignedIn() throws JSONException {
        signInWithLinkedIn("asha@alumni.test", "Asha Rao");
        assertEquals(DashboardHomeActivityNew.class.getName(), started().getComponent().getClassName());
        assertFalse(SynodexApplication.TOKEN.isEmpty());
        // User id 1 is the backend account for this email, so the LinkedIn email matched an
        // existing member.
        assertEquals("1", DBManager.getInstance(login).fetchUserData().getUserId());
        assertEquals("li-access", Utility.getFromSharedPref(login, "linkedin_access_token"));
        assertEquals("li-urn-7", Utility.getFromSharedPref(login, "linkedin_user_person_urn"));
    }

    @Test
    public void aNewLinkedInMemberRegistersWithTheFormPrefilled() throws JSONException {
        signInWithLinkedIn("kiran@linkedin.test", "Kiran Desai");
        Intent next = started();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The lin extra marks the form as coming from LinkedIn; the same intent is then used to
        // build the form and read its prefilled fields.
        assertTrue(next.getBooleanExtra("lin", false));
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();
        assertEquals("kiran@linkedin.test", ((EditText) form.findViewById(R.id.edt_alumni_email)).getText().toString());
        assertEquals("Kiran Desai", ((EditText) form.findViewById(R.id.edt_alumni_fullname)).getText().toString());
        // No session exists yet for a member who still has to register.
        assertTrue(SynodexApplication.TOKEN.isEmpty());
    }

    @Test
    public void aBlockedAccountGetsTheServersMessageAndNoSession() throws JSONException {
        signInWithLinkedIn("vikram@alumni.test", "Vikram Shah");
        assertNull(started());
        assertNull(DBManager.getInstance(login).fetchUserData());
    }

    @Test
    public void aMemberKnownByTheirFacebookEmailIsSignedIn() throws JSONException {
        signInWithFacebook("10001", "asha@alumni.test", "Asha Rao");
        assertEquals(DashboardHomeActivityNew.class.getName(), started().getComponent().getClassName());
        assertFalse(SynodexApplication.TOKEN.isEmpty());
        assertEquals("1", DBManager.getInstance(login).fetchUserData().getUserId());
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void aNewFacebookMemberRegistersWithTheFormPrefilledAsAFacebookMember() throws JSONException {
        signInWithFacebook("10002", "kiran@facebook.test", "Kiran Desai");
        // The screen started by the Facebook sign-in; the cast fails if it is not the registration
        // form.
        RegistrationActivity form = (RegistrationActivity) follow();
        assertEquals("kiran@facebook.test", ((EditText) form.findViewById(R.id.edt_alumni_email)).getText().toString());
        assertEquals("Kiran Desai", ((EditText) form.findViewById(R.id.edt_alumni_fullname)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_alumni_mobile)).setText("9876543210");
        RegistrationActivityTest.choosePlaceBatchAndCourse(form);
        click(form.findViewById(R.id.btn_register_alumni));
        // The new member exists only once the form's request reaches the backend, so the wait is
        // on the backend record, not on a screen.
        idleUntil(() -> backend.state().userByLogin("kiran@facebook.test") != null);
        // "facebook" shows that the form kept the Facebook origin all the way into the
        // registration request.
        assertEquals("facebook", backend.state().userByLogin("kiran@facebook.test").get("registration_type").getAsString());
    }
}
