/*
 * Feeds one of four lists into RecyclerView rows that all use the same layout. Each constructor
 * fills exactly one of the four list fields. onBindViewHolder and getItemCount test them in the
 * same order: members, then moderators, then invite candidates, then invite requests. So the first
 * non-null list decides both the row count and how each row is filled. Avatars are loaded with
 * Glide, cropped and shown as a circle, with a placeholder chosen by gender. Taps go to an
 * OnCardSelectionListener, to an OnAcceptRejectClick for invite requests, or open ProfileActivity
 * directly.
 */
package com.synodex.groups.adapter;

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
import com.synodex.groups.PendingRequestsActivity;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public, so callers can read the invite lists. selected_usersList must be non-null whenever
     * listValuesInvite is used, because binding an invite row walks it with size().
     */
    public ArrayList<InviteDataModelResponse.User> listValuesInvite, selected_usersList;
    /**
     * Moderator rows, set only by the first constructor and bound in the second branch of
     * onBindViewHolder.
     */
    private List<GroupDetailsResponseModel.GroupModerator> listValues;
    private List<GroupMembersResponse.Data> memberlist;
    private ArrayList<InviteDataModelResponse.User> listInviteRequests;
    /**
     * mListener is null in pending-request mode and mListenerAccept is null in the other modes;
     * every click handler checks its listener before using it.
     */
    private OnCardSelectionListener mListener;
    private OnAcceptRejectClick mListenerAccept;
    private String searchText;
    /**
     * Matched against "AboutFragment" and "MemberListActivity" to switch on the dot menu and row
     * clicks. It is dereferenced when member or moderator rows bind, so those constructors need a
     * non-null value.
     */
    private String activityName;
    private final Context mcontext;

    public GroupMembersAdapter(Context context, List<GroupDetailsResponseModel.GroupModerator> listMembers, OnCardSelectionListener listener, String activityName) {
        this.listValues = listMembers;
        this.mListener = listener;
        this.mcontext = context;
        this.activityName = activityName;
    }

    /**
     * Invite-candidate mode: rows show name, designation and batch, plus a check mark for users
     * whose id appears in selected_usersList.
     */
    public GroupMembersAdapter(Context context, ArrayList<InviteDataModelResponse.User> listInviteUsers, ArrayList<InviteDataModelResponse.User> selected_usersList, OnCardSelectionListener listener) {
        this.listValuesInvite = listInviteUsers;
        this.selected_usersList = selected_usersList;
        this.mListener = listener;
        this.mcontext = context;
    }

    /**
     * Pending-request mode: the activity serves as the context, and clicks go to
     * OnAcceptRejectClick rather than OnCardSelectionListener, which stays null here.
     */
    public GroupMembersAdapter(PendingRequestsActivity pendingRequestsActivity, ArrayList<InviteDataModelResponse.User> inviteRequestsData, OnAcceptRejectClick listener) {
        this.listInviteRequests = inviteRequestsData;
        this.mListenerAccept = listener;
        this.mcontext = pendingRequestsActivity;
    }

    /**
     * Group-member mode. memberlist is tested first everywhere, so in this mode it takes
     * precedence over every other list.
     */
    public GroupMembersAdapter(Context mcontext, ArrayList<GroupMembersResponse.Data> listMembers,OnCardSelectionListener listener, String activityName, String searchText) {
        this.memberlist = listMembers;
        this.mListener = listener;
        this.mcontext = mcontext;
        this.activityName = activityName;
        this.searchText = searchText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; the branches in onBindViewHolder
        // show or hide the parts each mode needs.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.row_group_members_details, parent, false);
        return new GroupMembersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder holderCard = (ViewHolder) holder;

            if (holderCard instanceof ViewHolder) {

                // Member rows show only the name and avatar, so batch and designation are hidden.
                if (memberlist != null) {
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.nameTv.setText(memberlist.get(position).getName());

                    // An empty picture path skips the network load and shows the gender
                    // placeholder directly. Otherwise the same placeholder is shown while loading
                    // and if loading fails.
                    if (!memberlist.get(position).getProfilePic().equalsIgnoreCase("")) {
                        Glide.with(mcontext).load(memberlist.get(position).getProfilePic())
                                .asBitmap().placeholder(Utility.getProfilePlaceholder(memberlist.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(memberlist.get(position).getGender()))
                                .centerCrop().into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    } else {
                        Glide.with(mcontext).load(Utility.getProfilePlaceholder(memberlist.get(position).getGender())).into(holderCard.img_invite_profile);
                    }

                    holderCard.img_invite_profile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The profile screen opens only when a listener was supplied, although
                            // the listener itself is not called. The user id is passed as a string
                            // under "profileid", read from the position captured when the row was
                            // bound.
                            if (null != mListener) {
                                Intent intent = new Intent(mcontext, ProfileActivity.class);
                                intent.putExtra("profileid", String.valueOf(memberlist.get(position).getUserId()));
                                mcontext.startActivity(intent);
                            }
                        }
                    });

                    if (activityName.equals("AboutFragment")){

                        // The dot menu is decided only when the viewer's IS_MEMBER preference
                        // equals "1", otherwise it is hidden. For activity names other than
                        // AboutFragment its visibility is not set here at all.
                        if(Utility.getFromSharedPref(mcontext, "IS_MEMBER").equals("1")) {

                            // Visibility rules, traced: the viewer's own row hides the menu.
                            // Creator 0 with admin 1, or creator 1 with admin 0, shows it. Admin 0
                            // on its own also shows it. Creator 1 with admin 1 falls through to
                            // the last branch and hides it. Flags are compared through
                            // String.valueOf, so numeric and text flags both match "0" and "1".
                            if ((memberlist.get(position).getUserId()) == Constants.USER_ID) {
                                holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                            } else if (String.valueOf(memberlist.get(position).getIsCreator()).equals("0") && String.valueOf(memberlist.get(position).getIsAdmin()).equals("1")
                                    || String.valueOf(memberlist.get(position).getIsCreator()).equals("1") && String.valueOf(memberlist.get(position).getIsAdmin()).equals("0")) {
                                holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                            } else if (String.valueOf(memberlist.get(position).getIsAdmin()).equals("0") && String.valueOf(memberlist.get(position).getIsAdmin()).equals("0")) {
                                holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                            } else {
                                holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                            }
                        } else {
                            holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                        }
                    }

                    // Set for every member row whatever activityName is, and forwards the
                    // GroupMembersResponse.Data overload of OnDotImgClick.
                    holderCard.rl_dot_horizontal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mListener) {
                                mListener.OnDotImgClick(memberlist.get(position));
                            }
                        }
                    });


                } else {

                // Moderator rows follow the same steps as member rows, but row and name clicks
                // depend on activityName.
                if (listValues != null) {
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.nameTv.setText(listValues.get(position).getName());

                    if (!listValues.get(position).getProfilePic().equalsIgnoreCase("")) {
                        Glide.with(mcontext).load(listValues.get(position).getProfilePic())
                                .asBitmap().placeholder(Utility.getProfilePlaceholder(listValues.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(listValues.get(position).getGender()))
                                .centerCrop().into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    } else {
                        Glide.with(mcontext).load(Utility.getProfilePlaceholder(listValues.get(position).getGender())).into(holderCard.img_invite_profile);
                    }

                    holderCard.img_invite_profile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mListener) {
                                Intent intent = new Intent(mcontext, ProfileActivity.class);
                                intent.putExtra("profileid", String.valueOf(listValues.get(position).getUserId()));
                                mcontext.startActivity(intent);
                            }
                        }
                    });

                    // In the member list screen the whole row acts like the dot menu and passes
                    // the moderator to the GroupModerator overload.
                    if (activityName.equals("MemberListActivity")) {
                        holderCard.mView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    mListener.OnDotImgClick(listValues.get(position));
                                }
                            }
                        });
                    }


                    if (activityName.equals("AboutFragment")) {

                        if(Utility.getFromSharedPref(mcontext, "IS_MEMBER").equals("1")) {
                            // Same visibility rules as the member branch above, applied to the
                            // moderator's id and flags.
                            if ((listValues.get(position).getUserId()) == Constants.USER_ID) {
                                holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                            } else if (String.valueOf(listValues.get(position).getIsCreator()).equals("0") && String.valueOf(listValues.get(position).getIsAdmin()).equals("1")
                                    || String.valueOf(listValues.get(position).getIsCreator()).equals("1") && String.valueOf(listValues.get(position).getIsAdmin()).equals("0")) {
                                holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                            } else if (String.valueOf(listValues.get(position).getIsAdmin()).equals("0") && String.valueOf(listValues.get(position).getIsAdmin()).equals("0")) {
                                holderCard.rl_dot_horizontal.setVisibility(View.VISIBLE);
                            } else {
                                holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                            }
                        }else {
                            holderCard.rl_dot_horizontal.setVisibility(View.GONE);
                        }


                        // Only in AboutFragment does tapping the name also open the profile,
                        // besides the avatar.
                        holderCard.nameTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    Intent intent = new Intent(mcontext, ProfileActivity.class);
                                    intent.putExtra("profileid", String.valueOf(listValues.get(position).getUserId()));
                                    mcontext.startActivity(intent);
                                }
                            }
                        });

                        holderCard.rl_dot_horizontal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    mListener.OnDotImgClick(listValues.get(position));
                                }
                            }
                        });
                    }

                } else if (listValuesInvite != null) {
                    // A null entry skips binding, so the row keeps whatever it showed when last
                    // bound instead of throwing.
                    if (listValuesInvite.get(position) != null) {

                        holderCard.nameTv.setText(listValuesInvite.get(position).getName());
                        holderCard.tv_designation.setText(listValuesInvite.get(position).getDesignation());
                        // An empty or null batch gives an empty line; otherwise a batch value "X"
                        // is shown as "Batch of X".
                        holderCard.tv_batch.setText(TextUtils.isEmpty(listValuesInvite.get(position).getBatch()) ? "" : "Batch of " + listValuesInvite.get(position).getBatch());

                        if (!listValuesInvite.get(position).getProfilePic().equalsIgnoreCase("")) {
                            Glide.with(mcontext).load(listValuesInvite.get(position).getProfilePic())
                                    .asBitmap().placeholder(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender()))
                                    .error(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender()))
                                    .centerCrop().into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                        } else {
                            Glide.with(mcontext).load(Utility.getProfilePlaceholder(listValuesInvite.get(position).getGender())).into(holderCard.img_invite_profile);
                        }

                        // Tapping the row hands the user and the current list size to onCardClick.
                        // The check mark below reflects selected_usersList only at bind time, so
                        // the row must be rebound after the selection changes.
                        holderCard.mView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != mListener) {
                                    mListener.onCardClick(listValuesInvite.get(position), listValuesInvite.size());
                                }
                            }
                        });

                        // Show the check mark only for users already in the selection
                        holderCard.ib_select.setVisibility(View.GONE);

                        // Linear scan by user id, so each bind costs one pass over the selection.
                        // Because the mark was hidden just above, a recycled row is reset before a
                        // match turns it back on.
                        for (int i = 0; i < selected_usersList.size(); i++) {
                            if ((selected_usersList.get(i).getUserId()) == listValuesInvite.get(position).getUserId()) {
                                holderCard.ib_select.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                } else if (listInviteRequests != null) {

                    // Request rows show the accept and reject buttons and hide batch and
                    // designation.
                    holderCard.nameTv.setText(listInviteRequests.get(position).getName());
                    holderCard.tv_batch.setVisibility(View.GONE);
                    holderCard.tv_designation.setVisibility(View.GONE);
                    holderCard.rl_buttonView.setVisibility(View.VISIBLE);
                    holderCard.acceptButton.setVisibility(View.VISIBLE);
                    holderCard.rejectButton.setVisibility(View.VISIBLE);

                    // Both buttons pass the user and the position captured at bind time, so after
                    // items are removed the rows must be rebound before those positions are relied
                    // on again.
                    holderCard.acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListenerAccept != null) {
                                mListenerAccept.onButtonAcceptClick(listInviteRequests.get(position), position);
                            }

                        }
                    });

                    holderCard.rejectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListenerAccept != null) {
                                mListenerAccept.onButtonRejectClick(listInviteRequests.get(position), position);
                            }

                        }
                    });


                    // This branch also treats a null picture path like an empty one and falls back
                    // to the gender placeholder.
                    if (listInviteRequests.get(position).getProfilePic() == null || listInviteRequests.get(position).getProfilePic().equalsIgnoreCase("")) {
                        Glide.with(mcontext).load(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender())).into(holderCard.img_invite_profile);
                    } else {
                        Glide.with(mcontext).load(listInviteRequests.get(position).getProfilePic())
                                .asBitmap().placeholder(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender()))
                                .error(Utility.getProfilePlaceholder(listInviteRequests.get(position).getGender()))
                                .centerCrop().into(new BitmapImageViewTarget(holderCard.img_invite_profile) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mcontext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holderCard.img_invite_profile.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    }

                }

                }
            }
        }
    }

    /**
     * Uses the same precedence as onBindViewHolder, so the count always belongs to the list being
     * bound; with no list set the adapter is empty.
     */
    @Override
    public int getItemCount() {
        if (memberlist != null){
            return memberlist.size();
        }else {
            if (listValues != null) {
                return listValues.size();
            } else {
                if (listValuesInvite != null) {
                    return listValuesInvite.size();
                } else {
                    if (listInviteRequests != null) {
                        return listInviteRequests.size();
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Receives taps from invite-candidate rows and the dot menu. OnDotImgClick is overloaded:
     * member rows pass GroupMembersResponse.Data and moderator rows pass GroupModerator.
     */
    public interface OnCardSelectionListener {
        void onCardClick(InviteDataModelResponse.User user, int size);

        void OnDotImgClick(GroupDetailsResponseModel.GroupModerator groupModerator);

        void OnDotImgClick(GroupMembersResponse.Data data);
    }

    /**
     * Used only in pending-request mode; position is the adapter position captured when the row
     * was bound.
     */
    public interface OnAcceptRejectClick {
        void onButtonAcceptClick(InviteDataModelResponse.User user, int position);

        void onButtonRejectClick(InviteDataModelResponse.User user, int position);

    }


    /**
     * Holds one row's views. The annotated fields are package-visible so the binding class can
     * assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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



        public ViewHolder(final View view) {
            super(view);
            // Fills every annotated field from the row and fails if an id is missing. mView keeps
            // the root view so the whole row can take clicks.
            ButterKnife.bind(this, view);
            mView = view;

        }
    }

}
