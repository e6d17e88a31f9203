/*
 * Shows one group's details and members, and lets the user join or leave the group, delete or edit
 * it, and change members' admin roles. The group id is read from the arguments and then from
 * shared preferences. Once the fragment is visible, initView calls getGroupDetailsInfo, which
 * either shows the moderators from the details response or, when there are more than ten, pages
 * through getGroupMembers. Search, pull-to-refresh and scroll-to-load all reset or advance the
 * shared offset page counter and reuse those two requests; isLoading and isLoadedCompletely gate
 * the paging. Leave, delete and admin changes go through confirmation dialogs that enqueue a
 * Retrofit call: a successful leave or delete opens AllGroupsActivity, and a successful admin
 * change reloads through onRefresh.
 */
package com.synodex.localchapters.fragment;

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
import com.synodex.groups.adapter.GroupMembersAdapter;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.localchapters.AllGroupsActivity;
import com.synodex.localchapters.CreateGroupActivity;
import com.synodex.localchapters.MemberListActivity;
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
 * Receives the row menu taps from GroupMembersAdapter for both row models: the moderators from the
 * details response and the paged member rows. It is also its own load-more and refresh listener.
 */
public class AboutFragment extends Fragment implements GroupMembersAdapter.OnCardSelectionListener, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_group_name)
    TextView tv_group_name;

    @BindView(R.id.tv_group_description)
    TextView tv_group_description;

    @BindView(R.id.tv_group_type)
    TextView tv_group_type;

    @BindView(R.id.tv_members)
    TextView tv_members;

    @BindView(R.id.tv_admins)
    TextView tv_admins;

    @BindView(R.id.rv_about)
    RecyclerView rv_about;

    @BindView(R.id.leaveGrpButton)
    TextView leaveGrpButton;

    @BindView(R.id.img_profile_icon)
    ImageView img_profile_icon;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    @BindView(R.id.deleteButton)
    TextView deleteButton;

    @BindView(R.id.edt_search)
    EditText edt_search;


    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    @BindView(R.id.rl_fragment_about)
    RelativeLayout rl_fragment_about;

    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;

    /**
     * Set in onCreateView and used by every dialog, request and callback, so no request may start
     * before the view is created.
     */
    Activity context;
    private GroupDetailsResponseModel.Data data;
    private GroupMembersAdapter adapterAdapter;
    /**
     * Copied from the details response in setAboutView; 1 marks the current user as the creator,
     * which OnLeaveGrpClick uses to block a direct leave.
     */
    private int isCurrentUserCreator;
    /**
     * Set by the scroll listener and onLoadMore while a further page is requested; cleared by
     * removeLoader through setLoaded, or by onRefresh.
     */
    public boolean isLoading = false;
    private boolean _hasLoadedOnce = false;
    private boolean searchOpen = false;
    private String group_id;
    /**
     * Holds the moderators from the details response when there are ten or fewer; removeLoader
     * also trims its last entry.
     */
    private ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist;
    /**
     * Accumulates the member pages from getGroupMembers; page 1 replaces it and each later
     * non-empty page is appended.
     */
    private ArrayList<GroupMembersResponse.Data> newGemberlist;
    private int totalItemCount, lastVisibleItem;
    /**
     * How many rows from the end of the list the scroll listener starts the next page request.
     */
    private int visibleThreshold = 10;
    /**
     * The 1-based page number the next getGroupMembers call asks for; it is advanced only when a
     * page comes back with rows.
     */
    private int offset = 1;
    /**
     * Set once a page returns fewer than 10 rows, or a members request fails, so scrolling asks
     * for no more pages.
     */
    private boolean isLoadedCompletely = false;

    /**
     * Only param1 is stored, under GROUP_ID; param2 is not read.
     */
    public static AboutFragment newInstance(String param1, String param2) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This value is overwritten in onViewCreated by the one saved in shared preferences
            // under the same key, so the preference wins whenever both exist.
            group_id = getArguments().getString("GROUP_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, rootView);
        // Every callback below uses this reference; it is taken here because onCreateView runs
        // before any request is made.
        context = getActivity();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The _hasLoadedOnce flag makes initView run until it has loaded online once, from
        // whichever of onResume or setUserVisibleHint sees the fragment visible.
        if (isVisible() && !_hasLoadedOnce) {
            // The flag is set only when online, yet initView still runs offline, so the lists and
            // layout manager exist either way.
            _hasLoadedOnce = Utility.isConnectedToInternet(getActivity());
            initView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the id from the arguments with the one in shared preferences; every later
        // request in this fragment that uses the group_id field sends this value.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");

        // onViewCreated runs on the main thread, so runOnUiThread runs this block at once.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Administrators never see the join/leave button. For anyone else, an IS_MEMBER
                // value of "0" gives the join label and primary background, and any other value
                // gives the leave label and dark grey background.
                if (Constants.USER_TYPE.equalsIgnoreCase("administrator")) {
                    leaveGrpButton.setVisibility(View.GONE);
                } else {
                    leaveGrpButton.setText(Utility.getFromSharedPref(context, "IS_MEMBER").equals("0") ?
                            R.string.group_btn_join_now : R.string.group_btn_leave_grp);

                    leaveGrpButton.setBackgroundResource(Utility.getFromSharedPref(context, "IS_MEMBER").equals("0") ?
                            R.drawable.round_corner_colorprimary : R.drawable.round_corner_darkgrey);
                }

            }
        });
        setScrollListeners();
    }

    /**
     * Sets up the member list view and starts the first details request. The request is enqueued
     * before the lists are created; Retrofit delivers Android callbacks on the main thread after
     * this method returns, so the lists exist by the time the response uses them.
     */
    private void initView() {
        if (Utility.isConnectedToInternet(getActivity())) {
            offset = 1;
            getGroupDetailsInfo("");
        }
        Utility.hideSoftKeyboard(context);
        memberlist = new ArrayList<>();
        newGemberlist = new ArrayList<>();
        
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_about.setLayoutManager(mLayoutManager);
        // Only the search action is handled, and it returns true to consume it; any other action
        // returns false so the default handling continues.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Utility.hideSoftKeyboard(context);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideSoftKeyboard(context);
                    // Both branches go through filterByText, which treats whitespace-only text as
                    // an empty search.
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

    @OnClick(R.id.btnSearch)
    public void onSearchClick() {
        if (TextUtils.isEmpty(edt_search.getText().toString())) {
            filterByText("");
        } else {
            filterByText(edt_search.getText().toString());
        }
    }

    /**
     * Fetches the group details; searchText is used only if the request moves on to
     * getGroupMembers. With more than ten moderators it asks for a members page, with one to ten
     * it copies them into memberlist, and with none it leaves memberlist as it is. For example, 25
     * moderators trigger getGroupMembers(searchText), and setAboutView still runs with memberlist
     * until the page arrives and setGroupMembersSearch replaces the adapter.
     */
    private void getGroupDetailsInfo(String searchText) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(rl_fragment_about, "check internet conenection");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("group_id", group_id);
            Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).getGroupDetails(params);
            // The progress bar is hidden in both callbacks; a response with a non-success status
            // changes nothing else on screen.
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
                            // removeLoader runs first so the placeholder entry that onLoadMore
                            // added is gone before the list is handed to a new adapter.
                            removeLoader();
                            setAboutView(memberlist);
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
     * Fills the header from the details response, stores IS_ADMIN in shared preferences, and loads
     * the group image. The edit and delete controls appear only for the creator who is also an
     * admin. It then rebuilds the list through setGroupMembers; with data still null, only that
     * last step runs.
     */
    private void setAboutView(ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {

        if (data != null) {

            Utility.storeToSharedPref(context, "IS_ADMIN", String.valueOf(data.getIsAdmin()));

            tv_group_name.setText(data.getName());
            tv_group_description.setText(data.getDescription());
            tv_members.setText(data.getMembersCount() + " Members ");
            tv_admins.setText(data.getGroupAdminCount() + " Admin");
            isCurrentUserCreator = data.getIsCurrentUserCreator();

            // The image load is skipped while the host activity is finishing.
            if (!(context).isFinishing()) {
                if (!TextUtils.isEmpty(data.getGroupImageUrl())) {
                    // The image is loaded as a bitmap and cropped to fill the view, with the
                    // default pattern shown while it loads. An empty URL loads that pattern
                    // directly.
                    Glide.with(this)
                            .load(data.getGroupImageUrl())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.mipmap.default_pattern)
                            .into(new BitmapImageViewTarget(img_profile_icon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    img_profile_icon.setImageBitmap(resource);
                                }
                            });
                } else {
                    Glide.with(context)
                            .load(R.mipmap.default_pattern)
                            .into(img_profile_icon);
                }
            }


            // Both conditions must hold: the creator id matches the current user and the details
            // mark the user as an admin. Nothing here sets these views back to GONE.
            if (data.getCreatorId() == Constants.USER_ID && data.getIsAdmin() == 1) {
                iv_edit.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delete, 0, 0, 0);
            }
        }
        setGroupMembers(memberlist);


    }

    /**
     * Shows the no-record view for an empty list and hides the search bar while that view is
     * actually on screen. isShown also requires every ancestor to be visible, so an empty list on
     * a visible screen hides the search bar.
     */
    private void setGroupMembers(ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {
        tv_no_record_found.setVisibility(memberlist.size() == 0 ? View.VISIBLE : View.GONE);
        search_view_parent.setVisibility(!tv_no_record_found.isShown() ? View.VISIBLE : View.GONE);

        // A new adapter is built on every call; this constructor takes moderator rows, while
        // setGroupMembersSearch passes member rows with an extra list tag.
        adapterAdapter = new GroupMembersAdapter(context, memberlist, this, "AboutFragment");
        rv_about.setAdapter(adapterAdapter);
    }

    private void setGroupMembersSearch(ArrayList<GroupMembersResponse.Data> newGemberlist) {
        tv_no_record_found.setVisibility(newGemberlist.size() == 0 ? View.VISIBLE : View.GONE);
        // The search bar stays, so a search that matches no one can be cleared again.
        search_view_parent.setVisibility(View.VISIBLE);

        adapterAdapter = new GroupMembersAdapter(context, newGemberlist, this, "AboutFragment", "Search_Memner_List");
        rv_about.setAdapter(adapterAdapter);
    }


    @OnClick(R.id.iv_edit)
    public void onClickEdit() {
        Intent editIntent = new Intent(context, CreateGroupActivity.class);
        // The whole details object is passed to the edit screen; it is null until a details
        // response has succeeded.
        editIntent.putExtra("EDIT_GROUP", data);
        startActivity(editIntent);
    }

    @OnClick(R.id.deleteButton)
    public void OnDeleteClick() {
        // The button is made visible only in setAboutView after data is set, so the name is
        // available. The verb in the question is the button's own label in lower case.
        AlertDialogDelete("Are you sure you want to " + deleteButton.getText().toString().toLowerCase()
                + " " + data.getName() + " ?", group_id);
    }

    @OnClick(R.id.leaveGrpButton)
    public void OnLeaveGrpClick() {
        // The group's name and the creator flag come from the details response: until it has
        // arrived there is nothing to confirm.
        if (data == null) {
            return;
        }
        // A creator cannot leave directly while the group has more than one member. The dialog
        // then gets a null call, and Yes opens MemberListActivity instead. The members come from
        // the details response, since the list on screen may hold a search or a page.
        if (isCurrentUserCreator == 1 && data.getGroupModerators().size() > 1) {
            AlertDialog(leaveGrpButton.getText().toString() + " " + data.getName() + " ? Please change group owner & leave group!",
                    null, new ArrayList<>(data.getGroupModerators()));
        } else {
            // The leave request is built here but sent only if Yes is tapped. The same leaveGroup
            // call is used whether the button reads join or leave.
            Map<String, String> params = new HashMap<>();
            params.put("user_id", String.valueOf(Constants.USER_ID));
            params.put("group_id", group_id);
            Call call = new ApiManager().getService(context).leaveGroup(params);
            AlertDialog("Are you sure you want to " + leaveGrpButton.getText().toString().toLowerCase() + " " + data.getName() + " ?",
                    call, null);
        }
    }

    /**
     * Sends a leave or delete call built by a dialog. Offline, only a message is shown and the
     * call is never sent. On success it shows the server message, opens AllGroupsActivity and
     * finishes the host activity, so the group screen is not left in the back stack. A non-success
     * status only shows the server message.
     */
    private void deleteOrLeaveGroup(Call<GroupDetailsResponseModel> call) {
        if (!Utility.isConnectedToInternet(getActivity())) {
            Utility.displayErrorMessage(rv_about, "Please,check internet connection");
        } else {
            showProgressBar();
            call.enqueue(new Callback<GroupDetailsResponseModel>() {
                @Override
                public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                    hideProgressBar();
                    if (response.body() != null) {
                        GroupDetailsResponseModel model = response.body();
                        if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                            Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent leaveGrpIntent = new Intent(context, AllGroupsActivity.class);
                            startActivity(leaveGrpIntent);
                            context.finish();

                        } else {
                            Utility.displayErrorMessage(rv_about, model.getStatus().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {

                    // The progress bar is hidden after the message whether or not showing that
                    // message throws.
                    try {
                        Utility.displayErrorMessage(rv_about, t.getLocalizedMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hideProgressBar();

                }
            });
        }
    }


    /**
     * Exactly one of the two arguments is used: a non-null call is sent through
     * deleteOrLeaveGroup, and a null call makes Yes open MemberListActivity with the given
     * members. Cancel only dismisses, so the call is never enqueued.
     */
    private void AlertDialog(String msg, Call<GroupDetailsResponseModel> callDelOrLeaveGrp, ArrayList<GroupDetailsResponseModel.GroupModerator> memberlist) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(msg);

        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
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

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    private void AlertDialogDelete(String msg, String group_id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(msg);

        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The delete request is created only when Yes is tapped, so Cancel sends nothing. It uses
        // the fragment's group_id field.
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", String.valueOf(Constants.USER_ID));
                params.put("group_id", AboutFragment.this.group_id);
                Call<GroupDetailsResponseModel> call = new ApiManager().getService(context).deleteGroup(params);
                deleteOrLeaveGroup(call);
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Rows marked as admin (getIsAdmin == 1) get the menu with Remove Admin; every other row gets
     * the one with Make Admin.
     */
    @Override
    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator data) {
        if (data.getIsAdmin() == 1) {
            setAdminOrRemove(data.getUserId());
        } else
            setAdminOrRemoveMember(data.getUserId());


    }

    /**
     * Routes the member rows the same way as the moderator overload above.
     */
    @Override
    public void OnDotImgClick(GroupMembersResponse.Data data) {
        if (data.getIsAdmin() == 1) {
            setAdminOrRemove(data.getUserId());

        } else
            setAdminOrRemoveMember(data.getUserId());

    }

    /**
     * Card clicks are part of the listener interface and do nothing on this screen.
     */
    @Override
    public void onCardClick(InviteDataModelResponse.User data, int position) {

    }


    /**
     * isVisible() is false until the view is attached, so a hint that arrives earlier is ignored
     * and onResume does the first load.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Offline, initView only sets up the lists and the flag stays clear, so either hook loads
        // the details once the fragment is visible online.
        if (isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            _hasLoadedOnce = Utility.isConnectedToInternet(getActivity());
            initView();

        }
    }


    /*
     * Invoke Api to Filter by Given Input
     */


    public void filterByText(String string) {
        memberlist.clear();
        memberlist.addAll(memberlist);

        // Whitespace-only text counts as no search. A search and its clearing both load page 1.
        offset = 1;
        if (string.trim().length() > 0) {
            getGroupMembers(string);
            searchOpen = true;
        } else {
            getGroupMembers("");
            searchOpen = false;
        }
        // The current adapter is refreshed at once; when the members response arrives,
        // setGroupMembersSearch replaces it with a new one.
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one page of members, with per_page set from Constants, page set to offset and the
     * search text. Worked through: at offset 1 a page of 10 rows fills the list, moves offset to 2
     * and leaves isLoadedCompletely false; a next page of 3 rows brings the list to 13, moves
     * offset to 3 and sets isLoadedCompletely.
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
                        // no-record view; a later empty page leaves the list and offset as they are.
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
                        // A page of fewer than 10 is the last, so the scroll listener stops
                        // requesting more until onRefresh clears the flag.
                        isLoadedCompletely = data.getData().size() < 10;

                    } else {
                        Utility.displayErrorMessage(rv_about, data.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupMembersResponse> call, Throwable t) {
                hideProgressBar();
                try {
                    Utility.displayErrorMessage(rv_about, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeLoader();
                // A failed request marks the list as complete, so scrolling asks for no more pages
                // until onRefresh clears the flag.
                isLoadedCompletely = true;
            }
        });
        // The keyboard is hidden right after the request is enqueued, without waiting for the
        // response.
        Utility.hideSoftKeyboard(context);
    }

    @Override
    public void onLoadMore() {

        // isLoading makes the next removeLoader drop the last entry of memberlist. The rows on
        // screen are the members' pages, which have no loading row, so that entry is added here
        // only for removeLoader. offset already names the next page, asked for with the search
        // that filled the list.
        isLoading = true;
        memberlist.add(null);
        // getGroupDetailsInfo asks for the next members page only when the details still report
        // more than ten moderators; otherwise it refreshes the moderators from the details
        // response.
        getGroupDetailsInfo(edt_search.getText().toString());

    }




    /**
     * Starts the next page request only when all of these hold: no request is in flight, the last
     * visible row is within visibleThreshold of the end, at least one page has loaded (offset is
     * not 1), the user has scrolled off the first row, and the list is not complete. For example,
     * with 20 rows and row 12 the last visible one, 20 <= 12 + 10, so a load starts.
     */
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_about.getLayoutManager();
        rv_about.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && offset != 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely) {
                    // isLoading is set before the request so the scroll events that follow don't
                    // start a second one while this one is in flight.
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    /**
     * Resets all paging state and reloads the details from page 1 without a search. Offline, it
     * only shows an error and keeps the current state. It is also called after every successful
     * admin change.
     */
    @Override
    public void onRefresh() {
        if (Utility.isConnectedToInternet(getActivity())) {
            memberlist.clear();
            offset = 1;
            totalItemCount = 0;
            isLoading = false;
            isLoadedCompletely = false;
            visibleThreshold = 10;
            getGroupDetailsInfo("");

        } else {
            Utility.displayErrorMessage(rv_about, getString(R.string.error_internet_connection));
        }
    }

    /**
     * When a load was in flight, it drops the last entry of memberlist, notifies the adapter and
     * clears isLoading. It expects memberlist to hold at least one entry and an adapter to be set.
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
     * Shows a Make Admin / Remove Member / Cancel menu for a member who is not an admin. The group
     * id is read from shared preferences rather than from the field. The choice is matched by its
     * label text, so the labels and the branches must change together. Both actions are sent
     * through assignOrRemoveGroupMemberAsAdmin.
     */
    void setAdminOrRemoveMember(int userId) {
        final CharSequence[] items = {"Make Admin", "Remove Member", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Make Admin")) {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", String.valueOf(Constants.USER_ID));
                    params.put("group_id", Utility.getFromSharedPref(context,"GROUP_ID"));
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
     * Same as setAdminOrRemoveMember, but for an admin, so the first choice calls removeAsAdmin
     * instead of assignAsAdmin.
     */
    void setAdminOrRemove(int userId) {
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
     * Sends an admin or removal call. On success it shows the server message and reloads the
     * screen from page 1 through onRefresh; a non-success status only shows the server message. A
     * failed call shows the error text and then hides the progress bar.
     */
    private void assignOrRemoveGroupMemberAsAdmin(Call<GroupDetailsResponseModel> call) {
        showProgressBar();
        call.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                hideProgressBar();
                if (response.body() != null) {
                    GroupDetailsResponseModel model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onRefresh();

                    } else {
                        Utility.displayErrorMessage(rv_about, model.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                try {
                    Utility.displayErrorMessage(rv_about, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hideProgressBar();
            }
        });
    }

    @OnClick(R.id.btnClose)
    public void clearText() {
        // Empties the field and then loads the first unfiltered page, ending any search.
        edt_search.setText("");
        filterByText("");
    }

    @OnClick(R.id.rl_fragment_about)
    public void setFocus() {
        // Tapping the screen's root layout makes the search field focusable again, including by
        // touch.
        edt_search.setFocusable(true);
        edt_search.setFocusableInTouchMode(true);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // Every request calls this before it is enqueued; its callbacks hide the bar again through
        // hideProgressBar.
        progressBar.progressiveStart();
    }

    public void hideProgressBar() {
        // Does nothing when the bar is already hidden or the view is gone, and swallows any
        // exception from stopping the animation.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }
}
