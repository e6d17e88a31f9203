/*
 * Shows groups fetched from the server in a paged RecyclerView, with pull-to-refresh, a type
 * filter, text search and a join action. Every fresh load (first display, refresh, type change,
 * search) resets offset to 1 and calls getAllGroupsInfo. A page-1 response replaces the rows and
 * builds a new adapter through setGroupsView, while onLoadMore raises offset and appends later
 * pages to the same list. The list, offset, data and the static TYPE and SERACH fields are shared
 * by all these paths, so later pages repeat the last type and search. Tapping a card writes the
 * group's values to shared preferences before opening GroupActivity.
 */
package com.synodex.groups.fragment;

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
import com.synodex.groups.GroupActivity;
import com.synodex.groups.adapter.AllGroupsAdapter;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.mvp.GroupsDataCallback;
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

public class AllGroupsFragment extends Fragment implements AllGroupsAdapter.OnCardSelectionListener,InfiniteAdapter.OnLoadMoreListener,GroupsDataCallback,AllGroupsAdapter.OnFilterClick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    Activity context;
    AllGroupsAdapter adapterAdapter;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;


    @BindView(R.id.ll_all_groups_fragment)
    LinearLayout ll_all_groups_fragment;

    /**
     * Backs the adapter directly. setGroupsView hands this same object to each new adapter, so
     * later pages appended here show up after a notify call. Index 0 holds a null entry, so group
     * rows start at index 1.
     */
    List<GroupsAllResponseModel.Group>list;
    public boolean isLoading = false;

    /**
     * Guards the first load, so onActivityCreated and setUserVisibleHint cannot both start it.
     */
    private boolean _hasLoadedOnce= false;

    /**
     * Holds the page-1 payload that setGroupsView copies rows from. It is written by a page-1
     * response and by setData.
     */
    private GroupsAllResponseModel.Data data;

    /**
     * Page number sent as "page", starting at 1. Fresh loads reset it to 1 and onLoadMore raises
     * it by one per page.
     */
    private int offset=1;

    /**
     * Static, so the search text outlives this fragment and is shared by every instance.
     * onLoadMore re-sends it so later pages match the same search.
     */
    private static String SERACH="";

    /**
     * Type filter sent as "type". Being static, it can keep a value left by an earlier instance,
     * which is why fresh loads set it back to "0,1".
     */
    private static String TYPE="0,1";

    private boolean searchOpen=false;

    @Override
    public GroupsAllResponseModel.Data getData() {
        return null;
    }

    public AllGroupsFragment() {
    }

    public static AllGroupsFragment newInstance() {
        AllGroupsFragment fragment = new AllGroupsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }


    /**
     * Views are bound before anything reads them, and context is cached here for the adapter,
     * dialogs and the API service.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_all_groups, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        return rootView;
    }

    /**
     * Loads only when the fragment is already visible and has not loaded yet. TYPE is reset first
     * because the static field may still hold another filter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isVisible()&&!_hasLoadedOnce) {
            _hasLoadedOnce = true;
            TYPE="0,1";
            initView();
        }
    }


    /**
     * Starts over with a fresh list and page 1. It sends an empty search even if SERACH is
     * non-empty.
     */
    private void initView() {
        list=new ArrayList<>();
        offset=1;
        showProgressBar();
        getAllGroupsInfo(TYPE,"");
    }

    /**
     * Copies each group of data into a new Group object tagged with filter ("" when null), appends
     * it to list and then replaces the adapter. The filter passed is the type string of the
     * request, so with the default every row gets "0,1".
     */
    private void setGroupsView(String filter) {
        if (list != null) {
            if (data != null && data.getGroups() != null) {
                for (int i = 0; i < data.getGroups().size(); i++) {
                    GroupsAllResponseModel.Group group=new GroupsAllResponseModel.Group();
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
                    if(filter!=null){
                        group.setFilter(filter);
                    }else{
                        group.setFilter("");
                    }

                    list.add(group);
                }
            }

            // A new adapter is built on each call, so the scroll position and adapter state start
            // over. Because list is reused, later page appends still reach it.
            rv_groups.setHasFixedSize(true);
            adapterAdapter = new AllGroupsAdapter(context, list, this, this,"AllGroupsFragment",filter);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(adapterAdapter);
        }

        // The load-more listener has to be set again on each new adapter.
        adapterAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }

    /**
     * The intent carries no extras, so GroupActivity gets the group only through the preference
     * keys written just before.
     */
    @Override
    public void onCardClick(GroupsAllResponseModel.Group item) {
        Intent intent=new Intent(getActivity(), GroupActivity.class);
        setValueToSharedPref(item);
        startActivity(intent);
    }

    /**
     * Asks for confirmation first. The join request is sent only from the dialog's Yes button.
     */
    @Override
    public void onJoinNowClick(GroupsAllResponseModel.Group item, int position) {
        AlertDialog("Are you sure want to join "+item.getName()+" ?",item);
    }

    /**
     * Only stores the payload. Nothing is redrawn until setGroupsView runs.
     */
    @Override
    public void setData(GroupsAllResponseModel.Data data) {
        this.data=data;
    }

    /**
     * Loads only when the view is already visible. If the hint arrives earlier, the load is left
     * to onActivityCreated. Unlike that path, it does not reset TYPE.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser&&!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    /**
     * Switching type clears the search and starts again from page 1.
     */
    @Override
    public void onTypeClick(String type) {
        SERACH="";
        offset=1;
        showProgressBar();
        getAllGroupsInfo(type,"");
    }

    /**
     * Offline, it only ends the pull-to-refresh animation and sends nothing, so TYPE keeps its
     * previous value.
     */
    public void getAllGroupsInfo(String type,String search) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            stopRefresh();
        }else{

            // During a swipe refresh the layout is frozen, so rows are not scrolled or laid out
            // while the list is about to be replaced. Both callbacks unfreeze it.
            if (swipeContainer.isRefreshing()){
                rv_groups.setLayoutFrozen(true);
            }else{
                rv_groups.setLayoutFrozen(false);
            }

            // Stored so that onLoadMore asks for the same type on later pages.
            TYPE=type;
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("type", TYPE);
            params.put("per_page", Constants.ITEMS_LIMIT_GROUP);
            // Captured per request because offset may change before the reply arrives. If a
            // refresh resets offset to 1 while page 3 is in flight, the check page <= offset (3 <=
            // 1) fails, and the stale rows are dropped.
            final int page = offset;
            params.put("page", String.valueOf(page));
            params.put("search", search);
            // Retrofit runs the call in the background and delivers both callbacks on the main
            // thread, where the views are touched.
            Call<GroupsAllResponseModel> call = new ApiManager().getService(context).getGropusList(params);
            call.enqueue(new Callback<GroupsAllResponseModel>() {
                @Override
                public void onResponse(Call<GroupsAllResponseModel> call, Response<GroupsAllResponseModel> response) {
                    // Whatever the answer, both spinners stop and the list is unfrozen at the end.
                    if (response.body() != null) {
                        GroupsAllResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            stopRefresh();
                            if(model.getData().getGroups()!=null&&model.getData().getGroups().size()!=0){
                                // Page 1 replaces everything. clearList empties list, the null
                                // first row goes back in, and a new adapter is built from the
                                // payload.
                                if(page == 1){
                                    clearList(list);
                                    list.add(null);
                                    data = model.getData();
                                    setGroupsView(type);
                                }else if(page <= offset){
                                    // The loading row comes back below the new rows, so the
                                    // next page loads when the user scrolls to it.
                                    int currSize=list.size();
                                    // Later pages are appended as the server's own objects,
                                    // without the copy and filter tag that setGroupsView gives
                                    // page 1. Example: with 21 entries and 20 new groups, currSize
                                    // is 21 and the count passed is 41 - 21 + 1 = 21.
                                    list.addAll(model.getData().getGroups());
                                    adapterAdapter.setShouldLoadMore(true);
                                    adapterAdapter.moreDataLoaded(currSize,list.size()-currSize+1);
                                }
                                noRecordFound(false);
                            }else if(page == 1 && model.getStatus().getMessage().equalsIgnoreCase("No groups found.")){
                                int pos=list.size();
                                clearList(list);
                                list.add(null);
                                if(page == 1){
                                    data = model.getData();
                                    setGroupsView(type);
                                }else{
                                    adapterAdapter.notifyItemRemoved(pos);
                                    adapterAdapter.notifyItemRangeInserted(2,list.size() + 2);
                                }
                                noRecordFound(true);
                            }else if(page > 1 && page <= offset){
                                // A later page brought nothing: the loading row has gone.
                                adapterAdapter.notifyItemRemoved(list.size());
                            }
                        } else {
                            // A status other than SUCCESS shows the empty-state view but leaves
                            // the rows as they were.
                            noRecordFound(true);
                        }
                    }
                    // Runs after any response, including one with an empty body.
                    hideProgressBar();
                    stopRefresh();
                    rv_groups.setLayoutFrozen(false);
                }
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
     * Sends the user id and group id. On success it toasts the server's message and reloads from
     * page 1 through onRefresh, so the list shows the new membership. On a SUCCESS-less status it
     * shows the empty-state view and the server's message.
     */
    public void joinNow(String group_id) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(rv_groups,getResources().getString(R.string.error_internet_connection));
            stopRefresh();
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("group_id", group_id);
            Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).leaveGroup(params);
            showProgressBar();
            call.enqueue(new Callback<GroupDetailsResponseModel>() {
                @Override
                public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                    hideProgressBar();
                    if (response.body() != null) {
                        GroupDetailsResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            Toast.makeText(context,model.getStatus().getMessage(),Toast.LENGTH_SHORT).show();
                            onRefresh();
                        } else {
                            noRecordFound(true);
                            Utility.displayErrorMessage(rv_groups,model.getStatus().getMessage());
                        }
                    }
                }
                @Override
                public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                    hideProgressBar();
                    // Any exception thrown while showing the failure text is only printed.
                    try {
                        Utility.displayErrorMessage(rv_groups,t.getLocalizedMessage());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Makes the bar visible before starting its animation. hideProgressBar reverses this.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }
    /**
     * Does nothing when the bar is null or not shown. isShown is also false when an ancestor is
     * hidden, so in that case the bar stays VISIBLE.
     */
    public void hideProgressBar() {
        if (progressBar!=null&&progressBar.isShown()){
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
            }
        }
    }

    /**
     * Builds a two-button confirmation. Cancel only dismisses the dialog, and Yes sends the join
     * request for this item's group id.
     */
    private void AlertDialog(String msg,final GroupsAllResponseModel.Group item){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                joinNow(String.valueOf(item.getGroupId()));
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * A search always goes back to the default type and page 1. The blank check uses trimmed text,
     * but SERACH keeps the raw value, so after typing "  " onLoadMore would send "  ".
     */
    public void filterByText(String keyWord){
        SERACH=keyWord;
        TYPE="0,1";
        offset=1;
        showProgressBar();
        if(keyWord.trim().length()>0){
            searchOpen=true;
            getAllGroupsInfo(TYPE,SERACH);
        }else{
            getAllGroupsInfo(TYPE,"");
            searchOpen=false;
        }
    }

    /**
     * Triggered by the swipe gesture and after a join. It clears the type and search back to
     * defaults.
     */
    @Override
    public void onRefresh() {
        offset=1;
        TYPE="0,1";
        SERACH="";
        // The rows stay until page 1 arrives and replaces them with a new adapter.
        getAllGroupsInfo(TYPE,"");
    }
    /**
     * Ends the swipe animation only if it is running.
     */
    private void stopRefresh() {
        if (swipeContainer.isRefreshing()){
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Each caller passes list itself. clear() therefore empties the shared list, and addAll then
     * adds nothing.
     */
    private void clearList(List<GroupsAllResponseModel.Group> list_temp){
        if(list_temp!=null){
            list.clear();
            list.addAll(list_temp);
        }
    }

    /**
     * GONE also frees the empty-state view's space in the layout.
     */
    void noRecordFound(boolean is_visible) {
        if(is_visible){
            tv_no_record_found.setVisibility(View.VISIBLE);
        }else{
            tv_no_record_found.setVisibility(View.GONE);
        }
    }

    /**
     * Written before GroupActivity starts, so it can read these keys. String.valueOf stores
     * a null object field as the text "null".
     */
    private void setValueToSharedPref(GroupsAllResponseModel.Group item){
        Utility.storeToSharedPref(context,"GROUP_ID", String.valueOf(item.getGroupId()));
        Utility.storeToSharedPref(context,"CREATOR_ID", String.valueOf(item.getCreatorId()));
        Utility.storeToSharedPref(context,"IS_MEMBER", String.valueOf(item.getIsMember()));
        Utility.storeToSharedPref(context,"GROUP_NAME", String.valueOf(item.getName()));
        Utility.storeToSharedPref(context,"THREAD_ID", String.valueOf(item.getGroupThreadId()));
        Utility.storeToSharedPref(context,"MEMBER_COUNT", String.valueOf(item.getMembersCount()));
        Utility.storeToSharedPref(context,"IS_ADMIN", String.valueOf(item.getIsAdmin()));
    }

    /**
     * Waits one second on the calling thread's looper, then requests the next page with the
     * current type and search. setShouldLoadMore(false) stops further triggers until a non-empty
     * later page sets it true again.
     */
    @Override
    public void onLoadMore() {
        Log.v("Main", "Load more fired");
        final int currSize=list.size();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                offset++;
                getAllGroupsInfo(TYPE,SERACH);
                adapterAdapter.setShouldLoadMore(false);
            }
        }, 1000);
    }
}
