/*
 * Shows a paged RecyclerView list in one of two modes, chosen once from the search extra. When
 * that extra equals "NOT", ignoring case, it lists users who liked a post; otherwise it lists
 * connection users filtered by intent extras. onCreate reads the extras, creates the matching
 * adapter and scroll listener, then fetches the first page through Retrofit, or shows cached
 * ConnectionUsers when offline. The fields offset, isLoading, isLoadedCompletely, refreshing and
 * totalCount carry paging state between the scroll listener, onLoadMore, both fetch callbacks and
 * removeLoader. Pull-to-refresh resets that state and fetches page one again.
 */
package com.synodex.network.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.adapter.LikeMemberListAdapter;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.database.DBManager;
import com.synodex.network.adapter.NetworkAdapter;
import com.synodex.network.model.ConnectionDataModel;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.network.model.LikeUserResponse;
import com.synodex.network.model.User;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity is basically for view all list which is used in like member and network section
 * The input parameter helps to determine which user list has to call to get the data.
 */

public class ActivityViewAllNetwork extends AppCompatActivity implements OnLoadMoreListener {

    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate, so they are null before that
     * call and after the binding's unbind.
     */
    @BindView(R.id.my_conn_recycleView)
    RecyclerView rclNetwork;
    @BindView(R.id.view_btn_close)
    LinearLayout viewBtnClose;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.like_count_ll)
    LinearLayout like_count_ll;
    @BindView(R.id.likecount_header)
    TextView likecount_header;
    @BindView(R.id.tv_no_record_found)
    ImageView tv_no_record_found;
    /**
     * True while a page fetched by scrolling is pending; removeLoader reads it to know a null
     * loader row was appended, and setLoaded clears it.
     */
    public boolean isLoading = false;
    /**
     * Rows from the end that trigger the next page: with 20 items and item 10 last visible, 20 <=
     * 10 + 10 starts a load.
     */
    private int visibleThreshold = 10;
    private int lastVisibleItem, totalItemCount;
    /**
     * Page value sent to the server, starting at 1 and raised by one after each successful
     * response; while it is still 1 the scroll listener will not load more.
     */
    private int offset = 1;
    /**
     * Set once the list reaches totalCount or a request fails; it stops further load-more calls
     * until a refresh resets it.
     */
    private boolean isLoadedCompletely = false;
    private int totalCount = 0;
    private boolean refreshing = false;
    private ProgressDialog mProgressDialog;
    /**
     * Backing list shared with NetworkAdapter; it can hold null entries used as the loading row
     * and as a trailing row after the last page.
     */
    List<ConnectionUsers> connectionList = new ArrayList<>();
    List<User> LikeMemberList = new ArrayList<>();
    NetworkAdapter networkAdapter;
    LikeMemberListAdapter likeMemberListAdapter;
    /**
     * These are reassigned in initViews, and getStringExtra returns null for a missing extra, so
     * the empty initial values do not hold afterwards.
     */
    String BATCH = "", COURSE = "", CITY = "", COMPANY = "", INDUSTRY = "", MORE = "";
    /**
     * "NOT" selects the like-member mode; it stays empty when neither search extra is given.
     */
    private String search = "";
    int LIKEPOST=0;
    String POSTTYPE ="";

    /**
     * Both calls are kept so onDestroy can cancel whichever is pending.
     */
    Call<ConnectionDataModel> fetchConnectionCall;
    Call<LikeUserResponse> LikeMemberListCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_network);
        ButterKnife.bind(this);

        // Must run before setAdapter, which reads search to choose the adapter.
        initViews();

        setAdapter();
        // Runs after setAdapter because the listener casts the layout manager that setAdapter
        // installs.
        setScrollListeners();

        if (Utility.isConnectedToInternet(this)) {
            mProgressDialog = showDialog(this, "", "Searching User");

            if (search.equalsIgnoreCase("NOT")) {
                like_count_ll.setVisibility(View.VISIBLE);
                fetchPostLikedUserList(LIKEPOST, POSTTYPE, Constants.USER_ID);
                // totalCount is still 0 here, so the header reads "0 Like" until the like callback
                // sets it after the last page arrives.
                likecount_header.setText("" + totalCount + " Like"+(totalCount>1?"s":""));
            } else {
                fetchConnectionList(search);
                likecount_header.setText("" + totalCount + " Users"+(totalCount>1?"s":""));
            }
        } else {
            // networkAdapter exists only in connection mode, so the cached list is shown offline
            // only there and only when the cache is not empty.
            if (networkAdapter != null && DBManager.getInstance(this).fetchListFromDB(ConnectionUsers.class).size() != 0) {
                connectionList.clear();
                connectionList.addAll(DBManager.getInstance(this).fetchListFromDB(ConnectionUsers.class));
                networkAdapter.notifyDataSetChanged();
            }
            Utility.displayErrorMessage(mainLayout, getString(R.string.error_internet_connection));
        }

        setRefreshListner();

    }

    private void setRefreshListner() {
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                Utility.printLog(TAG, "in refresh");
                if (Utility.isConnectedToInternet(ActivityViewAllNetwork.this)) {
                    // Clears the shown rows at once so stale entries are not visible while the
                    // first page reloads.
                    connectionList.clear();
                    if (networkAdapter != null) networkAdapter.notifyDataSetChanged();
                    // Resetting these makes the next response count as page one, so it clears the
                    // list and the cache again.
                    refreshing = true;
                    offset = 1;
                    totalItemCount = 0;
                    isLoading = false;
                    isLoadedCompletely = false;
                    visibleThreshold = 10;

                    if (search.equalsIgnoreCase("NOT")){
                        fetchPostLikedUserList(LIKEPOST, POSTTYPE, Constants.USER_ID);
                    }else {
                        fetchConnectionList(search);
                    }


                } else {
                    Utility.displayErrorMessage(mainLayout, getString(R.string.error_internet_connection));
                    // Without a connection no fetch runs, so the spinner is stopped here instead.
                    stopRefresh();
                }
            }
        });
    }

    private void initViews() {
        BATCH = getIntent().getStringExtra("BATCH");
        COURSE = getIntent().getStringExtra("COURSE");
        CITY = getIntent().getStringExtra("CITY");
        COMPANY = getIntent().getStringExtra("COMPANY");
        INDUSTRY = getIntent().getStringExtra("INDUSTRY");
        MORE = getIntent().getStringExtra("MORE");
        // SEARCH wins over SEARCHVIEWTXT when both are present.
        if (getIntent().getStringExtra("SEARCH")!=null) {
            search = getIntent().getStringExtra("SEARCH");
        }else  if(getIntent().getStringExtra("SEARCHVIEWTXT")!=null) {
            search = getIntent().getStringExtra("SEARCHVIEWTXT");
        }
        LIKEPOST = getIntent().getIntExtra("LIKEPOST",0);
        // POSTTYPE may be null when the extra is missing; LIKEPOST falls back to 0.
        POSTTYPE = getIntent().getStringExtra("POSTTYPE");
    }


    private void stopRefresh() {
        if (swipeContainer.isRefreshing())
            swipeContainer.setRefreshing(false);
    }

    /**
     * Only one of the two adapters is created, so the other stays null for the activity's
     * lifetime.
     */
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        rclNetwork.setLayoutManager(layoutManager);
        rclNetwork.setHasFixedSize(true);
        if (search.equalsIgnoreCase("NOT")) {
            LikeMemberList.clear();
            likeMemberListAdapter = new LikeMemberListAdapter(LikeMemberList, this);
            rclNetwork.setAdapter(likeMemberListAdapter);
        }else {
            connectionList.clear();
            networkAdapter = new NetworkAdapter(connectionList, this);
            rclNetwork.setAdapter(networkAdapter);
        }
    }

    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rclNetwork.getLayoutManager();
        rclNetwork.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                totalItemCount = linearLayoutManager.getItemCount();
                // Loads more only when no load is pending, the last visible row is within
                // visibleThreshold of the end and the first page has arrived. The first item must
                // also not be fully visible, so a list shown from its top does not trigger.
                // Example: 10 items with item 5 last visible gives 10 <= 15.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && offset != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    if (!isLoadedCompletely) {
                        isLoading = true;
                        onLoadMore();
                    }
                }
            }
        });
    }

    private void fetchConnectionList(String search) {

        Map<String, String> queryMap = new HashMap<>();

        // When present, the search text is sent as its own key beside the filters.
        if (search != null)
            queryMap.put("search", search);
        queryMap.put("orderby", "ID");
        queryMap.put("order", "DESC");
        // Pages hold 10 users; offset selects which one.
        queryMap.put("number", "10");
        queryMap.put("offset", "" + offset);

        // Null filters are sent as empty strings so every filter key is always in the query.
        queryMap.put("batch", BATCH != null ? BATCH : "");
        queryMap.put("course", COURSE != null ? COURSE : "");
        queryMap.put("city", CITY != null ? CITY : "");
        queryMap.put("company", COMPANY != null ? COMPANY : "");
        queryMap.put("industry", INDUSTRY != null ? INDUSTRY : "");

        // MORE is the comma-joined list of ticked options, matched ignoring case, so each ticked
        // option sets its flag to "true". When MORE is null, all three keys are left out.
        if(MORE !=null) {
            queryMap.put("renowned", MORE.toLowerCase().contains("renowned") ? "true" : "");
            queryMap.put("entrepreneurs", MORE.toLowerCase().contains("entrepreneurs") ? "true" : "");
            queryMap.put("alumni", MORE.toLowerCase().contains("life member") ? "true" : "");
        }

        fetchConnectionCall = new ApiManager().getService(ActivityViewAllNetwork.this).getConnection(queryMap);
        fetchConnectionCall.enqueue(new Callback<ConnectionDataModel>() {
            @Override
            public void onResponse(Call<ConnectionDataModel> call, Response<ConnectionDataModel> response) {
                // The dialog is hidden on any response, whether or not it carries data.
                hideDialog(mProgressDialog);
                ConnectionDataModel data = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status, and then nothing
                // changes, including any loader row.
                if(data!=null) {
                    if (data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // Only this exact message text switches to the empty-state image and hides
                        // the list.
                        if(data.getStatus().getMessage().equals("No users found.")){
                            tv_no_record_found.setVisibility(View.VISIBLE);
                            rclNetwork.setVisibility(View.GONE);
                        }else {
                            // The count arrives as a string; a non-numeric value throws here.
                            totalCount = Integer.parseInt(data.getData().getCount());
                            Utility.printLog(TAG, "body is:" + response.body());
                            Utility.printLog(TAG, "totalCount" + totalCount);
                            // The first page or a refresh replaces the list and empties the
                            // ConnectionUsers cache table.
                            if (offset == 1 || refreshing) {
                                connectionList.clear();
                                refreshing = false;
                                DBManager.getInstance(ActivityViewAllNetwork.this).deleteAllData(ConnectionUsers.class);
                            }
                            // Offset is raised before the loader is removed, so the next scroll
                            // asks for the following page.
                            offset++;
                            removeLoader();
                            if (data.getData().getUsers().size() != 0) {
                                connectionList.addAll(data.getData().getUsers());
                                networkAdapter.notifyDataSetChanged();
                                // Only small lists are cached: with 10 per page the list is stored
                                // after pages one (10) and two (20) but not three (30).
                                if (connectionList.size() < 25)
                                    try {
                                        DBManager.getInstance(ActivityViewAllNetwork.this).addOrUpdateListInDB(connectionList);
                                    } catch (Exception e) {
                                        Utility.printLog("exception_storing_list", "exception_storing_list");
                                        e.printStackTrace();
                                    }
                                Utility.printLog(TAG, "list size is" + connectionList.size());
                            } else if (isLoading){
                            }
                            // Publishes the total in a shared static so other screens can read it.
                            Constants.USER_COUNT_NETWORK =totalCount;
                            likecount_header.setText(""+totalCount +" User"+(totalCount>1?"s":""));

                            // Marks paging finished once the list holds at least the reported
                            // total.
                            if (connectionList.size() >= totalCount) {
                                isLoadedCompletely = true;
                            }
                            // An exact match appends one trailing null row, without notifying the
                            // adapter: with a count of 15, two pages give 15 rows, then 16
                            // entries.
                            if (connectionList.size() == totalCount) {
                                connectionList.add(null);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ConnectionDataModel> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception ex) {ex.printStackTrace();}
                removeLoader();
                isLoadedCompletely = true;
            }
        });
        // Runs right after enqueue, so the refresh spinner stops before the response arrives.
        stopRefresh();
    }

    private void fetchPostLikedUserList(int id, String postType,int userid) {
        // Offset and the page size of 10 are passed as call arguments instead of a query map.
        LikeMemberListCall = new ApiManager().getService(ActivityViewAllNetwork.this).getLikeMember(id,postType,userid,offset,10);
        LikeMemberListCall.enqueue(new Callback<LikeUserResponse>() {
            @Override
            public void onResponse(Call<LikeUserResponse> call, Response<LikeUserResponse> response) {
                hideDialog(mProgressDialog);
                LikeUserResponse data = response.body();
                if (data != null) {
                    // This mode checks the status message for "SUCCESS", while connection mode
                    // checks the isSuccessful field.
                    if (data.getStatus().getMessage().equalsIgnoreCase("SUCCESS")) {

                        totalCount = Integer.parseInt(String.valueOf(data.getData().getCount().getCount()));

                        Utility.printLog(TAG, "body is:" + response.body());
                        Utility.printLog(TAG, "totalCount" + totalCount);

                        if (offset == 1 || refreshing) {
                            LikeMemberList.clear();
                            refreshing = false;
                            // Like mode also empties the ConnectionUsers cache table on its first
                            // page.
                            DBManager.getInstance(ActivityViewAllNetwork.this).deleteAllData(ConnectionUsers.class);
                        }
                        offset ++;
                        removeLoader();
                        // Users are appended without checking for an empty page.
                        LikeMemberList.addAll(data.getData().getUsers());
                        likeMemberListAdapter.notifyDataSetChanged();
                        if (connectionList.size() < 25)
                            try {
                                DBManager.getInstance(ActivityViewAllNetwork.this).addOrUpdateListInDB(LikeMemberList);
                            } catch (Exception e) {
                                Utility.printLog("exception_storing_list", "exception_storing_list");
                                e.printStackTrace();
                            }
                        Utility.printLog(TAG, "list size is" + LikeMemberList.size());

                        // The like count header is only rewritten once every like has been loaded.
                        if (LikeMemberList.size() >= totalCount) {
                            likecount_header.setText(""+totalCount +" Like"+(totalCount>1?"s":""));
                            isLoadedCompletely = true;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeUserResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog(TAG, "response failure: " + t.getMessage());
                } catch (Exception ex) {ex.printStackTrace();}
                removeLoader();
                isLoadedCompletely = true;
            }
        });
        stopRefresh();
    }

    /**
     * Builds a one-button dialog whose OK dismisses it and then leaves the screen through
     * onBackPressed.
     */
    private void showAlertNoUsersFound(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void onLoadMore() {
        isLoading = true;
        // A null entry in the shown list stands in for the loading row until removeLoader takes
        // it out.
        if (search.equalsIgnoreCase("NOT")) {
            LikeMemberList.add(null);
        } else {
            connectionList.add(null);
        }

        // Posting defers the insert notice and the fetch to a later UI pass, outside the scroll
        // callback that called onLoadMore.
        rclNetwork.post(new Runnable() {
            @Override
            public void run() {

                if (search.equalsIgnoreCase("NOT")) {
                    // Notifies the insert at the index of the null loader row just added.
                    likeMemberListAdapter.notifyItemInserted(LikeMemberList.size() - 1);
                    fetchPostLikedUserList(LIKEPOST, POSTTYPE, Constants.USER_ID);
                }else {
                    networkAdapter.notifyItemInserted(connectionList.size() - 1);
                    fetchConnectionList(search);
                }
            }
        });
    }

    /**
     * Removes the last entry, which onLoadMore appended as the null loader row; it only acts while
     * isLoading is set.
     */
    private void removeLoader() {
        if (isLoading) {
            if (search.equalsIgnoreCase("NOT")) {
                int size = LikeMemberList.size();
                LikeMemberList.remove(size - 1);
                // After removal the new size equals the old last index, so that index is reported
                // as removed before a full refresh.
                likeMemberListAdapter.notifyItemRemoved(LikeMemberList.size());
                likeMemberListAdapter.notifyDataSetChanged();
            }else {
                int size = connectionList.size();
                connectionList.remove(size - 1);
                networkAdapter.notifyItemRemoved(connectionList.size());
                networkAdapter.notifyDataSetChanged();
            }
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * ButterKnife binds both the close icon and the close button to this method; it leaves with a
     * slide-down animation.
     */
    @OnClick({R.id.closeIcon, R.id.view_btn_close})
    void closeActivity() {
        onBackPressed();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down);
    }


    /**
     * One ProgressDialog is created on first use and reused, with only its title and message
     * replaced.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();

        return mProgressDialog;
    }

    /**
     * Accepts null and only dismisses a dialog that is showing.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();

    }

    /**
     * Cancels any pending request and dismisses the dialog before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (fetchConnectionCall != null) fetchConnectionCall.cancel();
        if (LikeMemberListCall != null) LikeMemberListCall.cancel();
        hideDialog(mProgressDialog);
        super.onDestroy();
    }
}
