/*
 * Shows a paged, pull-to-refresh list of media posts fetched with Retrofit. onCreateView binds
 * views, installs the adapter and scroll listener, then requests page 1. Each successful response
 * appends its posts to commonPosts, raises pageNum and notifies the adapter. Scrolling near the
 * end calls onLoadMore, which appends a null placeholder and fetches the next page, and that
 * response removes the placeholder first. The flags isLoading, isRefreshing and isLoadedCompletely
 * are shared by the scroll listener and both callbacks, and decide when a request may start,
 * whether a progress dialog appears and when paging stops.
 */
package com.synodex.media.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.media.adapter.MediaAdapter;
import com.synodex.media.model.MediaList;
import com.synodex.media.model.MediaPostList;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaFragment extends Fragment implements OnLoadMoreListener {
    private static final String TAG = SplashscreenActivity.class.getSimpleName();


    private View view;

    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rlScrollingCards;


    @BindView(R.id.btn_renown)
    View btn_best_seller;
    @BindView(R.id.divider_btn_best_seller)
    View divider_btn_best_seller;

    @BindView(R.id.btn_filter)
    RadioButton btnFilter;

    @BindView(R.id.btn_sort)
    RadioButton btnSort;

    @BindView(R.id.img_filter)
    ImageView imgFilter;

    @BindView(R.id.img_sort)
    ImageView imgSort;

    @BindView(R.id.parent_filter_option)
    View filterOptionView;


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds the latest request. Each fetch overwrites it, and onDestroyView cancels whatever it
     * holds.
     */
    public Call<MediaList> nonLoggedInUserModelCall;
    /**
     * Backing list given to the adapter. The first success puts a null at index 0, and a trailing
     * null is present while a further page loads.
     */
    public ArrayList<MediaPostList> commonPosts = new ArrayList<>();
    public MediaAdapter allUpdateAdapter;
    /**
     * True from the scroll trigger until removeLoader runs. It blocks further load-more triggers
     * and keeps fetchPostData from showing the dialog.
     */
    public boolean isLoading = false;
    private Activity activity;
    /**
     * visibleThreshold is how many rows from the end the last visible row may be before another
     * page is requested.
     */
    private int visibleThreshold = 10, lastVisibleItem, totalItemCount;
    /**
     * Next page to request. It starts at 1, rises only on a status 200 response, and a refresh
     * sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Set once the list holds the server count, or after a failure that was not a cancel. It stops
     * scroll-triggered loading until a refresh clears it.
     */
    private boolean isLoadedCompletely = false;
    /**
     * True during a swipe refresh. The next success clears the old list, and the modal dialog is
     * skipped because the swipe indicator shows.
     */
    private boolean isRefreshing = false;
    private int color;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One dialog is reused across fetches by showDialog and dropped in onDestroyView.
     */
    private ProgressDialog mProgressDialog;

    public MediaFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public MediaFragment(int color){
        this.color = color;
    }

    public static MediaFragment newInstance(String param1, String param2) {
        MediaFragment fragment = new MediaFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_update, container, false);
        // Binding must come before initViews and setAdapter, which both use bound fields.
        ButterKnife.bind(this, view);
        activity = getActivity();
        initViews();
        // setAdapter installs the layout manager that setScrollListeners reads back, so these two
        // calls must stay in this order.
        setAdapter();
        setScrollListeners();

        fetchPostData();


////on refreshing calls
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging restarts at page 1. The old posts stay on screen until that response
                // succeeds and clears the list.
                isRefreshing = true;
                pageNum = 1;
                isLoading = false;
                isLoadedCompletely = false;

                fetchPostData();
            }
        });
        return view;
    }

    private void initViews() {

        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);

        // Null gives both tabs the neutral text colour, so neither looks selected at start.
        radioTextColor(null);

    }

    private void setScrollListeners() {
        // This is the manager setAdapter put on the RecyclerView. The local variable hides the
        // field of the same name.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rlScrollingCards
                .getLayoutManager();
        rlScrollingCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 items and last visible position 10, 20 <= 10 + 10 holds, so the
                // next page is requested if the other checks also pass.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // pageNum != 1 waits until the first page has loaded. The first-completely-visible
                // check skips any state where row 0 is fully shown, such as a list too short to
                // scroll.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)
                        && pageNum != 1
                        && linearLayoutManager
                        .findFirstCompletelyVisibleItemPosition() != 0
                        && !isLoadedCompletely) {
                    // Set before onLoadMore, so further scroll events during the same gesture
                    // cannot start a second request.
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity()
                .getBaseContext());
        rlScrollingCards.setLayoutManager(linearLayoutManager);
        rlScrollingCards.setHasFixedSize(true);
        // The list starts empty, so the first response is the only thing that fills it.
        commonPosts.clear();
        allUpdateAdapter = new MediaAdapter(
                commonPosts, activity
        );
        rlScrollingCards.setAdapter(allUpdateAdapter);


    }

    private void fetchPostData() {
        // The modal dialog appears only for the initial load. Load-more shows its placeholder row
        // instead, and a refresh shows its swipe indicator.
        if (!isLoading && !isRefreshing)
            mProgressDialog = showDialog(getActivity(), "", "Please wait..");

        // Asks for ten posts per page; both the page size and pageNum are sent as strings.
        nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getMedia("10",
                pageNum + "");
        nonLoggedInUserModelCall.enqueue(new Callback<MediaList>() {
            @Override
            public void onResponse(Call<MediaList> call, Response<MediaList> response) {
                hideDialog(mProgressDialog);
                MediaList nonLoggedInUserModel = response.body();
                if (response != null && nonLoggedInUserModel != null) {
                    // The status code is a string parsed to an int. Any other code leaves the list
                    // and pageNum unchanged, so the same page is requested next time.
                    if (Integer.parseInt(nonLoggedInUserModel.getPostsStatus()
                            .getCode()) == 200) {
                        if (isRefreshing) {
                            isRefreshing = false;
                            // The old list is cleared only here, after a successful refresh, so a
                            // failed refresh keeps the old posts.
                            commonPosts.clear();
                            refreshLayout.setRefreshing(false);

                        }
                        // Only the first success adds this null at index 0. The completion check
                        // below subtracts it from the size.
                        if (commonPosts.isEmpty()) {
                            commonPosts.add(null);
                        }
                        pageNum++;
                        // Drops the trailing placeholder from onLoadMore before the new page is
                        // appended, so it never sits between two pages.
                        removeLoader();
                        commonPosts.addAll(nonLoggedInUserModel.getMediaData().getMediaList());

                        Utility.printLog("total_counts", "==" + nonLoggedInUserModel.getMediaData()
                                .getCount() + "==al_size==" + commonPosts.size());


                        allUpdateAdapter.notifyDataSetChanged();
                    }
                }
                // After a non-200 status or an empty body, the call above was skipped, so this one
                // still removes the placeholder. After a success, isLoading is already false and
                // this call does nothing.
                removeLoader();
                // Size less the null at index 0 is compared to the server count. Example:
                // count "25" after two pages of 10 gives 20 posts, so paging continues.
                if (nonLoggedInUserModel != null && nonLoggedInUserModel.getMediaData() != null
                        && commonPosts.size() - 1 >= Integer
                        .parseInt(nonLoggedInUserModel.getMediaData().getCount())) {
                    isLoadedCompletely = true;
                }

            }

            @Override
            public void onFailure(Call<MediaList> call, Throwable throwable) {

                // Logging is wrapped on its own, so an exception there cannot stop the cleanup
                // below.
                try {
                    Utility.printLog(TAG, "response failure: " + throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideDialog(mProgressDialog);
                removeLoader();
                // Stops the swipe indicator even though nothing loaded, and lets the next success
                // be treated as a normal page.
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
                // After a failure other than a cancel, scrolling requests no further pages.
                // onRefresh resets this flag.
                if (!call.isCanceled()) {
                    isLoadedCompletely = true;
                }
            }
        });
    }

    /**
     * Acts only while a load-more is pending. It removes the last element, which onLoadMore made
     * the null placeholder, notifies the adapter and clears isLoading through setLoaded. With
     * isLoading false it changes nothing.
     */
    private void removeLoader() {
        //remove loading item

        if (isLoading == true) {
            commonPosts.remove(commonPosts.size() - 1);
            allUpdateAdapter.notifyItemRemoved(commonPosts.size());
            allUpdateAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }


    /**
     * Builds the dialog once and reuses it after that. onDestroyView nulls the field, so a later
     * view gets a new dialog built on the activity current at that time.
     */
    private ProgressDialog showDialog(Context mContext, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        // A null or already hidden dialog is ignored, so calling this after a failure or teardown
        // does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onLoadMore() {
        try {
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

    @Override
    public void onDestroyView() {
        // Cancelling sends the pending callback to onFailure with isCanceled() true, so
        // isLoadedCompletely is left as it was.
        if (nonLoggedInUserModelCall != null) {
            nonLoggedInUserModelCall.cancel();
        }
        hideDialog(mProgressDialog);
        // Nulled so that showDialog creates a new dialog for the next view, not one tied to this
        // view's activity.
        mProgressDialog = null;
        super.onDestroyView();
    }

    @OnClick({R.id.btn_filter, R.id.parent_btn_filter})
    void onClickFilterClick() {
        // Checks the filter tab, tints its icon with the primary colour, clears the sort icon's
        // tint with transparent and shows the filter options panel.
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.VISIBLE);
        radioTextColor("filter");
    }

    @OnClick({R.id.btn_sort, R.id.parent_btn_sort})
    void onClickSortClick() {
        // The mirror of the filter click, except that it hides the filter options panel.
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.GONE);

        radioTextColor("sort");
    }


    /**
     * Null resets both tabs to the condensed colour. "filter" or "sort", in any letter case, turns
     * that tab primary and the other condensed. Any other string leaves both colours unchanged.
     */
    private void radioTextColor(String type) {
        if (type == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (type.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (type.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }
}
