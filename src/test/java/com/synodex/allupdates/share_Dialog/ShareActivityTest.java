/*
 * Opens ShareActivity the way Utility.share does from a plain host activity, then checks sharing
 * with and without a stored LinkedIn session. openShare builds a throwaway activity, calls
 * Utility.share and follows the intent it starts; expectShareAttempt waits for the error toast
 * that ends each share here. Shared preferences decide the path: without an access token and
 * person URN, the upload tap starts the sign-in screen for a result, and that result stores both
 * before the share is attempted.
 */
package com.synodex.allupdates.share_Dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.synodex.linkedin_auth.LinkedinLogin;
import com.synodex.utils.Utility;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing a post to LinkedIn: ShareActivity as Utility.share opens it from a post's share button.
 */
public class ShareActivityTest extends AppTestCase {

    private static ShareActivity openShare() {
        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is built from the intent that Utility.share starts, just as when a post's
        // share button is tapped.
        Utility.share("Reunion 2026", "Join us on campus in March", "", "https://alumni.example/post/12", post);
        return (ShareActivity) follow();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** LinkedIn's API can't be reached from this host, so every share ends in the screen's error toast. */
    private static void expectShareAttempt(ShareActivity share) {
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error: Please try again", ShadowToast.getTextOfLatestToast());
        // The screen remains open after the failed share.
        assertFalse(share.isFinishing());
    }

    @Test
    public void withoutALinkedInSessionSharingSignsInFirst() throws Exception {
        ShareActivity share = openShare();
        assertEquals("Reunion 2026", text(share, R.id.title));
        assertEquals("Join us on campus in March", text(share, R.id.message));
        assertEquals("https://alumni.example/post/12", text(share, R.id.subtitle));

        click(share.findViewById(R.id.upload));
        // The sign-in screen is started for a result with request code 95, which the screen uses
        // to recognise the reply.
        ShadowActivity.IntentForResult signIn = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(LinkedinLogin.class.getName(), signIn.intent.getComponent().getClassName());
        assertEquals(95, signIn.requestCode);
        JSONObject result = new JSONObject().put("authorizationToken", "li-code").put("accessToken", "li-access")
                .put("personURN", "li-urn-7").put("emailAddress", "asha@alumni.test").put("formattedName", "Asha Rao")
                .put("profileImage", "");
        // The JSON under linkedin_user_result gives the screen the access token and person URN to
        // store in shared preferences before it goes on to share.
        shadowOf(share).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("linkedin_user_result", result.toString()));
        assertEquals("li-access", Utility.getFromSharedPref(share, "linkedin_access_token"));
        assertEquals("li-urn-7", Utility.getFromSharedPref(share, "linkedin_user_person_urn"));
        expectShareAttempt(share);
    }

    @Test
    public void aStoredSessionSharesStraightAway() {
        // With both keys stored beforehand, sign-in is skipped, and the upload tap starts no
        // activity before the share attempt.
        Utility.storeToSharedPref(RuntimeEnvironment.getApplication(), "linkedin_access_token", "li-access");
        Utility.storeToSharedPref(RuntimeEnvironment.getApplication(), "linkedin_user_person_urn", "li-urn-7");
        ShareActivity share = openShare();
        click(share.findViewById(R.id.upload));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        expectShareAttempt(share);
    }
}
