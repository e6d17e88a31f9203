/*
 * Shows a paged, searchable list of users who can be invited to a group, lets the user pick
 * several of them, and sends the invitations in one request. getInviteList drives every load.
 * Callers set offset to 1 for a fresh load, or onLoadMore increments it. The callback then either
 * replaces list and builds a new adapter on page 1, or appends later pages to the existing
 * adapter. Taps on rows toggle users in multiselect_list and mirror them as icons in listB inside
 * a bottom sheet, whose count label tracks the selection. isLoading, isLoadedCompletely and offset
 * are shared by the scroll listener, the network callbacks and the refresh handlers, and together
 * decide whether another page may be requested; a separate request fills a card that either
 * reports pending join requests or shows an invite prompt.
 */
package com.synodex.localchapters.fragment;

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
 * Acts as its own card-selection, load-more and refresh listener. The swipe container, however,
 * gets a separate anonymous listener in setRefreshListner, and this class's onRefresh is only
 * called after a successful send.
 */
public class InviteFragment extends Fragment implements GroupMembersAdapter.OnCardSelectionListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    /**
     * Rows from the end at which the scroll listener asks for the next page, and also the minimum
     * list size before paging starts; both refresh paths reset it to 10.
     */
    private int visibleThreshold = 10;
    /**
     * Set true when a page comes back empty, fails or reports no success, which stops the scroll
     * listener from paging until a page-1 response or a refresh clears it.
     */
    private boolean isLoadedCompletely = false;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a next page is requested until setLoaded; it keeps page requests from
     * overlapping and tells removeLoader that a loading row may be at the end of list.
     */
    public boolean isLoading = false;
    /**
     * 1-based page number sent as "page"; searches, resets and refreshes set it to 1, and
     * onLoadMore increments it.
     */
    private int offset = 1;
    private boolean _hasLoadedOnce = false;
    private ArrayList<String> users;
    private GroupMembersAdapter adapterAdapter;
    /**
     * Rows shown by adapterAdapter; while a next page is requested it may end with a null entry
     * that stands for the loading row.
     */
    private ArrayList<InviteDataModelResponse.User> list;
    /**
     * Bottom-sheet icons, one per selected user, kept in step with multiselect_list by matching
     * user ids.
     */
    private ArrayList<BottomSheetIcon> listB;
    private BottomSheetBehavior mBottomSheetBehavior;
    @BindView(R.id.rl_selected)
    RelativeLayout rl_selected;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv_bottomsheet)
    RecyclerView rv_bottomsheet;
    private BottomSheetHorizontalScrollAdapter bottomSheetAdapter;
    boolean isMultiSelect = false;
    @BindView(R.id.chatCardlL)
    LinearLayout chatCardlL;
    /**
     * Selected users; handed to the adapter so it can mark selected rows, and read by sendInvite
     * to build the users parameter.
     */
    private ArrayList<InviteDataModelResponse.User> multiselect_list;
    ProgressDialog mProgressDialog;
    Activity context;
    private boolean searchOpen = false;
    //this flag is used to know whether pull to refresh peofrmed or not stopped
    private boolean refreshing = false;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.fab_send_invite)
    FloatingActionButton fab_send_invite;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottom_sheet;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.rv_invites)
    RecyclerView rv_invites;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;

    @BindView(R.id.img_chat_profile)
    ImageView img_chat_profile;

    @BindView(R.id.tv_chat_name)
    TextView tv_chat_name;

    @BindView(R.id.tv_chat_last_msg)
    TextView tv_chat_last_msg;
    /**
     * Users returned by the join-request call, passed to PendingRequestsActivity as an extra.
     */
    private ArrayList<InviteDataModelResponse.User> listInviteRequests;
    private String group_name, group_id;
    private GroupDetailsResponseModel.Data data;

    /**
     * Stores the group id and name under "GROUP_ID" and "GROUP_NAME", the keys onCreate reads
     * back.
     */
    public static InviteFragment newInstance(String group_id, String group_name, String user_id) {
        InviteFragment fragment = new InviteFragment();
        Bundle args = new Bundle();
        args.putString("GROUP_ID", group_id);
        args.putString("GROUP_NAME", group_name);
        fragment.setArguments(args);
        return fragment;
    }

    public InviteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance; otherwise group_id
        // and group_name stay null until initView sets them.
        if (getArguments() != null) {
            group_id = getArguments().getString("GROUP_ID");
            group_name = getArguments().getString("GROUP_NAME");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        ButterKnife.bind(this, view);
        // Cached host activity, used by the helpers, network calls and adapters below.
        context = getActivity();
        // The first page is requested with no search text only when online; otherwise the list
        // stays empty until a search, reset or refresh.
        if (Utility.isConnectedToInternet(getActivity())) {
            getInviteList("");
        }
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action loads; returning false does not consume the
                // event, so the field's default handling for it still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideSoftKeyboard(context);

                    // Both branches reset offset to 1 so the response is handled as page 1 and
                    // replaces the list instead of appending to it.
                    if (TextUtils.isEmpty(edt_search.getText().toString())) {
                        //search/api call
                        offset=1;
                        getInviteList("");
                    } else {
                        // search/api call
                        offset=1;
                        getInviteList(edt_search.getText().toString());

                    }
                }
                return false;
            }
        });
        return view;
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
        // Replaces the values read from the arguments with those kept in shared preferences under
        // the same keys, so the stored values decide which group is queried.
        group_id = Utility.getFromSharedPref(context, "GROUP_ID");
        group_name = Utility.getFromSharedPref(context, "GROUP_NAME");
        mBottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        // A peek height of 0 keeps the sheet out of sight until a selection changes it in
        // multi_select.
        mBottomSheetBehavior.setPeekHeight(0);
        list = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_invites.setLayoutManager(linearLayoutManager);

        listB = new ArrayList<>();
        rv_bottomsheet.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerB = new LinearLayoutManager(context);
        linearLayoutManagerB.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_bottomsheet.setLayoutManager(linearLayoutManagerB);

        multiselect_list = new ArrayList<>();
        listInviteRequests = new ArrayList<>();

        // The join-request call is made here only if the fragment already reports itself visible.
        if (this.isVisible()) {
            groupRequestsToJoin();
        }
        // Every tap on a row toggles that row's user. The first tap after multi-select was
        // switched off starts a new multiselect_list object, which refreshAdapter then hands to
        // the adapter.
        rv_invites.addOnItemTouchListener(new RecyclerItemClickListener(context, rv_invites, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isMultiSelect) {
                    multiselect_list = new ArrayList<InviteDataModelResponse.User>();
                    isMultiSelect = true;
                }
                multi_select(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // The card stays hidden until groupRequestsToJoin decides to show it.
        chatCardlL.setVisibility(View.GONE);
    }


    /**
     * Same as the keyboard search, but also shows the progress bar, which the request's callback
     * hides.
     */
    @OnClick(R.id.iv_search)
    public void onSearchClick() {
        Utility.hideSoftKeyboard(context);
        showProgressBar();
        offset=1;
        if (TextUtils.isEmpty(edt_search.getText().toString())) {
            //search/api call
            getInviteList("");
        } else {
            // search/api call
            getInviteList(edt_search.getText().toString());

        }
    }

    /**
     * Toggles the user at position. If a selected entry has the same id, that entry and its
     * bottom-sheet icon are removed; otherwise the user is added together with a new icon. The
     * icon adapter is then rebuilt, the sheet and count are updated, and the main list is redrawn.
     * Example: tapping ids 5 and 9 gives count "2"; tapping id 5 again leaves count "1".
     */
    public void multi_select(int position) {
        // Found by user id, since a pull-to-refresh replaces the list's users with new objects.
        int selected = -1;
        for (int i = 0; i < multiselect_list.size(); i++) {
            if (multiselect_list.get(i).getUserId() == list.get(position).getUserId()) {
                selected = i;
            }
        }
        if (selected >= 0) {
            multiselect_list.remove(selected);
            try {
                for (int i = 0; i < listB.size(); i++) {
                    // Drops the icon that carries the same user id as the tapped row.
                    if (list.get(position).getUserId() == listB.get(i).getUserID()) {
                        listB.remove(i);
                    }
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }
        } else {
            multiselect_list.add(list.get(position));

            BottomSheetIcon bottomSheetIcon = new BottomSheetIcon(R.mipmap.profile, list.get(position).getName(), list.get(position).getProfilePic(), list.get(position).getUserId());
            listB.add(bottomSheetIcon);
        }
        // A new icon adapter is built around listB on every toggle; its click handler takes the
        // tapped icon's user out of the selection.
        bottomSheetAdapter = new BottomSheetHorizontalScrollAdapter(context, listB, new OnDialogResultListener() {
            @Override
            public void onItemClicked(Object data) {

                try {
                    for (int i = 0; i < multiselect_list.size(); i++) {
                        if (multiselect_list.size() >= listB.size()) {
                            // data is cast to Integer and used as an index into listB, so the
                            // adapter is expected to pass the position of the tapped icon.
                            if (multiselect_list.get(i).getUserId() == listB.get((Integer) data).getUserID()) {
                                multiselect_list.remove(i);
                            }
                        } else {
                            if (listB.get((Integer) data).getUserID() == multiselect_list.get(i).getUserId()) {
                                multiselect_list.remove(i);
                            }
                        }
                    }
                    listB.remove(data);

                } catch (Exception ex) {

                    ex.getLocalizedMessage();
                }
                // While anything is still selected, the sheet stays shown with the new count;
                // otherwise it is hidden and the count reads "0".
                if (multiselect_list.size() > 0) {
                    bottom_sheet.setVisibility(View.VISIBLE);
                    // -1 is BottomSheetBehavior's automatic peek height, so the sheet peeks at a
                    // height it works out itself.
                    mBottomSheetBehavior.setPeekHeight(-1);
                    tv_count.setText("" + multiselect_list.size());
                } else {
                    bottom_sheet.setVisibility(View.GONE);
                    tv_count.setText("0");
                }
                refreshAdapter();
            }
        });
        rv_bottomsheet.setAdapter(bottomSheetAdapter);
        if (multiselect_list.size() > 0) {
            bottom_sheet.setVisibility(View.VISIBLE);
            mBottomSheetBehavior.setPeekHeight(-1);
            // The count is taken from the icon adapter, which matches the size of multiselect_list
            // while the two lists are kept in step.
            tv_count.setText("" + bottomSheetAdapter.getItemCount());
        } else {
            bottom_sheet.setVisibility(View.GONE);
            tv_count.setText("0");
        }
        refreshAdapter();


    }


    /**
     * Points the adapter at the current list objects before redrawing; this is needed because a
     * row tap can replace multiselect_list with a new object. adapterAdapter exists only after a
     * page-1 response has run setInviteView.
     */
    public void refreshAdapter() {
        adapterAdapter.selected_usersList = multiselect_list;
        adapterAdapter.listValuesInvite = list;
        adapterAdapter.notifyDataSetChanged();
    }

    /**
     * Sends one page request for the page held in offset at call time; search goes out unchanged,
     * and an empty string asks for the list without a filter.
     */
    private void getInviteList(String search) {


        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("per_page", Constants.ITEMS_LIMIT_GROUP);
        params.put("page", String.valueOf(offset));
        params.put("group_id", group_id);
        params.put("search", search);
        ApiManager apiManager = new ApiManager();
        Call<InviteDataModelResponse> getInviteList = apiManager.getService(context).getInviteList(params);

        getInviteList.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, final Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse model = response.body();
                    // Success means the status string equals "SUCCESS" ignoring case; any other
                    // status shows its message and ends paging.
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                        if (model.getData().getCount() > 0) {
                            rv_invites.setVisibility(View.VISIBLE);
                            tv_no_record_found.setVisibility(View.GONE);
                            // Page 1 replaces the data, builds a new adapter through setInviteView
                            // and reopens paging.
                            if (offset == 1) {
                                list.clear();
                                list.addAll(model.getData().getUsers());
                                setInviteView();
                                isLoadedCompletely = false;
                            } else {
                                // adapter already set notify the changes only; the loading
                                // row comes off before the page is appended after it
                                removeLoader();
                                list.addAll(model.getData().getUsers());
                                adapterAdapter.notifyDataSetChanged();
                            }
                            // Clears isLoading so the scroll listener may ask for the following
                            // page.
                            setLoaded();
                        } else {
                            // list is empty clear the list
                            list.clear();
                            rv_invites.setVisibility(View.GONE);
                            tv_no_record_found.setVisibility(View.VISIBLE);
                            //no more records found
                            removeLoader();
                            isLoadedCompletely = true;
                        }
                    } else {
                        // show error msg
                        removeLoader();
                        isLoadedCompletely = true;
                        Utility.displayErrorMessage(rv_invites, model.getStatus().getMessage());
                    }

                }
            }

            // A network or parsing failure shows the message and stops paging until the next
            // page-1 load.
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
        // Runs right after enqueue rather than in the callback, so the swipe spinner stops as soon
        // as the request is sent.
        stopRefresh();
    }

    /**
     * Builds a new adapter around list and the current selection each time page 1 arrives, with
     * this fragment as its card-selection listener.
     */
    private void setInviteView() {
        if (list != null) {
            tv_no_record_found.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapterAdapter = new GroupMembersAdapter(context, list, multiselect_list, this);
            rv_invites.setAdapter(adapterAdapter);
        }
    }

    /**
     * Tapping the count or the floating button toggles the icon strip; isShown is true only when
     * the strip and all its ancestors are visible.
     */
    @OnClick({R.id.tv_count, R.id.fab_send_invite})
    public void OpenBottomSheet() {
        rv_bottomsheet.setVisibility(rv_bottomsheet.isShown() ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the selected user ids with commas into the users parameter. Example: with ids 5 and 9
     * selected it sends "5,9"; with nothing selected the parameter is an empty string.
     */
    @OnClick(R.id.btn_send_invite)
    public void sendInvite() {
        users = new ArrayList<>();
        String[] values = new String[multiselect_list.size()];
        for (int i = 0; i < multiselect_list.size(); i++) {
            users.add(String.valueOf(multiselect_list.get(i).getUserId()));
            // toArray allocates a new array when the one passed is too small, so each pass copies
            // every id so far and the last pass leaves all of them in selection order.
            values = users.toArray(new String[i]);
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("group_id", group_id);
        params.put("users", TextUtils.join(",", values));

        ApiManager apiManager = new ApiManager();
        Call<InviteDataModelResponse> sendInvite = apiManager.getService(context).getSendInvite(params);

        showProgressBar();
        sendInvite.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        // onRefresh clears the selection and the sheet, then reloads page 1.
                        onRefresh();
                    } else {
                        // A non-success status, or a body that is missing, ends paging until the
                        // next page-1 load.
                        removeLoader();
                        isLoadedCompletely = true;
                        Utility.displayErrorMessage(rv_invites, model.getStatus().getMessage());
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
     * Searches only when the trimmed text is longer than 3 characters, and reloads the list
     * without a filter when it is empty; lengths 1 to 3 send nothing. Example: "abcd" sends a
     * search, "abc" does not. The request uses whatever page offset holds.
     */
    public void filterByText(String searchText) {
        if (searchText.trim().length() > 3) {
            searchOpen = true;
            list.clear();
            list.addAll(list);
            getInviteList(searchText);
        } else if (searchText.trim().length() == 0) {
            list.clear();
            list.addAll(list);
            getInviteList("");
        }
        if (adapterAdapter != null) {
            adapterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the pending requests only while the card shows the pending-requests message, which
     * happens only after a successful groupRequestsToJoin; tapping the invite-prompt card does
     * nothing.
     */
    @OnClick(R.id.chatCardlL)
    public void openPendingREquests() {
        if (tv_chat_last_msg.getText().toString().contains("Click on this card to see pending requests")) {
            Intent i = new Intent(context, PendingRequestsActivity.class);
            i.putExtra("INVITE_REQUEST_LIST", listInviteRequests);
            i.putExtra("GROUP_NAME", group_name);
            i.putExtra("GROUP_ID", group_id);
            startActivity(i);
        }

    }

    /**
     * On success it shows a card with the invite count and stores the returned users. Otherwise it
     * shows the invite prompt and the error only until the "INVITE" preference holds "True", and
     * after that it hides the card.
     */
    private void groupRequestsToJoin() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(Constants.USER_ID));
        params.put("group_id", group_id);
        ApiManager apiManager = new ApiManager();
        Call<InviteDataModelResponse> groupRequestsToJoin = apiManager.getService(context).getGroupRequestsToJoin(params);
        showProgressBar();
        groupRequestsToJoin.enqueue(new Callback<InviteDataModelResponse>() {
            @Override
            public void onResponse(Call<InviteDataModelResponse> call, final Response<InviteDataModelResponse> response) {
                hideProgressBar();
                if (response.body() != null) {
                    InviteDataModelResponse model = response.body();
                    if (model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        chatCardlL.setVisibility(View.VISIBLE);
                        listInviteRequests.clear();
                        setAddCard("You have " + model.getData().getCount() + " invites", "Click on this card to see pending requests");
                        listInviteRequests.addAll(model.getData().getUsers());
                    } else {
                        // The first non-success reply with no stored flag shows the prompt and
                        // records the flag.
                        if (Utility.getFromSharedPref(context, "INVITE") == null) {
                            chatCardlL.setVisibility(View.VISIBLE);
                            setAddCard("Invite your friends", "Get discussing your favorite topics and invite like minded people");
                            Utility.displayErrorMessage(rv_invites, model.getStatus().getMessage());
                            Utility.storeToSharedPref(context, "INVITE", "True");
                        } else if (!Utility.getFromSharedPref(context, "INVITE").equals("True")) {
                            chatCardlL.setVisibility(View.VISIBLE);
                            setAddCard("Invite your friends", "Get discussing your favorite topics and invite like minded people");
                            Utility.displayErrorMessage(rv_invites, model.getStatus().getMessage());
                            Utility.storeToSharedPref(context, "INVITE", "True");
                        } else {
                            chatCardlL.setVisibility(View.GONE);
                        }

                    }
                    // Also sets isLoadedCompletely, which blocks the scroll listener until a
                    // page-1 response sets it false again.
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
     * Fills the card with the add icon, a title and a message; the message text is also what
     * openPendingREquests checks.
     */
    private void setAddCard(String title, String msg) {
        img_chat_profile.setImageResource(R.mipmap.add);
        tv_chat_name.setText(title);
        tv_chat_last_msg.setText(msg);
    }

    /**
     * Left empty: selection is handled by the touch listener added in initView.
     */
    @Override
    public void onCardClick(InviteDataModelResponse.User user, int pos) {
    }

    @Override
    public void OnDotImgClick(GroupDetailsResponseModel.GroupModerator users) {
    }

    @Override
    public void OnDotImgClick(GroupMembersResponse.Data users) {
    }

    /**
     * offset is increased before the request, so it asks for the next page, with the search text
     * that the field holds.
     */
    @Override
    public void onLoadMore() {
        isLoading = true;
        // The loading row is added only when the list has more than one entry, matching
        // removeLoader, which removes the last entry under the same size check.
        if (list.size() > 1) {
            // The null is the loading row, which removeLoader takes off when the page answers.
            list.add(null);
            adapterAdapter.notifyItemInserted(list.size() - 1);
        }
        // Incremented even when no loading row was added, so the next response is always handled
        // as a later page and appended.
        offset++;
        getInviteList(edt_search.getText().toString());
    }

    /**
     * Must run after initView so that the cast finds the LinearLayoutManager set there.
     */
    private void setScrollListeners() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_invites
                .getLayoutManager();
        rv_invites.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // Loads only when: no page is in flight, the last visible row is within
                // visibleThreshold of the end, the first row is not fully visible (so the list has
                // been scrolled), paging has not ended, and at least visibleThreshold rows are
                // loaded. Example: with 20 rows and row 11 last visible, 20 <= 21 triggers a load.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && (offset >= 1) && (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) && !isLoadedCompletely && list.size() >= visibleThreshold) {
                    // Set before onLoadMore so another scroll event during the call cannot start a
                    // second request.
                    isLoading = true;
                    onLoadMore();
                }
            }
        });
    }

    /**
     * Clears the selection, the sheet and the paging state, then reloads page 1 without a filter;
     * with no connection it only shows the error and stops the spinner.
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

    private void stopRefresh() {
        if (swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * A swipe resets the paging state and reloads page 1 but keeps the selection; multi_select
     * matches users by id, so selected users can still be toggled after the reload.
     */
    private void setRefreshListner() {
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
     * Acts only while a page is loading. It removes the last entry, the null loading row, when
     * list holds more than one entry, then redraws the list and clears isLoading.
     */
    private void removeLoader() {
        if (isLoading) {
            if (list.size() > 1) {
                list.remove(list.size() - 1);
            }
            adapterAdapter.notifyItemRemoved(list.size());
            adapterAdapter.notifyDataSetChanged();
            setLoaded();

        }
    }

    private void setLoaded() {
        isLoading = false;
    }

    /**
     * Reloads page 1, only when the fragment is already visible and online.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisibleToUser is true when the user is on the current visible frag/tab
        if (this.isVisible()) {
            if (isVisibleToUser) {
                if (Utility.isConnectedToInternet(getActivity())) {
                    offset = 1;
                    getInviteList("");
                }
            }
        }
    }

    /**
     * Empties the field and reloads page 1 without a filter, so later onLoadMore calls, which read
     * the field, page through the full list.
     */
    @OnClick(R.id.ll_reset)
    public void clearText() {
        edt_search.setText("");
        offset = 1;
        getInviteList("");

    }

    /**
     * Paired with hideProgressBar, which each request callback calls.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();
    }

    /**
     * Stops and hides the bar only when it is bound and on screen, and ignores any exception
     * thrown while stopping it.
     */
    public void hideProgressBar() {
        if (progressBar != null) {
            if (progressBar.isShown()) {
                try {
                    progressBar.progressiveStop();
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        }

    }
}
