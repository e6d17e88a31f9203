package com.synodex.gallery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows video posts a page at a time. commonPosts is the same list object the adapter holds, so
 * every change to it needs a notify call. A null entry is appended as a placeholder while the next
 * page loads, and a null is put at index 0 when a page arrives into an empty list.
 */
public class FragmentVideos extends Fragment implements OnLoadMoreListener, ImageClickCallback {
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rv_allupdates;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    public boolean isLoading = false;
    private Call<AllPosts> nonLoggedInUserModelCall;
    private int visibleThreshold = 10;
    private int lastVisibleItem, totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    AllUpdateAdapter adapter;
    private Activity mContext;
    private int pageNum = 1;
    private boolean isLoadedCompletely = false;
    private boolean isRefreshing = false;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    private String searchText = "";
    private View view;

    /**
     * Always creates the fragment with an arguments bundle. The "DATA" entry is null, and onCreate
     * reads it but does not keep it.
     */
    public static FragmentVideos getInstance() {
        FragmentVideos fragment = new FragmentVideos();
        Bundle b = new Bundle();
        b.putSerializable("DATA", null);
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_videos, container, false);
        // The bound view fields are null until this runs, and onViewCreated and the listeners use
        // them.
        ButterKnife.bind(this, view);
        // This must be set before setAdapter in onViewCreated passes it to the adapter.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getSerializable("DATA");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setAdapter();
        // Must come after setAdapter, because the scroll listener takes the layout manager that
        // setAdapter installs.
        setScrollListeners();
        setRefreshListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 1, so the response replaces the list instead of
        // adding to it.
        pageNum = 1;
        fetchPostData();
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the search and every paging flag. isRefreshing tells the response to
                // clear the list and stop the spinner, which every outcome of the request does.
                searchText = "";
                isRefreshing = true;
                pageNum = 1;
                isLoading = false;
                isLoadedCompletely = false;
                fetchPostData();
            }
        });
    }

    // loads the next page when scrolling
    private void setScrollListeners() {
        // Reads the field, not a copy: onRefresh's setAdapter installs a new layout manager.
        rv_allupdates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // More is loaded only after the first page has arrived (pageNum becomes 2), while
                // no request is pending, the last visible row is within visibleThreshold of the
                // end, the list is not complete and the first item is not fully visible.
                if (!isLoading && adapter.getItemCount() <= (lastVisibleItem + visibleThreshold) && pageNum != 1) {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                        // Set before onLoadMore so that later scroll events do not start a second
                        // request. Only removeLoader clears it.
                        isLoading = true;
                        onLoadMore();
                    }
                }
            }
        });
    }

    // sets recycler view adapter
    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        rv_allupdates.setLayoutManager(linearLayoutManager);
        rv_allupdates.setHasFixedSize(true);
        // setAdapter empties the shared list, so calling it drops every loaded row.
        commonPosts.clear();
        adapter = new AllUpdateAdapter(commonPosts, mContext, this);
        rv_allupdates.setAdapter(adapter);
    }

    // fetches videos from the server and notifies adapter
    public void fetchPostData() {
        // Page size is fixed at 10, and pageNum and searchText choose the page. When offline, an
        // error is shown, nothing is enqueued and any pending load-more or refresh is ended.
        if (Utility.isConnectedToInternet(getActivity())) {
            if (!isLoading && !isRefreshing) {
            }
            showProgressBar();
            // A newer search, refresh or page supersedes a request still in flight.
            if (nonLoggedInUserModelCall != null) {
                nonLoggedInUserModelCall.cancel();
            }
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getVideos(String.valueOf(10), String.valueOf(pageNum), Constants.USER_ID, searchText);
            nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
                @Override
                public void onResponse(@NonNull Call<AllPosts> call, @NonNull Response<AllPosts> response) {
                    // hide progress if showing
                    hideProgressBar();
                    // Drops a pending load-more's placeholder before page 1 can empty the list.
                    removeLoader();
                    AllPosts allPostsModels = response.body();
                    if (allPostsModels != null) {
                        // The status code and total_count must be numeric strings, because
                        // parseInt throws otherwise.
                        if (Integer.parseInt(allPostsModels.getPostsStatus().getCode()) == 200) {
                            totalItemCount = Integer.parseInt(allPostsModels.getPostsData().getTotal_count());
                            if (pageNum == 1)
                                commonPosts.clear();
                            if (allPostsModels.getPostsData().getPostAl().size() != 0) {
                                if (isRefreshing) {
                                    isRefreshing = false;
                                    commonPosts.clear();
                                    refreshLayout.setRefreshing(false);
                                }
                                // Posts therefore start at adapter position 1 whenever the list
                                // was empty.
                                if (commonPosts.isEmpty())
                                    commonPosts.add(null);
                                // Moves on only after a non-empty page. After pages 1 and 2 have
                                // arrived, pageNum is 3.
                                pageNum = pageNum + 1;
                                commonPosts.addAll(allPostsModels.getPostsData().getPostAl());
                                Utility.printLog("total_counts", "==" + allPostsModels.getPostsData().getTotal_count() + "==al_size==" + commonPosts.size());
                                adapter.notifyDataSetChanged();
                                tv_no_record_found.setVisibility(View.GONE);
                            } else {
                                stopLoading();
                                adapter.notifyDataSetChanged();
                                tv_no_record_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            stopLoading();
                            adapter.notifyDataSetChanged();
                            tv_no_record_found.setVisibility(View.VISIBLE);
                        }
                        // Paging stops once the posts, without the leading null, reach total_count.
                        // With a total_count of 25, the list holds 1 + 10 + 10 + 5 = 26 entries
                        // after three pages, so loading is complete.
                        if (allPostsModels.getPostsData() != null && allPostsModels.getPostsData().getTotal_count() != null)
                            if (commonPosts.size() - 1 >= Integer.parseInt(allPostsModels.getPostsData().getTotal_count()))
                                isLoadedCompletely = true;
                    } else {
                        stopLoading();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<AllPosts> call, @NonNull Throwable t) {
                    if (call.isCanceled())
                        return;
                    hideProgressBar();
                    stopLoading();
                    // After any failure, no further pages load until a swipe refresh or a new
                    // search resets this flag.
                    isLoadedCompletely = true;
                }
            });
        } else {
            stopLoading();
            Utility.displayErrorMessage(rv_allupdates, getResources().getString(R.string.error_internet_connection));
        }
    }

    /**
     * Acts only while a load-more is pending, and expects the last entry to be the null that
     * onLoadMore appended.
     */
    private void removeLoader() {
        if (isLoading) {
            // onRefresh may have emptied the list since.
            if (!commonPosts.isEmpty()) {
                commonPosts.remove(commonPosts.size() - 1);
                adapter.notifyItemRemoved(commonPosts.size());
            }
            adapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    @Override
    public void onLoadMore() {
        // Called with isLoading already true. Exceptions are swallowed, so the placeholder may
        // stay in the list.
        try {
            commonPosts.add(null);
            adapter.notifyItemInserted(commonPosts.size() - 1);
            fetchPostData();
        } catch (Exception ignored) {
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    // Ends a pending load-more and a swipe refresh when a request brings no new posts.
    private void stopLoading() {
        removeLoader();
        if (isRefreshing) {
            isRefreshing = false;
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onImageClick(String postId, int position, PostDetails postDetails) {
        Intent intent = new Intent(getActivity(), GalleryDetailActivity.class);
        intent.putExtra("TYPE", "VIDEO");
        // postDetails.getUserData() must not be null. Both ids are passed as strings.
        intent.putExtra("user_id", "" + postDetails.getUserData().getAuthorUserId());
        intent.putExtra("post_id", "" + postDetails.getPostId());
        startActivity(intent);
    }

    public void filterByText(String searchKeyword) {
        Utility.hideSoftKeyboard(getActivity());
        // The keyword is kept for later pages until a swipe refresh clears it.
        this.searchText = searchKeyword;
        pageNum = 1;
        isLoadedCompletely = false;
        fetchPostData();
    }

    public void onRefresh() {
        searchText = "";
        pageNum = 1;
        // Unlike a swipe refresh, this rebuilds the adapter and empties the list before fetching.
        // isLoading and isRefreshing are left unchanged.
        setAdapter();
        fetchPostData();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Acts only on a bar that is non-null and currently shown. Exceptions while stopping are
        // ignored.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }
}
