/*
 * Shows the received mentorship requests in a RecyclerView, loaded page by page. onViewCreated
 * sets up views, adapter, scroll and swipe listeners in that order, then fetches page 1.
 * fetchPostData requests pageNum and applies only the reply to the latest call: a reply for page 1
 * replaces the list, and each successful reply appends rows and advances pageNum. Scrolling near
 * the end appends a null loading row and fetches the next page, and removeLoader drops that row
 * when any reply arrives. Swipe-refresh and setData reset paging to page 1, while the filter and
 * sort buttons only switch checked states, tints and text colors.
 */
package com.synodex.mentorship.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.mentorship.adapter.MentorReceivedRequestAdaptor;
import com.synodex.mentorship.model.MentorShipModel;
import com.synodex.mentorship.model.MentorUserList;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentReceivedMentorReq extends Fragment {

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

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

    @BindView(R.id.rl_scrolling_cards)
    RecyclerView mentorRv;


    @BindView(R.id.tv_no_record_found)
    View tv_no_record;


    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Latest request; the callbacks ignore replies from any other call.
     */
    private Call<MentorShipModel> nonLoggedInUserModelCall;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * True while a null loading row sits at the end of mentorData; removeLoader depends on that.
     */
    public boolean isLoading = false;
    ArrayList<MentorUserList> mentorData = new ArrayList<>();
    /**
     * Loading starts when the last visible row is within this many rows of the end.
     */
    private int visibleThreshold = 10;
    /**
     * pageNum is the next page to request; count is the server's total from the last successful
     * reply and starts at 0.
     */
    private int pageNum = 1, count;
    private boolean isLoadedCompletely = false, isRefreshing = false;
    MentorReceivedRequestAdaptor adaptor;


    private LinearLayoutManager linearLayoutManager;

    /**
     * Attaches an empty arguments bundle.
     */
    public static Fragment getInstance() {
        Fragment fragment = new FragmentReceivedMentorReq();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mentorship, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setAdapter();
        setScrollListeners();
        setRefreshListeners();
        fetchPostData();
    }

    private void setRefreshListeners() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, only the spinner is stopped; online, paging is reset to page 1 before
                // fetching.
                if (Utility.isConnectedToInternet(getActivity())) {
                    isLoadedCompletely = false;
                    isLoading = false;
                    isRefreshing = true;
                    pageNum = 1;
                    fetchPostData();
                } else {
                    refreshlayout.setRefreshing(false);
                }
            }
        });
    }

    private void setScrollListeners() {

        // Reads the layout manager set in setAdapter, so setAdapter must run first or this would
        // be null.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mentorRv.getLayoutManager();

        mentorRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView1, int dx, int dy) {
                super.onScrolled(recyclerView1, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: 10 items with row 3 last visible gives 10 <= 13, so a load is due.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Load more only after the first page has arrived and the list is scrolled away from the top
                    if (pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        if (!isLoadedCompletely) {
                            // Set before onLoadMore so further scroll events do not start another
                            // load.
                            isLoading = true;
                            onLoadMore();
                        }
                    }
                }
            }
        });
    }

    public void setAdapter() {

        // Also kept in the field of the same name, which setScrollListeners shadows with its own
        // local.
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        mentorRv.setLayoutManager(linearLayoutManager);
        mentorRv.setHasFixedSize(true);
        adaptor = new MentorReceivedRequestAdaptor(mentorData, getActivity());
        mentorRv.setAdapter(adaptor);
    }

    public void fetchPostData() {
        if (Utility.isConnectedToInternet(getActivity())) {
            showProgressBar();
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", "" + Constants.USER_ID);
            // Requests page pageNum with a page size of 10. The reply is placed by the page it
            // answers, since the first load and a tab selection can both ask for page 1 at once.
            final int page = pageNum;
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getReceivedMentorRequest(SynodexApplication.TOKEN, page, Constants.ITEMS_LIMIT);
            nonLoggedInUserModelCall.enqueue(new Callback<MentorShipModel>() {
                @Override
                public void onResponse(Call<MentorShipModel> call, Response<MentorShipModel> response) {
                    // Example: the first load and a tab selection both ask for page 1; only the
                    // later call's reply is applied.
                    if (call != nonLoggedInUserModelCall) return;

                    hideProgressBar();
                    MentorShipModel mentorShipModel = response.body();

                    // Spinner and loading row are cleared before the body is read, so this happens
                    // for any reply, including non-200 ones.
                    refreshlayout.setRefreshing(false);
                    isRefreshing = false;
                    removeLoader();
                    if (mentorShipModel != null) {
                        // Only a status code of 200 changes the list or page number.
                        if (Integer.parseInt((mentorShipModel.getStatus().getCode())) == 200) {

                            // total number of received requests reported by the server
                            count = Integer.parseInt(mentorShipModel.getData().getCount());
                            if (page == 1)
                                mentorData.clear();

                            if (isRefreshing) {
                                isRefreshing = false;
                                mentorData.clear();
                            }

                            // Example: a reply for page 2 sets pageNum to 3.
                            pageNum = page + 1;
                            removeLoader();
                            mentorData.addAll(mentorShipModel.getData().getRequests());
                            adaptor.notifyDataSetChanged();
                        }

                        // Stop paging once every request reported by the server is in the list
                        if (mentorShipModel.getData() != null && mentorData.size() >= Integer.parseInt(mentorShipModel.getData().getCount())) {
                            isLoadedCompletely = true;
                        }
                    }
                    // The empty-state view shows while count is 0, including after a failure
                    // before any successful reply.
                    showNoRecord(count != 0);
                }

                @Override
                public void onFailure(Call<MentorShipModel> call, Throwable t) {
                    if (call != nonLoggedInUserModelCall) return;
                    hideProgressBar();
                    refreshlayout.setRefreshing(false);
                    isRefreshing = false;
                    removeLoader();
                    // After a failure no further pages load until a refresh or setData resets this
                    // flag.
                    isLoadedCompletely = true;
                    showNoRecord(count != 0);
                }
            });
        } else {
            // Offline, the error goes to the empty-state view and any loading row is removed.
            Utility.displayErrorMessage(tv_no_record, getResources().getString(R.string.error_internet_connection));
            removeLoader();
        }
    }

    public void showNoRecord(boolean bool) {
        // true hides the empty-state view; false shows it.
        tv_no_record.setVisibility(bool ? View.GONE : View.VISIBLE);
    }

    private void removeLoader() {
        if (isLoading) {
            // Removes the last row, which is the null loading row onLoadMore appended.
            mentorData.remove(mentorData.size() - 1);
            adaptor.notifyItemRemoved(mentorData.size());
            adaptor.notifyDataSetChanged();
            setLoaded();
        }
    }


    public void onLoadMore() {
        try {
            // The null entry is the loading row; it must stay last so removeLoader takes off the
            // right one.
            mentorData.add(null);
            adaptor.notifyItemInserted(mentorData.size() - 1);
            fetchPostData();
        } catch (Exception e) {
        }
    }

    private void setLoaded() {
        isLoading = false;
    }


    private void initViews() {
        // Hides the divider and its button, and starts both radio labels in the muted color.
        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);
        btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
    }

    @OnClick({R.id.parent_btn_filter, R.id.btn_filter})
    void onClickFilterClick() {
        // Checks filter, tints its icon with the primary color, clears the sort icon's tint and
        // shows the filter options.
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.VISIBLE);
        radioTextColor("filter");
    }

    @OnClick({R.id.parent_btn_sort, R.id.btn_sort})
    void onClickSortClick() {
        // Mirror of the filter click: sort is checked and tinted, filter is cleared and the filter
        // options are hidden.
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.GONE);
        radioTextColor("sort");
    }

    /**
     * Matches case-insensitively, so "filter" selects the FILTER branch; null mutes both labels
     * and any other text changes nothing.
     */
    private void radioTextColor(String text) {
        if (text == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (text.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));

        } else if (text.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }

    }

    /**
     * Reloads from page 1; a successful first page clears the list. isLoadedCompletely is reset so
     * further pages can load.
     */
    public void setData() {
        pageNum = 1;
        isLoadedCompletely = false;
        fetchPostData();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Acts only when the bar exists and is shown; exceptions from stopping it are ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }
}
