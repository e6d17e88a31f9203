/*
 * Shows a paged, searchable list of mentors from the server in a RecyclerView, with
 * pull-to-refresh, a search box and filter/sort toggle buttons. setData resets paging to page 1
 * and calls fetchPostData, which cancels any pending call, asks for a page of 20 and, on reply,
 * replaces mentorData (page 1) or appends to it, then notifies the adapter. The scroll listener
 * asks for later pages through onLoadMore while isLoading and isLoadedCompletely allow it, and
 * onResponse clears isLoading again through setLoaded. The parent FragmentMentorHome is held in a
 * static field set by getInstance, handed to the adapter, and told the mentorship status on each
 * successful reply.
 */
package com.synodex.mentorship.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.synodex.mentorship.adapter.SuggestedMentorAdaptor;
import com.synodex.mentorship.model.MentorShipModel;
import com.synodex.mentorship.model.MentorUserList;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.synodex.utils.Constants;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSuggestedMentor extends Fragment {

    /**
     * Guards against starting a second page load while one is pending. The scroll listener sets it
     * and setLoaded clears it.
     */
    public boolean isLoading = false;
    /**
     * Server total of mentors from the last successful reply. Zero makes the no-record view
     * visible.
     */
    public int count = 0;
    @BindView(R.id.rv_suggested_mentor)
    RecyclerView mentorRv;
    /**
     * The list given to the adapter. This fragment changes it in place and calls
     * notifyDataSetChanged afterwards. A null entry is the popup placeholder row.
     */
    ArrayList<MentorUserList> mentorData = new ArrayList<>();
    SuggestedMentorAdaptor adaptor;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record;
    @BindView(R.id.ic_search_icon)
    View ic_search_icon;

    @BindView(R.id.edtSearchText)
    AutoCompleteTextView edtSearchText;
    @BindView(R.id.btn_renown)
    View btn_best_seller;
    @BindView(R.id.btn_filter)
    RadioButton btnFilter;
    @BindView(R.id.btn_sort)
    RadioButton btnSort;
    @BindView(R.id.divider_btn_best_seller)
    View divider_btn_best_seller;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.parent_filter_option)
    View filterOptionView;

    /**
     * The next page is asked for once the last visible position is within 10 rows of the item
     * count.
     */
    private int visibleThreshold = 10; // Default
    private int totalItemCount;
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next page to request. It is 1 after setData and becomes page + 1 after a successful reply.
     */
    private int pageNum = 1;
    /**
     * Stops scroll loading. It is set when the loaded mentors reach the server total or a request
     * fails, and cleared by setData and refresh.
     */
    private boolean isLoadedCompletely = false;
    private boolean isRefreshing = false;
    private String searchText = "";
    /**
     * The one call in flight. Each fetch cancels it before replacing it.
     */
    private Call<MentorShipModel> nonLoggedInUserModelCall;
    /**
     * Static, so every instance shares it and the latest getInstance call decides which parent all
     * of them use.
     */
    static FragmentMentorHome mentorHome;

    public static Fragment getInstance(FragmentMentorHome parentFragment) {
        FragmentSuggestedMentor fragment_suggested_mentor = new FragmentSuggestedMentor();
        mentorHome = parentFragment;
        fragment_suggested_mentor.setArguments(new Bundle());
        return fragment_suggested_mentor;
    }

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.parent_search_view)
    View parent_search_view;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_suggested_mentor, container, false);
        ButterKnife.bind(this, view);
        // setAdapter on the next line installs a new LinearLayoutManager and reassigns this field,
        // so the scroll listener reads the new one.
        linearLayoutManager = (LinearLayoutManager) mentorRv.getLayoutManager();
        ic_search_icon.setClickable(true);
        setAdapter();

        return view;
    }

    /**
     * True only when the stored "becomementor" value parses to 3 or more. For example "2" gives
     * false and "3" gives true. A missing value gives false, and a non-numeric one makes parseInt
     * throw.
     */
    public boolean isCardDismissed() {
        String cardCount = Utility.getFromSharedPref(getActivity(),
                "becomementor");
        if (cardCount != null) {
            int count = Integer.parseInt(cardCount);
            Log.i("printlog", Utility.getFromSharedPref(getActivity(),
                    "becomementor"));
            if (count >= 3) {
                return true;
            } else
                return false;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtSearchText.setHint("search mentor");
        // Starts the first load before the scroll and refresh listeners are attached.
        setData();
        setScrollListeners();
        setRefreshListeners();

        edtSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action runs searchUser and returns false. Any other action returns
                // true, which marks it handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUser();
                    return false;
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * Reached from the search icon and from the keyboard search action. It takes the box text as
     * the query and reloads from page 1.
     */
    @OnClick(R.id.ic_search_icon)
    void searchUser() {
        Utility.hideSoftKeyboard(getActivity());
        searchText = edtSearchText.getText().toString();
        setData();
    }

    public void setData() {
        pageNum = 1;
        isLoadedCompletely = false;
        fetchPostData();
    }

    private void setRefreshListeners() {

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, only the spinner is stopped. The list and the current search stay
                // as they are.
                if (Utility.isConnectedToInternet(getActivity())) {
                    edtSearchText.setText("");
                    searchText = "";
                    isLoadedCompletely = false;
                    isLoading = false;
                    // Makes the next reply clear mentorData and stop the spinner.
                    isRefreshing = true;
                    setData();
                } else {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    private void setScrollListeners() {

        mentorRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // pageNum != 1 blocks scroll loads until a first page has arrived, and the
                // first-visible check needs the list scrolled off its top row. Example: with 20
                // items and the last visible row at 12, 20 <= 12 + 10, so a load starts.
                if (!isLoading && totalItemCount <= (lastVisibleItem
                        + visibleThreshold) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    if (!isLoadedCompletely) {
                        isLoading = true;
                        onLoadMore();
                    }

                }
            }

        });
    }

    public void setAdapter() {

        linearLayoutManager = new LinearLayoutManager(getActivity());
        mentorRv.setLayoutManager(linearLayoutManager);
        mentorRv.setHasFixedSize(true);

        adaptor = new SuggestedMentorAdaptor(mentorData, getActivity(), this, mentorHome);
        mentorRv.setAdapter(adaptor);
    }

    public void fetchPostData() {

        // When offline, the else branch clears isLoading and shows a connection error on the list.
        if (Utility.isConnectedToInternet(getActivity())) {

            if (!isLoading) {
                if (!isRefreshing) {
                } else {
                }
            }
            showProgressBar();
            // Page size 20 and the page number are sent as strings. searchText is empty when no
            // search is active. The reply is placed by the page it answers, since the first load
            // and a tab selection can both ask for page 1 at once.
            final int page = pageNum;
            // The cancelled call's onFailure sees isCanceled and returns without changing any
            // state.
            if (nonLoggedInUserModelCall != null) {
                nonLoggedInUserModelCall.cancel();
            }
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getMentors(String.valueOf(20),
                    page + "",
                    SynodexApplication.TOKEN, searchText);

            nonLoggedInUserModelCall.enqueue(new Callback<MentorShipModel>() {
                @Override
                public void onResponse(Call<MentorShipModel> call, Response<MentorShipModel> response) {
                    hideProgressBar();
                    // The page has arrived, so scrolling may ask for the next one.
                    setLoaded();
                    MentorShipModel model = response.body();
                    // A null body skips the list update, but the spinner, the adapter and the
                    // no-record view are still updated below.
                    if (model != null) {
                        if (Integer.parseInt(model.getStatus().getCode()) == 200) {
                            if (page == 1) {
                                mentorData.clear();
                            }
                            // Integer.parseInt throws if the server sends a non-numeric code or
                            // count.
                            count = Integer.parseInt(model.getData().getCount());
                            parent_search_view.setVisibility(View.VISIBLE);
                            // Only page 1 is requested after a refresh, so this clear comes after
                            // the page-1 clear and loses nothing new.
                            if (isRefreshing) {
                                mentorData.clear();
                                swipeContainer.setRefreshing(false);
                                isRefreshing = false;
                            }
                            // A status of 0 puts a null placeholder row at the head of the first
                            // page, which the adapter shows as the popup. It counts toward
                            // mentorData.size() in the completeness check below.
                            if (page == 1 && Integer.parseInt(model.getData().getMentorship_status()) == 0) {
                                mentorData.add(null);
                            }
                            // Runs on every reply with code 200, not just page 1, so the parent's
                            // tab follows the latest status.
                            mentorHome.updateMentorReceivedTab(Integer.parseInt(model.getData().getMentorship_status()));
                            // Uses the page this reply answers, so a reply to page 2 sets 3 even
                            // if pageNum changed meanwhile.
                            pageNum = page + 1;
                            mentorData.addAll(model.getData().getUsers());
                        }

                        // The list counts as fully loaded once its mentors, not counting the
                        // popup placeholder, reach the server total.
                        if (model.getData() != null && mentorData.size() - Collections.frequency(mentorData, null) >= Integer.parseInt(model.getData().getCount())) {
                            isLoadedCompletely = true;
                        }

                    }
                    // Also reached for a null body or a non-200 code, so the refresh spinner
                    // always stops on a response.
                    if (isRefreshing) {
                        swipeContainer.setRefreshing(false);
                        isRefreshing = false;
                    }
                    adaptor.notifyDataSetChanged();
                    tv_no_record.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onFailure(Call<MentorShipModel> call, Throwable t) {
                    // A cancelled call has been replaced by a newer one that owns the progress
                    // bar, so nothing is reset here.
                    if (call.isCanceled()) {
                        return;
                    }
                    hideProgressBar();
                    // After a failure scrolling asks for no more pages until setData or a refresh
                    // resets this flag.
                    isLoadedCompletely = true;
                    swipeContainer.setRefreshing(false);
                    isRefreshing = false;
                    tv_no_record.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            setLoaded();
            Utility.displayErrorMessage(mentorRv, getActivity().getResources().getString(R.string.error_internet_connection));
        }

    }

    /**
     * While isLoading, removes the last row of mentorData, refreshes the adapter and clears
     * isLoading. It expects that last row to exist.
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
     * Called by the scroll listener after it sets isLoading. Any exception from fetchPostData is
     * discarded here.
     */
    public void onLoadMore() {

        try {
            fetchPostData();
        } catch (Exception e) {

        }

    }

    private void setLoaded() {

        isLoading = false;
    }

    /**
     * Hides the renown button and its divider and greys both radio labels.
     */
    private void initViews() {
        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);
        btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));

    }

    /**
     * Bound to both the filter radio and its parent row. It checks filter, tints its icon, clears
     * the sort tint and shows the filter options panel.
     */
    @OnClick({R.id.parent_btn_filter, R.id.btn_filter})
    void onClickFilterClick() {
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.VISIBLE);
        radioTextColor("filter");

    }

    /**
     * The mirror of the filter click, except that it hides the filter options panel.
     */
    @OnClick({R.id.parent_btn_sort, R.id.btn_sort})
    void onClickSortClick() {
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        filterOptionView.setVisibility(View.GONE);
        radioTextColor("sort");

    }

    @OnClick(R.id.ic_clear_icon)
    void clearSearch() {
        Utility.hideSoftKeyboard(getActivity());
        // Reloads only when the box holds non-blank text. A blank box just hides the keyboard.
        if (edtSearchText.getText().toString().trim().length() > 0) {
            searchText = "";
            edtSearchText.setText("");
            setData();
        }
    }

    /**
     * Compares without regard to case. Null greys both labels, and any other string changes
     * nothing.
     */
    private void radioTextColor(String from) {
        if (from == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (from.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (from.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code MENTOR_WITHDRAW reloads from the first page. Other results are ignored.
        if (requestCode == Constants.MENTOR_WITHDRAW) {
            setData();
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Skips the call when the bar is unbound (null) or not shown. Exceptions from stopping it
        // are discarded.
        if (progressBar!=null&&progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }
}
