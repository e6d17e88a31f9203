/*
 * Shows the pending join requests for one group and lets the user accept or reject each one.
 * onCreate binds the views, reads the request list, group name and group id from the launching
 * intent, and gives the list to a GroupMembersAdapter with this activity as its click listener. A
 * row's Accept or Reject tap opens a confirm dialog. Yes posts the answer through ApiManager, and
 * a successful reply opens a second dialog whose Ok removes that user's row. The adapter and this
 * activity share the list object, so removing an entry here and notifying the adapter is what
 * updates the screen.
 */
package com.synodex.localchapters;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.groups.model.PendingInviteResponseModel;
import com.synodex.localchapters.adapter.GroupMembersAdapter;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingRequestsActivity extends AppCompatActivity implements GroupMembersAdapter.OnAcceptRejectClick {
    /**
     * ButterKnife.bind in onCreate fills these view fields, and they stay null until it has run.
     */
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    /**
     * This is set only when the list has at least one entry. AlertDialogSuccessMsg can only be
     * reached through a row's button, so the adapter exists by then.
     */
    private GroupMembersAdapter pendingReqAdapter;
    /**
     * This is the same list object the adapter displays, so a removal here must be followed by a
     * notify call on pendingReqAdapter.
     */
    private ArrayList<InviteDataModelResponse.User> listInviteRequests;
    private String group_id;
    private ArrayList<InviteDataModelResponse.User> listInviteRequestsRemaining;
    private String group_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);
        // Binding has to happen before initView, which uses rv_groups, tvActivityTitle and the
        // progress bar.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The bar is not shown yet, so the isShown check inside makes this call do nothing on
        // first entry.
        hideProgressBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_groups.setLayoutManager(linearLayoutManager);
        listInviteRequests = new ArrayList<>();

        // The caller has to put the requests under "INVITE_REQUEST_LIST" as a parcelable list, and
        // the screen title comes from "GROUP_NAME".
        listInviteRequests = getIntent().getParcelableArrayListExtra("INVITE_REQUEST_LIST");
        group_name = getIntent().getStringExtra("GROUP_NAME");
        // Every accept or reject request sends this id as group_id.
        group_id = getIntent().getStringExtra("GROUP_ID");
        tvActivityTitle.setText(group_name);
        setPendingRequestsView();
    }

    private void setPendingRequestsView() {
        // With an empty list, no adapter is attached and only the no-record placeholder shows.
        if (listInviteRequests.size() > 0) {
            pendingReqAdapter = new GroupMembersAdapter(PendingRequestsActivity.this, listInviteRequests, this);
            rv_groups.setAdapter(pendingReqAdapter);
        } else {
            hideProgressBar();
            tv_no_record_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onButtonAcceptClick(InviteDataModelResponse.User user, final int position) {
        // The position argument is not passed on. The dialog carries the user object, and the row
        // is found again by that object after the server answers.
        AlertDialog("Do you want to accept request ?", String.valueOf(user.getUserId()), "accept", user);
    }

    @Override
    public void onButtonRejectClick(InviteDataModelResponse.User user, final int position) {
        // "reject" becomes the response field of the request if the user confirms.
        AlertDialog("Do you want to reject request ?", String.valueOf(user.getUserId()), "reject", user);
    }

    /**
     * A method named like the AlertDialog class. Java keeps them apart because one is a method and
     * the other a type. Cancel sends nothing; Yes sends the request for the user of the row tapped,
     * wherever that row is by then.
     */
    private void AlertDialog(String msg, final String user_id, final String response, final InviteDataModelResponse.User user) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                acceptOrRejectInvite(user_id, response, user);
            }
        });
        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    // API Call for accept or reject
    private void acceptOrRejectInvite(String user_id, String response, final InviteDataModelResponse.User requestUser) {
        // user_id is the signed-in user from Constants.USER_ID, request_user_id is the requester
        // from the tapped row, and response is "accept" or "reject".
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", group_id);
        map.put("request_user_id", user_id);
        map.put("response", response);

        // The call runs asynchronously, so the progress bar is shown after it is built and hidden
        // again in both callbacks.
        Call<PendingInviteResponseModel> inviteUsersCall = new ApiManager().getService(this).respondToJoinRequest(map);
        showProgressBar();
        inviteUsersCall.enqueue(new Callback<PendingInviteResponseModel>() {
            @Override
            public void onResponse(Call<PendingInviteResponseModel> call, Response<PendingInviteResponseModel> retrofitResponse) {
                // A null body, such as from a non-2xx reply, shows nothing to the user, nor does
                // a reply that arrives after the user has left the screen.
                hideProgressBar();
                if (retrofitResponse.body() != null && !isFinishing()) {
                    PendingInviteResponseModel pendingInviteResponseModel = retrofitResponse.body();
                    // Success means a case-insensitive match of "SUCCESS" in the status. Any other
                    // value shows the server's message as an error anchored on the list view.
                    if (pendingInviteResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        AlertDialogSuccessMsg(pendingInviteResponseModel.getStatus().getMessage().toString(), requestUser);
                    } else {
                        Utility.displayErrorMessage(rv_groups, pendingInviteResponseModel.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                hideProgressBar();
                // Showing the failure message is wrapped in a try, so an exception from the
                // display helper does not escape the callback.
                try {
                    Utility.displayErrorMessage(rv_groups, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Paired with hideProgressBar, which skips the stop when the bar is not currently shown.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // The null check covers calls made before binding, and isShown keeps progressiveStop from
        // running on a bar already hidden. Exceptions from stopping are ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The binding class attaches this handler to the menu_back view.
     */
    @OnClick(R.id.menu_back)
    public void OnBackImgClick() {
        onBackPressed();
    }

    /**
     * Ok removes the answered user's row, wherever it is by then, and rebinds the rows after it so
     * their stored positions shift down.
     */
    private void AlertDialogSuccessMsg(String msg, final InviteDataModelResponse.User user) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                // Rows are found by user object because earlier removals shift indexes. For
                // example, with rows A, B and C, removing A moves B from index 1 to index 0, so
                // B's old position would no longer match.
                int position = listInviteRequests.indexOf(user);
                listInviteRequests.remove(position);
                pendingReqAdapter.notifyItemRemoved(position);
                // Removing index 1 of four rows notifies removal at 1, then a change from 1
                // covering getItemCount(), which is 3 after the removal.
                pendingReqAdapter.notifyItemRangeChanged(position, pendingReqAdapter.getItemCount());

                // When the last request is answered, the placeholder replaces the empty list.
                if (listInviteRequests.size() == 0) {
                    tv_no_record_found.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
        AlertDialog b = dialogBuilder.create();
        b.show();
    }
}
