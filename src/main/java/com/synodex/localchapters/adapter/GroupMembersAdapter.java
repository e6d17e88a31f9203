/*
 * Feeds one RecyclerView from the shared row_group_members_details layout in one of four modes
 * chosen by the constructor: group members, group moderators, users that can be invited, or
 * pending join requests. Each constructor fills only its own list. getItemCount and
 * onBindViewHolder test the lists in the same order (members, moderators, invitable, requests), so
 * the row count and the bound rows come from the same list. Binding sets the name and an avatar,
 * shows or hides the per-mode controls, and attaches click listeners. Those listeners either open
 * ProfileActivity or call back through OnCardSelectionListener or OnAcceptRejectClick.
 */
package com.synodex.localchapters.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.synodex.database.DBManager;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.localchapters.PendingRequestsActivity;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for group members, moderators, invitable users and pending requests.
 */

public class GroupMembersAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Used for inflation, Glide loads, drawable resources and starting ProfileActivity.
     */
    private final Context mcontext;
    /**
     * Invitable users, set by the second constructor; checked third in binding and counting.
     */
    public ArrayList<InviteDataModelResponse.User> listValuesInvite;
    /**
     * Users already picked; a row shows ib_select when its user is in this list, as tested by
     * List.contains.
     */
    public ArrayList<InviteDataModelResponse.User> selected_usersList;
    /**
     * Moderators, set by the first constructor; the second mode tested in binding.
     */
    private List<GroupDetailsResponseModel.GroupModerator> listValues;
    /**
     * Pending requests, set by the third constructor; these rows show accept and reject buttons.
     */
    private ArrayList<InviteDataModelResponse.User> listInviteRequests;
    /**
     * Accept/reject callback; only the third constructor sets it, and the other modes leave it
     * null.
     */
    private OnAcceptRejectClick mListenerAccept;
    /**
     * The listener that is fired when a card is selected.
     */
    private OnCardSelectionListener mListener;
    /**
     * Members, set by the fourth constructor; tested first, so this mode takes precedence over any
     * other list.
     */
    private List<GroupMembersResponse.Data> memberlist;
    /**
     * Compared against "AboutFragment" and "MemberListActivity" to decide which controls and
     * listeners a member or moderator row gets.
     */
    private String activityName;
    private String searchText;

    /**
     * @param context    Context
     * @param itemsList  List of items
     * @param activityName Name of the calling screen
     * @param listener   OnCardSelectionListener listener
     */
    public GroupMembersAdapter(final Context context,
                              List<GroupDetailsResponseModel.GroupModerator> itemsList,
                              final OnCardSelectionListener listener, String activityName) {
        // Moderator mode: only listValues is filled, so binding takes the second branch.
        listValues = itemsList;
        mListener = listener;
        mcontext = context;
        this.activityName = activityName;
    }

    public GroupMembersAdapter(final Context context,
                              ArrayList<InviteDataModelResponse.User> itemsList,
                              ArrayList<InviteDataModelResponse.User> selected_usersList,
                              final OnCardSelectionListener listener) {
        // Invite mode: activityName is left unset, and the invite branch never reads it.
        listValuesInvite = itemsList;
        this.selected_usersList = selected_usersList;
        mListener = listener;
        mcontext = context;
    }

    public GroupMembersAdapter(PendingRequestsActivity pendingRequestsActivity,
                              ArrayList<InviteDataModelResponse.User> itemsList,
                              final OnAcceptRejectClick listener) {
        // Request mode: the activity serves as the Context, and mListener stays null.
        listInviteRequests = itemsList;
        mListenerAccept = listener;
        mcontext = pendingRequestsActivity;
    }

    public GroupMembersAdapter(final Context context,
                              ArrayList<GroupMembersResponse.Data> itemsList,
                              final OnCardSelectionListener listener, final String activityName, String searchText) {
        // Member mode: memberlist is filled, so binding takes the first branch.
        memberlist = itemsList;
        mListener = listener;
        mcontext = context;
        this.activityName = activityName;
        this.searchText=searchText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // Every mode inflates the same row, and viewType is not used, so mode differences come
        // only from the visibility changes made while binding. Passing false lets RecyclerView
        // attach the row itself.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.row_group_members_details, parent, false));
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {

        if (holder instanceof ViewHolder) {

            final ViewHolder holderCard = (ViewHolder) holder;

            if (holderCard instanceof ViewHolder) {
                // Re-read from the stored user on each bind into the shared static; the
                // AboutFragment branches use it to hide the dot menu for administrators.
                Constants.USER_TYPE = DBManager.getInstance(mcontext)
                        .fetchUserData().getUserType();

                if (memberlist != null) {
                    // The shared layout has batch and designation lines that member rows do not
                    // use.
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.nameTv.setText(memberlist.get(position).getName());

                    // An empty picture URL skips the network load and shows the gender placeholder
                    // directly.
                    if (!memberlist.get(position).getProfilePic().equalsIgnoreCase("")) {
                        // asBitmap together with the BitmapImageViewTarget below hands the decoded
                        // bitmap to setResource. The placeholder and the error image are both the
                        // gender placeholder.
                        Glide.with(mcontext).load(
                                memberlist.get(position).getProfilePic())
                                .asBitmap()
                                .placeholder(Utility.getProfilePlaceholder(memberlist.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(memberlist.get(position).getGender()))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        // Wrapping the bitmap in a circular RoundedBitmapDrawable
                                        // draws the avatar round instead of as the plain square
                                        // bitmap.
                                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        Glide.with(mcontext).load(
                                Utility.getProfilePlaceholder(memberlist.get(position).getGender()))
                                .into(holderCard.img_invite_profile);
                    }


                    // Tapping the avatar opens ProfileActivity with the user id as the string
                    // extra "profileid", but only when a card listener was supplied.
                    holderCard.img_invite_profile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                Intent intent = new Intent(mcontext, ProfileActivity.class);
                                // position is the value captured when this row was bound, so the
                                // click uses the index the row had at that time.
                                intent.putExtra("profileid", String.valueOf(memberlist.get(position).getUserId()));
                                mcontext.startActivity(intent);
                            }
                        }
                    });

                    // Only AboutFragment rows get the dot menu and the name click. Elsewhere,
                    // rl_dot_horizontal keeps the visibility it was inflated or last bound with.
                    if (activityName.equals("AboutFragment")) {
                        // The comparison ignores case, so a USER_TYPE of "Administrator" also
                        // hides the dot menu.
                        if (Constants.USER_TYPE.equalsIgnoreCase("administrator")) {
                            holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                        } else {
                            holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                        }
                        holderCard.rl_dot_horizontal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    // Calls the GroupMembersResponse.Data overload of
                                    // OnDotImgClick.
                                    mListener.OnDotImgClick(memberlist.get(position));
                                }
                            }
                        });

                        holderCard.nameTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    Intent intent = new Intent(mcontext, ProfileActivity.class);
                                    intent.putExtra("profileid", String.valueOf(memberlist.get(position).getUserId()));
                                    mcontext.startActivity(intent);
                                }
                            }
                        });
                    }
                } else if (listValues != null) {
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.nameTv.setText(listValues.get(position).getName());

                    if (!listValues.get(position).getProfilePic().equalsIgnoreCase("")) {
                        Glide.with(mcontext).load(listValues.get(position).getProfilePic()).asBitmap()
                                .placeholder(Utility.getProfilePlaceholder(listValues.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(listValues.get(position).getGender()))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        Glide.with(mcontext).load(Utility.getProfilePlaceholder(listValues.get(position).getGender())).into(holderCard.img_invite_profile);
                    }

                    // In MemberListActivity, a tap anywhere on the row reports the moderator
                    // through OnDotImgClick, and the dot menu's visibility is not changed.
                    if (activityName.equals("MemberListActivity")) {
                        holderCard.mView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    // Resolves to the GroupModerator overload, chosen from the
                                    // argument's static type.
                                    mListener.OnDotImgClick(listValues.get(position));
                                }
                            }
                        });
                    } else if (activityName.equals("AboutFragment")) {
                        if (Constants.USER_TYPE.equalsIgnoreCase("administrator")) {
                            holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                        } else {
                            holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                        }

                        holderCard.nameTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    Intent intent = new Intent(mcontext, ProfileActivity.class);
                                    intent.putExtra("profileid", String.valueOf(listValues.get(position).getUserId()));
                                    mcontext.startActivity(intent);
                                }
                            }
                        });

                        holderCard.rl_dot_horizontal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.OnDotImgClick(listValues.get(position));
                                }
                            }
                        });
                    }

                    // Attached to every moderator row, whatever the value of activityName.
                    holderCard.img_invite_profile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                Intent intent = new Intent(mcontext, ProfileActivity.class);
                                intent.putExtra("profileid", String.valueOf(listValues.get(position).getUserId()));
                                mcontext.startActivity(intent);
                            }
                        }
                    });

                } else if (listValuesInvite != null) {

                    // A null entry leaves the row's views exactly as they were last bound.
                    if (listValuesInvite.get(position) != null) {
                        holderCard.nameTv.setText(listValuesInvite.get(position).getName());
                        holderCard.tv_designation.setText(listValuesInvite.get(position).getDesignation());
                        // For example, a batch of "2015" shows "Batch of 2015", and a null or
                        // empty batch shows an empty line.
                        holderCard.tv_batch.setText(TextUtils.isEmpty(listValuesInvite.get(position).getBatch()) ? "" :
                                "Batch of " + listValuesInvite.get(position).getBatch());

                        if (!listValuesInvite.get(position).getProfilePic().equalsIgnoreCase("")) {
                            Glide.with(mcontext).load(listValuesInvite.get(position).getProfilePic()).asBitmap()
                                    .placeholder(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender()))
                                    .error(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender()))
                                    .centerCrop()
                                    .into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                            circularBitmapDrawable.setCircular(true);
                                            holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                                        }
                                    });
                        } else {

                            Glide.with(mcontext).load(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender())).into(holderCard.img_invite_profile);
                        }

                        // The second argument sent to onCardClick is the row's position in the
                        // invite list.
                        holderCard.mView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    // Passes the user together with the position captured when the
                                    // row was bound.
                                    mListener.onCardClick(listValuesInvite.get(position), position);
                                }
                            }
                        });

                        // The selection mark reflects selected_usersList at bind time, so it
                        // changes on screen only when this row is bound again.
                        if (selected_usersList.contains(listValuesInvite.get(position))) {
                            holderCard.ib_select.setVisibility(View.VISIBLE);
                        } else {
                            holderCard.ib_select.setVisibility(View.GONE);
                        }
                    }

                } else if (listInviteRequests != null) {

                    holderCard.nameTv.setText(listInviteRequests.get(position).getName());

                    // Request rows hide batch and designation and show the button container with
                    // both buttons in it.
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.rl_buttonView.setVisibility(View.VISIBLE);

                    holderCard.acceptButton.setVisibility(View.VISIBLE);
                    holderCard.rejectButton.setVisibility(View.VISIBLE);

                    holderCard.acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListenerAccept != null) {
                                // Both buttons report the user and the bound position to the same
                                // listener, differing only in which method they call.
                                mListenerAccept.onButtonAcceptClick(listInviteRequests.get(position),position);
                            }
                        }
                    });

                    holderCard.rejectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListenerAccept != null) {
                                mListenerAccept.onButtonRejectClick(listInviteRequests.get(position),position);
                            }
                        }
                    });

                    // Unlike the other modes, this branch checks for a null picture as well as an
                    // empty one before falling back to the placeholder.
                    if (listInviteRequests.get(position).getProfilePic() == null
                            || listInviteRequests.get(position).getProfilePic().equalsIgnoreCase("")) {

                        Glide.with(mcontext).load(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender())).into(holderCard.img_invite_profile);
                    } else {

                        Glide.with(mcontext).load(listInviteRequests.get(position).getProfilePic()).asBitmap()
                                .placeholder(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender()))
                                .centerCrop()
                                .into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Tests the lists in the same order as onBindViewHolder; with no list set, the adapter
        // shows no rows.
        if (memberlist != null) {
            return memberlist.size();
        } else if (listValues != null) {
            return listValues.size();
        } else if (listValuesInvite != null) {
            return listValuesInvite.size();
        } else if (listInviteRequests != null) {
            return listInviteRequests.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, used for row-wide tap listeners in moderator and invite modes.
         */
        View mView;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.img_invite_profile)
        ImageView img_invite_profile;
        @BindView(R.id.tv_designation)
        TextView tv_designation;
        @BindView(R.id.tv_batch)
        TextView tv_batch;
        @BindView(R.id.ib_select)
        ImageView ib_select;

        @BindView(R.id.rl_buttonView)
        LinearLayout rl_buttonView;
        @BindView(R.id.acceptButton)
        TextView acceptButton;
        @BindView(R.id.rejectButton)
        TextView rejectButton;
        @BindView(R.id.rl_dot_horizontal)
        RelativeLayout rl_dot_horizontal;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields through the generated
            // GroupMembersAdapter$ViewHolder_ViewBinding, which throws if any id is missing from
            // the row.
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Callbacks for the card modes: onCardClick serves invite rows, and there is one OnDotImgClick
     * overload per row type, picked by the compiler from the argument type.
     */
    public interface OnCardSelectionListener {
        void onCardClick(InviteDataModelResponse.User user, int position);

        void OnDotImgClick(GroupMembersResponse.Data data);

        void OnDotImgClick(GroupDetailsResponseModel.GroupModerator data);

    }
    /**
     * Callbacks for request rows; each receives the user and the position bound at that time.
     */
    public interface OnAcceptRejectClick{
        void onButtonAcceptClick(InviteDataModelResponse.User user,int position);
        void onButtonRejectClick(InviteDataModelResponse.User user,int position);

    }
}
