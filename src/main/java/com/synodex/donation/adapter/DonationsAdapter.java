/*
 * Feeds a RecyclerView list of donation posts, where a null entry is a header row at position 0 or
 * a loading row elsewhere, and every non-null entry becomes a donation card. getItemViewType picks
 * the row kind and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only
 * donation cards, through setDonationData, which writes the post's text, image, progress and like
 * summary into the bound holder. It also attaches handlers for share, like, like list, donate and
 * details. Those handlers cast the shared context to Activity or start activities from it, and
 * read the list item at the position given when the row was bound.
 */
package com.synodex.donation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synodex.R;
import com.synodex.donation.activities.DonateActivity;
import com.synodex.donation.activities.DonateLifeMembershipActivity;
import com.synodex.donation.activities.DonationDetailsActivity;
import com.synodex.donation.model.DonationsPostList;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;

public class DonationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, Glide loading, resources and starting screens; several handlers cast it
     * to Activity, so the adapter must be built with an Activity.
     */
    private Context context;
    /**
     * Held by reference, not copied; null entries mark header and loading rows.
     */
    private ArrayList<DonationsPostList> donationList;
    /**
     * These three values are what getItemViewType returns and onCreateViewHolder switches on.
     */
    private final int VIEW_TYPE_DEFAULT = 1;
    private static final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_LOADING = 2;

    public DonationsAdapter(ArrayList<DonationsPostList> donationList, Context context) {
        this.context = context;
        this.donationList = donationList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.row_header, parent, false);
                return new HeaderViewHolder(headerView);
            case VIEW_TYPE_LOADING:
                View LoadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false);
                return new LoadingViewHolder(LoadingView);
            case VIEW_TYPE_DEFAULT:
                View view = LayoutInflater.from(context).inflate(R.layout.donation_summary, parent, false);
                return new DonationsViewHolder(view);
            default:
                // An unknown view type falls back to an empty header row.
                View header = LayoutInflater.from(context).inflate(R.layout.row_header, parent, false);
                return new HeaderViewHolder(header);


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Header and loading rows have nothing to fill, so only donation cards are bound.
        if (holder instanceof DonationsViewHolder) {
            DonationsViewHolder viewHolder = (DonationsViewHolder) holder;
            setDonationData(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so getItemViewType is never asked for a position.
        return donationList == null ? 0 : donationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item at position 0 gives the header; a null item at any later index, such as one
        // appended while the next page loads, gives the loading row.
        if (donationList.get(position) == null) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            }
            else {
                return VIEW_TYPE_LOADING;
            }
        }
        else {
            return VIEW_TYPE_DEFAULT;
        }
    }

    /**
     * Field names must match those set in the _ViewBinding class, which assigns each one by name.
     */
    class DonationsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_profileName)
        TextView tv_profileName;
        @BindView(R.id.tv_postType)
        TextView tv_postType;
        @BindView(R.id.tv_postTime)
        TextView tv_postTime;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_postDescription)
        TextView tv_postDescription;
        @BindView(R.id.tv_expireTime)
        TextView tv_expireTime;
        @BindView(R.id.tv_contributeDonation)
        TextView tv_contributeDonation;
        @BindView(R.id.iv_post)
        ImageView iv_post;
        @BindView(R.id.iv_profilePic)
        ImageView iv_profilePic;
        @BindView(R.id.tv_read_more)
        TextView tv_read_more;
        @BindView(R.id.rl_closedate)
        View rl_closedate;
        @BindView(R.id.tv_minimumDonation)
        TextView tv_minimumDonation;
        @BindView(R.id.tv_needed)
        TextView tv_needed;
        @BindView((R.id.tv_donated_percent))
        TextView tv_donated_percent;
        @BindView(R.id.tv_amountNeeded)
        TextView tv_amountNeeded;
        @BindView(R.id.ll_progressBar)
        View ll_progressBar;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.scrolling_card)
        View scrolling_card;
        @BindView(R.id.btn_donate)
        TextView btn_donate;
        @BindView(R.id.share_icon)
        ImageView share_icon;
        @BindView(R.id.like_icon)
        ImageView like_icon;
        @BindView(R.id.post_likes_count)
        TextView post_likes_count;

        public DonationsViewHolder(View itemView) {
            super(itemView);
            // Butter Knife finds the binding class named after this holder's class plus
            // _ViewBinding and fills the fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every value comes from donationList at this position; handlers set below keep using this
     * same position when clicked.
     */
    private void setDonationData(DonationsViewHolder holder, int position) {

        holder.tv_profileName.setText(donationList.get(position).getMetaInfo().getName());
        holder.tv_postType.setText(donationList.get(position).getPostType());
        // Shows the result of Utility.getDifferenceBetweenDates applied to the post date and the
        // current date-time.
        holder.tv_postTime.setText(Utility.getDifferenceBetweenDates(donationList.get(position).getPostDate(), Utility.getTodayDateTime()));
        holder.tv_title.setText(donationList.get(position).getPostTitle());
        holder.tv_postDescription.setText(donationList.get(position).getPostContent());
        // The "read more" link appears only for descriptions over 150 characters, the same cut the
        // share text uses.
        holder.tv_read_more.setVisibility(isReadMore(donationList.get(position).getPostContent()) ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty treats null as empty, so a post without an image URL hides the image
        // and skips Glide.
        holder.iv_post.setVisibility(TextUtils.isEmpty(donationList.get(position).getPostLarge()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(donationList.get(position).getPostLarge())) {
            Glide.with(context)
                    .load(donationList.get(position).getPostLarge())
                    .into(holder.iv_post);
        }
        // Only a "temporary" donation type, in any letter case, shows the close date and progress
        // bar; other types hide both.
        holder.rl_closedate.setVisibility(donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? View.VISIBLE : View.GONE);
        holder.ll_progressBar.setVisibility(donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? View.VISIBLE : View.GONE);
        // The expiry text is empty unless the donation is temporary and has a close date.
        holder.tv_expireTime.setText(donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? (donationList.get(position).getPostMeta().getDonationclosedate() != null ? Utility.dateDifferenceInDays(donationList.get(position).getPostMeta().getDonationclosedate()) : "") : "");
        holder.tv_minimumDonation.setText("Minimum donation " + donationList.get(position).getPostMeta().getDonationcontribute());
        // For example, collected "250" and target "1000" display as "Rs 250/1000".
        holder.tv_amountNeeded.setText(donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? ("Rs " + Integer.parseInt(donationList.get(position).getPostMeta().getDonationcollected()) + "/" + Integer.parseInt(donationList.get(position).getPostMeta().getDonationtargetamount())) : "");
        // The percentage is collected divided by target times 100, cut to an int: 250 of 1000
        // gives 0.25 × 100 = 25, and 333 of 1000 gives 33. Non-temporary posts use 0.
        int donatedpercent = donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary") ? ((int) ((Float.parseFloat(donationList.get(position).getPostMeta().getDonationcollected()) / Float.parseFloat(donationList.get(position).getPostMeta().getDonationtargetamount())) * 100)) : 0;

        holder.tv_donated_percent.setText("" + donatedpercent != null ? donatedpercent + "%" : "");
        holder.progressBar.setProgress(donatedpercent);
        // "donation" posts get "Donate" and others "Pay"; a user donation status of "1" then
        // appends " More", for example "Donate More".
        holder.btn_donate.setText(donationList.get(position).getPostType().equalsIgnoreCase("donation") ? "Donate" : "Pay");
        if (donationList.get(position).getPostMeta().getUserDonationStatus().equalsIgnoreCase("1")) {
            holder.btn_donate.setText(holder.btn_donate.getText().toString()+" More");
        }
        //Set post like count
        if (donationList.get(position).getLikeResponse().getLikedFlag().contains("true")) {
            // A liked post tints the icon with colorPrimary and puts the viewer first in the text.
            // A count of "1" gives "You Like", "2" gives "You and 1 Other Like", and "3" gives
            // "You and 2 Other Likes".
            holder.like_icon.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            String postLikesCount = Integer.parseInt(donationList.get(position).getLikeResponse().getCount()) > 1 ? "You and " + (Integer.parseInt(donationList.get(position).getLikeResponse().getCount()) - 1) + " Other Like" + ((Integer.parseInt(donationList.get(position).getLikeResponse().getCount()) - 1) > 1 ? "s" : "") : "You Like";
            holder.post_likes_count.setText(postLikesCount);
        } else {
            // Not liked by the viewer: "0" shows the zero-like string resource, "1" shows "1
            // Like", and "5" shows "5 Likes".
            holder.like_icon.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
            if (donationList.get(position).getLikeResponse().getCount().equalsIgnoreCase("0")) {
                holder.post_likes_count.setText(context.getResources().getString(R.string.zero_like_message));
            } else {
                String postLikesCount = donationList.get(position).getLikeResponse().getCount() + " Like" + (Integer.parseInt(donationList.get(position).getLikeResponse().getCount()) > 1 ? "s" : "");
                holder.post_likes_count.setText(postLikesCount);
            }
        }

        holder.share_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the text currently in the card and cuts it to its first 150 characters
                // plus "..." when longer.
                String description = holder.tv_postDescription.getText().toString().length() > 150 ? holder.tv_postDescription.getText().toString().substring(0, 150) + "..." : holder.tv_postDescription.getText().toString();
                // An empty string is passed when the post has no image URL.
                Utility.share(holder.tv_title.getText().toString(), description, !TextUtils.isEmpty(donationList.get(position).getPostLarge()) ? donationList.get(position).getPostLarge() : "", donationList.get(position).getBackURL(), (Activity) context);
            }
        });

        holder.like_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boxed ID is unboxed here, so it must not be null.
                Utility.likeClick(donationList.get(position).getID(), "post", Constants.USER_ID, holder.like_icon, (Activity) context, holder.post_likes_count);
            }
        });

        holder.post_likes_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like list opens only when the count text differs from the zero-like message,
                // so a post with no likes does nothing on tap.
                if (!(holder.post_likes_count.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.zero_like_message)))) {

                    Activity act = (Activity) context;
                    int id = donationList.get(position).getID();
                    Intent i = new Intent(act, ActivityViewAllNetwork.class);
                    i.putExtra("LIKEPOST", id);
                    i.putExtra("POSTTYPE", "post");
                    i.putExtra("SEARCH", "NOT");
                    act.startActivity(i);
                    // Slides the like-list screen up and leaves the current screen still.
                    act.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim);
                }
            }
        });
        holder.btn_donate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // "donation" posts open DonateActivity; any other post type opens the membership
                // payment screen.
                if (donationList.get(position).getPostType().equalsIgnoreCase("donation")) {
                    intent = new Intent(context, DonateActivity.class);
                } else {
                    intent = new Intent(context, DonateLifeMembershipActivity.class);
                }
                // Each extra is turned into a String by prefixing "", so the receiving screen
                // reads all of them as strings.
                intent.putExtra("id", "" + donationList.get(position).getID());
                intent.putExtra("title", "" + donationList.get(position).getPostTitle());
                intent.putExtra("amount", "" + donationList.get(position).getPostMeta().getDonationcontribute());
                intent.putExtra("type", "" + donationList.get(position).getPostMeta().getDonationcontribution());

                if (donationList.get(position).getPostMeta().getDonationtype().equalsIgnoreCase("temporary")) {
                    // maxamount is the amount still missing, target minus collected, for example
                    // 1000 − 250 = 750; it stays 0 if either value fails to parse.
                    int maxAmount = 0;
                    try {
                        maxAmount = Integer.parseInt(donationList.get(position).getPostMeta().getDonationtargetamount()) - Integer.parseInt(donationList.get(position).getPostMeta().getDonationcollected());
                    } catch (Exception ex) {

                    }
                    intent.putExtra("maxamount", "" + maxAmount);
                    int temp = Integer.parseInt(donationList.get(position).getPostMeta().getDonationtargetamount()) - Integer.parseInt(donationList.get(position).getPostMeta().getDonationcollected());
                    if (temp == 0) {
                        context.startActivity(intent);
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    // Non-temporary donations go through without a maxamount extra.
                    context.startActivity(intent);
                }
            }
        });

        holder.scrolling_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DonationDetailsActivity.class);
                intent.putExtra("postid", "" + donationList.get(position).getID());
                // Any post type other than "donation" tells the details screen it is a life
                // membership.
                if (!donationList.get(position).getPostType().equalsIgnoreCase("donation")) {
                    intent.putExtra("lifemembership", true);
                }
                context.startActivity(intent);
            }
        });

    }

    /**
     * A null description never needs "read more"; exactly 150 characters still returns false.
     */
    public boolean isReadMore(String description) {
        return description != null ? description.length() > 150 : false;
    }

    /**
     * Holds the spinner found by its id in the loading row layout; no data is bound to it.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * The header row has no views to fill.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
