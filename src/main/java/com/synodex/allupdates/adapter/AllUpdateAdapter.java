/*
 * Feeds a RecyclerView with a mixed list of posts and draws each item with one of nine row
 * layouts. getItemViewType chooses the layout: null entries are placed by position (header, status
 * composer, or loading spinner), and real posts are placed by post type. onCreateViewHolder
 * inflates the chosen layout, and onBindViewHolder passes the holder to a setXData method that
 * reads commonPostList at that index. Each holder's click handler reads the list again at
 * getAdapterPosition and opens detail, profile, edit, report, like or share flows. The status
 * composer shares the static FragmentAllUpdate.fileStr image path with its fragment and posts it
 * through Retrofit while showing the shared mProgressDialog.
 */
package com.synodex.allupdates.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeImageTransform;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.allupdates.activities.DummyPostActivity;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.allupdates.model.AlbumImages;
import com.synodex.allupdates.model.PostAuthorData;
import com.synodex.allupdates.model.PostDetails;
import com.synodex.allupdates.postdetails.InstituteDetails;
import com.synodex.allupdates.postdetails.ui.PostDetailsActivity;
import com.synodex.dashboard.model.DownloadAttachment;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.exclusive.model.ExclusiveDetails;
import com.synodex.exclusive.ui.ExclusiveDetailsWebinar;
import com.synodex.gallery.callback.ImageClickCallback;
import com.synodex.gallery.ui.AlbumActivity;
import com.synodex.gallery.ui.AlbumDetailsActivity;
import com.synodex.gallery.ui.GalleryDetailActivity;
import com.synodex.groups.CreatePostActivity;
import com.synodex.jobcreate.AttendEventActivity;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.report.ui.ReportAbuseActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the caller's list by reference, so the host changes commonPostList and then calls the
 * usual notify methods. Two kinds of null entry act as placeholders: one at index 0 or 1 draws the
 * header or the status composer, and any later null draws a loading spinner. When the host
 * activity is a DummyPostActivity, most holders attach no click listeners and skip the like row
 * while binding.
 */
