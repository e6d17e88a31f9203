/*
 * Shows the details of one webinar or session post. The screen first fills the title and image
 * from a parcelable list passed in the launching intent, then asks the server for the full post
 * and fills in the description, date, likes, speakers, video button and reminder controls.
 * Comments are loaded only after the post details succeed. They come in pages of ten, and pageNo,
 * loadingComments and totalCommentsCount are shared by fetchComments, loadMoreComments and
 * addComment. A reminder goes through a future-date check, a confirm dialog and the calendar
 * permission checks, then a duplicate query against the calendar, before the calendar editor
 * opens.
 */
package com.synodex.exclusive.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.synodex.R;
import com.synodex.allupdates.model.AddCommentResponse;
import com.synodex.allupdates.model.FetchComments;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.allupdates.postdetails.adapter.CommentsAdapter;
import com.synodex.allupdates.postdetails.model.CommentsList;
import com.synodex.exclusive.adapter.ExclusiveDetailsSpeakerAdapter;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.exclusive.model.SpeakersList;
import com.synodex.exoplayer.CustomExoPlayerView;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.serverUtils.ApiManager;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExclusiveDetailsWebinar extends AppCompatActivity {
    /**
     * Log lines from this screen carry the splash screen's simple class name as their tag.
     */
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.dummyTv)
    TextView dummyTv;
    @BindView(R.id.exclusive_mainImageView)
    View mainImageView;
    @BindView(R.id.exclusive_post_title)
    TextView postTitle;
    @BindView(R.id.exclusive_postDesc)
    WebView postDesc;

    @BindView(R.id.post_timespan)
    TextView postTimeSpan;
    @BindView(R.id.event_time)
    TextView eventTime;
    @BindView(R.id.like_icon)
    ImageView like_icon;

    @BindView(R.id.share_icon)
    ImageView shareicon;
    @BindView(R.id.post_likes_count)
    TextView post_likes_count;
    @BindView(R.id.commentsListRv)
    RecyclerView commentsListRv;
    @BindView(R.id.post_comments_count)
    TextView post_comments_count;
    @BindView(R.id.commentEt)
    EditText commentEt;
    @BindView(R.id.ll_readmore)
    View ll_readmore;
    @BindView(R.id.sendComment)
    View sendComment;
    @BindView(R.id.loadMoreBtn)
    View loadMoreBtn;
    @BindView(R.id.ll_reminder)
    View ll_reminder;
    @BindView(R.id.exclusive_webinar_image)
    ImageView webinarImage;
    private CommentsAdapter adapter;
    Activity mContext;

    @BindView(R.id.player_view)
    CustomExoPlayerView simpleExoPlayerView;

    @BindView(R.id.tv_read_more)
    TextView tv_read_more;
    @BindView(R.id.SpeakerListRv)
    RecyclerView rclSpeaker;
    @BindView(R.id.btn_playVideo)
    View btn_playVideo;

    @BindView(R.id.exclusive_image)
    ImageView exclusiveContentImage;
    @BindView(R.id.shareIv)
    ImageView shareIv;

    @BindView(R.id.closeIcon)
    ImageView closeIcon;
    @BindView(R.id.exoplayer_parent)
    View exoplayer_parent;
    @BindView(R.id.btn_readMore)
    View btn_readMore;

    @BindView(R.id.speakers)
    TextView speakers;

    /**
     * Set from the server's back URL in setData and passed to Utility.share, so it is null until
     * post details arrive.
     */
    String backurl;
    /**
     * Assigned only in setOfflineData, so sharing has an image URL only when the screen was opened
     * with the postdata extra.
     */
    String imageurl;
    /**
     * postDate keeps the raw server session date; isFutureEvent, the duplicate check and the event
     * begin time all read it, and it is null until fetchPostData succeeds.
     */
    private String postDate, postEndDate, postID;
    String videoLink = "";
    private ArrayList<CommentsList> commentsList = new ArrayList<>();
    /**
     * Next comment page to request. It starts at 1, goes up after each successful page, and is
     * reset to 1 after posting so that the list is cleared and reloaded.
     */
    private int pageNo = 1;
    /**
     * True while a comment request is in flight; loadMoreComments checks it so a second tap does
     * not request the same page twice.
     */
    private boolean loadingComments;
    /**
     * Total reported by the server, compared with the loaded list size to decide whether the
     * load-more button is shown.
     */
    private int totalCommentsCount;
    private String readMoreLink = "";
    private String navigationFrom;
    /**
     * Plain-text form of the post HTML, used as the calendar event description.
     */
    private String postDescription;
    /**
     * Taken from the "postid" extra; the like handlers parse it with Integer.parseInt, so it must
     * be a numeric string.
     */
    String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_details_webinar);
        ButterKnife.bind(this);

        // initViews must run before setCommentsList because mContext is used there to build the
        // layout manager and the adapter.
        initViews();
        setOfflineData();
        // The adapter has to exist before notifyCommentList below and before any comment response,
        // since both call notifyDataSetChanged on it.
        setCommentsList();
        if(getIntent().hasExtra("NAVIGATION"))
        {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        }

        // With no connection only a dialog is shown, and the screen keeps whatever the offline
        // data filled in.
        if (Utility.isConnectedToInternet(this)) {
            fetchPostData();
        } else {
            Utility.showNoConnectionDialog(this);
        }

        // With no comments loaded yet this shows "0 comment" and hides load more, since 0 is not
        // less than an empty list size; it also scrolls down if the "comment" extra is present.
        notifyCommentList();
    }

    private void initViews() {
        mContext = this;

        rclSpeaker.setFocusable(false);

        postId = getIntent().getStringExtra("postid");

    }

    private void setOfflineData() {
        // Offline data is present only when the caller passes the "postdata" extra.
        if (getIntent().hasExtra("postdata")) {

            String SHARED_ELEMENT_IMAGE_KEY;
            // On Lollipop and later the view gets the transition name from the intent so the
            // shared-element transition can match it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SHARED_ELEMENT_IMAGE_KEY = getIntent().getStringExtra("SHARED_ELEMENT_IMAGE_KEY");
                ViewCompat.setTransitionName(findViewById(R.id.ll), SHARED_ELEMENT_IMAGE_KEY);
                findViewById(R.id.mainLayout).setAlpha(1.0f);
            }

            // Only the first item is read, so the extra must hold at least one element.
            ArrayList<ExclusiveDetails> postData = getIntent().getParcelableArrayListExtra("postdata");

            // Only the visibility is set here; the event time text itself is filled later by
            // setData.
            if (!TextUtils.isEmpty(postData.get(0).getOpportunityData().getSession_date()))
                eventTime.setVisibility(View.VISIBLE);
            else
                eventTime.setVisibility(View.GONE);

            ExclusiveDetails data = postData.get(0);
            postTitle.setText(data.getPost_title());

            if (!TextUtils.isEmpty(data.getPost_large())) {
                Glide.with(this)
                        .load(data.getPost_large())
                        .into(webinarImage);
                imageurl = data.getPost_large().toString();
            }
        }
    }

    /**
     * Skips the editor when an event with this webinar's title and start time already exists.
     * Otherwise it opens a prefilled calendar event through ACTION_EDIT.
     */
    private void addCalenderNotification() {
        if(isEventInCal(mContext, postTitle.getText().toString(), postDate))
        {
            Toast.makeText(mContext, "Event already present", Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            try {
                // The end time is the begin time plus one hour: 60 * 60 * 1000 = 3,600,000 ms. If
                // the date fails to parse, neither time is added and the editor still opens with
                // the remaining fields.
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Utility.getMilliseconds(postDate));
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Utility.getMilliseconds(postDate) + 60 * 60 * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The plain string keys match CalendarContract.Events column names, which the calendar
            // editor reads as prefill values.
            intent.putExtra("allDay", false);
            intent.putExtra("title", postTitle.getText().toString());
            intent.putExtra("description", postDescription);
            intent.putExtra("eventLocation", "");
            intent.putExtra("rrule", false);
            // The single-event MIME type lets the calendar app's editor answer ACTION_EDIT.
            intent.setType("vnd.android.cursor.item/event");
            startActivity(intent);
        }
    }

    /**
     * Returns true if the calendar events table has any row with this title that starts at this
     * server date.
     */
    public boolean isEventInCal(Context context, final String title, final String date) {
        String begin;
        try {
            // dtstart is stored in epoch milliseconds, so the parsed date is turned into that
            // string and a match needs an exactly equal start. A date that fails to parse counts
            // as "not present".
            begin = String.valueOf(Utility.getMilliseconds(date));
        } catch (ParseException e) {
            return false;
        }
        // Only the _id column is fetched, and title and begin go in as bound selection arguments,
        // so quotes in a title do not break the query.
        Cursor cursor = context.getContentResolver()
                .query(Uri.parse("content://com.android.calendar/events"),
                        new String[]{"_id"}, " title = ? AND dtstart = ? ",
                        new String[]{title, begin}, null);

        try {
            // A single matching row is enough to report the event as present.
            if (cursor.moveToFirst()) {
                return true;
            }
            return false;
        } finally {
            // The finally block closes the cursor on both return paths.
            cursor.close();
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, back builds the parent activity and its
        // stack from the manifest parent, instead of returning to whatever task was below.
        if (navigationFrom!=null && navigationFrom.equalsIgnoreCase("NOTIFICATION")) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        }
        else
        {
            super.onBackPressed();
            // The slide-down exit animation is set right after finishing so it replaces the
            // default transition.
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down);
        }
    }

    private void fetchPostData() {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        // Appending an empty string turns the user id into the string the params map needs.
        params.put("user_id", Constants.USER_ID + "");

        new ApiManager().getService(ExclusiveDetailsWebinar.this).getPostDetails(params)
                .enqueue(new Callback<PostFetch>() {
                    @Override
                    public void onResponse(Call<PostFetch> call, Response<PostFetch> response) {
                        // Retrofit gives a null body for non-2xx HTTP responses, so both the log
                        // line and the check guard against null.
                        PostFetch postList = response.body();
                        Utility.printLog(TAG, "in success: " + (postList != null ? postList.getPostsStatus().getCode() : null));
                        // The server status code arrives as a string and is parsed. Only 200 fills
                        // the screen and starts loading comments, so any other code leaves the
                        // offline data and no comments.
                        if (postList != null && Integer.parseInt(postList.getPostsStatus().getCode()) == 200) {

                            setData(postList);
                            fetchComments();
                        }
                    }

                    @Override
                    public void onFailure(Call<PostFetch> call, Throwable t) {
                        // Failure is only logged; no retry is made.
                        try {
                            Utility.printLog(TAG, "response failure: " + t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Both close controls go through onBackPressed so the notification back-stack handling applies
     * to them as well.
     */
    @OnClick({R.id.closeIcon, R.id.view_btn_close})
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_readMore)
    void readMoreLink() {

    }

    @OnClick(R.id.shareIv)
    void share() {
        String postTitle = "";
        // The title is shared only while it is visible; otherwise an empty title is passed.
        if (this.postTitle.getVisibility() == View.VISIBLE)
            postTitle = this.postTitle.getText().toString().toString();

        String postDesc;
        // The share text comes from the event time label and is cut at 150 characters. For
        // example, a 200-character label becomes its first 150 characters plus "...", 153 in
        // total.
        if (eventTime.getText().toString().length() > 150) {
            postDesc = eventTime.getText().toString().substring(0, 150) + "...";
        } else {
            postDesc = eventTime.getText().toString();
        }

        String imageURL = "";
        // The image URL is used only when the image view is visible and imageurl was set from
        // offline data; otherwise an empty string is shared.
        if (this.webinarImage.getVisibility() == View.VISIBLE) {
            try {
                if (!TextUtils.isEmpty(imageurl)) {
                    imageURL = imageurl;
                }
            } catch (Exception e) {
            }
        }

        Utility.share(postTitle, postDesc, imageURL, backurl, this);
    }

    @OnClick(R.id.post_likes_count)
    void likeMemberList() {
        // The liker list opens only when the label is not the zero-like message, so a post with no
        // likes does nothing on tap.
        if (!post_likes_count.getText().toString().equalsIgnoreCase(getResources().getString(R.string.zero_like_message))) {
            Intent activity2Intent = new Intent(this, ActivityViewAllNetwork.class);
            activity2Intent.putExtra("LIKEPOST", Integer.parseInt(postId));
            activity2Intent.putExtra("POSTTYPE", "post");
            activity2Intent.putExtra("SEARCH", "NOT");
            startActivity(activity2Intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    @OnClick(R.id.like_icon)
    void like() {
        Utility.likeClick(Integer.parseInt(postId.toString()), "post", Constants.USER_ID, like_icon, this, post_likes_count);
    }

    private void setData(PostFetch postList) {

        // Every read in setData uses the first element of getAl(), so the response must hold at
        // least one post.
        if (!TextUtils.isEmpty(postList.getPostsData().getAl().get(0).getFeedsData().getSession_date()))
            eventTime.setVisibility(View.VISIBLE);
        else
            eventTime.setVisibility(View.GONE);

        postDate = postList.getPostsData().getAl().get(0).getFeedsData().getSession_date();
        postEndDate = postList.getPostsData().getAl().get(0).getFeedsData().getSession_end_date();
        postID = postList.getPostsData().getAl().get(0).getPostId();

        postTitle.setText(Html.fromHtml(postList.getPostsData().getAl().get(0).getPostTitle()));

        // JavaScript is turned off before the server HTML is loaded into the WebView.
        postDesc.getSettings().setJavaScriptEnabled(false);

        postDesc.loadData(postList.getPostsData().getAl().get(0).getPostContent(), "text/html; charset=utf-8", "utf-8");
        // Html.fromHtml removes the markup so the calendar description gets plain text.
        postDescription= Html.fromHtml(postList.getPostsData().getAl().get(0).getPostContent()).toString();

        postTimeSpan.setText(postList.getPostsData().getAl().get(0).getTimeSpan());
        // A session date in the server pattern "yyyy-MM-dd hh:mm:ss" becomes day and full month
        // name, then " at " and the session duration. An empty date gives an empty label, and the
        // view was hidden above.
        eventTime.setText(!TextUtils.isEmpty(postList.getPostsData().getAl().get(0).getFeedsData().getSession_date()) ? Utility.getValueFromDate(postList.getPostsData().getAl().get(0).getFeedsData().getSession_date(), "yyyy-MM-dd hh:mm:ss", "dd MMMM") + " at " + postList.getPostsData().getAl().get(0).getFeedsData().getSession_duration() : "");

        if (!TextUtils.isEmpty(postList.getPostsData().getAl().get(0).getPostFeaturedImage())) {
            webinarImage.setVisibility(View.VISIBLE);
            // Glide is not started for an activity that is already finishing, since this runs in a
            // network callback that can arrive after the user leaves.
            if (!mContext.isFinishing()) {
                Glide.with(mContext)
                        .load(postList.getPostsData().getAl().get(0).getPostFeaturedImage())
                        .into(webinarImage);
            }
        }

        backurl = postList.getPostsData().getAl().get(0).getBackURL();
        readMoreLink = postList.getPostsData().getAl().get(0).getFeedsData().getLearn_more_link();

        // The read-more row and the reminder row exclude each other: a learn-more link shows read
        // more, and no link shows the reminder.
        ll_readmore.setVisibility(!TextUtils.isEmpty(readMoreLink) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(readMoreLink)) {
            ll_reminder.setVisibility(View.VISIBLE);
        } else {
            ll_reminder.setVisibility(View.GONE);
        }

        setSpeakerList(postList.getPostsData().getAl().get(0).getFeedsData().getSpeakersList());
        videoLink = postList.getPostsData().getAl().get(0).getFeedsData().getExclusive_content_actual_video();
        // The play button appears only when Utility.checkEmpty gives back a non-empty link.
        if (Utility.checkEmpty(videoLink).equals("")) {
            btn_playVideo.setVisibility(View.GONE);
        } else {
            btn_playVideo.setVisibility(View.VISIBLE);
        }

        // Only the "live-sessions" category gets the tappable reminder image. Other categories use
        // INVISIBLE, which keeps its layout space.
        if (!postList.getPostsData().getAl().get(0).getPostCategorySlug().equalsIgnoreCase("live-sessions")) {
            exclusiveContentImage.setVisibility(View.INVISIBLE);
        } else {
            exclusiveContentImage.setClickable(true);
            exclusiveContentImage.setVisibility(View.VISIBLE);
            exclusiveContentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a past event does nothing; no dialog is shown.
                    if (Utility.isFutureEvent(mContext, postDate)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("Are you sure you want to set reminder?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // addCalenderNotification runs here only when both the
                                        // read and the write checks return true. The request codes
                                        // WRITE_CALENDAR and READ_CALENDAR are handled in onRequestPermissionsResult.
                                        if (CheckPermission.checkCalenderReadPermssion(mContext)) {
                                            if (CheckPermission.checkCalenderWritePermssion(mContext)) {
                                                addCalenderNotification();
                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            });
        }

        // The liked flag is a string, so it is tested with contains("true").
        if (postList.getPostsData().getAl().get(0).getLikeResponse().getLikedFlag().contains("true")) {
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            // Count 3 gives "You and 2 Other Likes", count 2 gives "You and 1 Other Like", and
            // count 1 gives "You Like". The count must be a numeric string.
            String postLk = Integer.parseInt(postList.getPostsData().getAl().get(0).getLikeResponse().getCount()) > 1 ? "You and " + (Integer.parseInt(postList.getPostsData().getAl().get(0).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(postList.getPostsData().getAl().get(0).getLikeResponse().getCount()) - 1) > 1 ? "s" : "") : "You Like";
            post_likes_count.setText(postLk);
        } else {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            // When not liked, "0" shows the zero-like message, "1" shows "1 Like" and "5" shows "5
            // Likes".
            if (postList.getPostsData().getAl().get(0).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                post_likes_count.setText(getResources().getString(R.string.zero_like_message));
            } else
                post_likes_count.setText(postList.getPostsData().getAl().get(0).getLikeResponse().getCount() + " Like" + (Integer.parseInt(postList.getPostsData().getAl().get(0).getLikeResponse().getCount()) > 1 ? "s" : ""));
        }
    }

    @OnClick({R.id.card_reminder, R.id.card_reminder1})
    public void setReminder(View view) {
        switch (view.getId()) {
            case R.id.card_reminder:
            case R.id.card_reminder1:
                // Both reminder cards share this flow, and for a past postDate nothing happens.
                if (Utility.isFutureEvent(mContext, postDate)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Are you sure you want to set reminder?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // This is the same read-then-write permission chain as the
                                    // live-session image. A missing permission leaves the rest to
                                    // onRequestPermissionsResult.
                                    if (CheckPermission.checkCalenderReadPermssion(mContext)) {
                                        if (CheckPermission.checkCalenderWritePermssion(mContext)) {
                                            addCalenderNotification();
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                break;
        }
    }

    @OnClick(R.id.btn_playVideo)
    void playVideo() {
        // Links containing "youtu" go to Utility.playYoutube, which covers both long and short
        // YouTube hosts; any other link is sent to an ACTION_VIEW handler.
        if (videoLink.contains("youtu")) {
            Utility.playYoutube(this, videoLink);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(videoLink));
            // startActivity is called only when some app can handle the URI, because with no
            // handler it would throw ActivityNotFoundException.
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i);
            }
        }
    }

    private void setCommentsList() {
        commentsListRv.setNestedScrollingEnabled(true);
        LinearLayoutManager sectorLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        commentsListRv.setHasFixedSize(true);
        commentsListRv.setLayoutManager(sectorLayoutManager);
        // fetchComments changes commentsList in place and then calls notifyDataSetChanged on this
        // adapter.
        adapter = new CommentsAdapter(mContext, commentsList);
        commentsListRv.setAdapter(adapter);
    }

    @OnClick(R.id.tv_read_more)
    void openBrowser() {
        // readMoreLink starts empty, and its row is made visible in setData only when the server
        // sends a link.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(readMoreLink));
        startActivity(i);
    }

    private void setSpeakerList(ArrayList<SpeakersList> speakerList) {
        // A new layout manager and adapter are built on each call; setData calls this once per
        // successful post fetch.
        LinearLayoutManager sectorLayoutManager = new LinearLayoutManager(this.getBaseContext());
        rclSpeaker.setLayoutManager(sectorLayoutManager);
        rclSpeaker.setHasFixedSize(true);
        ExclusiveDetailsSpeakerAdapter speakerListAdapter = new ExclusiveDetailsSpeakerAdapter(this, speakerList);
        rclSpeaker.setAdapter(speakerListAdapter);
    }

    @OnClick(R.id.sendComment)
    void addComment() {
        // Only an empty field is rejected; text made of spaces still has a length above zero and
        // is posted.
        if (commentEt.getText().toString().length() > 0) {
            new ApiManager().getService(ExclusiveDetailsWebinar.this).addComment(postId, commentEt.getText().toString())
                    .enqueue(new Callback<AddCommentResponse>() {
                        @Override
                        public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                            if (response.body() != null) {
                                AddCommentResponse data = response.body();
                                // This response carries its status code as a string, compared to
                                // "200", while the comment list response gives it as a number.
                                if (data.getStatus().getCode().equalsIgnoreCase("200")) {
                                    commentEt.setText("");
                                    // Resetting to page 1 makes fetchComments clear the list and
                                    // reload from the first page.
                                    pageNo = 1;
                                    fetchComments();
                                    Utility.hideSoftKeyboard(ExclusiveDetailsWebinar.this);
                                } else {
                                    // Any non-200 status shows the server message in a
                                    // snackbar-style error on the main layout, and the typed text
                                    // is kept.
                                    Utility.displayErrorMessage(mainLayout, data.getStatus().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                            try {
                                Utility.printLog(TAG, "response failure: " + t.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            Toast.makeText(mContext, "please enter comment", Toast.LENGTH_SHORT).show();
        }
    }

    // get media source i.e video
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mainHandler;
    private SimpleExoPlayer player;

    private DefaultTrackSelector trackSelector;

    private boolean shouldAutoPlay;
    private BandwidthMeter bandwidthMeter;
    private Timeline.Window window;

    /**
     * Playback position and window index are saved by releasePlayer; no code here reads them back.
     */
    private long playerPosition;
    private int playerWindow;

    /**
     * Builds an adaptive track selector from bandwidthMeter, creates a SimpleExoPlayer, binds it
     * to the custom view, and prepares an extractor-based source for the URL.
     */
    private void initializePlayer(String contentUrl) {
        Utility.printLog(TAG, "in initializePlayer: " + contentUrl);

        simpleExoPlayerView = (CustomExoPlayerView) findViewById(R.id.player_view);
        simpleExoPlayerView.requestFocus();

        // Create a default TrackSelector
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);

        trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // Create a player instance.
        player =
                ExoPlayerFactory.newSimpleInstance(
                        this,
                        trackSelector,
                        new DefaultLoadControl(),
                        null);

        // Bind the player to the view.
        simpleExoPlayerView.setPlayer(player);

        // shouldAutoPlay holds the play-when-ready state saved by the last releasePlayer, so
        // playback resumes or stays paused to match.
        player.setPlayWhenReady(shouldAutoPlay);

        // Produces Extractor instances for parsing the media data.
        ExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();

        // This is the MediaSource representing the media to be played.
        MediaSource videoSource =
                new ExtractorMediaSource(Uri.parse(contentUrl),
                        mediaDataSourceFactory, extractorsFactory, null, null);       // Prepare the player with the source.

        player.prepare(videoSource);
    }

    private void releasePlayer() {
        if (player != null) {
            // Position defaults to C.TIME_UNSET and is replaced by the current position only when
            // the current window is seekable, as a live stream may not be.
            shouldAutoPlay = player.getPlayWhenReady();
            playerWindow = player.getCurrentWindowIndex();
            playerPosition = C.TIME_UNSET;
            Timeline timeline = player.getCurrentTimeline();

            // window is passed as a reusable holder that getWindow fills in.
            if (timeline != null && timeline.getWindow(playerWindow, window).isSeekable) {
                playerPosition = player.getCurrentPosition();
            }
            player.release();
            // Setting player to null makes a second releasePlayer call do nothing.
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is released in onPause. From API 24, multi-window can
        // keep a paused activity visible, so release waits for onStop. The two SDK checks exclude
        // each other, so each cycle releases at most once.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @OnClick({R.id.loadMoreBtn, R.id.loadMoreBtnId})
    void loadMoreComments() {
        // Taps while a page is still loading are ignored.
        if (!loadingComments) {
            fetchComments();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any keyboard left open when the screen comes back to the front.
        Utility.hideSoftKeyboard(this);
    }

    private void fetchComments() {
        // Set before enqueueing and cleared in both callbacks.
        loadingComments = true;
        // Requests pages of "10" comments for the current pageNo.
        new ApiManager().getService(ExclusiveDetailsWebinar.this).fetchComments("10", pageNo, postId)
                .enqueue(new Callback<FetchComments>() {
                    @Override
                    public void onResponse(Call<FetchComments> call, Response<FetchComments> response) {
                        loadingComments = false;
                        FetchComments data = response.body();
                        if (data != null) {
                            if (data.getStatus().getCode() == 200) {
                                // Page 1 replaces the list, and later pages append to it.
                                if (pageNo == 1) {
                                    commentsList.clear();
                                }
                                totalCommentsCount = data.getData().getCount();
                                // pageNo goes up only on a 200 response, so after a failure the
                                // next load asks for the same page again.
                                pageNo++;
                                commentsList.addAll(data.getData().getCommentList());
                            }
                            // Refreshes for any non-null body; a null body clears the loading flag
                            // but leaves the views as they were.
                            notifyCommentList();
                        }
                    }

                    @Override
                    public void onFailure(Call<FetchComments> call, Throwable t) {
                        try {
                            Utility.printLog(TAG, "response failure: " + t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadingComments = false;
                        notifyCommentList();
                    }
                });
    }

    private void notifyCommentList() {
        // The plural is added only above one: 0 gives "0 comment", 1 gives "1 comment" and 2 gives
        // "2 comments".
        String pluralSuffix = totalCommentsCount > 1 ? "s" : "";
        post_comments_count.setText("" + totalCommentsCount + " comment" + pluralSuffix);
        adapter.notifyDataSetChanged();

        // With a total of 25, the button shows at 10 and 20 loaded and is hidden once the third
        // page brings the list to 25.
        if (totalCommentsCount <= commentsList.size()) {
            loadMoreBtn.setVisibility(View.GONE);
        } else {
            loadMoreBtn.setVisibility(View.VISIBLE);
        }
        // Each list refresh repeats the scroll when the screen was opened with the "comment"
        // extra.
        scrollToBottom();
    }

    public void scrollToBottom() {
        if (getIntent().hasExtra("comment")) {

            showFocusEditText();

            // Three scroll calls are combined to push the NestedScrollView to the very bottom: a
            // full scroll, a direct scroll to the view's bottom, and a downward fling started from
            // dummyTv.
            scrollView.fullScroll(View.FOCUS_DOWN);
            scrollView.scrollTo(0, scrollView.getBottom());
            scrollView.onNestedFling(dummyTv, (float) 0, (float) 10000, true);
        }
    }

    public void showFocusEditText() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a soft request, so the system may decline to show
        // it.
        inputMethodManager.showSoftInput(commentEt, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isReadMore(String webinarDesc) {
        // Strictly over 150 characters counts; exactly 150 or null returns false.
        if (webinarDesc != null && webinarDesc.length() > 150) {
            return true;
        }
        return false;
    }

    /**
     * Code WRITE_CALENDAR retries after a write-calendar grant and READ_CALENDAR after a read-calendar grant. Any
     * other outcome only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // calendar write permission request
            case CheckPermission.WRITE_CALENDAR: {
                // Only the permission named by the request code is checked here before adding the
                // event; a denial only shows a toast, with no retry.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED) {
                    addCalenderNotification();
                } else {
                    Toast.makeText(mContext, "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // calendar read permission request
            case CheckPermission.READ_CALENDAR: {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED) {
                    addCalenderNotification();
                } else {
                    Toast.makeText(mContext, "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }
}
