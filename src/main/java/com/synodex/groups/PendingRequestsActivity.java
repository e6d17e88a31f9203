/*
 * Lists the pending join requests handed over in the launching Intent and lets the signed-in user
 * accept or reject each one. A row button opens a confirmation dialog. Its Yes button sends the
 * group id, the requester id and the word "accept" or "reject" to the server through ApiManager
 * while the progress bar runs. On a successful reply a second dialog shows the server message. Its
 * Ok button removes that requester from the shared list and the adapter, and shows the empty-state
 * view once nothing is left.
 */
package com.synodex.groups;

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
import com.synodex.groups.adapter.GroupMembersAdapter;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.groups.model.PendingInviteResponseModel;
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

public class PendingRequestsActivity extends AppCompatActivity implements GroupMembersAdapter.OnAcceptRejectClick{

    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    /**
     * listInviteRequests is the list the adapter displays and the one the success dialog removes
     * rows from, so both must stay the same object.
     */
    private ArrayList<InviteDataModelResponse.User> listInviteRequests,listInviteRequestsRemaining;
    private String group_name, group_id;
    private GroupMembersAdapter pendingReqAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);
        ButterKnife.bind(this);
        // The bar starts hidden; showProgressBar reveals it for each server call and
        // hideProgressBar hides it again.
        progressBar.setVisibility(View.GONE);
        initView();
    }
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_groups.setLayoutManager(linearLayoutManager);
        listInviteRequests = new ArrayList<>();

        // The Intent must carry the list under INVITE_REQUEST_LIST. It also carries GROUP_NAME,
        // used for the title, and GROUP_ID, which is sent with every accept or reject call.
        listInviteRequests = getIntent()
                .getParcelableArrayListExtra("INVITE_REQUEST_LIST");
        group_name = getIntent().getStringExtra("GROUP_NAME");
        group_id = getIntent().getStringExtra("GROUP_ID");
        tvActivityTitle.setText(group_name);
        setPendingRequestsView();
    }

    private void setPendingRequestsView() {
        // With at least one request, the adapter gets this activity as its accept/reject listener.
        // With none, no adapter is set and only the empty-state view is shown.
        if (listInviteRequests.size() > 0) {
            pendingReqAdapter = new GroupMembersAdapter(this, listInviteRequests,
                    this);

            rv_groups.setAdapter(pendingReqAdapter);

        } else {
            tv_no_record_found.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onButtonAcceptClick(InviteDataModelResponse.User user, int position) {
        // The row position is not passed on. The id goes to the server as a string, and the user
        // object is kept so its row can be found later.
        AlertDialog("Do you want to accept request ?", String.valueOf(user.getUserId()),"accept",user);
    }

    @Override
    public void onButtonRejectClick(InviteDataModelResponse.User user, int position) {
        AlertDialog("Do you want to reject request ?", String.valueOf(user.getUserId()),"reject",user);
    }

    /**
     * user is the tapped row's user, so the row answered and later removed is that user's wherever
     * it is by the time Yes is tapped.
     */
    private void AlertDialog(String message, final String user_id, final String response,
                             final InviteDataModelResponse.User user) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                acceptOrRejectInvite(user_id, response,user);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Builds the request form. user_id is the signed-in user from Constants.USER_ID,
     * request_user_id is the requester, and response is "accept" or "reject" exactly as chosen by
     * the click handler.
     */
    private void acceptOrRejectInvite(String requestUserId, String response, final InviteDataModelResponse.User requestUser) {
        Map<String,String> paramsMap=new HashMap<>();
        paramsMap.put("user_id",String.valueOf(Constants.USER_ID));
        paramsMap.put("group_id",group_id);
        paramsMap.put("request_user_id",requestUserId);
        paramsMap.put("response",response);
        ApiManager apiManager=new ApiManager();
        Call<PendingInviteResponseModel> inviteUsersCall=apiManager.getService(this).respondToJoinRequest(paramsMap);
        // The bar is shown before enqueue, and onResponse and onFailure both hide it first, so it
        // stops whatever the outcome.
        showProgressBar();
        inviteUsersCall.enqueue(new Callback<PendingInviteResponseModel>() {
            @Override
            public void onResponse(Call<PendingInviteResponseModel> call,
                                   Response<PendingInviteResponseModel> response) {
                hideProgressBar();
                if (response.body() != null && !isFinishing()) {
                    PendingInviteResponseModel pendingInviteResponseModel = response.body();
                    // Only an isSuccessful value equal to "SUCCESS", ignoring case, leads to
                    // removal; otherwise the server message is shown and the list is untouched. A
                    // null body, or a reply after the user has left the screen, shows nothing.
                    if (pendingInviteResponseModel.getStatus().getIsSuccessful()
                            .equalsIgnoreCase("SUCCESS")) {
                        // The requester's index is looked up when the reply arrives, not when the
                        // button was tapped, so rows removed in between do not point it at the
                        // wrong user.
                        AlertDialogSuccessMsg(pendingInviteResponseModel.getStatus().getMessage().toString(),
                                listInviteRequests.indexOf(requestUser));

                    } else {
                        Utility.displayErrorMessage(rv_groups, pendingInviteResponseModel.getStatus()
                                .getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                hideProgressBar();
                // Any exception thrown while showing the failure message is only printed, so a
                // failed call never crashes the screen.
                try {
                    Utility.displayErrorMessage(rv_groups, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Does nothing when the bar is unbound or already hidden, so repeated hide calls are
        // harmless.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }
    @OnClick(R.id.menu_back)
    public void OnBackImgClick() {
        onBackPressed();
    }
    /**
     * The row is removed only when Ok is tapped. The user is captured from the given position now,
     * and its index is found again at tap time in case the list changed while the dialog was open.
     */
    private void AlertDialogSuccessMsg(String message,int position) {

        final InviteDataModelResponse.User user = listInviteRequests.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int index = listInviteRequests.indexOf(user);
                listInviteRequests.remove(index);
                pendingReqAdapter.notifyItemRemoved(index);
                // Rows from the removed index onward are rebound so their positions match the
                // shorter list. For example, removing index 1 of 4 rebinds the rows that moved up
                // to 1 and 2.
                pendingReqAdapter.notifyItemRangeChanged(index, pendingReqAdapter.getItemCount());
                // Only the removal that empties the list shows the empty-state view.
                if (listInviteRequests.size() == 0)
                    tv_no_record_found.setVisibility(View.VISIBLE);
                dialogInterface.dismiss();

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
