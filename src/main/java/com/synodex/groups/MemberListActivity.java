/*
 * Lists a group's members, minus its creator, from a list passed in the intent, and lets the
 * current user hand group ownership to a chosen member. The title and group id come from shared
 * preferences. The list arrives as the serializable MEMBER_LIST extra and is shown through
 * GroupMembersAdapter, which reports taps back through the listener methods here. A dot-menu tap
 * on a member sends a change-owner request and shows a progress bar; on success the server message
 * is shown and AllGroupsActivity opens, otherwise the error is shown over the list.
 */
package com.synodex.groups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.groups.adapter.GroupMembersAdapter;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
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

/**
 * Of the adapter callbacks, only the GroupModerator dot-click does anything on this screen.
 */
public class MemberListActivity extends AppCompatActivity implements GroupMembersAdapter.OnCardSelectionListener {
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    private GroupMembersAdapter listMembersAdapter;

    private String group_id;
    private String group_name;


    /**
     * Stays null when the intent carries no MEMBER_LIST extra, and the adapter is then given that
     * null.
     */
    ArrayList<GroupDetailsResponseModel.GroupModerator> member_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);
        ButterKnife.bind(this);
        initView();
        // initView must run first so the list has its layout manager before the adapter is
        // attached.
        setPendingRequestsView();
    }

    private void initView() {
        // Hidden until a request starts.
        progressBar.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_groups.setLayoutManager(layoutManager);

        group_id = Utility.getFromSharedPref(this, "GROUP_ID");
        group_name = Utility.getFromSharedPref(this, "GROUP_NAME");
        tvActivityTitle.setText(group_name);
    }

    private void setPendingRequestsView() {
        if (getIntent().hasExtra("MEMBER_LIST")) {
            member_list = (ArrayList) getIntent().getSerializableExtra("MEMBER_LIST");
            // Entries are removed in place from the list read from the extra.
            if (member_list.size() > 0) {
                for (int i = 0; i < member_list.size(); i++) {
                    if (member_list.get(i).getIsCreator() == 1) {
                        member_list.remove(i);
                        // Steps back so the element that shifted into slot i is checked too; for
                        // [creator, creator, member] both creators go and [member] remains, where
                        // without it the second creator would be skipped.
                        i--;
                    }
                }
            }

        }
        listMembersAdapter = new GroupMembersAdapter(this, member_list, this, "MemberListActivity");
        rv_groups.setAdapter(listMembersAdapter);
    }

    /**
     * Runs the change-owner call asynchronously and handles both outcomes on the callback.
     */
    private void assignMemberAsOwner(Call<GroupDetailsResponseModel> call) {
        showProgressBar();
        call.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                // The bar is hidden on every response before the body or error is read.
                hideProgressBar();
                if (response.body() != null) {
                    GroupDetailsResponseModel model = response.body();
                    // Success means the status text equals "SUCCESS", ignoring case.
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(MemberListActivity.this, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();

                        // Opens the group list without finishing this screen.
                        Intent intent = new Intent(MemberListActivity.this, AllGroupsActivity.class);
                        startActivity(intent);
                    } else {
                        Utility.displayErrorMessage(rv_groups, model.getStatus().getMessage());
                    }
                }
                // A non-2xx reply has an error body; the message defaults to the HTTP code as
                // text, such as "500", and code 400 gets fixed wording.
                if (response.errorBody() != null) {
                    String mErrorMessage = String.valueOf(response.raw().code())
                    ;
                    if (response.raw().code() == 400) {
                        mErrorMessage = "Given member id already admin.";
                    }
                    Utility.displayErrorMessage(rv_groups, mErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                // Any exception while showing the message is printed and ignored, so the progress
                // bar is still hidden after it.
                try {
                    Utility.displayErrorMessage(rv_groups, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressBar();
            }
        });
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // isShown is false when the bar or an ancestor is not visible, so hiding is skipped then;
        // exceptions while stopping are ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }

    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Card taps are ignored here; this screen acts only on the dot menu.
     */
    @Override
    public void onCardClick(InviteDataModelResponse.User data, int count) {

    }

    @Override
    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator data) {
        // hand group ownership over to the selected member
        Map<String, String>params = new HashMap<>();
        // USER_ID is the shared value set when GroupActivity resumes.
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("group_id",Utility.getFromSharedPref(this,"GROUP_ID"));
        params.put("member_id", String.valueOf(data.getUserId()));

        assignMemberAsOwner(new ApiManager().getService(this).changeOwnerOfGroup(params));
    }

    /**
     * This overload for the other member model is ignored here.
     */
    @Override
    public void OnDotImgClick(GroupMembersResponse.Data data) {

    }
}
