/*
 * Runs an injected Retrofit call asynchronously and keeps the Data payload of a successful
 * response in its own field, which getData returns afterwards. A non-success status or a transport
 * failure is passed to groupsInfoFailure, which shows the message on the AllGroupsActivity layout.
 * The activity given to the constructor must therefore be an AllGroupsActivity. A Retrofit Call
 * can only be executed once, so a second getGroupsInfo on the same presenter needs a fresh call.
 */
package com.synodex.groups.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.synodex.groups.AllGroupsActivity;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Implementation of GroupsInteractor

public class GroupsPresenter implements  GroupsInteractor, GroupsDataCallback{
    private static final String TAG = "GroupsPresenter";
    Context mContext;
    ProgressDialog mProgressDialog;
    Activity groupsActivity;
    Call<GroupsAllResponseModel> callGetGroupsInfo;
    /**
     * Stays null until a response with a SUCCESS status arrives.
     */
    private GroupsAllResponseModel.Data data;
    public GroupsPresenter(Activity activity, Call<GroupsAllResponseModel> callGetInfo, Context context){
        groupsActivity = activity;
        callGetGroupsInfo = callGetInfo;
        mContext = context;
    }

    public void getGroupsInfo(){
        callGetGroupsInfo.enqueue(new Callback<GroupsAllResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<GroupsAllResponseModel> call, @NonNull Response<GroupsAllResponseModel> response) {
                // A response without a body, such as a non-2xx reply, is ignored: no data is
                // stored and no error is shown.
                if (response.body() != null) {
                    GroupsAllResponseModel resource = response.body();

                    // The status is compared to SUCCESS without regard to case, and getStatus and
                    // getIsSuccessful must be non-null for this check to run.
                    if(resource.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")){
                        setData(resource.getData());
                    }else{

                        groupsInfoFailure(resource.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GroupsAllResponseModel> call,@NonNull Throwable t) {
                // Any exception raised while showing the error, including a failed activity cast,
                // is only printed and does not reach the callback thread.
                try{

                    groupsInfoFailure(t.getLocalizedMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void groupsInfoFailure(String error){

        // Casts to AllGroupsActivity to reach its activity_groups view, which is the anchor for
        // the error display.
        Utility.displayErrorMessage(((AllGroupsActivity) groupsActivity).activity_groups, error);
    }
    public GroupsAllResponseModel.Data getData() {
        return this.data;
    }

    public void setData(GroupsAllResponseModel.Data data) {
        this.data = data;
    }

    /**
     * Reuses a single dialog instance, so the context only matters on the first call, and later
     * calls just change its title and message.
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

    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
