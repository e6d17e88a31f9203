/*
 * Fills a RecyclerView with suggested mentors from a shared list, in which a null first entry is
 * drawn as a "become a mentor" popup and every other entry as a card. The popup's text is built
 * from first names in the first three slots, and its avatars come from slots one to four. Cards
 * show name, batch, occupation, a renowned icon and an add, delete or withdraw button chosen from
 * status and mentor_status. Clicks open the profile, request or withdraw screens through the host
 * fragment, or confirm and delete a sent request over the network. Closing the popup or becoming a
 * mentor removes the null head from the list in place.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.database.DBManager;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.mentorship.activities.SendMentorRequest;
import com.synodex.mentorship.activities.WithdrawAcceptedMentor;
import com.synodex.mentorship.fragment.FragmentMentorHome;
import com.synodex.mentorship.fragment.FragmentSuggestedMentor;
import com.synodex.mentorship.model.MentorUserList;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedMentorAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type used only for a null entry at index 0.
     */
    private static final int TYPE_MENTOR_POPUP = 1;
    private static final int TYPE_MENTOR_CARD = 2;
    private static final int VIEW_TYPE_LOADING = 3;

    /**
     * Host that starts the request and withdraw screens for a result. When the list has more than
     * five entries, the popup text also casts it to FragmentSuggestedMentor.
     */
    Fragment fragment;
    /**
     * Told to refresh its tabs after a successful become-mentor call.
     */
    FragmentMentorHome mentorHome;
    Context context;
    /**
     * Stored as the caller's own reference, so removals and mentor_status changes made here also
     * change the caller's list.
     */
    ArrayList<MentorUserList> mentorData;


    public SuggestedMentorAdaptor(ArrayList<MentorUserList> contList,
                                  Context con, Fragment fragment, FragmentMentorHome mentorHome) {
        this.fragment = fragment;
        this.context = con;
        this.mentorData = contList;
        this.mentorHome = mentorHome;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than the popup, including unknown values, inflates a card.
        switch (viewType) {
            case TYPE_MENTOR_POPUP:
                return new MentorPopupViewHolder(LayoutInflater.from(context).inflate(R.layout.mentor_popup, parent, false));

            case TYPE_MENTOR_CARD:
            default:
                return new SuggestedMentorHolder(LayoutInflater.from(context)
                        .inflate(R.layout.mentor_suggest_row, parent, false));
        }

    }

    // A null entry at the head of the list stands for the "become a mentor" popup
    @Override
    public int getItemViewType(int position) {
        // A null entry at a later position still gets the card type, and setMentorData then leaves
        // that card unbound.
        return mentorData.get(position) == null && position == 0 ? TYPE_MENTOR_POPUP : TYPE_MENTOR_CARD;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class rather than by view type, so each holder is bound by the
        // method that matches its fields.
        if (holder instanceof SuggestedMentorHolder) {
            SuggestedMentorHolder mentorHolder = (SuggestedMentorHolder) holder;
            setMentorData(mentorHolder, position);
        } else if (holder instanceof MentorPopupViewHolder) {
            MentorPopupViewHolder mentorPopupViewHolder = (MentorPopupViewHolder) holder;
            setBecomeMentorData(mentorPopupViewHolder, position);
        }

    }

    /**
     * Builds the popup sentence. Example: for [null, entry whose name is "P Q", entry named "R",
     * entry named "S T"], index 0 is skipped. Index 1 gives "Join P" and sets img1, index 2 gives
     * "Join P, R" and sets img2, and index 3 only sets img3, because names are taken below index
     * 3. The suffix then follows.
     */
    private void setBecomeMentorData(MentorPopupViewHolder mentorPopupViewHolder, int position) {
        String str = "";

        // A list of one holds only the popup entry, so the description and avatars are hidden and
        // the text is set to empty below.
        if (mentorData.size() == 1) {
            mentorPopupViewHolder.tv_description.setVisibility(View.GONE);
            mentorPopupViewHolder.ll_images.setVisibility(View.GONE);

        } else {
            // With more than six entries, only indexes 0 to 4 are read, which is enough to fill
            // img1 to img4 and pick up to three names.
            if (mentorData.size() > 5) {

                int count = 0;
                for (int i = 0; i <= 4; i++) {

                    if (mentorData.get(i) != null) {
                        setProfilePic(mentorPopupViewHolder, i);

                        // count holds how many names were written, so that the "others" number
                        // below leaves them out.
                        if (i < 3) {
                            count++;
                            // Both branches keep the first space-separated word; a name without a
                            // space is used whole.
                            if (mentorData.get(i).getMetaInfo().getName().contains(" ")) {
                                if (str.isEmpty())
                                    str = "Join " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                                else
                                    str = str + ", " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                            } else {
                                if (str.isEmpty())
                                    str = "Join " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                                else
                                    str = str + ", " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                            }
                        }
                    }
                }

                // Here fragment must be a FragmentSuggestedMentor, or the cast throws. For
                // example, with a count of 10 and two names shown, the text reads "and 8 others".
                str = str + " and " + (((FragmentSuggestedMentor) fragment).count - count) + " others to mentor the alumni in your network. Engage each other with meaningful interactions and conversations.";

            } else {

                // With two to five entries, every index is visited. Indexes above 4 cannot occur
                // here, so setProfilePic never receives one from this loop.
                for (int i = 0; i < mentorData.size(); i++) {

                    if (mentorData.get(i) != null) {

                        setProfilePic(mentorPopupViewHolder, i);
                        if (i < 3) {
                            if (mentorData.get(i).getMetaInfo().getName().contains(" ")) {
                                if (str.isEmpty())
                                    str = "Join " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                                else
                                    str = str + ", " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                            } else {
                                if (str.isEmpty())
                                    str = "Join " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                                else
                                    str = str + ", " + mentorData.get(i).getMetaInfo().getName().split(" ")[0];
                            }
                        }
                    }
                }
                // Without a count, this suffix never mentions others.
                str = str + " to mentor the alumni in your network. Engage each other with meaningful interactions and conversations.";
            }
        }
        // When the list has one entry, str is still empty here, so the hidden description is also
        // cleared.
        mentorPopupViewHolder.tv_description.setText(str);
    }

    /**
     * Makes the description and avatar row visible. It then maps index 1 to img1 through index 4
     * to img4; index 0 only changes visibility.
     */
    private void setProfilePic(MentorPopupViewHolder mentorPopupViewHolder, int i) {
        mentorPopupViewHolder.tv_description.setVisibility(View.VISIBLE);
        mentorPopupViewHolder.ll_images.setVisibility(View.VISIBLE);

        if (i == 1)
            setImage(mentorData.get(i).getMetaInfo().getProfilePic(), mentorPopupViewHolder.img1, Utility.getProfilePlaceholder(mentorData.get(i).getMetaInfo().getGender()));
        else if (i == 2)
            setImage(mentorData.get(i).getMetaInfo().getProfilePic(), mentorPopupViewHolder.img2, Utility.getProfilePlaceholder(mentorData.get(i).getMetaInfo().getGender()));
        else if (i == 3)
            setImage(mentorData.get(i).getMetaInfo().getProfilePic(), mentorPopupViewHolder.img3, Utility.getProfilePlaceholder(mentorData.get(i).getMetaInfo().getGender()));
        else if (i == 4)
            setImage(mentorData.get(i).getMetaInfo().getProfilePic(), mentorPopupViewHolder.img4, Utility.getProfilePlaceholder(mentorData.get(i).getMetaInfo().getGender()));
    }

    /**
     * A non-empty URL is loaded as a bitmap, centre-cropped and shown as a circle through the
     * custom target, with the placeholder shown while loading and on error. A null or empty URL
     * loads the placeholder resource itself, without the circular crop.
     */
    public void setImage(String profileurl, final ImageView imageView, int placeholder) {

        imageView.setVisibility(View.VISIBLE);
        if (profileurl != null && !profileurl.equalsIgnoreCase("")) {
            Glide.with(context)
                    .load(profileurl)
                    .asBitmap()
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(context)
                    .load(placeholder)
                    .into(imageView);
        }
    }

    /**
     * A null entry leaves the recycled card exactly as it was last bound.
     */
    private void setMentorData(SuggestedMentorHolder mentorHolder, int position) {

        if (mentorData.get(position) != null) {

            // The view_suggested header appears only on the first card, which is index 1 when the
            // popup occupies index 0 and index 0 otherwise.
            if (this.mentorData.get(0) == null)
                mentorHolder.view_suggested.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            else
                mentorHolder.view_suggested.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            mentorHolder.profileNameNetwork.setText(mentorData.get(position).getMetaInfo().getName());

            if (mentorData.get(position).getMetaInfo() != null && mentorData.get(position).getMetaInfo().getProfilePic() != null && !mentorData.get(position).getMetaInfo().getProfilePic().equalsIgnoreCase("")) {
                Glide.with(context).load(mentorData.get(position).getMetaInfo().getProfilePic())
                        .asBitmap().placeholder(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender()))
                        .error(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender())).centerCrop().into(new BitmapImageViewTarget(mentorHolder.profilePic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mentorHolder.profilePic.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(context).load(Utility.getProfilePlaceholder(mentorData.get(position).getMetaInfo().getGender())).into(mentorHolder.profilePic);
            }

            // A batch value of B is shown as "B batch"; an empty or null batch gives empty text.
            mentorHolder.batch.setText(!TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getBatch()) ? mentorData.get(position).getMetaInfo().getBatch() + " batch" : "");
            // Only an exact empty string hides the batch line here.
            if (mentorData.get(position).getMetaInfo().getBatch().equals("")) {
                mentorHolder.batch.setVisibility(View.GONE);
            } else {
                mentorHolder.batch.setVisibility(View.VISIBLE);
            }
            mentorHolder.profileOccupationNetwork.setVisibility(mentorData.get(position).getMetaInfo().getDisplayName().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            mentorHolder.profileOccupationNetwork.setText(mentorData.get(position).getMetaInfo().getDisplayName());
            // This call runs after the visibility call two lines up and so decides the result.
            // TextUtils.isEmpty treats null and empty alike.
            mentorHolder.profileOccupationNetwork.setVisibility(!TextUtils.isEmpty(mentorData.get(position).getMetaInfo().getDisplayName()) ? View.VISIBLE : View.GONE);
            // The renowned icon is tinted and shown only when isRenowned_alumni is true; otherwise
            // it is gone.
            mentorHolder.img_renown.setColorFilter(ContextCompat.getColor(context, mentorData.get(position).getMetaInfo().isRenowned_alumni() ? R.color.colorPrimary : R.color.light_displayname));
            mentorHolder.img_renown.setVisibility(mentorData.get(position).getMetaInfo().isRenowned_alumni() ? View.VISIBLE : View.GONE);
            // mentor_status 1 shows the delete button and 0 shows the add button. A null or other
            // value leaves both views as the recycled holder last had them.
            if ((mentorData.get(position).getMentor_status() != null) && (mentorData.get(position).getMentor_status() == 1)) {
                mentorHolder.btn_delete.setVisibility(View.VISIBLE);
                mentorHolder.iv_addMentorBtn.setVisibility(View.GONE);
            } else if ((mentorData.get(position).getMentor_status() != null) && (mentorData.get(position).getMentor_status() == 0)) {
                mentorHolder.btn_delete.setVisibility(View.GONE);
                mentorHolder.iv_addMentorBtn.setVisibility(View.VISIBLE);
            }


            // status 1 wins over mentor_status: the button becomes a "Withdraw" button in the
            // primary colour and is forced visible.
            if (mentorData.get(position).getStatus() != null && mentorData.get(position).getStatus() == 1) {
                mentorHolder.cv_deleteBtn.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                mentorHolder.btn_delete_mentor.setText("Withdraw");
                mentorHolder.btn_delete.setVisibility(View.VISIBLE);
                mentorHolder.iv_addMentorBtn.setVisibility(View.GONE);
            } else {
                // A recycled card may still carry another row's "Withdraw" label and colour.
                mentorHolder.cv_deleteBtn.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
                // Any status other than 1, including null, resets the label and colour, though the
                // button's visibility still comes from mentor_status.
                mentorHolder.btn_delete_mentor.setText("Delete");
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the null popup entry while it is present.
        return mentorData.size();
    }

    /**
     * Inner, non-static holder, so its clicks read the adapter's live mentorData, fragment and
     * context.
     */
    public class SuggestedMentorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.profile_name_network)
        TextView profileNameNetwork;
        @BindView(R.id.profile_occupation_network)
        TextView profileOccupationNetwork;
        @BindView(R.id.profile_image)
        ImageView profilePic;
        @BindView(R.id.batch)
        TextView batch;
        @BindView(R.id.img_renown_mentor)
        ImageView img_renown;
        @BindView(R.id.view_suggested)
        View view_suggested;
        @BindView(R.id.iv_accept)
        ImageView iv_accept;
        @BindView(R.id.btn_delete)
        View btn_delete;
        @BindView(R.id.iv_addMentorBtn)
        View iv_addMentorBtn;
        @BindView(R.id.btn_delete_mentor)
        TextView btn_delete_mentor;
        @BindView(R.id.cv_deleteBtn)
        CardView cv_deleteBtn;

        public SuggestedMentorHolder(View v) {
            super(v);
            // Fields stay null until this bind, so listeners can be attached only after it.
            ButterKnife.bind(this, v);
            iv_accept.setOnClickListener(this);
            btn_delete.setOnClickListener(this);
            profilePic.setOnClickListener(this);
            profileNameNetwork.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Position is read at click time rather than when the row was bound, so it follows
            // removals. NO_POSITION during a pending layout change makes the click do nothing.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {

                case R.id.profile_image:
                case R.id.profile_name_network:
                    startprofile(mentorData.get(position).getSuggestedId());
                    break;
                case R.id.iv_accept:
                    // Request code MENTOR_WITHDRAW is shared with the withdraw screen. The result goes to the
                    // hosting fragment, not to this adapter.
                    fragment.startActivityForResult(new Intent(context, SendMentorRequest.class).putExtra("mentor_id", mentorData.get(position).getSuggestedId()), Constants.MENTOR_WITHDRAW);
                    break;
                case R.id.btn_delete:
                    // status 0 asks for confirmation and deletes the sent request. status 1 or
                    // mentor_status 1 opens the withdraw screen. Anything else, including both
                    // being null, shows a generic toast.
                    if (mentorData.get(position).getStatus() != null && mentorData.get(position).getStatus() == 0) {
                        confirmationDialog(position, "Are you sure! Do you want to delete this request?");
                    } else if ((mentorData.get(position).getStatus() != null && mentorData.get(position).getStatus() == 1) || (mentorData.get(position).getMentor_status() != null && mentorData.get(position).getMentor_status() == 1)) {
                        fragment.startActivityForResult(new Intent(context, WithdrawAcceptedMentor.class).putExtra("mentor_id", mentorData.get(position).getSuggestedId()), Constants.MENTOR_WITHDRAW);
                    } else
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the profile screen through the adapter's context, passing the id as the "profileid"
     * extra.
     */
    private void startprofile(String id) {
        Intent t = new Intent(context, ProfileActivity.class);
        t.putExtra("profileid", id);
        context.startActivity(t);
    }

    /**
     * This does nothing while offline, and a network failure shows a short message. On a "200"
     * reply the item's mentor_status is set to 0 so it rebinds with the add button.
     */
    void deleteSentRequest(final MentorUserList item, int id) {
        // Nothing happens while offline, not even a message.
        if (Utility.isConnectedToInternet(context)) {
            // The id travels as a decimal string alongside the global token.
            final Call<CreateStatusResponse> call = new ApiManager().getService(context).deleteMentorSentRequest(SynodexApplication.TOKEN, id + "");
            call.enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse respData = response.body();
                    // A null body or any code other than "200" (compared without case) is dropped
                    // without a message.
                    if ((respData != null) && (respData.getStatus().getCode().equalsIgnoreCase("200"))) {
                        Toast.makeText(context, "" + respData.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        // The captured item is changed rather than a position, so the right entry
                        // is updated even if the list shifted during the call.
                        // notifyDataSetChanged then rebinds every row.
                        item.setMentor_status(0);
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

    private void confirmationDialog(final int pos, String msg) {
        // The item is captured when the dialog opens, so "Yes" deletes that entry even if
        // positions change while the dialog is showing.
        final MentorUserList item = mentorData.get(pos);
        final AlertDialog.Builder alertdialog = new AlertDialog.Builder(context);
        alertdialog.setMessage(msg);
        alertdialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertdialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // mentor_request_id must be a numeric string; otherwise Integer.parseInt throws
                // NumberFormatException when "Yes" is pressed.
                deleteSentRequest(item, Integer.parseInt(item.getMentor_request_id()));
            }
        });
        alertdialog.create().show();
    }

    /**
     * Holder for the null head entry; its close and become-mentor actions both remove index 0 from
     * mentorData.
     */
    class MentorPopupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.btn_tv_mentor)
        View btn_tv_mentor;
        @BindView(R.id.iv_close)
        View iv_close;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.img4)
        ImageView img4;
        @BindView(R.id.ll_images)
        View ll_images;

        public MentorPopupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btn_tv_mentor.setOnClickListener(this);
            iv_close.setOnClickListener(this);

            // Decided once when the holder is created, so a user who is already a mentor never
            // sees the button.
            if (Utility.isMentor(context))
                btn_tv_mentor.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_tv_mentor:
                    // If the stored user's mentorship_status is null, the click does nothing.
                    if (DBManager.getInstance(context).fetchUserData().getMentorship_status() != null)
                        becomeMentor(btn_tv_mentor, "1");
                    break;
                case R.id.iv_close:
                    // The "becomementor" preference counts dismissals: a missing value becomes
                    // "1", and a stored "2" becomes "3".
                    if (Utility.getFromSharedPref(context, "becomementor") != null) {
                        int count = Integer.parseInt(Utility.getFromSharedPref(context, "becomementor"));
                        Utility.storeToSharedPref(context, "becomementor", "" + (count + 1));
                    } else {
                        Utility.storeToSharedPref(context, "becomementor", "1");
                    }
                    // Index 0 is always the popup here, because getItemViewType gives this holder
                    // only to a null entry at position 0. notifyDataSetChanged rebinds all rows,
                    // since every position shifts down by one.
                    mentorData.remove(0);
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Sends status "1" for Constants.USER_ID. On a "200" reply it shows the message, saves mentor
     * status "1" locally, removes the popup head and asks mentorHome to refresh its tabs. Offline
     * or on failure, it shows the connection error against v.
     */
    void becomeMentor(View v, String status) {

        if (Utility.isConnectedToInternet(context)) {
            if (Utility.isConnectedToInternet(context)) {
                final Call<CreateStatusResponse> call = new ApiManager().getService(context).enableDisableMentorship("" + Constants.USER_ID, status);
                call.enqueue(new Callback<CreateStatusResponse>() {
                    @Override
                    public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {

                        CreateStatusResponse respData = response.body();
                        if ((respData != null) && (respData.getStatus().getCode().equalsIgnoreCase("200"))) {

                            Toast.makeText(context, "" + respData.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            DBManager.getInstance(context).changeMentorStatus("1");
                            mentorData.remove(0);
                            // Only the removal is announced. The first card moves from index 1 to
                            // 0, and the header rule in setMentorData shows view_suggested at both
                            // positions, so that card still looks correct without being rebound.
                            notifyItemRemoved(0);
                            mentorHome.onTabsRefresh(true);

                        }
                    }

                    @Override
                    public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                        // A transport failure shows the same connection message as the offline
                        // branch.
                        Utility.displayErrorMessage(v, context.getResources().getString(R.string.error_internet_connection));
                    }
                });

            }
        } else {
            Utility.displayErrorMessage(v, context.getResources().getString(R.string.error_internet_connection));
        }
    }

}
