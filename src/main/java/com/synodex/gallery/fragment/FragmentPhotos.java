/*
 * Shows photo posts in a three-column grid, fetched twelve per page through the galleryPhotos
 * service with the current search text. getPhotoList cancels any earlier call and hands the new
 * one, with its page number, to a PhotoPresenter that was built with this fragment as its
 * ResponseCallback. Each successful page is written to the local database, and the grid list is
 * rebuilt from the stored Post rows, which onCreate and each page-1 answer empty. Scroll paging,
 * swipe refresh and search all go through getPhotoList. A tap opens GalleryDetailActivity with the
 * position, the server total and the current page.
 */
package com.synodex.gallery.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.gallery.adapter.PhotoGridAdapter;
import com.synodex.gallery.callback.ItemClickCallback;
import com.synodex.gallery.callback.ResponseCallback;
import com.synodex.gallery.model.photos.GalleryResponse;
import com.synodex.gallery.model.photos.Post;
import com.synodex.gallery.mvp.PhotoPresenter;
import com.synodex.gallery.ui.GalleryDetailActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FragmentPhotos extends Fragment implements ResponseCallback, ItemClickCallback,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    PhotoPresenter photoPresenter;
    /**
     * The adapter shares this list, which is refilled in place.
     */
    ArrayList<Post> posts;
    private ProgressDialog mProgressDialog;
    PhotoGridAdapter photoAdapter;
    private int per_page = 12;
    private int page = 1;
    /**
     * Starts true and is set again by each request. The scroll listener pages only after an answer
     * or a failure clears it.
     */
    private boolean loading = true;
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    private int visibleThreshold = 1;

    Call<GalleryResponse> galleryResponseCall;
    /**
     * The total reported by the server, compared with the grid's size to decide whether more pages
     * exist.
     */
    private int totalItemsInList = 0;
    private boolean searchOpen = false;
    private String searchText = "";

    public static FragmentPhotos getInstance() {
        FragmentPhotos fragment = new FragmentPhotos();
        Bundle args = new Bundle();
        Serializable data = null;
        args.putSerializable("DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentPhotos() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable data = args.getSerializable("DATA");
        }
        // Drops posts stored on an earlier visit, so the grid is built only from this visit's
        // pages.
        DBManager.getInstance(getActivity()).deleteAllData(Post.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photos, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind, because it uses the bound views, and it starts the page-1 request.
        initViews();
        return view;
    }

    private void initViews() {
        photoPresenter = new PhotoPresenter(this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvPhotos.setLayoutManager(linearLayoutManager);
        posts = new ArrayList<>();
        photoAdapter = new PhotoGridAdapter(getActivity(), this, posts);
        rvPhotos.setAdapter(photoAdapter);
        page = 1;
        getPhotoList(page);
        setScrollListener(linearLayoutManager);
    }

    private void setScrollListener(GridLayoutManager linearLayoutManager) {
        rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                if (Utility.isConnectedToInternet(getActivity())) {
                    // For example, with 24 items, 15 child views and item 9 first visible, 24 - 15
                    // = 9 <= 9 + 1, so a page is due.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // More posts remain only while the server total exceeds the adapter's
                        // count, as with 30 against 24. A zero total, as before any answer, blocks
                        // paging.
                        if (totalItemsInList != totalItemCount &&
                                totalItemsInList > photoAdapter.getItemCount() &&
                                totalItemsInList != 0) {
                            if (!searchOpen) {
                                loading = true;
                                // The page advances only once its response arrives.
                                getPhotoList(page + 1);
                            }
                        } else {
                            Log.i("FragmentPhotos", "All items fetched from server");
                        }
                    }
                }
            }
        });
        swipeContainer.setOnRefreshListener(this);
    }

    private void getPhotoList(int pageNo) {
        if (Utility.isConnectedToInternet(getActivity())) {
            showProgressBar();
            loading = true;
            // Only one request is kept, so a newer page, refresh or search cancels the older one.
            if (galleryResponseCall != null) {
                galleryResponseCall.cancel();
            }
            galleryResponseCall = new ApiManager().getService(getActivity()).
                    galleryPhotos(per_page, pageNo, searchText);
            photoPresenter.getPhotos(galleryResponseCall, pageNo);
        } else {
            // When offline, no request starts and the loading flag is left unchanged.
            Utility.displayErrorMessage(rvPhotos, getString(R.string.error_internet_connection));
        }
    }

    @Override
    public void onSuccessResponse(List<?> postsList, int total_count, int pageNo) {
        stopRefresh();
        hideProgressBar();
        loading = false;
        // The next scroll request asks for the page after the one just received.
        page = pageNo;
        if (pageNo == 1) {
            posts.clear();
            // A first page also empties the stored posts, so refresh or search results do not mix
            // with earlier ones.
            DBManager.getInstance(getActivity()).deleteAllData(Post.class);
        }
        totalItemsInList = total_count;
        if (postsList != null && postsList.size() > 0 && total_count != 0) {
            // The list is rebuilt from all stored posts rather than appended to, so it reflects
            // every page stored since the last clear.
            posts.clear();
            DBManager.getInstance(getActivity()).addOrUpdateListInDB(postsList);
            posts.addAll(DBManager.getInstance(getActivity()).fetchListFromDB(Post.class));
            noRecordFound(false);

        } else if (postsList != null && posts.size() == 0) {
            noRecordFound(true);
        }

        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailureResponse(String error) {
        stopRefresh();
        hideProgressBar();
        // Cleared so that scrolling can ask for the page again.
        loading = false;
        Utility.displayErrorMessage(rvPhotos, error);
    }

    @Override
    public void onRefresh() {
        if (Utility.isConnectedToInternet(getActivity())) {
            // The grid keeps its items until the page-1 answer clears them.
            page = 1;
            searchText = "";
            getPhotoList(page);
        } else {
            Utility.displayErrorMessage(rvPhotos, getString(R.string.error_internet_connection));
            // When offline, the spinner is stopped at once, since no request will end it.
            stopRefresh();
        }
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    public void setData() {

    }

    public void filterByText(String searchText) {
        Utility.hideSoftKeyboard(getActivity());
        page = 1;
        this.searchText = searchText;
        getPhotoList(page);

    }

    void noRecordFound(boolean value) {
        rvPhotos.setVisibility(value ? View.GONE : View.VISIBLE);
        tv_no_record_found.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a call that has already been started is canceled when the view goes away.
        if (galleryResponseCall != null && galleryResponseCall.isExecuted()) {
            galleryResponseCall.cancel();
        }

    }

    @Override
    public void onClickItem(Object object, int position) {
        // A call must exist, which holds once getPhotoList has run while online. A pending load is
        // canceled before the detail screen opens.
        if(galleryResponseCall.isExecuted()){
            galleryResponseCall.cancel();
        }
        Post post = (Post) object;
        Intent intent=new Intent(getActivity(), GalleryDetailActivity.class);
        intent.putExtra("TYPE","PHOTOS_DETAIL");
        // The detail screen receives the tapped position, the server total and the last loaded
        // page.
        intent.putExtra("current_item", position);
        intent.putExtra("total_images",totalItemsInList);
        intent.putExtra("current_page",page);
        startActivity(intent);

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
}
