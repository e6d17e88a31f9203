/*
 * Exercises the invite form as the drawer's Invite item opens it. A typed email is sent with the
 * submit button. A new address gets a confirmation dialog whose positive button closes the form,
 * and the server stores an invitation. An address that already belongs to a member closes the
 * progress without storing anything and leaves the form open.
 */
package com.synodex.invite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Inviting someone from the drawer's Invite item.
 */
public class InviteActivityTest extends AppTestCase {

    private InviteActivity form;

    @Before
    public void openFromTheDrawer() {
        signIn("asha@alumni.test", "Alumni@123");
        // `Constants.USER_ID` is process-wide static state. It is set before the screen is built
        // so the form sends on behalf of user 1.
        Constants.USER_ID = 1;
        // The same three extras the drawer item passes: an empty `post_type` and `slug`, and the
        // screen title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class)
                .putExtra("post_type", "").putExtra("postname", "Invite").putExtra("slug", "");
        form = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
    }

    @Test
    public void theTypedEmailIsInvited() {
        ((EditText) form.findViewById(R.id.edt_alumni_email)).setText("kiran@friends.example");
        // The send button reuses the `btn_create_job` id.
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "An invitation has been sent to kiran@friends.example") != null);
        // The positive button both acknowledges the invitation and finishes the form.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(form.isFinishing());
        // The first invitation the server stored carries exactly the typed address.
        assertEquals("kiran@friends.example",
                backend.state().list("invitations").get(0).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void aMemberIsNotInvitedAgain() {
        ((EditText) form.findViewById(R.id.edt_alumni_email)).setText("arjun@student.test");
        click(form.findViewById(R.id.btn_create_job));
        // No dialog text is expected here, so the latest dialog closing is the sign that the
        // request has finished.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        // The server stored no invitation for an existing member.
        assertEquals(0, backend.state().list("invitations").size());
    }
}
