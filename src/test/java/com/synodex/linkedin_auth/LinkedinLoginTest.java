/*
 * Checks the authorization request that LinkedinLogin loads in its WebView and how its
 * WebViewClient treats redirects. The loaded URL must be LinkedIn's OAuth 2 authorization endpoint
 * with the local client id, the redirect URI, three scopes and a state; the test keeps that state
 * and feeds URLs to shouldOverrideUrlLoading. A code with another state and an error with the
 * right state are both intercepted without a toast, other URLs load in the WebView, and only a
 * code carrying the same state goes to the token exchange, whose failure here shows a toast while
 * the screen stays open.
 */
package com.synodex.linkedin_auth;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synodex.AppTestCase;
import com.synodex.R;
import com.utils.NetworkAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * LinkedIn's sign-in page in LinkedinLogin's WebView, and the redirect it watches for.
 */
public class LinkedinLoginTest extends AppTestCase {

    @Test
    public void onlyTheRedirectOfThisRequestWithACodeIsExchanged() {
        LinkedinLogin screen = Robolectric.buildActivity(LinkedinLogin.class).setup().get();
        WebView web = screen.findViewById(R.id.linkedInWebView);
        Uri authorization = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // clearQuery keeps scheme, host and path, so the endpoint is compared without its
        // parameters.
        assertEquals("https://www.linkedin.com/oauth/v2/authorization", authorization.buildUpon().clearQuery().build().toString());
        assertEquals("local-linkedin-client", authorization.getQueryParameter("client_id"));
        assertEquals(NetworkAPI.LINKEDIN_REDIRECT_URI, authorization.getQueryParameter("redirect_uri"));
        assertEquals("r_liteprofile r_emailaddress w_member_social", authorization.getQueryParameter("scope"));
        String state = authorization.getQueryParameter("state");
        WebViewClient client = shadowOf(web).getWebViewClient();

        String redirect = NetworkAPI.LINKEDIN_REDIRECT_URI;
        // A code whose state is not this request's is still intercepted (true) but must not be
        // exchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, redirect + "?code=abc&state=another-request"));
        assertTrue(client.shouldOverrideUrlLoading(web, redirect + "?error=user_cancelled_login&state=" + state));
        idleUntil(() -> true);
        // No toast may follow either intercepted redirect above, so neither was acted on.
        assertNull(ShadowToast.getLatestToast());

        client.shouldOverrideUrlLoading(web, "https://www.linkedin.com/uas/login-submit");
        // Any URL other than the redirect is left to load in the WebView, becoming its last loaded
        // URL.
        assertEquals("https://www.linkedin.com/uas/login-submit", shadowOf(web).getLastLoadedUrl());

        // The code goes to LinkedIn's token exchange, which this host can't reach: the screen says so and stays.
        client.shouldOverrideUrlLoading(web, redirect + "?code=abc&state=" + state);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to authorise your profile", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
