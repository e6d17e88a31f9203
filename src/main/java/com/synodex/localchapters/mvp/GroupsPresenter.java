/*
 * Fetches the groups list over a Retrofit call supplied by the caller and keeps the returned Data
 * in memory for later getData reads. getGroupsInfo runs the call asynchronously and returns
 * nothing. A body whose status reports success is stored through setData. A missing body, an
 * unsuccessful status or a network failure sends a message to groupsInfoFailure, which shows it on
 * the activity's groups view. Callers must read getData only after the callback has run, because
 * until then it is null.
 */
package com.synodex.localchapters.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.localchapters.AllGroupsActivity;
import com.synodex.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupsPresenter implements GroupsInteractor,GroupsDataCallback {

    private static final String TAG = "GroupsPresenter";
    Context mContext;
    Activity groupsActivity;
    Call<GroupsAllResponseModel> callGetGroupsInfo;
    ProgressDialog mProgressDialog;
    private GroupsAllResponseModel.Data data;

    public GroupsPresenter(Activity groupsActivity, Call<GroupsAllResponseModel> callGetGroupsInfo, Context context) {
        this.groupsActivity = groupsActivity;
        this.callGetGroupsInfo = callGetGroupsInfo;
        this.mContext = context;
    }

    @Override
    public void getGroupsInfo() {
        // A Retrofit Call can be enqueued only once, so calling getGroupsInfo again on the same
        // presenter needs a new Call.
        callGetGroupsInfo.enqueue(new Callback<GroupsAllResponseModel>() {
            @Override
            public void onResponse(Call<GroupsAllResponseModel> call, Response<GroupsAllResponseModel> response) {
                // A null body, as with a non-2xx status, sets no data; the HTTP status message is
                // shown instead.
                if (response.body() == null) {
                    groupsInfoFailure(response.message());
                    return;
                }
                if (response.body() != null) {
                    GroupsAllResponseModel groupsAllResponseModel = response.body();
                    // The check ignores case, so "Success" also passes, and any other text sends
                    // the status message to the failure display.
                    if (groupsAllResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        setData(groupsAllResponseModel.getData());
                    } else groupsInfoFailure(groupsAllResponseModel.getStatus().getMessage());


                }
            }

            @Override
            public void onFailure(Call<GroupsAllResponseModel> call, Throwable t) {
                // Errors raised while showing the message, such as from the activity cast in
                // groupsInfoFailure, are printed instead of thrown.
                try {
                    groupsInfoFailure(t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void groupsInfoFailure(String s) {


        // Requires the activity to be an AllGroupsActivity, because any other activity type makes
        // this cast throw ClassCastException.
        Utility.displayErrorMessage(((AllGroupsActivity) groupsActivity).activity_groups, s);

    }

    @Override
    public GroupsAllResponseModel.Data getData() {
        return data;
    }

    @Override
    public void setData(GroupsAllResponseModel.Data data) {
        this.data = data;
    }

    /**
     * Reuses one dialog, creating it only on first use, and resets its title and message on each
     * call.
     */
    private ProgressDialog showDialog(Context mContext, String title, String msg) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }


}
