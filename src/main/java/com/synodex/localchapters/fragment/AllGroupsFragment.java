/*
 * Shows a paged list of groups fetched from the server, with filtering by type and by search text,
 * pull-to-refresh, and a join action behind a confirmation dialog. Every load goes through
 * getAllGroupsInfo, which requests one page using the shared fields TYPE, offset and, from the
 * search and load-more paths, SERACH. Page 1 replaces the list and rebuilds the adapter through
 * setGroupsView, while later pages are appended in place. onLoadMore advances offset and turns off
 * further loading until a non-empty page arrives. The first load runs once, from whichever of
 * onActivityCreated or setUserVisibleHint sees the fragment visible first. Views are bound in
 * onCreateView, which must come before any load.
 */
package com.synodex.localchapters.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.localchapters.GroupActivity;
import com.synodex.localchapters.adapter.AllGroupsAdapter;
import com.synodex.localchapters.mvp.GroupsDataCallback;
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

public class AllGroupsFragment extends Fragment implements AllGroupsAdapter.OnCardSelectionListener, InfiniteAdapter.OnLoadMoreListener, GroupsDataCallback, AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Rows accumulated across pages. It stays null until the first initView().
     */
    List<GroupsAllResponseModel.Group> list;
    AllGroupsAdapter adapterAdapter;
    Activity context;
    /**
     * Search text that onLoadMore reuses for later pages. onTypeClick does not reset it.
     */
    private String SERACH = "";
    /**
     * Group type filter sent as "type". Every reset of the filters sets it back to "0".
     */
    private String TYPE = "0";
    public boolean isLoading = false;
    /**
     * Ensures the first load runs only once, even though two lifecycle paths can trigger it.
     */
    private boolean _hasLoadedOnce = false;
    /**
     * 1-based page number for the next request. onLoadMore increments it, and every reset sets it
     * back to 1.
     */
    private int offset = 1;
    /**
     * Data from the latest first-page response. setGroupsView copies its groups into list.
     */
    private GroupsAllResponseModel.Data data;
    private boolean searchOpen = false;
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;

    /**
     * The arguments bundle is empty, because the fragment takes no parameters.
     */
    public static AllGroupsFragment newInstance() {
        AllGroupsFragment fragment = new AllGroupsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_all_groups, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only if the fragment is already visible. Otherwise setUserVisibleHint does the
        // first load when the page is shown.
        if (isVisible() && !_hasLoadedOnce) {
            _hasLoadedOnce = true;
            TYPE = "0";
            initView();
        }

    }

    /**
     * Starts over with a new empty list at page 1 and fetches with the current TYPE and no search.
     */
    private void initView() {
        list = new ArrayList<>();
        offset = 1;
        showProgressBar();
        getAllGroupsInfo(TYPE, "");
    }

    /**
     * Copies each group from data into a new Group, turning the group type into a string, and
     * appends it to list. It then builds a new adapter and layout manager, so the view restarts
     * with these rows. It is called only for page-1 responses.
     */
    private void setGroupsView(String type) {
        if (list != null) {

            if (data != null && data.getGroups() != null) {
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

                    list.add(group);
                }
            }

            rv_groups.setHasFixedSize(true);

            adapterAdapter = new AllGroupsAdapter(context, list, this, this, "AllGroupsFragment", type);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);
        }
        // The listeners are attached again because the adapter is a new instance on each call.
        adapterAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onCardClick(GroupsAllResponseModel.Group group) {
        Intent intent = new Intent(getActivity(), GroupActivity.class);
        setValueToSharedPref(group);
        startActivity(intent);
    }

    @Override
    public void onJoinNowClick(GroupsAllResponseModel.Group item, int mPosition) {
        // Joining needs the user's confirmation. Yes in the dialog calls joinNow.
        AlertDialog("Are you sure want to join " + item.getName() + " ?", item);
    }

    @Override
    public GroupsAllResponseModel.Data getData() {
        return null;
    }

    @Override
    public void setData(GroupsAllResponseModel.Data data) {
        this.data = data;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility-hint path: the first load runs only when the view exists, the fragment is
        // shown to the user, and no load has run yet.
        if (this.isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            _hasLoadedOnce = true;
            initView();
        }
    }

    @Override
    public void onTypeClick(String type) {
        // Switching type returns to page 1 and sends an empty search. The response rebuilds the
        // list through setGroupsView.
        offset = 1;
        showProgressBar();
        getAllGroupsInfo(type, "");
    }

    public void getAllGroupsInfo(final String type, String search) {
        // When offline, only the refresh spinner stops and no request is made.
        if (!Utility.isConnectedToInternet(getActivity())) {
            stopRefresh();
        } else {
            // During a pull-to-refresh the list layout is frozen, so it neither lays out nor
            // scrolls while rows are being replaced. Both callbacks unfreeze it.
            if (swipeContainer.isRefreshing()) {
                rv_groups.setLayoutFrozen(true);
            } else {
                rv_groups.setLayoutFrozen(false);
            }
            TYPE = type;
            Map<String, String> map = new HashMap<>();
            map.put("user_id", String.valueOf(Constants.USER_ID));
            map.put("type", type);
            map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
            // Snapshot of the requested page, so the response is handled for that page even if
            // offset changes before it arrives.
            final int page = offset;
            map.put("page", String.valueOf(page));
            map.put("search", search);
            Call<GroupsAllResponseModel> call = new ApiManager().getService(context).getLocalChaptersList(map);
            call.enqueue(new Callback<GroupsAllResponseModel>() {
                @Override
                public void onResponse(Call<GroupsAllResponseModel> call, Response<GroupsAllResponseModel> response) {
                    rv_groups.setLayoutFrozen(false);
                    stopRefresh();
                    if (response.body() != null) {
                        GroupsAllResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            stopRefresh();
                            // For a non-empty page, page 1 replaces the list and rebuilds the
                            // adapter. A later page is appended only while page <= offset, so
                            // after a reset to 1 a late response for page 3 is dropped.
                            if (model.getData().getGroups() != null && model.getData().getGroups().size() != 0) {
                                if (page == 1) {
                                    clearList(list);
                                    data = model.getData();
                                    setGroupsView(type);
                                } else if (page <= offset) {
                                    // The loading row comes back below the new rows, so the
                                    // next page loads when the user scrolls to it.
                                    int currSize = list.size();
                                    list.addAll(model.getData().getGroups());
                                    adapterAdapter.setShouldLoadMore(true);
                                    // Example: 10 rows are shown and 10 arrive. currSize is 10 and
                                    // list becomes 20, so 20 - 10 + 1 = 11 items are reported: the
                                    // new rows plus the loading row.
                                    adapterAdapter.moreDataLoaded(currSize, list.size() - currSize + 1);
                                }
                                noRecordFound(false);
                            } else {
                                // An empty first page counts as "no records" only when the
                                // message matches this text, ignoring case. Any other empty page
                                // leaves the view unchanged.
                                if (page == 1 && model.getStatus().getMessage().equalsIgnoreCase("No local chapters found.")) {
                                    // clearList empties the list. setGroupsView below then
                                    // rebuilds the adapter from data, whose groups are empty or
                                    // null here, leaving no rows.
                                    int i = list.size();
                                    clearList(list);
                                    if (page == 1) {
                                        data = model.getData();
                                        setGroupsView(type);
                                    } else {
                                        adapterAdapter.notifyItemRemoved(i);
                                        adapterAdapter.notifyItemRangeInserted(1, (list.size() + 1));
                                    }
                                    noRecordFound(true);
                                } else if (page > 1 && page <= offset) {
                                    // A later page brought nothing: the loading row has gone.
                                    adapterAdapter.notifyItemRemoved(list.size());
                                }
                            }
                        } else {
                            // Any status other than SUCCESS, on any page, shows the no-record view
                            // without changing the list.
                            noRecordFound(true);
                        }
                    }
                    // Runs for every response, including one with no body.
                    hideProgressBar();

                }

                @Override
                public void onFailure(Call<GroupsAllResponseModel> call, Throwable t) {
                    // On a network failure the list is left as it was, and no message is shown.
                    rv_groups.setLayoutFrozen(false);
                    hideProgressBar();
                    stopRefresh();

                }
            });
        }
    }

    /**
     * Sends user_id and group_id through the service's leaveGroup call. On success the server's
     * message is toasted and onRefresh reloads page 1, so the groups are fetched again.
     */
    public void joinNow(String groupId) {

        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(rv_groups, getResources().getString(R.string.error_internet_connection));
            stopRefresh();

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", String.valueOf(Constants.USER_ID));
            map.put("group_id", groupId);
            Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).leaveGroup(map);
            showProgressBar();
            call.enqueue(new Callback<GroupDetailsResponseModel>() {
                @Override
                public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                    if (response.body() != null) {
                        GroupDetailsResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            onRefresh();
                        } else {
                            // A status other than SUCCESS also shows the no-record view, followed
                            // by the server's message.
                            noRecordFound(true);
                            Utility.displayErrorMessage(rv_groups, model.getStatus().getMessage());
                        }
                    }
                    hideProgressBar();


                }

                @Override
                public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                    // Any exception from showing the message is printed and swallowed, so the
                    // progress bar still hides.
                    try {
                        Utility.displayErrorMessage(rv_groups, t.getLocalizedMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideProgressBar();
                }
            });
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Skips a progress bar that is null or not shown. Exceptions while stopping it are
        // ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Builds and shows a two-button dialog. Cancel only dismisses it, and Yes joins the item's
     * group, passing its id as a string.
     */
    private void AlertDialog(String Message, final GroupsAllResponseModel.Group item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(Message);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                joinNow(String.valueOf(item.getGroupId()));
            }
        });

        AlertDialog alert = builder.create();

        alert.show();


    }

    // Reloads the groups from the server filtered by the search text
    public void filterByText(String search) {
        SERACH = search;
        TYPE = "0";
        offset = 1;
        showProgressBar();
        // Whitespace-only text sends an empty search, but SERACH keeps the raw text and onLoadMore
        // sends it for later pages. Example: "  " requests page 1 with search "" and page 2 with "
        // ".
        if (search.trim().length() > 0) {
            searchOpen = true;
            getAllGroupsInfo(TYPE, SERACH);
        } else {
            getAllGroupsInfo(TYPE, "");
            searchOpen = false;
        }
    }

    @Override
    public void onRefresh() {
        // Resets search, type and page, so refresh always returns to the unfiltered first page.
        SERACH = "";
        offset = 1;
        TYPE = "0";
        // The list is emptied and the adapter notified before the request, so old rows vanish at
        // once. list is null if no load has run yet, and clearList allows that.
        clearList(list);
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
        getAllGroupsInfo(TYPE, "");
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing())
            swipeContainer.setRefreshing(false);
    }

    /**
     * When list itself is passed, as in every call here, clear() also empties mlist, so addAll
     * adds nothing and the list ends empty. Does nothing when list is null.
     */
    private void clearList(List<GroupsAllResponseModel.Group> mlist) {
        if (list != null) {
            list.clear();
            list.addAll(mlist);
        }
    }

    /**
     * true shows the no-record view. false hides it as GONE, so it takes no space.
     */
    void noRecordFound(boolean flag) {
        tv_no_record_found.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    private void setValueToSharedPref(GroupsAllResponseModel.Group item) {
        // Each value is stored as a string under these keys for GroupActivity, which is
        // opened right after.
        Utility.storeToSharedPref(context, "GROUP_ID", String.valueOf(item.getGroupId()));
        Utility.storeToSharedPref(context, "CREATOR_ID", String.valueOf(item.getCreatorId()));
        Utility.storeToSharedPref(context, "IS_MEMBER", String.valueOf(item.getIsMember()));
        Utility.storeToSharedPref(context, "GROUP_NAME", String.valueOf(item.getName()));
        Utility.storeToSharedPref(context, "THREAD_ID", String.valueOf(item.getGroupThreadId()));
        Utility.storeToSharedPref(context, "MEMBER_COUNT", String.valueOf(item.getMembersCount()));
        Utility.storeToSharedPref(context, "IS_ADMIN", String.valueOf(item.getIsAdmin()));
    }

    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");
        final int currSize = list.size();
        // After a one-second delay on the Handler's thread, moves to the next page and fetches
        // with the current type and search. Load-more stays off until a non-empty later page turns
        // it back on with setShouldLoadMore(true). An empty later page leaves it off, so paging
        // stops there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                offset = offset + 1;
                getAllGroupsInfo(TYPE, SERACH);
                adapterAdapter.setShouldLoadMore(false);
            }
        }, 1000);

    }
}
