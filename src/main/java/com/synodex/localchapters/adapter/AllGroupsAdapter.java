/*
 * Binds group cards for one of two lists, chosen by the constructor used: a list of groups or a
 * list of pending invites. Each constructor sets only its own list and listener, so an instance
 * stays in one mode. getCount reports the size of whichever list is set. onBindViewHolder fills
 * the shared card layout for that mode and then calls the InfiniteAdapter superclass, which also
 * asks this class for a loading row through getLoadingViewHolder. In group mode, card and Join
 * taps go to OnCardSelectionListener. In invite mode, the two buttons become Accept and Reject and
 * report to OnCardSelectionInviteListener.
 */
package com.synodex.localchapters.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.groups.adapter.InfiniteAdapter;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.model.PendingInviteResponseModel;

import java.util.List;

public class AllGroupsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * This context is used for inflating rows and for Glide image loads.
     */
    private final Context mcontext;
    private OnFilterClick onFilterClick;
    private List<GroupsAllResponseModel.Group> listValues;
    private List<PendingInviteResponseModel.Invite> listValuesPendingInvites;
    private OnCardSelectionListener mListener;
    private OnCardSelectionInviteListener inviteListener;
    /**
     * activityName is compared with "MyGroupsFragment" when binding group rows.
     */
    private String activityName;
    private String type;

    /**
     * This is the group-mode constructor. The invite list and inviteListener stay null.
     */
    public AllGroupsAdapter(Context mContext, List<GroupsAllResponseModel.Group> list, OnCardSelectionListener listener, OnFilterClick onFilterClick, String activityName, String type) {
        listValues = list;
        mListener = listener;
        this.mcontext = mContext;
        this.onFilterClick = onFilterClick;
        this.activityName = activityName;
        this.type = type;
    }

    /**
     * This is the invite-mode constructor. listValues and mListener stay null, which sends binding
     * to the invite branch.
     */
    public AllGroupsAdapter(Context mContext, List<PendingInviteResponseModel.Invite> listInvites, OnCardSelectionInviteListener listener, OnFilterClick onFilterClick, String activityName, String type) {
        listValuesPendingInvites = listInvites;
        inviteListener = listener;
        this.mcontext = mContext;
        this.onFilterClick = onFilterClick;
        this.activityName = activityName;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The group list is checked first, and when neither list is set the count is 0.
        if(listValues != null)
            return listValues.size();

        if(listValuesPendingInvites != null)
            return listValuesPendingInvites.size();

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int position) {
        // Both modes inflate the same card layout, and the branch in onBindViewHolder reshapes it.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.row_item_all_groups_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Loading rows skip the data binding but still reach the superclass call at the end.
        if (viewHolder instanceof LoadingViewHolder) {
            // Loading rows need no binding.
        } else if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            if (holder instanceof ViewHolder) {
                // Group mode needs a non-empty group list. Otherwise the invite branch is tried,
                // and it binds only when an invite list is set.
                if(listValues != null&&listValues.size()>0) {
                    holder.joinButton.setVisibility(activityName.equalsIgnoreCase("MyGroupsFragment") ? View.GONE : View.VISIBLE);

                    if (listValues.size() < 1) {
                        holder.cv_group.setVisibility(View.GONE);
                    }

                    holder.tv_group_type.setVisibility(View.GONE);


                    // A count of 2 gives "2 members", while 1 and 0 both give the singular, "1
                    // member" and "0 member".
                    if (listValues.get(position).getMembersCount() != 0 && listValues.get(position).getMembersCount() != 1)
                        holder.tv_members.setText(listValues.get(position).getMembersCount() + " members");
                    else
                        holder.tv_members.setText(listValues.get(position).getMembersCount() + " member");

                    // From API 24 the flags overload is used with 0, which is legacy mode. Older
                    // versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tv_group_name.setText(Html.fromHtml(listValues.get(position).getName(), 0));
                        holder.tv_group_description.setText(Html.fromHtml(listValues.get(position).getDescription(), 0));
                    } else {
                        holder.tv_group_name.setText(Html.fromHtml(listValues.get(position).getName()));
                        holder.tv_group_description.setText(Html.fromHtml(listValues.get(position).getDescription()));
                    }

                    // A null URL loads the default pattern directly. With a URL, the same pattern
                    // shows while loading and on error, and the bitmap is center-cropped.
                    if (listValues.get(position).getGroupImageUrl() != null) {
                        Glide.with(mcontext)
                                .load(listValues.get(position).getGroupImageUrl())
                                .asBitmap()
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holder.img_profile_icon) {

                                    // The bitmap is set on the holder's image view directly, which
                                    // overrides the target's own setResource.
                                    @Override
                                    protected void setResource(Bitmap resource) {

                                        holder.img_profile_icon.setImageBitmap(resource);
                                    }
                                });
                    } else {
                        Glide.with(mcontext).load(R.mipmap.default_pattern).into(holder.img_profile_icon);
                    }

                    // Visibility here comes from membership: isMember 0 shows Join, the divider,
                    // the join-now container and the participate label, and any other value hides
                    // all four.
                    holder.joinButton.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.horizontalDivider.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.rl_joinNow.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.tv_group_participate.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    // A new listener is set on each bind, replacing the last, and it captures the
                    // position this row was bound at.
                    holder.joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mListener) {
                                mListener.onJoinNowClick(listValues.get(position), position);
                            }
                        }
                    });


                    // The whole row view starts a card tap. The size check skips the callback once
                    // the list is empty.
                    holder.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mListener && listValues.size() > 0) {
                                mListener.onCardClick(listValues.get(position));
                            }
                        }
                    });
                } else if(listValuesPendingInvites != null){
                    // Invite mode hides the group-only views, shows deleteButton relabelled
                    // Accept, and relabels joinButton as Reject.
                    holder.tv_group_participate.setVisibility(View.GONE);
                    holder.horizontalDivider.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setText(R.string.accept);
                    holder.joinButton.setText(R.string.reject);
                    holder.tv_group_type.setVisibility(View.GONE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tv_group_name.setText(Html.fromHtml(listValuesPendingInvites.get(position).getName(), 0));
                        holder.tv_group_description.setText(Html.fromHtml(listValuesPendingInvites.get(position).getDescription(), 0));
                    } else {
                        holder.tv_group_name.setText(Html.fromHtml(listValuesPendingInvites.get(position).getName()));
                        holder.tv_group_description.setText(Html.fromHtml(listValuesPendingInvites.get(position).getDescription()));
                    }

                    if (listValuesPendingInvites.get(position).getGroupImageUrl() != null) {
                        Glide.with(mcontext)
                                .load(listValuesPendingInvites.get(position).getGroupImageUrl())
                                .asBitmap()
                                .placeholder(R.mipmap.default_pattern)
                                .error(R.mipmap.default_pattern)
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holder.img_profile_icon) {

                                    @Override
                                    protected void setResource(Bitmap resource) {

                                        holder.img_profile_icon.setImageBitmap(resource);
                                    }
                                });
                    } else {
                        Glide.with(mcontext).load(R.mipmap.default_pattern).into(holder.img_profile_icon);
                    }

                    holder.joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In this mode joinButton is labelled Reject. The group id goes in
                            // the first parameter, groupId.
                            inviteListener.onInviteCardClick(listValuesPendingInvites.get(position).getGroupId(), "reject", position);
                        }
                    });

                    // Accept has the same shape as Reject: the invite's group id, the response
                    // word and the bound position.
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inviteListener.onInviteCardClick(listValuesPendingInvites.get(position).getGroupId(), "accept", position);
                        }
                    });
                }

            }
        }
        // The superclass call runs for both data rows and loading rows, after any data binding.
        super.onBindViewHolder(viewHolder, position);
    }


    /**
     * Only stored by the constructors, and not called within this adapter.
     */
    public interface OnFilterClick {
        void onTypeClick(String type);
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.list_loading_view, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public int getViewType(int position) {
        // Every data position reports type 1, because both modes share one layout.
        return 1;
    }

    /**
     * Holds the card's views for either mode. mView is the whole row, which group mode uses for
     * card taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View mView;
        @BindView(R.id.tv_group_name)
        TextView tv_group_name;
        @BindView(R.id.tv_group_type)
        TextView tv_group_type;
        @BindView(R.id.tv_members)
        TextView tv_members;
        @BindView(R.id.tv_group_description)
        TextView tv_group_description;
        @BindView(R.id.joinButton)
        TextView joinButton;
        @BindView(R.id.tv_group_participate)
        TextView tv_group_participate;
        @BindView(R.id.deleteButton)
        TextView deleteButton;
        @BindView(R.id.img_profile_icon)
        ImageView img_profile_icon;
        @BindView(R.id.cv_group)
        CardView cv_group;
        @BindView(R.id.horizontalDivider)
        View horizontalDivider;
        @BindView(R.id.rl_joinNow)
        RelativeLayout rl_joinNow;

        public ViewHolder(View view) {
            super(view);
            // Binding happens in the constructor, so all fields are set before onBindViewHolder
            // runs.
            ButterKnife.bind(this, itemView);
            mView = view;

        }
    }

    /**
     * Looks up its image with findViewById rather than ButterKnife.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ImageView loadingImage;

        public LoadingViewHolder(View view) {
            super(view);
            loadingImage = (ImageView) view.findViewById(R.id.loadingImage);
        }
    }


    /**
     * Group mode calls this: onCardClick on a row tap, and onJoinNowClick with the bound position
     * on a Join tap.
     */
    public interface OnCardSelectionListener {
        public void onCardClick(GroupsAllResponseModel.Group model);

        public void onJoinNowClick(GroupsAllResponseModel.Group model, int position);

    }

    /**
     * Both invite-row buttons call this with the invite's group id.
     */
    public interface OnCardSelectionInviteListener {
        /**
         * response carries "accept" or "reject". position is the adapter position, and groupId
         * receives a group id.
         */
        public void onInviteCardClick(int groupId, String response, int position);

    }
}
