/*
 * Shows a paged, searchable list of users who can be invited to a group, lets the user pick
 * several of them into a bottom-sheet tray, and sends the picked ids as one invite request. The
 * group id and name come from fragment arguments in onCreate, and initView then overwrites them
 * from shared preferences. getInviteList is the one loader for first pages, later pages, searches,
 * clears and refreshes. The offset field decides whether an answer replaces or extends list, while
 * isLoading and isLoadedCompletely, shared with the scroll listener and removeLoader, stop a page
 * being asked for twice or after the end. A separate call fetches pending join requests for the
 * header card that opens PendingRequestsActivity.
 */
package com.synodex.groups.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synodex.R;
import com.synodex.allupdates.interfaces.OnLoadMoreListener;
import com.synodex.chat.model.BottomSheetIcon;
import com.synodex.groups.PendingRequestsActivity;
import com.synodex.groups.adapter.GroupMembersAdapter;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.GroupMembersResponse;
import com.synodex.groups.model.InviteDataModelResponse;
import com.synodex.groups.mvp.callback.RecyclerItemClickListener;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.BottomSheetHorizontalScrollAdapter;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides being the adapter's card listener, it is the paging listener. Its own onRefresh is
 * called after a sent invite, while the pull gesture gets the separate listener built in
 * setRefreshListner.
 */
