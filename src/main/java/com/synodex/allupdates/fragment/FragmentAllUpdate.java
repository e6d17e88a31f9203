/*
 * Shows a paged feed of posts in a RecyclerView, loading pages over Retrofit and keeping some of
 * them in DBManager so they can be shown offline. The fragment owns commonPosts and hands that
 * same list to AllUpdateAdapter, so every change here is followed by a notify call. Whenever the
 * list is filled it starts with two null entries, and a trailing null marks a page that is still
 * loading. onViewCreated sets up the views, adapter and listeners, and onResume triggers the first
 * fetch. After that, swipe refresh, scrolling near the end and onResume call fetchPostData or
 * refreshOnResume, coordinated through pageNum, isLoading, isRefreshing and isLoadedCompletely.
 */
package com.synodex.allupdates.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.adapter.AllUpdateAdapter;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.allupdates.model.AllPosts;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.database.DBManager;
import com.synodex.gallery.callback.ImageClickCallback;
import com.synodex.gallery.ui.GalleryDetailActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAllUpdate extends Fragment implements OnLoadMoreListener, ImageClickCallback {
    private final static String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * Static, so the path recorded by newInstance is shared by every instance and stays until
     * onDestroyView clears it.
     */
    public static String fileStr;
    @BindView(R.id.rl_scrolling_cards)
    RecyclerView rv_allupdates;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.divider_btn_best_seller)
    View divider_btn_best_seller;
    @BindView(R.id.btn_renown)
    View btn_best_seller;
    @BindView(R.id.btn_filter)
    RadioButton btnFilter;
    @BindView(R.id.btn_sort)
    RadioButton btnSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.parent_filter_option)
    View filterOptionView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.parent_btn_sort)
    RelativeLayout parent_btn_sort;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.parent_btn_filter)
    RelativeLayout parent_btn_filter;
    @BindView(R.id.btn_search_network)
    LinearLayout btn_search_network;
    @BindView(R.id.mainLayout)
    View mainLayout;
    public AllUpdateAdapter allUpdateAdapter;
    /**
     * The adapter receives this exact list in setAdapter, so it must be mutated in place, never
     * reassigned. Index 0 and 1 hold nulls once filled, and one extra null sits at the end while a
     * next page loads.
     */
    public ArrayList<PostDetails> commonPosts = new ArrayList<>();
    /**
     * True from the scroll listener's trigger until removeLoader runs, which stops the listener
     * from queuing a second page request meanwhile.
     */
    public boolean isLoading = false;
    public Call<AllPosts> nonLoggedInUserModelCall;
    private Activity activity;
    private int lastVisibleItem, totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    /**
     * A next page is requested once the last visible position comes within this many items of the
     * item count.
     */
    private int visibleThreshold = 10;
    /**
     * Next page to request. It is reset to 1 by refreshes and incremented only when a response
     * carries posts.
     */
    private int pageNum = 1;
    private View view;
    /**
     * Once set, the scroll listener stops requesting pages. It is set when all posts are loaded or
     * a request fails, and cleared only by swipe refresh.
     */
    private boolean isLoadedCompletely = false;
    private boolean isRefreshing = false;
    private int color;


    public FragmentAllUpdate() {

    }

    @SuppressLint("ValidFragment")
    public FragmentAllUpdate(int color) {
        this.color = color;
    }

    /**
     * Records the image's absolute path in the static fileStr when one is given. The attached
     * bundle is empty.
     */
    public static FragmentAllUpdate newInstance(File imageFile) {
        FragmentAllUpdate fragment = new FragmentAllUpdate();

        if (imageFile != null)
            fileStr = imageFile.getAbsolutePath();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_update, container, false);
        // Binding must happen before any @BindView field is used, and initViews, which runs later
        // in onViewCreated, relies on it. The activity stored next becomes the adapter's context
        // in setAdapter.
        ButterKnife.bind(this, view);
        activity = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setAdapter();
        setScrollListeners();

        // Online, onResume fetches the first page of the empty list (fetching it here too would
        // show it twice). Offline, cached posts are shown behind the same two leading nulls the
        // network path adds.
        if (!Utility.isConnectedToInternet(getActivity())) {
            // The table is read twice: once here to test for emptiness and again below for the
            // rows actually added.
            if (DBManager.getInstance(getActivity()).fetchListFromDB(PostDetails.class).size() != 0) {
                commonPosts.clear();
                commonPosts.add(null);
                commonPosts.add(null);
                commonPosts.addAll(DBManager.getInstance(getActivity()).fetchListFromDB(PostDetails.class));
                allUpdateAdapter.notifyDataSetChanged();
            } else {
                tv_no_record_found.setVisibility(View.VISIBLE);
            }
            Utility.printLog("result_size", "" + commonPosts.size());
            ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
        }
        setRefreshListeners();
    }

    /**
     * A swipe restarts paging from page 1 and clears isLoadedCompletely, so scroll loading works
     * again even after a failed request. When offline, the spinner is stopped at once because no
     * callback would stop it.
     */
    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(getActivity())) {
                    isRefreshing = true;
                    pageNum = 1;
                    isLoading = false;
                    isLoadedCompletely = false;
                    fetchPostData();
                } else {
                    refreshLayout.setRefreshing(false);
                    ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));
                }
            }
        });
    }

    /**
     * Same restart as the swipe handler but without a spinner to stop, and isLoadedCompletely is
     * left as it was.
     */
    public void refreshList() {
        if (Utility.isConnectedToInternet(getActivity())) {
            isRefreshing = true;
            pageNum = 1;
            isLoading = false;
            fetchPostData();
        } else {
            ((DashboardActivity) getActivity()).showSnackbarOnFrag(getString(R.string.error_internet_connection));

        }
    }

    /**
     * Hides the best-seller and sort controls and gives both radio buttons the neutral text color
     * before any click.
     */
    private void initViews() {
        // disabling views related to BEST SELLER
        divider_btn_best_seller.setVisibility(View.GONE);
        btn_best_seller.setVisibility(View.GONE);

        // setting color to the default
        radioTextColor(null);

        // SETTING UP LISTENERS
        parent_btn_sort.setVisibility(View.GONE);
        // perform action on search view
        searchView.setClickable(true);
        // Opening the search hides the filter button and stretches the search container to full
        // width. onClose below undoes both changes.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide filter btn before search view opens
                parent_btn_filter.setVisibility(View.GONE);
                // expand layout to show ripple effect of button
                btn_search_network.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


            }
        });
        // add listener on search close button
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                parent_btn_filter.setVisibility(View.VISIBLE);
                // shrink layout back to its content width
                btn_search_network.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Returning false keeps SearchView's own close behavior of clearing the query and
                // collapsing.
                return false;
            }
        });
    }

    /**
     * Reads the layout manager from the RecyclerView, so setAdapter must run first, as it does in
     * onViewCreated.
     */
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_allupdates.getLayoutManager();
        rv_allupdates.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: 22 items with position 12 last visible gives 22 <= 12 + 10, so a load
                // starts. pageNum != 1 blocks loading until the first page has arrived, and the
                // first-visible check blocks it while the top of the list is fully visible.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && pageNum != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    if (!isLoadedCompletely) {
                        isLoading = true;
                        onLoadMore();
                    }
                }
            }
        });
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        //Set the layout manager
        rv_allupdates.setLayoutManager(linearLayoutManager);
        rv_allupdates.setHasFixedSize(true);
        // The list starts empty, which makes the following onResume call refreshList rather than
        // refreshOnResume.
        commonPosts.clear();
        allUpdateAdapter = new AllUpdateAdapter(commonPosts, activity, FragmentAllUpdate.this);
        //Set the adapter
        rv_allupdates.setAdapter(allUpdateAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list gets page 1 from scratch. A list that has content is reloaded in place at
        // its current length.
        if (commonPosts.size() > 0)
            refreshOnResume();
        else
            refreshList();

    }

    /**
     * Reloads everything shown in one page sized to the current list, the two leading nulls
     * excluded. For example, 2 nulls + 20 posts requests page 1 with size 20.
     */
    public void refreshOnResume() {
        // A nonzero USER_ID selects getPost with that id. Zero falls back to getDummyPost, which
        // takes no user.
        if (Constants.USER_ID != 0) {
            Utility.printLog(TAG, "AllPost for user:" + Constants.USER_ID);
            // Page number and size travel as strings. pageNum is left unchanged, so later scroll
            // loads continue from where they were.
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getPost(String.valueOf(commonPosts.size() - 2), String.valueOf(1), Constants.USER_ID);
        } else {
            Utility.printLog(TAG, "AllPost for user waiting for approval");
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getDummyPost(String.valueOf(commonPosts.size() - 2), String.valueOf(1));
        }
        nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
                @Override
                public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                    AllPosts responseData = response.body();
                    // The status code is parsed only when a body arrived. A non-numeric code makes
                    // Integer.parseInt throw inside the callback.
                    if (responseData != null && Integer.parseInt(responseData.getPostsStatus().getCode()) == HttpURLConnection.HTTP_OK) {
                        commonPosts.clear();
                        // The list was just cleared, so this check is always true here and the two
                        // nulls are restored.
                        if (commonPosts.isEmpty()) {
                            commonPosts.add(null);
                            commonPosts.add(null);
                        }
                        commonPosts.addAll(responseData.getPostsData().getPostAl());
                        Utility.printLog("total_counts", "==" + responseData.getPostsData().getTotal_count() + "==al_size==" + commonPosts.size());
                        allUpdateAdapter.notifyDataSetChanged();

                    }
                }

                @Override
                public void onFailure(Call<AllPosts> call, Throwable t) {
                    try {
                        Utility.printLog(TAG, "response failure: " + t.getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Requests page pageNum of Constants.ITEMS_LIMIT posts. The callback merges the posts into
     * commonPosts, advances pageNum and updates the loading and refreshing flags and the progress
     * bar.
     */
    public void fetchPostData() {
        if (!isLoading) {
            if (!isRefreshing) {

            }
        }
        // The fragment may be detached by the time this runs, and getActivity() then returns null.
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).showProgressBar();
        if (Constants.USER_ID != 0) {
            Utility.printLog(TAG, "AllPost for user:" + Constants.USER_ID);
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getPost(String.valueOf(Constants.ITEMS_LIMIT), String.valueOf(pageNum), Constants.USER_ID);
        } else {
            Utility.printLog(TAG, "AllPost for user waiting for approval");
            nonLoggedInUserModelCall = new ApiManager().getService(getActivity()).getDummyPost(String.valueOf(Constants.ITEMS_LIMIT), String.valueOf(pageNum));
        }


        nonLoggedInUserModelCall.enqueue(new Callback<AllPosts>() {
            @Override
            public void onResponse(Call<AllPosts> call, Response<AllPosts> response) {
                AllPosts responseData = response.body();
                if (responseData != null) {
                    if (Integer.parseInt(responseData.getPostsStatus().getCode()) == HttpURLConnection.HTTP_OK) {
                        if (responseData.getPostsData().getPostAl().size() != 0) {

                            // A first page replaces both the visible list and the offline cache,
                            // so neither keeps older posts.
                            if (pageNum == 1) {
                                commonPosts.clear();
                                DBManager.getInstance(getActivity()).deleteAllData(PostDetails.class);
                            }

                            // A refresh clears the list even past page 1 and stops the spinner.
                            // The list is cleared this way only when the response carried posts.
                            if (isRefreshing) {
                                isRefreshing = false;
                                commonPosts.clear();
                                refreshLayout.setRefreshing(false);
                            }


                            if (commonPosts.isEmpty()) {
                                commonPosts.add(null);
                                commonPosts.add(null);
                            }

                            // removeLoader runs before the new posts are appended so that removing
                            // the last element takes out the loader null, not the newest post.
                            pageNum++;
                            removeLoader();
                            commonPosts.addAll(responseData.getPostsData().getPostAl());
                            Utility.printLog("total_counts", "==" + responseData.getPostsData().getTotal_count() + "==al_size==" + commonPosts.size());
                            allUpdateAdapter.notifyDataSetChanged();
                            // The count includes the two nulls. For example, 2 + 20 = 22 entries
                            // are written to the cache, while 2 + 30 = 32 are not.
                            if (commonPosts.size() < 25) {
                                try {
                                    DBManager.getInstance(getActivity()).addOrUpdateListInDB(commonPosts);
                                } catch (Exception e) {
                                    Utility.printLog("exception_storing_list", "exception_storing_list");
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            // A page with no posts leaves pageNum where it is and shows the
                            // empty-state view.
                            tv_no_record_found.setVisibility(View.VISIBLE);

                        }

                    } else {

                        tv_no_record_found.setVisibility(View.VISIBLE);

                    }

                    // The two leading nulls are not posts. With total_count 21, pages of 10 give
                    // 12, 22, then 23, so loading stops after the third page.
                    if (responseData.getPostsData() != null && commonPosts.size() - 2 >= Integer.parseInt(responseData.getPostsData().getTotal_count())) {
                        isLoadedCompletely = true;
                    }
                }

                // Runs on every response. When the success branch above already called it,
                // isLoading is false by now and nothing happens.
                removeLoader();
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).hideProgressBar();
            }

            @Override
            public void onFailure(Call<AllPosts> call, Throwable t) {
                removeLoader();
                if (isRefreshing) {
                    isRefreshing = false;
                    refreshLayout.setRefreshing(false);
                }
                // After a failure the scroll listener no longer requests pages until a swipe
                // refresh clears the flag.
                isLoadedCompletely = true;
                if (getActivity() != null)
                    ((DashboardActivity) getActivity()).hideProgressBar();
            }
        });
    }

    /**
     * Acts only while isLoading, when the last element is the null that onLoadMore appended. The
     * removal is reported at the old last index, which equals the new size.
     */
    private void removeLoader() {
        if (isLoading) {
            commonPosts.remove(commonPosts.size() - 1);
            allUpdateAdapter.notifyItemRemoved(commonPosts.size());
            allUpdateAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    /**
     * Appends a null as the loader row, then fetches. Any exception is swallowed, which leaves
     * isLoading true and scroll loading blocked.
     */
    @Override
    public void onLoadMore() {
        try {
            commonPosts.add(null);
            allUpdateAdapter.notifyItemInserted(commonPosts.size() - 1);
            fetchPostData();
        } catch (Exception ignore) {

        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Filter wins the exclusive pair: it is checked and tinted, sort is unchecked and untinted,
     * and the filter options panel opens.
     */
    @OnClick({R.id.parent_btn_filter, R.id.btn_filter})
    void onClickFilterClick() {
        btnFilter.setChecked(true);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnSort.setChecked(false);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        // make filter view expand to now show custom UI
        filterOptionView.setVisibility(View.VISIBLE);
        // update text color on radio button
        radioTextColor("FILTER");

    }

    /**
     * The reverse of the filter click: sort is highlighted and the filter options panel is hidden.
     */
    @OnClick({R.id.parent_btn_sort, R.id.btn_sort})
    void onClickSortClick() {
        btnSort.setChecked(true);
        imgSort.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        btnFilter.setChecked(false);
        imgFilter.setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        // hide the filter options view
        filterOptionView.setVisibility(View.GONE);
        // update text color on radio button
        radioTextColor("SORT");

    }

    /**
     * null resets both labels to the neutral color. "FILTER" or "SORT", in any case, highlights
     * that label and dims the other. Any other string leaves both unchanged.
     */
    private void radioTextColor(String msg) {
        if (msg == null) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (msg.equalsIgnoreCase("FILTER")) {
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        } else if (msg.equalsIgnoreCase("SORT")) {
            btnSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            btnFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.condensed_text_color));
        }
    }

    /**
     * Opens the gallery detail screen. The type argument is sent as ALBUM_ID, and the author and
     * post ids are sent as strings, so postDetails and its user data must be non-null.
     */
    @Override
    public void onImageClick(String type, int position, PostDetails postDetails) {

        Intent intent = new Intent(getActivity(), GalleryDetailActivity.class);
        intent.putExtra("TYPE", "ALBUM_DETAIL");
        intent.putExtra("ALBUM_ID", type);
        intent.putExtra("POSITION", position);
        intent.putExtra("user_id", "" + postDetails.getUserData().getAuthorUserId());
        intent.putExtra("post_id", "" + postDetails.getPostId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fileStr = null;
    }
}
