/*
 * Shows one group's image, name, member count and a paged member list, fetched through the API
 * service for the group id passed in the launching Intent's "id" extra. onCreate wires up the list
 * and scroll listener, then requests page 1. Each successful response advances pageNum, and
 * scrolling near the end of a later page appends a null loader row to the shared list and requests
 * the next page. The isLoading flag links these steps: it is set before the loader row is added,
 * and removeLoader clears it after taking that row off again, before new members are appended. A
 * request failure sets isLoadedCompletely, which stops any further paging.
 */
package com.synodex.chat.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.chat.adapter.GroupDetailsAdapter;
import com.synodex.chat.model.GroupDetailsModel;
import com.synodex.chat.model.GroupUserDetails;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GroupDetailsActivity extends AppCompatActivity {

    @BindView(R.id.tv_profile_name)
    TextView tv_profile_name;
    @BindView(R.id.btn_edit)
    ImageView btn_edit;
    @BindView(R.id.img_profile_icon)
    ImageView img_profile_icon;
    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.rv_members)
    RecyclerView rv_members;
    @BindView(R.id.tv_edit)
    View tv_edit;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    /**
     * Backing list shared with the adapter. While a page is loading, its last element is a null
     * placeholder for the loader row.
     */
    ArrayList<GroupUserDetails> userDetailsAl = new ArrayList<>();
    private Call<GroupDetailsModel> nonLoggedInUserModelCall;
    private ProgressDialog mProgressDialog;
    private GroupDetailsAdapter adapter;
    public boolean isLoading = false;
    /**
     * With visibleThreshold at 10, a load starts once the last visible position is within 10 items
     * of the end.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 10;
    /**
     * Next page to request. It starts at 1 and advances only after a status 200 response.
     */
    private int pageNum = 1;
    private boolean isLoadedCompletely = false, isRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        ButterKnife.bind(this);

        tvActivityTitle.setText("Edit Group Details");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        adapter=new GroupDetailsAdapter(this,userDetailsAl);
        rv_members.setLayoutManager(linearLayoutManager);
        rv_members.setAdapter(adapter);
        setScrollListeners();
        // The adapter and scroll listener are in place before the first request, so its response
        // can notify the adapter.
        fetchPostData();
    }
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_members.getLayoutManager();
        rv_members.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: 40 items with position 31 last visible gives 40 <= 41, so a load
                // starts. pageNum != 1 keeps scrolling from loading before the first page has
                // arrived, and the first-completely-visible check skips the case where the list
                // still shows its top item.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold) && pageNum != 1) && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    if (!isLoadedCompletely) {
                        isLoading = true;
                        onLoadMore();
                    }
                }
            }
        });

    }

    /**
     * Callers must set isLoading first, because removeLoader drops the trailing null only when
     * that flag is true. The adapter is told about the new last position so it can draw the loader
     * row.
     */
    public void onLoadMore() {
        try {
            userDetailsAl.add(null);
            adapter.notifyItemInserted(userDetailsAl.size() - 1);
            fetchPostData();
        } catch (Exception exception) {

        }
    }

    public void fetchPostData(){
        if (Utility.isConnectedToInternet(this)) {
            // showDialog reuses one dialog instance across every page fetch.
            mProgressDialog = showDialog(this, "", "please wait..");

            // The current pageNum is sent as a string together with the user id and the group id.
            // "500" is passed as the first argument on every page.
            nonLoggedInUserModelCall = new ApiManager().getService(this).groupDetails("500", "" + pageNum, "" + Constants.USER_ID, getIntent().getStringExtra("id"));

            nonLoggedInUserModelCall.enqueue(new retrofit2.Callback<GroupDetailsModel>() {
                @Override
                public void onResponse(Call<GroupDetailsModel> call, Response<GroupDetailsModel> response) {
                    GroupDetailsModel userModel = response.body();

                    hideDialog(mProgressDialog);

                    // Only status code 200 updates the screen; any other code only drops the loader
                    // row and leaves pageNum as it was.
                    if (userModel != null && (Integer.parseInt(((userModel).getStatus()).getCode())==200)) {
                        // The image is loaded only when the response carries a non-empty image
                        // value; otherwise any earlier image stays on screen.
                        if (!TextUtils.isEmpty(userModel.getData().getDetail().getImage())){
                            Glide.with(GroupDetailsActivity.this).load(userModel.getData().getDetail().getImage()).into(img_profile_icon);
                        }

                        // A first-page response replaces whatever the list held.
                        if (pageNum == 1) {
                            userDetailsAl.clear();
                        }
                        if (isRefreshing) {
                            isRefreshing = false;
                            userDetailsAl.clear();
                        }
                        if (userDetailsAl.isEmpty()) {
                        }

                        pageNum++;
                        // The loader row must go before addAll; otherwise the null placeholder
                        // would stay in the list ahead of the new members.
                        removeLoader();
                        tv_members.setText("Members "+userModel.getData().getCount());
                        tv_profile_name.setText(userModel.getData().getDetail().getName());
                        userDetailsAl.addAll(userModel.getData().getUsers());
                        adapter.notifyDataSetChanged();
                    } else {
                        removeLoader();
                    }
                }

                @Override
                public void onFailure(Call<GroupDetailsModel> call, Throwable t) {

                    hideDialog(mProgressDialog);
                    removeLoader();
                    // Once this is set, the scroll listener never requests another page.
                    isLoadedCompletely=true;
                }
            });
        } else {
            Utility.displayErrorMessage(tv_edit, getResources().getString(R.string.error_internet_connection));
            // No request is made. The loader row, if any, is removed and isLoading cleared, so a
            // later scroll can try again.
            removeLoader();
        }
    }

    private void removeLoader() {
        if (isLoading) {
            // Example: 20 members plus the loader make 21 entries. Removing index 20 leaves size
            // 20, which is the position reported as removed.
            userDetailsAl.remove(userDetailsAl.size() - 1);
            adapter.notifyItemRemoved(userDetailsAl.size());
            adapter.notifyDataSetChanged();
            isLoading = false;
        }
    }



    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending request and dismisses the dialog so that neither outlives the
        // activity.
        if (nonLoggedInUserModelCall != null) {
            nonLoggedInUserModelCall.cancel();
        }
        hideDialog(mProgressDialog);
        super.onDestroy();
    }

    private ProgressDialog showDialog(Context context, String title, String msg) {
        // Created once and then reused, so hideDialog always dismisses the same instance that was
        // shown.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        // A null or hidden dialog is ignored, so this can run before any fetch has happened.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
