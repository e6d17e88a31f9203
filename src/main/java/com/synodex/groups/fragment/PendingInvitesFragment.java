/*
 * Shows the signed-in user's pending group invites as a paged, pull-to-refresh list and sends the
 * user's answer to an invite back to the server. Loading starts from onViewCreated or the first
 * visible hint through initView, which resets to page 1 and calls getPendingInviteInfo. The
 * response callback either rebuilds the list and adapter through setRequestsView on page 1 or
 * appends to the shared list on later pages. The fields offset, TYPE, SERACH, list and
 * adapterAdapter carry state between requests, and onLoadMore advances offset one page at a time.
 */
package com.synodex.groups.fragment;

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
import com.synodex.groups.adapter.AllGroupsAdapter;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.model.PendingInviteResponseModel;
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

public class PendingInvitesFragment extends Fragment implements AllGroupsAdapter.OnCardSelectionInviteListener, InfiniteAdapter.OnLoadMoreListener, AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener {

    Activity context;

    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;

    AllGroupsAdapter adapterAdapter;
    List<PendingInviteResponseModel.Invite> list;
    /**
     * Default type filter, sent as the "type" request parameter and restored by initView,
     * onRefresh and filterByText.
     */
    private String TYPE = "0,1,2";
    public boolean isLoading = false;
    private boolean searchOpen = false;
    /**
     * One-based page number of the next request; each reset to 1 makes the next response rebuild
     * the list instead of appending.
     */
    private int offset = 1;
    private PendingInviteResponseModel.Data data;
    /**
     * Makes setUserVisibleHint start a load only the first time the fragment is visible.
     */
    private boolean _hasLoadedOnce = false;


     public static PendingInvitesFragment newInstance() {
        PendingInvitesFragment fragment = new PendingInvitesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_groups, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        list = new ArrayList<>();
        swipeContainer.setOnRefreshListener(this);

        if (Utility.isConnectedToInternet(getActivity())) {
            initView();

        }
    }

    private void initView() {
        // Resetting page and type here discards paging left from an earlier search or type filter.
        offset = 1;
        TYPE = "0,1,2";
        showProgressBar();
        getPendingInviteInfo(TYPE, "");
    }

    /**
     * Copies only description, group type, name, image URL, creator id and group id from each
     * server invite into new Invite objects appended after what list already holds. A null filter
     * is stored as "". A new adapter is built each time, so it is called only for page 1.
     */
    private void setRequestsView(String filter) {
        if (data != null) {
            for (int i = 0; data.getInvites() != null && i < data.getInvites().size(); i++) {
                PendingInviteResponseModel.Invite group = new PendingInviteResponseModel.Invite();
                group.setDescription(data.getInvites().get(i).getDescription());
                group.setGroupType(String.valueOf(data.getInvites().get(i).getGroupType()));
                group.setName(data.getInvites().get(i).getName());
                group.setGroupImageUrl(data.getInvites().get(i).getGroupImageUrl());
                group.setCreatorId(data.getInvites().get(i).getCreatorId());
                group.setGroupId(data.getInvites().get(i).getGroupId());
                if (filter != null) {
                    group.setFilter(filter);
                } else {
                    group.setFilter("");
                }
                list.add(group);
            }
            rv_groups.setHasFixedSize(true);

            adapterAdapter = new AllGroupsAdapter(context, list, this, this, "PendingInvitesFragment", filter);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);
        }

        adapterAdapter.setOnLoadMoreListener(this);

