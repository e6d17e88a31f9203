/*
 * Shows one post in full: the author header, the title and body, like and comment counts, a paged
 * list of comments, and extra sections for event and opportunity posts. onCreate reads the intent
 * extras ("postid", "postauthordata", "slug", "event" or "opportunity") and fills the header from
 * the parcelled list data, so the screen has content at once. Each onResume then fetches the post
 * from the server, and setData redraws the screen and branches into setEventData or
 * setOpportunityData; posts that are not "discover" go on to fetchComments, which loads pages of
 * 10. Fields such as pageNo, totalCommentsCount, user_status, freeEvent and ownEvent are written
 * by these callbacks and read later by the click handlers. setListView must run before
 * notifyCommentList because it creates the adapter, and initViews must run before setOfflineData
 * because it sets the event flag and the slug.
 */
package com.synodex.allupdates.postdetails.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.allupdates.activities.ApplyJobActivity;
import com.synodex.allupdates.model.AddCommentResponse;
import com.synodex.allupdates.model.FetchComments;
import com.synodex.allupdates.model.PostAuthorData;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.model.PostFetch;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.allupdates.postdetails.adapter.CommentsAdapter;
import com.synodex.allupdates.postdetails.model.CommentsList;
import com.synodex.allupdates.postdetails.swipelistener.OnSwipeTouchListener;
import com.synodex.dashboard.model.DownloadAttachment;
import com.synodex.jobcreate.AttendEventActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so that the map fragment can hand back its GoogleMap through
 * onMapReady once an event with coordinates is shown.
 */
