/*
 * Shows one group's details screen: its name, type, description, member and admin counts and
 * picture, a leave, join or pending button driven by the IS_MEMBER preference, edit and delete
 * controls for a creator who is an admin, and a searchable, paged member list with an admin menu
 * on each row. Loading starts from onResume or setUserVisibleHint, which call initView once the
 * fragment is visible. initView asks for the group details; a reply with more than 10 moderators
 * hands off to the paged members request, whose pages gather in newGemberlist, while smaller
 * groups show their moderators directly from memberlist. Scrolling near the end, search, refresh
 * and the admin actions all go back through these two requests and share offset, isLoading and
 * isLoadedCompletely as paging state. Delete and leave are confirmed in a dialog, and on success
 * the screen opens AllGroupsActivity.
 */
package com.synodex.groups.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synodex.R;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.groups.CreateGroupActivity;
import com.synodex.groups.MemberListActivity;
import com.synodex.groups.adapter.GroupMembersAdapter;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is also the members adapter's row listener, the load-more target of its own scroll
 * listener and a refresh listener; each adapter is given this instance, so row menus call back
 * into OnDotImgClick.
 */
public class AboutFragment extends Fragment implements GroupMembersAdapter.OnCardSelectionListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, captured in onCreateView and used for preferences, dialogs, Glide and
     * requests; it is null for anything that runs before onCreateView.
     */
    Activity context;
    @BindView(R.id.tv_group_description)
    TextView tv_group_description;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.tv_group_type)
    TextView tv_group_type;
    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.tv_admins)
    TextView tv_admins;
    @BindView(R.id.rv_about)
    RecyclerView rv_about;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.rl_fragment_about)
    RelativeLayout rl_fragment_about;
    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;
    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;
    @BindView(R.id.img_profile_icon)
    ImageView img_profile_icon;

    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.deleteButton)
    TextView deleteButton;

    @BindView(R.id.leaveGrpButton)
    TextView leaveGrpButton;
    /**
     * Set while a scroll-triggered load is in flight so that onScrolled does not start another;
     * removeLoader, through setLoaded, and onRefresh clear it.
     */
    public boolean isLoading = false;
    /**
     * True once initView has run while online; it stops onResume and setUserVisibleHint from
     * loading again.
     */
    private boolean _hasLoadedOnce = false;
    /**
     * Whether the last filterByText call carried non-blank text.
     */
    private boolean searchOpen = false;
    /**
     * Moderators taken directly from the details reply for groups of at most 10; onLoadMore also
     * appends a null placeholder here, which removeLoader takes off.
     */
    private ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist;
    /**
     * Members gathered page by page from the members request; cleared when page 1 answers.
     */
    private ArrayList<GroupMembersResponse.Data> newGemberlist;
    private GroupMembersAdapter adapterAdapter;
    /**
     * offset is the next members page to ask for; 1 means no page with data has arrived yet, which
     * also keeps the scroll listener from loading. visibleThreshold is how many rows from the end
     * a scroll starts the next load.
     */
    private int lastVisibleItem, visibleThreshold = 10, offset = 1;
    private int totalItemCount;
    private String group_id;
    /**
     * Last successful details payload; null until then, and read by the edit, delete and leave
     * handlers.
     */
    private GroupDetailsResponseModel.Data data;
    /**
     * 1 when the server marks the current user as the group's creator; set in setAboutView and
     * read by OnLeaveGrpClick.
     */
    private int isCurrentUserCreator;
    /**
     * Set when a members page holds fewer than 10 entries or the request fails; it blocks further
     * scroll loads until onRefresh clears it.
     */
    private boolean isLoadedCompletely = false;

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Only the group id goes into the arguments, and onCreate reads it back under the same
     * GROUP_ID key.
     */
    public static AboutFragment newInstance(String group_id, String group_type) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", group_id);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onViewCreated later replaces this value with the GROUP_ID stored in shared
            // preferences, so the preference decides which group is requested.
            group_id = getArguments().getString("GROUP_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binds the @BindView fields and @OnClick handlers to this view; no view field can be used
        // before this.
        ButterKnife.bind(this, view);
        context = getActivity();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and setUserVisibleHint share _hasLoadedOnce, so they call initView whenever they
        // see the fragment visible until it has loaded online once.
        if (isVisible() && !_hasLoadedOnce) {
            _hasLoadedOnce = Utility.isConnectedToInternet(getActivity());
            initView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before the first onResume, so the requests made from initView use this id.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");
        // Activity.runOnUiThread runs the block at once when it is called on the main thread, as
        // it is here. IS_MEMBER "0" gives the join label on the primary colour; any other value
        // gives leave on dark grey, and "2" then overrides that with a pending label that cannot
        // be clicked.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                leaveGrpButton.setText(!Utility.getFromSharedPref(context, "IS_MEMBER").equals("0") ? R.string.group_btn_leave_grp : R.string.group_btn_join_now);
                leaveGrpButton.setBackgroundResource(!Utility.getFromSharedPref(context, "IS_MEMBER").equals("0") ? R.drawable.round_corner_darkgrey : R.drawable.round_corner_colorprimary);
                if (Utility.getFromSharedPref(context, "IS_MEMBER").equals("2")) {
                    leaveGrpButton.setText(R.string.group_btn_pandding_now);
                    leaveGrpButton.setClickable(false);
                    leaveGrpButton.setBackgroundResource(0);
                    leaveGrpButton.setTextColor(getResources().getColor(R.color.light_gray));
                }
            }
        });
        setScrollListeners();
    }

    /**
     * Each run replaces both lists and the layout manager. The details request is enqueued before
     * the lists are created; Retrofit delivers the reply later on the main thread, by which time
     * memberlist and newGemberlist exist.
     */
    private void initView() {
        if (Utility.isConnectedToInternet(getActivity())) {
            // Page 1, so the first members reply replaces the list rather than appending to it.
            offset = 1;
            getGroupDetailsInfo("");
        }
        Utility.hideSoftKeyboard(context);
        memberlist = new ArrayList<>();
        newGemberlist = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_about.setLayoutManager(mLayoutManager);

        // Any editor action hides the keyboard. Only the search action filters and consumes the
        // event; other actions return false, so the default handling still runs.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                Utility.hideSoftKeyboard(context);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideSoftKeyboard(context);
                    if (TextUtils.isEmpty(edt_search.getText().toString())) {
                        filterByText("");
                    } else {
                        filterByText(edt_search.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both branches pass the box's text, so an empty box asks for every member.
     */
    @OnClick(R.id.iv_search)
    public void onSearchClick() {
        if (TextUtils.isEmpty(edt_search.getText().toString())) {
            filterByText("");
        } else {
            filterByText(edt_search.getText().toString());
        }
    }

    /**
     * Offline, this only shows a message and sends nothing. searchText is not part of the details
     * request; it is passed on to getGroupMembers when the group is large. With more than 10
     * moderators (say 11), the paged members request takes over; with 1 to 10 the moderators are
     * shown directly; with none, memberlist keeps what it held.
     */
    private void getGroupDetailsInfo(final String searchText) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(rl_fragment_about, "check internet conenection");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("group_id", group_id);
            Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).getGroupDetails(params);
            showProgressBar();
            call.enqueue(new Callback<GroupDetailsResponseModel>() {
                @Override
                public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                    hideProgressBar();
                    if (response.body() != null) {
                        GroupDetailsResponseModel mainData = response.body();
                        if (mainData.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            data = mainData.getData();
                            if (mainData.getData().getGroupModerators().size() > 0) {
                                if (mainData.getData().getGroupModerators().size() > 10) {
                                    getGroupMembers(searchText);
                                } else {
                                    newGemberlist.clear();
                                    memberlist.clear();
                                    memberlist.addAll(mainData.getData().getGroupModerators());
                                }
                            }
                            // Takes off onLoadMore's placeholder when scrolling triggered this
                            // request; otherwise isLoading is false and nothing changes.
                            removeLoader();
                            // In the large-group branch this still binds the current memberlist,
                            // which may be empty, until the members reply swaps in its own
                            // adapter.
                            setAboutView(memberlist);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                    // Only the progress bar is hidden on failure, as with a null or unsuccessful
                    // reply; the screen keeps its previous state.
                    hideProgressBar();
                }
            });
        }
    }

    /**
     * Fills the header from data and then binds the list passed in. The parameter shadows the
     * memberlist field, and getGroupDetailsInfo passes that same field.
     */
    private void setAboutView(ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {
        if (data != null) {
            // Stored as the string form of the int flag, such as "1".
            Utility.storeToSharedPref(context, "IS_ADMIN", String.valueOf(data.getIsAdmin()));
            tv_group_name.setText(data.getName());
            tv_group_type.setText(data.getGroupType() + " Group");
            tv_group_description.setText(data.getDescription());
            // Counts arrive as strings. "0" and "1" give the singular, as in "1 Member"; any other
            // value gives the plural, as in "5 Members " with a trailing space. The admin line is
            // singular whatever the count.
            if (!data.getMembersCount().equals("0") && !data.getMembersCount().equals("1")) {
                tv_members.setText(data.getMembersCount() + " Members ");
            } else {
                tv_members.setText(data.getMembersCount() + " Member");
            }

            tv_admins.setText(data.getGroupAdminCount() + " Admin");
            isCurrentUserCreator = data.getIsCurrentUserCreator();
            // Glide is skipped once the activity is finishing; with no image URL, the default
            // pattern is loaded instead.
            if (!context.isFinishing()) {
                if (!TextUtils.isEmpty(data.getGroupImageUrl())) {
                    Glide.with(getContext()).load(data.getGroupImageUrl()).asBitmap().centerCrop().placeholder(R.mipmap.default_pattern).into(new BitmapImageViewTarget(img_profile_icon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            img_profile_icon.setImageBitmap(resource);
                        }
                    });
                } else
                    Glide.with(context).load(R.mipmap.default_pattern).into(img_profile_icon);
            }
            // Only the creator who is also an admin may edit or delete the group
            if (data.getCreatorId() == Constants.USER_ID
                    && data.getIsAdmin() == 1) {
                // These controls are only ever made visible here, so they stay visible through
                // later refreshes.
                iv_edit.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete, 0, 0, 0);
            }
        }
        setGroupMembers(memberlist);
    }

    /**
     * Shows the no-record view for an empty list. isShown also requires the view to be attached
     * and every ancestor to be visible, so while the fragment's view is off screen the search bar
     * stays visible even for an empty list. A new adapter is built on each call.
     */
    private void setGroupMembers(ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {
        tv_no_record_found.setVisibility((memberlist.size() == 0) ? View.VISIBLE : View.GONE);
        search_view_parent.setVisibility(tv_no_record_found.isShown() ? View.GONE : View.VISIBLE);
        adapterAdapter = new GroupMembersAdapter(context, memberlist, this, "AboutFragment");
        rv_about.setAdapter(adapterAdapter);
    }

    /**
     * A new adapter over the paged members list is built for every page, passing the extra tag
     * string as it stands.
     */
    private void setGroupMembersSearch(ArrayList<GroupMembersResponse.Data> newGemberlist) {
        tv_no_record_found.setVisibility((newGemberlist.size() == 0) ? View.VISIBLE : View.GONE);
        // The search bar stays, so a search that matches no one can be cleared again.
        search_view_parent.setVisibility(View.VISIBLE);
        adapterAdapter = new GroupMembersAdapter(context, newGemberlist, this, "AboutFragment", "Search_Memner_List");
        rv_about.setAdapter(adapterAdapter);
    }

    /**
     * data is null until a details reply succeeds, and then the editor receives a null extra;
     * otherwise it receives the whole details payload, which must be storable in an Intent.
     */
    @OnClick(R.id.iv_edit)
    public void onClickEdit() {
        Intent intent = new Intent(context, CreateGroupActivity.class);
        intent.putExtra("EDIT_GROUP", data);
        startActivity(intent);
    }

    @OnClick(R.id.deleteButton)
    public void OnDeleteClick() {
        // deleteButton is made visible only in setAboutView after data is set, so data is non-null
        // here. The verb comes from the button's own label, lowercased.
        AlertDialogDelete("Are you sure you want to " + deleteButton.getText().toString().toLowerCase() + " " + data.getName() + " ?", group_id);
    }

    @OnClick(R.id.leaveGrpButton)
    public void OnLeaveGrpClick() {
        // The group's name comes from the details response: until it has arrived there is nothing
        // to confirm.
        if (data == null) {
            return;
        }
        // A creator of a group with more than one member gets a dialog with no call; "Yes" then
        // opens MemberListActivity with the members from the details response (the list on screen
        // may hold a search or a page) so another owner can be chosen.
        if (isCurrentUserCreator == 1 && data.getGroupModerators().size() > 1) {
            AlertDialog(leaveGrpButton.getText().toString() + " " + data.getName() + " ? Please change group owner & leave group!", null, new ArrayList<>(data.getGroupModerators()));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("group_id", group_id);
            // The call is only built here. deleteOrLeaveGroup enqueues it if the user confirms,
            // and Cancel drops it unsent. The confirmation verb is the button's current label, so
            // the message reads leave or join.
            Call call = new ApiManager().getService(context).leaveGroup(params);

            AlertDialog("Are you sure you want to " + leaveGrpButton.getText().toString().toLowerCase() + " " + data.getName() + " ?", call, null);

        }
    }

    /**
     * Offline, this does nothing, not even show a message, and the call is never sent. A
     * successful reply toasts the server message and opens AllGroupsActivity; any other reply only
     * hides the progress bar.
     */
    private void deleteOrLeaveGroup(Call<GroupDetailsResponseModel> call) {
        if (Utility.isConnectedToInternet(getActivity())) {
            showProgressBar();
            call.enqueue(new Callback<GroupDetailsResponseModel>() {
                @Override
                public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                    hideProgressBar();
                    if (response.body() != null) {
                        GroupDetailsResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, AllGroupsActivity.class);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                    hideProgressBar();
                }
            });
        }
    }

    /**
     * Shared confirmation dialog. On Yes, a non-null call is executed; otherwise the member list
     * is handed to MemberListActivity. The callers pass exactly one of the two.
     */
    private void AlertDialog(String message, final Call<GroupDetailsResponseModel> callDelOrLeaveGrp, final ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (callDelOrLeaveGrp != null) {
                    deleteOrLeaveGroup(callDelOrLeaveGrp);
                } else {
                    Intent intent = new Intent(context, MemberListActivity.class);
                    intent.putExtra("MEMBER_LIST", memberlist);
                    startActivity(intent);
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The group_id parameter shadows the field, which is why the request reads
     * AboutFragment.this.group_id. The call is built only after Yes, so Cancel sends nothing.
     */
    private void AlertDialogDelete(String message, String group_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", String.valueOf(Constants.USER_ID));
                params.put("group_id", AboutFragment.this.group_id);
                Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).deleteGroup(params);
                deleteOrLeaveGroup(call);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Card taps carry no action on this screen.
     */
    @Override
    public void onCardClick(InviteDataModelResponse.User data, int position) {

    }

    /**
     * Rows from the moderator list. An admin gets the menu with Remove Admin and anyone else the
     * one with Make Admin; both menus offer Remove Member.
     */
    @Override
    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator user) {
        if (user.getIsAdmin() == 1) {
            setAdminOrRemove(user.getUserId());
        } else {
            setAdminOrRemoveMember(user.getUserId());
        }
    }

    /**
     * The same choice for rows from the paged members list, whose model type differs.
     */
    @Override
    public void OnDotImgClick(GroupMembersResponse.Data user) {
        if (user.getIsAdmin() == 1) {
            setAdminOrRemove(user.getUserId());
        } else {
            setAdminOrRemoveMember(user.getUserId());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the view is attached and shown, so a hint that arrives before
        // the view exists does nothing, and onResume does the first load.
        super.setUserVisibleHint(isVisibleToUser);

        // Offline, initView only sets up the lists and the flag stays clear, so a later showing
        // online loads the details.
        if (this.isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            _hasLoadedOnce = Utility.isConnectedToInternet(getActivity());
            initView();
        }
    }

    /**
     * Starts a members search from page 1, so the reply replaces newGemberlist. Text that trims to
     * nothing, such as "  ", asks for all members; other text is sent untrimmed. The reply comes
     * later, so the notify below redraws the adapter that is current before the reply arrives.
     */
    public void filterByText(String text) {
        memberlist.clear();
        memberlist.addAll(memberlist);
        offset = 1;
        if (text.trim().length() > 0) {
            getGroupMembers(text);
            searchOpen = true;
        } else {
            getGroupMembers("");
            searchOpen = false;
        }
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does no connectivity check of its own. The page number comes from offset and the page size
     * from Constants.ITEMS_LIMIT_GROUP. For example, page 1 returns 10 members, so offset becomes
     * 2 and more may load; page 2 returns 4, so the list holds 14, offset becomes 3 and
     * isLoadedCompletely is set. An empty page leaves offset as it was.
     */
    private void getGroupMembers(String searchText) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("group_id", group_id);
        params.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        params.put("page", String.valueOf(offset));
        params.put("search", searchText);
        Call<GroupMembersResponse> call = new ApiManager().getService(context).getGroupMembers(params);
        showProgressBar();
        call.enqueue(new Callback<GroupMembersResponse>() {
            @Override
            public void onResponse(Call<GroupMembersResponse> call, Response<GroupMembersResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    GroupMembersResponse data = response.body();
                    if (data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // Page 1 replaces the list, so a search that matches no one shows the
                        // no-record view. offset advances only when a page has data.
                        if (offset == 1) {
                            newGemberlist.clear();
                        }
                        if (data.getData().size() > 0) {
                            memberlist.clear();
                            newGemberlist.addAll(data.getData());
                            offset++;
                        }
                        setGroupMembersSearch(newGemberlist);
                        removeLoader();
                        // A page of fewer than 10 is the last; a failure also stops
                        // scroll-triggered loads until onRefresh clears the flag.
                        isLoadedCompletely = data.getData().size() < 10;
                    } else {
                        Utility.displayErrorMessage(rv_about, data.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupMembersResponse> call, Throwable t) {
                hideProgressBar();
                // Showing the message is wrapped in a try, so an exception there does not stop
                // removeLoader and the flag below from running.
                try {
                    Utility.displayErrorMessage(rv_about, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeLoader();
                isLoadedCompletely = true;
            }
        });
        // Runs as soon as the request is enqueued, not when it answers.
        Utility.hideSoftKeyboard(context);
    }

    @Override
    public void onLoadMore() {
        isLoading = true;
        // The rows on screen are the members' pages, which have no loading row: this entry is
        // what removeLoader takes off when the details answer. offset already names the next
        // page, asked for with the search that filled the list.
        memberlist.add(null);
        getGroupDetailsInfo(edt_search.getText().toString());
    }

    private void setScrollListeners() {
        // The layout manager is read once, when the listener is added, and kept for every scroll
        // event.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_about.getLayoutManager();
        rv_about.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Loads only when no load is in flight, within visibleThreshold rows of the end,
                // after at least one page with data (offset above 1), and while the first row is
                // not fully visible. For example, with 20 rows and row 12 the last visible, 20 <=
                // 22, so the next page is requested.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && offset != 1 && !(linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)) {
                    if (!isLoadedCompletely) {
                        // Set before onLoadMore so that further scroll events do not start a
                        // second load.
                        isLoading = true;
                        onLoadMore();
                    }
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Offline, the paging state is left untouched. Online, paging is reset and the details are
        // reloaded with an empty search; text left in the search box is not cleared, and this
        // reload ignores it.
        if (Utility.isConnectedToInternet(getActivity())) {
            memberlist.clear();
            offset = 1;
            totalItemCount = 0;
            isLoading = false;
            isLoadedCompletely=false;
            visibleThreshold = 10;
            getGroupDetailsInfo("");
        } else {
            Utility.displayErrorMessage(rv_about, getString(R.string.error_internet_connection));
        }
    }

    /**
     * Acts only while isLoading is set, which onLoadMore pairs with the null placeholder it
     * appends. memberlist must then be non-empty, because its last entry is removed and an empty
     * list would make remove(-1) throw.
     */
    private void removeLoader() {
        if (isLoading) {
            memberlist.remove(memberlist.size() - 1);
            adapterAdapter.notifyItemRemoved(memberlist.size());
            adapterAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Menu for a member who is not an admin. The choice is matched by its label, and the group id
     * comes from the GROUP_ID preference rather than the field. android.app.AlertDialog is written
     * out in full because the androidx AlertDialog is the one imported.
     */
    void setAdminOrRemoveMember(final int userId) {
        final CharSequence[] items = {"Make Admin", "Remove Member", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Make Admin")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", String.valueOf(Constants.USER_ID));
                    params.put("group_id", Utility.getFromSharedPref(context, "GROUP_ID"));
                    params.put("member_id", String.valueOf(userId));
                    Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).assignAsAdmin(params);
                    assignOrRemoveGroupMemberAsAdmin(call);
                } else if (items[which].equals("Remove Member")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", String.valueOf(Constants.USER_ID));
                    params.put("group_id", Utility.getFromSharedPref(context, "GROUP_ID"));
                    params.put("member_id", String.valueOf(userId));
                    Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).removeMember(params);
                    assignOrRemoveGroupMemberAsAdmin(call);
                } else if (items[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Menu for an admin, with the same label matching and group id source as
     * setAdminOrRemoveMember and Remove Admin in place of Make Admin.
     */
    void setAdminOrRemove(final int userId) {
        final CharSequence[] items = {"Remove Admin", "Remove Member", "Cancel"};

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Remove Admin")) {

                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", String.valueOf(Constants.USER_ID));
                    params.put("group_id", Utility.getFromSharedPref(context, "GROUP_ID"));
                    params.put("member_id", String.valueOf(userId));

                    Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).removeAsAdmin(params);
                    assignOrRemoveGroupMemberAsAdmin(call);

                } else if (items[which].equals("Remove Member")) {

                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", String.valueOf(Constants.USER_ID));
                    params.put("group_id", Utility.getFromSharedPref(context, "GROUP_ID"));
                    params.put("member_id", String.valueOf(userId));

                    Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).removeMember(params);
                    assignOrRemoveGroupMemberAsAdmin(call);
                } else if (items[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Any non-null reply counts, whatever its status: the server message is toasted before and
     * after onRefresh reloads the screen. A null body or a failure leaves the list as it was.
     */
    private void assignOrRemoveGroupMemberAsAdmin(Call<GroupDetailsResponseModel> call) {
        showProgressBar();
        call.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                hideProgressBar();
                if (response.body() != null) {
                    GroupDetailsResponseModel model = response.body();
                    Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    onRefresh();
                    Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                // The error display is wrapped in a try so that hideProgressBar still runs if it
                // throws.
                try {
                    Utility.displayErrorMessage(rv_about, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressBar();
            }
        });
    }

    /**
     * Empties the box and reloads all members from page 1.
     */
    @OnClick(R.id.iv_clear)
    public void clearText() {
        edt_search.setText("");
        filterByText("");
    }

    /**
     * Only makes the box focusable; it does not request focus or open the keyboard.
     */
    @OnClick(R.id.ll_search)
    public void setFocus() {
        edt_search.setFocusable(true);
        edt_search.setFocusableInTouchMode(true);
    }

    /**
     * Shown for every request; hideProgressBar reverses it.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {

        // Does nothing unless the bar is on screen, so a second call in a row has no effect.
        if (progressBar != null && progressBar.isShown()) {

            // Each hide reapplies the pending look for IS_MEMBER "2", as onViewCreated does, so
            // that look holds after any request.
            if (Utility.getFromSharedPref(context, "IS_MEMBER").equals("2")) {
                leaveGrpButton.setText(R.string.group_btn_pandding_now);
                leaveGrpButton.setClickable(false);
                leaveGrpButton.setBackgroundResource(0);
                leaveGrpButton.setTextColor(getResources().getColor(R.color.light_gray));

            }

            // Exceptions from stopping the animation are swallowed, and the bar then stays as it
            // was.
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);

            } catch (Exception e) {

            }
        }
    }
}
