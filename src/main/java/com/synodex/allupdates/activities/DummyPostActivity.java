/*
 * Shows a paged feed of posts in a RecyclerView, loading pages from the server through
 * getDummyPost and falling back to posts cached by DBManager when offline. commonPosts is the one
 * list shared by the adapter and every callback, and each load path puts a null entry first.
 * Scrolling near the end appends a null loader entry and calls fetchPostData, whose response
 * removes it through removeLoader, advances pageNum and appends the page. Pull-to-refresh resets
 * the paging flags, checks the stored email with the server and reloads from page 1, while
 * onResume reloads every shown post when online.
 */
package com.synodex.allupdates.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.synodex.R;
import com.synodex.allupdates.adapter.AllUpdateAdapter;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.allupdates.model.AllPosts;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.database.DBManager;
import com.synodex.login.model.EmailCheck;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DummyPostActivity extends AppCompatActivity implements OnLoadMoreListener {

    /**
     * TAG takes the simple name of SplashscreenActivity, so log lines from this class carry that
     * name.
     */
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    public AllUpdateAdapter allUpdateAdapter;
    public Call<AllPosts> nonLoggedInUserModelCall;
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rv_allupdates;
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.btn_logout)
    View btn_logout;
    /**
     * True from the moment the scroll listener asks for the next page until removeLoader clears
     * it; while true, no further page is requested.
     */
    public boolean isLoading = false;
    private int totalItemCount;
    private Activity activity;
    /**
     * A new page is requested once the last visible position is within 10 items of the item count.
     */
    private int visibleThreshold = 10;
    private int lastVisibleItem;
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh and goes up by one after each
     * response with code 200.
     */
    private int pageNum = 1;
    /**
     * Set once the shown posts reach total_count or a request fails; it stops scroll paging until
     * a refresh resets it.
     */
    private boolean isLoadedCompletely = false;
    private int color;
    private LinearLayoutManager linearLayoutManager;
    private boolean isRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(this);
        setContentView(R.layout.activity_dummy_post);

        // Binding must come before setAdapter and setScrollListeners, which both use
        // rv_allupdates.
        ButterKnife.bind(this);

        activity = this;

        // Initialize Adapter
        setAdapter();
        // setScrollListeners reads the layout manager back from the RecyclerView, so it must run
        // after setAdapter has set one.
        setScrollListeners();

        // Call Home Posts
        if (Utility.isConnectedToInternet(activity)) {
            fetchPostData();
        } else {
            //Load data from DB
            if (DBManager.getInstance(activity).fetchListFromDB(PostDetails.class).size() != 0) {
                commonPosts.clear();
                // The cached posts come after a null entry, the same leading-null shape the online
                // paths build.
                commonPosts.add(null);
                commonPosts.addAll(DBManager.getInstance(activity).fetchListFromDB(PostDetails.class));
                allUpdateAdapter.notifyDataSetChanged();
            }
            Utility.printLog("result_size", "" + commonPosts.size());
            showSnackbarOnFrag(getString(R.string.error_internet_connection));
        }

        setRefreshListeners();

    }

    public void showSnackbarOnFrag(String message) {
        Utility.displayErrorMessage(mainLayout, message);
    }

    private void setRefreshListeners() {
        // Resetting pageNum, isLoading and isLoadedCompletely with isRefreshing set makes the
        // response in fetchPostData clear the list and refill it from page 1.
        refreshLayout.setOnRefreshListener(() -> {
            if (Utility.isConnectedToInternet(activity)) {
                isRefreshing = true;
                pageNum = 1;
                isLoading = false;
                isLoadedCompletely = false;
                checkUserApprovedByAdmin();
                fetchPostData();
            } else {
                // No request is made offline, so the spinner is stopped here at once.
                refreshLayout.setRefreshing(false);
                showSnackbarOnFrag(getString(R.string.error_internet_connection));
            }
        });
    }

    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_allupdates.getLayoutManager();
        rv_allupdates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // Example: with 21 items and last visible position 12, 21 <= 22 passes. pageNum !=
                // 1 requires the first page to have loaded, and the first row must not be fully in
                // view.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && pageNum != 1 && linearLayoutManager
                        .findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                    // Set before onLoadMore so later scroll events don't request the same page
                    // again while this one is in flight.
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(activity.getBaseContext());
        rv_allupdates.setLayoutManager(linearLayoutManager);
        rv_allupdates.setHasFixedSize(true);
        // The adapter holds this same list object, so every later change mutates commonPosts in
        // place and then notifies the adapter.
        commonPosts.clear();
        allUpdateAdapter = new AllUpdateAdapter(commonPosts, activity);
        rv_allupdates.setAdapter(allUpdateAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start the list is still empty here, because the fetch from onCreate is
        // asynchronous, so only later resumes reload.
        if (Utility.isConnectedToInternet(this)) {
            if (commonPosts.size() > 0)
                refreshOnResume();
        }

    }

    /**
     * Checks the email stored in shared preferences with the server; a successful answer with type
     * 1 sets Constants.USER_ID and opens PasswordSetActivity with the user id and email.
     */
    private void checkUserApprovedByAdmin() {
        String email = Utility.getFromSharedPref(this, "email");

        Call<EmailCheck> checkLinking = new ApiManager().getService(this).checkEmailRegistration(email);
        checkLinking.enqueue(new Callback<EmailCheck>() {
            @Override
            public void onResponse(Call<EmailCheck> call, Response<EmailCheck> response) {
                EmailCheck emailCheck = response.body();
                // All three conditions must hold; a null body or any other status is ignored
                // without a message.
                if (emailCheck != null && emailCheck.getStatus() != null &&
                        emailCheck.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS") &&
                        emailCheck.getStatus().getCode() == 200) {

                    if (emailCheck.getData().getType() == 1) {
                        //switch activity to Password Set
                        Constants.USER_ID = emailCheck.getData().getUserId();

                        Intent intent = new Intent(DummyPostActivity.this, PasswordSetActivity.class);
                        intent.putExtra("USER_ID", emailCheck.getData().getUserId());
                        intent.putExtra("USER_EMAIL", Utility.getFromSharedPref(DummyPostActivity.this, "email"));
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onFailure(Call<EmailCheck> call, Throwable t) {
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void refreshOnResume() {
        // Asks for one page sized to the number of posts shown, so everything shown is reloaded in
        // one call and then replaces the list.
        nonLoggedInUserModelCall = new ApiManager().getService(activity).getDummyPost(String.valueOf(commonPosts.size() - 1), String.valueOf(1));
        // Example: a null entry plus 20 posts gives size 21, so the call asks for 20 items of page
        // 1.
        nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
            @Override
            public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                AllPosts nonLoggedInUserModel = response.body();
                if (nonLoggedInUserModel != null && Integer.parseInt(nonLoggedInUserModel.getPostsStatus().getCode()) == 200) {

                    commonPosts.clear();
                    // After clear the list is empty, so the null entry always goes first.
                    if (commonPosts.isEmpty()) {
                        commonPosts.add(null);
                    }
                    commonPosts.addAll(nonLoggedInUserModel.getPostsData().getPostAl());
                    Utility.printLog("total_counts", "==" + nonLoggedInUserModel.getPostsData().getTotal_count() +
                            "==" + "al_size==" + commonPosts.size());
                    allUpdateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AllPosts> call, Throwable t) {
                try {
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests ITEMS_LIMIT posts of page pageNum and, on code 200, merges them into commonPosts,
     * clearing it first when a refresh is under way.
     */
    public void fetchPostData() {
        if (!isLoading && isRefreshing) {

        }

        nonLoggedInUserModelCall = new ApiManager().getService(activity).getDummyPost(String.valueOf(Constants.ITEMS_LIMIT), String.valueOf(pageNum));
        nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
            @Override
            public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                AllPosts nonLoggedInUserModel = response.body();
                if (nonLoggedInUserModel != null) {

                    if (Integer.parseInt(nonLoggedInUserModel.getPostsStatus().getCode()) == 200) {
                        if (isRefreshing) {
                            isRefreshing = false;
                            commonPosts.clear();
                            refreshLayout.setRefreshing(false);
                        }
                        if (commonPosts.isEmpty()) {
                            commonPosts.add(null);
                        }

                        // A page 1 answer replaces the cache, so stored PostDetails are deleted
                        // before the list is written again below.
                        if (pageNum == 1) {
                            DBManager.getInstance(activity).deleteAllData(PostDetails.class);
                        }

                        pageNum = pageNum + 1;
                        // removeLoader drops the last entry, which is the loader null only before
                        // the new page is appended, so it must run before addAll.
                        removeLoader();


                        commonPosts.addAll(nonLoggedInUserModel.getPostsData().getPostAl());

                        Utility.printLog("total_counts", "==" + nonLoggedInUserModel.getPostsData().getTotal_count() +
                                "==" + "al_size==" + commonPosts.size());
                        allUpdateAdapter.notifyDataSetChanged();
                        // Cache writes happen only while the list holds fewer than 25 entries,
                        // null included; once it grows past that, later pages are not stored. A
                        // failed write is logged and the posts still show.
                        if (commonPosts.size() < 25) {
                            try {
                                DBManager.getInstance(activity).addOrUpdateListInDB(commonPosts);
                            } catch (Exception e) {
                                Utility.printLog("exception_storing_list", "exception_storing_list");
                                e.printStackTrace();
                            }
                        }

                    }

                    // The leading null entry is not counted. With total_count 15, after two
                    // pages the list holds 1 + 10 + 5 = 16, so 15 >= 15 stops paging. This check
                    // also runs when the status code is not 200, and parseInt throws if
                    // total_count is not numeric.
                    if (nonLoggedInUserModel.getPostsData() != null &&
                            commonPosts.size() - 1 >= Integer.parseInt(nonLoggedInUserModel.getPostsData().getTotal_count())) {
                        isLoadedCompletely = true;
                    }

                }
                // Does nothing if the call above already cleared isLoading; it removes the loader
                // for a missing body or a non-200 code.
                removeLoader();
                // Stops the spinner for answers that skipped the 200 branch, where it was not
                // reset.
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<AllPosts> call, Throwable t) {

                try {
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure the loader is removed and paging is stopped; only a refresh sets
                // isLoadedCompletely back to false.
                removeLoader();
                isLoadedCompletely = true;
                isRefreshing = false;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Acts only while isLoading: removes the last entry, which is the null added by onLoadMore,
     * then clears isLoading through setLoaded. After the removal, commonPosts.size() equals the
     * removed position passed to notifyItemRemoved.
     */
    private void removeLoader() {
        if (isLoading) {
            commonPosts.remove(commonPosts.size() - 1);
            allUpdateAdapter.notifyItemRemoved(commonPosts.size());
            allUpdateAdapter.notifyDataSetChanged();
            setLoaded();

        }
    }

    @Override
    public void onLoadMore() {
        try {
            // The trailing null is the loader row; removeLoader takes it off when the response or
            // failure arrives.
            commonPosts.add(null);
            allUpdateAdapter.notifyItemInserted(commonPosts.size() - 1);
            fetchPostData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    @OnClick(R.id.btn_logout)
    void logout() {
        Utility.logoutByUnauthorization(this);
    }

}
