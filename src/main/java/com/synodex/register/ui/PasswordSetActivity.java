/*
 * Lets a user set a password. It reads the user id and email from the launching Intent and checks
 * the two typed passwords locally. Only then does it send them with the id and email through
 * ApiManager. On a successful reply it stores the access token in SynodexApplication.TOKEN, saves
 * the first user record through DBManager and opens the dashboard in a fresh task. A reply without
 * a token logs the user out. One ProgressDialog field is shared by showDialog, the callback and
 * hideDialog.
 */
package com.synodex.register.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.login.model.LoginResponse;
import com.synodex.login.model.Token;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import retrofit2.Call;
import retrofit2.Response;

public class PasswordSetActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    @BindView(R.id.edt_retype_password)
    EditText edt_retype_password;

    @BindView(R.id.edt_password)
    EditText edt_password;

    /**
     * Zero when the launching Intent has no "USER_ID" extra; the request then sends the string
     * "0".
     */
    int UserId = 0;

    /**
     * Overwritten in onCreate by the "USER_EMAIL" extra, which is null if the Intent lacks it.
     */
    String email = "";

    private String TAG = PasswordSetActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_set);
        ButterKnife.bind(this);
        UserId = getIntent().getIntExtra("USER_ID", 0);
        email = getIntent().getStringExtra("USER_EMAIL");
    }


    /**
     * Checks run in order and stop at the first failure, each showing its message on the password
     * field. Both fields must be filled, Utility.isValidPassword must accept the password, the
     * fields must be equal and the device must be online.
     */
    @OnClick(R.id.btn_save_password)
    void onClickSavePassword() {
        Utility.hideSoftKeyboard(this);

        String password = edt_password.getText().toString();
        String confirmPassword = edt_retype_password.getText().toString();

        if (!password.isEmpty() && !confirmPassword.isEmpty()) {

            if (Utility.isValidPassword(password)) {

                if (password.equals(confirmPassword))
                {
                    if (Utility.isConnectedToInternet(this)) {
                        mProgressDialog = showDialog(this, "", "Please wait..");


                    // Sends the password trimmed of surrounding spaces, while the checks above ran
                    // on the text as typed.
                    setPasswordCall = new ApiManager()
                            .getService(this)
                            .setNewPassword(String.valueOf(UserId),edt_password.getText().toString().trim(),"password","YOUR_CLIENT_ID","YOUR_CLIENT_SECRET",email);

                    setPasswordCall.enqueue(new retrofit2.Callback<LoginResponse>() {
                        @Override
                        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                            // The dialog is closed before any outcome; a response with no body
                            // shows a generic error.
                            hideDialog(mProgressDialog);
                            if (response.body() != null) {

                                LoginResponse resp = response.body();

                                // Success needs an "SUCCESS" flag, case ignored, and also code
                                // 200; any other status shows the server's message instead.
                                if (resp.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS") && resp.getStatus().getCode() == 200) {
                                    // The server message is shown even on success, just before the
                                    // dashboard opens.
                                    Utility.displayErrorMessage(edt_password, resp.getStatus().getMessage());
                                    Token token = resp.getToken();
                                    if (token != null) {
                                        // Stored in the static application field so other code can
                                        // read it; a missing token or access token logs the user
                                        // out.
                                        SynodexApplication.TOKEN = token.getAccessToken();

                                        if (SynodexApplication.TOKEN != null) {
                                            // Only the first element of the returned data list is
                                            // given the token and saved.
                                            resp.getData().get(0).setToken(PasswordSetActivity.this, resp.getToken());

                                            DBManager.getInstance(PasswordSetActivity.this).storeUserData(resp.getData().get(0));
                                            // These flags clear the existing task, so Back from
                                            // the dashboard does not return to this screen.
                                            PasswordSetActivity.this.startActivity(new Intent(PasswordSetActivity.this, DashboardHomeActivityNew.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        } else {
                                            Utility.logoutByUnauthorization(PasswordSetActivity.this);
                                        }
                                    } else {
                                        Utility.logoutByUnauthorization(PasswordSetActivity.this);
                                    }
                                } else {
                                    Utility.displayErrorMessage(edt_password, resp.getStatus().getMessage());
                                }


                            } else {
                                Utility.displayErrorMessage(edt_password, "Unable to save password. Please try again.");
                            }

                        }

                        @Override
                        public void onFailure(Call<LoginResponse> call, Throwable t) {
                            hideDialog(mProgressDialog);
                            // Network or response-conversion failures show the exception's
                            // localized message.
                            Utility.displayErrorMessage(edt_password, t.getLocalizedMessage());

                        }
                    });
            }else{
                Utility.displayErrorMessage(edt_password, getString(R.string.error_internet_connection));
            }
                } else {
                    Utility.displayErrorMessage(edt_password, "Password fields must match.");
                }

            }else{
                Utility.displayErrorMessage(edt_password, getString(R.string.pass_exp));
            }

        } else {
            // Reached when either field is empty.
            Utility.displayErrorMessage(edt_password, "Password length minimum 6 chars");
        }

    }

    /**
     * Replaced by a new call on each save attempt that passes all checks.
     */
    Call<LoginResponse> setPasswordCall;

    @OnClick(R.id.backBtn)
    void backPress(){onBackPressed();}

    @Override
    public void onResume() {
        super.onResume();
        Utility.hideSoftKeyboard(this);
    }

    /**
     * Creates the dialog once and reuses it on later calls, so the returned object is the same one
     * held in mProgressDialog.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();

        return mProgressDialog;
    }

    /**
     * The parameter shadows the field. Dismissing only a dialog that is showing makes repeat calls
     * harmless.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
