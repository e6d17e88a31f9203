/*
 * Opens PasswordSetActivity with the extras for Ravi (user id 2) and checks two outcomes. A
 * strong, matching password is stored on the server, signs him in and opens the dashboard. Weak,
 * mismatched or empty passwords start no activity and leave his account as "no_password". save
 * builds the screen lazily, so several attempts in one test type into the same screen.
 */
package com.synodex.register;

import android.content.Intent;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.register.ui.PasswordSetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting the first password of an approved member, as the login screen opens it (type 1).
 */
public class PasswordSetActivityTest extends AppTestCase {

    /**
     * Null until the first save. JUnit makes a new instance for each test method, so every test
     * starts without a screen.
     */
    private PasswordSetActivity screen;

    private void save(String password, String again) {
        // Built only on the first call; later calls reuse it so the refused attempts keep the same
        // screen state.
        if (screen == null) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordSetActivity.class)
                    .putExtra("USER_ID", 2).putExtra("USER_EMAIL", "ravi@alumni.test");
            screen = Robolectric.buildActivity(PasswordSetActivity.class, intent).setup().get();
        }
        ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_retype_password)).setText(again);
        click(screen.findViewById(R.id.btn_save_password));
    }

    @Test
    public void theMemberSetsAPasswordAndIsSignedIn() {
        save("Welcome@2026", "Welcome@2026");
        // Waits until some activity start has been recorded, then checks that the next one is the
        // dashboard.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(DashboardHomeActivityNew.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ravi Kumar", DBManager.getInstance(screen).fetchUserData().getName());
        // A non-empty token shows that the sign-in after setting the password succeeded.
        assertTrue(SynodexApplication.TOKEN.length() > 0);
        assertEquals("Welcome@2026", backend.state().userByLogin("ravi@alumni.test").get("password").getAsString());
    }

    @Test
    public void aWeakOrMismatchedPasswordIsRefusedBeforeAnyRequest() {
        // The three attempts are: no capital or special character, two different entries, then
        // both empty.
        save("welcome2026", "welcome2026");
        save("Welcome@2026", "Welcome@2027");
        save("", "");
        // Runs whatever is queued on the main looper, so any start that a refused attempt posted
        // would show up below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The server's account state is unchanged, which shows that none of the three attempts
        // sent a request.
        assertEquals("no_password", backend.state().userByLogin("ravi@alumni.test").get("account").getAsString());
    }
}
