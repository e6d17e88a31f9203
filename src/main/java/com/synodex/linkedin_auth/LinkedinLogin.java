/*
 * Runs a LinkedIn OAuth 2.0 sign-in inside a WebView and returns the user's profile to the calling
 * activity as JSON. initPage builds the authorization URL with a random state token and loads it;
 * the WebViewClient watches for the redirect URI, checks the state and pulls out the authorization
 * code. That code starts a chain of three asynchronous Retrofit calls, each launched from the
 * previous one's success callback: token exchange, email lookup, then profile lookup. Every step
 * adds properties to the shared linkedInUserJson, and the last step puts it in the result Intent
 * and finishes; any failure hides the progress bar and shows a toast instead.
 */
package com.synodex.linkedin_auth;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.synodex.R;
import com.synodex.linkedin_auth.model.response.LinkedInTokenResponse;
import com.synodex.linkedin_auth.model.user_profile.ProfileResponse;
import com.synodex.linkedin_auth.model.user_profile.UserEmailResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.utils.NetworkAPI;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class LinkedinLogin extends AppCompatActivity {

    private static final String ACCESS_TOKEN_URL = "https://www.linkedin.com/oauth/v2/accessToken";
    private static final String AMPERSAND = "&";
    private static final String EQUALS = "=";
    private static final String GRANT_TYPE = "authorization_code";
    private static final String GRANT_TYPE_PARAM = "grant_type";
    private static final String RESPONSE_TYPE_PARAM = "response_type";
    private static final String RESPONSE_TYPE_VALUE = "code";
    private static final String CLIENT_ID_PARAM = "client_id";
    private static final String QUESTION_MARK = "?";
    /**
     * Space-separated scopes, already percent-encoded as %20 because the URL is built by plain
     * string concatenation with no encoding step.
     */
    private static final String SCOPE = "r_liteprofile%20r_emailaddress%20w_member_social";
    private static final String STATE = "E3ZYKC1T6H2yP4z";
    private static final String REDIRECT_URI_PARAM = "redirect_uri";
    private static final String SCOPE_PARAM = "scope";
    private static final String STATE_PARAM = "state";
    private static final String AUTHORIZATION_URL = "https://www.linkedin.com/oauth/v2/authorization";
    private static final String SECRET_KEY_PARAM = "client_secret";
    /**
     * Both the authorization request and the token exchange send this value, and
     * shouldOverrideUrlLoading treats any URL starting with it as the OAuth callback.
     */
    private static final String REDIRECT_URI = NetworkAPI.LINKEDIN_REDIRECT_URI;

    private String API_KEY;
    private String SECRET_KEY;
    /**
     * Random state created once in initPage; a callback URL that does not carry the same value is
     * rejected.
     */
    private String authState;
    private static final String TAG = "LinkedinLogin";
    private WebView webView;
    private LinearLayout progressBar;
    private String accessToken = "";
    private String proUrl = "(id,firstName,lastName,profilePicture(displayImage~:\nplayableStreams))";
    private String lastName = "";
    private String firstName = "";
    private String profileImage = "";
    /**
     * Projection sent with the profile call, selecting id, names and the profile picture's
     * playable streams.
     */
    private String projectionUserData = "(id,firstName,lastName,profilePicture(displayImage~:playableStreams))";
    /**
     * Projection sent with the email call that expands each element's handle so the email address
     * is returned.
     */
    private String projectionEmailData = "(elements*(handle~))";
    private String userEmail = "";
    private String fullName = "";
    /**
     * Token lifetime in seconds, as returned by the token exchange and used to compute expiryDate.
     */
    private Integer tokenExpiryTime = 0;
    private String expiryDate = "";
    /**
     * Accumulates the result across callbacks: authorizationToken and accessToken first, then
     * emailAddress, then the name, image and personURN fields.
     */
    JsonObject linkedInUserJson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkedin_login);

        initPage();
        FacebookSdk.setAutoLogAppEventsEnabled(true);

    }

    private void initPage() {
        // Client id and secret come from string resources; the id goes into the authorization URL
        // and both are sent in the token request.
        API_KEY = getString(R.string.linkedin_api_key);
        SECRET_KEY = getString(R.string.linkedin_secret_key);

        linkedInUserJson = new JsonObject();

        webView = (WebView) findViewById(R.id.linkedInWebView);
        progressBar = findViewById(R.id.loading_progress_bar);
        webView.requestFocus(View.FOCUS_DOWN);
        // The progress bar stays visible until the first page finishes loading.
        showDialogProgress();
        // The state must exist before getAuthorizationUrl runs, because that URL embeds it.
        authState = createStateToken();
        String authorizationUrl = getAuthorizationUrl();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page, including each redirect, so the bar hides after every load.
                hideProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs starting with the redirect URI are handled as the callback; every
                // other URL is loaded in this same WebView.
                if (url.startsWith(REDIRECT_URI)) {
                    Log.i("Authorize", "");
                    Uri uri = Uri.parse(url);
                    String stateToken = uri.getQueryParameter(STATE_PARAM);
                    // A missing or different state means the callback does not answer the request
                    // this activity started, so the flow stops and the screen stays open with no
                    // result set.
                    if (stateToken == null || authState == null || !stateToken.equals(authState)) {
                        Log.e("Authorize", "State token doesn't match");
                        hideProgressDialog();

                        return true;
                    }

                    // The "code" query parameter carries the authorization code; it is absent when
                    // the user denies access, which also stops the flow.
                    String authorizationToken = uri.getQueryParameter(RESPONSE_TYPE_VALUE);
                    if (authorizationToken == null) {
                        Log.i("Authorize", "The user doesn't allow authorization.");
                        hideProgressDialog();
                        return true;
                    }
                    Log.i("Authorize", "Auth token received");

                    postRequest(authorizationToken);

                } else {
                    Log.i("Authorize", "Redirecting to: " + url);
                    // Loading the URL here and returning true keeps navigation inside the WebView
                    // instead of leaving it to the system.
                    webView.loadUrl(url);
                    showDialogProgress();
                }
                // Returning true in every branch means the redirect URI page itself is never
                // loaded.
                return true;
            }

        });
        Log.i("Authorize", "Loading Auth Url: " + authorizationUrl);
        webView.loadUrl(authorizationUrl);

    }

    private void hideProgressDialog() {
        // Visibility is changed only when the bar is showing, so repeated calls do nothing.
        if(progressBar.getVisibility() == View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showDialogProgress() {
        if(progressBar.getVisibility() == View.GONE){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First step of the chain: exchanges the authorization code for an access token, stores the
     * expiry date and starts getLinkedInEmail; a failed response, empty body or network error
     * hides progress and shows a toast.
     */
    private void postRequest(String authorizationToken) {
        showDialogProgress();

            linkedInUserJson.addProperty("authorizationToken", authorizationToken);

            // The Retrofit service is created for the OAuth base URL, and grant type, code,
            // redirect URI, client id and secret are passed as call arguments.
            new ApiManager().getLinkedinService(LinkedinLogin.this, "https://www.linkedin.com/oauth/v2/").getLinkedinAccessToken(GRANT_TYPE, authorizationToken, REDIRECT_URI, API_KEY, SECRET_KEY)
                    .enqueue(new retrofit2.Callback<LinkedInTokenResponse>() {
                        @Override
                        public void onResponse(Call<LinkedInTokenResponse> call, Response<LinkedInTokenResponse> response) {
                            if (response.isSuccessful()) {
                                LinkedInTokenResponse linkedInTokenResponse = response.body();
                                if (linkedInTokenResponse != null) {
                                    accessToken = linkedInTokenResponse.getAccessToken();

                                    //get expiry until
                                     tokenExpiryTime = linkedInTokenResponse.getExpiresIn();

                                    // Expiry is now plus expires_in seconds; for example a
                                    // lifetime of 5184000 seconds (60 days) starting on 1 March
                                    // gives 30 April.
                                    Date currentTime = Calendar.getInstance().getTime();

                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(currentTime);
                                    cal.add(Calendar.SECOND, tokenExpiryTime);

                                    // Only the date is kept, in yyyy-MM-dd form, so the time of
                                    // day of expiry is dropped.
                                    expiryDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());

                                    // The expiry date is saved in shared preferences under
                                    // linkedin_access_token_expiry, while the token itself goes
                                    // into the result JSON.
                                    Utility.storeToSharedPref(LinkedinLogin.this, "linkedin_access_token_expiry",
                                            String.valueOf(expiryDate));

                                    linkedInUserJson.addProperty("accessToken", accessToken);
                                    // Email is fetched next; the profile call that ends the flow
                                    // is started from the email call's success callback.
                                    getLinkedInEmail();

                                } else {
                                    hideProgressDialog();
                                    showToast("Failed to authorise your profile");

                                }
                            } else {
                                hideProgressDialog();
                                showToast("Failed to authorise your profile");
                            }
                        }

                        @Override
                        public void onFailure(Call<LinkedInTokenResponse> call, Throwable t) {
                            hideProgressDialog();
                            Log.d(TAG, "onFailure: " + t.getMessage());
                            showToast("Failed to authorise your profile");
                        }
                    });
    }

    /**
     * Last step of the chain: fetches names, picture and id with the bearer token, adds them to
     * linkedInUserJson and returns RESULT_OK with that JSON; any failure shows a toast and leaves
     * the activity open.
     */
    private void getLinkedInUserData() {
        showDialogProgress();
        // Uses the API base URL rather than the OAuth one, and the projection string chooses which
        // fields come back.
        Call<ProfileResponse> call = new ApiManager().getLinkedinService(LinkedinLogin.this, "https://api.linkedin.com/v2/").getLinkedInUser(projectionUserData, "Bearer " + accessToken);
        Log.d(TAG, "getLinkedInUserData: " + call.request().url());

        call.enqueue(new retrofit2.Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.isSuccessful()) {
                    ProfileResponse userJson = response.body();

                    if (userJson != null) {
                        // Only the en_US localized name is read; if the name or its localized map
                        // is null, the field keeps its previous value, which starts empty.
                        if (userJson.getFirstName() != null ) {
                            if(userJson.getFirstName().getLocalized() != null)
                                firstName = userJson.getFirstName().getLocalized().getEn_US();
                        }

                        if (userJson.getLastName() != null ) {
                            if(userJson.getLastName().getLocalized() != null)
                                lastName =  userJson.getLastName().getLocalized().getEn_US();
                        }

                        // The last name is appended after a space only when it is non-empty; first
                        // "X" with last "" gives "X", while first "X" with last "Y" gives "X Y".
                        fullName = firstName;
                        if(lastName != null && !lastName.isEmpty()){
                            fullName = fullName + " " + lastName;
                        }


                        // When there is no picture, profileImage keeps its previous value, which
                        // starts as an empty string.
                        if (userJson.getProfilePicture() != null) {
                            profileImage = userJson.getProfilePicture().getDisplayImage();
                        }

                        linkedInUserJson.addProperty("formattedName", fullName);
                        linkedInUserJson.addProperty("firstName", firstName);
                        linkedInUserJson.addProperty("lastName", lastName);
                        linkedInUserJson.addProperty("profileImage", profileImage);
                        // The member id from the profile reply is passed on under the key
                        // personURN.
                        linkedInUserJson.addProperty("personURN", userJson.getId());

                        hideProgressDialog();
                        Intent resultIntent = new Intent();
                        // The JSON string is attached under linkedin_user_result, and finish
                        // returns control to the activity that started this one.
                        setResult(RESULT_OK, resultIntent);
                        resultIntent.putExtra("linkedin_user_result", linkedInUserJson.toString());

                        finish();
                    } else {
                        hideProgressDialog();
                        showToast("Unable to authorise user profile");
                    }
                } else {
                    hideProgressDialog();
                    showToast("Unable to authorise user profile");
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                hideProgressDialog();
                Log.d(TAG, "onFailure: " + t.getMessage());
                showToast("Unable to authorise user profile");
            }
        });
    }

    /**
     * Second step: fetches the member's email with the bearer token, records it and moves on to
     * getLinkedInUserData; a failed response, empty body or network error stops the chain with a
     * toast.
     */
    private void getLinkedInEmail() {
        showDialogProgress();
        Call<UserEmailResponse> call = new ApiManager().getLinkedinService(LinkedinLogin.this, "https://api.linkedin.com/v2/").getLinkedInUserEmail("members", projectionEmailData, "Bearer " + accessToken);
        call.enqueue(new retrofit2.Callback<UserEmailResponse>() {
            @Override
            public void onResponse(Call<UserEmailResponse> call, Response<UserEmailResponse> response) {
                if (response.isSuccessful()) {
                    UserEmailResponse emailContacts = response.body();
                    if (emailContacts != null) {

                        // Only the first element's handle is read; if the list is null, empty or
                        // lacks a handle, emailAddress is recorded as the current userEmail,
                        // initially empty, and the flow still continues.
                        if (emailContacts.getElements() != null && !emailContacts.getElements().isEmpty()
                                && emailContacts.getElements().get(0).getHandle_() != null) {
                            userEmail = emailContacts.getElements().get(0).getHandle_().getEmailAddress();
                        }

                        linkedInUserJson.addProperty("emailAddress", userEmail);

                        getLinkedInUserData();
                    } else {
                        hideProgressDialog();
                        showToast("Unable to authorise user email");
                    }
                } else {
                    hideProgressDialog();
                    showToast("Unable to authorise user email");
                }
            }

            @Override
            public void onFailure(Call<UserEmailResponse> call, Throwable t) {
                hideProgressDialog();
                showToast("Unable to authorise user email");
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    private void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a form-style string of grant_type, code, redirect_uri, client_id and client_secret,
     * joined with & and inserted without URL encoding.
     */
    private String getAccessTokenUrl(String authorizationToken) {
        return GRANT_TYPE_PARAM + EQUALS + GRANT_TYPE
                + AMPERSAND
                + RESPONSE_TYPE_VALUE + EQUALS + authorizationToken
                + AMPERSAND
                + REDIRECT_URI_PARAM + EQUALS + REDIRECT_URI
                + AMPERSAND
                + CLIENT_ID_PARAM + EQUALS + API_KEY
                + AMPERSAND
                + SECRET_KEY_PARAM + EQUALS + SECRET_KEY;
    }

    /**
     * Builds the authorization request: response_type=code, client id, redirect URI, the random
     * state and the scopes, joined by & after the question mark, with every value inserted as-is.
     */
    private String getAuthorizationUrl() {
        return AUTHORIZATION_URL
                + QUESTION_MARK
                + RESPONSE_TYPE_PARAM + EQUALS + RESPONSE_TYPE_VALUE
                + AMPERSAND
                + CLIENT_ID_PARAM + EQUALS + API_KEY
                + AMPERSAND
                + REDIRECT_URI_PARAM + EQUALS + REDIRECT_URI
                + AMPERSAND
                + STATE_PARAM + EQUALS + authState
                + AMPERSAND
                + SCOPE_PARAM + EQUALS + SCOPE;
    }

    private static String createStateToken() {
        // 130 random bits from SecureRandom written in base 32, which gives at most 26 characters
        // because each base-32 digit holds 5 bits.
        return new BigInteger(130, new SecureRandom()).toString(32);
    }
}
