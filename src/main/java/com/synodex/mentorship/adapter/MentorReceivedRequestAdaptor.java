/*
 * Shows received mentorship requests as RecyclerView rows and lets the user accept or reject a
 * pending one or open the sender's profile. onBindViewHolder fills each row from the shared
 * mentorData list, and the status code decides which buttons and which status label appear. A tap
 * goes through MentorVh.onClick, which sends an accept straight away and a reject only after a
 * confirmation dialog. On a 200 reply, setStatus changes the matching items and redraws the list,
 * so the new status reaches the row through the same bind path. Null entries are counted but
 * neither drawn nor clickable.
 */
package com.synodex.mentorship.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.mentorship.model.MentorUserList;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentorReceivedRequestAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images with Glide, read colors, build the dialog, show toasts and
     * start the profile screen.
     */
    Context context;
    /**
     * The caller's list is stored as is, not copied, so entries the caller adds show up here after
     * it notifies the adapter, and setStatus changes items the caller also holds.
     */
    ArrayList<MentorUserList> mentorData;

    public MentorReceivedRequestAdaptor(ArrayList<MentorUserList> mentorData, Context context) {
        this.context = context;
        this.mentorData = mentorData;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder; inflating with attachToRoot false
        // gives the row the parent's layout params but leaves attaching to the RecyclerView.
        return new MentorReceivedRequestAdaptor.MentorVh(LayoutInflater.from(context).inflate(R.layout.mentor_received_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The null entry the fragment appends while the next page loads has nothing to show.
        if(holder instanceof MentorReceivedRequestAdaptor.MentorVh && mentorData.get(position) != null){
            MentorReceivedRequestAdaptor.MentorVh mentorHolder = (MentorReceivedRequestAdaptor.MentorVh) holder;
            // When metaInfo is null this whole block is skipped, so the picture, texts and
            // accept/reject buttons keep what the recycled row last showed, and only the status
            // switch below runs.
            if(mentorData.get(position)!=null && mentorData.get(position).getMetaInfo()!=null) {
                if(!TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getProfilePic())) {
                    // A remote picture loads as a fitted bitmap, with a placeholder chosen by
                    // gender shown while it loads.
                    Glide.with(context).load(mentorData.get(position).getMetaInfo().getProfilePic()).asBitmap().fitCenter()
                            .placeholder(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender()))
                            .into(new BitmapImageViewTarget(mentorHolder.iv_mentor_profile) {
                                // Replacing setResource wraps the bitmap in a circular
                                // RoundedBitmapDrawable, so the picture appears cropped to a
                                // circle instead of square.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    mentorHolder.iv_mentor_profile.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }
                else{
                    // With no picture URL, the placeholder itself is loaded into the view, without
                    // the circular crop.
                    Glide.with(context).load(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender()))
                            .into(mentorHolder.iv_mentor_profile);
                }
                // An empty display name is hidden so that it takes no space in the row.
                mentorHolder.tv_mentorDisplayName.setVisibility(TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getDisplayName()) ? View.GONE : View.VISIBLE);
                mentorHolder.tv_mentorDisplayName.setText(mentorData.get(position).getMetaInfo().getDisplayName());
                // Relative time from the post time to now, worked out by Utility; a null post time
                // clears the text so a recycled row shows no old time.
                mentorHolder.tv_mentorTime.setText(mentorData.get(position).getMentor_post_time() != null ? Utility.getDifferenceBetweenDates(mentorData.get(position).getMentor_post_time(), Utility.getTodayDateTime()) : "");
                mentorHolder.tv_mentorName.setText(mentorData.get(position).getMetaInfo().getName());
                // The raw validity string follows the fixed prefix, and a null validity or
                // description clears the text instead of keeping a recycled value.
                mentorHolder.tv_mentorValidity.setText(mentorData.get(position).getMentor_validity() != null ? "Mentee request till "+mentorData.get(position).getMentor_validity() : "");
                mentorHolder.tv_mentorDescription.setText(mentorData.get(position).getMentor_description() != null ? mentorData.get(position).getMentor_description() : "");

                // Status 1 and 2 relabel tv_reject and make both buttons unclickable, and status 0
                // restores them; other codes leave these views as they are.
                if(mentorData.get(position).getStatus()!=0) {
                    // For status 2 the reject button becomes a medium-black "Rejected" badge, and
                    // the accept button is hidden but keeps its space; status 1 below does the
                    // same with the primary color and "Accepted".
                    if (mentorData.get(position).getStatus() == 2) {
                        mentorHolder.tv_reject.setClickable(false);
                        mentorHolder.tv_accept.setClickable(false);
                        mentorHolder.tv_reject.setText("Rejected");
                        mentorHolder.cv_reject.setBackgroundColor(context.getResources().getColor(R.color.medium_black));
                        mentorHolder.cv_accept.setVisibility(View.INVISIBLE);
                    } else if (mentorData.get(position).getStatus() == 1) {
                        mentorHolder.tv_reject.setClickable(false);
                        mentorHolder.tv_accept.setClickable(false);
                        mentorHolder.tv_reject.setText("Accepted");
                        mentorHolder.cv_reject.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                        mentorHolder.cv_accept.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A recycled row may still carry the labels and state set above for another
                    // request, so a pending one gets both working buttons back.
                    mentorHolder.tv_reject.setClickable(true);
                    mentorHolder.tv_accept.setClickable(true);
                    mentorHolder.tv_reject.setText(R.string.reject);
                    mentorHolder.cv_reject.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                    mentorHolder.cv_accept.setVisibility(View.VISIBLE);
                }

            }

                // status, 0 - Pending, 1 - Accepted, 2 - Declined, 3 - Withdrawn, 4 - Completed
                switch (mentorData.get(position).getStatus()) {
                    // For status 1 the block above relabels tv_reject, and here tv_rejected shows
                    // "Accepted" while ll_btn is hidden; statuses 3 and 4 get their look only from
                    // this switch.
                    case 0:
                        mentorHolder.tv_rejected.setVisibility(View.GONE);
                        mentorHolder.ll_btn.setVisibility(View.VISIBLE);
                    break;
                    case 1:
                        mentorHolder.tv_rejected.setVisibility(View.VISIBLE);
                        mentorHolder.tv_rejected.setText("Accepted");
                        mentorHolder.ll_btn.setVisibility(View.GONE);
                    break;
                    case 2:
                        mentorHolder.tv_rejected.setVisibility(View.VISIBLE);
                        mentorHolder.tv_rejected.setText("Rejected");
                        mentorHolder.ll_btn.setVisibility(View.GONE);
                    break;
                    case 3:
                        mentorHolder.tv_rejected.setVisibility(View.VISIBLE);
                        mentorHolder.tv_rejected.setText("Withdrawn");
                        mentorHolder.ll_btn.setVisibility(View.GONE);
                    break;
                    case 4:
                        mentorHolder.tv_rejected.setVisibility(View.VISIBLE);
                        mentorHolder.tv_rejected.setText("Mentorship period is over");
                        mentorHolder.ll_btn.setVisibility(View.GONE);
                    break;
                    // Unknown codes are treated like pending for these two views: the label is
                    // hidden and ll_btn is shown.
                    default:
                        mentorHolder.tv_rejected.setVisibility(View.GONE);
                        mentorHolder.ll_btn.setVisibility(View.VISIBLE);
                    break;

                }

        }

    }

    @Override
    public int getItemCount() {
        // This count includes null loading entries, so a row is kept for them even though
        // onBindViewHolder leaves it blank.
        return mentorData.size();
    }

    /**
     * An inner class rather than a static one, so the holder can read mentorData and call the
     * adapter's request methods; it handles its own clicks.
     */
    public class MentorVh extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_mentor_profile)     ImageView iv_mentor_profile;
        @BindView(R.id.not_acceptedLl)              LinearLayout not_acceptedLl;
        @BindView(R.id.tv_mentorName)                TextView tv_mentorName;
        @BindView(R.id.tv_mentorTime)                TextView tv_mentorTime;
        @BindView(R.id.tv_mentorDisplayName)         TextView tv_mentorDisplayName;
        @BindView(R.id.tv_mentorValidity)            TextView tv_mentorValidity;
        @BindView(R.id.tv_mentorDescription)            TextView tv_mentorDescription;
        @BindView(R.id.tv_accept)           TextView tv_accept;
        @BindView(R.id.tv_reject)           TextView tv_reject;
        @BindView(R.id.cv_accept)           View cv_accept;
        @BindView(R.id.cv_reject)           View cv_reject;
        @BindView(R.id.tv_rejected)           TextView tv_rejected;
        @BindView(R.id.ll_btn)           View ll_btn;


        public MentorVh(View itemView) {
            super(itemView);
            // The fields stay null until this binding runs, so the listeners below must be set
            // after it.
            ButterKnife.bind(this, itemView);
            tv_accept.setOnClickListener(this);
            tv_reject.setOnClickListener(this);
            // The picture and the name both open the sender's profile.
            iv_mentor_profile.setOnClickListener(this);
            tv_mentorName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than captured at bind time, so a row that
            // moved still acts on its current item; NO_POSITION shows up while the item is being
            // removed or the layout is pending.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mentorData.get(position) == null) return;
            switch (v.getId()){
                // getID() is parsed as an int here, so a non-numeric id throws
                // NumberFormatException; accept goes straight to the server, while reject first
                // asks for confirmation.
                case R.id.tv_accept : acceptRequest(position,  Integer.parseInt(mentorData.get(position).getID()));
                                        break;
                case R.id.tv_reject : confirmationDialog(position, Integer.parseInt(mentorData.get(position).getID()));
                                        break;
                case R.id.iv_mentor_profile : startprofile(mentorData.get(position).getFrom_user_id());
                                        break;
                case R.id.tv_mentorName : startprofile(mentorData.get(position).getFrom_user_id());
                                        break;
            }

        }
    }

    /**
     * Does nothing when offline, and a failure shows a short message. On success, the item with
     * this id becomes status 1 and the whole list is redrawn.
     */
    void acceptRequest(int position, int mentorshipId){
        if(Utility.isConnectedToInternet(context)){
            // The id is sent as a decimal string together with the app-wide token; enqueue runs
            // the call in the background, and Retrofit on Android delivers the callbacks on the
            // main thread, where the Toast and redraw can run.
            new ApiManager().getService(context).acceptReceivedRequest(SynodexApplication.TOKEN, mentorshipId + "").enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse statusResponse = response.body();
                    // Success needs a non-null body whose status code equals "200", ignoring case;
                    // an HTTP error (null body) or any other code leaves the list unchanged and
                    // shows nothing.
                    if(statusResponse!=null && statusResponse.getStatus().getCode().equalsIgnoreCase("200")){
                        Toast.makeText(context, "" + statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        setStatus(mentorshipId, 1);
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    // onFailure covers network errors and replies that cannot be converted, not a
                    // reply with a non-200 code.
                    Toast.makeText(context, "Unable to accept the request. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Follows the same flow as acceptRequest against the reject endpoint and is reached only from
     * the dialog's Yes button; when offline nothing happens, and on success the item becomes
     * status 2.
     */
    void rejectRequest(int position, int mentorshipId){
        if(Utility.isConnectedToInternet(context)){
            new ApiManager().getService(context).rejectReceivedRequest(SynodexApplication.TOKEN, mentorshipId + "").enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse statusResponse = response.body();
                    if(statusResponse!=null && statusResponse.getStatus().getCode().equalsIgnoreCase("200")){
                        Toast.makeText(context, "" + statusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        setStatus(mentorshipId, 2);
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    Toast.makeText(context, "Unable to reject the request. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Gives the request with this id the new status, wherever it now sits in the list, and redraws it.
     */
    private void setStatus(int mentorshipId, int status) {
        // Items match by comparing the id's decimal string with getID(), e.g. 42 becomes "42";
        // every matching item is updated and null loading entries are skipped, so a page appended
        // during the request does not shift the target.
        for (MentorUserList item : mentorData) {
            if (item != null && String.valueOf(mentorshipId).equals(item.getID())) item.setStatus(status);
        }
        // Redraws every row, which reruns onBindViewHolder and so applies the new status to the
        // views.
        notifyDataSetChanged();
    }

    /**
     * position and requestId are final so that the Yes listener can capture them.
     */
    private void confirmationDialog(final int position, final int requestId){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure, you want to reject ?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only Yes starts the network call; Cancel, or closing the dialog another way,
                // leaves the request pending.
                rejectRequest(position, requestId);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void startprofile(String profileid) {

        // The sender's user id is passed under the extra key "profileid", and the screen is
        // started from the adapter's context.
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("profileid", profileid);

        context.startActivity(intent);
    }
 }
