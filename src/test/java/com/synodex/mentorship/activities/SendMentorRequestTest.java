package com.synodex.mentorship.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests the server refuses leave the form open: one without a proposal, and a second one to the same mentor.
 */
public class SendMentorRequestTest extends AppTestCase {

    @Before
    public void signInTheStudent() {
        signIn("arjun@student.test", "Student@123");
    }

    /** Opens the form as a mentor's card does, fills it as given and sends it. */
    private static Activity send(String mentorId, String proposal, int year) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMentorRequest.class).putExtra("mentor_id", mentorId);
        SendMentorRequest form = Robolectric.buildActivity(SendMentorRequest.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edt_title)).setText(proposal);
        form.onDateSet(null, year, 0, 15);
        click(form.findViewById(R.id.btn_create_job));
        // the server's answer reaches the main thread as a task there
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void aRequestWithoutAProposalOrToAnAskedMentorIsRefused() throws InterruptedException {
        assertFalse(send("1", "", 2027).isFinishing());
        // Priya (8) has arjun's pending request already
        assertFalse(send("8", "Another question", 2027).isFinishing());
    }
}
