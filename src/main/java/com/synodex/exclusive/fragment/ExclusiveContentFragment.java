/*
 * Shows a paged list of exclusive content in a RecyclerView, loading pages from the server with
 * Retrofit and keeping a local database copy for offline use. onCreateView wires the adapter, the
 * scroll listener and swipe-to-refresh, and when offline fills the list from the database.
 * onResume and a swipe both reset paging and fetch page 1. The list in commonPosts is what the
 * adapter is built from: index 0 holds a null placeholder, and while another page loads a second
 * null is appended at the end as a loading row. The flags isLoading, isRefreshing and
 * isLoadedCompletely, together with pageNum, decide whether scrolling asks for more and whether a
 * response replaces or extends the list.
 */
package com.synodex.exclusive.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.synodex.allupdates.model.PostDetails;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.database.DBManager;
import com.synodex.exclusive.adapter.ExclusiveAdapter;
import com.synodex.exclusive.model.ExclusiveContent;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExclusiveContentFragment extends Fragment implements OnLoadMoreListener {
 
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    private View view;
    /**
     * Updated on every scroll event and compared with visibleThreshold to decide when the next
     * page is requested.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rv_exclusive_content;
    @BindView(R.id.divider_btn_best_seller)
    View divider_btn_best_seller;

    @BindView(R.id.btn_renown)
    View btn_best_seller;

    @BindView(R.id.btn_filter)
    RadioButton btnFilter;
    @BindView(R.id.btn_sort)
    RadioButton btnSort;

    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.img_filter)
    ImageView imgFilter;

    @BindView(R.id.parent_filter_option)
    View filterOptionView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    public ExclusiveAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * List to store all the posts
     */
    public ArrayList<ExclusiveDetails> commonPosts = new ArrayList<>();
    private Activity activity;

    /**
     * True from the moment the scroll listener requests a page until removeLoader strips the
     * trailing loading row; it also keeps fetchPostData from showing the full-screen progress bar.
     */
    public boolean isLoading = false;
    private int color;
    /**
     * A page is requested once the last visible position comes within this many items of the end;
     * for example 21 items with position 11 last visible gives 21 <= 21, so loading starts.
     */
    private int visibleThreshold = 10;
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page arrives,
     * so a value of 1 also means page 1 has not loaded yet.
     */
    private int pageNum = 1;
    /**
     * Set when the list holds the server's total count or when a request fails; it stops further
     * scroll loads until onResume or a refresh clears it.
     */
    private boolean isLoadedCompletely = false;
    /**
     * Marks a call started by onResume or a swipe; its response clears the old list before adding
     * page 1 and stops the refresh spinner.
     */
    private boolean isRefreshing = false;
    /**
     * The call most recently enqueued; fetchPostData cancels it before starting another.
     */
    public Call<ExclusiveContent> nonLoggedInUserModelCall;

    public ExclusiveContentFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public ExclusiveContentFragment(int color) {
        this.color = color;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param param1 unused.
     * @param param2 unused.
     * @return A new instance of ExclusiveContentFragment.
     */
    public static ExclusiveContentFragment newInstance(String param1, String param2) {
        ExclusiveContentFragment fragment = new ExclusiveContentFragment();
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

        view = inflater.inflate(R.layout.fragment_exclusive, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        // setAdapter must run before setScrollListeners, which reads the layout manager back from
        // the RecyclerView, and before initViews, which notifies the adapter.
        setAdapter();
        setScrollListeners();
        initViews();
        setRefreshListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so page 1 is fetched again and the old list is
        // replaced when its response arrives.
        if (Utility.isConnectedToInternet(getActivity())) {
            isRefreshing = true;
            pageNum = 1;
            isLoading = false;
            isLoadedCompletely = false;
            fetchPostData();
            tv_no_record_found.setVisibility(View.GONE);
        } else {
            // Offline, whatever list is already shown is left as it is.
            refreshLayout.setRefreshing(false);
            ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
        }
    }

    private void setRefreshListeners() {
        // Same reset as onResume, started by a swipe instead.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(getActivity())) {
                    isRefreshing = true;
                    pageNum = 1;
                    isLoading = false;
                    isLoadedCompletely = false;
                    fetchPostData();
                    tv_no_record_found.setVisibility(View.GONE);
                } else {
                    refreshLayout.setRefreshing(false);
                    ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
                }
            }
        });
    }

    private void initViews() {

        // Online, onResume fetches the first page (fetching it here too would list it twice).
        if (!Utility.isConnectedToInternet(getActivity())) {
            // The cached rows are read once to test for any and again to fill the list, with the
            // same index-0 null placeholder as a server load.
            if(DBManager.getInstance(getActivity()).fetchListFromDB(ExclusiveDetails.class).size()!=0){
                commonPosts.clear();
                commonPosts.add(null);
                commonPosts.addAll(DBManager.getInstance(getActivity()).fetchListFromDB(ExclusiveDetails.class));
                adapter.notifyDataSetChanged();
                Utility.printLog("result_size", "" + commonPosts.size());
            }
            else{
                // No cache and no connection, so only the empty message is shown.
                tv_no_record_found.setVisibility(View.VISIBLE);
                ((DashboardActivity)getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
            }
        }
        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);
        //default color on filter sorting
        radioTextColor(null);
    }

    /**
     * calls api to fetch data from server on scrolling of Rv
     */
    private void setScrollListeners() {
        // Taken from the RecyclerView, so setAdapter must already have installed it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_exclusive_content.getLayoutManager();

        rv_exclusive_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // pageNum != 1 waits until page 1 has arrived, and a first completely visible
                // position other than 0 means the user has scrolled away from the top, so a list
                // that fits on screen never asks for more.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                    // End has been reached
                    isLoading = true;
                    // isLoading is set before onLoadMore so that scroll events during the call are
                    // ignored.
                    onLoadMore();
                }
            }
        });
    }

    /**
     * setting Rv adapter
     */
    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        rv_exclusive_content.setLayoutManager(linearLayoutManager);
        rv_exclusive_content.setHasFixedSize(true);
        // Starts empty; rows come from initViews when offline or from the first response.
        commonPosts.clear();
        adapter = new ExclusiveAdapter(commonPosts, activity);
        rv_exclusive_content.setAdapter(adapter);
    }

    /**
     * fetches post data from server
     */
    private void fetchPostData() {

        // Only a call started by neither a page load nor a refresh shows the full-screen progress
        // bar.
        if (!isLoading && !isRefreshing) {
            if (getActivity() != null)
                ((DashboardActivity) getActivity()).showProgressBar();
        }

        // The first argument is the page size, which the 25-item cache check and pageNum rely on.
        // pageNum is 1-based and sent as text.
        // A newer refresh, resume or page supersedes a request still in flight.
        if (nonLoggedInUserModelCall != null)
            nonLoggedInUserModelCall.cancel();
        nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getExclusiveContent("10", pageNum + "", "exclusive_content", Constants.USER_ID);
        nonLoggedInUserModelCall.enqueue(new Callback<ExclusiveContent>() {
            @Override
            public void onResponse(Call<ExclusiveContent> call, Response<ExclusiveContent> response) {
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).hideProgressBar();
                // A null body, as Retrofit gives for an HTTP error status, skips every list
                // update; only the loader and spinner are cleared below.
                ExclusiveContent exclusiveContent = response.body();
                if (exclusiveContent != null) {
                    // The status code inside the body is parsed as an integer; any value other
                    // than 200 shows the empty message.
                    if (Integer.parseInt(exclusiveContent.getPostsStatus().getCode()) == 200) {
                        if (isRefreshing) {
                            isRefreshing = false;
                            commonPosts.clear();
                            refreshLayout.setRefreshing(false);
                        }

                        // An empty page leaves pageNum unchanged, and after a refresh the list
                        // stays empty.
                        if (exclusiveContent.getPostsData().getPostAl().size() != 0) {


                            // Page 1 replaces both the shown list and the cached rows.
                            if (pageNum == 1) {
                                commonPosts.clear();
                                DBManager.getInstance(getActivity()).deleteAllData(ExclusiveDetails.class);
                            }

                            // Restores the index-0 null placeholder whenever the list was just
                            // emptied.
                            if (commonPosts.isEmpty())
                                commonPosts.add(null);

                            pageNum++;
                            // The trailing loading row must come off before the new items are
                            // appended, or it would sit between two pages.
                            removeLoader();
                            commonPosts.addAll(exclusiveContent.getPostsData().getPostAl());
                            Utility.printLog("total_counts", "==" + exclusiveContent.getPostsData().getTotal_count() + "==al_size==" + commonPosts.size());
                            adapter.notifyDataSetChanged();

                            // With 10 items per page plus the placeholder, sizes run 11, 21, 31,
                            // so only the first two pages are written to the database.
                            if (commonPosts.size() < 25) {
                                try {
                                    tv_no_record_found.setVisibility(View.GONE);
                                    DBManager.getInstance(getActivity()).addOrUpdateListInDB(commonPosts);
                                } catch (Exception e) {
                                    Utility.printLog("exception_storing_list", "exception_storing_list");
                                    e.printStackTrace();
                                }
                            }
                        }


                    } else {
                        tv_no_record_found.setVisibility(View.VISIBLE);
                    }


                    if (exclusiveContent != null) {
                        if (commonPosts.size() != 0) {
                            // The leading null entry is not a webinar. Example: a total of 20 is
                            // reached after page 2, when the size is 21.
                            if (commonPosts.size() - 1 >= Integer.parseInt(exclusiveContent.getPostsData().getTotal_count())) {
                                isLoadedCompletely = true;
                                tv_no_record_found.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Covers responses that skipped the branch above (null body, non-200 code, empty
                // page); after the earlier call isLoading is false, so this one does nothing.
                removeLoader();
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
            }


            @Override
            public void onFailure(Call<ExclusiveContent> call, Throwable t) {
                // A call cancelled by a newer fetchPostData must not clear the loading row or the
                // flags the newer call now owns.
                if (call.isCanceled())
                    return;
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).hideProgressBar();
                removeLoader();
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
                // Stops paging after a failed request until onResume or a swipe resets the flag.
                isLoadedCompletely = true;
            }
        });
    }

    /**
     * removes loading icon at bottom of list
     */
    private void removeLoader() {
        // Only a page load appended a loading row, so nothing is removed otherwise.
        if (isLoading) {
            commonPosts.remove(commonPosts.size() - 1);
            // The removed row's index equals the list's new size.
            adapter.notifyItemRemoved(commonPosts.size());
            adapter.notifyDataSetChanged();
            setLoaded();
        }
    }


    @Override
    public void onLoadMore() {
        // Appends the null loading row at the end; removeLoader later drops the last entry, so
        // nothing else may be appended while isLoading is true.
        commonPosts.add(null);
        adapter.notifyItemInserted(commonPosts.size() - 1);
        fetchPostData();
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Both the radio button and its container select filter mode: filter is highlighted, sort is
     * cleared and the filter options panel is shown.
     */
    @OnClick({R.id.btn_filter, R.id.parent_btn_filter})
    void onClickFilterClick() {
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(),android.R.color.transparent));
        filterOptionView.setVisibility(View.VISIBLE);
        radioTextColor("filter");
    }

    /**
     * Mirror of the filter handler, except that the filter options panel is hidden.
     */
    @OnClick({R.id.btn_sort, R.id.parent_btn_sort})
    void onClickSortClick() {
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(),android.R.color.transparent));
        filterOptionView.setVisibility(View.GONE);
        radioTextColor("sort");
    }

    /**
     * null resets both labels to the plain color; "filter" or "sort" in any case highlights that
     * one; any other value changes nothing.
     */
    private void radioTextColor(String value) {
        if(value==null){
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
       else if (value.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (value.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }


}