public class PostDetailsActivity extends AppCompatActivity implements
        OnMapReadyCallback {

    //region Declaration
    @BindView(R.id.ll_evnt_user_data)
    View ll_evnt_user_data;
    @BindView(R.id.rl_user_data)
    View rl_user_data;
    @BindView(R.id.postTitleTv)
    TextView postTitleTv;
    @BindView(R.id.postDescTv)
    TextView postDescTv;
    @BindView(R.id.profilePicIv)
    ImageView profilePicIv;
    @BindView(R.id.profile_name)
    TextView profile_name;
    @BindView(R.id.profile_occupation)
    TextView profile_occupation;
    @BindView(R.id.postImageIV)
    ImageView postImageIV;
    @BindView(R.id.shareIv)
    ImageView shareIv;
    @BindView(R.id.share_icon)
    ImageView shareicon;
    @BindView(R.id.like_hand)
    ImageView likehand;
    @BindView(R.id.like_icon)
    ImageView like_icon;
    @BindView(R.id.dummyTv)
    TextView dummyTv;
    @BindView(R.id.loadMoreBtn)
    View loadMoreBtn;
    @BindView(R.id.commentsListRv)
    RecyclerView commentsListRv;
    @BindView(R.id.commentEt)
    EditText commentEt;
    @BindView(R.id.btn_profile_edit)
    ImageView btn_profile_edit;
    @BindView(R.id.sendComment)
    View sendComment;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.like_and_comment)
    RelativeLayout like_and_comment;
    @BindView(R.id.bottomLayout)
    View bottomLayout;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.btn_loadMore)
    View btn_loadMore;
    @BindView(R.id.line_horizontalLine)
    View line_horizontalLine;
    @BindView(R.id.horizontal_divider)
    View horizontal_divider;
    @BindView(R.id.comment_divider)
    View commentDivider;
    @BindView(R.id.eventTime)
    TextView eventTime;
    @BindView(R.id.eventMonth)
    TextView eventMonth;
    @BindView(R.id.eventDay)
    TextView eventDay;
    @BindView(R.id.eventVenue)
    TextView eventVenue;
    @BindView(R.id.seatsAvailableEntryFee)
    TextView seatsAvailableEntryFee;
    @BindView(R.id.btn_attendEvent)
    View btn_attendEvent;
    @BindView(R.id.btn_confirmSeat)
    TextView btn_confirmSeat;
    @BindView(R.id.eventDetail)
    LinearLayout eventDetail;
    @BindView(R.id.applyOpportunity)
    TextView applyOpportunity;
    @BindView(R.id.opportunityDetail)
    LinearLayout opportunityDetail;
    @BindView(R.id.post_time)
    TextView post_time;
    @BindView(R.id.post_type)
    TextView post_type;
    @BindView(R.id.post_likes_count)
    TextView post_likes_count;
    @BindView(R.id.post_comments_count)
    TextView post_comments_count;
    @BindView(R.id.comments)
    TextView comments;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_map1)
    View ll_map;
    @BindView(R.id.attachmntBtn)
    View attachmntBtn;
    @BindView(R.id.tv_applynow_title)
    TextView tv_applynow_title;
    @BindView(R.id.docName)
    TextView docNameNewsLetter;
    @BindView(R.id.docName_opportunity)
    TextView docName_opportunity;
    @BindView(R.id.iv_evnt_user_pic)
    ImageView iv_evnt_user_pic;
    @BindView(R.id.ll_docName)
    View ll_docName;
    @BindView(R.id.tv__evnt_user_name)
    TextView tv__evnt_user_name;
    @BindView(R.id.tv_people_going)
    TextView tv_people_going;

    @BindView(R.id.tv_evnt_post_time)
    TextView tv_evnt_post_time;
    @BindView(R.id.tv_event_posttype)
    TextView tv_event_posttype;
    @BindView(R.id.tv_attending_event)
    TextView tv_attending_event;

    @BindView(R.id.companyNameTv)
    TextView companyTv;
    @BindView(R.id.industryTv)
    TextView industryTv;
    @BindView(R.id.emailTv)
    TextView emailTv;
    @BindView(R.id.contactNoTv)
    TextView contactNoTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.salaryTv)
    TextView salaryTv;
    @BindView(R.id.experienceTv)
    TextView experienceTv;
    @BindView(R.id.skillsTv)
    TextView skillsTv;
    @BindView(R.id.ll_applyBtn)
    View ll_applyBtn;
    @BindView(R.id.dummyToolbar)
    TextView dummyToolbar;

    @BindView(R.id.btn_reminder)
    TextView btn_reminder;
    @BindView(R.id.addToCalenderBtn)
    ImageView addToCalenderBtn;
    @BindView(R.id.tv_duration_head)
    View tv_duration_head;
    @BindView(R.id.tv_company_head)
    TextView tv_company_head;
    @BindView(R.id.tv_email_head)
    TextView tv_email_head;
    @BindView(R.id.tv_phone_head)
    TextView tv_phone_head;
    @BindView(R.id.tv_location_head)
    TextView tv_location_head;
    @BindView(R.id.tv_salary_head)
    TextView tv_salary_head;
    @BindView(R.id.tv_experience_head)
    TextView tv_experience_head;
    @BindView(R.id.tv_skills_head)
    TextView tv_skills_head;

    @BindView(R.id.tv_industry_head)
    TextView tv_industry_head;
    @BindView(R.id.expireTime)
    TextView expireTime;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_lastDateToApply)
    TextView tv_lastDateToApply;

    @BindView(R.id.tv_lastDateToApply_head)
    TextView tv_lastDateToApply_head;
    @BindView(R.id.tv_position_head)
    TextView tv_position_head;
    @BindView(R.id.tv_referenceLink)
    TextView tv_referenceLink;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.thinstrip)
    TextView thinstrip;
    @BindView(R.id.tv_referenceLink_head)
    View tv_referenceLink_head;
    @BindView(R.id.event_details_layout)
    LinearLayout eventDetailLayout;

    @BindView(R.id.card_reminder)
    CardView card_reminder;


    /**
     * Server attendance or application status, read from the feeds data in setData; setEventData
     * and navigateToAttendEvent compare it with "-1", "0", "1" and "2".
     */
    String user_status = "";

    

    @BindView(R.id.ll_docNameNewsLetter)
    LinearLayout ll_attachment;
    /**
     * Last vertical offset of scrollView, written by the scroll-changed listener and read by the
     * swipe listener and the comments list listener to tell whether the page is at its top.
     */
    private int scrollY = 0;
    /**
     * Stays null until onMapReady runs; initMap uses it to decide between requesting the map and
     * drawing on it at once.
     */
    private GoogleMap googleMap;
    /**
     * True while the swipe-to-close touch listener is attached, so the scroll callback attaches it
     * only once per return to the top.
     */
    private boolean isScrollSet = false;
    private String TAG = PostDetailsActivity.class.getSimpleName();
    /**
     * The same list instance is handed to CommentsAdapter, so fetchComments changes it in place
     * and notifyCommentList only has to call notifyDataSetChanged.
     */
    private ArrayList<CommentsList> commentsList = new ArrayList<>();
    private Context mContext;
    private CommentsAdapter adapter;
    /**
     * Set from the intent extras in initViews; when both extras are present only event becomes
     * true.
     */
    private boolean event = false;
    private boolean opportunity = false;
    /**
     * Derived only in setOfflineData; when no "postdata" extra was passed it stays "", so the type
     * label in setUserDetails and setEventUserDetails is "" as well.
     */
    private String postName = "";
    /**
     * Author id sent to ProfileActivity; it stays "" until offline data, the author parcel or a
     * server reply supplies one.
     */
    private String userId = "";
    /**
     * Post id from the "postid" extra; like() and likeMemberList() parse it as an int, so it must
     * hold digits.
     */
    String postId;
    private String eventId = "";
    /**
     * Raw remaining-seat text; when empty or at most zero, setEventData marks the confirm button
     * as full.
     */
    private String spaces = "";
    private String remainingSeats = "";
    /**
     * Next comment page to request: it starts at 1, goes up by one after each successful page, and
     * goes back to 1 after the user adds a comment.
     */
    private int pageNo = 1;
    /**
     * True while a comment request is in flight, so the load-more buttons cannot start a second
     * one.
     */
    private boolean loadingComments;
    /**
     * Total comment count reported by the server, compared with commentsList.size() to decide
     * whether more pages remain.
     */
    private int totalCommentsCount;
    private boolean keyBoardShown = false;
    /**
     * True when the entry fee counts as free; it selects the status-to-label mapping and the
     * extras passed to AttendEventActivity.
     */
    private boolean freeEvent;
    /**
     * Link opened by the opportunity document row; the download callbacks overwrite it with the
     * link the server returns.
     */
    private String docUrl = "";
    /**
     * True when the signed-in user wrote this opportunity; the apply button then downloads the
     * applicants instead of opening the application screen.
     */
    private boolean isOwnOpportunity = false;
    /**
     * Whole-number part of the entry fee, passed on as the "payment" extra.
     */
    private int paymentAmount = 0;
    private String event_name = "";
    /**
     * Value of the "slug" extra; an empty extra becomes "event", a missing one stays "". "group"
     * changes the header handling and "event" enables calendar reminders.
     */
    private String slugName = "";
    /**
     * True when the signed-in user created this event; the attend button then downloads the
     * attendee list.
     */
    private boolean ownEvent = false;
    /**
     * Event coordinates kept by initMap for setMapData and for the map-click intent.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * "NOTIFICATION" here makes onBackPressed rebuild the parent task stack instead of simply
     * finishing.
     */
    private String navigationFrom = "";
    /**
     * Attachment link of a non-opportunity post, opened when its document name is tapped.
     */
    private String newsLetterDoc = "";

    /**
     * Link passed to Utility.share, taken from the offline data or, for group posts, from the
     * server reply.
     */
    String backurl;
    /**
     * Image link offered when sharing; set when a post image or an event image is loaded.
     */
    String imageUrl;
    /**
     * Latest post returned by the server; onEditClick hands it to the edit screen.
     */
    private PostFetchDetails commonPostList;
    PostAuthorData postAuthorData = null;
    /**
     * Event start date from the server, used for the future-event check and for the calendar
     * times.
     */
    String eventStartDate;
    String eventEndDate;


    //endregion

    //region Oncreate and other overrided methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialises the Facebook SDK for this activity before the layout is inflated.
        FacebookSdk.sdkInitialize(this);

        setContentView(R.layout.activity_post_details);
        // Both extras are read before binding; postAuthorData, when present, lets setOfflineData
        // fill the header before any network call.
        postId = getIntent().getStringExtra("postid");
        postAuthorData = getIntent().getParcelableExtra("postauthordata");
        // Fills every @BindView field and wires the @OnClick methods; no view field can be used
        // before this line.
        ButterKnife.bind(this);
        // Both headers start hidden and are only made visible once offline or server data shows
        // whether this is an event.
        rl_user_data.setVisibility(View.INVISIBLE);
        ll_evnt_user_data.setVisibility(View.INVISIBLE);

        // Must run before setOfflineData, which reads the event flag set here to choose the header
        // and skip the post image.
        initViews();

        // Group posts skip the parcelled list data, so their header, image and share link come
        // only from setUserDetails after the fetch.
        if ((!slugName.equalsIgnoreCase("group"))) {
            setOfflineData();
        }
        setSlidingAnim();
        // setListView creates the adapter that notifyCommentList notifies; with totalCommentsCount
        // still 0 this first call shows "0 Comment" and hides the load-more button.
        setListView();
        notifyCommentList();

        if (getIntent().hasExtra("NAVIGATION")) {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        }

        // Any "showkeyboard" extra, whatever its value, opens the keyboard so the user can type a
        // comment straight away.
        if (getIntent().hasExtra("showkeyboard"))
            showFocusEditText();
    }

    /**
     * Builds the like label from the parcelled list data. The count text must parse as an integer.
     * When the flag contains "true": count "3" gives "You and 2 Other Likes", "2" gives "You and 1
     * Other Like", and "1" gives "You Like". Otherwise "0" or "" gives the zero-like string
     * resource, "1" gives "1 Like" and "4" gives "4 Likes". The like icon's background shows the
     * primary colour when liked and dark gray when not.
     */
    private void likecount_offline(PostDetails model) {

        if (model.getLikeResponse().getLikedFlag().contains("true")) {
            String string = "";
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            if (Integer.parseInt(model.getLikeResponse().getCount()) > 1)
                string = "You and " + (Integer.parseInt(model.getLikeResponse().getCount()) - 1) + " Other Like" + (Integer.parseInt(model.getLikeResponse().getCount()) - 1 > 1 ? "s" : "");
            else
                string = "You Like";
            post_likes_count.setText(string);

        } else {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            if (model.getLikeResponse().getCount().equalsIgnoreCase("0") || model.getLikeResponse().getCount().equalsIgnoreCase("")) {
                post_likes_count.setText(getResources().getString(R.string.zero_like_message));
            } else
                post_likes_count.setText(model.getLikeResponse().getCount() + " Like" + (Integer.parseInt(model.getLikeResponse().getCount()) > 1 ? "s" : ""));
        }
    }

    /**
     * Same label and icon rules as likecount_offline, applied to the server's PostFetchDetails so
     * that the counts are brought up to date on every resume.
     */
    private void likecount(PostFetchDetails model) {

        if (model.getLikeResponse().getLikedFlag().contains("true")) {
            String string = "";
            like_icon.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            if (Integer.parseInt(model.getLikeResponse().getCount()) > 1)
                string = "You and " + (Integer.parseInt(model.getLikeResponse().getCount()) - 1) + " Other Like" + (Integer.parseInt(model.getLikeResponse().getCount()) - 1 > 1 ? "s" : "");
            else
                string = "You Like";
            post_likes_count.setText(string);

        } else {
            like_icon.setBackgroundColor(getResources().getColor(R.color.dark_gray));
            if (model.getLikeResponse().getCount().equalsIgnoreCase("0") || model.getLikeResponse().getCount().equalsIgnoreCase("")) {
                post_likes_count.setText(getResources().getString(R.string.zero_like_message));
            } else
                post_likes_count.setText(model.getLikeResponse().getCount() + " Like" + (Integer.parseInt(model.getLikeResponse().getCount()) > 1 ? "s" : ""));
        }
    }

    private void initViews() {

        // A "slug" extra that is present but empty is treated as "event"; with no extra slugName
        // stays "".
        if (getIntent().hasExtra("slug")) {
            slugName = getIntent().getStringExtra("slug");
            if (slugName.equals("")) {
                slugName = "event";
            }
        }

        // The event extra is checked first, so a post flagged both ways gets only the event
        // section.
        if (getIntent().hasExtra("event")) {
            eventDetail.setVisibility(View.VISIBLE);

            event = true;
            addToCalenderBtn.setVisibility(View.GONE);
        } else if (getIntent().hasExtra("opportunity")) {
            opportunityDetail.setVisibility(View.VISIBLE);
            opportunity = true;
        }

        mContext = this;

        // Keeps the comments list from taking focus inside the scroll view, which would otherwise
        // scroll the page to it when rows are bound.
        commentsListRv.setFocusable(false);
    }

    /**
     * Saves the coordinates for setMapData, then shows the map only when both values are greater
     * than zero; a zero or negative latitude or longitude hides the map section.
     */
    private void initMap(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        if (latitude > 0 && longitude > 0) {
            ll_map.setVisibility(View.VISIBLE);
            // The first time, the map is requested asynchronously and onMapReady draws the marker;
            // on later calls the map already exists and is drawn on directly.
            if (googleMap == null) {
                ((MapFragment) getFragmentManager().findFragmentById(R.id.mapFragment)).getMapAsync(this);
            } else {
                setMapData();
            }
        } else {
            ll_map.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the soft keyboard for the comment field's window; SHOW_FORCED keeps it open until it
     * is hidden explicitly, for example by hideSoftKeyboard in onResume or after a comment is
     * sent.
     */
    public void showFocusEditText() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(commentEt.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * isOwnOpportunity is only set in setData, so until the server reply arrives every user gets
     * the apply screen, which receives the post id as "jobid".
     */
    @OnClick(R.id.applyOpportunity)
    void applyJob() {
        if (!isOwnOpportunity)
            startActivity(new Intent(this, ApplyJobActivity.class).putExtra("jobid", postId));
        else {
            downloadOpportunityFile();
        }
    }

    /**
     * Opens the author's profile; userId is "" if no source has supplied an author yet.
     */
    @OnClick({R.id.profilePicIv, R.id.profile_name})
    void startprofile() {
        Intent intent = new Intent(PostDetailsActivity.this, ProfileActivity.class);
        intent.putExtra("profileid", userId);
        startActivity(intent);
    }

    /**
     * Requests the full post with the post id and the signed-in user id. When the screen was
     * opened with a "NAVIGATION" extra, the post id is read again from the intent before the
     * request is built.
     */
    private void fetchPostData() {
        Map<String, String> headers = new HashMap<>();


        if (getIntent().hasExtra("NAVIGATION")) {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
            postId = getIntent().getStringExtra("postid");
            Log.d("  From Notification", postId);
        }

        {

            // The post id comes either from onCreate or from the re-read above; both read the same
            // "postid" extra.
            headers.put("post_id", postId);
            Log.d("  From List", postId);
            headers.put("user_id", "" + Constants.USER_ID);
        }


        Call<PostFetch> call = new ApiManager().getService(PostDetailsActivity.this).getPostDetails((headers));
        call.enqueue(new retrofit2.Callback<PostFetch>() {
            @Override
            public void onResponse(Call<PostFetch> call, Response<PostFetch> response) {
                PostFetch postResponse = response.body();
                // Only a non-null body with status code "200" and post data is used; anything
                // else, like a network failure, leaves the offline content in place.
                if (postResponse != null && postResponse.getPostsStatus().getCode().equals("200") && postResponse.getPostsData() != null) {
                    // Kept for onEditClick even when the element is null, since the null check
                    // below only guards the redraw.
                    commonPostList = postResponse.getPostsData().getAl().get(0);
                    if (postResponse.getPostsData().getAl().get(0) != null)
                        setData(postResponse.getPostsData().getAl().get(0));
                    // Discover posts have their comment and like views hidden by setData, so their
                    // comments are never requested.
                    if (!postResponse.getPostsData().getAl().get(0).getPost_type().equalsIgnoreCase("discover"))
                        fetchComments();
                }
            }

            @Override
            public void onFailure(Call<PostFetch> call, Throwable t) {
                try {
                    // A failed fetch is only logged; the screen keeps whatever was filled from the
                    // intent.
                    Utility.printLog("TAG", t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.btn_loadMore, R.id.loadMoreBtn})
    void loadMoreComments() {
        // Ignores taps while a page is loading, so the same page number is never requested twice
        // at once.
        if (!loadingComments) {
            fetchComments();
        }
    }

    /**
     * Requests page pageNo of the comments, 10 per page. Example with 23 comments: the first page
     * leaves 10 in the list and pageNo 2, the second 20 and pageNo 3, the third 23 and pageNo 4,
     * after which notifyCommentList hides the load-more button because 23 <= 23.
     */
    private void fetchComments() {
        loadingComments = true;
        Call<FetchComments> call = new ApiManager().getService(PostDetailsActivity.this).fetchComments("10", pageNo, postId);
        call.enqueue(new retrofit2.Callback<FetchComments>() {
            @Override
            public void onResponse(Call<FetchComments> call, Response<FetchComments> response) {
                // Cleared before anything else so that a reply of any kind lets the next load-more
                // tap through.
                loadingComments = false;
                FetchComments fetchComments = response.body();
                if (fetchComments != null) {
                    if (fetchComments.getStatus().getCode() == 200) {
                        // A request for page 1, after a new comment or on the first load, replaces
                        // the list instead of appending to it.
                        if (pageNo == 1)
                            commentsList.clear();
                        totalCommentsCount = fetchComments.getData().getCount();

                        pageNo++;
                        commentsList.addAll(fetchComments.getData().getCommentList());
                    }
                    // Runs for a non-200 status as well, so the count and the button reflect the
                    // current list; a null body skips the refresh.
                    notifyCommentList();
                }
            }

            @Override
            public void onFailure(Call<FetchComments> call, Throwable t) {
                loadingComments = false;
                // On a network failure the labels are refreshed from the unchanged count and list.
                notifyCommentList();
            }
        });

    }

    private void notifyCommentList() {

        // The divider is hidden for zero or one comment; for two or more its visibility is left as
        // it was. The label uses the singular for 0 and 1 and the plural from 2 up.
        if (totalCommentsCount == 0) {
            commentDivider.setVisibility(View.GONE);
            post_comments_count.setText("0 Comment");
        } else if (totalCommentsCount == 1) {
            commentDivider.setVisibility(View.GONE);
            post_comments_count.setText(totalCommentsCount + " Comment");
        } else
            post_comments_count.setText(totalCommentsCount + " Comments");
        adapter.notifyDataSetChanged();

        // The load-more button shows only while the server total exceeds the rows held, so an
        // empty list with a zero total keeps it hidden.
        if (totalCommentsCount <= commentsList.size()) {
            loadMoreBtn.setVisibility(View.GONE);
        } else {
            loadMoreBtn.setVisibility(View.VISIBLE);
        }
        scrollToBottom();
    }

    /**
     * Fills the screen from the parcelled list entry (the first element of "postdata") and from
     * the author parcel before the server reply arrives, so the page is not blank. The
     * shared-element transition is set up only when list data was passed.
     */
    private void setOfflineData() {
        if (getIntent().hasExtra("postdata")) {
            setAnimation();
            ArrayList<PostDetails> postResponseAl = getIntent().getParcelableArrayListExtra("postdata");
            PostDetails model = postResponseAl.get(0);
            if (model != null) {
                if (model.getUserData() != null && model.getUserData().getAuthorUserId() != null) {
                    userId = model.getUserData().getAuthorUserId();
                }
                // Status updates and blog posts have no title; their title view is hidden.
                if (model.getPost_categoryslug().equalsIgnoreCase("user-status-update") || model.getPost_categoryslug().contains("synodex-blogs")) {
                    postTitleTv.setVisibility(View.GONE);
                } else {
                    postTitleTv.setText(model.getPost_title());
                }
                backurl = model.getBackURL();
                postDescTv.setText(model.getPost_content());
                postTitleTv.setVisibility(model.getPost_categoryslug().equalsIgnoreCase("user-status-update") || model.getPost_categoryslug().contains("synodex-blogs") ? View.GONE : View.VISIBLE);
                // The only place postName is derived; it later decides whether the event type or
                // the post name labels the header.
                postName = Utility.getPostName(model.getPost_categoryname(), model.getPost_type());

                profile_occupation.setText(model.getUserData() != null ? model.getUserData().getAuthorDisplayName() : "");
                profile_name.setText(model.getUserData() != null ? model.getUserData().getAuthorName() : "");

                // Event posts skip the list image because setEventData loads the event's own image
                // once the server reply arrives.
                if (!TextUtils.isEmpty(model.getPost_large()) && !event) {
                    postImageIV.setVisibility(View.VISIBLE);
                    Glide.with(this).load(model.getPost_large()).into(postImageIV);
                    imageUrl = model.getPost_large().toString();
                }

                // For event posts the label is the event type, or "Events" when it is missing,
                // empty or the opportunity data is absent (the catch handles the absent case);
                // other posts use postName.
                String slugValue = "";
                if (postName.equalsIgnoreCase("event")) {
                    try {
                        if (model.getOpportunityData().getEvent_type() != null && (!model.getOpportunityData().getEvent_type().equalsIgnoreCase(""))) {
                            slugValue = model.getOpportunityData().getEvent_type();
                        } else {
                            slugValue = "Events";
                        }
                    } catch (Exception e) {
                        slugValue = "Events";
                    }
                } else
                    slugValue = postName;
                // The relative age is followed by " in " so that the post_type view beside it
                // reads as "age in type".
                post_time.setText(Utility.getDifferenceBetweenDates(model.getPost_date(), new Date()) + " in ");
                post_type.setText(slugValue);

                likecount_offline(model);
            }
        }

        // The author parcel is applied after the list data, so its name, occupation and id
        // override those set above. Events use the compact event header and other posts the
        // regular header.
        if (postAuthorData != null) {

            if (event) {
                rl_user_data.setVisibility(View.GONE);
                ll_evnt_user_data.setVisibility(View.VISIBLE);
                if (postAuthorData.getAuthorUserId() != null) {
                    userId = postAuthorData.getAuthorUserId();
                }
                if (!TextUtils.isEmpty(postAuthorData.getAuthorPic())) {

                    // Loads the author picture as a bitmap and wraps it in a circular drawable;
                    // the gender-based placeholder shows while it loads.
                    Glide.with(this)
                            .load(postAuthorData.getAuthorPic())
                            .asBitmap()
                            .fitCenter()
                            .placeholder(Utility.getProfilePlaceholder(postAuthorData.getGender()))
                            .into(new BitmapImageViewTarget(iv_evnt_user_pic) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    iv_evnt_user_pic.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else {
                    // With no picture link, the gender-based placeholder itself is loaded into the
                    // view.
                    Glide.with(this).load(Utility.getProfilePlaceholder(postAuthorData.getGender())).into(iv_evnt_user_pic);
                }
                tv__evnt_user_name.setText(postAuthorData.getAuthorName());
            } else {
                rl_user_data.setVisibility(View.VISIBLE);
                ll_evnt_user_data.setVisibility(View.GONE);
                if (postAuthorData.getAuthorUserId() != null) {
                    userId = postAuthorData.getAuthorUserId();
                }
                profile_occupation.setText(postAuthorData.getAuthorDisplayName());
                profile_name.setText(postAuthorData.getAuthorName());
                if (!TextUtils.isEmpty(postAuthorData.getAuthorPic())) {
                    try {
                        Glide.with(this)
                                .load(postAuthorData.getAuthorPic())
                                .asBitmap()
                                .fitCenter()
                                .placeholder(Utility.getProfilePlaceholder(postAuthorData.getGender()))
                                .into(new BitmapImageViewTarget(profilePicIv) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        // Skips setting the drawable when the bitmap arrives after
                                        // the activity has started finishing.
                                        if (!PostDetailsActivity.this.isFinishing()) {
                                            profilePicIv.setImageDrawable(circularBitmapDrawable);
                                        }
                                    }
                                });
                    } catch (IllegalArgumentException e) {

                    }
                } else {
                    Glide.with(this).load(Utility.getProfilePlaceholder(postAuthorData.getGender())).into(profilePicIv);
                }
            }
        }
    }

    /**
     * On API 21 and above, gives the R.id.ll container the transition name from the caller, so the
     * shared-element animation from the list lands on it, and makes the main layout fully opaque.
     */
    private void setAnimation() {
        if (Build.VERSION.SDK_INT >= 21) {

            String SHARED_ELEMENT_NAME = getIntent().getStringExtra("SHARED_ELEMENT_IMAGE_KEY");
            ViewCompat.setTransitionName(findViewById(R.id.ll), SHARED_ELEMENT_NAME);
            findViewById(R.id.mainLayout).setAlpha(1.0f);
        }
    }

    /**
     * Redraws the whole screen from the server's post: the like label, the HTML title and body,
     * the edit button, the header, and the event, opportunity or attachment sections. Every branch
     * reads the event and opportunity flags set in initViews, so the intent decides the layout and
     * the server supplies the content.
     */
    private void setData(PostFetchDetails postResponse) {
        // Discover posts cannot be liked or commented on here, so every like, comment and divider
        // view is hidden.
        if (postResponse.getPost_type().equalsIgnoreCase("discover")) {

            bottomLayout.setVisibility(View.INVISIBLE);
            commentsListRv.setVisibility(View.INVISIBLE);
            like_and_comment.setVisibility(View.INVISIBLE);
            commentDivider.setVisibility(View.INVISIBLE);
            loadMoreBtn.setVisibility(View.INVISIBLE);
            btn_loadMore.setVisibility(View.GONE);
            line_horizontalLine.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
        }

        likecount(postResponse);
        // Title and content arrive as HTML and are rendered as styled text.
        postTitleTv.setText(Html.fromHtml(postResponse.getPostTitle()));
        postDescTv.setText(Html.fromHtml(postResponse.getPostContent()));

        // Only the author sees the edit button, and not for newsletters or for slugs containing
        // "ocuments"; for other users its visibility is left as it was.
        if (postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
            if (postResponse.getPostCategorySlug().equalsIgnoreCase("newsletter") || postResponse.getPostCategorySlug().contains("ocuments"))
                btn_profile_edit.setVisibility(View.GONE);
            else
                btn_profile_edit.setVisibility(View.VISIBLE);
        }
        if (event) {
            // The event id and dates are kept for the attend screen, the attendee download and the
            // calendar reminder.
            eventId = postResponse.getFeedsData().getEvent_id();
            eventStartDate = postResponse.getFeedsData().getEvent_start_date();
            eventEndDate = postResponse.getFeedsData().getEventEndDate();
            setEventUserDetails(postResponse);

            rl_user_data.setVisibility(View.GONE);
            ll_evnt_user_data.setVisibility(View.VISIBLE);
        } else {
            setUserDetails(postResponse);
            rl_user_data.setVisibility(View.VISIBLE);
            ll_evnt_user_data.setVisibility(View.GONE);
        }
        if (opportunity) {

            // For the author the apply button becomes a download of the applicants, and applyJob
            // takes the download branch.
            if (postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
                tv_applynow_title.setText("Download peoples list");
                applyOpportunity.setText("Download Applicants");
                isOwnOpportunity = true;
            } else {
                isOwnOpportunity = false;
            }

            // Read before setOpportunityData, which may overwrite the button label set just above
            // when the user has already applied.
            user_status = postResponse.getFeedsData().getUser_status();

            setOpportunityData(postResponse);
        }
        if (event) {
            // Read before setEventData, which maps the status to the confirm button label.
            user_status = postResponse.getFeedsData().getUser_status();
            setEventData(postResponse);
        }

        // Attachments are shown here only for posts that are not opportunities, since
        // opportunities show their document in their own section.
        if (opportunity == false && postResponse.getFeedsData() != null && !TextUtils.isEmpty(postResponse.getFeedsData().getDocument_file())) {

            attachmntBtn.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getDocument_file()) ? View.GONE : View.VISIBLE);
            docNameNewsLetter.setText(TextUtils.isEmpty(postResponse.getFeedsData().getDocument_file()) ? "" : (Utility.getDocNameFromLink(postResponse.getFeedsData().getDocument_file())));
            newsLetterDoc = postResponse.getFeedsData().getDocument_file();
        }

        // Runs after the redraw so that, when the screen was opened for comments, it ends at the
        // bottom of the new content.
        scrollToBottom();
    }

    /**
     * Fills the compact event header from the server data: author id, circular picture or
     * placeholder, name, type label and time span. Nothing is changed when the reply has no user
     * data.
     */
    private void setEventUserDetails(PostFetchDetails postResponse) {
        if (postResponse.getUserData() != null) {
            if (postResponse.getUserData().getAuthorUserId() != null) {
                userId = postResponse.getUserData().getAuthorUserId();
            }
            if (!TextUtils.isEmpty(postResponse.getUserData().getAuthorPic())) {

                Glide.with(this)
                        .load(postResponse.getUserData().getAuthorPic())
                        .asBitmap()
                        .fitCenter()
                        .placeholder(Utility.getProfilePlaceholder(postResponse.getUserData().getGender()))
                        .into(new BitmapImageViewTarget(iv_evnt_user_pic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_evnt_user_pic.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                Glide.with(this).load(Utility.getProfilePlaceholder(postResponse.getUserData().getGender())).into(iv_evnt_user_pic);
            }

            tv__evnt_user_name.setText(postResponse.getUserData().getAuthorName());

            // Same labelling rule as setOfflineData: the event type or "Events" for event posts,
            // otherwise postName.
            String slugValue = "";
            if (postName.equalsIgnoreCase("event")) {
                try {
                    if (postResponse.getFeedsData().getEventType() != null && (!postResponse.getFeedsData().getEventType().equalsIgnoreCase(""))) {
                        slugValue = postResponse.getFeedsData().getEventType();
                    } else {
                        slugValue = "Events";
                    }
                } catch (Exception e) {
                    slugValue = "Events";
                }
            } else
                slugValue = postName;

            tv_event_posttype.setText(slugValue);
            tv_evnt_post_time.setText(postResponse.getTimeSpan());
        }
    }

    /**
     * Fills the regular header from the server data. Group posts then also get the author-only
     * edit button, bottom layout and divider, a hidden title, the server's large image and its
     * share link.
     */
    private void setUserDetails(PostFetchDetails postResponse) {
        String slugValue = "";
        if (postName.equalsIgnoreCase("event")) {
            try {
                if (postResponse.getFeedsData().getEventType() != null && (!postResponse.getFeedsData().getEventType().equalsIgnoreCase(""))) {
                    slugValue = postResponse.getFeedsData().getEventType();
                } else {
                    slugValue = "Events";
                }
            } catch (Exception e) {
                slugValue = "Events";
            }
        } else
            slugValue = postName;

        post_time.setText(postResponse.getTimeSpan() + " in ");
        post_type.setText(slugValue);


        if (postResponse.getUserData() != null) {
            if (postResponse.getUserData().getAuthorUserId() != null) {
                userId = postResponse.getUserData().getAuthorUserId();
            }
            profile_occupation.setText(postResponse.getUserData().getAuthorDisplayName());
            profile_name.setText(postResponse.getUserData().getAuthorName());
            if (!TextUtils.isEmpty(postResponse.getUserData().getAuthorPic())) {
                try {
                    Glide.with(this)
                            .load(postResponse.getUserData().getAuthorPic())
                            .asBitmap()
                            .fitCenter()
                            .placeholder(Utility.getProfilePlaceholder(postResponse.getUserData().getGender()))
                            .into(new BitmapImageViewTarget(profilePicIv) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);


                                    if (!PostDetailsActivity.this.isFinishing()) {
                                        profilePicIv.setImageDrawable(circularBitmapDrawable);
                                    }
                                }
                            });
                } catch (IllegalArgumentException e) {

                }
            } else {
                Glide.with(this).load(Utility.getProfilePlaceholder(postResponse.getUserData().getGender())).into(profilePicIv);
            }
        }
        // Group posts skip setOfflineData, so this branch supplies what the list data would have
        // set for other posts.
        if (slugName.equalsIgnoreCase("group")) {
            btn_profile_edit.setVisibility(postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.GONE);
            profile_occupation.setText(postResponse.getUserData().getAuthorDisplayName());
            postTitleTv.setVisibility(View.GONE);
            // When the image link is empty the image view is hidden, so no earlier image stays on
            // screen.
            if (!(TextUtils.isEmpty(postResponse.getPostLargeImage())) && (postResponse.getPostLargeImage() != null)) {
                postImageIV.setVisibility(View.VISIBLE);
                Glide.with(this).load(postResponse.getPostLargeImage()).into(postImageIV);
                imageUrl = postResponse.getPostLargeImage();
            } else {
                postImageIV.setVisibility(View.GONE);
            }
            // Only the author keeps the bottom layout; others get an invisible one, which still
            // keeps its space in the layout.
            bottomLayout.setVisibility(postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.INVISIBLE);
            divider.setVisibility(postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.GONE);
            backurl = postResponse.getBackURL();
        }
    }

    /**
     * Fills the opportunity section from the feeds data. Each detail row and its heading are
     * hidden when the value is empty; salary and experience are judged by their "from" value only.
     */
    private void setOpportunityData(PostFetchDetails postResponse) {

        // "1" means the signed-in user has already applied, so the button reads "Applied" and is
        // made non-clickable.
        if (postResponse.getFeedsData().getAlreadyapplied().equalsIgnoreCase("1")) {
            applyOpportunity.setText("Applied");
            tv_applynow_title.setText("You have already applied for this job.");
            applyOpportunity.setClickable(false);
        }
        ll_applyBtn.setVisibility(View.VISIBLE);
        // Kept for the document row's click handler download().
        docUrl = postResponse.getFeedsData().getDocument_file();

        companyTv.setText(postResponse.getFeedsData().getCompanyName());
        industryTv.setText(postResponse.getFeedsData().getIndustry());
        emailTv.setText(postResponse.getFeedsData().getEmail_id());
        contactNoTv.setText(postResponse.getFeedsData().getMobileNumber());
        locationTv.setText(postResponse.getFeedsData().getLocation());
        // Joined as "from fromUnit to toUnit"; when one of the parts is empty the text still
        // carries the spaces and " to ".
        salaryTv.setText(postResponse.getFeedsData().getSalary_from() + " " + postResponse.getFeedsData().getSalary_from_unit() + " to " + postResponse.getFeedsData().getSalary_to() + " " + postResponse.getFeedsData().getSalary_to_unit());
        experienceTv.setText(postResponse.getFeedsData().getExperience_from() + " " + postResponse.getFeedsData().getExperience_from_unit() + " to " + postResponse.getFeedsData().getExperience_to() + " " + postResponse.getFeedsData().getExperience_to_unit());
        skillsTv.setText(postResponse.getFeedsData().getSkills());
        docName_opportunity.setText(Utility.getDocNameFromLink(postResponse.getFeedsData().getDocument_file()));


        // The document row is hidden when no name can be taken from the link.
        ll_docName.setVisibility(TextUtils.isEmpty(Utility.getDocNameFromLink(postResponse.getFeedsData().getDocument_file())) ? View.GONE : View.VISIBLE);
        companyTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getCompanyName()) ? View.GONE : View.VISIBLE);
        industryTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getIndustry()) ? View.GONE : View.VISIBLE);
        emailTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getEmail_id()) ? View.GONE : View.VISIBLE);
        contactNoTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getMobileNumber()) ? View.GONE : View.VISIBLE);
        locationTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getLocation()) ? View.GONE : View.VISIBLE);
        salaryTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getSalary_from()) ? View.GONE : View.VISIBLE);
        experienceTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getExperience_from()) ? View.GONE : View.VISIBLE);
        skillsTv.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getSkills()) ? View.GONE : View.VISIBLE);

        docName_opportunity.setVisibility(TextUtils.isEmpty(Utility.getDocNameFromLink(postResponse.getFeedsData().getDocument_file())) ? View.GONE : View.VISIBLE);
        tv_company_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getCompanyName()) ? View.GONE : View.VISIBLE);
        tv_industry_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getIndustry()) ? View.GONE : View.VISIBLE);
        tv_email_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getEmail_id()) ? View.GONE : View.VISIBLE);
        tv_phone_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getMobileNumber()) ? View.GONE : View.VISIBLE);
        tv_location_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getLocation()) ? View.GONE : View.VISIBLE);
        tv_salary_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getSalary_from()) ? View.GONE : View.VISIBLE);
        tv_experience_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getExperience_from()) ? View.GONE : View.VISIBLE);
        tv_skills_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getSkills()) ? View.GONE : View.VISIBLE);


        // Shows the remaining time to apply computed by Utility.dateDifferenceInDays from the last
        // date to apply.
        expireTime.setText(Utility.dateDifferenceInDays(postResponse.getFeedsData().getLastDateToApply()));
        tv_position.setText(postResponse.getFeedsData().getPositionsFrom());
        // The server date in yyyy-MM-dd form is shown as day, short month name and year.
        tv_lastDateToApply.setText(Utility.getValueFromDate(postResponse.getFeedsData().getLastDateToApply(), "yyyy-MM-dd", "dd MMM yyyy"));
        tv_lastDateToApply.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getLastDateToApply()) ? View.GONE : View.VISIBLE);
        tv_lastDateToApply_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getLastDateToApply()) ? View.GONE : View.VISIBLE);
        tv_position.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getPositionsFrom()) ? View.GONE : View.VISIBLE);
        tv_position_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getPositionsFrom()) ? View.GONE : View.VISIBLE);
        tv_referenceLink.setText(postResponse.getFeedsData().getReferenceLink());
        // A stipend overrides the salary row: the heading becomes "Stipend" and both views are
        // shown with the stipend range, even when the salary was empty.
        if (!TextUtils.isEmpty(postResponse.getFeedsData().getStipend_from())) {
            tv_salary_head.setText("Stipend");
            tv_salary_head.setVisibility(View.VISIBLE);
            salaryTv.setVisibility(View.VISIBLE);
            salaryTv.setText(postResponse.getFeedsData().getStipend_from() + " " + postResponse.getFeedsData().getStipend_from_unit() + " to " + postResponse.getFeedsData().getStipend_to() + " " + postResponse.getFeedsData().getStipend_to_unit());
        }
        tv_duration.setText(postResponse.getFeedsData().getDuration_from() + " " + postResponse.getFeedsData().getDuration_from_unit() + " to " + postResponse.getFeedsData().getDuration_to() + " " + postResponse.getFeedsData().getDuration_to_unit());
        // Both duration views are keyed on the "from" unit alone, not on the number.
        tv_duration_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getDuration_from_unit()) ? View.GONE : View.VISIBLE);
        tv_duration.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getDuration_from_unit()) ? View.GONE : View.VISIBLE);
        tv_referenceLink.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getReferenceLink()) ? View.GONE : View.VISIBLE);
        tv_referenceLink_head.setVisibility(TextUtils.isEmpty(postResponse.getFeedsData().getReferenceLink()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the event card: venue, weekday and time, seats and fee, the confirm button, month and
     * day, the map, the number of people going and the event image. The remaining and total seat
     * counts must parse as integers.
     */
    private void setEventData(PostFetchDetails postResponse) {
        eventVenue.setText(postResponse.getFeedsData().getLocation_name());
        int remainingSeatCount = Integer.parseInt(postResponse.getFeedsData().getRemaining_seats());
        spaces = postResponse.getFeedsData().getRemaining_seats();
        // Start date shown as the weekday name and start time converted from hh:mm:ss to hh:mm a,
        // joined by ", ".
        eventTime.setText(Utility.getValueFromDate(postResponse.getFeedsData().getEvent_start_date(), "yyyy-MM-dd", "EEEE") + ", " +
                Utility.getValueFromDate(postResponse.getFeedsData().getEvent_start_time(), "hh:mm:ss", "hh:mm a"));

        // Only null, "" and the exact strings "0", "0.0" and "0.0000" count as a free event. Any other
        // spelling of zero, such as "0.00", takes the paid branch.
        if (TextUtils.isEmpty(postResponse.getFeedsData().getEntry_fee()) ||
                postResponse.getFeedsData().getEntry_fee().equalsIgnoreCase("0") ||
                postResponse.getFeedsData().getEntry_fee().equalsIgnoreCase("0.0") ||
                postResponse.getFeedsData().getEntry_fee().equalsIgnoreCase("0.0000")) {
            freeEvent = true;
            // 5 remaining gives "5 seats remaining, Free Entry", 1 gives "1 seat remaining, Free
            // Entry" and 0 gives "Registration full". Whether the button stays clickable is
            // decided separately below from spaces.
            seatsAvailableEntryFee.setText(remainingSeatCount > 1 ? remainingSeatCount + " seats remaining, Free Entry" : remainingSeatCount == 1 ? "1 seat remaining, Free Entry" : "Registration full");
        } else {
            freeEvent = false;
            // Same seat wording as the free branch, with the fee as formatted by
            // Utility.roundToTwoDecimals after "Entry fee Rs.", or "Registration full" when no
            // seats remain.
            seatsAvailableEntryFee.setText(remainingSeatCount > 1 ? remainingSeatCount + " seats remaining, Entry fee Rs." + Utility.roundToTwoDecimals(postResponse.getFeedsData().getEntry_fee()) : remainingSeatCount == 1 ? "1 seat remaining, Entry fee Rs." + Utility.roundToTwoDecimals(postResponse.getFeedsData().getEntry_fee()) : "Registration full");
            // The fee is parsed as a double and truncated, so "250.75" is passed on as 250.
            paymentAmount = Double.valueOf(Double.parseDouble(postResponse.getFeedsData().getEntry_fee())).intValue();
        }
        // The creator gets a download button instead of booking, and the attending text is hidden.
        if (postResponse.getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
            btn_confirmSeat.setText("Download");
            tv_attending_event.setVisibility(View.INVISIBLE);
            ownEvent = true;
        } else {
            ownEvent = false;
            // For other users, zero remaining seats hides the attend button and its divider; any
            // other count shows them.
            if (remainingSeatCount == 0) {
                btn_attendEvent.setVisibility(View.GONE);
                horizontal_divider.setVisibility(View.GONE);
            } else {
                btn_attendEvent.setVisibility(View.VISIBLE);
                horizontal_divider.setVisibility(View.VISIBLE);
            }

            if (user_status != null) {
                // Free events: "-1" gives "Confirm Seat", "1" gives "Book More" plus the attending
                // text, "0" gives "Declined". Paid events: "-1", "0" and "1" give "Confirm Seat"
                // and "2" gives "Book More" plus the attending text. Other values leave the label
                // as it was.
                if (freeEvent) {
                    if (user_status.equalsIgnoreCase("-1")) {
                        btn_confirmSeat.setText("Confirm Seat");
                    } else if (user_status.equalsIgnoreCase("1")) {
                        btn_confirmSeat.setText("Book More");
                        tv_attending_event.setText("You are attending this event");
                    } else if (user_status.equalsIgnoreCase("0")) {
                        btn_confirmSeat.setText("Declined");
                    }
                } else {
                    if (user_status.equalsIgnoreCase("-1")) {
                        btn_confirmSeat.setText("Confirm Seat");
                    } else if (user_status.equalsIgnoreCase("0")) {
                        btn_confirmSeat.setText("Confirm Seat");
                    } else if (user_status.equalsIgnoreCase("1")) {
                        btn_confirmSeat.setText("Confirm Seat");
                    } else if (user_status.equalsIgnoreCase("2")) {
                        btn_confirmSeat.setText("Book More");
                        tv_attending_event.setText("You are attending this event");
                    }
                }

                // Overrides the label from the status whenever the seat text is empty or at most
                // zero.
                if (!TextUtils.isEmpty(spaces)) {
                    if (Integer.parseInt(spaces) <= 0) {
                        btn_confirmSeat.setClickable(false);
                        btn_confirmSeat.setText("Registration Full");
                    }
                } else {
                    btn_confirmSeat.setClickable(false);
                    btn_confirmSeat.setText("Registration Full");
                }
            }
        }
        // Seats and title are stored for the attend screen and the calendar reminder.
        remainingSeats = postResponse.getFeedsData().getRemaining_seats();
        event_name = postResponse.getPostTitle();
        eventMonth.setText(Utility.getValueFromDate(postResponse.getFeedsData().getEvent_start_date(), "yyyy-MM-dd", "MMM"));
        eventDay.setText(Utility.getValueFromDate(postResponse.getFeedsData().getEvent_start_date(), "yyyy-MM-dd", "dd"));

        // Null coordinates hide the map; empty ones leave its visibility unchanged; otherwise both
        // are parsed and passed to initMap.
        if (postResponse.getFeedsData().getLocation_latitude() != null && postResponse.getFeedsData().getLocation_longitude() != null) {
            if (postResponse.getFeedsData().getLocation_latitude().equalsIgnoreCase("") || postResponse.getFeedsData().getLocation_longitude().equalsIgnoreCase("")) {

            } else {
                initMap(Double.parseDouble(postResponse.getFeedsData().getLocation_latitude()), Double.parseDouble(postResponse.getFeedsData().getLocation_longitude()));
            }
        } else {
            ll_map.setVisibility(View.GONE);
        }

        // People going is total spaces minus remaining seats; 50 and 47 give "3 people are going",
        // while 1 or 0 both use the singular, "person is going".
        int enrolledCount = Integer.parseInt(postResponse.getFeedsData().getEvent_spaces())
                - Integer.parseInt(postResponse.getFeedsData().getRemaining_seats());
        tv_people_going.setText(enrolledCount + (enrolledCount > 1 ? " people are going" : " person is going"));

        if (!TextUtils.isEmpty(postResponse.getFeedsData().getEventimage())) {
            postImageIV.setVisibility(View.VISIBLE);
            // The event image is trimmed before loading, and imageUrl is set only once the bitmap
            // arrives, so a share before then offers no event image.
            Glide.with(this).load(postResponse.getFeedsData().getEventimage().trim()).asBitmap()
                    .fitCenter()
                    .into(new BitmapImageViewTarget(postImageIV) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            postImageIV.setImageBitmap(resource);
                            imageUrl = postResponse.getFeedsData().getEventimage().trim();
                        }
                    });

        }

    }

    @OnClick(R.id.like_icon)
    void like() {
        // Hands the like toggle to Utility.likeClick with the numeric post id, the "post" type and
        // the icon and count views it updates.
        Utility.likeClick(Integer.parseInt(postId.toString()), "post", Constants.USER_ID, like_icon, this, post_likes_count);
    }

    @OnClick(R.id.post_likes_count)
    void likeMemberList() {
        // The liker list opens only when the label is not the zero-like string, judged by the text
        // shown on screen.
        if (!post_likes_count.getText().toString().equalsIgnoreCase(getResources().getString(R.string.zero_like_message))) {
            Intent likedMemberListIntent = new Intent(this, ActivityViewAllNetwork.class);
            likedMemberListIntent.putExtra("LIKEPOST", Integer.parseInt(postId));
            likedMemberListIntent.putExtra("POSTTYPE", "post");
            likedMemberListIntent.putExtra("SEARCH", "NOT");
            startActivity(likedMemberListIntent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    @OnClick(R.id.share_icon)
    void shareclick() {

        // The share title is the visible title; otherwise, for a post labelled "status", it is the
        // author name plus " Status"; otherwise it stays "".
        String share_title = "";
        String share_content = "";
        String share_imageurl = "";

        if (postTitleTv.getVisibility() == View.VISIBLE) {
            share_title = postTitleTv.getText().toString().toString();
        } else if (post_type.getText().toString().equalsIgnoreCase("status")) {
            share_title = profile_name.getText().toString() + " Status";
        }

        // Body text over 150 characters is cut to the first 150 plus "...", so a 200-character
        // body is shared as 153 characters.
        if (postDescTv.getText().toString().length() > 150) {
            share_content = postDescTv.getText().toString().substring(0, 150) + "...";
        } else
            share_content = postDescTv.getText().toString();


        // The image is offered only while the image view is visible; the catch covers imageUrl
        // still being null.
        if (postImageIV.getVisibility() == View.VISIBLE) {
            try {
                if (!TextUtils.isEmpty(imageUrl.toString())) {
                    share_imageurl = imageUrl;
                }
            } catch (Exception e) {

            }
        }
        Utility.share(share_title, share_content, share_imageurl, backurl, this);
    }

    @OnClick(R.id.sendComment)
    void addComment() {
        // The send button is disabled while the request runs, so a second tap cannot post the same
        // text again.
        sendComment.setEnabled(false);
        if (commentEt.getText().toString().length() > 0) {
            Call<AddCommentResponse> call = new ApiManager().getService(PostDetailsActivity.this).addComment(postId, commentEt.getText().toString());
            call.enqueue(new retrofit2.Callback<AddCommentResponse>() {
                @Override
                public void onResponse(Call<AddCommentResponse> call, Response<AddCommentResponse> response) {
                    if (response.body() != null) {
                        AddCommentResponse addCommentResponse = response.body();
                        // After a successful post the field is cleared and comments are reloaded
                        // from page 1, which clears the list before the new first page is added.
                        if (addCommentResponse.getStatus().getCode().equalsIgnoreCase("200")) {
                            commentEt.setText("");
                            pageNo = 1;
                            fetchComments();
                            sendComment.setEnabled(true);
                            Utility.hideSoftKeyboard(PostDetailsActivity.this);
                        } else {
                            sendComment.setEnabled(true);
                            // A non-200 status shows the server's message over the main layout and
                            // lets the user retry.
                            Utility.displayErrorMessage(mainLayout, addCommentResponse.getStatus().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddCommentResponse> call, Throwable t) {
                    sendComment.setEnabled(true);
                }
            });
        } else {
            sendComment.setEnabled(true);
            // Empty text is not sent; the button is re-enabled and a toast asks for a comment.
            Toast.makeText(mContext, "please enter comment", Toast.LENGTH_SHORT).show();
        }

        // Runs straight away, not after the reply.
        scrollToBottom();
    }

    public void scrollToBottom() {
        // Only screens opened with a "comment" extra scroll to the end; posting the scroll waits
        // until layout has measured the new content.
        if (getIntent().hasExtra("comment")) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    private void setListView() {
        // The list shares the same commentsList that fetchComments fills, and the adapter is
        // created here before the first notifyCommentList.
        commentsListRv.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        commentsListRv.setHasFixedSize(true);

        commentsListRv.setLayoutManager(layoutManager);
        adapter = new CommentsAdapter(mContext, commentsList);
        commentsListRv.setAdapter(adapter);
    }

    /**
     * Closes the screen with a downward gesture while the page is at its top. Any scroll away from
     * the top removes the swipe listener so ordinary scrolling is not taken as a close gesture.
     */
    private void setSlidingAnim() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                scrollY = scrollView.getScrollY();
                int scrollX = scrollView.getScrollX();

                if (scrollY != 0) {

                    isScrollSet = false;
                    scrollView.setOnTouchListener(null);
                    return;
                }
                // At the top of the page a downward swipe closes the screen
                if (!isScrollSet) {
                    scrollView.setOnTouchListener(new OnSwipeTouchListener(mContext) {
                        public void onSwipeBottom() {
                            super.onSwipeBottom();
                            // Checked again at swipe time, since the page may have scrolled after
                            // the listener was attached.
                            if (scrollY != 0)
                                return;

                            onBackPressed();
                        }
                    });
                }
                isScrollSet = true;

            }
        });

        // The first idle state while the list reports a zero scroll arms isScroll; the next idle
        // state while the page is also at its top then closes the screen.
        commentsListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                boolean isScrolled = isScroll && scrollY == 0 && newState == RecyclerView.SCROLL_STATE_IDLE;
                if (isScrolled) {
                    isScroll = false;
                    onBackPressed();
                }

                if (!isScrolled) {
                    if (commentsListRv.getScrollY() == 0 && newState == RecyclerView.SCROLL_STATE_IDLE) isScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    /**
     * Armed and read only by the comments list scroll listener in setSlidingAnim.
     */
    boolean isScroll = false;

    @OnClick(R.id.closeActivity)
    void closeActivity() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // When opened from a notification the back stack may hold nothing of this app, so the
        // parent activity from the manifest is started with its own parent stack. Otherwise the
        // screen closes with the slide-down animation.
        if (navigationFrom != null && navigationFrom.equalsIgnoreCase("NOTIFICATION")) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);

            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();

        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down);
        }

    }

    /**
     * Creators download the attendee list. For free events only statuses "-1" and "1" open the
     * booking screen; for paid events "-1", "0", "1" and "2" do. Any other status, including null,
     * does nothing.
     */
    @OnClick(R.id.btn_attendEvent)
    void navigateToAttendEvent() {

        if (ownEvent) {
            downloadEventFile();
        } else if (freeEvent) {
            if ("-1".equalsIgnoreCase(user_status) || "1".equalsIgnoreCase(user_status)) {
                openAttendEventPage();
            }
        } else {
            if ("-1".equalsIgnoreCase(user_status) || "0".equalsIgnoreCase(user_status) || "1".equalsIgnoreCase(user_status) || "2".equalsIgnoreCase(user_status)) {
                openAttendEventPage();
            }
        }
    }

    void openAttendEventPage() {
        // When the app name resource equals a fixed name, a fixed web page opens in the browser
        // instead of the booking screen.
        if (getResources().getString(R.string.app_name).equalsIgnoreCase("Sample Campus Network")) {
            Intent fintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://campus-portal.example/"));
            startActivity(fintent);
        } else {

            // The booking screen gets the fee type, event id, remaining seats, whole-number fee
            // and event title set in setData and setEventData.
            Intent intent = new Intent(PostDetailsActivity.this, AttendEventActivity.class);
            intent.putExtra("isfree", freeEvent);
            intent.putExtra("id", eventId);
            intent.putExtra("seats", remainingSeats);
            intent.putExtra("payment", paymentAmount);
            intent.putExtra("event_name", event_name);
            startActivity(intent);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.hideSoftKeyboard(this);

        // Glide's memory cache is cleared on resume, on restart and on destroy.
        Glide.get(this).clearMemory();

        // The post is fetched again on every resume, so returning from booking, applying or
        // editing shows the server's current state; offline, a no-connection dialog is shown and
        // the intent data stays on screen.
        if (Utility.isConnectedToInternet(this)) {
            fetchPostData();
        } else {
            Utility.showNoConnectionDialog(this);
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(this).clearMemory();
    }

    @OnClick(R.id.ll_docName)
    void download() {
        // docUrl holds the opportunity document, or the last link returned by a download call.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(docUrl)));
    }

    @OnClick(R.id.docName)
    void downloadNewsletterDoc() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newsLetterDoc)));
    }

    @OnClick(R.id.btn_profile_edit)
    public void onEditClick() {
        // commonPostList is assigned before setData, where this button is made visible, and is
        // passed as a one-element list under "postdatadetails".
        Intent editPostIntent = new Intent(PostDetailsActivity.this, CreateJobActivity.class);
        editPostIntent.putExtra("post_type", commonPostList.getPost_type());
        editPostIntent.putExtra("postname", commonPostList.getPostCategoryName());
        editPostIntent.putExtra("slug", slugName);
        editPostIntent.putExtra("edit", commonPostList.getPost_type());
        // With CLEAR_TOP and finish(), this screen is closed and the edit screen takes its place.
        editPostIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ArrayList<PostFetchDetails> objList = new ArrayList();
        objList.add(commonPostList);
        editPostIntent.putParcelableArrayListExtra("postdatadetails", objList);
        startActivity(editPostIntent);
        finish();

    }

    /**
     * Requests a link to the applicant list and opens it in a viewer. A "200" status whose success
     * field reads "error" shows the server message instead. With no body, the error body is parsed
     * with Gson to show its message. Nothing is sent while offline, and a network failure is
     * ignored.
     */
    void downloadOpportunityFile() {
        if (Utility.isConnectedToInternet(PostDetailsActivity.this)) {

            Call<DownloadAttachment> call = new ApiManager().getService(PostDetailsActivity.this).downloadOpportunity(Constants.USER_ID + "", postId);
            call.enqueue(new retrofit2.Callback<DownloadAttachment>() {
                @Override
                public void onResponse(Call<DownloadAttachment> call, Response<DownloadAttachment> response) {
                    DownloadAttachment postResponse = response.body();
                    if (postResponse != null) {
                        if (postResponse.getStatus().getCode().equals("200")) {
                            if (postResponse.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                                Toast.makeText(mContext, postResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                docUrl = postResponse.getData().getLink();
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(docUrl)));
                            }
                        }
                    } else {
                        try {
                            Gson gson = new Gson();
                            DownloadAttachment message = gson.fromJson(response.errorBody().string(), DownloadAttachment.class);
                            Toast.makeText(mContext, message.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<DownloadAttachment> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Same handling as downloadOpportunityFile, for the attendee list of eventId, but without
     * checking connectivity first.
     */
    void downloadEventFile() {
        Call<DownloadAttachment> call = new ApiManager().getService(PostDetailsActivity.this).downloadEventList(eventId);
        call.enqueue(new retrofit2.Callback<DownloadAttachment>() {
            @Override
            public void onResponse(Call<DownloadAttachment> call, Response<DownloadAttachment> response) {
                DownloadAttachment postResponse = response.body();
                if (postResponse != null) {
                    if (postResponse.getStatus().getCode().equals("200")) {
                        if (postResponse.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                            Toast.makeText(mContext, postResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            docUrl = postResponse.getData().getLink();
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(docUrl)));
                        }
                    }
                } else {
                    try {
                        Gson gson = new Gson();
                        DownloadAttachment message = gson.fromJson(response.errorBody().string(), DownloadAttachment.class);
                        Toast.makeText(mContext, message.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadAttachment> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.tv_referenceLink)
    void openREferenceLink() {
        // Opens whatever reference link text is currently shown.
        Utility.navigateToWebView(tv_referenceLink.getText().toString(), this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map so that later initMap calls draw on it directly.
        this.googleMap = googleMap;
        setMapData();
    }

    /**
     * Puts a marker on the event and animates the camera to it at zoom 12. Tapping the map opens a
     * geo: URI at the same point, restricted to the Google Maps app package.
     */
    private void setMapData() {
        MarkerOptions opt1 = new MarkerOptions().position(new LatLng(latitude, longitude));
        googleMap.addMarker(opt1);
        CameraPosition googlePlex = new CameraPosition.Builder()
                .target(new LatLng(latitude, longitude))
                .zoom(12)
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));

        googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) point -> {
            Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        });
    }

    @OnClick({R.id.event_details_layout, R.id.btn_reminder})
    public void synchDateWithGoogleCal() {
        // Reminders are offered only when the slug is "event" and Utility.isFutureEvent accepts
        // the start date; the user confirms first.
        if (slugName.equalsIgnoreCase("event")) {
            if (Utility.isFutureEvent(mContext, eventStartDate)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("Are you sure you want to set reminder?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                // The calendar is written only when both the read and the write
                                // permission checks pass; otherwise the Yes button does nothing
                                // more here.
                                if (CheckPermission.checkCalenderReadPermssion(PostDetailsActivity.this) && CheckPermission.checkCalenderWritePermssion(PostDetailsActivity.this)) {

                                    synchEventWithGoogleCal();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        }

    }

    /**
     * Looks up the calendar provider for an event row with this title that starts at this server
     * date, and returns true when at least one row matches.
     */
    public boolean isEventInCal(final Context context, final String title, final String date) {
        final String begin;
        try {
            begin = String.valueOf(Utility.getMilliseconds(date));
        } catch (ParseException e) {
            return false;
        }
        final ContentResolver cr = context.getContentResolver();
        final Cursor cursor = cr.query(Uri.parse("content://com.android.calendar/events"),
                new String[]{"_id"},
                " title = ? AND dtstart = ? ",
                new String[]{
                        title, begin
                },
                null
        );
        try {
            if (cursor.moveToFirst()) {
                return true;
            }
            return false;
        } finally {
            // The cursor is closed on both return paths.
            cursor.close();
        }
    }

    private void synchEventWithGoogleCal() {
        // A reminder added before has this event's title and start time, so adding the same event
        // twice is detected and refused.
        if (isEventInCal(mContext, event_name, eventStartDate)) {
            Toast.makeText(mContext, "Event already present", Toast.LENGTH_LONG).show();
            return;
        }
        // ACTION_EDIT with the calendar event item type opens the calendar app's editor with the
        // fields below already filled in; the user saves the event there.
        Intent intent = new Intent(Intent.ACTION_EDIT);

        try {
            intent.putExtra("beginTime", Utility.getMilliseconds(eventStartDate));
            long milliseconds = Utility.getMilliseconds(eventStartDate);
            // The reminder lasts one hour: 1 * 60 * 60 * 1000 = 3,600,000 ms added to the start.
            // If the date cannot be parsed, neither time is set and the editor still opens.
            intent.putExtra("endTime", milliseconds + 1 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        intent.putExtra("allDay", false);
        intent.putExtra("title", event_name);
        intent.putExtra("description", postDescTv.getText().toString());
        intent.putExtra("eventLocation", eventVenue.getText().toString());
        intent.putExtra("rrule", false);

        intent.setType("vnd.android.cursor.item/event");

        startActivity(intent);
    }

    @OnClick(R.id.addToCalenderBtn)
    void addEventToCalander() {
    }
    //endregion
}
