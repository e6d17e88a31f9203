/*
 * Runs an asynchronous login request for a LoginActivity and sends the result either to the
 * dashboard or to an error display. doLogin shows a progress dialog held in mProgressDialog and
 * enqueues the call; the callback hides that dialog before acting. A successful body with an
 * access token stores the token, saves the first data entry through loginSuccess and opens the
 * dashboard as a new task, while a missing token logs the user out. An error body is parsed for
 * its status message, with a generic server-error alert as fallback.
 */
package com.synodex.login.mvp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.login.model.AuthResponse;
import com.synodex.login.model.LoginResponse;
import com.synodex.login.model.Token;
import com.synodex.login.ui.LoginActivity;
import com.synodex.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter implements LoginInteractor {

    LoginActivity activity;
    /**
     * Shared by showDialog, which creates it once and reuses it, and by both callback paths, which
     * dismiss it.
     */
    ProgressDialog mProgressDialog;

    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doLogin(Call<LoginResponse> call) {
        mProgressDialog = showDialog(activity, "", "Verifying User");
        Log.d("LoginPresenter", "login url is: " + call.request().url());
        call.enqueue(new Callback<LoginResponse>() {

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                hideDialog(mProgressDialog);
                LoginResponse loginResponse = response.body();
                // Retrofit leaves body null for unsuccessful responses, so the else branch reads
                // the payload from errorBody instead.
                if (response.body() != null) {
                    Log.d("api call---", response.body().getStatus().toString());

                    // Only a status of SUCCESS, compared case-insensitively, continues to the
                    // token checks.
                    if (loginResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Log.d("api call---1", response.body().toString());
                        Token token = loginResponse.getToken();
                        if (token != null) {
                            // The token is stored globally first, so a null Token object and a
                            // null access token both end in logout.
                            SynodexApplication.TOKEN = token.getAccessToken();
                            if (SynodexApplication.TOKEN != null) {
                                Log.d("api call---3", response.body().toString());
                                // Only the first entry of the data list is used; it is given the
                                // token and then persisted by loginSuccess.
                                loginResponse.getData().get(0).setToken(activity, loginResponse.getToken());
                                loginSuccess(loginResponse.getData().get(0));
                            } else {
                                Log.d("api call---4", response.body().toString());
                                Utility.logoutByUnauthorization(activity);
                            }
                        } else {
                            Log.d("api call---5", response.body().toString());
                            Utility.logoutByUnauthorization(activity);
                        }
                    }
                } else {
                    Log.d("api call---6", response.errorBody().toString());
                    try {
                        Gson gson = new Gson();
                        // The error body stream can be read only once, so the raw text is captured
                        // here and reused for parsing and logging.
                        String rawError = response.errorBody().string();
                        LoginResponse errorBody = gson.fromJson(rawError, LoginResponse.class);
                        Utility.printLog("raw_response", rawError);
                        // A missing status or unparsable JSON throws here and falls into the
                        // catch, which shows the generic server error alert.
                        loginError(errorBody.getStatus().getMessage());
                    } catch (Exception e) {
                        Log.d("api call---7", e.toString());
                        e.printStackTrace();
                        showError(activity.getString(R.string.error_server));
                    }

                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable e) {
                try {
                    // Network or conversion failures arrive here; a NullPointerException from
                    // showing the message falls back to the generic server error.
                    loginError(e.getLocalizedMessage());
                } catch (NullPointerException ex) {
                    showError(activity.getString(R.string.error_server));
                } finally {
                    // Runs after either branch so the progress dialog is dismissed on every
                    // failure.
                    hideDialog(mProgressDialog);
                }
            }
        });
    }

    /**
     * Shows an alert with a single Ok button that only dismisses it; used when no specific server
     * message is available.
     */
    private void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    @Override
    public void loginSuccess(AuthResponse authResponse) {
        DBManager.getInstance(activity).storeUserData(authResponse);
        Intent intent = new Intent(activity, DashboardHomeActivityNew.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task, so back navigation cannot
        // return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void loginError(String msg) {
        // Hands the message to Utility with the activity's layoutLogin view as the place to
        // display it.
        Utility.displayErrorMessage(activity.layoutLogin, msg);
    }

    private ProgressDialog showDialog(Context context, String title, String msg) {
        // The dialog is created on first use and then reused, with its title and message replaced
        // on each call.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The parameter shadows the field; a null or hidden dialog is ignored, so calling this twice
     * is harmless.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
