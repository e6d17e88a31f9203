/*
 * Shows a paged list of donation posts, or of life-membership posts when the launching intent
 * carries a "lifemembership" extra, with pull-to-refresh and loading on scroll. fetchPostData
 * requests page pageNum with 10 items per page, and its callback appends the results and advances
 * pageNum. Several fields work together here. isLoading is set while a trailing null loading row
 * is in the list (onLoadMore adds it, removeLoader removes it). isRefreshing makes the next
 * non-empty page replace the list. isLoadedCompletely stops scroll loading after an empty page or
 * a failed request. A null placeholder is kept at index 0 each time the list is refilled from
 * empty.
 */
package com.synodex.donation.activities;

import android.content.Context;
import android.os.Bundle;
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
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.donation.adapter.DonationsAdapter;
import com.synodex.donation.model.DonationList;
import com.synodex.donation.model.DonationsPostList;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DonationActivity extends DrawerBaseActivity implements OnLoadMoreListener {

    @BindView(R.id.rv_donation)
    RecyclerView rvDonation;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.fab_donation)
    FloatingActionButton fabDonation;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    /**
     * True from the scroll trigger until removeLoader runs; while it is true the last list entry
     * is the null loading row.
     */
    public boolean isLoading = false;
    boolean isLifeMembership=false;
    private LinearLayoutManager layoutManager;
    private ArrayList<DonationsPostList> donationList = new ArrayList<>();
    private DonationsAdapter donationsAdapter;
    /**
     * Next page to request; starts at 1 and goes up by one after each non-empty page.
     */
    private int pageNum = 1;
    private Context mContext;
    /**
     * How close to the end scrolling must get before loading starts: with 25 items and item 15 the
     * last visible one, 25 <= 15 + 10 triggers a load.
     */
    private int visibleThreshold = 10;
    private boolean isLoadedCompletely = false;
    private boolean isRefreshing = false;
    /** The last page request, cancelled when a refresh replaces a pending load-more. */
    private Call<DonationList> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_donation);
        ButterKnife.bind(this);
        mContext = this;
        toolbar_title.setText("Donations");
        // Only whether the extra is present matters; its value is never read.
        if(getIntent().hasExtra("lifemembership")){
            isLifeMembership=true;
            toolbar_title.setText("Life Membership");
        }

        setAdapter();
        setRefreshListeners();
        setScrollListeners();
        // When offline at start, no request is made and only the no-record view is shown.
        if (Utility.isConnectedToInternet(DonationActivity.this)) {
            fetchPostData();
        } else {
            tv_no_record_found.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvDonation.setLayoutManager(layoutManager);
        donationsAdapter = new DonationsAdapter(donationList, mContext);
        rvDonation.setAdapter(donationsAdapter);
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(DonationActivity.this)) {
                    // A refresh restarts from page 1. If a load-more request is pending, it is
                    // cancelled and its loading row is dropped.
                    isRefreshing = true;
                    pageNum = 1;
                    if (isLoading && call != null) {
                        call.cancel();
                        // This must run before isLoading is cleared below, because removeLoader
                        // only removes the row while isLoading is true.
                        removeLoader();
                    }
                    isLoading = false;
                    isLoadedCompletely = false;
                    fetchPostData();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void setScrollListeners() {
        rvDonation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // The last two checks need a first page already loaded. After one page of 10, the
                // list holds the null placeholder plus 10 items, so its size is 11, which passes
                // the size > 10 check.
                if (!isLoading && (totalItemCount <= ((lastVisibleItemPosition) + visibleThreshold)) && pageNum != 1 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely && (donationList.size() > 10)) {
                    // Close to the end of the list: load the next page
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    public void fetchPostData() {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("user_id", "" + Constants.USER_ID);
        queryParams.put("per_page", "10");
        queryParams.put("page", "" + pageNum);

        if (isLifeMembership) {
            toolbar_title.setText("Life Membership");
            queryParams.put("lifemembership", "1");
            queryParams.put("post_type", "donation");
            // The call is stored so that a refresh can cancel the most recent request.
            call = new ApiManager().getService(mContext).getLifeMemberShipList(queryParams);
        }else{
            queryParams.put("lifemembership", "0");
            queryParams.put("post_type", "donation");
            call = new ApiManager().getService(mContext).getLifeMemberShipList(queryParams);
        }

        call.enqueue(new Callback<DonationList>() {
            @Override
            public void onResponse(Call<DonationList> call, Response<DonationList> response) {
                DonationList donationData = response.body();
                // Requires a non-null body whose status code is "200". Otherwise the loading row is
                // dropped and the refresh spinner is stopped.
                if (donationData != null && donationData.getStatus().getCode().equalsIgnoreCase("200")) {

                    // An empty page leaves pageNum unchanged. On the first page it shows the
                    // no-record view; a later one only ends paging and drops its loading row.
                    if (donationData.getData().getData().size() > 0) {
                        // The old items are cleared only once new data has arrived, so an empty or
                        // failed refresh does not blank the list.
                        if (isRefreshing) {
                            isRefreshing = false;
                            donationList.clear();
                            refreshLayout.setRefreshing(false);
                        }
                        if (pageNum == 1) donationList.clear();
                        pageNum++;

                        // The loading row is removed before new items are appended, so it does not
                        // end up between old and new items.
                        removeLoader();
                        if (donationList.isEmpty()) {
                            // A refilled list always starts with a null entry, so the first page
                            // of 10 gives a size of 11.
                            donationList.add(null);
                        }

                        donationList.addAll(donationData.getData().getData());
                        donationsAdapter.notifyDataSetChanged();

                        tv_no_record_found.setVisibility(View.GONE);
                    }else{
                        removeLoader();
                        isLoadedCompletely = true;
                        // pageNum is still 1 only when no page has loaded yet, so the no-record
                        // view shows only then.
                        tv_no_record_found.setVisibility(pageNum == 1 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    removeLoader();
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DonationList> call, Throwable t) {
                // A call cancelled by a refresh returns early here, so it does not mark paging
                // complete or touch the loading row again.
                if (call.isCanceled()) {
                    return;
                }
                removeLoader();
                refreshLayout.setRefreshing(false);
                // Stops scroll loading after any failure; only a refresh resets this flag.
                isLoadedCompletely=true;
            }
        });

    }

    /**
     * Removes the last entry on the assumption that it is the loading row, which holds while
     * isLoading is true. The removal is reported at index size(), which is the old last index.
     */
    private void removeLoader() {
        if (isLoading == true) {
            donationList.remove(donationList.size() - 1);
            donationsAdapter.notifyItemRemoved(donationList.size());
            donationsAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    @Override
    public void onLoadMore() {
        try {
            // The null entry at the end becomes the loading row until removeLoader takes it out.
            donationList.add(null);
            donationsAdapter.notifyItemInserted(donationList.size() - 1);
            if (Utility.isConnectedToInternet(DonationActivity.this)) {
                fetchPostData();
            } else {
                // When offline, the loading row is dropped again, so a later scroll can retry.
                Utility.displayErrorMessage(tv_no_record_found, DonationActivity.this.getResources().getString(R.string.error_internet_connection));
                removeLoader();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
}
