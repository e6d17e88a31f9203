/*
 * Shows one group's posts as a paged, pull-to-refresh list, with a card for starting a new post.
 * getFeedInfo requests the page numbered by offset. Page 1 replaces the shared list and builds a
 * new FeedsAdapter through setFeedView, while later pages append to the same list the adapter
 * holds. The visibility, refresh and load-more paths share offset and list, and each resets or
 * advances offset before calling getFeedInfo. Taps on a card open the post details screen or the
 * post editor.
 */
package com.synodex.localchapters.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeImageTransform;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.groups.CreatePostActivity;
import com.synodex.groups.adapter.FeedsAdapter;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.Post;
import com.synodex.groups.model.PostDataResponseModel;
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

public class FeedFragment extends Fragment implements FeedsAdapter.OnCardClickListener,SwipeRefreshLayout.OnRefreshListener,InfiniteAdapter.OnLoadMoreListener{
    ProgressDialog mProgressDialog;
    Activity context;
    /**
     * Created once in onCreate and never replaced, so each adapter built in setFeedView sees every
     * later clear and append made through this reference.
     */
    List<Post> list;
    /**
     * Page number for the next request: set to 1 by every reset and raised by one in onLoadMore.
     */
    private int offset = 1;
    private FeedsAdapter feedsAdapter;
    private PostDataResponseModel.Data data;
    private String group_id;
    /**
     * Makes sure the first load in onActivityCreated runs only once per fragment instance.
     */
    private boolean _hasLoadedOnce = false;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    @BindView(R.id.ll_fragment_feed)
    LinearLayout ll_fragment_feed;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    //Chat_Card
    @BindView(R.id.chatCardlL)
    LinearLayout chatCardlL;

    @BindView(R.id.tv_chat_name)
    TextView tv_chat_name;

    @BindView(R.id.tv_chat_last_msg)
    TextView tv_chat_last_msg;

    @BindView(R.id.img_chat_profile)
    ImageView img_chat_profile;