public class AllUpdateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type values returned by getItemViewType and switched on in onCreateViewHolder; each must
     * stay distinct from the others, and any value that switch does not match is drawn as the
     * header layout.
     */
    private static final int VIEW_TYPE_STATUS_UPDATE = 6;
    private static final int VIEW_TYPE_DISCOVER = 7;
    private static final int VIEW_TYPE_HEADER = 8;
    private final int VIEW_TYPE_DEFAULT = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_EVENT_SUMMARY = 2;
    private final int VIEW_TYPE_OPPORTUNITY_SUMMARY = 3;
    private final int VIEW_TYPE_GALLERY = 4;
    private final int VIEW_TYPE_EXCLUSIVE_CONTENT = 5;
    CallbackManager callbackManager;
    LoginManager loginManager;
    String sharetext = "";
    /**
     * Set only by the three-argument constructor. GalleryHolder forwards its three thumbnail
     * clicks to this callback, so a host that can show album rows needs to use that constructor.
     */
    ImageClickCallback imageClickCallback;
    private Activity activity;
    /**
     * Every bind and click reads posts from here by adapter position, so an index must still match
     * the row on screen when a click arrives; the NO_POSITION guards in the holders cover rows
     * that are being removed.
     */
    private ArrayList<PostDetails> commonPostList;
    /**
     * Created lazily by showDialog and reused for every later status post, so at most one progress
     * dialog exists per adapter.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Leaves imageClickCallback null, which suits hosts whose lists hold no gallery album rows.
     */
    public AllUpdateAdapter(ArrayList<PostDetails> commonPostList, Activity activity) {
        this.activity = activity;
        this.commonPostList = commonPostList;

    }

    /**
     * Use this form when album rows can appear, so that thumbnail taps reach the host through the
     * callback.
     */
    public AllUpdateAdapter(ArrayList<PostDetails> commonPostList, Activity activity, ImageClickCallback imageClickCallback) {
        this.activity = activity;
        this.commonPostList = commonPostList;
        this.imageClickCallback = imageClickCallback;

    }

    /**
     * Turns a category name and post type into the label shown on a card. The category name is
     * matched without regard to case, and the post type is only consulted for the opportunities
     * category. For example, ("opportunities", "business_leads") gives "Business Leads", and
     * ("Event", anything) gives "Events". postname must not be null because it is the receiver of
     * the first comparison.
     */
    public static String getPostName(String postname, String postType) {
        if (postname.equalsIgnoreCase("Synodex blogs")) {
            return "Blogs";
        } else if (postname.equalsIgnoreCase("User status update")) {
            return "Status";
        } else if (postname.equalsIgnoreCase("Synodex Documents")) {
            return "Documents";
        } else if (postname.equalsIgnoreCase("event")) {
            return "Events";
        } else if (postname.equalsIgnoreCase("opportunities")) {
            if (postType.equalsIgnoreCase("business_leads")) {
                return "Business Leads";
            } else if (postType.equalsIgnoreCase("jobs")) {
                return "Jobs";
            } else if (postType.equalsIgnoreCase("internships")) {
                return "Internships";
            } else {
                // An opportunity subtype outside the three known ones is shown with its hyphens
                // turned into spaces, so "walk-in-drive" becomes "walk in drive".
                return postType.replace("-", " ");
            }
        } else {
            // An unknown category name is shown as it is. An empty one falls back to the raw post
            // type, so an empty name with type "gallery" shows "gallery".
            if (!TextUtils.isEmpty(postname))
                return postname;
            else
                return postType;
        }
    }

    /**
     * Inflates with the parent for layout parameters but with attachToRoot false, because
     * RecyclerView attaches the row itself. The header layout also serves as the fallback for any
     * type value not listed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_DEFAULT:
                return new AllUpdateAdapter.FeedsDefaultViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_item_all_update_cards, viewGroup, false));
            case VIEW_TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, viewGroup, false));
            case VIEW_TYPE_EVENT_SUMMARY:
                return new EventsViewHolder(LayoutInflater.from(activity).inflate(R.layout.event_summary, viewGroup, false));
            case VIEW_TYPE_OPPORTUNITY_SUMMARY:
                return new OpportunityViewHolder(LayoutInflater.from(activity).inflate(R.layout.opportunity_summary_card, viewGroup, false));
            case VIEW_TYPE_GALLERY:
                return new GalleryHolder(LayoutInflater.from(activity).inflate(R.layout.feeds_gallery_card, viewGroup, false));
            case VIEW_TYPE_EXCLUSIVE_CONTENT:
                return new ExclusiveFeedsCard(LayoutInflater.from(activity).inflate(R.layout.feeds_exclusive_card, viewGroup, false));
            case VIEW_TYPE_STATUS_UPDATE:
                return new StatusUpdateHolder(LayoutInflater.from(activity).inflate(R.layout.row_status_update, viewGroup, false));
            case VIEW_TYPE_DISCOVER:
                return new MyInstituteHolder(LayoutInflater.from(activity).inflate(R.layout.row_institute_cards, viewGroup, false));
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_header, viewGroup, false));

            default:
                return new HeaderViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_header, viewGroup, false));

        }
    }

    /**
     * Dispatches on the holder's class instead of the view type, so a holder added later needs its
     * own branch here or it stays unbound. HeaderViewHolder has nothing to bind, so it has no
     * branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof FeedsDefaultViewHolder) {
            setDefaultFeedsData((FeedsDefaultViewHolder) viewHolder, i);

        } else if (viewHolder instanceof EventsViewHolder) {
            setEventData((EventsViewHolder) viewHolder, i);

        } else if (viewHolder instanceof OpportunityViewHolder) {
            setOpportunityData((OpportunityViewHolder) viewHolder, i);

        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            // The loading row only needs its spinner set spinning; it reads nothing from the list.
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else if (viewHolder instanceof ExclusiveFeedsCard) {
            setExclusiveData((ExclusiveFeedsCard) viewHolder, i);

        } else if (viewHolder instanceof StatusUpdateHolder) {
            setStatusData((StatusUpdateHolder) viewHolder, i);

        } else if (viewHolder instanceof MyInstituteHolder) {
            setInstituteData((MyInstituteHolder) viewHolder, i);

        } else if (viewHolder instanceof GalleryHolder) {
            setGalleryData((GalleryHolder) viewHolder, i);

        }
    }

    /**
     * Binds a "discover" row. The large image view is collapsed when the post has no large image
     * URL, so cards without a picture take no empty space.
     */
    private void setInstituteData(MyInstituteHolder discoverHolder, int i) {
        if (!TextUtils.isEmpty(commonPostList.get(i).getPost_large())) {
            discoverHolder.postIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(commonPostList.get(i).getPost_large())
                    .placeholder(R.drawable.placeholder)
                    .into(discoverHolder.postIv);
        } else {
            discoverHolder.postIv.setVisibility(View.GONE);
        }

        // A missing title shows as an empty heading instead of the literal text "null".
        discoverHolder.postHeading.setText(!TextUtils.isEmpty(commonPostList.get(i).getPost_title())
                ? commonPostList.get(i).getPost_title() : "");
        // When the post has any content, the card shows the opportunity data's excerpt rather than
        // the content itself. When the content is empty, the card shows nothing and the
        // opportunity data is not read.
        discoverHolder.postContent.setText(!TextUtils.isEmpty(commonPostList.get(i).getPost_content())
                ? commonPostList.get(i).getOpportunityData().getExcerpt() : "");

        // The "read more" marker depends on the full content length, using the 150-character limit
        // in isReadMore, not on the excerpt that is shown.
        discoverHolder.read_more.setVisibility(isReadMore(commonPostList.get(i).getPost_content()) ? View.VISIBLE : View.GONE);

        // Cards shown inside DummyPostActivity leave the like icon and count as inflated.
        if (!(activity instanceof DummyPostActivity)) {
            // The liked flag is a string and counts as liked when it contains "true". In that case
            // the count text comes from like_fun, which adds the "You" wording.
            if (commonPostList.get(i).getLikeResponse().getLikedFlag().contains("true")) {
                discoverHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                discoverHolder.post_likes_count.setText(like_fun(i));
            } else {
                discoverHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));

                // The count is also a string. The literal "0" selects the zero-like message, and
                // any other value must parse as an int for the plural check: "1" shows "1 Like"
                // and "4" shows "4 Likes".
                if (commonPostList.get(i).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    discoverHolder.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                } else {
                    discoverHolder.post_likes_count.setText(commonPostList.get(i).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) > 1) ? "s" : ""));
                }
            }
        }
    }

    /**
     * Binds the status composer. The attached image path comes from the static
     * FragmentAllUpdate.fileStr, so a path chosen earlier stays shown when the row is rebound
     * after scrolling.
     */
    private void setStatusData(StatusUpdateHolder updateStausCard, int position) {

        if (FragmentAllUpdate.fileStr != null) {
            updateStausCard.tv_image_path.setText(FragmentAllUpdate.fileStr);
        }

        // Holders are recycled and rebound many times. The flag lets the text watcher be added
        // only once per holder instead of once more on every bind.
        if (!updateStausCard.statusWatcherAdded)
        updateStausCard.edt_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        updateStausCard.statusWatcherAdded = true;
        // Replacing the click listener on each bind keeps the captured position in step with the
        // row this holder now shows.
        updateStausCard.postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(activity instanceof DummyPostActivity)) {
                    if (Utility.isConnectedToInternet(activity)) {
                        // A post is sent only when there is typed text or an attached image; an
                        // empty composer with no file does nothing on tap.
                        if (!updateStausCard.edt_status.getText().toString().isEmpty() || FragmentAllUpdate.fileStr != null) {
                            // onSubmit runs on AsyncTask's shared background executor, which is
                            // why it moves the dialog work back onto the UI thread itself.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    onSubmit(updateStausCard, position);
                                }
                            });
                        }
                    } else {
                        Utility.showNoConnectionDialog(activity);
                    }
                }
            }
        });
    }

    /**
     * Sends the typed status and optional image as a multipart request and handles the reply. It
     * is reached from the post button through a background task, so every dialog change inside is
     * sent to the UI thread with runOnUiThread.
     */
    public void onSubmit(final StatusUpdateHolder updateStausCard, int position) {

        // The file stays null when nothing is attached; Utility.getRetroRequestImage then receives
        // null for the "image" part.
        File filename = null;
        if (FragmentAllUpdate.fileStr != null) {
            filename = new File(FragmentAllUpdate.fileStr);
        }
        if (updateStausCard.edt_status.getText().toString().length() > 0 || filename != null) {
            // ProgressDialog must be created and shown on the main thread, and this method runs on
            // a worker thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog = showDialog(activity, "", "Loading");
                }
            });
            // Request parts in order: "0", the status text, the "user-status-update" category, the
            // image part named "image", and the current user's id from Constants.USER_ID.
            Call<CreateStatusResponse> statusResponse = new ApiManager().getService(activity).addStatus(Utility.getRetroRequestString("0"),
                    Utility.getRetroRequestString(updateStausCard.edt_status.getText().toString()),
                    Utility.getRetroRequestString("user-status-update"), Utility.getRetroRequestImage("image", filename), Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)));

            // enqueue runs the call asynchronously, and Retrofit delivers onResponse or onFailure
            // on its callback thread.
            statusResponse.enqueue(new Callback<CreateStatusResponse>() {
                // Dismisses the dialog before reading the reply, so it also closes when the reply
                // cannot be parsed.
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog(mProgressDialog);
                        }
                    });
                    CreateStatusResponse mStatusResponse = response.body();
                    // A non-2xx reply has a null body. The error body is then parsed as the same
                    // CreateStatusResponse shape so its status message can still be read.
                    if (mStatusResponse == null) {
                        try {
                            // the error body can be read only once
                            String rawResponse = response.errorBody().string();
                            mStatusResponse = new Gson().fromJson(rawResponse, CreateStatusResponse.class);
                            Utility.printLog("raw_response", rawResponse);
                        } catch (IOException e) {
                            e.printStackTrace();

                        }
                    }
                    // The status code arrives as a string and is parsed as an int. Only 200 counts
                    // as success, and any other code leaves the typed text and attachment in place
                    // so the user can try again.
                    if (mStatusResponse != null) {
                        Utility.printLog("post_response", "" + mStatusResponse.getStatus().getMessage());
                        Utility.printLog("post_response", "" + mStatusResponse.getStatus().getCode());

                        if (Integer.parseInt(mStatusResponse.getStatus().getCode()) == 200) {

                            // Clearing the shared path here keeps the next bind of the composer
                            // from showing the image that was just posted.
                            FragmentAllUpdate.fileStr = null;

                            Toast.makeText(activity, "" + mStatusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            updateStausCard.edt_status.setText("");
                            updateStausCard.tv_image_path.setText(R.string.click_attach_image);
                            // The success path casts the host to DashboardActivity, so a status
                            // post from any other host fails at this cast. updateFragmentData then
                            // reloads the feed for the status-update category.
                            DashboardActivity dashboardActivity = (DashboardActivity) activity;
                            dashboardActivity.updateFragmentData("user-status-update");


                        }
                    }
                }

                // A network or conversion failure only closes the dialog and logs the message; the
                // composer keeps its text and attachment.
                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialog(mProgressDialog);
                        }
                    });
                    try {
                        Utility.printLog("TAG", "response failure: " + t.getMessage());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Binds an exclusive content card. When there is no large image, Glide.clear cancels any load
     * still pending for this recycled view before the drawable is emptied, so an older image
     * cannot appear on this card later.
     */
    private void setExclusiveData(final ExclusiveFeedsCard exclusiveFeedsCard, int i) {
        if (!TextUtils.isEmpty(commonPostList.get(i).getPost_large())) {
            Glide.with(activity)
                    .load(commonPostList.get(i).getPost_large())
                    .into(exclusiveFeedsCard.exclusiveIv);
        } else {
            Glide.clear(exclusiveFeedsCard.exclusiveIv);
            exclusiveFeedsCard.exclusiveIv.setImageDrawable(null);
        }
        exclusiveFeedsCard.titleTv.setText(commonPostList.get(i).getPost_title());
        // The time line appears only when a session date exists. The date is read as "yyyy-MM-dd
        // hh:mm:ss", rewritten as day and full month name, and followed by " at " and the session
        // duration text.
        if (!TextUtils.isEmpty(commonPostList.get(i).getOpportunityData().getSession_date())) {
            exclusiveFeedsCard.timeTv.setVisibility(View.VISIBLE);
            exclusiveFeedsCard.timeTv.setText(!TextUtils.isEmpty(commonPostList.get(i).getOpportunityData().getSession_date())
                    ? Utility.getValueFromDate(commonPostList.get(i).getOpportunityData().getSession_date(), "yyyy-MM-dd hh:mm:ss", "dd MMMM") + " at " + commonPostList.get(i).getOpportunityData().getSession_duration()
                    : "");
        } else {
            exclusiveFeedsCard.timeTv.setVisibility(View.GONE);
        }

        // The comment count is an int and "comments" is plural only above 1, so 0 gives "0
        // comment", 1 gives "1 comment" and 2 gives "2 comments".
        exclusiveFeedsCard.post_comments_count.setText(commonPostList.get(i).getComment_count() + " comment" + ((commonPostList.get(i).getComment_count() > 1) ? "s" : ""));
        // Copies any comment draft stored on the post into the field, so the text follows the post
        // rather than the recycled view.
        exclusiveFeedsCard.commentEt.setText(commonPostList.get(i).getCommentText());

        // Only the first content author is named, shown as "by" plus the speaker name. With no
        // authors the line is cleared so a recycled card does not keep an old name.
        if (commonPostList.get(i).getOpportunityData().getContentAuthors().size() > 0)
            exclusiveFeedsCard.whoAttendTv.setText("by " + commonPostList.get(i).getOpportunityData().getContentAuthors().get(0).getSpeaker_name());
        else
            exclusiveFeedsCard.whoAttendTv.setText("");

        commonPostList.get(i).getCommentText().length();

        // Same like-row rules as the other card types: colour by liked flag, and text from
        // like_fun or from the plain count.
        if (!(activity instanceof DummyPostActivity)) {
            if (commonPostList.get(i).getLikeResponse().getLikedFlag().contains("true")) {
                exclusiveFeedsCard.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                exclusiveFeedsCard.post_likes_count.setText(like_fun(i));
            } else {
                exclusiveFeedsCard.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
                if (commonPostList.get(i).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    exclusiveFeedsCard.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                } else {
                    exclusiveFeedsCard.post_likes_count.setText(commonPostList.get(i).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) > 1) ? "s" : ""));
                }
            }
        }
    }

    /**
     * Binds an event card: author block, like row, seats and fee line, date, venue, attendance
     * count and the attend button label. The label and the bottom bar depend on whether the viewer
     * is the author (compared with Constants.USER_ID) and on whether the event is free.
     */
    private void setEventData(final EventsViewHolder eventHolder, final int position) {
        if (commonPostList.get(position).getUserData() != null) {

            if (!TextUtils.isEmpty(commonPostList.get(position).getUserData().getAuthorPic())) {
                // Loads the author picture as a bitmap and overrides setResource to wrap it in a
                // circular RoundedBitmapDrawable, which gives the round avatar. The gender-based
                // placeholder shows until the load ends.
                Glide.with(activity).load(commonPostList.get(position).getUserData().getAuthorPic()).asBitmap().centerCrop().placeholder(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).into(new BitmapImageViewTarget(eventHolder.profile_image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        eventHolder.profile_image.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                // With no author picture, the gender placeholder resource itself is loaded into
                // the avatar.
                Glide.with(activity).load(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).centerCrop().into(eventHolder.profile_image);
            }

            if (!(activity instanceof DummyPostActivity)) {
                if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                    eventHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    eventHolder.post_likes_count.setText(like_fun(position));
                } else {
                    eventHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
                    if (commonPostList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                        eventHolder.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                    } else {
                        eventHolder.post_likes_count.setText(commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : ""));
                    }
                }
            }
            eventHolder.noOfComments.setText(commonPostList.get(position).getComment_count() + " comment" + ((commonPostList.get(position).getComment_count() > 1) ? "s" : ""));
            // If the relative-time text contains the letters "at", only the part before the first
            // such match is kept, which cuts any trailing time of day.
            String timeDifference = Utility.getDifferenceBetweenDates(commonPostList.get(position).getPost_date(), Utility.getTodayDateTime());
            eventHolder.timeAgoTv.setText(timeDifference.contains("at") ? timeDifference.split("at")[0] : timeDifference);
            eventHolder.profile_name.setText(commonPostList.get(position).getUserData().getAuthorName());
            // The author id arrives as a string and is parsed as an int here, so it must be
            // numeric. The attend button is hidden on the viewer's own events.
            eventHolder.attendButton.setVisibility(Integer.parseInt(commonPostList.get(position).getUserData().getAuthorUserId()) == Constants.USER_ID ? View.GONE : View.VISIBLE);
            eventHolder.read_more.setVisibility(isReadMore(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);
        }
        // isFree and seatsLeft are set by the fee check below and later decide the bottom bar's
        // visibility and the attend button's label.
        int isFree = 0;
        int seatsLeft = 0;

        // A fee counts as free when it is empty or exactly "0", "0.0" or "0.0000". Any other
        // spelling, such as "0.00", takes the paid branch.
        if (TextUtils.isEmpty(commonPostList.get(position).getOpportunityData().getEntryFee())
                || commonPostList.get(position).getOpportunityData().getEntryFee().equalsIgnoreCase("0")
                || commonPostList.get(position).getOpportunityData().getEntryFee().equalsIgnoreCase("0.0")
                || commonPostList.get(position).getOpportunityData().getEntryFee().equalsIgnoreCase("0.0000")) {

            // A free event with seats left shows the count with singular or plural wording: 5
            // gives "5 seats remaining, Free Entry" and 1 gives "1 seat remaining, Free Entry".
            // Any value other than "0" must parse as an int.
            if (!commonPostList.get(position).getOpportunityData().getRemainingSeats().equalsIgnoreCase("0")) {
                eventHolder.view_seperator.setVisibility(View.VISIBLE);
                eventHolder.bottomLayout.setVisibility(View.VISIBLE);
                seatsLeft = Integer.parseInt(commonPostList.get(position).getOpportunityData().getRemainingSeats());
                eventHolder.seatsAvailableEntryFee.setText(seatsLeft > 1 ? seatsLeft + " seats remaining, Free Entry" : seatsLeft + " seat remaining, Free Entry");
            } else {
                // seatsLeft stays 0 here, so the owner check below hides the bottom bar for a full
                // free event.
                eventHolder.seatsAvailableEntryFee.setText("Registration full");
                seatsLeft = 0;
            }
            isFree = 1;

        } else {
            // Paid events choose among three texts: above 1 gives "N seats remaining, Entry fee
            // Rs." with the fee rounded to two decimals, exactly 1 uses the singular, and 0 or a
            // negative count gives "Registration full".
            seatsLeft = Integer.parseInt(commonPostList.get(position).getOpportunityData().getRemainingSeats());
            eventHolder.seatsAvailableEntryFee.setText(seatsLeft > 1
                    ? seatsLeft + " seats remaining, Entry fee Rs." + Utility.roundToTwoDecimals(commonPostList.get(position).getOpportunityData().getEntryFee())
                    : seatsLeft == 1 ? seatsLeft + " seat remaining, Entry fee Rs." + Utility.roundToTwoDecimals(commonPostList.get(position).getOpportunityData().getEntryFee()) : "Registration full");
            isFree = 0;
        }

        // This block runs after the fee branches and decides the final visibility, overriding what
        // the free branch set. The author never sees the bottom bar, and other viewers see it only
        // while seatsLeft is non-zero.
        if (commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
            eventHolder.view_seperator.setVisibility(View.GONE);
            eventHolder.bottomLayout.setVisibility(View.GONE);
        } else {
            if (seatsLeft == 0) {
                eventHolder.view_seperator.setVisibility(View.GONE);
                eventHolder.bottomLayout.setVisibility(View.GONE);
            } else {
                eventHolder.view_seperator.setVisibility(View.VISIBLE);
                eventHolder.bottomLayout.setVisibility(View.VISIBLE);
            }
        }

        // Month and day come from the start date read as "yyyy-MM-dd" and formatted as the short
        // month name and the two-digit day.
        eventHolder.eventMonth.setText(Utility.getValueFromDate(commonPostList.get(position).getOpportunityData().getEventStartDate(), "yyyy-MM-dd", "MMM"));
        eventHolder.eventDay.setText(Utility.getValueFromDate(commonPostList.get(position).getOpportunityData().getEventStartDate(), "yyyy-MM-dd", "dd"));
        // Content is HTML and is rendered with Html.fromHtml. The view is collapsed when the raw
        // content is empty.
        eventHolder.post_content.setText(Html.fromHtml(commonPostList.get(position).getPost_content()));
        eventHolder.post_content.setVisibility(!TextUtils.isEmpty(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);

        // For posts typed "Event", the event subtype is the label when it is set. If it is empty
        // or missing, or if reading it throws, the card falls back to the generic label.
        if (commonPostList.get(position).getPost_type().equalsIgnoreCase("Event")) {
            try {
                if (commonPostList.get(position).getOpportunityData().getEvent_type() != null && !commonPostList.get(position).getOpportunityData().getEvent_type().equalsIgnoreCase("")) {
                    eventHolder.post_type.setText(commonPostList.get(position).getOpportunityData().getEvent_type());
                } else {
                    // Passing the post type as both arguments sends "event" to "Events" and shows
                    // any other non-empty type as it is.
                    eventHolder.post_type.setText(getPostName(commonPostList.get(position).getPost_type(), commonPostList.get(position).getPost_type()));
                }
            } catch (Exception e) {
                eventHolder.post_type.setText(getPostName(commonPostList.get(position).getPost_type(), commonPostList.get(position).getPost_type()));
            }
        } else {
            eventHolder.post_type.setText(getPostName(commonPostList.get(position).getPost_type(), commonPostList.get(position).getPost_type()));
        }


        eventHolder.post_type.setVisibility(!TextUtils.isEmpty(commonPostList.get(position).getPost_type()) ? View.VISIBLE : View.GONE);
        eventHolder.eventVenue.setText(commonPostList.get(position).getOpportunityData().getLocationName());
        // The venue is hidden only when the location name is null. An empty string keeps the view
        // visible with no text.
        eventHolder.eventVenue.setVisibility((commonPostList.get(position).getOpportunityData().getLocationName() == null) ? View.GONE : View.VISIBLE);

        eventHolder.post_heading.setText(Html.fromHtml(commonPostList.get(position).getPost_title()));

        // The number going is total spaces minus remaining seats, and both strings must parse as
        // ints. For example, 50 spaces and 12 left give "38 people are going"; 1 gives "1 person
        // is going" and 0 gives "0 person is going".
        int going = Integer.parseInt(commonPostList.get(position).getOpportunityData().getEventSpaces()) - Integer.parseInt(commonPostList.get(position).getOpportunityData().getRemainingSeats());

        eventHolder.peoplesGoiingTv.setText(going + (going > 1 ? " people are going" : " person is going"));

        // Shows the weekday of the start date, a comma, and the start time read as "hh:mm:ss" and
        // formatted as "hh:mm" with AM/PM.
        eventHolder.eventTime.setText(Utility.getValueFromDate(commonPostList.get(position).getOpportunityData().getEventStartDate(), "yyyy-MM-dd", "EEEE") +
                ", " + Utility.getValueFromDate(commonPostList.get(position).getOpportunityData().getEventStartTime(), "hh:mm:ss", "hh:mm a"));

        // The button label comes from the viewer's status string. Free events use -1 for Confirm
        // Seat, 0 for Declined and 1 for Book More. Paid events show Confirm Seat for -1, 0 and 1
        // and use 2 for Book More. A value not listed leaves the label and the attending line as
        // this recycled holder last had them.
        if (commonPostList.get(position).getOpportunityData().getUser_status() != null) {
            if (commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
                eventHolder.attendButton.setText("Download");
            } else {
                if (isFree != 0) {
                    if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("-1")) {
                        eventHolder.attendButton.setText("Confirm Seat");
                    } else if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("0")) {
                        eventHolder.attendButton.setText("Declined");
                    } else if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("1")) {
                        eventHolder.attendButton.setText("Book More");
                        eventHolder.tv_attending_event.setText("You are attending this event");

                    }
                } else {
                    if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("-1")) {
                        eventHolder.attendButton.setText("Confirm Seat");
                    } else if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("0")) {
                        eventHolder.attendButton.setText("Confirm Seat");
                    } else if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("1")) {
                        eventHolder.attendButton.setText("Confirm Seat");
                    } else if (commonPostList.get(position).getOpportunityData().getUser_status().equalsIgnoreCase("2")) {
                        eventHolder.attendButton.setText("Book More");
                        eventHolder.tv_attending_event.setText("You are attending this event");
                    }
                }
            }
        }

        // Edit and report are mutually exclusive: the author sees edit and everyone else sees
        // report.
        eventHolder.btn_profile_edit.setVisibility(commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.GONE);
        eventHolder.btn_report_abuse.setVisibility((commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) ? View.GONE : View.VISIBLE);
        eventHolder.read_more.setVisibility(isReadMore(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the post details intent and starts it at once. The eventType argument becomes an
     * extra key set to "true", and callers here pass "default", "event" or "opportunity". The
     * intent carries the post as a one-item "postdata" list plus its id, author data and slug,
     * with FLAG_ACTIVITY_CLEAR_TOP. It is returned after starting, and the callers in this class
     * do not read the result.
     */
    private Intent startPostDetails(boolean isComment, int position, View view, String eventType, boolean isKeyboard) {

        Intent intent = new Intent(activity, PostDetailsActivity.class);
        // "comment" is added only when the user opened details from the comment count.
        if (isComment) {
            intent.putExtra("comment", "true");
        }
        // "showkeyboard" asks the details screen to focus comment entry; the comment field and
        // some send taps set it.
        if (isKeyboard) {
            intent.putExtra("showkeyboard", "true");
        }

        ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
        postData.add(commonPostList.get(position));
        intent.putExtra(eventType, "true");
        intent.putParcelableArrayListExtra("postdata", postData);
        intent.putExtra("postid", commonPostList.get(position).getPostId());
        intent.putExtra("postauthordata", commonPostList.get(position).getUserData());
        intent.putExtra("slug", commonPostList.get(position).getPost_categoryslug());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // On Lollipop and later, the tapped view becomes a shared element named "name" with an
        // image-change transition, and the same name is passed as SHARED_ELEMENT_IMAGE_KEY so the
        // target can match it. Older versions use the slide-up animation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, view, "name");
            activity.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(activity, null));
            intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }

        return intent;
    }

    /**
     * Binds a jobs, internships or business-leads card. This method reads the author data without
     * the null check the event and default binders have, so opportunity posts are expected to
     * carry author data.
     */
    private void setOpportunityData(OpportunityViewHolder opportunityHolder, final int position) {

        if (!TextUtils.isEmpty(commonPostList.get(position).getUserData().getAuthorPic())) {
            String imageUrl = commonPostList.get(position).getUserData().getAuthorPic();
            Glide.with(activity).load(imageUrl).asBitmap().centerCrop().placeholder(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).into(new BitmapImageViewTarget(opportunityHolder.profile_image) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    opportunityHolder.profile_image.setImageDrawable(circularBitmapDrawable);
                }
            });

        } else {
            Glide.with(activity).load(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).centerCrop().into(opportunityHolder.profile_image);
        }


        opportunityHolder.btn_profile_edit.setVisibility(commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.GONE);
        opportunityHolder.btn_report_abuse.setVisibility((commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) ? View.GONE : View.VISIBLE);


        opportunityHolder.profile_name.setText(commonPostList.get(position).getUserData().getAuthorName());
        opportunityHolder.displayName.setText(commonPostList.get(position).getUserData().getAuthorDisplayName());
        // The relative time is followed by " in ", ahead of the category label set on the next
        // line.
        opportunityHolder.postTime.setText(Utility.getDifferenceBetweenDates(commonPostList.get(position).getPost_date(), Utility.getTodayDateTime()) + " in ");
        // The category name and post type together produce the label, so ("opportunities", "jobs")
        // shows "Jobs".
        opportunityHolder.post_type.setText(getPostName(commonPostList.get(position).getPost_categoryname(), commonPostList.get(position).getPost_type()));
        opportunityHolder.postTitle.setText(Html.fromHtml(commonPostList.get(position).getPost_title()));
        opportunityHolder.post_content.setText(Html.fromHtml(commonPostList.get(position).getPost_content()));
        opportunityHolder.noOfComments.setText(commonPostList.get(position).getComment_count() + " comment" + ((commonPostList.get(position).getComment_count() > 1) ? "s" : ""));

        // The attachment row appears only when Utility can get a document name from the file link.
        // Otherwise it is collapsed so a recycled card keeps no old name.
        if (!TextUtils.isEmpty(Utility.getDocNameFromLink(commonPostList.get(position).getOpportunityData().getDocumentFile()))) {
            opportunityHolder.attachmntBtn.setVisibility(View.VISIBLE);

            opportunityHolder.docName.setText(Utility.getDocNameFromLink(commonPostList.get(position).getOpportunityData().getDocumentFile()));

        } else {
            opportunityHolder.attachmntBtn.setVisibility(View.GONE);
        }

        // Shows the remaining time to the last apply date as text from
        // Utility.dateDifferenceInDays. The view is hidden when that text is empty; the value is
        // computed twice, once for the text and once for the visibility.
        opportunityHolder.expireTime.setText(Utility.dateDifferenceInDays(commonPostList.get(position).getOpportunityData().getLastDateToApply()));
        opportunityHolder.expireTime.setVisibility(!TextUtils.isEmpty((Utility.dateDifferenceInDays(commonPostList.get(position).getOpportunityData().getLastDateToApply()))) ? View.VISIBLE : View.GONE);
        opportunityHolder.read_more.setVisibility(isReadMore(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);

        // Like-row binding is skipped inside DummyPostActivity, as on every other card type.
        if (!(activity instanceof DummyPostActivity)) {
            if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {

                opportunityHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                opportunityHolder.post_likes_count.setText(like_fun(position));

            } else {
                opportunityHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));
                if (commonPostList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    opportunityHolder.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                } else {
                    opportunityHolder.post_likes_count.setText(commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : ""));
                }

            }
        }

    }

    /**
     * Binds the general post card, used for type "post", for any type not matched in
     * getItemViewType, and for posts with a null type. Author fields are filled only when the post
     * has author data, while later steps here still read the author id.
     */
    private void setDefaultFeedsData(final FeedsDefaultViewHolder feedsDefaultViewHolder, final int position) {
        if (commonPostList.get(position).getUserData() != null) {

            if (!TextUtils.isEmpty(commonPostList.get(position).getUserData().getAuthorPic())) {
                // Same circular avatar load as the event card: a bitmap wrapped in a circular
                // RoundedBitmapDrawable, with a gender placeholder.
                Glide.with(activity).load(commonPostList.get(position).getUserData().getAuthorPic()).asBitmap().centerCrop().placeholder(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).into(new BitmapImageViewTarget(feedsDefaultViewHolder.profile_image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        feedsDefaultViewHolder.profile_image.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(activity).load(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).centerCrop().into(feedsDefaultViewHolder.profile_image);
            }
            feedsDefaultViewHolder.profileName.setText(commonPostList.get(position).getUserData().getAuthorName());
            feedsDefaultViewHolder.profileOccupation.setText(commonPostList.get(position).getUserData().getAuthorDisplayName());
        }

        // The post image is collapsed when there is no large image URL, and shown with a
        // placeholder while it loads.
        if (!TextUtils.isEmpty(commonPostList.get(position).getPost_large())) {
            feedsDefaultViewHolder.postIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(commonPostList.get(position).getPost_large())
                    .placeholder(R.drawable.placeholder)
                    .into(feedsDefaultViewHolder.postIv);
        } else {
            feedsDefaultViewHolder.postIv.setVisibility(View.GONE);
        }

        // The relative time is followed by the localised in_string resource and a space, ahead of
        // the category label.
        feedsDefaultViewHolder.postTime.setText(Utility.getDifferenceBetweenDates(commonPostList.get(position).getPost_date(), Utility.getTodayDateTime()) + " " + activity.getString(R.string.in_string) + " ");
        feedsDefaultViewHolder.postType.setText(getPostName(commonPostList.get(position).getPost_categoryname(), commonPostList.get(position).getPost_type()));

        // Group posts and status updates have no heading, so the view is collapsed instead of
        // showing an empty line.
        if (commonPostList.get(position).getPost_categoryslug().equalsIgnoreCase("group") || commonPostList.get(position).getPost_categoryslug().equalsIgnoreCase("user-status-update")) {
            feedsDefaultViewHolder.postHeading.setVisibility(View.GONE);
        } else {
            feedsDefaultViewHolder.postHeading.setVisibility(View.VISIBLE);
            feedsDefaultViewHolder.postHeading.setText(!TextUtils.isEmpty(commonPostList.get(position).getPost_title())
                    ? Html.fromHtml(commonPostList.get(position).getPost_title()) : "");
        }

        // Empty content is set as an empty string, so Html.fromHtml is not called on an empty
        // value.
        feedsDefaultViewHolder.postContent.setText(!TextUtils.isEmpty(commonPostList.get(position).getPost_content()) ?
                Html.fromHtml(commonPostList.get(position).getPost_content())
                : "");
        feedsDefaultViewHolder.commentcount.setText(commonPostList.get(position).getComment_count() + " comment" + ((commonPostList.get(position).getComment_count() > 1) ? "s" : ""));
        feedsDefaultViewHolder.commentEt.setText(commonPostList.get(position).getCommentText());

        feedsDefaultViewHolder.read_more.setVisibility(isReadMore(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);
        // Edit is shown for the author's own posts, and the ownership check further down then
        // hides it again for some categories.
        feedsDefaultViewHolder.btn_profile_edit.setVisibility(commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? View.VISIBLE : View.GONE);
        // Report abuse appears only on status updates and on slugs containing the blogs marker
        // checked here, and only for posts by other users. All other categories hide it.
        if (commonPostList.get(position).getPost_categoryslug().equalsIgnoreCase("user-status-update") || commonPostList.get(position).getPost_categoryslug().contains("synodex-blogs")) {
            feedsDefaultViewHolder.btn_report_abuse.setVisibility((commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) ? View.GONE : View.VISIBLE);
        } else {
            feedsDefaultViewHolder.btn_report_abuse.setVisibility(View.GONE);
        }
        // The comments row is hidden for posts whose type is "discover", ignoring case.
        feedsDefaultViewHolder.ll_comments.setVisibility(commonPostList.get(position).getPost_type() != null && commonPostList.get(position).getPost_type().equalsIgnoreCase("discover") ? View.GONE : View.VISIBLE);

        // Among the author's own posts, edit is hidden for the "newsletter" slug and for slugs
        // containing "ocuments". That substring matches both "documents" and "Documents".
        if (commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
            if (commonPostList.get(position).getPost_categoryslug().equalsIgnoreCase("newsletter")
                    || commonPostList.get(position).getPost_categoryslug().contains("ocuments"))
                feedsDefaultViewHolder.btn_profile_edit.setVisibility(View.GONE);
            else
                feedsDefaultViewHolder.btn_profile_edit.setVisibility(View.VISIBLE);

        }

        if (!(activity instanceof DummyPostActivity)) {
            if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                feedsDefaultViewHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                feedsDefaultViewHolder.post_likes_count.setText(like_fun(position));
            } else {
                feedsDefaultViewHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));

                if (commonPostList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    feedsDefaultViewHolder.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                } else {
                    feedsDefaultViewHolder.post_likes_count.setText(commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : ""));
                }
            }
        }
        // The attachment row is updated only when the post has opportunity data with a non-null
        // document file. If either is null, the row keeps whatever visibility this recycled holder
        // had before.
        if (commonPostList.get(position).getOpportunityData() != null && commonPostList.get(position).getOpportunityData().getDocumentFile() != null) {
            feedsDefaultViewHolder.attachmntBtn.setVisibility(TextUtils.isEmpty(commonPostList.get(position).getOpportunityData().getDocumentFile()) ? View.GONE : View.VISIBLE);

            feedsDefaultViewHolder.docName.setText(TextUtils.isEmpty(commonPostList.get(position).getOpportunityData().getDocumentFile()) ? "" : Utility.getDocNameFromLink(commonPostList.get(position).getOpportunityData().getDocumentFile()));
        }


    }

    /**
     * Builds the like caption. For a liked post, a count above 1 reads "You and N Other Like(s)",
     * where N is the count minus one: "3" gives "You and 2 Other Likes" and "2" gives "You and 1
     * Other Like". A count of 1 or less gives "You Like". Posts not liked use the zero-like
     * message for "0" and plain "N Like(s)" otherwise. The count string must parse as an int
     * whenever it is not exactly "0".
     */
    public String like_fun(int i) {

        if (commonPostList.get(i).getLikeResponse().getLikedFlag().contains("true")) {

            if (Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) > 1) {
                return "You and " + (Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) - 1 > 1) ? "s" : "");
            } else {
                return "You Like";
            }

        } else {
            if (commonPostList.get(i).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                return activity.getResources().getString(R.string.zero_like_message);
            } else {
                return commonPostList.get(i).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(i).getLikeResponse().getCount()) > 1) ? "s" : "");
            }
        }
    }

    /**
     * Opens the profile screen for the given author id, passed as the "profileid" extra.
     */
    private void startprofile(String authorUserId) {

        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("profileid", authorUserId);
        activity.startActivity(intent);
    }

    /**
     * A null list counts as empty, so the adapter can be attached before the data arrives.
     */
    @Override
    public int getItemCount() {
        return commonPostList == null ? 0 : commonPostList.size();
    }

    /**
     * A null entry at index 0 is the header, at index 1 the status composer, and anywhere else the
     * loading spinner appended while paging. Real posts are matched on the lowercased type, and a
     * null or unknown type falls back to the default card.
     */
    @Override
    public int getItemViewType(int position) {
        if (commonPostList.get(position) == null) {
            if (position == 0)
                return VIEW_TYPE_HEADER;
            else if (position == 1)
                return VIEW_TYPE_STATUS_UPDATE;
            else
                return VIEW_TYPE_LOADING;
        } else {
            if (commonPostList.get(position).getPost_type() != null) {
                switch (commonPostList.get(position).getPost_type().toLowerCase()) {
                    case "post":
                        return VIEW_TYPE_DEFAULT;
                    case "event":
                        return VIEW_TYPE_EVENT_SUMMARY;
                    case "exclusive_content":
                        return VIEW_TYPE_EXCLUSIVE_CONTENT;
                    case "jobs":
                    case "internships":
                    case "business_leads":
                        return VIEW_TYPE_OPPORTUNITY_SUMMARY;
                    case "gallery":
                    case "gallery_album":
                        return VIEW_TYPE_GALLERY;
                    case "discover":
                        return VIEW_TYPE_DISCOVER;
                }
            }
            return VIEW_TYPE_DEFAULT;
        }
    }

    /**
     * Content longer than 150 characters counts as long: 150 characters gives false and 151 gives
     * true. A null string gives false. The share handlers use the same 150 limit when they shorten
     * content.
     */
    public boolean isReadMore(String str) {
        if (str != null && str.length() > 150)
            return true;
        else
            return false;
    }

    /**
     * Copies the post's fields one by one into a new ExclusiveDetails, because the webinar screen
     * takes that type and not PostDetails. Like data and author data are not among the copied
     * fields. The transition handling matches startPostDetails, using the view passed in as the
     * shared element.
     */
    private void showExclusiveDetails(int adapterPosition, View view) {

        ArrayList<ExclusiveDetails> postData = new ArrayList<ExclusiveDetails>();
        ExclusiveDetails details = new ExclusiveDetails();
        details.setComment_count(commonPostList.get(adapterPosition).getComment_count());
        details.setCommentText(commonPostList.get(adapterPosition).getCommentText());
        details.setComment_status(commonPostList.get(adapterPosition).getComment_status());
        details.setOpportunityData(commonPostList.get(adapterPosition).getOpportunityData());
        details.setPost_author(commonPostList.get(adapterPosition).getPost_author());
        details.setPost_category(commonPostList.get(adapterPosition).getPost_category());
        details.setPost_categoryname(commonPostList.get(adapterPosition).getPost_categoryname());
        details.setPost_categoryslug(commonPostList.get(adapterPosition).getPost_categoryslug());
        details.setPost_content(commonPostList.get(adapterPosition).getPost_content());
        details.setPost_date(commonPostList.get(adapterPosition).getPost_date());
        details.setPost_large(commonPostList.get(adapterPosition).getPost_large());
        details.setPost_title(commonPostList.get(adapterPosition).getPost_title());
        details.setPost_thumbnail(commonPostList.get(adapterPosition).getPost_thumbnail());
        details.setPost_type(commonPostList.get(adapterPosition).getPost_type());
        details.setPostId(commonPostList.get(adapterPosition).getPostId());


        postData.add(details);

        Intent intent = new Intent(activity, ExclusiveDetailsWebinar.class);
        intent.putParcelableArrayListExtra("postdata", postData);
        intent.putExtra("postid", commonPostList.get(adapterPosition).getPostId());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, view, "name");
            activity.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(activity, null));
            intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
        }
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW. Any exception from parsing or starting,
     * for example a null link or no app to handle it, is swallowed, so the tap does nothing.
     */
    void download(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(i);
        } catch (Exception ex) {
        }
    }

    /**
     * Opens album details with the post as a one-item "postdata" list. The album images go in
     * "images_al" only when opportunity data and its image list exist; the list is copied into a
     * new ArrayList first.
     */
    private void startAlbumDetails(int position) {
        Intent albumDetails = new Intent(activity, AlbumDetailsActivity.class);

        ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
        postData.add(commonPostList.get(position));

        if (commonPostList.get(position).getOpportunityData() != null && commonPostList.get(position).getOpportunityData().getAlbumImages() != null) {
            ArrayList<AlbumImages> postImages = new ArrayList<AlbumImages>();
            postImages.addAll(commonPostList.get(position).getOpportunityData().getAlbumImages());
            albumDetails.putParcelableArrayListExtra("images_al", postImages);
        }
        albumDetails.putParcelableArrayListExtra("postdata", postData);
        activity.startActivity(albumDetails);
    }


    /**
     * Binds gallery rows of two kinds: "gallery" shows a single video thumbnail, and
     * "gallery_album" shows up to three image thumbnails plus a "+N" badge for the rest.
     */
    public void setGalleryData(GalleryHolder galleryHolder, int position) {
        if (commonPostList.get(position).getUserData() != null) {

            // The same button acts as edit for the author and as a menu arrow for others; its
            // click handler branches on the same ownership check.
            galleryHolder.btnEdit.setImageResource(commonPostList.get(position).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID)) ? R.mipmap.ic_mode_edit : R.drawable.ic_keyboard_arrow_down_black_48dp);
            if (!TextUtils.isEmpty(commonPostList.get(position).getUserData().getAuthorPic())) {
                Glide.with(activity).load(commonPostList.get(position).getUserData().getAuthorPic()).asBitmap().centerCrop().placeholder(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).into(new BitmapImageViewTarget(galleryHolder.profile_image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        galleryHolder.profile_image.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                // Without an author picture, the gender placeholder is shown in the avatar
                // instead.
                Glide.with(activity).load(Utility.getProfilePlaceholder(commonPostList.get(position).getUserData().getGender())).centerCrop().into(galleryHolder.profile_image);
            }

            galleryHolder.profile_name.setText(commonPostList.get(position).getUserData().getAuthorName());
            galleryHolder.displayName.setText(commonPostList.get(position).getUserData().getAuthorDisplayName());
            // The display name line is collapsed when empty, so the author name is not followed by
            // a blank line.
            galleryHolder.displayName.setVisibility(!TextUtils.isEmpty(commonPostList.get(position).getUserData().getAuthorDisplayName()) ? View.VISIBLE : View.GONE);
        }

        galleryHolder.timeSpan.setText(Utility.getDifferenceBetweenDates(commonPostList.get(position).getPost_date(), Utility.getTodayDateTime()) + " ");
        galleryHolder.post_heading.setText(!TextUtils.isEmpty(commonPostList.get(position).getPost_title()) ? Html.fromHtml(commonPostList.get(position).getPost_title()) : "");
        galleryHolder.post_content.setText(!TextUtils.isEmpty(commonPostList.get(position).getPost_content()) ? Html.fromHtml(commonPostList.get(position).getPost_content()) : "");
        galleryHolder.post_content.setVisibility(!TextUtils.isEmpty(commonPostList.get(position).getPost_content()) ? View.VISIBLE : View.GONE);

        galleryHolder.post_comments_count.setText(commonPostList.get(position).getComment_count() + " comment" + ((commonPostList.get(position).getComment_count() > 1) ? "s" : ""));

        // Without opportunity data there is nothing to show, so the image strip is collapsed and
        // the video area is made invisible.
        if (commonPostList.get(position).getOpportunityData() != null) {
            // The type label reads "Video" when the media type contains "video" in any case, and
            // "Album" otherwise.
            galleryHolder.post_type.setText(getMediaType(commonPostList.get(position).getOpportunityData().getMedia_type(), commonPostList.get(position).getPost_type()));
            if (commonPostList.get(position).getPost_type().equalsIgnoreCase("gallery")) {
                galleryHolder.ll_images.setVisibility(View.GONE);
                galleryHolder.view_videoView.setVisibility(View.VISIBLE);
                // The video thumbnail uses default_pattern both while loading and when the load
                // fails.
                Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getMedia_thumbnail_url()).placeholder(R.mipmap.default_pattern)
                        .error(R.mipmap.default_pattern).into(galleryHolder.videoView);
            } else if (commonPostList.get(position).getPost_type().equalsIgnoreCase("gallery_album")) {
                // The badge shows how many images the album has beyond those sent with the post.
                // For example, image_count 10 with 3 images sent shows "+7". When the two numbers
                // are equal, the badge row is hidden, though its text is still set to "+0".
                galleryHolder.ll_more_images.setVisibility((commonPostList.get(position).getOpportunityData().getImage_count() - commonPostList.get(position).getOpportunityData().getAlbumImages().size()) > 0 ? View.VISIBLE : View.GONE);
                galleryHolder.tv_noOfImages.setText("+" + (commonPostList.get(position).getOpportunityData().getImage_count() - commonPostList.get(position).getOpportunityData().getAlbumImages().size()));

                galleryHolder.ll_images.setVisibility(View.VISIBLE);
                galleryHolder.view_videoView.setVisibility(View.GONE);
                int size = commonPostList.get(position).getOpportunityData().getAlbumImages().size();

                // Only sizes 1 to 3 are handled. An album with 0 images or more than 3 leaves the
                // three frames as this recycled holder last had them.
                switch (size) {
                    case 1:
                        galleryHolder.fl_image1.setVisibility(View.VISIBLE);
                        // Unused frames are made INVISIBLE rather than GONE, so they keep their
                        // space and the visible thumbnails keep the same width in every row.
                        galleryHolder.fl_image2.setVisibility(View.INVISIBLE);
                        galleryHolder.fl_image3.setVisibility(View.INVISIBLE);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(0).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image1);

                        break;
                    case 2:
                        galleryHolder.fl_image1.setVisibility(View.VISIBLE);
                        galleryHolder.fl_image2.setVisibility(View.VISIBLE);
                        galleryHolder.fl_image3.setVisibility(View.INVISIBLE);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(0).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image1);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(1).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image2);

                        break;
                    case 3:
                        galleryHolder.fl_image1.setVisibility(View.VISIBLE);
                        galleryHolder.fl_image2.setVisibility(View.VISIBLE);
                        galleryHolder.fl_image3.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(0).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image1);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(1).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image2);
                        Glide.with(activity).load(commonPostList.get(position).getOpportunityData().getAlbumImages().get(2).getMedia_thumbnail_url()).centerCrop().placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern).into(galleryHolder.image3);

                        break;

                }

            }
        } else {
            galleryHolder.ll_images.setVisibility(View.GONE);
            galleryHolder.view_videoView.setVisibility(View.INVISIBLE);
        }


        // The heading is hidden only for status updates.
        galleryHolder.post_heading.setVisibility(!commonPostList.get(position).getPost_categoryslug().equalsIgnoreCase("user-status-update") ? View.VISIBLE : View.GONE);
        if (!(activity instanceof DummyPostActivity)) {
            if (commonPostList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
                galleryHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                galleryHolder.post_likes_count.setText(like_fun(position));
            } else {
                galleryHolder.like_icon.setBackgroundColor(activity.getResources().getColor(R.color.dark_gray));

                if (commonPostList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                    galleryHolder.post_likes_count.setText(activity.getResources().getString(R.string.zero_like_message));
                } else {
                    galleryHolder.post_likes_count.setText(commonPostList.get(position).getLikeResponse().getCount() + " Like" + ((Integer.parseInt(commonPostList.get(position).getLikeResponse().getCount()) > 1) ? "s" : ""));
                }

            }
        }
    }


    /**
     * Asks the server for an event's attendee file and opens the returned link. Nothing happens
     * when there is no connection, and a network failure is ignored.
     */
    void downloadEventFile(String eventId) {
        if (Utility.isConnectedToInternet(activity)) {
            Call<DownloadAttachment> fileResponse = new ApiManager().getService(activity).downloadEventList(eventId);
            fileResponse.enqueue(new Callback<DownloadAttachment>() {
                @Override
                public void onResponse(Call<DownloadAttachment> call, Response<DownloadAttachment> response) {
                    DownloadAttachment filenameResponse = response.body();
                    if (filenameResponse != null) {
                        // The code is compared as the string "200". Even with that code, an
                        // isSuccessful value of "error" means the server refused, and its message
                        // is shown as a toast.
                        if (filenameResponse.getStatus().getCode().equals("200")) {
                            if (filenameResponse.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                                Toast.makeText(activity, filenameResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(filenameResponse.getData().getLink()));
                                activity.startActivity(i);

                            }
                        }
                    } else {
                        // For a non-2xx reply, the error body is parsed as a DownloadAttachment so
                        // the server's message can be shown. Read and JSON errors are only logged.
                        try {
                            filenameResponse = new Gson().fromJson(response.errorBody().string(), DownloadAttachment.class);
                            Toast.makeText(activity, filenameResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();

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
     * Decides between the two gallery labels from the media type alone. mediaType must not be null
     * because it is lowercased here.
     */
    private String getMediaType(String mediaType, String postType) {
        if (mediaType.toLowerCase().contains("video"))
            return "Video";
        else
            return "Album";
    }

    /**
     * Only checks the permission and never requests it; selectImage is expected to have obtained
     * it first. The picked image comes back to the activity's onActivityResult under request code
     * PICK_FILE, and that handler must use the same code.
     */
    public void openGallery() {

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            //Open the gallery app to select the image
            Intent pickImageIntent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(pickImageIntent, Constants.PICK_FILE);

        } else {
            Toast.makeText(activity, "Permission denied !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same rule as openGallery, with request code REQUEST_CAMERA for the camera result.
     */
    public void startCamera() {

        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            activity.startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA);
        } else {
            Toast.makeText(activity, "Permission denied !", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reuses the single adapter-wide dialog and only sets its title and message again, so the
     * context passed in matters only on the first call.
     */
    private ProgressDialog showDialog(Context context, String title, String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Does nothing when the dialog was never created or is already closed, so onResponse and
     * onFailure can both call it without checking first.
     */
    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Holder for the default post card. It is its own click listener for every tappable view, and
     * it is registered as an empty TextWatcher on the comment field.
     */
    class FeedsDefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {

        @BindView(R.id.like_and_comment)
        View like_and_comment;

        @BindView(R.id.profile_image)
        ImageView profile_image;

        @BindView(R.id.attachmntBtn)
        View attachmntBtn;

        @BindView(R.id.ll_comments)
        View ll_comments;

        @BindView(R.id.profile_name)
        TextView profileName;

        @BindView(R.id.post_heading)
        TextView postHeading;

        @BindView(R.id.post_time)
        TextView postTime;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.scrolling_card)
        CardView cardItemLayout;

        @BindView(R.id.post_details)
        LinearLayout post_details;

        @BindView(R.id.profile_occupation)
        TextView profileOccupation;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.btn_profile_edit)
        ImageView btn_profile_edit;

        @BindView(R.id.btn_report_abuse)
        ImageView btn_report_abuse;

        @BindView(R.id.postIv)
        ImageView postIv;

        @BindView(R.id.post_content)
        TextView postContent;

        @BindView(R.id.post_type)
        TextView postType;

        @BindView(R.id.commentEt)
        EditText commentEt;

        @BindView(R.id.post_comments_count)
        TextView commentcount;

        @BindView(R.id.post_likes_count)
        TextView post_likes_count;

        @BindView(R.id.read_more)
        View read_more;

        @BindView(R.id.docName)
        TextView docName;

        @BindView(R.id.sendComment)
        RelativeLayout sendComment;

        public FeedsDefaultViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields, so it must run before any listener is
            // attached to them.
            ButterKnife.bind(this, itemView);
            // Inside DummyPostActivity the card is display-only, so no listener is attached.
            if (!(activity instanceof DummyPostActivity)) {
                like_icon.setOnClickListener(this);
                post_details.setOnClickListener(this);
                commentEt.addTextChangedListener(this);
                commentEt.setOnClickListener(this);
                commentcount.setOnClickListener(this);
                postType.setOnClickListener(this);
                profileName.setOnClickListener(this);
                btn_profile_edit.setOnClickListener(this);
                btn_report_abuse.setOnClickListener(this);
                profile_image.setOnClickListener(this);
                docName.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                sendComment.setOnClickListener(this);
                post_likes_count.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            int currentPosition = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data is
            // being reset, and reading the list with it would fail.
            if (currentPosition == RecyclerView.NO_POSITION)
                return;

            switch (view.getId()) {
                case R.id.like_icon:
                    // The post id string must be numeric. Utility.likeClick receives the icon and
                    // count views so it can update them after the like call.
                    Utility.likeClick(Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()), "post", Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.btn_profile_edit:
                    // Group posts are edited in CreatePostActivity with their id, content and
                    // thumbnail. Every other category goes to CreateJobActivity with the full
                    // post.
                    if (commonPostList.get(currentPosition).getPost_categoryslug().equalsIgnoreCase("group")) {
                        Intent intent = new Intent(activity, CreatePostActivity.class);
                        intent.putExtra("ALL_UPDATE_GROUP_POST_EDIT", true);
                        intent.putExtra("content", commonPostList.get(currentPosition).getPost_content());
                        intent.putExtra("thumbnail", commonPostList.get(currentPosition).getPost_thumbnail());
                        intent.putExtra("post_id", String.valueOf(commonPostList.get(currentPosition).getPostId()));
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, CreateJobActivity.class);
                        intent.putExtra("post_type", commonPostList.get(currentPosition).getPost_type());
                        intent.putExtra("postname", commonPostList.get(currentPosition).getPost_categoryname());
                        intent.putExtra("slug", commonPostList.get(currentPosition).getPost_categoryslug());
                        intent.putExtra("edit", commonPostList.get(currentPosition).getPost_type());
                        ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
                        postData.add(commonPostList.get(currentPosition));
                        intent.putParcelableArrayListExtra("postdata", postData);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }

                    break;
                case R.id.share_icon:
                    // The share title is the heading when it is visible. Otherwise a card labelled
                    // "status" uses the author name plus " Status", and anything else shares an
                    // empty title. Content over 150 characters is cut to 150 followed by "...",
                    // and the image is the large image URL or an empty string.
                    Utility.share(postHeading.getVisibility() == View.VISIBLE ? postHeading.getText().toString().toString() : postType.getText().toString().equalsIgnoreCase("status") ? profileName.getText().toString() + " Status" : "",
                            postContent.getText().toString().length() > 150 ? postContent.getText().toString().substring(0, 150) + "..." : postContent.getText().toString(),
                            !TextUtils.isEmpty(commonPostList.get(currentPosition).getPost_large()) ? commonPostList.get(currentPosition).getPost_large() : "", commonPostList.get(currentPosition).getBackURL(),
                            activity);
                    break;
                // Sends both the author id and the post id so the report screen knows what is
                // being reported.
                case R.id.btn_report_abuse:
                    Intent intent = new Intent(activity, ReportAbuseActivity.class);
                    intent.putExtra("user_id", commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    intent.putExtra("post_id", commonPostList.get(currentPosition).getPostId());
                    activity.startActivity(intent);
                    break;

                // Comment count, card body, comment field and send button all open post details.
                // Only the comment count adds "comment", and only the comment field asks for the
                // keyboard.
                case R.id.post_comments_count:
                    startPostDetails(true, currentPosition, view, "default", false);

                    break;
                case R.id.profile_name:
                case R.id.profile_image:
                    startprofile(commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    break;
                case R.id.post_details:
                    startPostDetails(false, currentPosition, view, "default", false);
                    break;
                case R.id.commentEt:
                    startPostDetails(false, currentPosition, view, "default", true);
                    break;
                case R.id.sendComment:
                    startPostDetails(false, currentPosition, view, "default", false);
                    break;
                case R.id.docName:
                    // Opens the attached document through download, which does nothing when the
                    // link cannot be opened.
                    download(commonPostList.get(getAdapterPosition()).getOpportunityData().getDocumentFile());
                    break;
                case R.id.post_likes_count:
                    // The likers list opens only when the caption differs from the zero-like
                    // message. The check depends on the exact text set while binding, so a change
                    // to how the zero caption is written must keep that string.
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", "post");
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
                case R.id.post_type:
                    String posttype = commonPostList.get(currentPosition).getPost_type().toString();
                    String name = commonPostList.get(currentPosition).getPost_categoryname().toString();
                    String slug = commonPostList.get(currentPosition).getPost_categoryslug();

                    // Opportunity types open the opportunity list. Other categories open the
                    // category feed, unless this card is already inside CategoryFeedActivity,
                    // where the tap does nothing.
                    if (posttype.equalsIgnoreCase("jobs") || posttype.equalsIgnoreCase("business_leads") || posttype.equalsIgnoreCase("internships")) {
                        Intent intent1 = new Intent(activity, OpportunityActivity.class);
                        intent1.putExtra("post_type", posttype);
                        intent1.putExtra("postname", name);
                        intent1.putExtra("slug", slug);
                        activity.startActivity(intent1);
                    } else {
                        if (!(activity instanceof CategoryFeedActivity)) {
                            Intent intent1 = new Intent(activity, CategoryFeedActivity.class);
                            intent1.putExtra("post_type", posttype);
                            intent1.putExtra("postname", name);
                            intent1.putExtra("slug", slug);
                            activity.startActivity(intent1);
                        }
                    }

                    break;
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Holder for the event card. Its click handler covers attending, downloading attendees,
     * editing, reporting, likes, share and navigation to details.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.like_and_comment)
        View like_and_comment;

        @BindView(R.id.view_seperator)
        View view_seperator;

        @BindView(R.id.bottomLayout)
        View bottomLayout;

        @BindView(R.id.tv_attending_event)
        TextView tv_attending_event;

        @BindView(R.id.eventLll)
        LinearLayout eventLll;

        @BindView(R.id.timeAgoTv)
        TextView timeAgoTv;

        @BindView(R.id.profile_image)
        ImageView profile_image;


        @BindView(R.id.eventMonth)
        TextView eventMonth;

        @BindView(R.id.eventDay)
        TextView eventDay;

        @BindView(R.id.post_content)
        TextView post_content;

        @BindView(R.id.profile_name)
        TextView profile_name;

        @BindView(R.id.post_heading)
        TextView post_heading;

        @BindView(R.id.post_type)
        TextView post_type;

        @BindView(R.id.eventVenue)
        TextView eventVenue;

        @BindView(R.id.peoplesGoiingTv)
        TextView peoplesGoiingTv;

        @BindView(R.id.eventTime)
        TextView eventTime;

        @BindView(R.id.attendButton)
        TextView attendButton;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.btn_profile_edit)
        ImageView btn_profile_edit;

        @BindView(R.id.btn_report_abuse)
        ImageView btn_report_abuse;

        @BindView(R.id.post_comments_count)
        TextView noOfComments;

        @BindView(R.id.post_likes_count)
        TextView post_likes_count;


        @BindView(R.id.seatsAvailableEntryFee)
        TextView seatsAvailableEntryFee;

        @BindView(R.id.commentEt)
        EditText commentEt;

        @BindView(R.id.sendComment)
        RelativeLayout sendComment;

        @BindView(R.id.read_more)
        View read_more;

        public EventsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (!(activity instanceof DummyPostActivity)) {
                eventLll.setOnClickListener(this);
                post_type.setOnClickListener(this);
                like_and_comment.setOnClickListener(this);
                profile_name.setOnClickListener(this);
                attendButton.setOnClickListener(this);
                btn_profile_edit.setOnClickListener(this);
                profile_image.setOnClickListener(this);
                btn_report_abuse.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                like_icon.setOnClickListener(this);
                noOfComments.setOnClickListener(this);
                commentEt.setOnClickListener(this);
                sendComment.setOnClickListener(this);
                post_likes_count.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION)
                return;
            // payment stays 0 unless the attend branch finds a fee whose integer part is non-zero.
            int payment = 0;

            switch (view.getId()) {
                case R.id.sendComment:
                    startPostDetails(false, currentPosition, view, "event", true);
                    break;
                case R.id.like_icon:
                    Utility.likeClick(Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()), "post", Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.share_icon:
                    Utility.share(post_heading.getText().toString(),
                            post_content.getText().toString().length() > 150 ? post_content.getText().toString().substring(0, 150) + "..." : post_content.getText().toString(),
                            "", commonPostList.get(currentPosition).getBackURL(), activity);
                    break;
                case R.id.eventLll:
                    startPostDetails(false, currentPosition, view, "event", false);

                    break;
                case R.id.like_and_comment:
                    startPostDetails(false, currentPosition, view, "event", false);
                    break;
                case R.id.profile_name:
                case R.id.profile_image:
                    startprofile(commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    break;
                case R.id.attendButton:
                    // The author's attend button downloads the attendee file. Everyone else goes
                    // to the booking flow.
                    if (commonPostList.get(currentPosition).getUserData().getAuthorUserId().equalsIgnoreCase(Constants.USER_ID + "")) {
                        downloadEventFile(commonPostList.get(currentPosition).getOpportunityData().getEventId());
                    } else {
                        // The fee is parsed again as a double and judged by its integer part, so
                        // "0.50" counts as free while "250.75" sends a payment of 250. This test
                        // can disagree with the string test used while binding.
                        boolean isFree = TextUtils.isEmpty(commonPostList.get(currentPosition).getOpportunityData().getEntryFee()) ? true : false;
                        if (!TextUtils.isEmpty(commonPostList.get(currentPosition).getOpportunityData().getEntryFee())) {
                            Double entryFee = Double.parseDouble(commonPostList.get(currentPosition).getOpportunityData().getEntryFee());
                            if (entryFee.intValue() == 0) {
                                isFree = true;
                            } else {
                                payment = entryFee.intValue();
                            }
                        }
                        // When the app name matches the label checked here, attending opens an
                        // external page in a browser. The return skips the AttendEventActivity
                        // launch below.
                        if (activity.getResources().getString(R.string.app_name).equalsIgnoreCase("Sample Campus Alumni")) {
                            Intent discoverIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://campus-portal.example/"));
                            activity.startActivity(discoverIntent);
                            return;
                        }
                        // AttendEventActivity receives the free flag, event id, remaining seats as
                        // a string, integer payment and the event title.
                        Intent intent = new Intent(activity, AttendEventActivity.class);
                        intent.putExtra("isfree", isFree);
                        intent.putExtra("id", commonPostList.get(currentPosition).getOpportunityData().getEventId() + "");
                        intent.putExtra("seats", commonPostList.get(currentPosition).getOpportunityData().getRemainingSeats() + "");
                        intent.putExtra("payment", payment);
                        intent.putExtra("event_name", commonPostList.get(currentPosition).getPost_title());
                        String user_status = commonPostList.get(currentPosition).getOpportunityData().getUser_status();
                        activity.startActivity(intent);
                    }
                    break;
                case R.id.btn_profile_edit:

                    Intent intent = new Intent(activity, CreateJobActivity.class);
                    intent.putExtra("post_type", commonPostList.get(currentPosition).getPost_type());
                    intent.putExtra("postname", commonPostList.get(currentPosition).getPost_categoryname());
                    // The slug is always "event" here, whatever category the post carries.
                    intent.putExtra("slug", "event");
                    intent.putExtra("edit", commonPostList.get(currentPosition).getPost_type());
                    ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
                    postData.add(commonPostList.get(currentPosition));
                    intent.putParcelableArrayListExtra("postdata", postData);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);


                    break;
                case R.id.post_comments_count:
                    startPostDetails(true, currentPosition, view, "event", false);

                    break;
                case R.id.btn_report_abuse:
                    Intent intent1 = new Intent(activity, ReportAbuseActivity.class);
                    intent1.putExtra("user_id", commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    intent1.putExtra("post_id", commonPostList.get(currentPosition).getPostId());
                    activity.startActivity(intent1);
                    break;
                case R.id.post_likes_count:
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", "post");
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
                case R.id.post_type:
                    if (!(activity instanceof CategoryFeedActivity)) {
                        Intent intent2 = new Intent(activity, CategoryFeedActivity.class);
                        intent2.putExtra("post_type", commonPostList.get(currentPosition).getPost_type());
                        intent2.putExtra("postname", commonPostList.get(currentPosition).getPost_categoryname());
                        intent2.putExtra("slug", commonPostList.get(currentPosition).getPost_categoryslug());
                        activity.startActivity(intent2);
                    }

                    break;

                case R.id.commentEt:
                    startPostDetails(false, currentPosition, view, "event", true);
                    break;


            }
        }

    }

    /**
     * Holder for video and album posts. Unlike the other post holders, it attaches its listeners
     * even inside DummyPostActivity.
     */
    public class GalleryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.profile_image)
        ImageView profile_image;

        @BindView(R.id.videoView)
        ImageView videoView;

        @BindView(R.id.image1)
        ImageView image1;

        @BindView(R.id.image2)
        ImageView image2;

        @BindView(R.id.image3)
        ImageView image3;

        @BindView(R.id.profile_name)
        TextView profile_name;

        @BindView(R.id.displayName)
        TextView displayName;

        @BindView(R.id.timeSpan)
        TextView timeSpan;

        @BindView(R.id.post_heading)
        TextView post_heading;

        @BindView(R.id.post_content)
        TextView post_content;

        @BindView(R.id.post_comments_count)
        TextView post_comments_count;


        @BindView(R.id.post_likes_count)
        TextView post_likes_count;

        @BindView(R.id.post_type)
        TextView post_type;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.tv_noOfImages)
        TextView tv_noOfImages;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.btn_profile_edit)
        ImageView btnEdit;

        @BindView(R.id.ll_more_images)
        View ll_more_images;

        @BindView(R.id.view_videoView)
        View view_videoView;

        @BindView(R.id.ll_images)
        View ll_images;

        @BindView(R.id.fl_image1)
        View fl_image1;

        @BindView(R.id.fl_image2)
        View fl_image2;

        @BindView(R.id.fl_image3)
        View fl_image3;

        @BindView(R.id.like_and_comment)
        View like_and_comment;

        @BindView(R.id.commentEt)
        View commentEt;

        @BindView(R.id.tv_desc)
        View tv_desc;

        @BindView(R.id.sendComment)
        RelativeLayout sendComment;


        public GalleryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            fl_image1.setOnClickListener(this);
            fl_image2.setOnClickListener(this);
            fl_image3.setOnClickListener(this);
            tv_desc.setOnClickListener(this);
            profile_name.setOnClickListener(this);
            profile_image.setOnClickListener(this);
            like_and_comment.setOnClickListener(this);
            commentEt.setOnClickListener(this);
            view_videoView.setOnClickListener(this);
            btnEdit.setOnClickListener(this);
            share_icon.setOnClickListener(this);
            like_icon.setOnClickListener(this);
            sendComment.setOnClickListener(this);
            post_likes_count.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every case below calls getAdapterPosition again, and this guard ensures those calls
            // return a valid index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            String typeAlbum = "album";
            String typeMedia = "media";

            switch (v.getId()) {
                case R.id.tv_desc:
                    startAlbumDetails(getAdapterPosition());
                    break;
                case R.id.share_icon:
                    // The image shared is the video thumbnail when the video area is visible.
                    // Otherwise it is the first album thumbnail when there is one, and an empty
                    // string in all other cases. Text is shortened at 150 characters as on the
                    // other cards.
                    Utility.share(post_heading.getVisibility() == View.VISIBLE ? post_heading.getText().toString().toString() : "",
                            post_content.getText().toString().length() > 150 ? post_content.getText().toString().substring(0, 150) + "..." : post_content.getText().toString(),
                            view_videoView.getVisibility() == View.VISIBLE ? !TextUtils.isEmpty(commonPostList.get(getAdapterPosition()).getOpportunityData().getMedia_thumbnail_url()) ? commonPostList.get(getAdapterPosition()).getOpportunityData().getMedia_thumbnail_url() : ""
                                    : commonPostList.get(getAdapterPosition()).getOpportunityData().getAlbumImages().size() > 0 ? !TextUtils.isEmpty(commonPostList.get(getAdapterPosition()).getOpportunityData().getAlbumImages().get(0).getMedia_thumbnail_url()) ? commonPostList.get(getAdapterPosition()).getOpportunityData().getAlbumImages().get(0).getMedia_thumbnail_url() : "" : "", commonPostList.get(getAdapterPosition()).getBackURL(), activity);
                    break;
                case R.id.like_icon:
                    // Albums are liked under the type "album" and single videos under "media". The
                    // likers list below uses the same mapping so it shows the matching likes.
                    Utility.likeClick(Integer.parseInt(commonPostList.get(getAdapterPosition()).getPostId().toString()), commonPostList.get(getAdapterPosition()).getPost_type().equalsIgnoreCase("gallery_album") ? typeAlbum : typeMedia, Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.post_likes_count:
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(getAdapterPosition()).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", commonPostList.get(getAdapterPosition()).getPost_type().equalsIgnoreCase("gallery_album") ? typeAlbum : typeMedia);
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
                // The author gets the album editor. Videos add the "video" and "media" flags and
                // the "Edit Video" title, while albums use "Edit Album". Other users get the
                // report screen from this same button.
                case R.id.btn_profile_edit:
                    if (commonPostList.get(getAdapterPosition()).getUserData().getAuthorUserId().equalsIgnoreCase(String.valueOf(Constants.USER_ID))) {
                        Intent intent = new Intent(activity, AlbumActivity.class);
                        intent.putExtra("user_id", commonPostList.get(getAdapterPosition()).getUserData().getAuthorUserId() + "");
                        intent.putExtra("post_id", commonPostList.get(getAdapterPosition()).getPostId() + "");
                        intent.putExtra("title", commonPostList.get(getAdapterPosition()).getPost_title());
                        intent.putExtra("description", commonPostList.get(getAdapterPosition()).getPost_content());
                        if (commonPostList.get(getAdapterPosition()).getPost_type().equalsIgnoreCase("gallery")) {
                            intent.putExtra("video", true);
                            intent.putExtra("media", true);
                            intent.putExtra("page_title", "Edit Video");
                        } else
                            intent.putExtra("page_title", "Edit Album");
                        intent.putExtra("edit", true);
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, ReportAbuseActivity.class);
                        intent.putExtra("user_id", commonPostList.get(getAdapterPosition()).getUserData().getAuthorUserId());
                        intent.putExtra("post_id", commonPostList.get(getAdapterPosition()).getPostId());
                        activity.startActivity(intent);
                    }
                    break;
                // Each thumbnail frame passes its index to the callback, 0 to 2 from left to
                // right, together with the post id and the post, so the host can open the album at
                // that image.
                case R.id.fl_image3:
                    PostDetails post = commonPostList.get(getAdapterPosition());
                    imageClickCallback.onImageClick(post.getPostId(), 2, post);
                    break;
                case R.id.fl_image2:
                    PostDetails post1 = commonPostList.get(getAdapterPosition());
                    imageClickCallback.onImageClick(post1.getPostId(), 1, post1);
                    break;
                case R.id.fl_image1:
                    PostDetails post2 = commonPostList.get(getAdapterPosition());

                    imageClickCallback.onImageClick(post2.getPostId(), 0, post2);
                    break;
                // Comment field, comment area and send button all open album details instead of
                // post details.
                case R.id.commentEt:
                    startAlbumDetails(getAdapterPosition());
                    break;
                case R.id.like_and_comment:
                    startAlbumDetails(getAdapterPosition());
                    break;
                case R.id.sendComment:
                    startAlbumDetails(getAdapterPosition());
                    break;
                case R.id.profile_name:
                case R.id.profile_image:
                    startprofile(commonPostList.get(getAdapterPosition()).getUserData().getAuthorUserId());
                    break;
                // Opens the single-video viewer with TYPE "VIDEO" and the media URL, media type,
                // thumbnail, title, date and ids.
                case R.id.view_videoView:
                    Intent intent = new Intent(activity, GalleryDetailActivity.class);
                    intent.putExtra("media_thumbnail_url", commonPostList.get(getAdapterPosition()).getOpportunityData().getMedia_thumbnail_url());
                    intent.putExtra("user_id", commonPostList.get(getAdapterPosition()).getUserData().getAuthorUserId() + "");
                    intent.putExtra("post_id", commonPostList.get(getAdapterPosition()).getPostId() + "");
                    intent.putExtra("TYPE", "VIDEO");
                    intent.putExtra("media_url", commonPostList.get(getAdapterPosition()).getOpportunityData().getMedia_url());
                    intent.putExtra("media_type", commonPostList.get(getAdapterPosition()).getOpportunityData().getMedia_type());
                    intent.putExtra("post_title", commonPostList.get(getAdapterPosition()).getPost_title());
                    intent.putExtra("post_date", commonPostList.get(getAdapterPosition()).getPost_date());
                    activity.startActivity(intent);
                    break;

            }
        }
    }

    /**
     * Holder for opportunity cards. Navigation goes to post details with the "opportunity" marker,
     * and attachments open through download.
     */
    public class OpportunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.postTitle)
        TextView postTitle;

        @BindView(R.id.profile_image)
        ImageView profile_image;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.profile_name)
        TextView profile_name;

        @BindView(R.id.read_more)
        View read_more;

        @BindView(R.id.post_time)
        TextView postTime;

        @BindView(R.id.expireTime)
        TextView expireTime;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.docName)
        TextView docName;

        @BindView(R.id.post_content)
        TextView post_content;

        @BindView(R.id.profile_occupation)
        TextView displayName;

        @BindView(R.id.post_type)
        TextView post_type;

        @BindView(R.id.post_likes_count)
        TextView post_likes_count;

        @BindView(R.id.ll_docName)
        View ll_docName;

        @BindView(R.id.post_comments_count)
        TextView noOfComments;

        @BindView(R.id.btn_profile_edit)
        ImageView btn_profile_edit;

        @BindView(R.id.commentEt)
        EditText commentEt;

        @BindView(R.id.btn_report_abuse)
        ImageView btn_report_abuse;

        @BindView(R.id.opportunity_detail)
        LinearLayout opportunity_detail;

        @BindView(R.id.like_and_comment)
        View like_and_comment;

        @BindView(R.id.attachmntBtn)
        LinearLayout attachmntBtn;

        @BindView(R.id.sendComment)
        RelativeLayout sendComment;

        public OpportunityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (!(activity instanceof DummyPostActivity)) {
                like_icon.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                commentEt.setOnClickListener(this);
                noOfComments.setOnClickListener(this);
                profile_name.setOnClickListener(this);
                opportunity_detail.setOnClickListener(this);
                post_type.setOnClickListener(this);
                btn_profile_edit.setOnClickListener(this);
                btn_report_abuse.setOnClickListener(this);
                ll_docName.setOnClickListener(this);
                profile_image.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                sendComment.setOnClickListener(this);
                post_likes_count.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION)
                return;

            switch (view.getId()) {
                case R.id.like_icon:
                    Utility.likeClick(Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()), "post", Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.share_icon:
                    // The document link is passed where the other cards pass an image URL, so
                    // shared opportunities carry their attachment.
                    Utility.share(postTitle.getText().toString(),
                            post_content.getText().toString().length() > 150 ? post_content.getText().toString().substring(0, 150) + "..." : post_content.getText().toString(),
                            commonPostList.get(currentPosition).getOpportunityData().getDocumentFile(),
                            commonPostList.get(currentPosition).getBackURL(),
                            activity);

                    break;
                case R.id.btn_report_abuse:
                    Intent intent = new Intent(activity, ReportAbuseActivity.class);
                    intent.putExtra("user_id", commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    intent.putExtra("post_id", commonPostList.get(currentPosition).getPostId());
                    activity.startActivity(intent);
                    break;
                case R.id.btn_profile_edit:
                    Intent intent2 = new Intent(activity, CreateJobActivity.class);
                    intent2.putExtra("post_type", commonPostList.get(currentPosition).getPost_type());
                    intent2.putExtra("postname", commonPostList.get(currentPosition).getPost_categoryname());
                    intent2.putExtra("slug", commonPostList.get(currentPosition).getPost_categoryslug());
                    intent2.putExtra("edit", commonPostList.get(currentPosition).getPost_type());
                    ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
                    postData.add(commonPostList.get(currentPosition));
                    intent2.putParcelableArrayListExtra("postdata", postData);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent2);


                    break;

                case R.id.post_type:
                    if (!(activity instanceof CategoryFeedActivity)) {
                        Intent intenty = new Intent(activity, CategoryFeedActivity.class);
                        intenty.putExtra("post_type", commonPostList.get(currentPosition).getPost_type());
                        intenty.putExtra("postname", commonPostList.get(currentPosition).getPost_categoryname());
                        intenty.putExtra("slug", commonPostList.get(currentPosition).getPost_categoryslug());
                        activity.startActivity(intenty);
                    }

                    break;
                case R.id.post_comments_count:
                    startPostDetails(true, currentPosition, view, "opportunity", false);

                    break;
                case R.id.profile_name:
                case R.id.profile_image:
                    startprofile(commonPostList.get(currentPosition).getUserData().getAuthorUserId());
                    break;
                case R.id.sendComment:
                    // The send button and the comment field both open details with the keyboard
                    // requested.
                    startPostDetails(false, currentPosition, view, "opportunity", true);
                    break;
                case R.id.opportunity_detail:
                    startPostDetails(false, currentPosition, view, "opportunity", false);

                    break;
                case R.id.ll_docName:
                    download(commonPostList.get(currentPosition).getOpportunityData().getDocumentFile());
                    break;
                case R.id.commentEt:
                    startPostDetails(false, currentPosition, view, "opportunity", true);
                    break;
                case R.id.post_likes_count:
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", "post");
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
            }


        }

    }

    /**
     * The only holder found with findViewById instead of ButterKnife. Its layout needs a
     * ProgressBar with id progressBar1.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        }
    }

    /**
     * Holder for "discover" cards. Taps open InstituteDetails instead of the general post details
     * screen.
     */
    class MyInstituteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.scrolling_card)
        CardView cardItemLayout;

        @BindView(R.id.post_details)
        LinearLayout post_details;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.post_heading)
        TextView postHeading;

        @BindView(R.id.post_content)
        TextView postContent;

        @BindView(R.id.postIv)
        ImageView postIv;

        @BindView(R.id.read_more)
        View read_more;

        @BindView(R.id.post_likes_count)
        TextView post_likes_count;

        public MyInstituteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (!(activity instanceof DummyPostActivity)) {
                post_details.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                like_icon.setOnClickListener(this);
                post_likes_count.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION)
                return;
            switch (v.getId()) {
                case R.id.like_icon:
                    Utility.likeClick(Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()), "post", Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.post_details:
                    // Passes the post as a one-item "postdata" list with its id and slug, using
                    // the same shared-element or slide transition rule as startPostDetails.
                    Intent intent = new Intent(activity, InstituteDetails.class);
                    ArrayList<PostDetails> postData = new ArrayList<PostDetails>();
                    ArrayList<PostAuthorData> authorData = new ArrayList<PostAuthorData>();
                    postData.add(commonPostList.get(currentPosition));
                    authorData.add(commonPostList.get(currentPosition).getUserData());
                    intent.putParcelableArrayListExtra("postdata", postData);
                    intent.putExtra("postid", commonPostList.get(currentPosition).getPostId());
                    intent.putExtra("slug", commonPostList.get(currentPosition).getPost_categoryslug());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, v, "name");
                        activity.getWindow().setSharedElementEnterTransition(new ChangeImageTransform(activity, null));
                        intent.putExtra("SHARED_ELEMENT_IMAGE_KEY", "name");
                        activity.startActivity(intent, options.toBundle());
                    } else {
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
                case R.id.share_icon:
                    // The shared heading loses all line breaks and all spaces, so a heading like
                    // "Open Day" is shared as "OpenDay".
                    Utility.share(postHeading.getText().toString().replace("\n", "").replace(" ", ""),
                            postContent.getText().toString().length() > 150 ? postContent.getText().toString().substring(0, 150) + "..." : postContent.getText().toString(),
                            !TextUtils.isEmpty(commonPostList.get(currentPosition).getPost_large()) ? commonPostList.get(currentPosition).getPost_large() : "", commonPostList.get(currentPosition).getBackURL(),
                            activity);

                    break;
                case R.id.post_likes_count:
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", "post");
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
            }
        }
    }


    /**
     * The header row only inflates row_header and binds no data.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder for the status composer. Its text, attachment label and post button are wired in
     * setStatusData, and only image picking is bound here through ButterKnife.
     */
    public class StatusUpdateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edt_status)
        AppCompatEditText edt_status;

        @BindView(R.id.tv_file_path)
        TextView tv_image_path;

        @BindView(R.id.postBtn)
        Button postBtn;

        private View view;

        /**
         * Starts false for each new holder. setStatusData sets it after adding the text watcher so
         * later binds do not add another.
         */
        boolean statusWatcherAdded;

        public StatusUpdateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Runs through ButterKnife's click binding on the add-image icon. The choice dialog opens
         * only when CheckPermission.checkStoragePermission passes, and the choices then lead to
         * startCamera or openGallery, whose results go back to the host activity.
         */
        @Nullable
        @OnClick(R.id.add_image_icon)
        void selectImage() {

            if (CheckPermission.checkStoragePermission(activity)) {
                final CharSequence[] items = {"Take Photo", "Choose from Library",
                        "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Add Photo!");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Choices are matched by their displayed text, so renaming an item
                        // requires changing both the array and these comparisons.
                        if (items[item].equals("Take Photo")) {
                            // The camera choice checks the camera permission through
                            // CheckPermission before startCamera, which itself only checks and
                            // never asks.
                            if (CheckPermission.checkCameraPermssion(activity) == true) {
                                startCamera();
                            }
                        } else if (items[item].equals("Choose from Library")) {

                            if (CheckPermission.checkStoragePermission(activity) == true) {
                                openGallery();
                            }
                        } else if (items[item].equals("Cancel")) {
                            dialog.dismiss();
                        }
                    }
                });
                builder.show();
            }

        }
    }

    /**
     * Holder for exclusive content cards. Image, comment count, comment field and send button all
     * open the webinar details screen through showExclusiveDetails.
     */
    public class ExclusiveFeedsCard extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.exclusiveIv)
        ImageView exclusiveIv;

        @BindView(R.id.share_icon)
        ImageView share_icon;

        @BindView(R.id.like_icon)
        ImageView like_icon;

        @BindView(R.id.event_icon)
        ImageView event_icon;

        @BindView(R.id.timeTv)
        TextView timeTv;

        @BindView(R.id.titleTv)
        TextView titleTv;

        @BindView(R.id.whoAttendTv)
        TextView whoAttendTv;

        @BindView(R.id.commentEt)
        EditText commentEt;

        @BindView(R.id.post_comments_count)
        TextView post_comments_count;

        @BindView(R.id.post_likes_count)
        TextView post_likes_count;


        @BindView(R.id.sendComment)
        RelativeLayout sendComment;


        public ExclusiveFeedsCard(View view) {
            super(view);
            ButterKnife.bind(this, view);
            if (!(activity instanceof DummyPostActivity)) {
                exclusiveIv.setOnClickListener(this);
                post_comments_count.setOnClickListener(this);
                event_icon.setOnClickListener(this);
                commentEt.setOnClickListener(this);
                share_icon.setOnClickListener(this);
                like_icon.setOnClickListener(this);
                sendComment.setOnClickListener(this);
                post_likes_count.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int currentPosition = getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION)
                return;

            switch (v.getId()) {
                case R.id.exclusiveIv:
                    // Each tap passes its own view as the shared element, so the transition starts
                    // from the view that was touched.
                    showExclusiveDetails(currentPosition, exclusiveIv);
                    break;
                case R.id.sendComment:
                    showExclusiveDetails(currentPosition, sendComment);
                    break;
                case R.id.commentEt:
                    showExclusiveDetails(currentPosition, commentEt);
                    break;
                case R.id.post_comments_count:
                    showExclusiveDetails(currentPosition, post_comments_count);

                    break;
                case R.id.share_icon:
                    // Sharing uses the title when visible, the session time line as the text
                    // (shortened at 150 characters), and the post thumbnail when the image view is
                    // visible.
                    Utility.share(titleTv.getVisibility() == View.VISIBLE ? titleTv.getText().toString() : "", timeTv.getText().toString().length() > 150 ? timeTv.getText().toString().substring(0, 150) + "..." : timeTv.getText().toString(), exclusiveIv.getVisibility() == View.VISIBLE ? commonPostList.get(currentPosition).getPost_thumbnail() : "", commonPostList.get(currentPosition).getBackURL(), activity);
                    break;
                case R.id.like_icon:
                    Utility.likeClick(Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()), "post", Constants.USER_ID, like_icon, activity, post_likes_count);
                    break;
                case R.id.post_likes_count:
                    if (!post_likes_count.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.zero_like_message))) {
                        Intent activityViewAllNe = new Intent(activity, ActivityViewAllNetwork.class);
                        activityViewAllNe.putExtra("LIKEPOST", Integer.parseInt(commonPostList.get(currentPosition).getPostId().toString()));
                        activityViewAllNe.putExtra("POSTTYPE", "post");
                        activityViewAllNe.putExtra("SEARCH", "NOT");
                        activity.startActivity(activityViewAllNe);
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                    }
                    break;
            }
        }

    }

}
