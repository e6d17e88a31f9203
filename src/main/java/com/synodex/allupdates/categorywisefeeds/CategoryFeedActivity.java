/*
 * Shows a paged feed of posts for one category, chosen by the launching intent's post_type,
 * postname and slug extras, in a RecyclerView backed by the shared commonPosts list. onResume and
 * swipe-to-refresh reset paging to page 1 and call fetchPostData. The scroll listener calls
 * onLoadMore, which appends a null loader row before fetching the next page. fetchPostData uses
 * isLoading so that only one request runs at a time. Its callback strips the trailing row,
 * replaces or extends commonPosts (which starts with a null entry after a "200" reply), advances
 * pageNum and sets isLoadedCompletely once the server total is reached. The floating button opens
 * job creation unless the user type is student or the category hides it.
 */
package com.synodex.allupdates.categorywisefeeds;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synodex.R;
import com.synodex.allupdates.adapter.AllUpdateAdapter;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.allupdates.model.AllPosts;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryFeedActivity extends DrawerBaseActivity implements OnLoadMoreListener {

    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * Backing list handed to the adapter; after data arrives, index 0 holds a null entry, and
     * during paging a trailing null stands for the loading row.
     */
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    public AllUpdateAdapter allUpdateAdapter;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rlScrollingCards;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    /**
     * Keeps the latest request so that a refresh can cancel it before starting a new one.
     */
    public Call<AllPosts> nonLoggedInUserModelCall;
    private Activity activity;
    /**
     * Blocks overlapping fetches: fetchPostData sets it, and its callbacks or removeLoader clear
     * it.
     */
    public boolean isLoading = false;
    private int userId;
    private LinearLayoutManager linearLayoutManager;
    private int totalItemCount;
    private int lastVisibleItem;
    private ArrayList<PostDetails> post_data;
    private ArrayList<PostFetchDetails> post_data_details;
    /**
     * Prefetch distance, for example with 20 items and the last visible position at 10, 20 <= 10 +
     * 10 holds, so the next page is requested.
     */
    private int visibleThreshold = 10;
    /**
     * Next page to request; it grows only when a reply carries posts, so an empty reply leaves the
     * same page to be asked for again.
     */
    private int pageNum = 1;
    /**
     * Stops the scroll listener once the list holds total_count posts or a request has failed;
     * resume and refresh reset it.
     */
    private boolean isLoadedCompletely = false;
    private ProgressDialog mProgressDialog;
    private String postType = "";
    private String postName = "";
    private String slug = "";
    private boolean isRefreshing = false;
    private int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(this);
        setContentView(R.layout.activity_category_feed);
        ButterKnife.bind(this);
        userId = Constants.USER_ID;
        activity = this;

        postType = getIntent().getStringExtra("post_type");
        postName = getIntent().getStringExtra("postname");
        slug = getIntent().getStringExtra("slug");

        selectDrawerMenu();
        // A non-empty postname sets the title; otherwise post_type does, with "event" in any case
        // shown as "Events".
        if (postName.isEmpty()) {
            if (postType.equalsIgnoreCase("event")) {
                setToolbarTitle("Events");
                tvActivityTitle.setText("Events");
            } else {
                setToolbarTitle(postType);
                tvActivityTitle.setText(postType);
            }
        } else {
            setToolbarTitle(postName);
            tvActivityTitle.setText(postName);
        }

        setFabButton();
        // Users whose type is "student" in any case get no create button; everyone else opens
        // createJob.
        if (!Constants.USER_TYPE.equalsIgnoreCase("student")) {
            setFabButton();
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    createJob();
                }
            });
        } else {
            fab.setVisibility(View.GONE);
        }
        setRefreshListeners();
        setAdapter();
        setScrollListeners();
        // Offline start only reveals the empty-state view; onResume still issues fetchPostData.
        if (!Utility.isConnectedToInternet(this)) {
            tv_no_record_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Chooses the highlighted drawer entry: an event post_type wins, then a "group" slug, then an
     * exact-case postname match; an unmatched name leaves the inherited selectedActivityNumber
     * unchanged.
     */
    private void selectDrawerMenu() {
        if (postType.equalsIgnoreCase("event")) {
            selectedActivityNumber = 6;
        }
        //check for group
        else if (slug.equalsIgnoreCase("group")) {
            selectedActivityNumber = 13;
        } else {
            switch (postName) {
                case "Status":
                    selectedActivityNumber = 3;
                    break;
                case "Blogs":
                    selectedActivityNumber = 14;
                    break;
                case "My Institute":
                    selectedActivityNumber = 1;
                    break;
                case "Newsletter":
                    selectedActivityNumber = 20;
                    break;
                case "Documents":
                    selectedActivityNumber = 22;
                    break;
            }
        }
        this.setCurrentActivitySelection();
    }

    private void setRefreshListeners() {

        // When online, a refresh resets paging, cancels any running call and clears isLoading so
        // fetchPostData is not skipped; the cancelled call's onFailure then returns early. When
        // offline, it only stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(CategoryFeedActivity.this)) {
                    tv_no_record_found.setVisibility(View.GONE);
                    isRefreshing = true;
                    pageNum = 1;
                    isLoadedCompletely = false;
                    if (nonLoggedInUserModelCall != null) {
                        nonLoggedInUserModelCall.cancel();
                    }
                    isLoading = false;
                    fetchPostData();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Hides the button for newsletter and blog slugs and for Documents, webinar or My institute
     * names; a null slug becomes "" here.
     */
    private void setFabButton() {
        if (slug == null) {
            slug = "";
        }
        if (slug.equalsIgnoreCase("newsletter")
                || slug.equalsIgnoreCase("synodex-blogs")
                || postName.equalsIgnoreCase("Documents")
                || postName.toLowerCase().contains("webinar")
                || postName.equalsIgnoreCase("My institute")) {
            fab.hide();
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to postType when slug is empty, so CATEGORY_ID always carries a category value;
     * request code 11 only reaches the logging in onActivityResult.
     */
    void createJob() {
        Intent i = new Intent(this, CreateJobActivity.class);
        i.putExtra("newjob", "newjob");
        if (TextUtils.isEmpty(slug)) {
            slug = postType;
        }
        i.putExtra("CATEGORY_ID", slug);
        startActivityForResult(i, 11);
    }

    @Override
    protected void onActivityResult(int _RequestCode, int _ResultCode, Intent data) {
        super.onActivityResult(_RequestCode, _ResultCode, data);
        Log.i("newjob", _RequestCode + "=" + _ResultCode);
    }

    /**
     * Loads more only when no fetch is running, the end is within visibleThreshold, at least one
     * page has arrived (pageNum != 1), the first item is not fully visible and the list is not
     * complete.
     */
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rlScrollingCards.getLayoutManager();
        rlScrollingCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && pageNum != 1 && (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) && !isLoadedCompletely) {
                    onLoadMore();
                }

            }
        });

    }

    /**
     * The adapter receives commonPosts itself, so later edits to the list appear after a notify
     * call.
     */
    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(activity.getBaseContext());
        rlScrollingCards.setLayoutManager(linearLayoutManager);
        rlScrollingCards.setHasFixedSize(true);

        commonPosts.clear();
        allUpdateAdapter = new AllUpdateAdapter(commonPosts, activity);
        rlScrollingCards.setAdapter(allUpdateAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1; if a fetch is still running, isLoading makes this call
        // do nothing.
        pageNum = 1;
        isLoadedCompletely = false;
        fetchPostData();
        Utility.hideSoftKeyboard(this);
    }

    public void refreshOnResume() {
        // An "event" slug is cleared before the request and stays cleared for later uses such as
        // createJob.
        if (slug.equalsIgnoreCase("event")) {
            slug = "";
        }
        showProgressLoader();
        pageNum = 1;
        // Unlike fetchPostData, this passes the current list size as the first argument and
        // neither checks nor sets isLoading.
        nonLoggedInUserModelCall = new ApiManager().getService(this).
                getCategoryWisePost("" + commonPosts.size(), "" + pageNum, postType, slug, userId);
        nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
            @Override
            public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                hideProgressLoader();
                AllPosts allEvents = response.body();
                if (allEvents != null) {
                    if (allEvents.getPostsStatus().getCode().equals("200")) {

                        if (allEvents.getPostsData().getPostAl().size() != 0) {
                            // pageNum was set to 1 above, so unless another fetch has advanced it
                            // meanwhile, a non-empty reply replaces the list.
                            if (pageNum == 1) {
                                commonPosts.clear();
                            }
                            if (commonPosts.isEmpty()) {
                                commonPosts.add(null);
                            }
                            pageNum++;
                            commonPosts.addAll(allEvents.getPostsData().getPostAl());
                            allUpdateAdapter.notifyDataSetChanged();
                        } else {
                            tv_no_record_found.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AllPosts> call, Throwable t) {
                try {
                    hideProgressLoader();
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void fetchPostData() {
        if (!isLoading) {
            isLoading = true;
            showProgressLoader();
            // Same "event" clearing as in refreshOnResume, applied before every page request.
            if (slug.equalsIgnoreCase("event")) {
                slug = "";
            }
            Utility.printLog("input_params", postType+ "  name "+slug);
            nonLoggedInUserModelCall = new ApiManager().getService(this).
                    getCategoryWisePost("10", "" + pageNum, postType, slug, userId);
            nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
                @Override
                public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                    // The trailing entry comes off first, while isLoading still holds: the loader
                    // row onLoadMore appended, or on page 1 an old post the clear below drops.
                    removeLoader();
                    isLoading = false;
                    AllPosts allEvents = response.body();
                    if (allEvents != null) {
                        if (allEvents.getPostsStatus().getCode().equals("200")) {
                            // A "200" response to a refresh replaces the list.
                            if (isRefreshing) {
                                isRefreshing = false;
                                commonPosts.clear();
                                refreshLayout.setRefreshing(false);
                            }
                            // Page 1 replaces the list, and then the null entry is put at index 0
                            // ahead of the posts.
                            if (pageNum == 1) {
                                commonPosts.clear();
                            }
                            if (commonPosts.isEmpty()) {
                                commonPosts.add(null);
                            }
                            // An empty page leaves pageNum unchanged; after an empty first page,
                            // pageNum stays 1 and the scroll listener does not fire.
                            if (allEvents.getPostsData().getPostAl().size() > 0) {
                                pageNum++;
                                commonPosts.addAll(allEvents.getPostsData().getPostAl());
                                tv_no_record_found.setVisibility(View.GONE);
                            } else {
                                tv_no_record_found.setVisibility(View.VISIBLE);
                            }
                            allUpdateAdapter.notifyDataSetChanged();
                        }
                        // total_count must be a numeric string or parseInt throws. The leading
                        // null is not a post, so with a total of 11 the first page (1 + 10) does
                        // not yet mark the list complete.
                        if (allEvents.getPostsData() != null) {
                            if (allEvents.getPostsData().getTotal_count() != null) {
                                if (commonPosts.size() - 1 >= Integer.parseInt(allEvents.getPostsData().getTotal_count())) {
                                    isLoadedCompletely = true;
                                }
                            }
                        }
                    }
                    // A null body or a non-"200" code skips the block above, so the spinner is
                    // stopped here as well.
                    if (isRefreshing) {
                        isRefreshing = false;
                        refreshLayout.setRefreshing(false);
                    }
                    hideProgressLoader();
                }

                @Override
                public void onFailure(Call<AllPosts> call, Throwable t) {
                    // Cancelled calls come from a refresh, which has already reset the state and
                    // started a new call, so returning keeps that call's isLoading and rows
                    // untouched.
                    if (call.isCanceled()) {
                        return;
                    }
                    hideProgressLoader();
                    removeLoader();
                    isLoading = false;
                    // Any other failure marks the list complete, so scrolling stops requesting
                    // until a resume or refresh resets it.
                    isLoadedCompletely = true;
                    if (isRefreshing) {
                        isRefreshing = false;
                        refreshLayout.setRefreshing(false);
                    }

                }
            });
        }
    }

    /**
     * Acts only while isLoading is still true, which is why the callbacks call it before clearing
     * the flag; it drops the last entry and clears isLoading through setLoaded.
     */
    private void removeLoader() {
        if (isLoading && !commonPosts.isEmpty()) {
            commonPosts.remove(commonPosts.size() - 1);
            allUpdateAdapter.notifyItemRemoved(commonPosts.size());
            allUpdateAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }


    private void showProgressLoader() {
        mProgressDialog = showDialog(this, "", "Loading");

    }

    private void hideProgressLoader() {

        hideDialog(mProgressDialog);

    }


    @Override
    public void onLoadMore() {
        /**
         *code to fetch more data for endless scrolling
         */

        commonPosts.add(null);
        // The null tail is drawn as the loading row; fetchPostData's callback removes it through
        // removeLoader.
        allUpdateAdapter.notifyItemInserted(commonPosts.size() - 1);

        fetchPostData();


    }

    private void setLoaded() {
        /**
         * set the LoadingStatus as false to load more data
         */
        isLoading = false;
    }


    /**
     * A single dialog is created on first use and reused afterwards, keeping the context it was
     * first built with.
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
     * Does nothing when the dialog is null or not showing, so repeated hide calls from callbacks
     * are harmless.
     */
    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
