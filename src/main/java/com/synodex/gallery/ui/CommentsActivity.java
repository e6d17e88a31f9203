/*
 * Shows the comments on one image and lets the user post new ones. onCreate binds the views, reads
 * the image id from the "id" extra, sets up the list and its scroll listener, then requests the
 * first page. fetchComments asks for pages of ten and puts them in commentsList, which the adapter
 * displays. The scroll listener, onLoadMore, removeLoader and the network callback share paging
 * state through pageNo, isLoading and isLoadedCompletely. Posting a comment resets pageNo to 1, so
 * the next response rebuilds the list from the first page.
 */
package com.synodex.gallery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.allupdates.model.AddCommentResponse;
import com.synodex.allupdates.model.FetchComments;
import com.synodex.allupdates.postdetails.adapter.CommentsAdapter;
import com.synodex.allupdates.postdetails.model.CommentsList;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsActivity extends AppCompatActivity {

    private CommentsAdapter adapter;
    private int totalCommentsCount;

    @BindView(R.id.commentsListRv)
    RecyclerView commentsListRv;

    @BindView(R.id.loadMoreBtn)
    View loadMoreBtn;

    @BindView(R.id.post_comments_count)
    TextView post_comments_count;

    @BindView(R.id.sendComment)
    View sendComment;

    @BindView(R.id.progressbar)
    View progressbar;

    @BindView(R.id.pb_loadingComments)
    View pb_loadingComments;

    @BindView(R.id.commentEt)
    EditText commentEt;

    /**
     * Next page to request: it starts at 1, goes up by one after each non-empty successful page,
     * and addComment resets it to 1. A response while it is 1 replaces the list instead of
     * appending.
     */
    private int pageNo = 1;
    private ArrayList<CommentsList> commentsList = new ArrayList<>();

    /**
     * Set once commentsList holds at least as many rows as the server's total; while it is true
     * the scroll listener requests no more pages.
     */
    private boolean isLoadedCompletely = false;
    private String imageId;
    /**
     * True from the moment the scroll listener starts a page load until removeLoader takes the
     * placeholder off; it blocks further loads and tells removeLoader that a placeholder is at the
     * end of the list.
     */
    private boolean isLoading = false;
    private int visibleThreshold = 10;
    private int lastVisibleItem, totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);
        imageId = getIntent().getStringExtra("id");
        Log.i("id_comments", getIntent().getStringExtra("id"));
        // The layout manager and adapter must exist before setScrollListeners reads the layout
        // manager and before any response touches the adapter.
        setListView();
        setScrollListeners();
        fetchComments();
    }

    private void fetchComments() {
        if (Utility.isConnectedToInternet(this)) {
            progressbar.setVisibility(View.VISIBLE);
            Log.i("postId", imageId);
            // Requests a page of ten comments for imageId; pageNo and the other fields are read
            // again when the callback runs, not when the request is made.
            new ApiManager().getService(this)
                    .fetchMediaComment(10, pageNo + "", "0", imageId)
                    .enqueue(new Callback<FetchComments>() {
                        @Override
                        public void onResponse(Call<FetchComments> call, Response<FetchComments> response) {
                            pb_loadingComments.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                            // Drops the trailing loading placeholder whatever the outcome, and
                            // before the first page can clear the list.
                            removeLoader();
                            FetchComments mComments = response.body();
                            // A null body, a status other than 200 or an empty page leaves the
                            // list and pageNo unchanged.
                            if (mComments != null) {
                                if (mComments.getStatus().getCode() == 200) {
                                    if (mComments.getData().getCommentList().size() != 0) {
                                        // Covers the first page after start or after posting: old
                                        // rows are dropped, and receivers of "data_updated" get
                                        // the new total and the image id.
                                        if (pageNo == 1) {
                                            commentsList.clear();
                                            Intent mIntent = new Intent("data_updated");
                                            mIntent.setAction("data_updated");
                                            mIntent.putExtra("STATUS", "SUCCESS");
                                            mIntent.putExtra("COUNT", mComments.getData().getCount());
                                            // Integer.valueOf throws NumberFormatException here if
                                            // the id extra is not a decimal integer.
                                            mIntent.putExtra("IMAGE_ID", Integer.valueOf(imageId));
                                            LocalBroadcastManager.getInstance(CommentsActivity.this).sendBroadcast(mIntent);
                                            commentsListRv.scrollToPosition(0);
                                        }
                                        // Runs before the new rows are added; the loading
                                        // placeholder was already dropped above, so no real
                                        // comment is removed.
                                        pageNo++;
                                        removeLoader();
                                        commentsList.addAll(mComments.getData().getCommentList());
                                        Utility.printLog("total_counts", "==" + mComments.getData().getCount() + "==al_size==" + commentsList.size());
                                        adapter.notifyDataSetChanged();

                                        // A total of 1 shows "1 comment" and a total of 3 shows "3
                                        // comments".
                                        post_comments_count.setText(mComments.getData().getCount()
                                                + " comment" + (mComments.getData().getCount() > 1 ? "s" : ""));
                                        // Example: with a total of 25 and ten per page, the list
                                        // holds 10 and then 20 rows with loading still allowed,
                                        // and 25 after the third page, which sets the flag.
                                        if (commentsList.size() >= mComments.getData().getCount()) {
                                            isLoadedCompletely = true;
                                        } else {
                                            isLoadedCompletely = false;
                                        }

                                    }

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FetchComments> call, Throwable t) {
                            // A failed request still drops the placeholder and clears isLoading,
                            // so a later scroll retries the same pageNo, which was not increased.
                            pb_loadingComments.setVisibility(View.GONE);
                            progressbar.setVisibility(View.GONE);
                            removeLoader();
                        }
                    });
        }
    }

    private void setScrollListeners() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) commentsListRv.getLayoutManager();
        commentsListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 rows and row 10 the last visible, 20 <= 10 + 10, so a load
                // starts. It also requires pageNo above 1 (a page has arrived since start or since
                // the last post), a list not at its very top, and rows still left on the server.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (pageNo != 1) {
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            if (!isLoadedCompletely) {
                                // Setting isLoading before onLoadMore stops further scroll events
                                // during the request from starting another load.
                                isLoading = true;
                                onLoadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    private void notifyCommentList() {
        post_comments_count.setText(totalCommentsCount
                + " comment" + (totalCommentsCount > 1 ? "s" : ""));
        adapter.notifyDataSetChanged();
        if (totalCommentsCount <= commentsList.size()) {
            loadMoreBtn.setVisibility(View.GONE);
        } else {
            loadMoreBtn.setVisibility(View.VISIBLE);
        }
    }

    private void removeLoader() {
        // Acts only while a load is pending, because only then is the last element the null
        // placeholder added by onLoadMore.
        if (isLoading) {
            commentsList.remove(commentsList.size() - 1);
            adapter.notifyItemRemoved(commentsList.size());
            adapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    public void onLoadMore() {
        try {
            // A null element is appended as the loading row; removeLoader takes it off the end
            // when the response or the failure arrives.
            commentsList.add(null);
            adapter.notifyItemInserted(commentsList.size() - 1);
            fetchComments();
        } catch (Exception unused) {
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    private void setListView() {
        commentsListRv.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentsListRv.setHasFixedSize(true);
        commentsListRv.setLayoutManager(linearLayoutManager);
        adapter = new CommentsAdapter(this, commentsList);
        commentsListRv.setAdapter(adapter);
    }

    @OnClick(R.id.sendComment)
    void addComment() {
        if (Utility.isConnectedToInternet(this)) {
            if (commentEt.getText().toString().length() > 0) {
                // The send view stays unclickable until the request ends either way, which stops
                // the same text being posted twice.
                sendComment.setClickable(false);
                new ApiManager().getService(this)
                        .addMediaComment("0", commentEt.getText().toString(), imageId, Constants.USER_ID
                                , "0")
                        .enqueue(new Callback<AddCommentResponse>() {
                            @Override
                            public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                                if (response.body() != null) {
                                    AddCommentResponse mCommentResponse = response.body();
                                    if (mCommentResponse.getStatus().getCode().equalsIgnoreCase("200")) {
                                        commentEt.setText("");
                                        // Resetting pageNo sends the refetch down the first-page
                                        // branch, which clears the list and broadcasts the updated
                                        // count.
                                        pageNo = 1;
                                        fetchComments();
                                        Utility.hideSoftKeyboard(CommentsActivity.this);
                                    } else {
                                        Utility.displayErrorMessage(commentsListRv, mCommentResponse.getStatus().getMessage());
                                    }

                                }
                                sendComment.setClickable(true);
                            }

                            @Override
                            public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                                sendComment.setClickable(true);
                            }
                        });
            } else {
                Toast.makeText(this, "please enter comment", Toast.LENGTH_SHORT).show();
            }
        } else {
            Utility.displayErrorMessage(commentsListRv, getResources().getString(R.string.error_internet_connection));
        }
    }

    @OnClick(R.id.closeIcon)
    void closeActivity() {
        onBackPressed();
    }
}