        swipeContainer.setOnRefreshListener(this);
    }


    public void getPendingInviteInfo(String type, String search) {


        // Offline, the call ends the refresh spinner and leaves the list as it is.
        if (!Utility.isConnectedToInternet(getActivity())) {
            stopRefresh();
            return;
        } else {
            // Layout is frozen while a pull-to-refresh reload is in flight; both callbacks
            // unfreeze it.
            if (swipeContainer.isRefreshing()) {
                rv_groups.setLayoutFrozen(true);
            } else {
                rv_groups.setLayoutFrozen(false);
            }
        }
        TYPE = type;
        SERACH = search;

        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("type", type);
        map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        // The page is captured before the async call so the callback can compare it with offset as
        // it is then. For example, if page 3 is in flight and a refresh sets offset back to 1,
        // page 3 > 1 and the stale response is not appended.
        final int page = offset;
        map.put("page", String.valueOf(page));
        map.put("search", search);
        new ApiManager().getService(context).getPendingInvitesList(map).enqueue(new Callback<PendingInviteResponseModel>() {
            @Override
            public void onResponse(Call<PendingInviteResponseModel> call, Response<PendingInviteResponseModel> response) {
                // A null body or a status other than "SUCCESS" leaves the list unchanged; only the
                // progress bar and frozen layout are reset below.
                if (response.body() != null) {
                    PendingInviteResponseModel model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        stopRefresh();
                        if (model.getData().getCount() != 0) {
                            if (model.getData().getInvites() != null && model.getData().getInvites().size() != 0) {
                                noRecordFound(false);
                                if (page == 1) {
                                    clearList(list);
                                    // A null entry is placed ahead of the invites that
                                    // setRequestsView appends.
                                    list.add(null);
                                    data = model.getData();
                                    setRequestsView(type);
                                } else if (page <= offset) {

                                    // The loading row comes back below the new rows, so the
                                    // next page loads when the user scrolls to it.
                                    int currSize = list.size();
                                    list.addAll(model.getData().getInvites());
                                    // Worked example: with 11 entries and 10 new invites, currSize
                                    // is 11 and the size becomes 21, so moreDataLoaded gets start
                                    // 11 and count 11.
                                    adapterAdapter.setShouldLoadMore(true);
                                    adapterAdapter.moreDataLoaded(currSize, list.size() - currSize + 1);
                                }
                            } else if (page > 1 && page <= offset) {
                                // A later page brought nothing: the loading row has gone.
                                adapterAdapter.notifyItemRemoved(list.size());
                            }
                        } else {
                            // A zero count on page 1 still builds the adapter around the single
                            // null entry and shows the empty-state view.
                            if (page == 1) {
                                list.clear();
                                list.add(null);
                                data = model.getData();
                                setRequestsView(type);
                                noRecordFound(true);

                            } else {


                                final int currentSize = list.size();
                                // The UI update is skipped once the hosting activity is gone or
                                // finishing.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            adapterAdapter.notifyDataSetChanged();
                                        }
                                    });

                                }

                            }

                        }


                    }
                }
                hideProgressBar();
                rv_groups.setLayoutFrozen(false);

            }

            @Override
            public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                // Any network failure shows the empty-state view, even when earlier pages are
                // still listed.
                rv_groups.setLayoutFrozen(false);
                hideProgressBar();
                noRecordFound(true);
                stopRefresh();
            }
        });
        stopRefresh();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {

        // Stops the bar only when it is visible; any exception from the bar is ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onInviteCardClick(int groupId, String response, int pos) {

        acceptOrInvite(groupId, response, pos);

    }

    /**
     * Sends the user's answer for one invite. The pos argument is not used. On success it shows
     * the server message and reloads page 1 through onRefresh, so the list is fetched again. On a
     * non-success status or a failure it shows the message in ll_all_groups_fragment.
     */
    private void acceptOrInvite(int groupId, String response, int pos) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", String.valueOf(groupId));
        map.put("response", response);
        Call<PendingInviteResponseModel> call = new ApiManager().getService(context).getPendingInvitesResponse(map);
        showProgressBar();
        call.enqueue(new Callback<PendingInviteResponseModel>() {
            @Override
            public void onResponse(Call<PendingInviteResponseModel> call, Response<PendingInviteResponseModel> response) {
                if (response.body() != null) {
                    PendingInviteResponseModel model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        Utility.displayErrorMessage(ll_all_groups_fragment, model.getStatus().getMessage());
                    }
                }
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<PendingInviteResponseModel> call, Throwable t) {
                hideProgressBar();
                try {
                    Utility.displayErrorMessage(ll_all_groups_fragment, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    @Override
    public void onTypeClick(String type) {
        // A new type restarts at page 1 with an empty search; getPendingInviteInfo stores the type
        // in TYPE.
        showProgressBar();
        offset = 1;
        getPendingInviteInfo(type, "");
    }

    /**
     * Static, so it is shared by every instance and outlives the fragment. Each request sets
     * it, and onLoadMore reuses it for later pages.
     */
    static private String SERACH = "";


    public void filterByText(String search) {
        // SERACH is set before the request so onLoadMore pages through the same text.
        SERACH = search;
        TYPE = "0,1,2";
        offset = 1;
        showProgressBar();
        // Text that is blank after trimming is sent as ""; other text is sent untrimmed.
        if (search.trim().length() > 0) {
            searchOpen = true;
            getPendingInviteInfo(TYPE, search);
        } else {
            getPendingInviteInfo(TYPE, "");
            searchOpen = false;

        }

    }


    @Override
    public void onRefresh() {


        // Pull-to-refresh and a successful invite answer both reload page 1 with the default types
        // and no search text.
        offset = 1;
        TYPE = "0,1,2";
        getPendingInviteInfo(TYPE, "");
        stopRefresh();

    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Clears the list passed in, which callers use to empty the shared invite list.
     */
    private void clearList(List<PendingInviteResponseModel.Invite> list) {

        if (list != null) {
            list.clear();
            list.addAll(list);

        }
    }

    void noRecordFound(boolean check) {
        tv_no_record_found.setVisibility(check ? View.VISIBLE : View.GONE);
    }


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
        // isVisible() is false before the view is attached, so a hint given earlier does not set
        // the flag and a later hint can start the load.
        if (this.isVisible() && !this._hasLoadedOnce) {
            this._hasLoadedOnce = true;
            initView();
        }

    }


    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");

        // The adapter is told about appended invites when the response arrives.
        final int currSize = list.size();
        Handler handler = new Handler();
        // The request is posted with a 1000 ms delay. offset is only advanced when it runs, and
        // load-more is turned off until a page with invites arrives and turns it back on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                offset++;
                getPendingInviteInfo(TYPE, SERACH);
                adapterAdapter.setShouldLoadMore(false);
            }
        }, 1000);


    }
}
