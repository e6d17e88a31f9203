/*
 * Shows a group's posts as a paged list with pull-to-refresh, and opens screens to create, edit or
 * view a post. Loading goes through initView, which empties the list, resets offset to 1 and calls
 * getFeedInfo. The response callback either rebuilds the adapter through setFeedView for page 1 or
 * appends posts to the same list for later pages. onRefresh restarts at page 1, and onLoadMore,
 * called by the adapter, raises offset after a delay before fetching. The list, offset and
 * feedsAdapter fields are shared by all these paths, and getFeedInfo needs the bound views to
 * exist because it uses swipeContainer and rv_groups directly.
 */
package com.synodex.groups.fragment;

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

/**
 * Acts as the card-click, swipe-refresh and load-more listener, so the adapter and the swipe
 * layout all call back into this one object.
 */
public class FeedFragment extends Fragment implements FeedsAdapter.OnCardClickListener, SwipeRefreshLayout.OnRefreshListener, InfiniteAdapter.OnLoadMoreListener {
    /**
     * Package-private so the binding class in this package can assign it during ButterKnife.bind
     * in onCreateView; it is set back to null when that binding is unbound.
     */
    @BindView(R.id.rv_groups)
    RecyclerView rv_groups;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.ll_fragment_feed)
    LinearLayout ll_fragment_feed;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.chatCardlL)
    LinearLayout chatCardlL;
    @BindView(R.id.tv_chat_name)
    TextView tv_chat_name;
    @BindView(R.id.tv_chat_last_msg)
    TextView tv_chat_last_msg;
    @BindView(R.id.img_chat_profile)
    ImageView img_chat_profile;

    /**
     * Set from getActivity() in onCreateView and used for intents, shared preferences and the API
     * service, so it is null before the view is created.
     */
    Activity context;
    /**
     * Created in onCreate and handed to each new FeedsAdapter, so changing this list and then
     * notifying the adapter keeps the rows and the data in step.
     */
    List<Post> list;
    private FeedsAdapter feedsAdapter;
    private PostDataResponseModel.Data data;
    ProgressDialog mProgressDialog;

    /**
     * One-based page number for the next request; initView and onRefresh reset it to 1, and only
     * the delayed task in onLoadMore raises it.
     */
    private int offset = 1;
    /**
     * Read from the arguments in onCreate, then replaced in onViewCreated by the "GROUP_ID" value
     * in shared preferences.
     */
    private String group_id;

    public FeedFragment() {

    }

    /**
     * Only group_id goes into the arguments bundle, under "GROUP_ID", which is where onCreate
     * reads it back.
     */
    public static FeedFragment newInstance(String group_id, String id) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", group_id);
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
        if (this.isVisible()) {
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        swipeContainer.setOnRefreshListener(this);
        Utility.hideSoftKeyboard(context);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the first load only once, when the fragment is already the one the user sees;
        // _hasLoadedOnce stops a second initial load.
        if (getUserVisibleHint()) {
            if (!_hasLoadedOnce) {
                _hasLoadedOnce = true;
                initView();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the argument value, so after this point the stored preference decides which
        // group is requested.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");
        // The add-post card shows only when IS_MEMBER is "1" and GROUP_POST_PREF is unset.
        // setFeedView stores "True" there once a non-empty page arrives, so a member sees the card
        // until the group's first posts load, and not on later views.
        if ("1".equalsIgnoreCase(Utility.getFromSharedPref(getActivity(), "IS_MEMBER"))) {
            if(Utility.getFromSharedPref(context,"GROUP_POST_PREF")==null)
                chatCardlL.setVisibility(View.VISIBLE);
            else
                chatCardlL.setVisibility(View.GONE);
        } else {
            chatCardlL.setVisibility(View.GONE);
        }
    }

    /**
     * Guards the one-time load in onCreate and onActivityCreated; setUserVisibleHint calls
     * initView without checking it.
     */
    private boolean _hasLoadedOnce = false;

    /**
     * Clears the shared list in place and tells any existing adapter before resetting to page 1.
     * With no connection, nothing is fetched and the list stays empty.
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
     * Builds a new adapter over list each time page 1 arrives and replaces the previous one. An
     * empty page shows the no-record view instead of marking the group as having posts.
     */
    private void setFeedView() {
        if (list != null) {
            if (list.size() == 0) {
                noRecordFound(true);
            } else {
                Utility.storeToSharedPref(context,"GROUP_POST_PREF","True");
            }

            rv_groups.setHasFixedSize(true);
            feedsAdapter = new FeedsAdapter(context, list, this);
            rv_groups.setLayoutManager(new LinearLayoutManager(context));
            rv_groups.setAdapter(feedsAdapter);
        }
        feedsAdapter.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
    }

    /**
     * Freezes the list's layout while a swipe refresh is running; both callbacks unfreeze it.
     */
    private void getFeedInfo(String group_id) {
        if (swipeContainer.isRefreshing()) {
            rv_groups.setLayoutFrozen(true);
        } else {
            rv_groups.setLayoutFrozen(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", group_id);
        map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        // Keeps the page this request was for, so the callback can compare it with offset as it
        // stands when the answer arrives. If onLoadMore moved offset to 3 before page 2 answered,
        // 2 <= 3 and the posts are appended; if onRefresh reset offset to 1 first, page 2 is
        // dropped.
        final int page = offset;
        map.put("page", String.valueOf(page));
        Call<PostDataResponseModel> call = new ApiManager().getService(context).getFeeds(map);
        // Retrofit runs the request in the background and delivers these callbacks on the main
        // thread, so views can be touched here.
        call.enqueue(new Callback<PostDataResponseModel>() {
            @Override
            public void onResponse(Call<PostDataResponseModel> call, Response<PostDataResponseModel> response) {
                hideProgressBar();
                if (response.body() != null) {
                    PostDataResponseModel model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        stopRefresh();
                        // An empty page is handled only when the server message matches exactly,
                        // ignoring case; any other message leaves the list as it is.
                        if (model.getData().getPosts() == null || model.getData().getPosts().size() == 0) {
                            if (model.getStatus().getMessage().equalsIgnoreCase("No group posts found.")) {

                                int curSize = list.size();

                                // An empty first page clears the list and rebuilds the adapter,
                                // which shows the no-record view.
                                if (page == 1) {
                                    clearList(list);
                                    setFeedView();

                                } else if (page <= offset) {
                                    // Removes the loading row at the position just past the last
                                    // post. shouldLoadMore stays false, as onLoadMore set it, so
                                    // paging stops.
                                    feedsAdapter.notifyItemRemoved(curSize);

                                }

                            }

                        } else {
                            if (page == 1) {
                                clearList(list);
                                list.addAll(model.getData().getPosts());
                                setFeedView();
                            } else if (page <= offset) {
                                // The loading row comes back below the new posts, so the
                                // next page loads when the user scrolls to it.
                                int prevSize = list.size();
                                list.addAll(model.getData().getPosts());
                                feedsAdapter.setShouldLoadMore(true);
                                // With 10 posts shown and 10 arriving, prevSize is 10 and the size
                                // becomes 20, so the call is moreDataLoaded(10, 11): the ten new
                                // posts plus the loading row.
                                feedsAdapter.moreDataLoaded(prevSize, list.size() - prevSize + 1);
                            }
                            noRecordFound(false);
                        }
                    } else {
                        // A non-success status shows the empty view and the server's message,
                        // anchored to the list.
                        noRecordFound(true);
                        Utility.displayErrorMessage(rv_groups, model.getStatus().getMessage());
                    }
                }
                // Runs for every response, including one with no body.
                stopRefresh();
                rv_groups.setLayoutFrozen(false);
            }

            @Override
            public void onFailure(Call<PostDataResponseModel> call, Throwable t) {
                hideProgressBar();
                rv_groups.setLayoutFrozen(false);
                stopRefresh();
                // The empty view shows only if nothing is loaded yet, so a failed later page keeps
                // the posts already shown.
                noRecordFound(list.isEmpty());
                if (t.getMessage() != null) {
                    Utility.displayErrorMessage(rv_groups, t.getMessage());
                }
            }
        });
        // Runs right after the request is queued, before any answer, so the swipe spinner stops at
        // once; the progress bar started by onRefresh stays until a callback hides it.
        stopRefresh();
    }

    @Override
    public void onCardClick(Post post, View transitionView, int position) {
        // Opens details with the keyboard extra set but without comment mode.
        startPostDetails(false, position, transitionView, post.getiD(), true);
    }

    @Override
    public void onAddPostClick(Post post, int position) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("GROUP_ID", group_id);
        startActivity(intent);
    }

    @Override
    public void onEditPostClick(Post post, int position) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        // Passes the whole Post as an extra, which needs Post to be Parcelable or Serializable.
        intent.putExtra("postdata", post);
        startActivity(intent);
    }

    public void onDeleteClick(String id) {

    }

    /**
     * position must be a valid index into list, because the category slug is read from it; the
     * post id is sent as a string. On Lollipop and later, the tapped view is shared under the name
     * "name", and that name is also passed to the details screen; older versions use a slide-up
     * animation instead.
     */
    private Intent startPostDetails(boolean isCommentEditText, int position, View view, int id, boolean showKeyboard) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        if (isCommentEditText) {
            intent.putExtra("comment", "true");
        }
        if (showKeyboard) {
            intent.putExtra("showkeyboard", "true");
        }
        intent.putExtra("slug", list.get(position).getPostCategoryslug());
        intent.putExtra("postid", String.valueOf(id));
        // If PostDetailsActivity is already in the task, the activities above it are finished
        // rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, view, "name");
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (isVisibleToUser) {
                initView();
            }
        }
    }

    @Override
    public void onRefresh() {
        offset = 1;
        // The posts stay until page 1 arrives and replaces them with a new adapter.
        showProgressBar();
        // Reads the group id from preferences rather than the field, matching the value
        // onViewCreated stored in group_id.
        getFeedInfo(Utility.getFromSharedPref(context, "GROUP_ID"));
    }

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Every caller passes list itself, so this empties the shared list in place and the adapter
     * keeps a valid reference; null is ignored.
     */
    private void clearList(List<Post> mList) {
        if (mList != null) {
            mList.clear();
            list.addAll(mList);
        }
    }

    void noRecordFound(boolean show) {
        if (show) {
            tv_no_record_found.setVisibility(View.VISIBLE);
        } else
            tv_no_record_found.setVisibility(View.GONE);
    }

    /**
     * Fetches the next page after a 1000 ms delay. offset is bumped inside the delayed task, so
     * two calls within that second advance it twice. The adapter is told about appended posts when
     * the response arrives.
     */
    @Override
    public void onLoadMore() {
        // Ends any swipe spinner so that paging and refreshing don't both show progress.
        stopRefresh();
        Log.v("Main", "Load more fired");
        final int currSize = list.size();
        // new Handler() attaches to the calling thread's Looper, so the delayed task runs on the
        // same thread as the adapter's callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                offset = offset + 1;
                getFeedInfo(Utility.getFromSharedPref(context, "GROUP_ID"));
                // Stops the adapter from asking again until a non-empty page sets it back to true.
                feedsAdapter.setShouldLoadMore(false);
            }
        }, 1000);
    }

    /**
     * Wired to the card's click listener by the binding class, which filters repeated rapid
     * clicks.
     */
    @OnClick(R.id.chatCardlL)
    public void onAddPostOnCardClick() {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("GROUP_ID", group_id);
        startActivity(intent);

    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * The null check covers callbacks that arrive after the views are unbound; it acts only while
     * the bar is on screen, and any exception while stopping it is dropped.
     */
    public void hideProgressBar() {
        if (progressBar != null && progressBar.isShown())
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
    }
}
