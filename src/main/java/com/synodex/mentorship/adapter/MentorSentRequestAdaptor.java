/*
 * Shows the user's sent requests as rows in a RecyclerView and lets the user delete pending ones.
 * The adapter works on the same list object the owning fragment passes in, and it skips the null
 * placeholder entry both when binding and when handling clicks. Each row is filled from the item's
 * meta info and its status. Tapping the photo or the name opens the recipient's profile. Tapping
 * Delete opens a confirmation dialog, and its Yes button calls the delete API. On success the
 * matching item is removed from the shared list, the fragment is told when the list becomes empty,
 * and every row is redrawn.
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
import com.synodex.mentorship.fragment.FragmentSendMentorReq;
import com.synodex.mentorship.model.MentorUserList;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentorSentRequestAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, held by reference. Removals made in deleteSentRequest therefore
     * change the fragment's list as well.
     */
    ArrayList<MentorUserList> mentorData;
    Context context;
    /**
     * Used only to switch to the empty state after the last row is deleted.
     */
    FragmentSendMentorReq fragment;
    public MentorSentRequestAdaptor(ArrayList<MentorUserList> mentorData, Context context,FragmentSendMentorReq fragment) {
        this.context=context;
        this.mentorData=mentorData;
        this.fragment=fragment;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same row layout. Passing false for attachToRoot leaves it to
        // RecyclerView to add the view to the parent.
        return new MentorRequestVh(LayoutInflater.from(context).inflate(R.layout.mentor_sent_request_row,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The null entry the fragment appends while the next page loads has nothing to show.
        if(holder instanceof MentorRequestVh && mentorData.get(position) != null)
        {
            MentorRequestVh mentorholder=(MentorRequestVh)holder;
            // With a picture URL, the photo is loaded as a bitmap and shown as a circle, with the
            // gender-based placeholder shown until it arrives. Without a URL, only that
            // placeholder is loaded. Both paths call getMetaInfo on the item without a null check.
            if (!TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getProfilePic())) {

                Glide.with(context)
                        .load(mentorData.get(position).getMetaInfo().getProfilePic()).asBitmap().fitCenter()
                        .placeholder(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender()))
                        .into(new BitmapImageViewTarget(mentorholder.iv_mentor_profile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Overriding setResource replaces the default plain bitmap with a
                                // circular drawable built from the loaded bitmap, using the app
                                // resources for density.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mentorholder.iv_mentor_profile.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            }else{
                Glide.with(context)
                        .load(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender()))
                        .into(mentorholder.iv_mentor_profile);
            }

            mentorholder.tv_mentorDisplayName.setText(mentorData.get(position).getMetaInfo().getDisplayName());
            mentorholder.tv_mentorDisplayName.setVisibility(mentorData.get(position).getMetaInfo().getDisplayName()!=null ?View.VISIBLE:View.GONE);
               mentorholder.tv_mentorDisplayName.setVisibility(!TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getDisplayName()) ?View.VISIBLE:View.GONE);
            // Shows the time between the post time and now. If there is no post time, the text is
            // set to empty so a recycled row does not keep an earlier row's value.
            mentorholder.tv_mentorTime.setText(mentorData.get(position).getMentor_post_time()!=null?Utility.getDifferenceBetweenDates(mentorData.get(position).getMentor_post_time(),Utility.getTodayDateTime()):"");
            mentorholder.tv_mentorName.setText(mentorData.get(position).getMetaInfo().getName());
            // The validity date is parsed as yyyy-MM-dd and shown as dd MMM,yyyy after a fixed
            // prefix. A missing date gives empty text.
            mentorholder.tv_mentorValidity.setText(mentorData.get(position).getMentor_validity()!=null?"Mentor request till "+ Utility.getValueFromDate(mentorData.get(position).getMentor_validity(),"yyyy-MM-dd","dd MMM,yyyy"):"");
            mentorholder.tv_mentorDescription.setText(mentorData.get(position).getMentor_description());

            // status: 0 pending, 1 accepted, 2 rejected, 3 withdrawn, 4 period over
            switch (mentorData.get(position).getStatus()) {
                case 0:
                    mentorholder.ll_btn.setVisibility(View.VISIBLE);
                    mentorholder.tv_reject.setText("Delete");
                    mentorholder.tv_rejected.setVisibility(View.GONE);
                    break;
                case 1:
                    mentorholder.tv_rejected.setVisibility(View.VISIBLE);
                    mentorholder.tv_rejected.setText("Accepted");
                    mentorholder.ll_btn.setVisibility(View.GONE);
                    break;
                case 2:
                    mentorholder.tv_rejected.setVisibility(View.VISIBLE);
                    mentorholder.tv_rejected.setText("Rejected");
                    mentorholder.ll_btn.setVisibility(View.GONE);
                    break;
                default:
                    mentorholder.tv_reject.setText("Delete");
                    break;
                case 3:
                    mentorholder.tv_rejected.setVisibility(View.VISIBLE);
                    mentorholder.tv_rejected.setText("Withdrawn");
                    mentorholder.ll_btn.setVisibility(View.GONE);
                    break;
                case 4:
                    mentorholder.tv_rejected.setVisibility(View.VISIBLE);
                    mentorholder.tv_rejected.setText("Mentorship period is over");
                    mentorholder.ll_btn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the null placeholder entry, so RecyclerView creates a row for it even
        // though nothing is bound there.
        return mentorData.size();
    }

    /**
     * An inner, non-static class, so its click handler can read mentorData and call the adapter's
     * dialog and profile methods.
     */
    public class MentorRequestVh extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.iv_mentor_profile)
        ImageView iv_mentor_profile;

        @BindView(R.id.not_acceptedLl)
        LinearLayout not_acceptedLl;

        @BindView(R.id.tv_mentorName)
        TextView tv_mentorName;

        @BindView(R.id.tv_mentorTime)
        TextView tv_mentorTime;

        @BindView(R.id.tv_mentorDisplayName)
        TextView tv_mentorDisplayName;

        @BindView(R.id.tv_mentorValidity)
        TextView tv_mentorValidity;

        @BindView(R.id.tv_mentorDescription)
        TextView tv_mentorDescription;

        @BindView(R.id.tv_accept)
        View tv_accept;

        @BindView(R.id.tv_reject)
        TextView tv_reject;

        @BindView(R.id.cv_accept)
        View cv_accept;

        @BindView(R.id.tv_rejected)
        TextView tv_rejected;

        @BindView(R.id.ll_btn)
        View ll_btn;

        public MentorRequestVh(View itemView) {
            super(itemView);
            // This must run before the lines below, because it fills in the fields they use.
            ButterKnife.bind(this,itemView);
            tv_reject.setOnClickListener(this);
            // The accept control is hidden with INVISIBLE, which keeps its space, and is made
            // non-clickable. Only Delete is offered for sent requests.
            tv_accept.setVisibility(View.INVISIBLE);
            cv_accept.setVisibility(View.INVISIBLE);
            tv_accept.setClickable(false);
            tv_reject.setText("Delete");
            iv_mentor_profile.setOnClickListener(this);
            tv_mentorName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time so it reflects any removals since the row was
            // bound. It is NO_POSITION while the row is being removed or laid out again.
            int position=getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mentorData.get(position) == null) return;
            switch (v.getId()) {
                case R.id.tv_reject:
                    confirmationDialog(position);
                    break;
                case R.id.iv_mentor_profile:
                    // The photo and the name both open the profile of the user the request was
                    // sent to.
                    startprofile(mentorData.get(position).getTo_user_id());
                    break;
                case R.id.tv_mentorName:
                    startprofile(mentorData.get(position).getTo_user_id());
                    break;
            }
        }
    }
    /**
     * Does nothing when offline, and a failed request shows a short message. On a "200" status the
     * row with this requestId is removed, the empty state is shown once the list is empty, and the whole list is
     * redrawn.
     */
    void deleteSentRequest(final int pos, final int requestId)
    {
        if (Utility.isConnectedToInternet(context)) {
            // The request id is sent as a string, together with the session token. The call runs
            // asynchronously, and its callback updates the list.
            new ApiManager().getService(context).deleteMentorSentRequest(SynodexApplication.TOKEN, requestId + "").enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse res = response.body();
                    // A null body is ignored without any message, and so is a status code other
                    // than "200". Retrofit returns a null body for non-success HTTP responses.
                    if (res != null && res.getStatus().getCode().equalsIgnoreCase("200")) {
                        Toast.makeText(context, res.getStatus().getMessage() + "", Toast.LENGTH_SHORT).show();
                        // Removes the row whose id matches the deleted request, wherever it now
                        // sits in the list.
                        for (int i = 0; i < mentorData.size(); i++) {
                            MentorUserList item = mentorData.get(i);
                            if (item != null && String.valueOf(requestId).equals(item.getID())) {
                                mentorData.remove(i);
                                break;
                            }
                        }
                            if(mentorData.isEmpty())
                        fragment.showNoRecord(false);
                        // Redraws every row. This also refreshes the positions that the remaining
                        // holders report on their next click.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    Toast.makeText(context, "Unable to delete the request. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void confirmationDialog(final int pos) {
        // The item is captured when the dialog opens. The id used on Yes therefore belongs to the
        // tapped row even if positions shift while the dialog is open.
        final MentorUserList item = mentorData.get(pos);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Are you sure! Do you want to delete this request?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The string id is parsed to an int here. A non-numeric id would throw
                // NumberFormatException at this point.
                deleteSentRequest(pos, Integer.parseInt(item.getID()));
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    private void startprofile(String user_id) {
        // The user id is passed under the "profileid" extra for the profile screen to read.
        Intent i=new Intent(context, ProfileActivity.class);
        i.putExtra("profileid",user_id);
        context.startActivity(i);
    }
}
