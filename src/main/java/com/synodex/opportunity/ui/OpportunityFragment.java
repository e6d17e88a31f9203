/*
 * Shows a paged list of opportunity posts for one tab (jobs, internships or leads) in a
 * RecyclerView, with pull-to-refresh, scroll-triggered paging and a filter screen. newInstance
 * stores the tab and other arguments. onActivityCreated wires the adapter and listeners once, and
 * onResume starts page 1. Every load goes through fetchPostData, which the isLoading flag limits
 * to one request at a time; its callback appends each page to commonPosts, the list the adapter
 * shows, and advances pageNum. Filter values returned by FilterActivity are kept in string fields,
 * and once identifier is set the next onResume switches fetchPostData into filtered mode, which
 * mainfilter records.
 */
package com.synodex.opportunity.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.network.ui.FilterActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpportunityFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    Activity context;
    List<GroupsAllResponseModel.Group> list;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    /**
     * True while a request is in flight or a load-more is starting; fetchPostData does nothing
     * while it is set, and removeLoader acts only while it is set.
     */
    public boolean isLoading = false;
    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    /**
     * SERACH and TYPE are static, so every instance of this fragment shares and overwrites them.
     */
    private static String SERACH = "";
    /**
     * visibleThreshold is how many rows before the end of the list the scroll listener asks for
     * the next page; lastVisibleItem and totalItemCount are rewritten on each scroll event.
     */
    private int visibleThreshold = 10, lastVisibleItem, totalItemCount, offset = 1;
    private static String TYPE = "0,1";
    private boolean _hasLoadedOnce = false;
    private String search, slug, mainfilter;
    private boolean searchOpen = false;
    private String postType = "";
    @BindView(R.id.rv_opportunity)
    RecyclerView rv_opportunities;
    /**
     * Next page to request, starting at 1. The response handler adds one after each non-empty
     * page, and refresh, filter clear and resume reset it to 1.
     */
    private int pageNum = 1;
    private boolean isRefreshing = false;
    private AllUpdateAdapter allUpdateAdapter;
    /**
     * Backing list for AllUpdateAdapter. Besides posts it can hold null entries: one at index 0
     * whenever a page lands in an empty list, and one at the end while a load-more is pending.
     */
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    /**
     * nonLoggedInUserModelCall holds the latest request so that a refresh can cancel it.
     */
    private Call<AllPosts> nonLoggedInUserModelCall,postAfterAddingFilter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set when the listed posts reach the server's total or when a request fails; it blocks scroll
     * paging until a page-1 response clears it.
     */
    private boolean isLoadedCompletely = false;
    private ProgressDialog mProgressDialog;
    private int userId;
    private String searchName = "";
    private String postName = "";
    private String currentTabName = "Jobs";
    private int totalCount = 0;
    private boolean refreshing = false;
    /**
     * Filter values copied from FilterActivity's result in onActivityResult and passed to the
     * filtered search in fetchPostData.
     */
    String CITY = "";
    String COMPANY = "";
    String INDUSTRY = "";
    String APPLIEDOPP = "";
    String AUTHOR = "";
    String CTCFROM = "";
    String CTCTO = "";
    String STIPENDFROM = "";
    String STIPENDTO = "";
    String DURATIONFROM = "";
    String DURATIONTO = "";
    String EXPERIENCEFROM = "";
    String EXPERIENCETO = "";
    String POSTTYPE = "";
    String USERID = "";
    String PAGENO = "";
    /**
     * Becomes non-empty after a filter result arrives; onResume consumes it, resets it to empty
     * and runs the filtered search.
     */
    String identifier = "";
    @BindView(R.id.btn_clear_filterresult)
    Button clearFilterREsult;
    /**
     * Whether onResume should reload unfiltered page 1. A filtered fetch sets it false, so
     * returning to the fragment keeps the filtered results.
     */
    private boolean isSamePage=true;

    public OpportunityFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance; without them postName, slug and currentTabName keep
        // their defaults and userId stays 0.
        if (getArguments() != null) {
            postName = getArguments().getString("postName");
            slug = getArguments().getString("slug");
            userId = Constants.USER_ID;
            currentTabName = getArguments().getString("currentTabName");

        }
    }

    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Puts the three values in the arguments bundle, which onCreate reads back under the same
     * keys.
     */
    public static OpportunityFragment newInstance(String slug, String postName, String currentTabName) {
        OpportunityFragment opportunityFragment = new OpportunityFragment();
        Bundle args = new Bundle();
        args.putString("postName", postName);
        args.putString("slug", slug);
        args.putString("currentTabName", currentTabName);
        opportunityFragment.setArguments(args);
        return opportunityFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        View root = inflater.inflate(R.layout.fragment_opportunity, container, false);
        ButterKnife.bind(this, root);
        context = getActivity();
        searchView.setVisibility(View.GONE);
        return root;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs at most once per instance because of _hasLoadedOnce, and only if the fragment
        // is visible at this point.
        if (this.isVisible()) {
            if (!_hasLoadedOnce) {
                this._hasLoadedOnce = true;

                TYPE = "0,1";
                initView();
                setRefreshListeners();
                setAdapter();
                // Without a connection the scroll listener is not added here, and the empty view
                // and a message are shown instead.
                if (Utility.isConnectedToInternet(getActivity().getApplicationContext())) {
                    setScrollListeners();
                } else {
                    tv_no_record_found.setVisibility(View.VISIBLE);
                    rv_opportunities.setVisibility(View.GONE);
                    hideProgressBar();
                    ((OpportunityActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
                }
            }
        }
    }

    private void setScrollListeners() {
        // Relies on setAdapter having installed the layout manager, which is why onActivityCreated
        // calls setAdapter first.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_opportunities.getLayoutManager();
        rv_opportunities.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Loads the next page when no request is running, the last visible row is within
                // visibleThreshold of the end, a first page has loaded (pageNum past 1), the list
                // is off its top and the total is not yet reached. For example, with 25 items and
                // row 15 last visible, 25 <= 15 + 10 triggers the load.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                    // Set before onLoadMore so the scroll events that follow do not start a second
                    // load; onLoadMore clears it just before fetchPostData, which needs it false.
                    isLoading = true;
                    onLoadMore();
                }
            }
        });

    }

    private void setRefreshListeners() {
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // In filtered mode the refresh skips the connectivity check and reruns the
                // filtered search from page 1.
                if (mainfilter != null && mainfilter.equalsIgnoreCase("onActivityResult")) {
                    tv_no_record_found.setVisibility(View.GONE);
                    rv_opportunities.setVisibility(View.VISIBLE);
                    isRefreshing = true;
                    pageNum = 1;
                    // An in-flight request is cancelled so the new page 1 can start. Its onFailure
                    // returns early on cancel, and removeLoader drops the trailing entry and
                    // clears isLoading.
                    if (isLoading) {
                        nonLoggedInUserModelCall.cancel();
                        removeLoader();
                    }
                    isLoading = false;
                    isSamePage=true;
                    fetchPostData(mainfilter);
                } else {
                    if (Utility.isConnectedToInternet(getActivity().getApplicationContext())) {
                        tv_no_record_found.setVisibility(View.GONE);
                        rv_opportunities.setVisibility(View.VISIBLE);
                        isRefreshing = true;
                        pageNum = 1;
                        if (isLoading) {
                            nonLoggedInUserModelCall.cancel();
                            removeLoader();
                        }
                        isLoading = false;
                        isSamePage=true;
                        fetchPostData("");
                    } else {
                        // An offline refresh only stops the spinner and shows a message; the list
                        // stays as it is.
                        swipeContainer.setRefreshing(false);
                        ((OpportunityActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
                    }
                }
            }
        });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(context);
        rv_opportunities.setLayoutManager(linearLayoutManager);
        rv_opportunities.setHasFixedSize(true);
        allUpdateAdapter = new AllUpdateAdapter(commonPosts, getActivity());
        rv_opportunities.setAdapter(allUpdateAdapter);
    }


    /**
     * Starts the progress bar; the posts themselves come from the fetch that onResume starts, and
     * its response hides the bar.
     */
    private void initView() {
        list = new ArrayList<>();
        offset = 2;
        showProgressBar();
        getAllGroupsInfo(TYPE, "");
    }

    /**
     * Offline it stops the swipe spinner; otherwise it freezes the RecyclerView layout while a
     * swipe refresh is showing and unfreezes it when none is.
     */
    private void getAllGroupsInfo(String type, String search) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            stopRefresh();
        } else if (swipeContainer.isRefreshing()) {
            rv_opportunities.setLayoutFrozen(true);
        } else {
            rv_opportunities.setLayoutFrozen(false);
        }
    }


    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * Does nothing when the bar is absent or not shown, and any exception from stopping it is
     * swallowed so the callers' cleanup continues.
     */
    public void hideProgressBar() {
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stores the query in the shared static SERACH and records in searchOpen whether it has
     * non-blank text.
     */
    public void filterByText(String text) {
        SERACH = text;
        TYPE = "0,1";
        offset = 1;
        showProgressBar();
        if (text.trim().length() > 0) {
            searchOpen = true;
            getAllGroupsInfo(TYPE, SERACH);
        } else {
            getAllGroupsInfo(TYPE, "");
            searchOpen = false;
        }
    }

    /**
     * Resets the static TYPE and offset and clears list before calling getAllGroupsInfo; the swipe
     * container itself gets the separate listener from setRefreshListeners.
     */
    @Override
    public void onRefresh() {
        offset = 1;
        TYPE = "0,1";
        clearList(list);
        getAllGroupsInfo(TYPE, "");
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    private void clearList(List<GroupsAllResponseModel.Group> list) {
        if (null != list) {
            list.clear();
            list.addAll(list);
        }
    }

    /**
     * Called by the scroll listener with isLoading already true. A null row is appended as the
     * loading entry, then isLoading is cleared so fetchPostData will run; on success the response
     * handler's removeLoader takes that row off again.
     */
    @Override
    public void onLoadMore() {
        commonPosts.add(null);
        allUpdateAdapter.notifyItemInserted(commonPosts.size() - 1);
        isSamePage = true;

        if (mainfilter != null && mainfilter.equalsIgnoreCase("onActivityResult")) {
            tv_no_record_found.setVisibility(View.GONE);
            rv_opportunities.setVisibility(View.VISIBLE);
            isLoading = false;
            isSamePage=true;
            fetchPostData(mainfilter);
        } else {
            if (Utility.isConnectedToInternet(getActivity().getApplicationContext())) {
                tv_no_record_found.setVisibility(View.GONE);
                rv_opportunities.setVisibility(View.VISIBLE);
                isLoading = false;
                isSamePage=true;
                fetchPostData("");
            } else {
                // Offline, isLoading is still true from the scroll listener, so removeLoader drops
                // the null row and clears the flag, and a later scroll can retry.
                removeLoader();
            }
        }


    }

    /**
     * Removes the last entry of commonPosts, whatever it is, and only while isLoading is set.
     * notifyItemRemoved gets the new size, which is the removed row's old index: with 11 entries
     * it removes index 10 and notifies position 10.
     */
    private void removeLoader() {
        if (isLoading && !commonPosts.isEmpty()) {
            commonPosts.remove(commonPosts.size() - 1);
            allUpdateAdapter.notifyItemRemoved(commonPosts.size());
            allUpdateAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }


    @BindView(R.id.btn_filter)
    RadioButton btnFilter;

    @BindView(R.id.img_filter)
    ImageView imgFilter;

    @BindView(R.id.img_sort)
    ImageView imgSort;

    @BindView(R.id.btn_sort)
    RadioButton btnSort;

    @BindView(R.id.parent_filter_option)
    View filterOptionView;

    /**
     * Highlights the filter option, clears the sort highlight and opens FilterActivity with the
     * current tab name; the result comes back in onActivityResult.
     */
    @OnClick({R.id.btn_filter, R.id.img_filter})
    void onClickFilterClick() {
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        Intent filterActivity = new Intent(getContext(), FilterActivity.class);
        filterActivity.putExtra("from", currentTabName);
        startActivityForResult(filterActivity, Constants.FILTER_REQUEST_CODE);
        radioTextColor("filter");
    }


    /**
     * Only moves the highlight to sort; no request is made.
     */
    @OnClick({R.id.btn_sort, R.id.img_sort})
    void onClickSortClick() {
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        radioTextColor("sort");
    }

    /**
     * Compares case-insensitively, so the lower-case "filter" and "sort" from the callers match.
     * Null resets both texts to the plain colour, and any other value changes nothing.
     */
    private void radioTextColor(String filter) {
        if (filter == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (filter.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (filter.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from FilterActivity with the filter result code is used. Values are stored
        // here, and the search itself runs in onResume once identifier is set.
        if (requestCode == Constants.FILTER_REQUEST_CODE && resultCode == Constants.FILTER_RESULT_CODE) {
            if (data != null) {
                // If IDENTIFIER is missing, identifier becomes null, which TextUtils.isEmpty
                // treats as empty, so no filtered search runs.
                identifier = data.getStringExtra("IDENTIFIER");
                clearFilterREsult.setVisibility(View.VISIBLE);

                CITY = data.getStringExtra("CITY");
                COMPANY = data.getStringExtra("COMPANY");
                INDUSTRY = data.getStringExtra("INDUSTRY");
                APPLIEDOPP = data.getStringExtra("APPLIEDOPP");
                // isEmpty is called on these extras directly, so FilterActivity must send each of
                // them; an empty author falls back to "0".
                AUTHOR = !data.getStringExtra("AUTHOR").isEmpty() ? data.getStringExtra("AUTHOR") : "0";
                // On the jobs tab, empty ranges get defaults: CTC 0 to 100 and experience 0 to 20.
                // Other tabs pass the values through as given.
                if(currentTabName.toString().equalsIgnoreCase("jobs")){
                    CTCFROM = !data.getStringExtra("CTC_FROM").isEmpty()?data.getStringExtra("CTC_FROM"):"0";
                    CTCTO = !data.getStringExtra("CTC_TO").isEmpty()?data.getStringExtra("CTC_TO"):"100";
                    EXPERIENCEFROM = !data.getStringExtra("EXPERIENCE_FROM").isEmpty()?data.getStringExtra("EXPERIENCE_FROM"):"0";
                    EXPERIENCETO = !data.getStringExtra("EXPERIENCE_TO").isEmpty()?data.getStringExtra("EXPERIENCE_TO"):"20";
                }else{
                    CTCFROM = data.getStringExtra("CTC_FROM");
                    CTCTO = data.getStringExtra("CTC_TO");
                    EXPERIENCEFROM = data.getStringExtra("EXPERIENCE_FROM");
                    EXPERIENCETO = data.getStringExtra("EXPERIENCE_TO");
                }
                // On the internships tab, an empty stipend defaults to 0 to 100 and an empty
                // duration to 0 to 12.
                if(currentTabName.toString().equalsIgnoreCase("Internships")){
                    STIPENDFROM =  !data.getStringExtra("STIPEND_FROM").isEmpty()?data.getStringExtra("STIPEND_FROM"):"0";
                    STIPENDTO = !data.getStringExtra("STIPEND_TO").isEmpty()?data.getStringExtra("STIPEND_TO"):"100";
                    DURATIONFROM = !data.getStringExtra("DURATION_FROM").isEmpty()?data.getStringExtra("DURATION_FROM"):"0";
                    DURATIONTO = !data.getStringExtra("DURATION_TO").isEmpty()?data.getStringExtra("DURATION_TO"):"12";
                }else{
                    STIPENDFROM =  data.getStringExtra("STIPEND_FROM");
                    STIPENDTO = data.getStringExtra("STIPEND_TO");
                    DURATIONFROM = data.getStringExtra("DURATION_FROM");
                    DURATIONTO = data.getStringExtra("DURATION_TO");
                }
                POSTTYPE = data.getStringExtra("POSTTYPE");
                USERID = data.getStringExtra("USERID");
                // The page comes from the result, 1 when absent; onResume still resets it to 1
                // before the filtered fetch.
                pageNum = data.getIntExtra("page",1);
            }
        }
    }


    private void fetchPostData(String mainfilter) {
        // One request at a time: a call made while isLoading is set is dropped, not queued.
        if (!isLoading) {
            isLoading = true;
            showProgressBar();
            this.mainfilter = mainfilter;
            // The tab name is matched case-insensitively: Leads and Internships map to their own
            // post types, and every other name maps to jobs.
            if(currentTabName.toString().equalsIgnoreCase("Leads")){
                postType = "business_leads";
            }else if(currentTabName.toString().equalsIgnoreCase("Internships")){
                postType = "internships";
            }else{
                postType = "jobs";
            }

            // The stored mainfilter also decides the mode for later refreshes and load-mores, so
            // it must not be null here. In filtered mode USERID must be numeric or parseInt
            // throws, and isSamePage is cleared so onResume does not replace these results.
            if (this.mainfilter.equalsIgnoreCase("onActivityResult")) {
                nonLoggedInUserModelCall = new ApiManager().getService(context).getSearchResultForPposts( String.valueOf(pageNum),  "10", Integer.parseInt(USERID),  postType,  COMPANY,  INDUSTRY,  CITY,  "",  "",  EXPERIENCEFROM,  EXPERIENCETO,  CTCFROM,  CTCTO,  DURATIONFROM,  DURATIONTO,  STIPENDFROM,  STIPENDTO,  String.valueOf(AUTHOR),  APPLIEDOPP);
                isSamePage=false;
            } else {
                // Unfiltered mode passes the mainfilter text, empty from every shown caller,
                // together with the userId read in onCreate.
                nonLoggedInUserModelCall = new ApiManager().getService(context).getSearchResult(  "10", pageNum + "", postType, "opportunities", userId, this.mainfilter);
            }

            nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
                @Override
                public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                    // The trailing entry comes off first, while isLoading still holds: the loader
                    // row onLoadMore appended, or on page 1 an old post the clear below drops.
                    removeLoader();
                    isLoading = false;
                    AllPosts allPostsResponseModel = response.body();
                    if (allPostsResponseModel != null) {
                        if (allPostsResponseModel.getPostsStatus().getCode().equals("200")) {
                            // A refresh clears the list and stops the swipe spinner.
                            if (isRefreshing) {
                                isRefreshing = false;
                                commonPosts.clear();
                                swipeContainer.setRefreshing(false);
                            }
                            // Page 1 replaces the whole list and re-enables paging.
                            if (pageNum == 1) {
                                commonPosts.clear();
                                isLoadedCompletely = false;
                            }
                            // An empty list gets a null at index 0 before any posts, so the first
                            // post sits at index 1.
                            if (commonPosts.isEmpty()) {
                                commonPosts.add(null);
                            }

                            // A non-empty page is appended and advances pageNum by one. For
                            // example, after page 1 loads, pageNum is 2 and the list holds the
                            // leading null and that page's posts.
                            if (allPostsResponseModel.getPostsData().getPostAl().size() > 0) {
                                pageNum++;
                                commonPosts.addAll(allPostsResponseModel.getPostsData().getPostAl());
                                rv_opportunities.setVisibility(View.VISIBLE);
                                tv_no_record_found.setVisibility(View.GONE);
                            } else if (commonPosts.size() <= 1) {
                                tv_no_record_found.setVisibility(View.VISIBLE);
                                rv_opportunities.setVisibility(View.GONE);
                            }
                            allUpdateAdapter.notifyDataSetChanged();
                        } else {
                            // A code other than 200 shows the empty view but leaves the list and
                            // pageNum unchanged.
                            tv_no_record_found.setVisibility(View.VISIBLE);
                        }


                        // Paging stops once the posts listed (the leading null is none) reach
                        // the server's total_count. parseInt throws if total_count is not numeric.
                        if (allPostsResponseModel.getPostsData() != null && allPostsResponseModel.getPostsData().getTotal_count() != null
                                && commonPosts.size() - 1 >= Integer.parseInt(allPostsResponseModel.getPostsData().getTotal_count())) {
                            isLoadedCompletely = true;
                        }

                    }
                    // Runs whether or not a body arrived, so the spinners always stop.
                    isRefreshing = false;
                    stopRefresh();
                    hideProgressBar();
                }

                @Override
                public void onFailure(Call<AllPosts> call, Throwable t) {
                    // A cancelled call belongs to a refresh that has already cleaned up and
                    // started a new request, so it must not touch the shared flags.
                    if (call.isCanceled()) {
                        return;
                    }
                    isRefreshing = false;
                    stopRefresh();
                    hideProgressBar();
                    removeLoader();
                    isLoading = false;
                    // After a failure, paging stops until a page-1 response clears this flag.
                    isLoadedCompletely = true;
                }
            });
        }

    }

    @OnClick(R.id.btn_clear_filterresult)
    public void clearFilterResult() {
        // Returns to unfiltered mode from page 1; the empty mainfilter makes later refreshes and
        // load-mores unfiltered too. If a request is still running, fetchPostData does nothing.
        pageNum = 1;
        isSamePage=true;
        fetchPostData("");
        clearFilterREsult.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume and on each return to the fragment. A pending filter result
        // takes precedence and starts the filtered search; otherwise page 1 is reloaded unfiltered
        // only while isSamePage is true.
        if (!TextUtils.isEmpty(identifier)) {
            clearFilterREsult.setVisibility(View.VISIBLE);
            pageNum = 1;
            identifier = "";
            isSamePage=false;
            fetchPostData("onActivityResult");
        }else {
            if(isSamePage){
                pageNum = 1;
                fetchPostData("");
            }
        }

    }



}
