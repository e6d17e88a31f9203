/*
 * Shows a paged list of connection users in a RecyclerView, fetched ten at a time from the server
 * or read from the local Realm cache when offline. onActivityCreated builds the adapter over the
 * shared connectionList, hooks up the scroll and swipe listeners, then starts either
 * setOfflineData or fetchConnectionList. Paging depends on offset, isLoading and
 * isLoadedCompletely: the scroll listener calls onLoadMore, which appends a null loading row, and
 * the response callback removes that row, appends the page and writes the list to the cache.
 * filterByText searches the cache first and falls back to a server search that reuses the same
 * fetch path.
 */
package com.synodex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.chat.adapter.UsersAdapter;
import com.synodex.database.DBManager;
import com.synodex.network.model.ConnectionDataModel;
import com.synodex.network.model.ConnectionUsers;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentUsers extends Fragment implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "FragmentUsers";
    Call<ConnectionDataModel> fetchConnectionCall;
    /**
     * Backing list for the adapter, created in setAdapter, so it is null until onActivityCreated
     * runs. After the first page or an offline load it holds a null entry at index 0, and while a
     * page is pending a trailing null serves as the loading row.
     */
    ArrayList<ConnectionUsers> connectionList;
    /**
     * True while a next-page request is pending; the scroll listener asks for no further page, and
     * removeLoader removes the last row only while it is set.
     */
    public boolean isLoading = false;
    UsersAdapter adapterUser;
    @BindView(R.id.rv_users)
    RecyclerView usersRv;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Number of rows beyond the last visible one that starts the next page; with 21 rows and row
     * 11 last visible, 21 <= 11 + 10 starts a load.
     */
    private int visibleThreshold = 10;
    private Context mContext;
    /**
     * 1-based page counter sent as the offset parameter; it goes up by one after each successful
     * response and goes back to 1 on refresh or a server search.
     */
    private int offset = 1;
    /**
     * Set once the list holds totalCount users or a request fails; it stops scroll paging until a
     * refresh clears it.
     */
    private boolean isLoadedCompletely = false;
    private int totalCount = 0;
    /**
     * Makes the next successful response restart the list even when offset is not 1.
     */
    private boolean refreshing = false;
    /**
     * True while the filter text is not blank; it blocks scroll paging so filtered results are not
     * extended.
     */
    private boolean searchOpen = false;
    /**
     * Server search term; while it is empty no search parameter is sent.
     */
    private String searchName = "";

    /**
     * The title argument is not stored; the fragment gets an empty arguments bundle.
     */
    public static Fragment getInstance(String title) {
        FragmentUsers fragmentContacts = new FragmentUsers();
        Bundle bundle = new Bundle();
        fragmentContacts.setArguments(bundle);
        return fragmentContacts;
    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //---initialize view---
        android.view.View view;
        view = inflater.inflate(R.layout.fragment_users, container, false);
        // Fills the @BindView fields from the inflated view; every later use of usersRv,
        // swipeContainer and the other bound views depends on this call.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setAdapter must run first because it creates connectionList and sets the layout manager
        // that setScrollListeners reads. The list is still empty at this point, so the empty view
        // shows until data arrives.
        setAdapter();
        setScrollListeners();
        if (connectionList.size() == 0) {
            noRecordFound(true);
        } else {
            noRecordFound(false);
        }

        // With no connection only cached rows are shown; otherwise the first page is requested.
        if (!Utility.isConnectedToInternet(getActivity())) {
            setOfflineData();
        } else {
            fetchConnectionList();
        }
        setRefreshListner();

    }

    //set adapter
    private void setAdapter() {
        connectionList = new ArrayList<>();
        LinearLayoutManager linearLayoutManagerOurPeople = new LinearLayoutManager(getContext());
        usersRv.setLayoutManager(linearLayoutManagerOurPeople);
        usersRv.setHasFixedSize(true);
        connectionList.clear();
        adapterUser = new UsersAdapter(getActivity(), connectionList);
        usersRv.setAdapter(adapterUser);

    }

    private void setRefreshListner() {

        // Resets all paging state before asking for page 1 again, so the response rebuilds the
        // list from scratch; without a connection the current rows are kept and the spinner is
        // hidden.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (Utility.isConnectedToInternet(mContext)) {

                    //initialization all variables
                    connectionList.clear();
                    adapterUser.notifyDataSetChanged();
                    refreshing = true;
                    offset = 1;
                    totalItemCount = 0;
                    isLoading = false;
                    isLoadedCompletely = false;
                    visibleThreshold = 10;
                    //calling of api
                    fetchConnectionList();

                } else {
                    Utility.displayErrorMessage(mainLayout, getString(R.string.error_internet_connection));
                    stopRefresh();
                }
            }
        });
    }

    /**
     * Hides the swipe spinner only if it is showing.
     */
    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    //fetch connection list from api
    private void fetchConnectionList() {
        // The request asks for 10 users, highest ID first, at the current offset; the search key
        // is added only while a server search term is set.
        Map<String, String> mPostParameters = new HashMap<>();
        mPostParameters.put("orderby", "ID");
        mPostParameters.put("order", "DESC");
        mPostParameters.put("number", "10");
        mPostParameters.put("offset", "" + offset);
        if (!searchName.equalsIgnoreCase("")) {
            mPostParameters.put("search", searchName);
        }

        fetchConnectionCall = new ApiManager().getService(mContext).getConnection(mPostParameters);
        fetchConnectionCall.enqueue(new Callback<ConnectionDataModel>() {
            @Override
            public void onResponse(Call<com.synodex.network.model.ConnectionDataModel> call, Response<com.synodex.network.model.ConnectionDataModel> response) {

                ConnectionDataModel connectionDataModel = response.body();
                // A null body or a status other than SUCCESS (case ignored) removes any loading
                // row and stops paging.
                if (connectionDataModel == null || !connectionDataModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    removeLoader();
                    isLoadedCompletely = true;

                } else {
                    totalCount = Integer.parseInt(connectionDataModel.getData().getCount());

                    // On the first page or a refresh, the list restarts with a null entry at index
                    // 0 and, outside a server search, the DB cache is emptied. Counts below leave
                    // out that entry. With a total of 25, pages of 10, 10 and 5 give sizes 11, 21
                    // and 26, and 26 - 1 >= 25 ends paging.
                    if (offset == 1 || refreshing) {
                        connectionList.clear();
                        connectionList.add(0, null);
                        refreshing = false;
                        if (searchName.equalsIgnoreCase("")) {
                            DBManager.getInstance(mContext).deleteAllData(ConnectionUsers.class);
                        }

                    }
                    // The offset advances even when the page comes back empty.
                    offset++;
                    removeLoader();

                    // An empty page leaves the list unchanged; the check below can still end
                    // paging when the count has already been reached.
                    if (connectionDataModel.getData().getUsers().size() != 0) {
                        connectionList.addAll(connectionDataModel.getData().getUsers());
                        if (connectionList.size() - 1 >= totalCount) {
                            isLoadedCompletely = true;
                        } else {
                            isLoadedCompletely = false;
                        }
                        // A cache write failure is only logged, and the list is still shown.
                        try {
                            DBManager.getInstance(mContext).addOrUpdateListInDB(connectionList);
                        } catch (Exception ex) {
                            Utility.printLog("exception_storing_list", "exception_storing_list");
                            ex.printStackTrace();
                        }
                        adapterUser.notifyDataSetChanged();
                    }
                    // A list holding only the leading null counts as empty.
                    if (connectionList.size() == 0 || (connectionList.size() == 1 && connectionList.get(0) == null)) {
                        noRecordFound(true);
                    } else {
                        noRecordFound(false);
                    }


                    if (connectionList.size() - 1 >= totalCount) {
                        isLoadedCompletely = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<ConnectionDataModel> call, Throwable t) {

                removeLoader();
                isLoadedCompletely = true;
            }
        });

        // Runs as soon as the request is queued, before the callback fires, so the spinner hides
        // without waiting for the response.
        stopRefresh();


    }

    /**
     * The loading row is the null that onLoadMore appends last; with 12 rows it removes index 11
     * and reports removal at 11, the new size. When isLoading is false nothing is removed.
     */
    private void removeLoader() {
        if (isLoading) {
            connectionList.remove(connectionList.size() - 1);
            adapterUser.notifyItemRemoved(connectionList.size());
            adapterUser.notifyDataSetChanged();
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    @Override
    public void onLoadMore() {
        // Appends a trailing null as the loading row, tells the adapter it was inserted, then
        // requests the page at the current offset.
        isLoading = true;
        connectionList.add(null);
        adapterUser.notifyItemInserted(connectionList.size() - 1);
        fetchConnectionList();
    }

    @Override
    public void onRefresh() {
        if (Utility.isConnectedToInternet(getActivity())) {

            connectionList.clear();
            adapterUser.notifyDataSetChanged();
            refreshing = true;
            offset = 1;
            totalItemCount = 0;
            isLoading = false;
            isLoadedCompletely = false;
            visibleThreshold = 10;
            fetchConnectionList();
        } else {
            Utility.displayErrorMessage(mainLayout, getString(R.string.error_internet_connection));
            stopRefresh();
        }
    }

    private void setScrollListeners() {
        // Reads the layout manager set in setAdapter, so setAdapter must run before this.
        final LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) usersRv.getLayoutManager());

        usersRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // A page is requested only near the end of the list, when no load is running,
                // after the first page (offset != 1), when the top row is not fully visible, while
                // more users remain and while no filter is open.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && offset != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely && !searchOpen) {
                    isLoading = true;
                    onLoadMore();

                }

            }
        });

    }

    public void filterByText(String searchText) {

        // Clears any earlier server term so the results below come from a local search only.
        searchName = "";
        // Local Realm search; its results replace the whole list, with no leading null entry.
        RealmResults<ConnectionUsers> realmResults = DBManager.getInstance(getActivity()).getNetworkList(searchText);
        connectionList.clear();
        connectionList.addAll(realmResults);

        if (searchText.trim().length() > 0) {
            searchOpen = true;
        } else {
            searchOpen = false;
        }
        // When the cache has no match, the term goes to the server and the fetch restarts at page
        // 1.
        if (connectionList.size() > 0) {
            noRecordFound(false);
        } else {
            checkUserFromServer(searchText);

        }

        adapterUser.notifyDataSetChanged();
    }

    /**
     * The term is kept and sent with every later request, refreshes included, until the next
     * filterByText clears it.
     */
    private void checkUserFromServer(String searchText) {
        searchName = searchText;
        offset = 1;
        fetchConnectionList();
    }

    void noRecordFound(boolean show) {
        // Shows either the list or the empty view, never both.
        usersRv.setVisibility(show ? View.GONE : View.VISIBLE);
        tv_no_record_found.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    private void setOfflineData() {
        // Acts only when the cache has rows, adding a leading null to match the layout of an
        // online load; with an empty cache the list and views stay as onActivityCreated left them.
        if (DBManager.getInstance(mContext).fetchListFromDB(ConnectionUsers.class).size() != 0) {
            connectionList.clear();
            connectionList.addAll(DBManager.getInstance(mContext).fetchListFromDB(ConnectionUsers.class));
            connectionList.add(0, null);
            adapterUser.notifyDataSetChanged();

            if (connectionList.size() > 1) {
                adapterUser.notifyDataSetChanged();
                noRecordFound(false);
            } else {
                noRecordFound(true);
            }
        }
    }


}
