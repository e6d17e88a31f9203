/*
 * Shows connection users in a RecyclerView where a null entry stands for either a loading spinner
 * row or an end-of-list footer row. getItemViewType picks the row type from the entry and its
 * index, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills user rows
 * with name, circular photo, batch, display name and badge icons. Tapping a user's name, photo or
 * row opens ProfileActivity with that user's id. A search filter builds matches from originalList,
 * captured from networkList on the first filter run, and publishes them as the new networkList.
 */
package com.synodex.network.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.synodex.network.model.ConnectionUsers;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.splashscreen.ui.SplashscreenActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    int totalCount;
    private static final String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * Row type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final int VIEW_TYPE_FOOTER = 2;
    /**
     * May contain null placeholders for the loading and footer rows; publishResults replaces this
     * reference.
     */
    List<ConnectionUsers> networkList;
    Context context;
    Activity activity;

    private ListFilter listFilter;
    /**
     * Stays null until the filter first runs, then holds the full unfiltered list.
     */
    private List<ConnectionUsers> originalList;

    public NetworkAdapter(List<ConnectionUsers> connectionUsers, Activity activity) {
        this.activity = activity;
        // context and activity are the same object, so either can be used to start activities or
        // check the screen type.
        this.context = activity;
        this.networkList = connectionUsers;

    }


    public NetworkAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_item_network, parent, false);
            RecyclerView.ViewHolder itemHolder = new NetworkViewHolder(view);
            return itemHolder;
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.layout_loading_item_network, parent, false);
            RecyclerView.ViewHolder loadingHolder = new LoadingViewHolder(view2);
            return loadingHolder;

        } else if (viewType == VIEW_TYPE_FOOTER) {
            Log.d("ListView call--", "true");
            View view2 = LayoutInflater.from(context).inflate(R.layout.no_more_user_layout, parent, false);
            return new FooterViewHolder(view2);
        } else {
            Log.d("ListView call--", "-type-" + viewType);
            return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NetworkViewHolder) {
            final NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
            // On the view-all screen the divider is hidden under the last row only: with five
            // entries, position 4 has none.
            if (activity instanceof ActivityViewAllNetwork) {
                if (position == networkList.size() - 1) {
                    networkViewHolder.horizontalDivider.setVisibility(View.GONE);
                } else {
                    networkViewHolder.horizontalDivider.setVisibility(View.VISIBLE);

                }
            } else {
                // On any other screen only the row at position 1 hides its divider.
                if (position == 1) {
                    networkViewHolder.horizontalDivider.setVisibility(View.GONE);
                } else {
                    networkViewHolder.horizontalDivider.setVisibility(View.VISIBLE);

                }
            }
            networkViewHolder.profileNameNetwork.setText(networkList.get(position).getUserName());
            // getProfilePicture must not return null, since equalsIgnoreCase is called on it; an
            // empty string takes the placeholder branch.
            if (!networkList.get(position).getProfilePicture().equalsIgnoreCase("")) {
                Glide.with(context)
                        .load(networkList.get(position).getProfilePicture())
                        .asBitmap()
                        .placeholder(Utility.getProfilePlaceholder(networkList.get(position).getUserGender()))
                        .error(Utility.getProfilePlaceholder(networkList.get(position).getUserGender()))
                        .centerCrop()
                        .into(new BitmapImageViewTarget(networkViewHolder.profilePic) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                networkViewHolder.profilePic.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            } else {
                // With no photo URL the gender placeholder resource is loaded directly, without
                // the circular wrapping.
                Glide.with(context)
                        .load(Utility.getProfilePlaceholder(networkList.get(position).getUserGender()))
                        .into(networkViewHolder.profilePic);


            }

            // A batch "X" is shown as "X batch"; an empty or null batch shows empty text.
            networkViewHolder.batch.setText(!TextUtils.isEmpty(networkList.get(position).getBatch()) ? networkList.get(position).getBatch() + " batch" : "");
            // This check needs getBatch to be non-null; an empty batch hides the view so it takes
            // no space.
            if (networkList.get(position).getBatch().equals("")) {
                networkViewHolder.batch.setVisibility(View.GONE);
            } else {
                networkViewHolder.batch.setVisibility(View.VISIBLE);
            }
            Log.d("postion---", "pos---" + position);
            // With a null display name this block is skipped and the view is left as it was.
            if (networkList.get(position).getDisplayName() != null) {
                networkViewHolder.profileOccupationNetwork.setVisibility(networkList.get(position).getDisplayName().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                networkViewHolder.profileOccupationNetwork.setText(networkList.get(position).getDisplayName());
                if (networkList.get(position).getDisplayName().equals("")) {
                    networkViewHolder.profileOccupationNetwork.setVisibility(View.GONE);
                }
            }

            networkViewHolder.profileNameNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captures the position from this bind and reads the id from
                    // networkList when tapped.
                    startprofile(networkList.get(position).getID());
                }
            });
            networkViewHolder.profilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startprofile(networkList.get(position).getID());
                }
            });
            networkViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startprofile(networkList.get(position).getID());
                }
            });

            // Badge values are compared as strings; only "1" shows the icon, so getRenown and
            // getMentorshipStatus must be non-null.
            if(networkList.get(position).getRenown().equals("1")) {
                networkViewHolder.img_renown.setVisibility(View.VISIBLE);
            } else {
                networkViewHolder.img_renown.setVisibility(View.GONE);
            }
            if(networkList.get(position).getMentorshipStatus().equals("1")) {
                networkViewHolder.img_mentor.setVisibility(View.VISIBLE);
            } else {
                networkViewHolder.img_mentor.setVisibility(View.GONE);
            }
            // Tint uses the same "1" test: colorPrimary when shown, light_displayname otherwise.
            networkViewHolder.img_renown.setColorFilter(ContextCompat.getColor(context,networkList.get(position).getRenown().equals("1") ? R.color.colorPrimary: R.color.light_displayname));
            networkViewHolder.img_mentor.setColorFilter(ContextCompat.getColor(context,networkList.get(position).getMentorshipStatus().equals("1") ? R.color.colorPrimary: R.color.light_displayname));

        } else if (holder instanceof LoadingViewHolder) {

            final LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

            // The spinner has no progress value, so it is set to animate continuously.
            loadingViewHolder.progressBar.setIndeterminate(true);

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = ((FooterViewHolder) holder);
            footerViewHolder.footer_text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        // Each branch returns networkList.size(), so placeholder nulls count as rows.
        if (context instanceof ActivityViewAllNetwork) {
            return networkList.size();
        } else if (context instanceof ChatListActivity) {
            return networkList.size();
        } else {
            return networkList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // null entries are placeholders for the loading row or the end-of-list footer
        if (networkList.get(position) == null) {
            // A null at index Constants.USER_COUNT_NETWORK becomes the footer; a null anywhere
            // else becomes the loading row.
            if (position == Constants.USER_COUNT_NETWORK) {

                return VIEW_TYPE_FOOTER;
            } else
                return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    class NetworkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.profile_name_network)
        TextView profileNameNetwork;
        @BindView(R.id.profile_occupation_network)
        TextView profileOccupationNetwork;
        @BindView(R.id.horizontalDivider)
        View horizontalDivider;
        @BindView(R.id.profile_image)
        ImageView profilePic;
        @BindView(R.id.img_renown)
        ImageView img_renown;
        @BindView(R.id.img_mentor)
        ImageView img_mentor;
        @BindView(R.id.batch)
        TextView batch;

        public NetworkViewHolder(View itemView) {
            super(itemView);

            // ButterKnife uses the generated NetworkAdapter$NetworkViewHolder_ViewBinding to fill
            // the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }


    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView footer_text;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footer_text = (TextView) itemView.findViewById(R.id.footer_text);
        }
    }

    /**
     * Opens ProfileActivity with the user's id under the extra key "profileid".
     */
    private void startprofile(String profileid) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("profileid", profileid);
        context.startActivity(intent);

    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused afterwards.
        if (listFilter == null) {
            listFilter = new ListFilter();
        }
        return listFilter;
    }


    private class ListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The search runs over originalList, the full list captured before any filter result
            // replaced networkList. An empty query republishes that full list.
            if (originalList == null) {
                originalList = networkList;
            }
            if (constraint != null && constraint.length() > 0) {
                List<ConnectionUsers> filterStrings = new ArrayList<>();
                // A null placeholder row (loading or footer) is no user and never matches.
                for (ConnectionUsers data : originalList) {
                    // checking user names
                    if (data != null && data.getUserName().toLowerCase().contains(
                            constraint.toString().toLowerCase()))
                        filterStrings.add(data);
                }

                results.count = filterStrings.size();
                results.values = filterStrings;
            } else {
                // Returning originalList itself brings back the null placeholder rows that a
                // non-empty search drops.
                results.count = originalList.size();
                results.values = originalList;
            }
            return results;
        }

        // Publish the result in android adapter
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // After a non-empty search the published list holds no nulls, so only user rows are
            // shown until the query is cleared.
            networkList = (ArrayList<ConnectionUsers>) results.values;
            NetworkAdapter.this.notifyDataSetChanged();
        }
    }

}
