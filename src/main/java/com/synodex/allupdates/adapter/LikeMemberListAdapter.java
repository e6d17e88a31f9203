/*
 * Shows a list of users in a RecyclerView, where each non-null entry becomes a row with name,
 * picture, display name and batch, and a null entry becomes a spinning loading row. networkList is
 * what the rows read, while originalList keeps the list given to the constructor. The name filter
 * always searches originalList and swaps its result into networkList before refreshing every row.
 * Tapping a row's name, picture or body opens ProfileActivity for that user's ID, and the hosting
 * activity decides where row dividers are hidden.
 */
package com.synodex.allupdates.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.network.fragment.ActivityViewAllNetwork;
import com.synodex.network.model.User;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LikeMemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * activity and context hold the same object when the two-argument constructor is used;
     * activity picks the divider rule, context is used for inflation, Glide and starting screens.
     */
    Activity activity;
    Context context;
    private ListFilter listFilter;
    /**
     * Rows shown now; after filtering it points at the filter's result list rather than the
     * caller's list.
     */
    List<User> networkList;
    /**
     * Source for every filter pass; starts as the same list object as networkList.
     */
    private List<User> originalList;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    public LikeMemberListAdapter() {
    }

    public LikeMemberListAdapter(List<User> list, Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.networkList = list;
        this.originalList = list;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Only VIEW_TYPE_ITEM and VIEW_TYPE_LOADING get a holder; any other type yields null.
        if (i == VIEW_TYPE_ITEM) {
            // attachToRoot is false because RecyclerView attaches the inflated row itself.
            return new NetworkViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_item_network, parent, false));
        } else if (i == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_loading_item_network, parent, false));
        } else {
            return null;
        }
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // User rows get full data binding; loading rows only have their progress bar set.
        if (holder instanceof NetworkViewHolder) {
            final NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
            // In ActivityViewAllNetwork only the last row hides the divider (with 5 rows, position
            // 4); elsewhere only position 1 hides it. Both branches also set VISIBLE explicitly
            // because a recycled holder may still carry GONE from an earlier position.
            if (this.activity instanceof ActivityViewAllNetwork) {
                if (position == this.networkList.size() - 1) {
                    networkViewHolder.horizontalDivider.setVisibility(View.GONE);
                } else {
                    networkViewHolder.horizontalDivider.setVisibility(View.VISIBLE);
                }
            } else if (position == 1) {
                networkViewHolder.horizontalDivider.setVisibility(View.GONE);
            } else {
                networkViewHolder.horizontalDivider.setVisibility(View.VISIBLE);
            }
            networkViewHolder.profileNameNetwork.setText(this.networkList.get(position).getName());
            // A null picture URL loads the gender placeholder; an empty or literal "null" URL
            // loads the gender placeholder, or R.mipmap.profile when gender is null; any other
            // value is fetched as a bitmap and shown as a circle.
            if (this.networkList.get(position).getProfilePicture() != null) {
                if (this.networkList.get(position).getProfilePicture().equalsIgnoreCase("") || this.networkList.get(position).getProfilePicture().equalsIgnoreCase("null")) {
                    if (this.networkList.get(position).getGender() != null) {
                        Glide.with(this.context).load(Integer.valueOf(Utility.getProfilePlaceholder(this.networkList.get(position).getGender()))).into(networkViewHolder.profilePic);
                    } else {
                        Glide.with(this.context).load(Integer.valueOf(R.mipmap.profile)).into(networkViewHolder.profilePic);
                    }
                } else {
                    // The gender placeholder shows while loading and also on failure; the bitmap
                    // is centre-cropped before the custom target below turns it into a circle.
                    Glide.with(this.context).load(this.networkList.get(position).getProfilePicture()).asBitmap().placeholder(Utility.getProfilePlaceholder(this.networkList.get(position).getGender())).error(Utility.getProfilePlaceholder(this.networkList.get(position).getGender())).centerCrop().into(new BitmapImageViewTarget(networkViewHolder.profilePic) {
                        @Override // com.bumptech.glide.request.target.BitmapImageViewTarget
                        protected void setResource(Bitmap resource) {
                            // Overriding setResource replaces the plain bitmap with a circular
                            // drawable built from the context's resources.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(LikeMemberListAdapter.this.context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            networkViewHolder.profilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
            } else {
                Glide.with(this.context).load(Integer.valueOf(Utility.getProfilePlaceholder(this.networkList.get(position).getGender()))).into(networkViewHolder.profilePic);
            }
            // The batch label is tied to the display name, not to the batch value: a display name
            // "Engineer" with batch "A" gives "A batch", while a null or empty display name gives
            // an empty label.
            networkViewHolder.batch.setText(TextUtils.isEmpty(this.networkList.get(position).getDisplayName()) ? "" : this.networkList.get(position).getBatch() + " batch");
            // When the display name is null, the batch is hidden and the occupation view is cleared
            // and hidden.
            if (this.networkList.get(position).getDisplayName() != null) {
                // INVISIBLE keeps the batch label's space in the row, while GONE removes the
                // occupation line from the layout.
                networkViewHolder.batch.setVisibility(this.networkList.get(position).getDisplayName().equals("") ? View.INVISIBLE : View.VISIBLE);
                networkViewHolder.profileOccupationNetwork.setVisibility(this.networkList.get(position).getDisplayName().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                networkViewHolder.profileOccupationNetwork.setText(this.networkList.get(position).getDisplayName());
                if (this.networkList.get(position).getDisplayName().equals("")) {
                    networkViewHolder.profileOccupationNetwork.setVisibility(View.GONE);
                }
            } else {
                networkViewHolder.batch.setVisibility(View.INVISIBLE);
                networkViewHolder.profileOccupationNetwork.setText("");
                networkViewHolder.profileOccupationNetwork.setVisibility(View.GONE);
            }
            // All three listeners open the same profile and read networkList at the position
            // captured when this row was bound; notifyDataSetChanged after filtering rebinds rows
            // so the captured positions match the new list.
            networkViewHolder.profileNameNetwork.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    LikeMemberListAdapter.this.startprofile(LikeMemberListAdapter.this.networkList.get(position).getID().toString());
                }
            });
            networkViewHolder.profilePic.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    LikeMemberListAdapter.this.startprofile(LikeMemberListAdapter.this.networkList.get(position).getID().toString());
                }
            });
            networkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    LikeMemberListAdapter.this.startprofile(LikeMemberListAdapter.this.networkList.get(position).getID().toString());
                }
            });
            // These three views are hidden on every bind but keep their layout space.
            networkViewHolder.activities.setVisibility(View.INVISIBLE);
            networkViewHolder.img_renown.setVisibility(View.INVISIBLE);
            networkViewHolder.img_mentor.setVisibility(View.INVISIBLE);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.context instanceof ActivityViewAllNetwork) {
            return this.networkList.size();
        }
        if (this.context instanceof ChatListActivity) {
            return this.networkList.size();
        }
        return this.networkList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // A null entry is the loading row (VIEW_TYPE_LOADING); every other entry is a user row (VIEW_TYPE_ITEM).
        if (this.networkList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Views are filled by ButterKnife.bind in the constructor; the holder's own onClick does
     * nothing, as row taps are handled by the listeners set in onBindViewHolder.
     */
    class NetworkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.activities)
        RelativeLayout activities;
        @BindView(R.id.batch)
        TextView batch;
        @BindView(R.id.horizontalDivider)
        View horizontalDivider;
        @BindView(R.id.img_mentor)
        ImageView img_mentor;
        @BindView(R.id.img_renown)
        ImageView img_renown;
        @BindView(R.id.profile_name_network)
        TextView profileNameNetwork;
        @BindView(R.id.profile_occupation_network)
        TextView profileOccupationNetwork;
        @BindView(R.id.profile_image)
        ImageView profilePic;

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
        }

        public NetworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field initializer runs after super(view) has set itemView, so the lookup finds the
         * progress bar in the inflated loading layout.
         */
        public ProgressBar progressBar = ((ProgressBar) this.itemView.findViewById(R.id.progressBar1));

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    private void startprofile(String friendId) {
        // The user ID travels under the extra key "profileid"; starting from the hosting
        // Activity's context needs no new-task flag.
        Intent intent = new Intent(this.context, ProfileActivity.class);
        intent.putExtra("profileid", friendId);
        this.context.startActivity(intent);
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        // One filter is created on first request and reused afterwards, so repeated getFilter
        // calls share it.
        if (this.listFilter == null) {
            this.listFilter = new ListFilter();
        }
        return this.listFilter;
    }

    private class ListFilter extends Filter {
        private ListFilter() {
        }

        @Override // android.widget.Filter
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the original list object itself, not a copy.
            if (constraint == null || constraint.length() <= 0) {
                results.count = LikeMemberListAdapter.this.originalList.size();
                results.values = LikeMemberListAdapter.this.originalList;
            } else {
                ArrayList arrayList = new ArrayList();
                Iterator<User> it = LikeMemberListAdapter.this.originalList.iterator();
                while (it.hasNext()) {
                    User user = it.next();
                    // getName() is called on each non-null user, so each user in originalList
                    // needs a name for the match to run.
                    if (user != null && user.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        arrayList.add(user);
                    }
                }
                results.count = arrayList.size();
                results.values = arrayList;
            }
            return results;
        }

        @Override // android.widget.Filter
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // networkList is replaced by the results; the next filter pass still starts from the
            // original list.
            LikeMemberListAdapter.this.networkList = (List<User>) results.values;
            // Rebinding every row lets the click listeners capture positions in the new list.
            LikeMemberListAdapter.this.notifyDataSetChanged();
        }
    }
}