    /**
     * Puts param1 into the arguments under GROUP_ID, which onCreate reads back.
     */
    public static FeedFragment newInstance(String param1, String param2) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        if (getArguments() != null) {
            group_id = getArguments().getString("GROUP_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        tv_chat_name.setText(getResources().getString(R.string.headerSubTitle_lc));
        Utility.hideSoftKeyboard(context);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here when the fragment is meant to be visible, and runs at
        // most once. Later loads come from setUserVisibleHint and onRefresh.
        if (getUserVisibleHint()) {
            // we check that the fragment is becoming visible
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so the group id kept in shared preferences replaces the one from
        // the arguments, and the later first load in onActivityCreated requests that group.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");
        // setFeedView stores GROUP_POST_PREF once a page 1 with posts arrives, so from the next
        // view creation on the add-post card stays hidden.
        if (Utility.getFromSharedPref(context, "GROUP_POST_PREF") == null) {
            chatCardlL.setVisibility(View.VISIBLE);
        }else{
            chatCardlL.setVisibility(View.GONE);
        }
    }


    /**
     * Resets to page 1 with an empty list and requests it. With no connection nothing is requested
     * and the list stays empty.
     */
    private void initView() {
        clearList(list);
        if (feedsAdapter != null) {
            feedsAdapter.notifyDataSetChanged();
        }
        offset = 1;
        if (Utility.isConnectedToInternet(getContext().getApplicationContext())) {
            getFeedInfo(group_id);
        }
    }

    /**
     * Called only for page 1 results. An empty list shows the no-record view, and a non-empty one
     * records GROUP_POST_PREF. A fresh adapter is set on each call, and the load-more and refresh
     * listeners are attached only here, so neither works before the first page 1 response.
     */
    private void setFeedView() {
        if (list != null) {
            if (list.size() == 0) {
                noRecordFound(true);
            } else {
                Utility.storeToSharedPref(context, "GROUP_POST_PREF", "True");
            }
            rv_groups.setHasFixedSize(true);
            feedsAdapter = new FeedsAdapter(context, list, this);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(feedsAdapter);
        }
        feedsAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }


    private void getFeedInfo(String groupId) {
        // onRefresh has already emptied the list, so layout is frozen during a pull-to-refresh.
        // The response or failure callback unfreezes it.
        if (swipeContainer.isRefreshing()) {
            rv_groups.setLayoutFrozen(true);
        } else {
            rv_groups.setLayoutFrozen(false);
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", groupId);
        map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        // The page is captured now because offset can change before the response arrives. For
        // example, page 2 is requested, then a refresh sets offset to 1, so the check 2 <= 1 fails
        // and those posts are dropped.
        final int page = offset;
        map.put("page", String.valueOf(page));

        ApiManager apiManager = new ApiManager();
        Call<PostDataResponseModel> call = apiManager.getService(context).getFeeds(map);
        call.enqueue(new Callback<PostDataResponseModel>() {
            @Override
            public void onResponse(Call<PostDataResponseModel> call, Response<PostDataResponseModel> response) {
                hideProgressBar();
                rv_groups.setLayoutFrozen(false);
                if (response.body() != null) {
                    // FeedFragment.this.list is the adapter's backing list.
                    PostDataResponseModel model = response.body();
                    // The status text is compared with SUCCESS ignoring case. Any other status
                    // shows the no-record view and the server's message.
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        stopRefresh();
                        if (model.getData().getPosts() != null && model.getData().getPosts().size() != 0) {
                            // Page 1 replaces the list and rebuilds the adapter. Later pages
                            // append, unless a refresh has started again since they were asked for.
                            if (page == 1) {
                                clearList(FeedFragment.this.list);
                                FeedFragment.this.list.addAll(model.getData().getPosts());
                                setFeedView();
                            } else if (page <= offset) {
                                // The loading row comes back below the new posts, so the next
                                // page loads when the user scrolls to it.
                                int currSize = FeedFragment.this.list.size();
                                FeedFragment.this.list.addAll(model.getData().getPosts());
                                feedsAdapter.setShouldLoadMore(true);
                                feedsAdapter.moreDataLoaded(currSize, FeedFragment.this.list.size() - currSize + 1);
                            }
                            noRecordFound(false);
                        } else {
                            // An empty page is treated as the end of the feed only when the server
                            // sends exactly this message, ignoring case.
                            if (model.getStatus().getMessage().equalsIgnoreCase("No group posts found.")) {
                                // size is read before any clearing, so for a later page it is the
                                // position just after the last post, and that position is reported
                                // as removed.
                                int size = FeedFragment.this.list.size();
                                if (page == 1) {
                                    clearList(FeedFragment.this.list);
                                    setFeedView();
                                } else if (page <= offset) {
                                    feedsAdapter.notifyItemRemoved(size);
                                    feedsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        noRecordFound(true);
                        Utility.displayErrorMessage(rv_groups, model.getStatus().getMessage());
                    }
                }
                stopRefresh();
            }

            @Override
            public void onFailure(Call<PostDataResponseModel> call, Throwable t) {
                hideProgressBar();
                rv_groups.setLayoutFrozen(false);
                stopRefresh();
                noRecordFound(FeedFragment.this.list.isEmpty());
                if (t.getMessage() != null) {
                    Utility.displayErrorMessage(rv_groups, t.getMessage());
                }
            }
        });
        // Runs as soon as the call is queued, before either callback.
        stopRefresh();

    }

    @Override
    public void onCardClick(Post data, View view, int position) {
        startPostDetails(false, position, view, data.getiD(),true);
    }

    @Override
    public void onAddPostClick(Post data, int position) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("GROUP_ID", group_id);
        startActivity(intent);
    }

    @Override
    public void onEditPostClick(Post data, int position) {
        // Editing passes the whole Post, while both add-post paths pass only the current group id.
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("postdata",data);
        startActivity(intent);
    }

    public void onDeleteClick(String groupId) {

    }

    @OnClick(R.id.chatCardlL)
    public void onAddPostOnCardClick() {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("GROUP_ID", group_id);
        startActivity(intent);
    }

    /**
     * Extras are passed as strings. The slug is read from list at position, so position must index
     * the current list. From Lollipop on, the tapped view becomes a shared element named "name"
     * with an image transform. Older versions use a slide-up animation instead.
     */
    private Intent startPostDetails(boolean forComment, int position, View view, int postId,boolean showKeyboard) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        if (forComment) {
            intent.putExtra("comment", "true");
        }
        if (showKeyboard) {
            intent.putExtra("showkeyboard", "true");
        }
        intent.putExtra("slug", list.get(position).getPostCategoryslug());
        intent.putExtra("postid", String.valueOf(postId));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context,
                    view, "name");
            // START THE NEW ACTIVITY
            context.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(context, null));
            intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
        return intent;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // isVisible is false before the view exists, so a hint set during setup does nothing and
        // the first load is left to onActivityCreated. After that, each time the fragment becomes
        // visible the feed reloads from page 1.
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (visible) {
                initView();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties the list before the request, and tells the adapter right
        // away. getFeedInfo then sees the swipe spinner running and freezes layout.
        offset = 1;
        clearList(FeedFragment.this.list);
        if (feedsAdapter != null) {
            feedsAdapter.notifyDataSetChanged();
        }
        showProgressBar();
        getFeedInfo(Utility.getFromSharedPref(context, "GROUP_ID"));
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);

        }
    }

    /**
     * Leaves the given list empty, and ignores a null list.
     */
    private void clearList(List<Post> list) {
        if (list != null) {
            list.clear();
            list.addAll(list);
        }
    }


    @Override
    public void onLoadMore() {
        stopRefresh();
        Log.v("Main", "Load more fired");
        final int currSize = list.size();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                offset = offset + 1;
                getFeedInfo(Utility.getFromSharedPref(context, "GROUP_ID"));
                feedsAdapter.setShouldLoadMore(false);
            }
        }, 1000);
    }

    void noRecordFound(boolean show) {
        if (show) {
            tv_no_record_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_record_found.setVisibility(View.GONE);
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Only stops a bar that exists and is on screen, and ignores any exception raised while
        // stopping it.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }
}
