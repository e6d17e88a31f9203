/*
 * Runs the profile screen's two Retrofit requests and reports the results back to the activity.
 * getProfileInfo enqueues the call handed to the first constructor, shows a shared progress
 * dialog, and on a SUCCESS status passes the returned Data to ProfileActivity.setProfileData.
 * changePassword builds its own call through ApiManager; on success it shows the server message
 * and resets the fragment's fields. Messages are shown on ProfileActivity.activityProfile after
 * casting the stored activity, so the activity must be a ProfileActivity.
 */
package com.synodex.profile.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.synodex.profile.fragment.FragmentChangePassword;
import com.synodex.profile.model.ChangePasswordResponse;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter implements ProfileInteractor, ProfileDataCallback {
    private static final String TAG = "ProfilePresenter";
    Activity profileActivity;
    Call<ProfileModelResponse> callGetProfileInfo;
    Context mContext;
    /**
     * A single dialog is shared: showDialog creates it on first use and reuses it afterwards, and
     * hideDialog dismisses it from the callbacks.
     */
    ProgressDialog mProgressDialog;
    Call<ChangePasswordResponse> callGetChangePasswordDetails;


    /**
     * Use this constructor before calling getProfileInfo. It supplies the call that getProfileInfo
     * enqueues, which the other constructor leaves null.
     */
    public ProfilePresenter(ProfileActivity profileActivity, Call<ProfileModelResponse> callGetProfileInfo, Context context) {
        this.profileActivity = profileActivity;
        this.callGetProfileInfo = callGetProfileInfo;
        this.mContext = context;
    }


    /**
     * The call passed here is replaced when changePassword builds a fresh one, so it is never the
     * one that gets sent.
     */
    public ProfilePresenter(Activity profileActivity, Call<ChangePasswordResponse> callGetChangePasswordDetails, Context context) {
        this.profileActivity = profileActivity;
        this.callGetChangePasswordDetails = callGetChangePasswordDetails;
        this.mContext = context;
    }

    @Override
    public void getProfileInfo(int userId) {
        mProgressDialog = showDialog(profileActivity, "", "Loading");
        // A Retrofit Call can be enqueued only once, so a second getProfileInfo on the same
        // presenter fails. On Android the callbacks run on the main thread, which lets them touch
        // the dialog and views.
        callGetProfileInfo.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                // A null body, as with a non-2xx reply, only closes the dialog and shows nothing.
                if (response.body() != null) {
                    ProfileModelResponse profileModelResponse = response.body();
                    if (profileModelResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // If the activity is finishing, the screen is left alone, but setData
                        // still receives the data.
                        if (!profileActivity.isFinishing())
                            ((ProfileActivity) profileActivity).setProfileData(profileModelResponse.getData());
                        setData(profileModelResponse.getData());
                    } else {
                        profileInfoFailure(profileModelResponse.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {

                hideDialog(mProgressDialog);
                try {
                    profileInfoFailure(t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void profileInfoSuccess(ProfileModelResponse response) {

    }

    @Override
    public void profileInfoFailure(String message) {
        Utility.displayErrorMessage(((ProfileActivity) profileActivity).activityProfile, message);
    }

    @Override
    public void changePassword(String old_password, String new_password, String confirm_pass, FragmentChangePassword changePassword) {
        ApiManager apiManager = new ApiManager();

        // Each call builds a new request from the three password strings, so repeated submissions
        // never re-enqueue an executed Call.
        callGetChangePasswordDetails = apiManager.getService(mContext)
                .changePassword(old_password, new_password, confirm_pass);



        callGetChangePasswordDetails.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                if (response.body() != null) {
                    ChangePasswordResponse changePasswordResponse = response.body();
                    // On SUCCESS the server message is shown through the same display helper and
                    // the fragment then clears its inputs. Any other status shows the message as
                    // an error.
                    if (changePasswordResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Utility.displayErrorMessage(((ProfileActivity) profileActivity).activityProfile, changePasswordResponse.getStatus().getMessage());
                        changePassword.resetFields();
                    } else {
                        profileInfoFailure(changePasswordResponse.getStatus().getMessage());
                    }
                } else {
                    // On a non-2xx reply the error body is parsed as JSON and status.message is
                    // shown. On any read or parse failure the HTTP status message is shown instead.
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(response.errorBody().string());
                        JSONObject error = obj.getJSONObject("status");
                        Utility.displayErrorMessage(((ProfileActivity) profileActivity).activityProfile, error.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        profileInfoFailure(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {

                // mProgressDialog is null here if showDialog never ran, and hideDialog accepts
                // null.
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                    profileInfoFailure(t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The context is used only when the dialog is first created. Later calls keep that first
     * context and just update the title and message before showing the dialog.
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
     * Only a dialog that exists and is showing gets dismissed, so calling this twice, or before
     * showDialog, does nothing.
     */
    private void hideDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setData(Data data) {

    }

    @Override
    public Data getData() {
        return null;
    }
}
