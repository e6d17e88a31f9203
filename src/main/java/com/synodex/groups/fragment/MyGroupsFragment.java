/*
 * Shows the current user's groups in a paged, pull-to-refresh list that can be filtered by type or
 * by search text. Every load goes through getMyGroupsInfo, which sends the user id, type list,
 * page size, page number and search text, then handles the reply in its callback. A page-1 reply
 * rebuilds the list and adapter through setGroupsView, while later pages are appended in place.
 * The shared state is offset (the page to ask for), TYPE, the static SERACH text and list:
 * refresh, type and text filters reset offset to 1 before fetching, and onLoadMore raises it.
 * Tapping a card saves the group's details to shared preferences before opening GroupActivity.
 */
package com.synodex.groups.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.groups.GroupActivity;
import com.synodex.groups.adapter.AllGroupsAdapter;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupsAllResponseModel;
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

public class MyGroupsFragment extends Fragment implements AllGroupsAdapter.OnCardSelectionListener, InfiniteAdapter.OnLoadMoreListener, AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so the current search text is shared by every instance of this fragment; onLoadMore
     * sends it again so that later pages keep the same search.
     */
    private static String SERACH = "";
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    Activity context;
    List<GroupsAllResponseModel.Group> list;
    AllGroupsAdapter adapterAdapter;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Comma-separated type list sent as the type parameter; initView, filterByText and onRefresh
     * put it back to this value, and getMyGroupsInfo stores whatever type it is given.
     */
    private String TYPE = "0,1,2";
    /**
     * Data of the last accepted page-1 reply; setGroupsView copies its groups into list.
     */
    private GroupsAllResponseModel.Data data;

    public boolean isLoading = false;
    private boolean searchOpen = false;
    /**
     * 1-based number of the page to request; a reply is applied only while its page number is not
     * above this value.
     */
    private int offset = 1;
    /**
     * Makes the first load happen once, whichever of onResume or setUserVisibleHint first finds
     * the fragment visible.
     */
    private boolean _hasLoadedOnce = false;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;

    public MyGroupsFragment() {
    }

    public static MyGroupsFragment newInstance() {
        MyGroupsFragment fragment = new MyGroupsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_groups, container, false);
        // Binding must come first: swipeContainer and the other bound fields are null until this
        // runs.
        ButterKnife.bind(this, view);
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // fetch data
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    /**
     * Starts again from an empty list at page 1, with all types and no search text.
     */
    private void initView() {
        list = new ArrayList<>();
        offset = 1;
        TYPE = "0,1,2";
        showProgressBar();
        getMyGroupsInfo(TYPE, "");
    }

    /**
     * Copies each group of data into a new Group tagged with filter (empty when null) and appends
     * it to list. It then builds a new adapter and layout manager on every call, so a page-1 reply
     * replaces what the RecyclerView showed.
     */
    private void setGroupsView(String filter) {
        if (list != null) {

            if (data != null && data.getGroups() != null) {
                for (int i = 0; i < data.getGroups().size(); i++) {
                    GroupsAllResponseModel.Group group = new GroupsAllResponseModel.Group();
                    group.setDescription(data.getGroups().get(i).getDescription());
                    // The group type is stored as its text form via String.valueOf.
                    group.setGroupType(String.valueOf(data.getGroups().get(i).getGroupType()));
                    group.setMembersCount(data.getGroups().get(i).getMembersCount());
                    group.setName(data.getGroups().get(i).getName());
                    group.setGroupImageUrl(data.getGroups().get(i).getGroupImageUrl());
                    group.setCreatorId(data.getGroups().get(i).getCreatorId());
                    group.setGroupId(data.getGroups().get(i).getGroupId());
                    group.setIsMember(data.getGroups().get(i).getIsMember());
                    group.setIsAdmin(data.getGroups().get(i).getIsAdmin());
                    group.setGroupThreadId(data.getGroups().get(i).getGroupThreadId());
                    if (filter != null) {
                        group.setFilter(filter);
                    } else {
                        group.setFilter("");
                    }
                    list.add(group);
                }

            }

            rv_groups.setHasFixedSize(true);
            adapterAdapter = new AllGroupsAdapter(context, list, this, this, "MyGroupsFragment", filter);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);
        }

        // The listeners go on the adapter just created; without setOnLoadMoreListener the new
        // adapter would not call onLoadMore.
        adapterAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onCardClick(GroupsAllResponseModel.Group group) {
        Intent intent = new Intent(getActivity(), GroupActivity.class);
        // Preferences are written before startActivity, so GroupActivity can read them when it
        // starts.
        setValueToSharedPref(group);
        startActivity(intent);
    }

    @Override
    public void onJoinNowClick(GroupsAllResponseModel.Group group, int position) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // fetch data
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    /**
     * Requests one page for type and search at the current offset. Without a connection it shows a
     * message and ends any refresh, with no request sent.
     */
    public void getMyGroupsInfo(String type, String search) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(ll_all_groups_fragment, "check internet conenection");
            stopRefresh();
        } else {
            // The layout is frozen while pull-to-refresh is showing, so the list cannot scroll
            // while it is being reset; every reply and every failure unfreezes it.
            if (swipeContainer.isRefreshing()) {
                rv_groups.setLayoutFrozen(true);
            } else {
                rv_groups.setLayoutFrozen(false);
            }
            TYPE = type;
            Map<String, String> mapData = new HashMap<>();
            mapData.put("user_id", String.valueOf(Constants.USER_ID));
            mapData.put("type", type);
            mapData.put("per_page", Constants.ITEMS_LIMIT_GROUP);
            // The page is captured when the request is made, so the callback compares it with
            // offset as it stands when the reply arrives. Example: page 3 is in flight, the user
            // refreshes and offset drops to 1; the page-3 reply then fails page <= offset and is
            // dropped.
            final int page = offset;
            mapData.put("page", String.valueOf(page));
            mapData.put("search", search);

            Call<GroupsAllResponseModel> call = new ApiManager().getService(context).getMyGropusList(mapData);

            call.enqueue(new Callback<GroupsAllResponseModel>() {
                @Override
                public void onResponse(Call<GroupsAllResponseModel> call, Response<GroupsAllResponseModel> response) {

                    if (response.body() != null) {
                        GroupsAllResponseModel model = response.body();

                        // The status is compared ignoring case; any other status leaves the list
                        // unchanged but still ends the busy state below.
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            stopRefresh();
                            // An empty first page is only acted on when the message matches
                            // exactly, ignoring case; other empty pages leave the list as it is.
                            if (model.getData().getGroups() == null || model.getData().getGroups().size() == 0) {
                                if (page == 1 && model.getStatus().getMessage().equalsIgnoreCase("No groups found.")) {

                                    int currSize = list.size();
                                    clearList(list);
                                    list.add(null);
                                    if (page == 1) {
                                        data = model.getData();
                                        setGroupsView(type);
                                    } else {
                                        if (!getActivity().isFinishing()) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    adapterAdapter.notifyItemRemoved(currSize);
                                                    adapterAdapter.notifyItemRangeInserted(2, list.size() + 2);
                                                }
                                            });
                                        }
                                    }
                                    // Shows the empty-state view after the list has been rebuilt
                                    // with no groups.
                                    noRecordFound(true);

                                } else if (page > 1 && page <= offset) {
                                    // A later page brought nothing: the loading row has gone.
                                    adapterAdapter.notifyItemRemoved(list.size());
                                }


                            } else {
                                // Groups arrived, so the empty-state view is hidden before the
                                // list changes.
                                noRecordFound(false);
                                if (page == 1) {
                                    clearList(list);
                                    // Each page-1 load puts a null entry at position 0, ahead of
                                    // the copied groups.
                                    list.add(null);
                                    data = model.getData();
                                    setGroupsView(type);
                                } else if (page <= offset) {
                                    // Later pages are appended to the existing list without a
                                    // reset.
                                    // The loading row comes back below the new rows, so the
                                    // next page loads when the user scrolls to it.
                                    final int currSize = list.size();
                                    list.addAll(model.getData().getGroups());
                                    // Load-more was turned off by onLoadMore when this page was
                                    // requested; it is turned back on only once the page has
                                    // arrived.
                                    adapterAdapter.setShouldLoadMore(true);
                                    // Example: with 11 entries before and 10 groups added, this
                                    // passes start 11 and count 21 - 11 + 1 = 11, one more than
                                    // the rows added.
                                    adapterAdapter.moreDataLoaded(currSize, list.size() - currSize + 1);
                                }
                            }

                        }
                    }
                    // Runs after every reply, including a null body or a failed status, so the
                    // progress bar, refresh spinner and frozen layout never stay on.
                    hideProgressBar();
                    stopRefresh();
                    rv_groups.setLayoutFrozen(false);
                }

                // A failed call changes no list data; it only ends the busy state.
                @Override
                public void onFailure(Call<GroupsAllResponseModel> call, Throwable t) {
                    rv_groups.setLayoutFrozen(false);
                    hideProgressBar();
                    stopRefresh();
                }
            });

        }

    }

    /**
     * The adapter reports a new type filter: the search text is cleared and paging restarts at
     * page 1, and getMyGroupsInfo records the new type.
     */
    @Override
    public void onTypeClick(String type) {
        SERACH = "";
        offset = 1;
        showProgressBar();
        getMyGroupsInfo(type, "");
    }

    /**
     * Text that is blank after trimming sends an empty search; otherwise the untrimmed text is
     * sent. searchOpen records which case applied.
     */
    public void filterByText(String text) {
        SERACH = text;
        TYPE = "0,1,2";
        offset = 1;
        showProgressBar();
        if (text.trim().length() > 0) {
            searchOpen = true;
            getMyGroupsInfo(TYPE, SERACH);
        } else {
            getMyGroupsInfo(TYPE, "");
            searchOpen = false;
        }
    }

    /**
     * Clears the list and notifies the adapter first, so old rows disappear before the reply
     * arrives. The adapter is null until the first page-1 reply has built it.
     */
    @Override
    public void onRefresh() {
        offset = 1;
        TYPE = "0,1,2";
        SERACH = "";
        clearList(list);
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
        getMyGroupsInfo(TYPE, "");
    }

    /**
     * Only touches the spinner when it is showing, so every code path can call this.
     */
    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    private void clearList(List<GroupsAllResponseModel.Group> list) {
        if (list != null) {
            list.clear();
            list.addAll(list);
        }
    }

    void noRecordFound(boolean flag) {
        tv_no_record_found.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Values are stored as strings under fixed keys; String.valueOf turns a null reference into
     * the text "null".
     */
    private void setValueToSharedPref(GroupsAllResponseModel.Group group) {
        Utility.storeToSharedPref(context, "GROUP_ID", String.valueOf(group.getGroupId()));
        Utility.storeToSharedPref(context, "CREATOR_ID", String.valueOf(group.getCreatorId()));
        Utility.storeToSharedPref(context, "IS_MEMBER", String.valueOf(group.getIsMember()));
        Utility.storeToSharedPref(context, "GROUP_NAME", String.valueOf(group.getName()));
        Utility.storeToSharedPref(context, "THREAD_ID", String.valueOf(group.getGroupThreadId()));
        Utility.storeToSharedPref(context, "MEMBER_COUNT", String.valueOf(group.getMembersCount()));
        Utility.storeToSharedPref(context, "IS_ADMIN", String.valueOf(group.getIsAdmin()));
    }

    /**
     * Waits one second, then asks for the next page. Load-more is turned off after the request is
     * enqueued, so the adapter does not fire again until a reply turns it back on.
     */
    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");
        final int currSize = list.size();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                offset++;
                getMyGroupsInfo(TYPE, SERACH);

                adapterAdapter.setShouldLoadMore(false);
            }
        }, 1000);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * Does nothing when the bar is null or not shown; exceptions thrown while stopping it are
     * ignored.
     */
    public void hideProgressBar() {
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ex) {

            }

        }
    }
}
