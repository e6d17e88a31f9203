/*
 * Shows one gallery post, either a single video or an album of up to three thumbnails, with its
 * author, like count and a paged comment list, built from the post list and image list passed in
 * the launching intent. onCreate reads those extras and wires the comment list and a local
 * broadcast receiver, and onResume then calls setData to fill every view and load the first
 * comment page. Comment fetching and posting go through the API service and share pageNo,
 * totalCommentsCount and commentsList, which notifyCommentList turns into the count label and
 * load-more button. The receiver writes edits into the first post in detailAl so the next setData
 * shows them, or finishes the screen on deletion.
 */
package com.synodex.gallery.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.FacebookSdk;
import com.synodex.R;
import com.synodex.allupdates.model.AddCommentResponse;
import com.synodex.allupdates.model.AlbumImages;
import com.synodex.allupdates.model.FetchComments;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.postdetails.adapter.CommentsAdapter;
import com.synodex.allupdates.postdetails.model.CommentsList;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.report.ui.ReportAbuseActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumDetailsActivity extends AppCompatActivity {

    @BindView(R.id.post_heading)
    TextView post_heading;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.post_content)
    TextView post_content;
    @BindView(R.id.btn_profile_edit)
    ImageView btn_profile_edit;
    @BindView(R.id.btn_report_abuse)
    ImageView btn_report_abuse;
    @BindView(R.id.videoView)
    ImageView videoView;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.pb_loadingComments)
    View pb_loadingComments;
    @BindView(R.id.commentEt)
    EditText commentEt;
    @BindView(R.id.tv_noOfImages)
    TextView tv_noOfImages;
    @BindView(R.id.commentsListRv)
    RecyclerView commentsListRv;
    @BindView(R.id.progressbar)
    View progressbar;
    @BindView(R.id.profilePicIv)
    ImageView profilePicIv;
    @BindView(R.id.profile_name)
    TextView profile_name;
    @BindView(R.id.profile_occupation)
    TextView profile_occupation;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.view_videoView)
    View view_videoView;
    @BindView(R.id.fl_image1)
    View fl_image1;
    @BindView(R.id.fl_image2)
    View fl_image2;
    @BindView(R.id.fl_image3)
    View fl_image3;
    @BindView(R.id.like_and_comment)
    View like_and_comment;
    @BindView(R.id.ll_more_images)
    View ll_more_images;
    @BindView(R.id.post_time)
    TextView post_time;
    @BindView(R.id.post_type)
    TextView post_type;
    @BindView(R.id.post_comments_count)
    TextView post_comments_count;
    @BindView(R.id.share_icon)
    ImageView shareicon;
    @BindView(R.id.post_likes_count)
    TextView post_likes_count;
    @BindView(R.id.like_icon)
    ImageView like_icon;
    @BindView(R.id.sendComment)
    View sendComment;
    @BindView(R.id.loadMoreBtn)
    View loadMoreBtn;
    @BindView(R.id.btn_loadMore)
    View btn_loadMore;
    @BindView(R.id.ll_images)
    View ll_images;
    @BindView(R.id.right_arrow)
    View right_arrow;

    /**
     * Id of the post's author, taken from the post's user data in setData; it decides whether the
     * edit or the report button is shown and is passed on to the detail, profile and report
     * screens.
     */
    private String userId;
    /**
     * Id of the first post in detailAl; it is parsed as an int for likes, the like list and
     * receiver matching, so it must hold digits.
     */
    private String postId;
    /**
     * The same list instance is handed to the adapter in setListView, so it is only cleared and
     * appended to, never reassigned, and changes reach the screen through notifyDataSetChanged.
     */
    private ArrayList<CommentsList> commentsList = new ArrayList<>();
    private CommentsAdapter adapter;
    /**
     * One-based number of the next comment page to request; it advances only after a successful
     * response and is reset to 1 on resume and after posting a comment, which makes the next
     * response replace the list instead of appending.
     */
    private int pageNo = 1;
    /**
     * Total comment count reported by the server on the last successful fetch; comparing it with
     * commentsList.size() decides whether the load-more button stays visible.
     */
    private int totalCommentsCount;
    /**
     * Set in setData to false only for post type gallery_album; it chooses which argument slot
     * carries postId in comment fetch and post calls, so setData must run before the first fetch.
     */
    private boolean isVideo = true;
    /**
     * Post data from the intent; every method reads only element 0, so the list must contain at
     * least one post.
     */
    private ArrayList<PostDetails> detailAl;
    /**
     * Album images from the intent; its size picks how many thumbnail frames are shown and is
     * subtracted from the post's image count for the "+N" label.
     */
    private ArrayList<AlbumImages> imagesAl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the layout is inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_album_details);
        // Binding must come before setListView, which uses commentsListRv, and before any click
        // handler can run.
        ButterKnife.bind(this);
        detailAl = getIntent().getParcelableArrayListExtra("postdata");
        imagesAl = getIntent().getParcelableArrayListExtra("images_al");
        // Read before the receiver is registered, because onReceive parses postId for every
        // matching broadcast.
        postId = detailAl.get(0).getPostId();
        setListView();
        // Registered here and removed in onDestroy, so the receiver stays active while the edit
        // screen is in front and this activity is paused.
        registerNotificationReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once. Title and content changed by the receiver below are
        // shown when returning from the edit screen, and comments are reloaded from the first
        // page.
        pageNo = 1;
        setData();
    }

    @OnClick(R.id.videoView)
    void openVideo() {
        // Opens the video in the detail screen, passing the media URLs, type, title and date from
        // the post's opportunity data.
        Intent i = new Intent(AlbumDetailsActivity.this, GalleryDetailActivity.class);
        i.putExtra("media_thumbnail_url", detailAl.get(0).getOpportunityData().getMedia_thumbnail_url());
        i.putExtra("TYPE", "VIDEO");
        i.putExtra("media_url", detailAl.get(0).getOpportunityData().getMedia_url());
        i.putExtra("media_type", detailAl.get(0).getOpportunityData().getMedia_type());
        i.putExtra("post_title", detailAl.get(0).getPost_title());
        i.putExtra("post_date", detailAl.get(0).getPost_date());
        i.putExtra("user_id", "" + userId);
        i.putExtra("post_id", "" + detailAl.get(0).getPostId());
        startActivity(i);
    }

    @OnClick(R.id.image1)
    void openImg1() {
        // POSITION 0, 1 and 2 in openImg1 to openImg3 match the order in which setData loads
        // imagesAl entries into image1 to image3.
        Intent i = new Intent(AlbumDetailsActivity.this, GalleryDetailActivity.class);
        i.putExtra("TYPE", "ALBUM_DETAIL");
        i.putExtra("ALBUM_ID", detailAl.get(0).getPostId());
        i.putExtra("POSITION", 0);
        i.putExtra("user_id", "" + userId);
        i.putExtra("post_id", "" + detailAl.get(0).getPostId());
        startActivity(i);
    }

    @OnClick(R.id.image2)
    void openImg2() {
        Intent i = new Intent(AlbumDetailsActivity.this, GalleryDetailActivity.class);
        i.putExtra("TYPE", "ALBUM_DETAIL");
        i.putExtra("ALBUM_ID", detailAl.get(0).getPostId());
        i.putExtra("POSITION", 1);
        i.putExtra("user_id", "" + userId);
        i.putExtra("post_id", "" + detailAl.get(0).getPostId());
        startActivity(i);
    }

    @OnClick(R.id.image3)
    void openImg3() {
        Intent i = new Intent(AlbumDetailsActivity.this, GalleryDetailActivity.class);
        i.putExtra("TYPE", "ALBUM_DETAIL");
        i.putExtra("ALBUM_ID", detailAl.get(0).getPostId());
        i.putExtra("POSITION", 2);
        i.putExtra("user_id", "" + userId);
        i.putExtra("post_id", "" + detailAl.get(0).getPostId());
        startActivity(i);
    }

    @OnClick({R.id.profile_name, R.id.profilePicIv})
    void startprofileDetails() {
        Intent i = new Intent(this, ProfileActivity.class);
        i.putExtra("profileid", userId);
        startActivity(i);
    }

    @OnClick(R.id.btn_profile_edit)
    void editProfile() {
        // Passes the author id, post id, current title and description to the edit screen; its
        // result comes back through the data_updated broadcast handled below.
        Intent j = new Intent(AlbumDetailsActivity.this, AlbumActivity.class);
        j.putExtra("user_id", "" + detailAl.get(0).getUserData().getAuthorUserId());
        j.putExtra("post_id", "" + detailAl.get(0).getPostId());
        j.putExtra("title", detailAl.get(0).getPost_title());
        j.putExtra("description", detailAl.get(0).getPost_content());
        // Only post type gallery, the single-video layout in setData, gets the video and media
        // flags and the Edit Video title; every other type is edited as an album.
        if (detailAl.get(0).getPost_type().equalsIgnoreCase("gallery")) {
            j.putExtra("video", true);
            j.putExtra("media", true);
            j.putExtra("page_title", "Edit Video");
        } else j.putExtra("page_title", "Edit Album");
        j.putExtra("edit", true);
        startActivity(j);
    }

    @OnClick(R.id.btn_report_abuse)
    void reportAbuse() {
        Intent j = new Intent(AlbumDetailsActivity.this, ReportAbuseActivity.class);
        j.putExtra("user_id", userId);
        j.putExtra("post_id", detailAl.get(0).getPostId());
        startActivity(j);
    }

    /**
     * Rebinds every view from detailAl.get(0) and starts a comment fetch; it runs on each resume,
     * so it must be safe to repeat and relies on pageNo having been reset to 1 just before.
     */
    private void setData() {
        if (detailAl != null) {
            // userId keeps its previous value when the post has no author id.
            if (detailAl.get(0).getUserData() != null && detailAl.get(0).getUserData().getAuthorUserId() != null) {
                userId = detailAl.get(0).getUserData().getAuthorUserId();
            }
            // The avatar is loaded only when user data exists; the custom target wraps the loaded
            // bitmap in a circular drawable, and the placeholder is chosen from the author's
            // gender.
            if (detailAl.get(0).getUserData() != null)
            Glide.with(AlbumDetailsActivity.this)
                    .load(detailAl.get(0).getUserData().getAuthorPic())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(Utility.getProfilePlaceholder(detailAl.get(0).getUserData().getGender()))
                    .into(new BitmapImageViewTarget(profilePicIv) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            profilePicIv.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            post_heading.setText(detailAl.get(0).getPost_title());
            post_content.setText(detailAl.get(0).getPost_content());
            // Empty or null content hides the content view entirely instead of leaving a blank
            // line.
            post_content.setVisibility(!TextUtils.isEmpty(detailAl.get(0).getPost_content()) ? View.VISIBLE : View.GONE);
            profile_occupation.setVisibility(detailAl.get(0).getUserData() != null && !TextUtils.isEmpty(detailAl.get(0).getUserData().getAuthorDisplayName()) ? View.VISIBLE : View.GONE);
            profile_occupation.setText(detailAl.get(0).getUserData() != null ? detailAl.get(0).getUserData().getAuthorDisplayName() : "");
            profile_name.setText(detailAl.get(0).getUserData() != null ? detailAl.get(0).getUserData().getAuthorName() : "");
            // Shows the time elapsed between the post date and now, with a trailing space.
            post_time.setText(Utility.getDifferenceBetweenDates(detailAl.get(0).getPost_date(), new Date()) + " ");
            post_type.setText(getMediaType(detailAl.get(0).getOpportunityData().getMedia_type(), detailAl.get(0).getPost_type()));
            // Only a count above 1 gets a plural: 1 gives "1 comment", 0 gives "0 comment", 4
            // gives "4 comments". notifyCommentList later overwrites this with the server's total.
            post_comments_count.setText(detailAl.get(0).getComment_count() + " comment" + (detailAl.get(0).getComment_count() > 1 ? "s" : ""));
            // The logged-in user id is turned into a string and compared case-insensitively with
            // the author id; the owner sees the edit button and everyone else sees the report
            // button, never both.
            btn_profile_edit.setVisibility(("" + Constants.USER_ID).equalsIgnoreCase(userId) ? View.VISIBLE : View.GONE);
            btn_report_abuse.setVisibility(("" + Constants.USER_ID).equalsIgnoreCase(userId) ? View.GONE : View.VISIBLE);
            isVideo = !detailAl.get(0).getPost_type().equalsIgnoreCase("gallery_album");
            // Type gallery shows the single video thumbnail and hides the image row; every other
            // type, including gallery_album, takes the album branch.
            if (detailAl.get(0).getPost_type().equalsIgnoreCase("gallery")) {
                ll_images.setVisibility(View.GONE);
                view_videoView.setVisibility(View.VISIBLE);
                Glide.with(AlbumDetailsActivity.this)
                        .load(detailAl.get(0).getOpportunityData().getMedia_thumbnail_url())
                        .placeholder(R.mipmap.default_pattern)
                        .error(R.mipmap.default_pattern)
                        .into(videoView);
            } else {
                // The more-images indicator appears only when the images not passed in exceed 3;
                // for example 8 images with 3 passed leaves 5, so it shows "+5", while 5 images
                // with 3 passed leaves 2 and stays hidden although the label is still set to "+2".
                ll_more_images.setVisibility(detailAl.get(0).getOpportunityData().getImage_count() - imagesAl.size() > 3 ? View.VISIBLE : View.GONE);
                right_arrow.setVisibility(detailAl.get(0).getOpportunityData().getImage_count() - imagesAl.size() > 3 ? View.VISIBLE : View.GONE);
                tv_noOfImages.setText("+" + (detailAl.get(0).getOpportunityData().getImage_count() - imagesAl.size()));
                ll_images.setVisibility(View.VISIBLE);
                view_videoView.setVisibility(View.GONE);
                // Makes visible and loads as many frames as there are passed images, from 1 to 3;
                // with an empty list or more than three, this switch shows no frame.
                switch (imagesAl.size()) {
                    case 3:
                        fl_image1.setVisibility(View.VISIBLE);
                        fl_image2.setVisibility(View.VISIBLE);
                        fl_image3.setVisibility(View.VISIBLE);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(0).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image1);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(1).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image2);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(2).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image3);
                        break;
                    case 2:
                        fl_image1.setVisibility(View.VISIBLE);
                        fl_image2.setVisibility(View.VISIBLE);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(0).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image1);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(1).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image2);
                        break;
                    case 1:
                        fl_image1.setVisibility(View.VISIBLE);
                        Glide.with(AlbumDetailsActivity.this)
                                .load(imagesAl.get(0).getMedia_thumbnail_url())
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .into(image1);
                        break;
                }
            }
            // The like label and comments are refreshed on every setData, so returning from
            // another screen reloads the first comment page.
            likecount();
            fetchComments();
            // The loading indicator is shown after fetchComments only when online, matching
            // fetchComments, which starts no request offline; both callbacks hide it again.
            if (Utility.isConnectedToInternet(this))
                pb_loadingComments.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.post_likes_count)
    void likeMemberList() {

        // The label text doubles as the like state: when it shows the zero-like message there is
        // nobody to list, so the tap does nothing.
        if (!post_likes_count.getText().toString().equalsIgnoreCase(getResources().getString(R.string.zero_like_message))) {
            // gallery_album posts are liked as "album" and every other type as "media"; like()
            // uses the same mapping.
            String type = detailAl.get(0).getPost_type().equalsIgnoreCase("gallery_album") ? "album" : "media";
            Intent intent = new Intent(AlbumDetailsActivity.this, ActivityViewAllNetwork.class);
            intent.putExtra("LIKEPOST", Integer.parseInt(postId));
            intent.putExtra("POSTTYPE", type);
            intent.putExtra("SEARCH", "NOT");
            AlbumDetailsActivity.this.startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    /**
     * Builds the like label from the post's liked flag and count string. When liked: count 1 gives
     * "You Like", 2 gives "You and 1 Other Like", 4 gives "You and 3 Other Likes". When not liked:
     * "0" gives the zero-like message, 1 gives "1 Like", 4 gives "4 Likes". The icon background
     * switches between the primary colour and dark gray.
     */
    private void likecount() {
        // The liked flag is matched by substring, so any value containing "true" counts as liked.
        if (detailAl.get(0).getLikeResponse().getLikedFlag().contains("true")) {
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            String msg = "You Like";
            if (Integer.parseInt(detailAl.get(0).getLikeResponse().getCount()) > 1) {
                msg = "You and " + (Integer.parseInt(detailAl.get(0).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(detailAl.get(0).getLikeResponse().getCount()) - 1) <= 1 ? "" : "s");
            }
            post_likes_count.setText(msg);
        } else {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            if (detailAl.get(0).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                post_likes_count.setText(getResources().getString(R.string.zero_like_message));
            } else {
                post_likes_count.setText(detailAl.get(0).getLikeResponse().getCount() + " Like" + (Integer.parseInt(detailAl.get(0).getLikeResponse().getCount()) <= 1 ? "" : "s"));
            }
        }
    }

    /**
     * Returns "Video" when either string contains "video" or "youtube" in any letter case, so a
     * media type of "YouTube" or a post type of "gallery_video" both give "Video"; everything else
     * is labelled "Album".
     */
    private String getMediaType(String mediaType, String postType) {
        if (mediaType.toLowerCase().contains("video") ||
                mediaType.toLowerCase().contains("youtube") ||
                postType.toLowerCase().contains("video") ||
                postType.toLowerCase().contains("youtube"))
            return "Video";
        else return "Album";
    }

    //COMMENTS
    private void setListView() {
        // Called once from onCreate; the adapter keeps using commentsList, so later fetches only
        // need notifyDataSetChanged.
        commentsListRv.setNestedScrollingEnabled(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        commentsListRv.setHasFixedSize(true);
        commentsListRv.setLayoutManager(llm);
        adapter = new CommentsAdapter(this, commentsList);
        commentsListRv.setAdapter(adapter);
    }

    /**
     * Each tap fetches the page after the last successful one, because fetchComments advances
     * pageNo only on success. A tap while a fetch is still running is ignored.
     */
    @OnClick({R.id.loadMoreBtn, R.id.btn_loadMore, R.id.comments})
    void loadMoreComments() {
        // The progress bar's visibility serves as the in-flight flag, since fetchComments shows it
        // before each request and both callbacks hide it.
        if (progressbar.getVisibility() != View.VISIBLE)
            fetchComments();
    }

    @OnClick(R.id.sendComment)
    void addComment() {
        // Offline, nothing is sent and an error message is shown on the comment list.
        if (Utility.isConnectedToInternet(this)) {
            if (!(commentEt.getText().toString().length() > 0)) {
                Toast.makeText(this, "please enter comment", Toast.LENGTH_SHORT).show();
            } else {
                // The send button stays disabled until the call returns or fails, so one tap
                // produces one request even if the user taps again.
                sendComment.setEnabled(false);
                // The post id goes into the third argument for video posts and into the first for
                // album posts, with "0" in the other slot; the same split applies in
                // fetchComments.
                Call<AddCommentResponse> al = isVideo ? new ApiManager().getService(this).addMediaComment("0", commentEt.getText().toString(),
                        postId,
                        Constants.USER_ID,
                        "0")
                        : new ApiManager().getService(this).addMediaComment(postId, commentEt.getText().toString(),
                        "0",
                        Constants.USER_ID,
                        "0");
                al.enqueue(new Callback<AddCommentResponse>() {
                    @Override
                    public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                        if (response.body() != null) {
                            AddCommentResponse addCommentResponse = response.body();
                            // A body whose status code is not "200" shows the server's message and
                            // leaves the typed text in place so it can be resent.
                            if (!addCommentResponse.getStatus().getCode().equalsIgnoreCase("200")) {
                                Utility.displayErrorMessage(commentsListRv, addCommentResponse.getStatus().getMessage());
                            } else {
                                commentEt.setText("");
                                // After a successful post the list is reloaded from page 1, so the
                                // new comment appears in the server's order rather than being
                                // appended locally.
                                pageNo = 1;
                                fetchComments();
                                Utility.hideSoftKeyboard(AlbumDetailsActivity.this);
                            }
                        }
                        // Re-enabled even when the body is null, otherwise the button would stay
                        // disabled.
                        sendComment.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                        sendComment.setEnabled(true);
                    }
                });
            }
            // Runs right after the request is queued, before its response arrives; it only scrolls
            // when the intent carries the "comment" extra.
            scrollToBottom();
        } else {
            Utility.displayErrorMessage(commentsListRv, this.getResources().getString(R.string.error_internet_connection));
        }
    }

    private void fetchComments() {
        // Offline, no request is made and the progress bar is not shown, so loadMoreComments stays
        // usable.
        if (Utility.isConnectedToInternet(this)) {
            progressbar.setVisibility(View.VISIBLE);
            Log.i("postId", postId);
            // Requests page pageNo; the post id sits in the fourth argument for video posts and in
            // the third for album posts, with "0" in the other slot.
            Call<FetchComments> al = isVideo ? new ApiManager().getService(this).fetchMediaComment(10,
                    "" + pageNo,
                    "0",
                    postId)
                    : new ApiManager().getService(this).fetchMediaComment(10,
                    "" + pageNo,
                    postId,
                    "0");
            al.enqueue(new Callback<FetchComments>() {
                @Override
                public void onResponse(Call<FetchComments> call, Response<FetchComments> response) {
                    pb_loadingComments.setVisibility(View.GONE);
                    progressbar.setVisibility(View.GONE);
                    FetchComments fetchComments = response.body();
                    if (fetchComments != null) {
                        if (fetchComments.getStatus().getCode() == 200) {
                            // Page 1 replaces the list, which is how resume and a newly posted
                            // comment reload it; later pages append. For example, after two
                            // successful pages pageNo is 3 and the next tap asks for page 3.
                            if (pageNo == 1)
                                commentsList.clear();
                            totalCommentsCount = fetchComments.getData().getCount();
                            pageNo++;
                            commentsList.addAll(fetchComments.getData().getCommentList());
                        }
                        // Called for any parsed body, even with a non-200 status, so the count
                        // label and button reflect the last known total; a null body updates
                        // nothing.
                        notifyCommentList();
                    }
                }

                @Override
                public void onFailure(Call<FetchComments> call, Throwable t) {
                    pb_loadingComments.setVisibility(View.GONE);
                    progressbar.setVisibility(View.GONE);
                    // On failure pageNo is not advanced, so the next load-more tap retries the
                    // same page.
                    notifyCommentList();
                }
            });
        }
    }

    /**
     * Rewrites the comment count label from the server total and shows the load-more button only
     * while fewer comments are loaded than exist; for example, a total of 25 with 10 loaded shows
     * it, and after three pages bring 25 it is hidden.
     */
    private void notifyCommentList() {
        post_comments_count.setText("" + totalCommentsCount + " comment" + (totalCommentsCount > 1 ? "s" : ""));
        adapter.notifyDataSetChanged();
        if (totalCommentsCount <= commentsList.size()) {
            loadMoreBtn.setVisibility(View.GONE);
        } else
            loadMoreBtn.setVisibility(View.VISIBLE);
        scrollToBottom();
    }

    /**
     * Scrolls only when the screen was opened with a "comment" extra; the scroll is posted so it
     * runs after the list has been laid out with the new rows.
     */
    public void scrollToBottom() {
        if (getIntent().hasExtra("comment")) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    @OnClick(R.id.like_icon)
    void like() {
        // Utility.likeClick gets the icon and the count label so it can update both for this post
        // id and type.
        String type = detailAl.get(0).getPost_type().equalsIgnoreCase("gallery_album") ? "album" : "media";
        Utility.likeClick(Integer.parseInt(postId), type, Constants.USER_ID, like_icon, this, post_likes_count);
    }

    @OnClick(R.id.share_icon)
    void share() {
        // The share text uses the heading only when it is visible, and the content is cut to its
        // first 150 characters plus "..." when longer; for example, 200 characters become 150
        // followed by "...".
        String shareLink = detailAl.get(0).getBackURL();
        String share_post_heading = post_heading.getVisibility() == View.VISIBLE ? post_heading.getText().toString() : "";
        String shareMsg;
        if (post_content.getText().toString().length() > 150) {
            shareMsg = post_content.getText().toString().substring(0, 150) + "...";
        } else {
            shareMsg = post_content.getText().toString();
        }

        // When the video layout is showing, the post's media URL prefixed with a space is shared;
        // otherwise the first album image's media URL is used, which needs imagesAl to be
        // non-empty.
        String shareImg = view_videoView.getVisibility() == View.VISIBLE ? " " + detailAl.get(0).getOpportunityData().getMedia_url() : imagesAl.get(0).getMedia_url();
        Utility.share(share_post_heading, shareMsg, shareImg, shareLink, this);
    }

    @OnClick(R.id.closeBtn)
    void closeActivity() {
        // Closing goes through the normal back handling, the same as the system back button.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver is released along with the
        // activity.
        unRegisterReceiver();
    }

    //closes the screen when the media is deleted, otherwise takes over this post's edited title and description
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a SUCCESS status are ignored; a DELETE_MEDIA type closes the
            // screen for any post, and only the title/description update is checked against this
            // post's id.
            if (intent.getStringExtra("STATUS").equalsIgnoreCase("SUCCESS")) {
                if (intent.hasExtra("TYPE") && intent.getStringExtra("TYPE").equalsIgnoreCase("DELETE_MEDIA")) {
                    finish();
                } else if (intent.getIntExtra("IMAGE_ID", 0) == Integer.parseInt(postId)) {
                    String title = intent.getStringExtra("title");
                    String description = intent.getStringExtra("description");
                    //after editing, keep the updated data for the next setData()
                    detailAl.get(0).setPost_title(title);
                    detailAl.get(0).setPost_content(description);
                }
            }
        }
    };

    private void registerNotificationReceiver() {
        // Listens only for the local data_updated action, so the broadcast must be sent through
        // LocalBroadcastManager to arrive here.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mMessageReceiver, new IntentFilter("data_updated"));
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
}
