/*
 * Shows a chapter's members, without its creator, and sends an admin or ownership change for the
 * chosen one. onCreate binds views, titles the screen from the GROUP_NAME preference and gives the
 * serialized MEMBER_LIST extra to a GroupMembersAdapter, which calls back into this activity. Each
 * callback builds a parameter map of the current user, the GROUP_ID preference and the chosen
 * member. It hands the resulting Retrofit call to assignMemberAsOwner, which shows the progress
 * bar, reports the server's message and closes the screen on success.
 */
package com.synodex.localchapters;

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
 * Lists group members taken from the MEMBER_LIST extra. Tapping a row asks the server to make
 * that member the group's owner.
 */
public class MemberListActivity extends AppCompatActivity implements GroupMembersAdapter.OnCardSelectionListener {
  @BindView(R.id.tvActivityTitle)
  TextView tvActivityTitle;
  @BindView(R.id.rv_groups)
  RecyclerView rv_groups;
  @BindView(R.id.progressBar)
  SmoothProgressBar progressBar;

  private GroupMembersAdapter listMembersAdapter;
  private String group_name;
  private String group_id;
  /**
   * Taken from the intent extra; the activity edits this list in place before the adapter sees it.
   */
  ArrayList<GroupDetailsResponseModel.GroupModerator> member_list;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pending_requests);
    ButterKnife.bind(this);
    initView();
    setPendingRequestsView();
  }

  private void initView() {
    // hideProgressBar acts only when the bar is shown, so this call does nothing if the layout
    // starts the bar hidden.
    hideProgressBar();

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_groups.setLayoutManager(linearLayoutManager);

    group_id = Utility.getFromSharedPref(this, "GROUP_ID");
    group_name = Utility.getFromSharedPref(this, "GROUP_NAME");
    tvActivityTitle.setText(group_name);
  }

  private void setPendingRequestsView() {
    if (getIntent().hasExtra("MEMBER_LIST")) {
      member_list = (ArrayList<GroupDetailsResponseModel.GroupModerator>) getIntent().getSerializableExtra("MEMBER_LIST");

      if (member_list.size() > 0) {
        // Removing index i shifts the next member into slot i, so i-- rechecks that slot; for
        // [creator, A, B] the creator is removed, i goes back to -1 then 0, and A is checked next.
        for (int i = 0; i < member_list.size(); i++) {
          if (member_list.get(i).getIsCreator() == 1) {
            member_list.remove(i);
            i--;
          }
        }
      }
    }

    listMembersAdapter = new GroupMembersAdapter(MemberListActivity.this, member_list, this, "MemberListActivity");
    rv_groups.setAdapter(listMembersAdapter);
  }

  /**
   * Both callbacks prepare a different endpoint but share this response handling.
   */
  private void assignMemberAsOwner(Call<GroupDetailsResponseModel> call) {
    showProgressBar();

    call.enqueue(new Callback<GroupDetailsResponseModel>() {
      @Override
      public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
        hideProgressBar();
        // Retrofit fills body only for successful HTTP codes and errorBody otherwise, so at most
        // one of the two branches runs per response.
        if (response.body() != null) {
          GroupDetailsResponseModel responseModel = response.body();
          if (responseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
            Toast.makeText(MemberListActivity.this, responseModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
            onBackPressed();
          } else {
            Utility.displayErrorMessage(rv_groups, responseModel.getStatus().getMessage());
          }
        }
        if (response.errorBody() != null) {
          // The HTTP status code, such as 500, is shown as the message because the error body is
          // not parsed.
          Utility.displayErrorMessage(rv_groups, String.valueOf(response.raw().code()));
        }
      }

      @Override
      public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
        // The message is shown inside a try so that an exception while displaying it does not skip
        // hiding the bar.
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
    // The null check covers a call after unbinding; isShown is false when the bar or any ancestor
    // is hidden, so a bar that is already stopped is left alone.
    if (progressBar != null) {
      if (progressBar.isShown()) {
        try {
          progressBar.progressiveStop();
          progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
        }
      }
    }
  }

  @OnClick(R.id.menu_back)
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Finishes explicitly if the default back handling did not already start finishing, so the
    // toolbar back view closes the screen.
    if (!isFinishing())
      finish();
  }

  @Override
  public void onCardClick(InviteDataModelResponse.User user, int position) {
    Map<String, String> params = new HashMap<>();
    // USER_ID is the static value GroupActivity set when its pager was built, not read here from
    // preferences.
    params.put("user_id", String.valueOf(Constants.USER_ID));
    params.put("group_id", Utility.getFromSharedPref(this, "GROUP_ID"));
    params.put("member_id", String.valueOf(user.getUserId()));

    // Goes to the assignAsAdmin endpoint, while OnDotImgClick below uses changeOwnerOfGroup; both
    // responses are parsed as GroupDetailsResponseModel.
    Call<GroupDetailsResponseModel> call = new ApiManager().getService(this).assignAsAdmin(params);
    assignMemberAsOwner(call);
  }

  /**
   * A row tap in the member list lands here: the tapped member becomes the chapter's owner.
   */
  @Override
  public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator groupModerator) {
    Map<String, String> params = new HashMap<>();
    params.put("user_id", String.valueOf(Constants.USER_ID));
    params.put("group_id", Utility.getFromSharedPref(this, "GROUP_ID"));
    params.put("member_id", String.valueOf(groupModerator.getUserId()));
    assignMemberAsOwner(new ApiManager().getService(this).changeOwnerOfGroup(params));
  }

  @Override
  public void OnDotImgClick(GroupMembersResponse.Data groupModerator) {

  }
}
