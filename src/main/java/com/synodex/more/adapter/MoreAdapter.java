/*
 * Feeds a RecyclerView with a menu list in which a null entry stands for the signed-in user's
 * profile row and every other entry is a menu item. getItemViewType maps null to the profile type,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills it. A menu row gets a
 * name, an icon chosen from slug, post type or name, and a click that opens an activity picked by
 * name. The profile row reads the stored user from DBManager, loads the photo through Glide and
 * opens the profile screen when online.
 */
package com.synodex.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.synodex.Alumni_card.AlumniCardActivity;
import com.synodex.R;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.database.DBManager;
import com.synodex.donation.activities.DonationActivity;
import com.synodex.gallery.ui.GalleryActivity;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.invite.InviteActivity;
import com.synodex.login.model.AuthResponse;
import com.synodex.more.model.MoreModel;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.utils.Utility;

import java.io.Serializable;
import java.util.ArrayList;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * code falls through to a menu row.
     */
    final private static int FEEDS = 1;
    final private static int PROFILE = 2;
    private Context context;
    private ArrayList<MoreModel> moreAl;

    public MoreAdapter(ArrayList<MoreModel> moreAl, Context context) {
        this.context = context;
        // The list is kept as passed, not copied, so changes the caller makes show up only after
        // the adapter is notified.
        this.moreAl = moreAl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case FEEDS:
                return new MoreViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.more_row, parent, false));
            case PROFILE:
                return new ProfileHolder(LayoutInflater.from(context).inflate(
                        R.layout.profile_row, parent, false));
        }

        // Reached only for an unknown view type, which gets a menu row.
        return new MoreViewHolder(LayoutInflater.from(context).inflate(
                R.layout.more_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderm, final int position) {
        // A MoreViewHolder is only created for non-null entries, so moreAl.get(position) is a real
        // MoreModel in this branch.
        if (holderm instanceof MoreViewHolder) {

            ((MoreViewHolder) holderm).categoryName.setText(moreAl.get(position).getPostName());

            ((MoreViewHolder) holderm).categoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Names are compared ignoring case. Donations and Life Membership share
                    // DonationActivity and are told apart by the lifemembership extra.
                    if (moreAl.get(position).getPostName().equalsIgnoreCase("donations") || moreAl.get(position).getPostName().equalsIgnoreCase("Life Membership")) {
                        {
                            Intent intent = new Intent(context, DonationActivity.class);
                            if (moreAl.get(position).getPostName().equalsIgnoreCase("Life Membership"))
                                intent.putExtra("lifemembership", "lifemembership");

                            context.startActivity(intent);
                        }

                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Groups")) {
                        Intent intent = new Intent(context, AllGroupsActivity.class);
                        context.startActivity(intent);
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Local Chapters")) {
                        Intent intent = new Intent(context, com.synodex.localchapters.AllGroupsActivity.class);
                        context.startActivity(intent);
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Gallery")) {
                        Intent intent = new Intent(context, GalleryActivity.class);
                        context.startActivity(intent);
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Alumni Card")) {
                        Intent intent = new Intent(context, AlumniCardActivity.class);
                        // Prefixing "" turns each value into text, so a null post type would be
                        // sent as the string "null".
                        intent.putExtra("post_type", "" + moreAl.get(position).getPostType());
                        intent.putExtra("postname", "" + moreAl.get(position).getPostName());
                        intent.putExtra("slug", "" + moreAl.get(position).getCategorySlug());
                        context.startActivity(intent);
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Invite")) {
                        Intent intent = new Intent(context, InviteActivity.class);
                        intent.putExtra("post_type", "" + moreAl.get(position).getPostType());
                        intent.putExtra("postname", "" + moreAl.get(position).getPostName());
                        intent.putExtra("slug", "" + moreAl.get(position).getCategorySlug());
                        context.startActivity(intent);
                    } else if (moreAl.get(position).getPostType().equalsIgnoreCase("") && moreAl.get(position).getPostName().equalsIgnoreCase("opportunity")) {
                        Intent intent = new Intent(context, OpportunityActivity.class);
                        intent.putExtra("post_type", "" + moreAl.get(position).getPostType());
                        intent.putExtra("postname", "" + moreAl.get(position).getPostName());
                        intent.putExtra("slug", "" + moreAl.get(position).getCategorySlug());
                        context.startActivity(intent);
                    } else {
                        // Every row not matched by name above opens the category feed with its
                        // post type, name and slug.
                        Intent intent = new Intent(context, CategoryFeedActivity.class);
                        intent.putExtra("post_type", "" + moreAl.get(position).getPostType());
                        intent.putExtra("postname", "" + moreAl.get(position).getPostName());
                        intent.putExtra("slug", "" + moreAl.get(position).getCategorySlug());
                        context.startActivity(intent);
                    }
                }
            });

            // Pencil icon kept when neither the slug nor the fallback checks below choose another.
            int temp = R.mipmap.ic_mode_edit;


            // Known category slugs pick their icon; otherwise fall back to post type / post name
            switch (moreAl.get(position).getCategorySlug()) {
                case "synodex-blogs":

                    temp = R.drawable.ic_blogs;
                    break;
                case "opportunities":

                    temp = R.mipmap.ic_work;
                    break;
                case "newsletter":

                    temp = R.drawable.ic_content_copy;
                    break;
                case "synodex-documents":

                    temp = R.drawable.ic_receipt;
                    break;
                case "user-status-update":

                    temp = R.mipmap.ic_mode_edit;
                    break;
                // Post type is checked before name, so an event-type row named Gallery gets the
                // event icon. Invite and opportunity have no case here and keep the pencil unless
                // their slug or type matches.
                default:
                    if (moreAl.get(position).getPostType().equalsIgnoreCase("event")) {
                        temp = R.drawable.ic_event_available;
                    } else if (moreAl.get(position).getPostType().equalsIgnoreCase("exclusive_content")) {
                        temp = R.drawable.ic_featured_video;
                    } else if (moreAl.get(position).getPostType().equalsIgnoreCase("discover")) {
                        temp = R.drawable.ic_business;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Donations")) {
                        temp = R.drawable.ic_card_travel;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Life Membership")) {
                        temp = R.drawable.ic_card_membership;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Groups")) {
                        temp = R.mipmap.ic_group_work_black_24dp;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Local Chapters")) {
                        temp = R.drawable.ic_people_outline;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Gallery")) {
                        temp = R.drawable.ic_gallery;
                    } else if (moreAl.get(position).getPostName().equalsIgnoreCase("Alumni card")) {
                        temp = R.drawable.ic_card_membership_black_24dp;
                    }
                    break;
            }

            ((MoreViewHolder) holderm).imgCategory.setImageResource(temp);

        } else if (holderm instanceof ProfileHolder) {

            // The stored user is read again on each bind. With no stored user, the row keeps its
            // layout defaults and gets no click listener.
            AuthResponse data = DBManager.getInstance(context).fetchUserData();
            if (data != null) {
                ((ProfileHolder) holderm).profile_name.setText(data.getName());
                ((ProfileHolder) holderm).profile_occupation.setText(data.getCourse());
                // An empty profile image string loads the R.mipmap.profile resource instead of a
                // URL. Either way the bitmap is center-cropped to a 41 by 41 size.
                Glide.with(context)
                        .load(!data.getProfileImage().equalsIgnoreCase("") ? data.getProfileImage() : R.mipmap.profile)
                        .asBitmap()
                        .centerCrop()
                        .listener(new RequestListener<Serializable, Bitmap>() {
                            // On a load failure the placeholder is set by hand; returning false
                            // leaves Glide's own failure handling in place.
                            @Override
                            public boolean onException(Exception e, Serializable model, Target<Bitmap> target, boolean isFirstResource) {
                                ((ProfileHolder) holderm).profile_image.setImageResource(R.mipmap.profile);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Serializable model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Returning false lets the bitmap pass on to the SimpleTarget
                                // below.
                                return false;
                            }
                        })
                        .override(41, 41)
                        .into(new SimpleTarget<Bitmap>() {
                            // Glide is given a SimpleTarget rather than the view, so this callback
                            // writes the bitmap into the holder's ImageView itself.
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                ((ProfileHolder) holderm).profile_image.setImageBitmap(resource);
                            }
                        });

                holderm.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The profile screen opens only with a network connection; otherwise an
                        // error is shown, anchored to the name view.
                        if (Utility.isConnectedToInternet(context)) {
                            v.getContext().startActivity(new Intent(v.getContext(), ProfileActivity.class));

                        } else {
                            Utility.displayErrorMessage(((ProfileHolder) holderm).profile_name, context.getString(R.string.error_internet_connection));
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the profile row wherever it sits; in the list [null, item], position
        // 0 is PROFILE and position 1 is FEEDS.
        if (moreAl.get(position) == null) {
            return PROFILE;
        } else {
            return FEEDS;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown and no position is ever requested.
        return moreAl == null ? 0 : moreAl.size();
    }

    /**
     * Holder for menu rows; ButterKnife.bind fills the three annotated views from the inflated
     * more_row layout.
     */
    public class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.categoryName)
        TextView categoryName;
        @BindView(R.id.categoryLayout)
        LinearLayout categoryLayout;
        @BindView(R.id.img_category)
        ImageView imgCategory;

        public MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the profile row; its three views are filled by ButterKnife.bind from profile_row.
     */
    public class ProfileHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_name)
        TextView profile_name;
        @BindView(R.id.profile_occupation)
        TextView profile_occupation;
        @BindView(R.id.profile_image)
        ImageView profile_image;

        public ProfileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
