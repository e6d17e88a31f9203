/*
 * Fetches feed counts for a user through Retrofit and reports each outcome back to the owning
 * drawer activity. getFeedsCount builds a call, keeps it in countObjectCall and enqueues it. On
 * success the callback sends the profile data and the first data item to the activity; otherwise
 * it sends a message. onStop cancels the stored call only while the activity is finishing, so a
 * temporary stop lets the request run on.
 */
package com.synodex.dashboard.mvp;

import com.synodex.dashboard.model.CountObject;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.serverUtils.ApiManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardHomePresenter implements DashboardHomeInteractor {
    DrawerBaseActivity drawerActivity;

    Call<CountObject> countObjectCall;

    public DashboardHomePresenter(DrawerBaseActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void getFeedsCount(int userId, int versionCode, String deviceType) {

        // The version code is sent as a string. Each call replaces the stored one, so onStop can
        // cancel only the most recent request.
        countObjectCall = new ApiManager().getService(drawerActivity).getFeedsCount(userId, String.valueOf(versionCode), deviceType);

        countObjectCall.enqueue(new Callback<CountObject>() {
            @Override
            public void onResponse(Call<CountObject> call, Response<CountObject> response) {
                CountObject countObject = response.body();
                // Success needs a non-null body whose status reads SUCCESS, compared without case.
                // Only the first element of the data list is used.
                if (countObject != null && countObject.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    if (countObject.getData().get(0).getAuthResponse() != null) {
                        drawerActivity.updateUserProfileInformation(countObject.getData().get(0).getAuthResponse());
                    } //use to update profile details of user with original data
                    drawerActivity.getFeedCountSuccess(countObject.getData().get(0));
                } else {
                    // A null body, for example on an HTTP error, falls back to the response's HTTP
                    // status message.
                    drawerActivity.getFeedCountFailure(countObject != null ? countObject.getStatus().getMessage() : response.message());
                }

            }

            @Override
            public void onFailure(Call<CountObject> call, Throwable t) {
                // A failure with no localized message is reported with the throwable's description.
                if (t.getLocalizedMessage() != null)
                    drawerActivity.getFeedCountFailure(t.getLocalizedMessage());
                else
                    drawerActivity.getFeedCountFailure(t.toString());
            }
        });

    }


    @Override
    public void onStop() {
        // A stop that is not final, such as going to the background, leaves the request running so
        // its result can still reach the activity.
        if (drawerActivity.isFinishing()) {
            if (countObjectCall != null && countObjectCall.isExecuted()) {
                countObjectCall.cancel();
            }
        }
    }
}
