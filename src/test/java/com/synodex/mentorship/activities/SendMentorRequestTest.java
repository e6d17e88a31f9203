package com.synodex.mentorship.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.synodex.AppTestCase;
import com.synodex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request the server refuses for its empty proposal leaves the form open, and stores nothing: the corrected
 * request to the same mentor is then accepted (a second open request to one mentor would be refused).
 */
public class SendMentorRequestTest extends AppTestCase {

    @Test
    public void aRequestWithoutAProposalIsRefusedAndCanBeCorrected() {
        signIn("arjun@student.test", "Student@123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMentorRequest.class).putExtra("mentor_id", "1");
        SendMentorRequest form = Robolectric.buildActivity(SendMentorRequest.class, intent).setup().get();
        form.onDateSet(null, 2027, 0, 15);
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http")));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.edt_title)).setText("Help me prepare for interviews");
        click(form.findViewById(R.id.btn_create_job));
        idleUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
