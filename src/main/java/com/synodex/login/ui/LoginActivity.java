/*
 * Runs a two-stage sign-in screen. The typed email or phone number is first sent to a lookup
 * endpoint, and the server's numeric type code is handed to checkMatrix, which picks the next
 * step: registration, password setup, approval pending, a message, or revealing the password
 * field. Once the password field is visible, a password login call is built and handed to
 * LoginPresenter. Facebook and LinkedIn sign-ins each fetch a profile and send its email to a
 * social check endpoint, whose response also goes through checkMatrix together with the raw
 * profile JSON. login_selection, the facebook/linkedin flags and one shared progress dialog carry
 * state between these asynchronous callbacks, and onActivityResult routes results from the
 * LinkedIn login activity and the Facebook SDK.
 */
package com.synodex.login.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.utils.Scope;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.activities.DummyPostActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.linkedin_auth.LinkedinLogin;
import com.synodex.login.model.EmailCheck;
import com.synodex.login.model.LoginInput;
import com.synodex.login.model.LoginResponse;
import com.synodex.login.model.Token;
import com.synodex.login.mvp.LoginPresenter;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.register.ui.RegistrationActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen has two stages: at first only the email field is shown, and checkMatrix case 2
 * reveals the password field. onLoginClick and onBackPressed both branch on which of the two
 * fields is currently shown.
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.parent_edt_email)
    View parentEdtEmail;
    @BindView(R.id.parent_edt_password)
    View parentEdtPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;

    @BindView(R.id.linkedInLoginBtn)
    ImageView linkedInLoginBtn;
    @BindView(R.id.fbLoginBtn)
    ImageView fbLoginBtn;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.forgotPwdTv)
    TextView forgotPwdTv;

    @BindView(R.id.register)
    Button registerBtn;

    /**
     * Holds the password-login call so that cancelRequest can cancel it from onDestroy.
     */
    Call<LoginResponse> callAuthResponse;
    @BindView(R.id.layout_login)
    public View layoutLogin;

    /**
     * Set to "Phone Number" or "Email" by onLoginClick during the lookup step. getUserInput calls
     * equalsIgnoreCase on it, so it must be set first; the password branch relies on the value
     * left by the earlier lookup.
     */
    private String login_selection;
    /**
     * One dialog shared by every request: showDialog creates or reuses it, and the callbacks and
     * onDestroy dismiss it through hideDialog.
     */
    private ProgressDialog mProgressDialog;

    //Facebook Code
    private CallbackManager mCallbackManager;

    /**
     * Marks which social source produced the latest profile. Both flags are set just before
     * checkSocialEmail and are sent as extras to RegistrationActivity in checkMatrix case 7.
     */
    private boolean facebook = false;
    private boolean linkedin = false;
    private final static String TAG = LoginActivity.class.getSimpleName();

    /**
     * Filled from the LinkedIn login result in onActivityResult and empty until then. The auth
     * token, access token and personURN are later copied onto the stored user in checkMatrix case
     * 8.
     */
    private String linkedInAuthToken = "";
    private String linkedInAccessToken = "";
    private String personURN = "";
    private String linkedInEmailAddress = "";
    private String linkedInUserName = "";
    private String linkedInProfileImg = "";
    /**
     * Facebook token and cached graph JSON. onCancel reads the stored copies back from shared
     * preferences.
     */
    private AccessToken facebookAccessToken = null;
    private String facebookAccessTokenStr = "";
    private String facebookResponse = "";
    /**
     * Profile query run by linkededinApiHelper; the JSON it returns is handed to showResult.
     */
    private static final String url = "https://api.linkedin.com/v1/people/~:(id,phone-numbers,first-name,last-name,industry,headline,num-connections,picture-url,formatted-name,email-address,positions:(id,title,summary,start-date,end-date,is-current,company:(id,name,type,size,industry,ticker)))?format=json";

    /**
     * Requests the basic-profile and email-address LinkedIn permissions together.
     */
    private static Scope buildScope() {
        return Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registers the Facebook callback after the views are bound and before the Facebook button
        // can start a login.
        initFacebook();

    }

    @OnClick(R.id.fbLoginBtn)
    void fbLogin() {
        // Asks for profile and email permissions. The result returns through onActivityResult to
        // the callback registered in initFacebook.
        LoginManager.getInstance().logInWithReadPermissions
                (this, Arrays.asList("public_profile", "email"));

    }

    private void initFacebook() {
        // Clears any earlier Facebook session first, then creates the callback manager that
        // onActivityResult feeds for request code 64206.
        LoginManager.getInstance().logOut();
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(
                mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        facebookAccessToken = loginResult.getAccessToken();
                        if (facebookAccessToken != null) {
                            // The token is persisted so that a later cancelled login can still
                            // replay the cached profile in onCancel.
                            Utility.storeToSharedPref(
                                    LoginActivity.this, "facebook_login_token", facebookAccessToken.getToken());
                            GraphRequest request = GraphRequest.newMeRequest(
                                    facebookAccessToken,
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {
                                            // The flags are set inside the graph callback so that
                                            // the registration extras reflect a Facebook origin
                                            // when checkSocialEmail finishes.
                                            linkedin = false;
                                            facebook = true;
                                            // The raw graph JSON is cached for the onCancel replay
                                            // path.
                                            Utility.storeToSharedPref(
                                                    LoginActivity.this, "facebook_response", object.toString());
                                            // optString yields "" when the profile carries no
                                            // email, so the check still runs, with an empty email.
                                            checkSocialEmail(object.optString("email"), object.toString());
                                        }
                                    });
                            Bundle parameters = new Bundle();
                            parameters.putString("fields",
                                    "id,name,link,email,gender,birthday,education,work");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // On cancel, the social check is replayed only if both a stored token and
                        // a cached graph response exist from an earlier successful login. The
                        // flags keep whatever values they last had.
                        facebookAccessTokenStr = Utility.getFromSharedPref(LoginActivity.this, "facebook_login_token");
                        if (facebookAccessTokenStr != null && !facebookAccessTokenStr.isEmpty()) {
                            facebookResponse = Utility.getFromSharedPref(LoginActivity.this, "facebook_response");
                            if (facebookResponse != null && !facebookResponse.isEmpty()) {
                                try {
                                    JSONObject object = new JSONObject(facebookResponse);
                                    checkSocialEmail(object.optString("email"), object.toString());
                                } catch (JSONException e) {
                                    // Malformed cached JSON is only logged, and nothing further
                                    // happens.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {

                    }
                });

    }

    @OnClick(R.id.forgotPwdTv)
    void forgotPassword() {
        startActivity(new Intent(this, PasswordResetActivity.class));
    }

    @OnClick(R.id.btnLogin)
    void onLoginClick() {
        Utility.hideSoftKeyboard(LoginActivity.this);
        String emailId = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        // TextUtils.isDigitsOnly returns true for an empty string, so a blank entry takes this
        // branch and fails the length check with the invalid-mobile error.
        if (parentEdtEmail.isShown() && !parentEdtPassword.isShown() && TextUtils.isDigitsOnly(emailId.replace("+", "")) && !emailId.contains("@")) {
            if (emailId.length() >= 10 && isValidMobileNumber(emailId)) {
                login_selection = "Phone Number";
                // The number is normalised to the +91 form before the lookup, because
                // login_selection is now "Phone Number".
                checkEmailRegistration(getUserInput(emailId));
            } else {
                edtEmail.setError(getString(R.string.error_invalid_mobile));
            }
        } else if (parentEdtEmail.isShown() && !parentEdtPassword.isShown() && validateInput(emailId, "Email")) {
            login_selection = "Email";
            checkEmailRegistration(emailId);
        } else if (parentEdtPassword.isShown() && validateInput(password, "password")) {
            LoginInput loginInput;
            // Reuses the stored push token if one exists; otherwise it fetches one from
            // FirebaseInstanceId and stores it for later logins.
            String fcmToken = Utility.getFromSharedPref(getApplicationContext(), "FCM_TOKEN");
            // String concatenation turns a null ANDROID_ID into the text "null", never a null
            // reference.
            String deviceId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (fcmToken != null) {
                loginInput = setInputParameters(emailId, password, deviceId, fcmToken, "android");
            } else {
                String fcm = FirebaseInstanceId.getInstance().getToken();
                Utility.storeToSharedPref(getApplicationContext(), "FCM_TOKEN", fcm);
                loginInput = setInputParameters(emailId, password, deviceId, fcm, "android");
            }
            if (Utility.isConnectedToInternet(LoginActivity.this)) {
                // The call is kept in callAuthResponse so that onDestroy can cancel it;
                // LoginPresenter handles the response.
                callAuthResponse = new ApiManager().getService(getApplicationContext()).doLogin(loginInput);
                new LoginPresenter(this).doLogin(callAuthResponse);
            } else {
                edtEmail.setError(getString(R.string.error_internet_connection));
            }
        }
    }

    private LoginInput setInputParameters(String userName, String password, String deviceId, String token, String osType) {
        // The normalised user name fills two parameters, and the grant type is "password".
        // getUserInput reads login_selection, so this must run after a lookup has set it.
        return new LoginInput(getUserInput(userName), password, login_selection,
                "password", "YOUR_WEB_CLIENT_ID",
                "YOUR_WEB_CLIENT_SECRET", getUserInput(userName), deviceId, token, osType);
    }

    // Phone numbers are normalised to the +91 prefix; other input is returned unchanged.
    private String getUserInput(String emailId) {
        // Worked cases: "9876543210" becomes "+919876543210"; "09876543210" has its 0 dropped and
        // becomes "+919876543210"; "919876543210" (12 characters) gains a "+"; "0919876543210" (13
        // characters) loses the 0 and gains a "+". With "Email" selected, the input is returned as
        // given.
        if (login_selection.equalsIgnoreCase("Phone Number")) {
            if (emailId.startsWith("+91")) {
                return emailId;
            } else if (emailId.startsWith("91") && emailId.length() == 12) {
                return "+" + emailId;
            } else if (emailId.startsWith("091") && emailId.length() == 13) {
                return "+" + emailId.substring(1);
            } else if (emailId.startsWith("0")) {
                return "+91" + emailId.substring(1);
            } else {
                return "+91" + emailId;
            }
        }
        return emailId;
    }


    private void checkEmailRegistration(final String emailIdOrNumber) {
        // Shows the dialog, then asks the server how the email or number is registered. The reply
        // is passed to checkMatrix with an empty JSON string and a null LoginResponse.
        if (Utility.isConnectedToInternet(LoginActivity.this)) {
            mProgressDialog = showDialog(LoginActivity.this,
                    "", "Checking email");
            new ApiManager().getService(this).checkEmailRegistration(
                    emailIdOrNumber).enqueue(new Callback<EmailCheck>() {
                @Override
                public void onResponse(Call<EmailCheck> call, Response<EmailCheck> response) {
                    EmailCheck emailCheck = response.body();
                    if (emailCheck != null) {
                        // Both the "SUCCESS" text and code 200 are required. Any other body, or a
                        // null body, only dismisses the dialog without a message.
                        if (emailCheck.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS") && emailCheck.getStatus().getCode() == 200) {
                            checkMatrix(emailCheck.getData().getType(), emailCheck.getData().getUserId(), emailCheck.getStatus().getMessage(), "", null);
                        }
                    }
                    // The dialog is dismissed after checkMatrix, which may already have started
                    // another activity.
                    hideDialog(mProgressDialog);
                }

                @Override
                public void onFailure(Call<EmailCheck> call, Throwable t) {
                    try {
                        Utility.printLog("response", "response failure: " + t.getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // A network failure is logged, and the user sees the same connection error as
                    // when offline.
                    hideDialog(mProgressDialog);
                    Utility.displayErrorMessage(parentEdtEmail, getString(R.string.error_internet_connection));
                }
            });
        } else {
            Utility.displayErrorMessage(parentEdtEmail, getString(R.string.error_internet_connection));
        }
    }

    private void checkMatrix(int type, int dataUserId, String message, String jsonData, LoginResponse loginResponse) {
        // Maps the server type code to the next step; codes with no case do nothing. Case 8 reads
        // the loginResponse argument, which only checkSocialEmail supplies.
        switch (type) {
            case 8: {
                // Only the first data entry is used. The access token goes into the static TOKEN
                // field, the LinkedIn tokens from onActivityResult are attached, and the user is
                // saved in the database.
                if (loginResponse.getData() != null) {
                    Token token = loginResponse.getToken();
                    if (token != null) {
                        SynodexApplication.TOKEN = token.getAccessToken();
                        if (SynodexApplication.TOKEN != null) {
                            loginResponse.getData().get(0).setToken(this, loginResponse.getToken());
                            loginResponse.getData().get(0).setLinkedInAccessToken(linkedInAccessToken);
                            loginResponse.getData().get(0).setLinkedInAuthToken(linkedInAuthToken);
                            loginResponse.getData().get(0).setPersonURN(personURN);
                            DBManager.getInstance(this).storeUserData(loginResponse.getData().get(0));
                            Intent intent = new Intent(this, DashboardHomeActivityNew.class);
                            // These flags clear the task, so Back from the dashboard cannot return
                            // to this screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            // A missing token or access token triggers logoutByUnauthorization
                            // instead of opening the dashboard.
                            Utility.logoutByUnauthorization(this);
                        }
                    } else {
                        Utility.logoutByUnauthorization(this);
                    }
                }
                break;
            }
            case 7: {
                // Passes the social source flags and the raw profile JSON; the JSON is "" when the
                // email lookup path got here.
                Intent intent = new Intent(LoginActivity.this, RegistrationActivity.class);
                intent.putExtra("isfb", facebook);
                intent.putExtra("lin", linkedin);
                intent.putExtra("json", jsonData);
                startActivity(intent);

                break;
            }
            case 1:
                // The id is stored in the static Constants.USER_ID. checkSocialEmail passes that
                // same static value back in as dataUserId, so the social path reuses whatever
                // value was last stored.
                Constants.USER_ID = dataUserId;
                Intent intent = new Intent(LoginActivity.this, PasswordSetActivity.class);
                intent.putExtra("USER_ID", Constants.USER_ID);
                intent.putExtra("USER_EMAIL", edtEmail.getText().toString().trim());
                startActivity(intent);
                break;
            case 2:
                // Switches to stage two. Because the password field is now shown, the next click
                // on btnLogin takes the password branch of onLoginClick.
                btnLogin.setText(getResources().getString(R.string.login));
                parentEdtEmail.setVisibility(View.VISIBLE);
                parentEdtEmail.setEnabled(false);
                parentEdtEmail.setClickable(false);
                parentEdtPassword.setVisibility(View.VISIBLE);
                edtPassword.requestFocus();
                break;
            case 3:
                // Persists the email and the pending flag, opens the post screen in a fresh task,
                // then shows the server message.
                Utility.storeToSharedPref(LoginActivity.this, "email", edtEmail.getText().toString().trim());
                Utility.storeToSharedPref(LoginActivity.this, "APPROVAL_PENDING", "true");
                Intent approvalIntent = new Intent(LoginActivity.this, DummyPostActivity.class);
                approvalIntent.putExtra("APPROVAL_PENDING", true);
                approvalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                approvalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                approvalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(approvalIntent);
                Utility.displayErrorMessage(edtEmail, message);
                break;
            case 0:
                // Codes 0, 4 and 5 only display the server's message on the email field.
                Utility.displayErrorMessage(edtEmail, message);
                break;
            case 5:
                Utility.displayErrorMessage(edtEmail, message);
                break;
            case 4:
                Utility.displayErrorMessage(edtEmail, message);
                break;

        }

    }

    @OnClick(R.id.register)
    void registerUser() {
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    boolean isValidMobileNumber(String mobile) {
        // An optional prefix of 091, +91, 91 or 0, then a first digit of 7, 8 or 9, then nine more
        // digits. "9876543210" and "+919876543210" match; "6876543210" fails on its first digit.
        String mobilePatternStr = "^((091)|(\\+91)|(91)|0?)[789]{1}\\d{9}$";
        Pattern pattern = Pattern.compile(mobilePatternStr);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.matches();
    }

    private boolean validateInput(String validationKey, String type) {
        // The email branch checks edtEmail's current untrimmed text, not validationKey. "Email" is
        // compared ignoring case, while "password" must match exactly, and only emptiness is
        // checked for it. Any other type returns true.
        if (type.equalsIgnoreCase("Email")) {
            if (!Utility.isValidEmailAddress(edtEmail.getText().toString())) {
                edtEmail.setError(getString(R.string.error_invalid_email));
                return false;
            }
        } else if (type.equals("password") && validationKey.isEmpty()) {
            edtPassword.setError(getString(R.string.error_incorrect_password));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the login call and dismisses the dialog, so no dialog window outlives the
        // activity.
        cancelRequest();
        hideDialog(mProgressDialog);
        Utility.hideSoftKeyboard(LoginActivity.this);
    }

    public void cancelRequest() {
        // isExecuted becomes true once the call has been enqueued, so a call that was never
        // started is left alone.
        if (callAuthResponse != null && callAuthResponse.isExecuted()) {
            callAuthResponse.cancel();
        }
    }


    private void getnerateHashKey() {
        // Logs a Base64-encoded SHA digest of each signing certificate of this package. Lookup
        // failures are only printed.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (int i = 0; i < info.signatures.length; i++) {
                Signature signature = info.signatures[i];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d(TAG, "getnerateHashKey: " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.linkedInLoginBtn)
    void loginToLinkedIn() {
        // The login result returns under Constants.LINKEDIN_LOGIN and is parsed in
        // onActivityResult.
        Intent intent = new Intent(this, LinkedinLogin.class);
        startActivityForResult(intent, Constants.LINKEDIN_LOGIN);
    }


    public void linkededinApiHelper() {
        APIHelper apiHelper = APIHelper.getInstance(getApplicationContext());
        // Runs the profile query through the LinkedIn SDK. Successful JSON goes to showResult,
        // parse exceptions are printed, and API errors produce no action.
        apiHelper.getRequest(this, url, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse apiResponse) {
                try {
                    showResult(apiResponse.getResponseDataAsJson());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiError(LIApiError liApiError) {

            }
        });
    }


    public void showResult(JSONObject jsonObject) {
        // Marks LinkedIn as the source, then checks the profile's "emailAddress" value; optString
        // gives "" when that key is absent.
        linkedin = true;
        facebook = false;
        checkSocialEmail(jsonObject.optString("emailAddress"), jsonObject.toString());
    }


    private void checkSocialEmail(String emailId, final String response) {
        if (Utility.isConnectedToInternet(LoginActivity.this)) {
            // Sends the email with a client_credentials grant. The full LoginResponse, the status
            // type and message, and the original profile JSON all reach checkMatrix.
            mProgressDialog = showDialog(LoginActivity.this,
                    "", "Please wait");
            new ApiManager().getService(this).checkSocialEmail(
                    emailId, "client_credentials", "YOUR_ANDROID_CLIENT_ID",
                    "YOUR_ANDROID_CLIENT_SECRET", emailId).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response1) {
                    LoginResponse loginResponse = response1.body();
                    if (loginResponse != null) {
                        // A null body skips checkMatrix and only dismisses the dialog.
                        checkMatrix(loginResponse.getStatus().getType(), Constants.USER_ID, loginResponse.getStatus().getMessage(), response, loginResponse);
                    }
                    hideDialog(mProgressDialog);
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    try {
                        Utility.printLog("response", "response failure: " + t.getMessage());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    hideDialog(mProgressDialog);
                    Utility.displayErrorMessage(parentEdtEmail, getString(R.string.error_internet_connection));
                }
            });
        } else {
            Utility.displayErrorMessage(parentEdtEmail, getString(R.string.error_internet_connection));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Normally only OK results are processed, but request code 64206 passes whatever its
        // result, so a cancelled Facebook login still reaches the callback manager and its
        // onCancel.
        if (resultCode == RESULT_OK || requestCode == 64206) {
            switch (requestCode) {
                case Constants.LINKEDIN_LOGIN:
                    JSONObject jsonObject = null;
                    try {
                        if (data != null)
                            jsonObject = new JSONObject(data.getStringExtra("linkedin_user_result"));
                        if (jsonObject != null) {
                            linkedInAuthToken = jsonObject.getString("authorizationToken");
                            linkedInAccessToken = jsonObject.getString("accessToken");
                            personURN = jsonObject.getString("personURN");
                            linkedInEmailAddress = jsonObject.getString("emailAddress");
                            linkedInUserName = jsonObject.getString("formattedName");
                            linkedInProfileImg = jsonObject.getString("profileImage");
                            // The LinkedIn identity is persisted so that other screens can read it
                            // from shared preferences.
                            Utility.storeToSharedPref(this, "linkedin_auth_token", linkedInAuthToken);
                            Utility.storeToSharedPref(this, "linkedin_access_token", linkedInAccessToken);
                            Utility.storeToSharedPref(this, "linkedin_user_person_urn", personURN);
                            Utility.storeToSharedPref(this, "linkedin_user_email_id", linkedInEmailAddress);
                            Utility.storeToSharedPref(this, "linkedin_user_name", linkedInUserName);
                            Utility.storeToSharedPref(this, "linkedin_user_profile_img", linkedInProfileImg);
                            showResult(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;

                case 64206:
                    // Hands the result to the Facebook callback registered in initFacebook.
                    mCallbackManager.onActivityResult(requestCode, resultCode, data);
                    break;

                case 3672:
                    // Hands the result to the LinkedIn session manager.
                    LISessionManager.getInstance(getApplicationContext()).onActivityResult(this,
                            requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In stage two, Back returns to stage one and clears the password instead of closing the
        // screen.
        if (!parentEdtPassword.isShown()) {
            super.onBackPressed();
        } else {
            parentEdtEmail.setVisibility(View.VISIBLE);
            edtPassword.setText("");
            parentEdtPassword.setVisibility(View.GONE);
        }
    }

    private ProgressDialog showDialog(Context context, String title, String message) {
        // The dialog is created once and then reused, so the context argument matters only on the
        // first call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        // Safe to call with null or with a dialog that is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    public boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS returns false. If the error is user-resolvable, the
        // library's resolution dialog is shown first, with request code 2404.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, 2404).show();
            }
            return false;
        }
        return true;
    }


}
