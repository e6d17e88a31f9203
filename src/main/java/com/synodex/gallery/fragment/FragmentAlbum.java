/*
 * Shows album posts in a vertical list, fetched ten per page through the getAlbums service with
 * the user id and the current search text. The shared list commonPosts gets a null entry at its
 * head when a non-empty page arrives while it is empty, and a null at its tail while a load-more
 * is pending. The scroll listener, swipe refresh, search and onResume all go through
 * fetchPostData. Its callback updates pageNum and the flags isLoading, isRefreshing and
 * isLoadedCompletely, which decide when the next page may be requested. Tapping an item opens
 * GalleryDetailActivity.
 */
package com.synodex.gallery.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.synodex.allupdates.adapter.AllUpdateAdapter;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.allupdates.model.AllPosts;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.gallery.callback.ImageClickCallback;
import com.synodex.gallery.ui.GalleryDetailActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAlbum extends Fragment implements OnLoadMoreListener, ImageClickCallback {
    AllUpdateAdapter adapter;
    /**
     * The adapter is built around this same list, so it is changed in place and each change is
     * followed by an adapter notification.
     */
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rv_allupdates;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    /**
     * Set by the scroll listener before onLoadMore and cleared by removeLoader. While it is true,
     * scrolling requests nothing and the next answer pops the tail placeholder.
     */
    public boolean isLoading = false;
    private int lastVisibleItem, visibleThreshold = 10, totalItemCount;
    /**
     * Next page to request. While it is 1, the scroll listener does not page, so paging waits
     * until a first page has loaded since the last reset.
     */
    private int pageNum = 1;
    /**
     * isLoadedCompletely stops paging once all posts are held or a request has failed.
     * isRefreshing marks a swipe refresh whose spinner is still showing.
     */
    private boolean isLoadedCompletely = false, isRefreshing = false;
    private String searchText = "";

    private Call<AllPosts> nonLoggedInUserModelCall;
    private LinearLayoutManager linearLayoutManager;
    private Activity mContext;
    private View view;



    public FragmentAlbum() {
    }

    public static FragmentAlbum getInstance() {
        FragmentAlbum fragment = new FragmentAlbum();
        Bundle args = new Bundle();
        Serializable data = null;
        args.putSerializable("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_album, container, false);
        ButterKnife.bind(this, view);
        // Captured here so that setAdapter, which runs later from onViewCreated, can hand the
        // activity to the adapter.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable data = args.getSerializable("DATA");
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAdapter must run first, because setScrollListeners reads the layout manager that
        // setAdapter installs on the RecyclerView.
        setAdapter();
        setScrollListeners();
        setRefreshListeners();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, and the page-1 answer replaces the list.
        pageNum = 1;
        fetchPostData();
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(getActivity())) {
                    // A refresh drops the search term and resets every paging flag, so paging can
                    // resume after the new first page arrives.
                    searchText = "";
                    isRefreshing = true;
                    pageNum = 1;
                    isLoading = false;
                    isLoadedCompletely = false;
                    fetchPostData();
                } else {
                    // When offline, the spinner is stopped at once, since no answer will end it.
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void setScrollListeners() {
        final LinearLayoutManager     linearLayoutManager = (LinearLayoutManager) rv_allupdates.getLayoutManager();
        rv_allupdates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Pages when not loading, when the last visible item is within visibleThreshold of
                // the end, when page 1 has loaded, when the list is scrolled off its first item,
                // and while more posts remain. For example, with 21 items and item 12 last
                // visible, 21 <= 12 + 10.
                if (!isLoading && totalItemCount <=
                        (lastVisibleItem + visibleThreshold) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        rv_allupdates.setLayoutManager(linearLayoutManager);
        rv_allupdates.setHasFixedSize(true);
        // Emptied before the adapter is built, so a recreated view starts blank until onResume
        // loads page 1.
        commonPosts.clear();
        adapter = new AllUpdateAdapter(commonPosts,mContext,FragmentAlbum.this);
        rv_allupdates.setAdapter(adapter);

    }

    public void fetchPostData() {
        if (Utility.isConnectedToInternet(getActivity())) {
            if (isLoading || isRefreshing) {

            } else {

            }
            showProgressBar();
            // Captured so that the callback handles the page it asked for, even if a refresh or
            // search resets pageNum before the answer arrives.
            final int requestedPage = pageNum;
            // A newer search, refresh or page supersedes a request still in flight.
            if (nonLoggedInUserModelCall != null) {
                nonLoggedInUserModelCall.cancel();
            }
           nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getAlbums(String.valueOf(10), String.valueOf(pageNum), Constants.USER_ID,searchText);
            nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
                @Override
                public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                    // The tail placeholder is taken off first, on every answer, before any posts
                    // are added.
                    hideProgressBar();
                    removeLoader();
                    AllPosts postsData = response.body();
                    if (postsData != null) {
                        // The status code arrives as a string, and only 200 counts as success.
                        if (Integer.parseInt(postsData.getPostsStatus().getCode()) == 200) {
                            if (requestedPage == 1) {
                                commonPosts.clear();
                            }
                            if (postsData.getPostsData().getPostAl().size() != 0) {
                                // A swipe refresh clears the list and stops its spinner once a
                                // non-empty page arrives. An empty page stops the spinner below.
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    commonPosts.clear();
                                    refreshLayout.setRefreshing(false);

                                }
                                // After a clear, the list gets a null head entry, which the
                                // completion check below leaves out of its count.
                                if (commonPosts.isEmpty()) {
                                    commonPosts.add(null);
                                }
                                // Derived from the requested page rather than pageNum, so an
                                // answer to page 2 always makes the next request page 3.
                                pageNum = requestedPage + 1;
                                // Must run before addAll, so no trailing placeholder sits among
                                // real posts.
                                removeLoader();
                                commonPosts.addAll(postsData.getPostsData().getPostAl());
                                Utility.printLog("total_counts", "==" + postsData.getPostsData().getTotal_count() + "==al_size==" + commonPosts.size());
                                adapter.notifyDataSetChanged();
                                tv_no_record_found.setVisibility(View.GONE);

                            } else {
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    refreshLayout.setRefreshing(false);
                                }
                                adapter.notifyDataSetChanged();
                                // An empty page leaves any existing items in place but shows the
                                // no-records view.
                                tv_no_record_found.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Any other status code shows the no-records view without changing the
                            // list.
                            adapter.notifyDataSetChanged();
                            tv_no_record_found.setVisibility(View.VISIBLE);
                        }
                    if (postsData.getPostsData()!=null){
                        if (postsData.getPostsData().getTotal_count()!=null) {
                            // The leading placeholder is not a post. With a total of 20, two pages
                            // give 21 entries, and paging stops.
                            if (commonPosts.size() - 1 >= Integer.parseInt(postsData.getPostsData().getTotal_count())) {
                                // Scrolling requests no more pages until a refresh or a search
                                // resets this flag.
                                isLoadedCompletely = true;
                            }
                        }
                    }


                    }
                    // An error answer ends a swipe refresh too.
                    if (isRefreshing) {
                        isRefreshing = false;
                        refreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<AllPosts> call, Throwable t) {
                    // A canceled call was replaced by a newer fetch, so it must not hide that
                    // fetch's progress bar or end paging.
                    if (call.isCanceled())
                        return;
                    hideProgressBar();
                    removeLoader();
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                    // After a failure, scrolling stops requesting pages until a refresh or a
                    // search resets this flag.
                    isLoadedCompletely = true;
                }
            });
        } else {
            // When offline, the error is shown on the no-records view and any pending load
            // placeholder is removed.
            Utility.displayErrorMessage(tv_no_record_found, getResources().getString(R.string.error_internet_connection));
            removeLoader();
        }
    }

    private void removeLoader() {
        // Only a load-more adds a tail placeholder, so nothing is removed unless isLoading is set.
        if (isLoading) {
            // The last element is the placeholder that onLoadMore added, unless refreshPage has
            // emptied the list since.
            if (!commonPosts.isEmpty()) {
                commonPosts.remove(commonPosts.size() - 1);
                // After the removal, the size equals the removed index. With 11 entries, index 10
                // is removed and position 10 is notified.
                adapter.notifyItemRemoved(commonPosts.size());
            }
            adapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    @Override
    public void onLoadMore() {
        try {
            // This null tail entry marks the pending load until removeLoader takes it off.
            commonPosts.add(null);
            adapter.notifyItemInserted(commonPosts.size() - 1);
            fetchPostData();
        } catch (Exception e) {

        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    @Override
    public void onImageClick(String albumId, int position, PostDetails postDetails) {
        Intent intent=new Intent(getActivity(), GalleryDetailActivity.class);
        intent.putExtra("TYPE","ALBUM_DETAIL");
        intent.putExtra("ALBUM_ID",albumId);
        intent.putExtra("POSITION",position);
        // postDetails and its user data must be non-null. The author id and the post id are passed
        // as strings.
        intent.putExtra("user_id", ""+postDetails.getUserData().getAuthorUserId());
        intent.putExtra("post_id", ""+postDetails.getPostId());

        startActivity(intent);
    }

    public void filterByText(String text) {
        // The list is not cleared here, and the page-1 answer replaces it.
        Utility.hideSoftKeyboard(getActivity());
        pageNum = 1;
        searchText = text;
        isLoadedCompletely = false;
        fetchPostData();


    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Does nothing when the bar is null or not shown, so repeated calls from callbacks are
        // harmless.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }

    public void refreshPage() {
        Utility.printLog("TAG","refresh PAge");
        // Empties the list at once, rather than waiting for the page-1 answer as filterByText
        // does.
        commonPosts.clear();
        pageNum = 1;
        fetchPostData();
    }
}
