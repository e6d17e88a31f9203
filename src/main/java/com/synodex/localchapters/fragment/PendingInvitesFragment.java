package com.synodex.localchapters.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.model.PendingInviteResponseModel;
import com.synodex.localchapters.adapter.AllGroupsAdapter;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows pending local-chapter invites in a paged list and acts as its own listener for card taps,
 * load-more, filter clicks and pull-to-refresh.
 */
public class PendingInvitesFragment extends Fragment implements AllGroupsAdapter.OnCardSelectionInviteListener, InfiniteAdapter.OnLoadMoreListener, AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener {
    Activity context;
    private String TYPE = "0";
    public boolean isLoading = false;

    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.swipeContainer)

    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;

    List<PendingInviteResponseModel.Invite> list;
    AllGroupsAdapter adapterAdapter;
    private boolean searchOpen = false;
    /**
     * Static, so it is shared by every instance. It holds the last search text, which onLoadMore
     * reuses for later pages.
     */
    private static String SERACH = "";
    /**
     * This is the 1-based page number sent as "page". Page 1 replaces the rows; higher pages
     * append to them.
     */
    private int offset = 1;
    private PendingInviteResponseModel.Data data;
    /**
     * Ensures setUserVisibleHint triggers the first load only once.
     */
    private boolean _hasLoadedOnce = false;

    public static PendingInvitesFragment newInstance() {
        PendingInvitesFragment fragment = new PendingInvitesFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_groups, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        list = new ArrayList<PendingInviteResponseModel.Invite>();
        swipeContainer.setOnRefreshListener(this);
        // With no connection nothing is requested here, and the list stays empty until a refresh
        // or the visibility hook.
        if (Utility.isConnectedToInternet(getActivity())) {
            initView();
        }
    }

    private void initView() {
        offset = 1;
        TYPE = "0";
        showProgressBar();

        getPendingInviteInfo(TYPE, "");
    }

    /**
     * Copies each invite field by field into a new Invite tagged with filter (null becomes ""),
     * appends it, then builds a fresh adapter. Lines 125-126 run even when data is null, so an
     * adapter must already exist then.
     */
    private void setRequestsView(String filter){
        if (data != null) {
            for (int i = 0; data.getInvites() != null && i < data.getInvites().size(); i++) {
                PendingInviteResponseModel.Invite invites = new PendingInviteResponseModel.Invite();
                invites.setDescription(data.getInvites().get(i).getDescription());
                invites.setGroupType(String.valueOf(data.getInvites().get(i).getGroupType()));
                invites.setName(data.getInvites().get(i).getName());
                invites.setGroupImageUrl(data.getInvites().get(i).getGroupImageUrl());
                invites.setCreatorId(data.getInvites().get(i).getCreatorId());
                invites.setGroupId(data.getInvites().get(i).getGroupId());
                if (filter != null) {
                    invites.setFilter(filter);
                } else {
                    invites.setFilter("");
                }
                list.add(invites);
            }
            rv_groups.setHasFixedSize(true);
            adapterAdapter = new AllGroupsAdapter(context, list, PendingInvitesFragment.this,
                    PendingInvitesFragment.this, "PendingInvitesFragment", filter);

            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);

        }
        adapterAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }

    public void getPendingInviteInfo(String type, String search) {

        if (!Utility.isConnectedToInternet(getActivity()))
            stopRefresh();
        else {
            // Freezes layout and scrolling while a pull-to-refresh is in flight.
            if (swipeContainer.isRefreshing()) {
                rv_groups.setLayoutFrozen(true);
            } else {
                rv_groups.setLayoutFrozen(false);
            }
            TYPE = type;
            SERACH = search;
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            // The request always sends type "0". The type argument only updates TYPE and tags the
            // rows.
            params.put("type", "0");
            // With 10 per page, page 2 covers items 11-20.
            params.put("per_page", Constants.ITEMS_LIMIT_GROUP);
            final int page = offset;
            params.put("page", String.valueOf(page));
            params.put("search", search);
            params.put("is_local_chapter", "1");
            ApiManager manager = new ApiManager();
            Call<PendingInviteResponseModel> call = manager.getService(context).getPendingInvitesList(params);
            call.enqueue(new Callback<PendingInviteResponseModel>() {
                @Override
                public void onResponse(Call<PendingInviteResponseModel> call, Response<PendingInviteResponseModel> response) {
                    rv_groups.setLayoutFrozen(false);
                    // A null body skips all handling except hiding the progress bar.
                    if (response.body() != null) {
                        hideProgressBar();
                        PendingInviteResponseModel pendingInviteResponseModel = response.body();
                        if (pendingInviteResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            stopRefresh();
                            // A zero count on page 1 empties the list and shows the empty view. On
                            // later pages it only notifies the adapter.
                            if (pendingInviteResponseModel.getData().getCount() == 0) {

                                if (page == 1) {
                                    list.clear();
                                    data = pendingInviteResponseModel.getData();
                                    setRequestsView(type);
                                    noRecordFound(true);

                                } else {

                                    final int currSize = list.size();
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                adapterAdapter.notifyItemRemoved(currSize);
                                                adapterAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            } else if (pendingInviteResponseModel.getData().getInvites() != null && pendingInviteResponseModel.getData().getInvites().size() != 0) {
                                noRecordFound(false);
                                if (page == 1) {
                                    // clearList leaves the list empty before the new first page is
                                    // applied.
                                    clearList(list);
                                    data = pendingInviteResponseModel.getData();
                                    setRequestsView(type);

                                } else if (page <= offset) {
                                    // Invites appended here skip setRequestsView, so they get no
                                    // filter tag. The loading row comes back below them, so the
                                    // next page loads when the user scrolls to it.
                                    final int currSize = list.size();
                                    list.addAll(pendingInviteResponseModel.getData().getInvites());
                                    adapterAdapter.setShouldLoadMore(true);
                                    adapterAdapter.moreDataLoaded(currSize, list.size() - currSize + 1);
                                }
                            } else if (page > 1 && page <= offset) {
                                // A later page brought nothing: the loading row has gone.
                                adapterAdapter.notifyItemRemoved(list.size());
                            }

                        }
                    }
                    hideProgressBar();
                }

                @Override
                public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                    rv_groups.setLayoutFrozen(false);
                    hideProgressBar();
                    noRecordFound(true);
                    stopRefresh();
                }
            });

            // Runs right after enqueue, so the swipe spinner is cleared before the response
            // arrives.
            stopRefresh();
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * Does nothing when the bar is unbound or not shown. Exceptions from stopping it are ignored.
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
     * After one second, advances the page and fetches with TYPE and SERACH. The adapter is told
     * of the new rows when the answer arrives.
     */
    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");

        int currSize = list.size();
        // This Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                offset = offset + 1;
                getPendingInviteInfo(TYPE, SERACH);
                adapterAdapter.setShouldLoadMore(false);
            }

        }, 1000);

    }

    @Override
    public void onInviteCardClick(int groupId, String response, int position) {
        acceptOrInvite(groupId, response, position);
    }

    /**
     * Sends the user's response for groupId. On success it shows a toast and reloads from page 1.
     * The position argument is not used.
     */
    private void acceptOrInvite(int groupId, String response, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("group_id", String.valueOf(groupId));
        params.put("response", response);
        ApiManager apiManager = new ApiManager();
        Call<PendingInviteResponseModel> call = apiManager.getService(context).getPendingInvitesResponse(params);
        showProgressBar();

        call.enqueue(new Callback<PendingInviteResponseModel>() {
            @Override
            public void onResponse(Call<PendingInviteResponseModel> call, Response<PendingInviteResponseModel> response) {
                hideProgressBar();
                if (response.body() != null) {
                    PendingInviteResponseModel pendingInviteResponseModel = response.body();
                    if (pendingInviteResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(context, pendingInviteResponseModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        Utility.displayErrorMessage(ll_all_groups_fragment, pendingInviteResponseModel.getStatus().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                hideProgressBar();
                // Any exception thrown while showing the error is only printed.
                try {
                    Utility.displayErrorMessage(ll_all_groups_fragment, t.getLocalizedMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });


    }

    @Override
    public void onTypeClick(String type) {
        showProgressBar();
        offset = 1;
        getPendingInviteInfo(type, "");
    }

    /**
     * text must be non-null. Whitespace-only text sends "" on page 1 and on later pages.
     */
    public void filterByText(String text) {
        SERACH = text;
        this.TYPE = "0";
        this.offset = 1;
        showProgressBar();
        if (text.trim().length() > 0) {
            searchOpen = true;
            getPendingInviteInfo(this.TYPE, text);
        } else {
            getPendingInviteInfo(this.TYPE, "");
            searchOpen = false;
        }
    }

    @Override
    public void onRefresh() {
        offset = 1;
        TYPE = "0";
        getPendingInviteInfo(TYPE, "");
        stopRefresh();
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Empties list_. The addAll then copies from the same, already empty list, so it adds nothing.
     * Null is ignored.
     */
    private void clearList(List<PendingInviteResponseModel.Invite> list_) {

        if (list_ != null) {
            list_.clear();
            list_.addAll(list_);
        }
    }

    void noRecordFound(boolean show) {
        if (show) {
            tv_no_record_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_record_found.setVisibility(View.GONE);

        }
    }

    /**
     * Every value is stored as a string, so a null name becomes "null".
     */
    private void setValueToSharedPref(GroupsAllResponseModel.Group group) {
        Utility.storeToSharedPref(context, "GROUP_ID", String.valueOf(group.getGroupId()));
        Utility.storeToSharedPref(context, "CREATOR_ID", String.valueOf(group.getCreatorId()));
        Utility.storeToSharedPref(context, "IS_MEMBER", String.valueOf(group.getIsMember()));
        Utility.storeToSharedPref(context, "GROUP_NAME", String.valueOf(group.getName()));
        Utility.storeToSharedPref(context, "THREAD_ID", String.valueOf(group.getGroupThreadId()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisible() && !_hasLoadedOnce) {
            _hasLoadedOnce = true;
            initView();
        }
    }
}
