/*
 * Checks the forgot-password screen against the test backend. A registered address is added to the
 * backend's reset mails and confirmed with a toast before the screen finishes. An unknown address
 * shows the server's message, adds no mail and leaves the screen open. reset opens a fresh screen
 * on each call and returns it once any toast has appeared.
 */
package com.synodex.login;

import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.login.ui.PasswordResetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Forgot password: the reset mail goes to a registered email; an unknown one gets the server's refusal.
 */
public class PasswordResetActivityTest extends AppTestCase {

    private PasswordResetActivity reset(String email) {
        PasswordResetActivity screen = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_email)).setText(email);
        click(screen.findViewById(R.id.btnForgotPassword));
        // Waits for a toast from either outcome, so the same helper serves both success and
        // refusal.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return screen;
    }

    @Test
    public void aRegisteredMemberIsSentAResetLink() {
        PasswordResetActivity screen = reset("ravi@alumni.test");
        assertEquals(List.of("ravi@alumni.test"), backend.state().resetMails);
        assertEquals("A link to reset your password has been sent to ravi@alumni.test", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownEmailShowsTheServersMessageAndStays() {
        PasswordResetActivity screen = reset("nobody@alumni.test");
        assertEquals("This email is not registered", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state().resetMails.isEmpty());
        assertFalse(screen.isFinishing());
    }
}
