/*
 * Shows the local-chapter groups of Constants.USER_ID in a paged, pull-to-refresh list with
 * optional text search. The first load runs once, from whichever of onResume or setUserVisibleHint
 * first finds the fragment visible. That load, onRefresh, onTypeClick and filterByText all reset
 * offset to 1 and call getMyGroupsInfo, while onLoadMore raises offset after a one-second delay to
 * fetch the next page. On a successful page 1, getMyGroupsInfo rebuilds the adapter through
 * setGroupsView; on later pages it appends to the shared list and notifies the adapter. Tapping a
 * card stores the group's details in shared preferences and opens GroupActivity.
 */
package com.synodex.localchapters.fragment;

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
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.localchapters.GroupActivity;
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

public class MyGroupsFragment extends Fragment  implements AllGroupsAdapter.OnCardSelectionListener, InfiniteAdapter.OnLoadMoreListener, AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Current search text, reused by onLoadMore so later pages belong to the same search. It is
     * static, so every instance shares it.
     */
    private static String SERACH = "";
    AllGroupsAdapter adapterAdapter;
    @BindView(R.id.rv_groups) RecyclerView rv_groups;
    @BindView(R.id.tv_no_record_found) View tv_no_record_found;
    List<GroupsAllResponseModel.Group> list;
    /**
     * Last type passed to getMyGroupsInfo. initView, filterByText and onRefresh reset it to "0".
     */
    private String TYPE="0";
    public boolean isLoading=false;
    private  boolean searchOpen=false;
    Activity context;
    @BindView(R.id.swipeContainer) SwipeRefreshLayout swipeContainer;
    private GroupsAllResponseModel.Data data;
    @BindView(R.id.progressBar) SmoothProgressBar progressBar;
    @BindView(R.id.ll_all_groups_fragment) LinearLayout ll_all_groups_fragment;
    /**
     * The 1-based page to request. onLoadMore increments it, and each request copies it into a
     * final local.
     */
    private int offset=1;
    /**
     * Lets both onResume and setUserVisibleHint start the first load without running it twice.
     */
    private boolean _hasLoadedOnce = false;

    public MyGroupsFragment() {
    }

    /**
     * Returns a new instance of this fragment.
     */
    public static MyGroupsFragment newInstance() {
        MyGroupsFragment fragment = new MyGroupsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_all_groups, container, false);
        ButterKnife.bind(this, rootView);
        swipeContainer.setOnRefreshListener(this);
        // The activity is captured here and later used for the adapter, the API service and the
        // shared preferences.
        context=getActivity();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only when the fragment is visible; if it is not visible yet, setUserVisibleHint
        // can do the first load later.
        if (isVisible() && !_hasLoadedOnce) {
            _hasLoadedOnce = true;
            initView();
        }
    }

    private void initView() {
        // A fresh list that setGroupsView later hands to the adapter; pagination appends to this
        // same object.
        list = new ArrayList<>();
        offset=1;
        TYPE = "0";
        showProgressBar();
        getMyGroupsInfo(TYPE, "");
    }

    /**
     * Copies each group of data into a new Group tagged with the filter (empty string when null),
     * appends it to list and installs a new adapter over list. Because nothing is cleared here,
     * the page-1 path in getMyGroupsInfo clears list before calling it.
     */
    private void setGroupsView(String filter) {
        if (list!=null) {
            if (data!=null && data.getGroups()!=null) {
                for (int i = 0; i < data.getGroups().size(); i++) {
                    GroupsAllResponseModel.Group group = new GroupsAllResponseModel.Group();
                    group.setDescription(data.getGroups().get(i).getDescription());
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

            // A new adapter is created on every call, so each page-1 load resets the adapter's
            // state and the listeners attached below.
            rv_groups.setHasFixedSize(true);
            adapterAdapter = new AllGroupsAdapter(context, list, this, this, "MyGroupsFragment", filter);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);

        }
        adapterAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);

    }

    @Override
    public void onCardClick(GroupsAllResponseModel.Group group) {

        Intent intent=new Intent(getActivity(), GroupActivity.class);
        // The group's ids are written before the activity starts, so they are already in place
        // when GroupActivity opens.
        setValueToSharedPref(group);
        startActivity(intent);
    }

    @Override
    public void onJoinNowClick(GroupsAllResponseModel.Group group, int position) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Covers pager-style hosts that report visibility through this hint rather than through
        // onResume.
        super.setUserVisibleHint(isVisibleToUser);

        if (this.isVisible() && !_hasLoadedOnce) {
            _hasLoadedOnce = true;

            initView();
        }
    }

    /**
     * The request always sends type "0" and is_local_chapter "1". The type argument is kept in
     * TYPE and passed to setGroupsView as the filter. Without a connection it shows an error and
     * stops the swipe spinner without sending anything.
     */
    public void getMyGroupsInfo(final String type, String search) {

        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(ll_all_groups_fragment, "check internet conenection");
            stopRefresh();
            return;
        }

        // Freezes the layout while a pull-to-refresh request is in flight. onRefresh has already
        // emptied the list, and both callbacks unfreeze the layout.
        if (swipeContainer.isRefreshing()) {
            rv_groups.setLayoutFrozen(true);
        } else {
            rv_groups.setLayoutFrozen(false);
        }

        TYPE=type;
        Map<String,String> map=new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("type", "0");
        map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        // Captures offset now, so the reply is matched to the page it asked for. For example, page
        // 2 is requested and offset then reaches 3; the reply still has page 2, page <= offset
        // holds, and it is appended.
        final int page = offset;
        map.put("page", String.valueOf(page));
        map.put("search", search);
        map.put("is_local_chapter", "1");

        ApiManager manager=new ApiManager();
        Call<GroupsAllResponseModel> call=manager.getService(context).getMyGropusList(map);
        call.enqueue(new Callback<GroupsAllResponseModel>() {
            @Override
            public void onResponse(Call<GroupsAllResponseModel> call, Response<GroupsAllResponseModel> response) {
                rv_groups.setLayoutFrozen(false);
                stopRefresh();
                // With a null body or a status other than SUCCESS, nothing changes except that the
                // progress bar is hidden.
                if (response.body() != null) {
                    GroupsAllResponseModel model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        stopRefresh();
                        // Cases: page 1 with groups clears the list and rebuilds the adapter; page
                        // 3 with groups appends. Page 1 with no groups and the message "No groups
                        // found." empties the list, rebuilds over it and shows the empty view. An
                        // empty later page removes the loading row.
                        if (model.getData().getGroups() != null && model.getData().getGroups().size() != 0) {
                            noRecordFound(false);
                            // Each non-empty later page is appended and the adapter is notified.
                            if (page == 1) {
                                clearList(list);
                                data = model.getData();
                                setGroupsView(type);
                            } else if (page <= offset) {

                                // The loading row comes back below the new rows, so the next
                                // page loads when the user scrolls to it.
                                final int currSize = list.size();
                                list.addAll(model.getData().getGroups());
                                adapterAdapter.setShouldLoadMore(true);
                                // With 10 rows shown and 10 new ones, this is called with (10,
                                // 11); the extra one accounts for the loading row.
                                adapterAdapter.moreDataLoaded(currSize, list.size()-currSize+1);
                            }
                        } else if (page == 1 && model.getStatus().getMessage().equalsIgnoreCase("No groups found.")) {
                            final int currentSize = list.size();
                            clearList(list);
                            if (page == 1) {
                                data = model.getData();
                                setGroupsView(type);
                            } else {
                                if(!getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Notify the adapter that an item was removed.
                                            adapterAdapter.notifyItemRemoved(currentSize);

                                            // Notify the adapter that the data has been inserted.
                                            adapterAdapter.notifyItemRangeInserted(1, list.size() + 1);
                                        }
                                    });
                                }
                            }
                            noRecordFound(true);

                        } else if (page > 1 && page <= offset) {
                            // A later page brought nothing: the loading row has gone.
                            adapterAdapter.notifyItemRemoved(list.size());
                        }

                    }
                }
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<GroupsAllResponseModel> call, Throwable t) {
                rv_groups.setLayoutFrozen(false);
                hideProgressBar();
                stopRefresh();

            }
        });

    }

    @Override
    public void onTypeClick(String type) {

        offset=1;
        SERACH="";
        showProgressBar();
        getMyGroupsInfo(type,"");
    }

    /**
     * Text that trims to empty requests with an empty search, and searchOpen records which mode is
     * active. Offset and type reset so results start from page 1.
     */
    public void filterByText(String s) {

        SERACH=s;
        TYPE="0";
        offset=1;
        showProgressBar();

        if (s.trim().length()>0) {
            searchOpen = true;
            getMyGroupsInfo(TYPE, SERACH);
        } else {

            getMyGroupsInfo(TYPE,"");
            searchOpen=false;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, type "0" and empty search text before refetching.
        offset=1;
        SERACH="";
        TYPE = "0";
        // The list and adapter are emptied before the request, so old rows vanish while the
        // spinner shows.
        clearList(list);
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
        getMyGroupsInfo(TYPE, "");
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Empties the list in place, so the adapter that holds the same object sees the change.
     */
    private void clearList(List<GroupsAllResponseModel.Group> list) {
        if (list!=null){
            list.clear();
            list.addAll(list);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden view takes no space.
     */
    void noRecordFound(boolean visible) {
        tv_no_record_found.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each value is converted with String.valueOf and stored under its fixed key.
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

    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");
        final int currSize=list.size();
        // Runs on the calling thread's looper after one second. setShouldLoadMore(false) then
        // blocks further load-more triggers until a non-empty page turns it back on in onResponse.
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

    public void hideProgressBar() {
        // Does nothing when the bar is null or not shown, and any exception from stopping it is
        // ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {

                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }
}