public class InviteFragment extends Fragment implements GroupMembersAdapter.OnCardSelectionListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_invites)
    RecyclerView rv_invites;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.rv_bottomsheet)
    RecyclerView rv_bottomsheet;

    @BindView(R.id.img_chat_profile)
    ImageView img_chat_profile;

    @BindView(R.id.tv_chat_name)
    TextView tv_chat_name;

    @BindView(R.id.tv_chat_last_msg)
    TextView tv_chat_last_msg;

    @BindView(R.id.chatCardlL)
    LinearLayout chatCardlL;

    @BindView(R.id.tv_count)
    TextView tv_count;


    @BindView(R.id.rl_selected)
    RelativeLayout rl_selected;


    @BindView(R.id.fab_send_invite)
    FloatingActionButton fab_send_invite;

    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.bottom_sheet)
    NestedScrollView bottom_sheet;


    /**
     * Peek height 0 keeps the tray out of sight, and -1 is the library's automatic peek height,
     * used once something is selected.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetHorizontalScrollAdapter bottomSheetAdapter;
    ProgressDialog mProgressDialog;
    private GroupMembersAdapter adapterAdapter;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    /**
     * Tray icons, one per selected user, appended in the same order as multiselect_list so that
     * multi_select can drop both at the same index.
     */
    private ArrayList<BottomSheetIcon> listB;

    /**
     * Set from a load-more until removeLoader or setLoaded clears it after the page answers; while
     * set, the scroll listener asks for nothing more.
     */
    public boolean isLoading = false;
    private int lastVisibleItem;
    private int totalItemCount;
    boolean isMultiSelect = false;
    /**
     * Selected users. The list adapter gets this list at construction and through refreshAdapter,
     * and its ids become the users field in sendInvite.
     */
    private ArrayList<InviteDataModelResponse.User> multiselect_list = new ArrayList<>();
    private boolean searchOpen = false;
    private boolean refreshing = false;
    /**
     * One-based page number sent as "page"; the value 1 makes the answer replace list instead of
     * extending it.
     */
    private int offset;
    /**
     * Count reported with the first page. The scroll listener stops paging once list holds more
     * rows than this.
     */
    private int totalCount;
    /**
     * Used twice by the scroll listener: as the number of rows from the end that triggers the next
     * page, and as the smallest list size that may page at all.
     */
    private int visibleThreshold = 10;
    /**
     * Set once a page comes back empty, fails or errors, and also by groupRequestsToJoin. It
     * blocks scroll paging until a first-page answer clears it.
     */
    private boolean isLoadedCompletely = false;
    private boolean _hasLoadedOnce = false;
    Activity context;
    /**
     * Rows shown by the adapter. While a later page is loading, the last entry may be the null
     * loading row.
     */
    private ArrayList<InviteDataModelResponse.User> list;
    private ArrayList<InviteDataModelResponse.User> listInviteRequests;
    private boolean removed = false;
    private ArrayList<String> users;
    private GroupDetailsResponseModel.Data data;
    private String group_id;
    private String group_name;

    /**
     * Only the first two parameters are stored; param3 is not used.
     */
    public static InviteFragment newInstance(String group_id, String group_name, String param3) {
        InviteFragment fragment = new InviteFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", group_id);
        args.putString("GROUP_NAME", group_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null here until initView reads them from shared
        // preferences.
        if (getArguments() != null) {
            group_id = getArguments().getString("GROUP_ID");
            group_name = getArguments().getString("GROUP_NAME");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        ButterKnife.bind(this, view);
        // context is set here, before onViewCreated runs initView, which needs it for the layout
        // managers and preferences.
        context = getActivity();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field holds one editor listener, so setting it on every resume replaces the old one.
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterByText(edt_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // After initView, so the listener reads the layout manager that initView gives the list.
        setScrollListeners();
        setRefreshListner();
    }

    private void initView() {
        // These preference values replace whatever the arguments supplied in onCreate.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");
        group_name = Utility.getFromSharedPref(context, "GROUP_NAME");
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        mBottomSheetBehavior.setPeekHeight(0);
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_invites.setLayoutManager(layoutManager);
        listB = new ArrayList<>();
        rv_bottomsheet.setHasFixedSize(true);
        LinearLayoutManager hLayoutManager = new LinearLayoutManager(context);
        hLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_bottomsheet.setLayoutManager(hLayoutManager);
        listInviteRequests = new ArrayList<>();
        // Join requests are fetched here only if the fragment already reports itself visible.
        // Otherwise the card stays hidden by the last line of this method.
        if (isVisible()) {
            groupRequestsToJoin();
        }
        // A tap toggles the row's user in the selection; long press does nothing.
        rv_invites.addOnItemTouchListener(new RecyclerItemClickListener(context, rv_invites, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isMultiSelect) {
                    // The new list reaches the adapter through the refreshAdapter call at the end
                    // of multi_select.
                    multiselect_list = new ArrayList<>();
                    isMultiSelect = true;
                }
                multi_select(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        chatCardlL.setVisibility(View.GONE);
    }

    /**
     * Unlike filterByText, this search has no length limit, so any non-empty text is sent as
     * typed, from page 1.
     */
    @OnClick(R.id.iv_search)
    public void onSearchClick() {
        Utility.hideSoftKeyboard(context);
        showProgressBar();
        offset = 1;
        if (TextUtils.isEmpty(edt_search.getText().toString())) {
            getInviteList("");
        } else {
            getInviteList(edt_search.getText().toString());
        }

    }

    /**
     * Toggles the tapped row's user. For example, if listB holds users 7 and 9, tapping the row of
     * user 9 removes index 1 from both listB and multiselect_list. Tapping user 4 appends to both
     * lists. After that the tray adapter, counter and list adapter are rebuilt.
     */
    private void multi_select(int position) {
        if (multiselect_list.size() > 0) {
            removed = false;
            // Any exception in the matching loop is swallowed, leaving removed as it stood when
            // the exception was thrown.
            try {
                for (int i = 0; i < listB.size(); i++) {
                    if (list.get(position).getUserId() == listB.get(i).getUserID()) {
                        listB.remove(i);
                        multiselect_list.remove(i);
                        removed = true;
                    }
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
        // No match was found, so the user is added to the selection with a tray icon built from
        // the row's name, picture and id.
        if (!removed) {
            multiselect_list.add(list.get(position));
            BottomSheetIcon bottomSheetIcon = new BottomSheetIcon(R.mipmap.profile, list.get(position).getName(), list.get(position).getProfilePic(), list.get(position).getUserId());
            listB.add(bottomSheetIcon);
        }

        // The tray adapter is rebuilt on every tap from the current listB. Its callback receives
        // the tapped icon's position as an Integer.
        bottomSheetAdapter = new BottomSheetHorizontalScrollAdapter(context, listB, new OnDialogResultListener() {
            @Override
            public void onItemClicked(Object item) {
                try {
                    for (int i = 0; i < multiselect_list.size(); i++) {
                        // When the selection is at least as long as the tray, only the first
                        // matching user is dropped. Otherwise every matching user is dropped.
                        if (multiselect_list.size() >= listB.size()) {
                            if (multiselect_list.get(i).getUserId() == listB.get((Integer) item).getUserID()) {
                                multiselect_list.remove(i);
                                break;
                            }
                        } else {
                            if (listB.get((Integer) item).getUserID() == multiselect_list.get(i).getUserId()) {
                                multiselect_list.remove(i);
                            }
                        }
                    }
                    removed = true;
                    refreshAdapter(multiselect_list);
                    listB.remove(item);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                // The tray and counter show only while something is still selected. An empty
                // selection hides the tray and resets the removed flag.
                if (multiselect_list.size() > 0) {
                    bottom_sheet.setVisibility(View.VISIBLE);
                    mBottomSheetBehavior.setPeekHeight(-1);
                    tv_count.setText("" + multiselect_list.size());
                } else {
                    removed = false;
                    multiselect_list.clear();
                    bottom_sheet.setVisibility(View.GONE);
                    tv_count.setText("0");
                }
            }
        });

        // The tray adapter's item count is listB's size, and it is the number shown in the
        // counter.
        if (bottomSheetAdapter.getItemCount() > 0) {
            bottom_sheet.setVisibility(View.VISIBLE);
            mBottomSheetBehavior.setPeekHeight(-1);
            tv_count.setText("" + bottomSheetAdapter.getItemCount());
        } else {
            removed = false;
            multiselect_list.clear();
            bottom_sheet.setVisibility(View.GONE);
            tv_count.setText("0");
        }
        // The list adapter gets the new selection before the new tray adapter is attached.
        refreshAdapter(multiselect_list);
        rv_bottomsheet.setAdapter(bottomSheetAdapter);
    }


    /**
     * Writes straight into the adapter's fields and redraws every row. adapterAdapter must already
     * exist, and setInviteView creates it on the first page.
     */
    public void refreshAdapter(ArrayList<InviteDataModelResponse.User> selected_usersList) {
        adapterAdapter.selected_usersList = selected_usersList;
        adapterAdapter.listValuesInvite = list;
        adapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCardClick(InviteDataModelResponse.User item, int position) {

    }

    /**
     * Builds the request from the user id, the per-page constant, the offset as page, the group id
     * and the search text; an empty str sends no filter. Retrofit runs the callbacks on the main
     * thread.
     */
    private void getInviteList(String str) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        map.put("page", String.valueOf(offset));
        map.put("group_id", group_id);
        map.put("search", str);
        Call<InviteDataModelResponse> call = new ApiManager().getService(context).getInviteList(map);
        call.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse data = response.body();
                    if (data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // A page with users. The empty-count branches below end paging.
                        if (data.getData().getCount() > 0) {
                            swipeContainer.setVisibility(View.VISIBLE);
                            tv_no_record_found.setVisibility(View.GONE);
                            // A first page replaces list, records the total and attaches a fresh
                            // adapter, and it clears the end flag so that scrolling can page
                            // again.
                            if (offset == 1) {
                                list.clear();
                                list.addAll(data.getData().getUsers());
                                totalCount = data.getData().getCount();
                                setInviteView();
                                isLoadedCompletely = false;
                            } else {
                                // The loading row comes off before the page is appended after it.
                                removeLoader();
                                list.addAll(data.getData().getUsers());
                                adapterAdapter.notifyDataSetChanged();
                            }
                            setLoaded();
                        } else if (offset == 1 || totalCount != list.size()) {
                            list.clear();
                            swipeContainer.setVisibility(View.GONE);
                            tv_no_record_found.setVisibility(View.VISIBLE);
                            removeLoader();
                            isLoadedCompletely = true;
                        } else {
                            removeLoader();
                            isLoadedCompletely = true;
                        }
                    } else {
                        removeLoader();
                        isLoadedCompletely = true;
                        Utility.displayErrorMessage(rv_invites, data.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteDataModelResponse> call, Throwable t) {
                hideProgressBar();
                try {
                    Utility.displayErrorMessage(rv_invites, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                removeLoader();
                isLoadedCompletely = true;
            }
        });
        // Runs right after the request is queued, not when it answers, so the swipe spinner stops
        // at once.
        stopRefresh();
    }

    /**
     * A new adapter is built on each first page with the current multiselect_list, so rows that
     * are still selected keep their state.
     */
    private void setInviteView() {
        if (list != null) {
            tv_no_record_found.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // isShown also needs every parent to be visible, so the swipe container shows only if
            // the empty view really is on screen.
            swipeContainer.setVisibility(tv_no_record_found.isShown() ? View.GONE : View.VISIBLE);
            adapterAdapter = new GroupMembersAdapter(context, list, multiselect_list, this);
            rv_invites.setAdapter(adapterAdapter);
        }
    }

    /**
     * Tapping the sheet or its label shows or hides the horizontal tray list.
     */
    @OnClick({R.id.bottom_sheet, R.id.tv_selected})
    public void OpenBottomSheet() {
        rv_bottomsheet.setVisibility(rv_bottomsheet.isShown() ? View.GONE : View.VISIBLE);
    }


    /**
     * Sends the selected ids joined with commas, so ids 12 and 40 become "12,40". An empty
     * selection sends an empty string. Success shows the server message and runs onRefresh, which
     * clears the selection and reloads page 1.
     */
    @OnClick(R.id.fab_send_invite)
    public void sendInvite() {
        users = new ArrayList<>();
        String[] strArray = new String[multiselect_list.size()];
        for (int a = 0; a < multiselect_list.size(); a++) {
            users.add(String.valueOf(multiselect_list.get(a).getUserId()));
            // toArray builds a new array of users' full size on each pass, so after the loop
            // strArray holds every id.
            strArray = users.toArray(new String[a]);
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", group_id);
        map.put("users", TextUtils.join(",", strArray));
        Call<InviteDataModelResponse> call = new ApiManager().getService(context).getSendInvite(map);
        showProgressBar();
        call.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse data = response.body();
                    if (data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(context, data.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        removeLoader();
                        isLoadedCompletely = true;
                        Utility.displayErrorMessage(rv_invites, data.getStatus().getMessage());
                    }
                } else {
                    removeLoader();
                    isLoadedCompletely = true;
                }
            }

            @Override
            public void onFailure(Call<InviteDataModelResponse> call, Throwable t) {
                hideProgressBar();
                try {
                    Utility.displayErrorMessage(rv_invites, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Needs more than three non-blank characters to search. For example, "abc" only hides the bar
     * again, "abcd" searches, and blank text reloads everything.
     */
    public void filterByText(String text) {
        offset = 1;
        Utility.hideSoftKeyboard(context);
        showProgressBar();
        if (text.trim().length() > 3) {
            searchOpen = true;
            list.clear();
            list.addAll(list);
            getInviteList(text);
        } else if (text.trim().length() == 0) {
            list.clear();
            list.addAll(list);
            getInviteList("");
        } else {
            hideProgressBar();
        }
        // adapterAdapter is null until the first page has answered.
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The card opens the pending-requests screen only when its subtitle is the one
     * groupRequestsToJoin sets on success. The invite-friends card does nothing when tapped.
     */
    @OnClick(R.id.chatCardlL)
    public void openPendingREquests() {
        if (tv_chat_last_msg.getText().toString().contains("Click on this card to see pending requests")) {
            Intent intent2 = new Intent(context, PendingRequestsActivity.class);
            intent2.putExtra("INVITE_REQUEST_LIST", listInviteRequests);
            intent2.putExtra("GROUP_NAME", group_name);
            intent2.putExtra("GROUP_ID", group_id);
            startActivity(intent2);
        }
    }

    /**
     * method to get pending invite requests to join the group
     */
    private void groupRequestsToJoin() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(Constants.USER_ID));
        map.put("group_id", group_id);
        Call<InviteDataModelResponse> call = new ApiManager().getService(context).getGroupRequestsToJoin(map);
        showProgressBar();
        call.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse res = response.body();
                    // On success the card shows the request count and keeps the users for the
                    // pending screen. Otherwise the invite-friends card is shown only while the
                    // INVITE preference is not "True", and it sets that preference, so on later
                    // refusals the card is hidden.
                    if (res.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        chatCardlL.setVisibility(View.VISIBLE);
                        listInviteRequests.clear();
                        setAddCard("You have " + res.getData().getCount() + " invites", "Click on this card to see pending requests");
                        listInviteRequests.addAll(res.getData().getUsers());
                    } else if ((Utility.getFromSharedPref(context, "INVITE") == null) || (!Utility.getFromSharedPref(context, "INVITE").equals("True"))) {
                        chatCardlL.setVisibility(View.VISIBLE);
                        setAddCard("Invite your friends", "Get discussing your favorite topics and invite like minded people");
                        Utility.displayErrorMessage(rv_invites, res.getStatus().getMessage());
                        Utility.storeToSharedPref(context, "INVITE", "True");
                    } else {
                        chatCardlL.setVisibility(View.GONE);
                    }
                    // Setting isLoadedCompletely here also stops scroll paging of the invite list
                    // until a first-page answer clears it again.
                    removeLoader();
                    isLoadedCompletely = true;
                }
            }

            @Override
            public void onFailure(Call<InviteDataModelResponse> call, Throwable t) {
                hideProgressBar();
                removeLoader();
                isLoadedCompletely = true;
            }
        });
    }

    /**
     * Shows the header card with the add icon and the given texts. openPendingREquests reads the
     * subtitle back to decide what a tap does.
     */
    private void setAddCard(String title, String subtitle) {
        img_chat_profile.setImageResource(R.mipmap.add);
        tv_chat_name.setText(title);
        tv_chat_last_msg.setText(subtitle);

    }

    /**
     * The next page is fetched with the search text that the field holds.
     */
    @Override
    public void onLoadMore() {
        isLoading = true;
        // The loading row is added only when list already has more than one row, the same size
        // test that removeLoader uses before removing it.
        if (list.size() > 1) {
            // The null is the loading row, which removeLoader takes off when the page answers.
            list.add(null);
            adapterAdapter.notifyItemInserted((list.size() - 1));
        }
        // The next page is asked for even when no loading row was added.
        offset++;
        getInviteList(edt_search.getText().toString());
    }

    @Override
    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator item) {

    }
    @Override
    public void OnDotImgClick(GroupMembersResponse.Data item) {

    }

    /**
     * Must run after initView, because the cast layout manager is read once and captured by the
     * listener.
     */
    private void setScrollListeners() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_invites.getLayoutManager();
        rv_invites.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Stops early while a page is loading, when list holds more rows than the total,
                // or when the end is still far off. For example, with 20 adapter items and the
                // last visible row at 8, 20 > 18 returns; at row 10, 20 > 20 fails and the checks
                // below run.
                if (totalCount < list.size() || isLoading || (totalItemCount > (lastVisibleItem + visibleThreshold)))
                    return;
                // The next page loads only if the list is not scrolled to its very top, the end
                // has not been reached, and at least visibleThreshold rows are loaded.
                if (offset >= 1 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0 && !isLoadedCompletely && list.size() >= visibleThreshold) {
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    /**
     * A full reset: it clears the rows, the selection, the tray and the paging state, then loads
     * page 1 without a search. Without a connection it only shows the error and stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (Utility.isConnectedToInternet(getActivity())) {
            list.clear();
            listB.clear();
            isMultiSelect = false;
            multiselect_list.clear();
            bottom_sheet.setVisibility(View.GONE);
            rv_bottomsheet.setVisibility(View.GONE);
            refreshing = true;
            offset = 1;
            totalItemCount = 0;
            isLoading = false;
            isLoadedCompletely = false;
            visibleThreshold = 10;
            getInviteList("");
        } else {
            Utility.displayErrorMessage(rv_invites, getString(R.string.error_internet_connection));
            stopRefresh();
        }
    }

    /**
     * Only acts while the spinner is running, so it can be called after any request.
     */
    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Method to refresh api on pull refresh of invite list
     */
    private void setRefreshListner() {
        // The pull gesture resets paging and reloads page 1 without a search, but unlike this
        // class's onRefresh it keeps the current rows, selection and tray.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utility.isConnectedToInternet(context)) {
                    refreshing = true;
                    offset = 1;
                    totalItemCount = 0;
                    isLoading = false;
                    isLoadedCompletely = false;
                    visibleThreshold = 10;
                    getInviteList("");
                } else {
                    Utility.displayErrorMessage(rv_invites, getString(R.string.error_internet_connection));
                    stopRefresh();
                }
            }
        });
    }

    /**
     * Method to remove loading indicater after loading data
     */
    private void removeLoader() {
        // Acts only while a later page is marked as loading. In that case it drops the trailing
        // loading row, redraws and clears isLoading.
        if (isLoading) {
            if (list.size() > 1) {
                list.remove(list.size() - 1);
            }
            // After the removal, list.size() is the old index of the loading row; the full redraw
            // that follows refreshes every other row too.
            adapterAdapter.notifyItemRemoved(list.size());
            adapterAdapter.notifyDataSetChanged();
            setLoaded();
        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Used when the fragment sits in a pager. If the fragment is already visible and online when
     * it becomes the shown page, page 1 is reloaded without a search.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (this.isVisible()) {
            // we check that the fragment is becoming visible
            if (visible && Utility.isConnectedToInternet(getActivity())) {
                offset = 1;
                getInviteList("");
            }
        }
    }

    /**
     * Empties the field and reloads page 1 unfiltered. Unlike the search paths, it does not show
     * the progress bar.
     */
    @OnClick(R.id.iv_clear)
    public void clearText() {
        edt_search.setText("");
        offset = 1;
        getInviteList("");
    }

    /**
     * The bar is made visible before its animation starts, so hideProgressBar's isShown test can
     * then find it on screen.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * Stops the bar only if it exists and is on screen. Any exception while stopping it is
     * ignored.
     */
    public void hideProgressBar() {
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }
}
