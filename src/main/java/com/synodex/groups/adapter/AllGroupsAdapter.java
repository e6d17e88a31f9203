/*
 * Supplies a RecyclerView with group cards in one of two modes, fixed by which constructor is
 * used: browsing groups (listValues with OnCardSelectionListener) or pending invites
 * (listValuesPendingInvites with OnCardSelectionInviteListener). The list for the other mode stays
 * null. getViewType makes position 0 a filter header (HeaderVh) and every other position a card
 * (ViewHolder), and onBindViewHolder fills whichever holder arrives. The header's three filter
 * rows toggle check marks and report a type string through OnFilterClick. activityName switches
 * the header between "AllGroupsFragment", which offers public and private only, and other screens,
 * which also offer secret.
 */
package com.synodex.groups.adapter;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.groups.model.PendingInviteResponseModel;

import java.util.List;

public class AllGroupsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that getViewType returns and onCreateView switches on.
     */
    public final int HEADER = 1;
    public final int DEFAULT = 2;

    private final Context mcontext;
    /**
     * Set only by the groups constructor. It stays null in invite mode, and the card click
     * handlers check it before use.
     */
    private OnCardSelectionListener mListener;
    private OnCardSelectionInviteListener inviteListener;
    private OnFilterClick onFilterClick;
    /**
     * Set only by the groups constructor. Because getCount and onBindViewHolder test it first, a
     * non-null value always selects groups mode.
     */
    private List<GroupsAllResponseModel.Group> listValues;
    private List<PendingInviteResponseModel.Invite> listValuesPendingInvites;
    /**
     * activityName is compared with "AllGroupsFragment" and "MyGroupsFragment". type is the
     * starting filter code ("0", "1" or "2"); the header shows its check mark when the list
     * carries no filter of its own.
     */
    private String activityName, type;


    /*AllGroupsInvite*/
    public AllGroupsAdapter(Context context, List<PendingInviteResponseModel.Invite> listValuesPendingInvites, OnCardSelectionInviteListener listener, OnFilterClick mFilterClick, String activityName, String type) {
        super();
        this.listValuesPendingInvites = listValuesPendingInvites;
        this.inviteListener = listener;
        this.mcontext = context;
        this.onFilterClick = mFilterClick;
        this.activityName = activityName;
        this.type = type;
    }

    /*AllGroups*/
    public AllGroupsAdapter(Context context, List<GroupsAllResponseModel.Group> listValues, OnCardSelectionListener listener, OnFilterClick mFilterClick, String activityName, String type) {
        super();
        this.listValues = listValues;
        this.mListener = listener;
        this.mcontext = context;
        this.onFilterClick = mFilterClick;
        this.activityName = activityName;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Returns the size of whichever list is non-null, checking the groups list first. It
        // returns 0 when both are null.
        if (listValues != null) {
            return this.listValues.size();
        } else if (listValuesPendingInvites != null) {
            return listValuesPendingInvites.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every view type other than HEADER, including DEFAULT, inflates a card row. The loading
        // row is created separately by getLoadingViewHolder.
        switch (viewType) {
            case HEADER:
                return new HeaderVh(LayoutInflater.from(mcontext).inflate(R.layout.header_group_card, parent, false));
            case DEFAULT:
                return new ViewHolder(LayoutInflater.from(mcontext)
                        .inflate(R.layout.row_item_all_groups_card, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(mcontext)
                    .inflate(R.layout.row_item_all_groups_card, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // A loading row carries no data. The early return also skips super.onBindViewHolder at the
        // end.
        if (holder1 instanceof LoadingViewHolder) {
            return;
        } else if (holder1 instanceof ViewHolder) {

            final ViewHolder holder = (ViewHolder) holder1;

            if (holder instanceof ViewHolder) {
                // Groups mode: the card at an adapter position reads listValues at that same
                // index.
                if (listValues != null && listValues.size() > 0) {

                    // This visibility is overwritten below by the isMember rule, so the final
                    // state of joinButton depends only on getIsMember.
                    holder.joinButton.setVisibility(activityName.equalsIgnoreCase("MyGroupsFragment") ? View.GONE : View.VISIBLE);

                    if (listValues.size() < 1) {
                        holder.cv_group.setVisibility(View.GONE);
                    }
                    holder.tv_group_name.setText(listValues.get(position).getName());
                    holder.tv_group_type.setText(listValues.get(position).getGroupType() + " Group");
                    // Singular wording for 0 or 1. For example, 1 gives "1 member", 0 gives "0
                    // member" and 3 gives "3 members".
                    if (listValues.get(position).getMembersCount() == 0 || listValues.get(position).getMembersCount() == 1) {
                        holder.tv_members.setText(listValues.get(position).getMembersCount() + " member");
                    } else {
                        holder.tv_members.setText(listValues.get(position).getMembersCount() + " members");
                    }
                    // The two-argument Html.fromHtml requires API 24 (N); older devices use the
                    // single-argument form. The plain name set above is replaced here by the
                    // HTML-parsed text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tv_group_name.setText(Html.fromHtml(listValues.get(position).getName(), Html.FROM_HTML_MODE_LEGACY));
                        holder.tv_group_description.setText(Html.fromHtml(listValues.get(position).getDescription(), Html.FROM_HTML_MODE_LEGACY));

                    } else {
                        holder.tv_group_name.setText(Html.fromHtml(listValues.get(position).getName()));
                        holder.tv_group_description.setText(Html.fromHtml(listValues.get(position).getDescription()));
                    }
                    // getGroupImageUrl must be non-null because equalsIgnoreCase is called on it.
                    // An empty URL skips the network load and shows the default pattern directly.
                    if (!listValues.get(position).getGroupImageUrl().equalsIgnoreCase("")) {
                        // Loads the image as a center-cropped bitmap, showing the default pattern
                        // while loading and on error. The setResource override puts the bitmap
                        // straight onto img_profile_icon.
                        Glide.with(mcontext)
                                .load(listValues.get(position).getGroupImageUrl())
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
                        Glide.with(mcontext)
                                .load(R.mipmap.default_pattern)
                                .into(holder.img_profile_icon);
                    }

                    // When getIsMember() is 0, the join button, divider, join row and participate
                    // label are shown. Any other value hides all four.
                    holder.joinButton.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.horizontalDivider.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.rl_joinNow.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);
                    holder.tv_group_participate.setVisibility(listValues.get(position).getIsMember() == 0 ? View.VISIBLE : View.GONE);

                    // Listeners are replaced on every bind because holders are recycled. Each
                    // listener captures the position it was bound for.
                    holder.joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onJoinNowClick(listValues.get(position), position);
                            }
                        }
                    });

                    // mView is the whole card row, so tapping anywhere on it reports that group.
                    // The size check repeats the non-empty guard at click time.
                    holder.mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                if (listValues.size() > 0) {
                                    mListener.onCardClick(listValues.get(position));
                                }
                            }
                        }
                    });
                } else if (listValuesPendingInvites != null) {

                    holder.tv_group_participate.setVisibility(View.GONE);
                    holder.horizontalDivider.setVisibility(View.GONE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setText(R.string.accept);
                    holder.joinButton.setText(R.string.reject);

                    holder.tv_group_type.setText(listValuesPendingInvites.get(position).getGroupType() + " Group");

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.tv_group_name.setText(Html.fromHtml(listValuesPendingInvites.get(position).getName(), Html.FROM_HTML_MODE_LEGACY));
                        holder.tv_group_description.setText(Html.fromHtml(listValuesPendingInvites.get(position).getDescription(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holder.tv_group_name.setText(Html.fromHtml(listValuesPendingInvites.get(position).getName()));
                        holder.tv_group_description.setText(Html.fromHtml(listValuesPendingInvites.get(position).getDescription()));
                    }
                    // As in groups mode, a non-null URL is required, and an empty one falls back
                    // to the default pattern.
                    if (!listValuesPendingInvites.get(position).getGroupImageUrl().equalsIgnoreCase("")) {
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
                        Glide.with(mcontext)
                                .load(R.mipmap.default_pattern)
                                .into(holder.img_profile_icon);
                    }
                    // inviteListener is not null-checked, so the invite constructor must be given
                    // a listener. The status string sent is "reject" here and "accept" below,
                    // along with the group id and position.
                    holder.joinButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inviteListener.onInviteCardClick(listValuesPendingInvites.get(position).getGroupId(), "reject", position);
                        }
                    });
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inviteListener.onInviteCardClick(listValuesPendingInvites.get(position).getGroupId(), "accept", position);
                        }
                    });
                }
            }
        } else if (holder1 instanceof HeaderVh) {

            // The header picks its check mark from the filter stored on list item 1 when the list
            // has more than one item and that filter is set. Otherwise it falls back to type if
            // the list is non-empty. For example, 3 groups whose item 1 has filter "1" shows
            // tv_private_done; 1 group with type "0" shows tv_public_done.
            final HeaderVh headerVh = (HeaderVh) holder1;
            if (headerVh instanceof HeaderVh) {
                if (listValues != null) {
                    // The all-groups screen hides the secret row and its check mark and recognises
                    // only "0" and "1".
                    if (activityName.equalsIgnoreCase("AllGroupsFragment")) {

                        headerVh.tv_secret_done.setVisibility(View.GONE);
                        headerVh.rl_secret.setVisibility(View.GONE);

                        if (listValues.size() > 1 && listValues.get(1).getFilter() != null) {

                            if (listValues.get(1).getFilter().equals("0")) {
                                headerVh.tv_public_done.setVisibility(View.VISIBLE);
                            } else if (listValues.get(1).getFilter().equals("1")) {
                                headerVh.tv_private_done.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (listValues.size() > 0) {
                                if (type != null) {
                                    if (type.equals("0")) {
                                        headerVh.tv_public_done.setVisibility(View.VISIBLE);

                                    } else if (type.equals("1")) {
                                        headerVh.tv_private_done.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } else if (activityName.equalsIgnoreCase("MyGroupsFragment")) {
                        if (listValues.size() > 1 && listValues.get(1).getFilter() != null) {

                            if (listValues.get(1).getFilter().equals("0")) {
                                headerVh.tv_public_done.setVisibility(View.VISIBLE);
                            } else if (listValues.get(1).getFilter().equals("1")) {
                                headerVh.tv_private_done.setVisibility(View.VISIBLE);
                            } else if (listValues.get(1).getFilter().equals("2")) {
                                headerVh.tv_secret_done.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (listValues.size() > 0) {
                                if (type != null) {
                                    if (type.equals("0")) {
                                        headerVh.tv_public_done.setVisibility(View.VISIBLE);

                                    } else if (type.equals("1")) {
                                        headerVh.tv_private_done.setVisibility(View.VISIBLE);
                                    } else if (type.equals("2")) {
                                        headerVh.tv_secret_done.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                    }
                } else if (listValuesPendingInvites != null) {
                    if (listValuesPendingInvites.size() > 1 && listValuesPendingInvites.get(1).getFilter() != null) {
                        if (listValuesPendingInvites.get(1).getFilter().equals("0")) {
                            headerVh.tv_public_done.setVisibility(View.VISIBLE);

                        } else if (listValuesPendingInvites.get(1).getFilter().equals("1")) {
                            headerVh.tv_private_done.setVisibility(View.VISIBLE);

                        } else if (listValuesPendingInvites.get(1).getFilter().equals("2")) {
                            headerVh.tv_secret_done.setVisibility(View.VISIBLE);

                        }
                    } else {
                        if (listValuesPendingInvites.size() > 0) {
                            if (type != null) {
                                if (type.equals("0")) {
                                    headerVh.tv_public_done.setVisibility(View.VISIBLE);

                                } else if (type.equals("1")) {
                                    headerVh.tv_private_done.setVisibility(View.VISIBLE);

                                } else if (type.equals("2")) {
                                    headerVh.tv_secret_done.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    }
                } else {
                    // Reached only when both lists are null, in which case the no-records message
                    // is shown.
                    headerVh.tv_no_record_found.setVisibility(View.VISIBLE);
                }
            }
        }
        // After this adapter fills the row, the holder and position are passed to
        // InfiniteAdapter's own binding.
        super.onBindViewHolder(holder1, position);
    }

    /**
     * Card row holder. ButterKnife.bind fills the annotated fields through
     * AllGroupsAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, used as the card's click target.
         */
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

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mView = v;
        }
    }

    /**
     * Header row holder with three filter rows. Each row's check mark shows whether that filter is
     * active, and clicks toggle it.
     */
    public class HeaderVh extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_secret)
        RelativeLayout rl_secret;

        @BindView(R.id.tv_public_done)
        ImageView tv_public_done;

        @BindView(R.id.tv_private_done)
        ImageView tv_private_done;

        @BindView(R.id.tv_secret_done)
        ImageView tv_secret_done;

        @BindView(R.id.tv_no_record_found)
        View tv_no_record_found;

        View mView;

        public HeaderVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        /**
         * If the secret check mark is hidden, clears the other two marks, reports "2" and shows
         * it. If it is showing, reports "0,1,2" to select every type and hides it. The callback
         * runs before the mark changes.
         */
        @OnClick(R.id.rl_secret)
        public void clickSecretFilter() {

            if (tv_secret_done.getVisibility() != View.VISIBLE) {
                tv_public_done.setVisibility(View.GONE);
                tv_private_done.setVisibility(View.GONE);
                onFilterClick.onTypeClick("2");
                tv_secret_done.setVisibility(View.VISIBLE);

            } else if (tv_secret_done.getVisibility() == View.VISIBLE) {
                onFilterClick.onTypeClick("0,1,2");
                tv_secret_done.setVisibility(View.GONE);
            }

        }

        /**
         * On "AllGroupsFragment", clearing the private filter reports "0,1" because secret is not
         * offered there; on other screens it reports "0,1,2". For example, tapping a checked
         * private row on the all-groups screen calls onTypeClick("0,1") and hides tv_private_done.
         */
        @OnClick(R.id.rl_private)
        public void clickPrivateFilter() {

            if (activityName != null && activityName.equals("AllGroupsFragment")) {

                if (tv_private_done.getVisibility() != View.VISIBLE) {

                    tv_public_done.setVisibility(View.GONE);
                    tv_secret_done.setVisibility(View.GONE);
                    onFilterClick.onTypeClick("1");
                    tv_private_done.setVisibility(View.VISIBLE);

                } else if (tv_private_done.getVisibility() == View.VISIBLE) {

                    onFilterClick.onTypeClick("0,1");
                    tv_private_done.setVisibility(View.GONE);

                }
            } else {

                if (tv_private_done.getVisibility() != View.VISIBLE) {

                    tv_public_done.setVisibility(View.GONE);
                    tv_secret_done.setVisibility(View.GONE);
                    onFilterClick.onTypeClick("1");
                    tv_private_done.setVisibility(View.VISIBLE);

                } else if (tv_private_done.getVisibility() == View.VISIBLE) {

                    onFilterClick.onTypeClick("0,1,2");
                    tv_private_done.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Mirrors clickPrivateFilter for public. Selecting reports "0", and clearing reports "0,1"
         * on "AllGroupsFragment" and "0,1,2" elsewhere.
         */
        @OnClick(R.id.rl_public)
        public void clickPubicFilter() {

            if (activityName != null && activityName.equals("AllGroupsFragment")) {

                if (tv_public_done.getVisibility() != View.VISIBLE) {

                    tv_private_done.setVisibility(View.GONE);
                    tv_secret_done.setVisibility(View.GONE);
                    onFilterClick.onTypeClick("0");
                    tv_public_done.setVisibility(View.VISIBLE);

                } else if (tv_public_done.getVisibility() == View.VISIBLE) {

                    onFilterClick.onTypeClick("0,1");
                    tv_public_done.setVisibility(View.GONE);

                }
            } else {

                if (tv_public_done.getVisibility() != View.VISIBLE) {

                    tv_private_done.setVisibility(View.GONE);
                    tv_secret_done.setVisibility(View.GONE);
                    onFilterClick.onTypeClick("0");
                    tv_public_done.setVisibility(View.VISIBLE);


                } else if (tv_public_done.getVisibility() == View.VISIBLE) {

                    onFilterClick.onTypeClick("0,1,2");
                    tv_public_done.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Receives card events in groups mode. onJoinNowClick also gets the card's adapter position.
     */
    public interface OnCardSelectionListener {
        void onJoinNowClick(GroupsAllResponseModel.Group group, int position);

        void onCardClick(GroupsAllResponseModel.Group group);
    }

    public interface OnCardSelectionInviteListener {
        /**
         * status is "accept" or "reject". group_id comes from the invite at that position.
         */
        void onInviteCardClick(int group_id, String status, int position);
    }

    public interface OnFilterClick {
        /**
         * type is either a single code ("0", "1" or "2") when a filter is selected, or a comma
         * list ("0,1" or "0,1,2") when the filter is cleared.
         */
        void onTypeClick(String type);

    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.list_loading_view, parent, false);
        return new LoadingViewHolder(view);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ImageView loadingImage;

        public LoadingViewHolder(View view) {
            super(view);
            loadingImage = (ImageView) view.findViewById(R.id.loadingImage);
        }
    }

    // The first row is always the filter header.
    @Override
    public int getViewType(int position) {
        // Card rows therefore start at position 1 and read the list at their own position.
        return position == 0 ? HEADER : DEFAULT;
    }
}
