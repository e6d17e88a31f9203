/*
 * Signs Asha in, opens the dashboard, and checks the session through the server's state. It covers
 * the home screen's device update, renewal of an expired access token with the saved token
 * updated, logout when renewal also fails, and logout from the drawer. deviceUpdated detects the
 * update because device_id is no longer the value sign-in sent. expectLoginScreen requires the
 * login screen to open with FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.synodex.serverUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.login.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signed-in session: the token on every call, its renewal on a 401, the device update, and logging out.
 */
public class SessionTest extends AppTestCase {

    /** Whether the server has had an update/device from this user since signing in (which sent "device"). */
    private static boolean deviceUpdated() {
        // Comparing from the literal side means a device_id of a different value counts as
        // updated, however it was changed.
        return !"device".equals(backend.state().userByLogin("asha@alumni.test").get("device_id").getAsString());
    }

    private DashboardHomeActivityNew openHome() {
        return Robolectric.buildActivity(DashboardHomeActivityNew.class).setup().get();
    }

    private static void expectLoginScreen() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flag must be set, so the login screen replaces the whole task instead of sitting on
        // top of the dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theHomeScreenSendsTheDeviceWithTheSignedInUsersId() {
        signIn("asha@alumni.test", "Alumni@123");
        openHome();
        idleUntil(SessionTest::deviceUpdated);
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndTheCallSentAgain() {
        signIn("asha@alumni.test", "Alumni@123");
        String old = SynodexApplication.TOKEN;
        // Only access tokens expire here. The refresh token still works, so the device call can be
        // renewed and sent again.
        backend.state().expireAccessTokens();

        openHome();
        idleUntil(SessionTest::deviceUpdated);

        assertNotEquals(old, SynodexApplication.TOKEN);
        // The renewed token must be the one kept in memory and also the one saved in the local
        // database.
        assertEquals(SynodexApplication.TOKEN,
                DBManager.getInstance(RuntimeEnvironment.getApplication()).fetchTokenData().getAccessToken());
    }

    @Test
    public void aFailedRenewalLogsTheUserOut() {
        signIn("asha@alumni.test", "Alumni@123");
        // Expiring every token makes renewal fail, which is what sends the user back to login.
        backend.state().expireAllTokens();

        openHome();
        expectLoginScreen();
        assertNull(DBManager.getInstance(RuntimeEnvironment.getApplication()).fetchUserData());
        // After the failed renewal, both the stored user and the in-memory token are cleared.
        assertEquals("", SynodexApplication.TOKEN);
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionOnTheServer() {
        signIn("asha@alumni.test", "Alumni@123");
        String token = SynodexApplication.TOKEN;
        DashboardHomeActivityNew home = openHome();
        // Lets the home screen's startup calls finish before logout, so they do not overlap it.
        idleUntil(() -> true);

        click(home.findViewById(R.id.drawer_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // This logout dialog confirms on its negative button.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));

        expectLoginScreen();
        assertNull(DBManager.getInstance(home).fetchUserData());
        // The server no longer maps the old token to any user, so logout reached the server.
        assertNull(backend.state().userIdOf(token));
    }
}
