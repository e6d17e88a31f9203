/*
 * Shows the user's sent mentorship requests as a paged list with pull-to-refresh and load-more on
 * scroll. onViewCreated wires the views, adapter, scroll and refresh listeners, then calls
 * fetchPostData for the current pageNum. mentorData is the list the adapter draws, and the fields
 * pageNum, isLoading, isRefreshing and isLoadedCompletely hold the paging state they share. The
 * scroll listener appends a null footer through onLoadMore, and the reply handler removes it with
 * removeLoader, adds the page and advances pageNum. The filter and sort tabs only change which tab
 * looks selected and whether the filter panel shows.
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
import com.synodex.mentorship.adapter.MentorSentRequestAdaptor;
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

public class FragmentSendMentorReq extends Fragment {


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
    @BindView(R.id.divider_btn_best_seller)
    View divider_btn_best_seller;
    @BindView(R.id.btn_renown)
    View btn_best_seller;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record;
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView mentorRv;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    public boolean isLoading = false;
    MentorSentRequestAdaptor adaptor;
    ArrayList<MentorUserList> mentorData = new ArrayList<>();
    private Call<MentorShipModel> nonLoggedInUserModelCall;
    private int lastVisibleItem;
    private int visibleThreshold = 10;
    private int pageNum = 1;
    private LinearLayoutManager linearLayoutManager;
    private int totalItemCount;
    private boolean isLoadedCompletely = false;
    private boolean isRefreshing = false;
    private int count = 0;


    /**
     * Returns a new fragment with an empty argument Bundle, so getArguments is non-null even
     * though no keys are read.
     */
    public static Fragment getInstance() {
        FragmentSendMentorReq fragment = new FragmentSendMentorReq();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mentorship, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The order matters: setAdapter installs the LinearLayoutManager that setScrollListeners
     * reads, so swapping them would hand the listener a null layout manager.
     */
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
                if (Utility.isConnectedToInternet(getActivity())) {
                    // Offline pulls only stop the spinner. Otherwise paging state is reset so the reply
                    // to page 1 replaces the list.
                    isLoadedCompletely = false;
                    isLoading = false;
                    isRefreshing = true;
                    pageNum = 1;
                    if (nonLoggedInUserModelCall != null) {
                        nonLoggedInUserModelCall.cancel();
                    }
                    fetchPostData();
                } else {
                    refreshlayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The local linearLayoutManager shadows the field but is the same instance, set on mentorRv by
     * setAdapter.
     */
    private void setScrollListeners() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mentorRv.getLayoutManager();
        mentorRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Loads more only when no page is in flight, the first page has already arrived
                // (pageNum != 1) and the list is scrolled off its top item; e.g. 20 items with
                // item 10 last visible gives 20 <= 10 + 10, so the next page is fetched.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    if (!isLoadedCompletely) {
                        // isLoading is set before the request so later scroll events cannot queue
                        // a second page; removeLoader clears it when the reply or failure comes
                        // back.
                        isLoading = true;
                        onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * mentorData is shared by reference with the adapter, so later changes to the list plus a
     * notify call are how rows get updated.
     */
    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        mentorRv.setLayoutManager(linearLayoutManager);
        mentorRv.setHasFixedSize(true);
        mentorData.clear();
        adaptor = new MentorSentRequestAdaptor(mentorData, getActivity(), this);
        mentorRv.setAdapter(adaptor);
    }

    /**
     * Passing true (there is data) hides the empty-state view, and false shows it.
     */
    public void showNoRecord(boolean isData) {
        int visibility = isData ? View.GONE : View.VISIBLE;
        tv_no_record.setVisibility(visibility);

    }


    /**
     * Offline, it shows the connection error and drops any loading footer without a request, so
     * pageNum stays where it was.
     */
    public void fetchPostData() {

        if (Utility.isConnectedToInternet(getActivity())) {

            if (!isLoading && !isRefreshing) {
            }
            showProgressBar();
            HashMap<String, String> params = new HashMap<>();

            params.put("user_id", Constants.USER_ID + "");
            // Pages are requested 10 at a time.
            // The reply is placed by the page it answers, since the first load and a tab
            // selection can both ask for page 1 at once.
            final int page = pageNum;
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getSentMentorRequest(SynodexApplication.TOKEN, page, Constants.ITEMS_LIMIT);
            nonLoggedInUserModelCall.enqueue(new Callback<MentorShipModel>() {
                @Override
                public void onResponse(Call<MentorShipModel> call, Response<MentorShipModel> response) {
                    // Footer removal happens before the list is cleared or extended, because it
                    // drops the last item on the assumption that the footer is still at the end.
                    hideProgressBar();
                    refreshlayout.setRefreshing(false);
                    isRefreshing = false;
                    removeLoader();

                    MentorShipModel mentorShipModel = response.body();
                    if (mentorShipModel != null) {
                        if (Integer.parseInt(mentorShipModel.getStatus().getCode()) == 200) {
                            count = Integer.parseInt(mentorShipModel.getData().getCount());
                            // A page 1 reply replaces the list, which covers pull-to-refresh,
                            // setData and the first load.
                            if (page == 1) {
                                mentorData.clear();
                            }
                            if (isRefreshing) {
                                isRefreshing = false;
                                mentorData.clear();
                            }
                            // pageNum is taken from the page answered, not incremented, so two
                            // page 1 replies both leave it at 2.
                            pageNum = page + 1;

                            removeLoader();
                            mentorData.addAll(mentorShipModel.getData().getRequests());
                            adaptor.notifyDataSetChanged();
                        }

                        // Paging stops once the list holds at least the server's count; e.g. count
                        // 25 with pages of 10, 10 and 5 gives 25 >= 25 after page 3.
                        if (mentorShipModel.getData() != null && mentorData.size() >= Integer.parseInt(mentorShipModel.getData().getCount()))
                            isLoadedCompletely = true;
                    }
                    // count keeps the value from the last successful reply, so a reply without a
                    // 200 code leaves the empty-state view as it was before.
                    tv_no_record.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onFailure(Call<MentorShipModel> call, Throwable t) {
                    // A refresh cancels the previous call; returning here keeps that cancelled
                    // callback from hiding the progress bar or changing state that the new request
                    // now owns.
                    if (call.isCanceled()) {
                        return;
                    }
                    hideProgressBar();
                    refreshlayout.setRefreshing(false);
                    isRefreshing = false;
                    removeLoader();
                    // After a failure, scrolling asks for no further pages until a refresh or
                    // setData resets isLoadedCompletely.
                    isLoadedCompletely = true;
                    tv_no_record.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }


            });

        } else {
            Utility.displayErrorMessage(tv_no_record, getResources().getString(R.string.error_internet_connection));
            removeLoader();

        }
    }

    /**
     * Only acts while a load-more is in flight, when the last item is the null footer added by
     * onLoadMore; a second call in the same reply does nothing because setLoaded has cleared
     * isLoading.
     */
    private void removeLoader() {
        if (isLoading) {
            mentorData.remove(mentorData.size() - 1);
            adaptor.notifyItemRemoved(mentorData.size());
            adaptor.notifyDataSetChanged();
            setLoaded();
        }
    }

    /**
     * Runs when Recycler View is asked for more data.
     * A null entry is appended as the loading footer until the page arrives.
     */
    public void onLoadMore() {
        try {
            mentorData.add(null);
            adaptor.notifyItemInserted(mentorData.size() - 1);
            // The request uses pageNum, which the previous reply has already moved to the next
            // page.
            fetchPostData();
        } catch (Exception e) {
        }
    }

    /**
     * Marks the current page load as finished.
     */
    private void setLoaded() {
        isLoading = false;

    }

    /**
     * Hides the renown button and its divider, and starts both tabs in the unselected text color.
     */
    private void initViews() {
        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);

        btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
    }

    /**
     * The filter button and its parent row both land here; selecting filter tints its icon, clears
     * the sort icon and shows the filter option panel.
     */
    @OnClick({R.id.btn_filter, R.id.parent_btn_filter})
    void onClickFilterClick() {

        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.VISIBLE);
        radioTextColor("filter");


    }

    /**
     * Mirror of the filter handler, except that the filter option panel is hidden.
     */
    @OnClick({R.id.btn_sort, R.id.parent_btn_sort})
    void onClickSortClick() {

        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.GONE);
        radioTextColor("sort");
    }


    /**
     * Colors the matching tab as selected and the other as unselected, ignoring case; null resets
     * both, and any other string changes nothing.
     */
    private void radioTextColor(String selected) {
        if (selected == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else {
            if (selected.equalsIgnoreCase("FILTER")) {
                btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            } else if (selected.equalsIgnoreCase("SORT")) {
                btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            }
        }
    }

    /**
     * Restarts paging from page 1 for callers outside the fragment; the page 1 reply then replaces
     * the list.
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

    /**
     * The null check covers callbacks that arrive after unbind has set progressBar to null, and it
     * only stops the bar while it is shown.
     */
    public void hideProgressBar() {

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
}
