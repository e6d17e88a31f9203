/*
 * Shows a three-tab groups screen (all groups, my groups, requests) inside the drawer base
 * activity, with a toolbar search that filters whichever tab is visible. onCreate binds the views,
 * records the user id, and wires up the search box and the tab listener. onResume then builds a
 * new adapter and pager each time the screen returns. Search text reaches the visible page through
 * search or searchImgClick, which call filterByText on whichever of the three fragment types is
 * current. setGroupsData stores a response payload, which getGroupData returns, and then rebuilds
 * the pager and the tab listener.
 */
package com.synodex.groups;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.groups.fragment.AllGroupsFragment;
import com.synodex.groups.fragment.MyGroupsFragment;
import com.synodex.groups.fragment.PendingInvitesFragment;
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import retrofit2.Call;

public class AllGroupsActivity extends DrawerBaseActivity {

    @BindView(R.id.activity_groups)
    public LinearLayout activity_groups;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.viewpager_groups)
    ViewPager viewPagerGroups;

    @BindView(R.id.tabs_groups)
    TabLayout tabLayoutGroups;

    Call<GroupsAllResponseModel> callGetGroupsInfo;
    ViewPagerAdapter adapter;
    /**
     * Holds any payload passed to setData, but only a non-null one arriving through setGroupsData;
     * stays null until one arrives.
     */
    private GroupsAllResponseModel.Data data;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView(R.id.edt_chat_search)
    EditText edt_search;

    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;

    @BindView(R.id.menu_back)
    AppCompatImageButton menu_back;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);

        // Binding must follow setContentView so the @BindView fields are set before the next lines
        // touch menu_back and tvActivityTitle.
        ButterKnife.bind(this);
        menu_back.setVisibility(View.INVISIBLE);
        tvActivityTitle.setVisibility(View.VISIBLE);
        // Writes the parsed user id into the shared static Constants.USER_ID; a non-numeric id
        // makes Integer.parseInt throw NumberFormatException here, before any views are
        // configured.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());

        initViews();

        clickListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen sets the inherited
        // selectedActivityNumber again and gets a new adapter holding new fragment instances.
        selectedActivityNumber = 13;
        initViewPager();
    }

    private void initViews() {
        tvActivityTitle.setText(R.string.groups);
        setToolbarTitle(getResources().getString(R.string.groups));
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here; returning false for any
                // other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utility.hideSoftKeyboard(AllGroupsActivity.this);
                    search(edt_search.getText().toString());
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick(R.id.tab4)
    public void showSearch() {
        // Swaps the main toolbar row for the search row; closeSearch reverses the swap.
        rl_main.setVisibility(View.GONE);
        search_view_parent.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_search)
    public void searchImgClick() {
        try {
            // Same dispatch as search, but it reads the query straight from the box; if the
            // current page is none of the three fragment types, nothing is filtered.
            Fragment currentFragment = adapter.getCurrentFragment();
            if (currentFragment instanceof AllGroupsFragment){
                ((AllGroupsFragment) currentFragment).filterByText(edt_search.getText().toString());
            }else if (currentFragment instanceof MyGroupsFragment){
                ((MyGroupsFragment) currentFragment).filterByText(edt_search.getText().toString());
            }else if (currentFragment instanceof PendingInvitesFragment){
                ((PendingInvitesFragment) currentFragment).filterByText(edt_search.getText().toString());
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    private void search(String text) {
        try {
            // Routes the query to whichever page the adapter reports as current, so only the
            // visible tab is filtered and the other tabs keep their own state.
            Fragment currentFragment = adapter.getCurrentFragment();
            if (currentFragment instanceof AllGroupsFragment){
                ((AllGroupsFragment) currentFragment).filterByText(text);
            }else if (currentFragment instanceof MyGroupsFragment){
                ((MyGroupsFragment) currentFragment).filterByText(text);
            }else if (currentFragment instanceof PendingInvitesFragment){
                ((PendingInvitesFragment) currentFragment).filterByText(text);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @OnClick(R.id.img_clear_search)
    public void closeSearch() {
        Utility.hideSoftKeyboard(this);
        // Clears the box and passes the empty query to the current page before restoring the main
        // row.
        edt_search.setText("");
        search("");
        rl_main.setVisibility(View.VISIBLE);
        search_view_parent.setVisibility(View.GONE);
    }

    private void initViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Tab positions follow the addFrag order: 0 is all groups, 1 is my groups and 2 is
        // requests. These are the positions onTabSelected hands to setCurrentItem.
        adapter.addFrag(AllGroupsFragment.newInstance(), "all groups");
        adapter.addFrag(MyGroupsFragment.newInstance(), "my groups");
        adapter.addFrag(PendingInvitesFragment.newInstance(), "requests");


        viewPagerGroups.setAdapter(adapter);
        // The limit counts pages on each side of the current one. With three pages and a limit of
        // 2, even from page 0 both page 1 and page 2 stay alive, so all three fragments are kept
        // while switching tabs.
        viewPagerGroups.setOffscreenPageLimit(2);
        viewPagerGroups.getAdapter().notifyDataSetChanged();
        // Builds the tabs from the adapter's page titles, so it must run after setAdapter.
        tabLayoutGroups.setupWithViewPager(viewPagerGroups);
    }

    public void setData(GroupsAllResponseModel.Data data) {
        this.data = data;
    }

    /**
     * A null payload is ignored, leaving the current data and pager untouched; otherwise the data
     * is stored, the pager is rebuilt and the tab listener is registered again.
     */
    public void setGroupsData(GroupsAllResponseModel.Data data) {

        if (data != null) {
            setData(data);
            initViewPager();
            clickListener();

        }
    }

    public GroupsAllResponseModel.Data getGroupData() {
        return data;
    }

    private void clickListener() {
        // Each call replaces the listener added by the previous call.
        if (tabSelectedListener != null) {
            tabLayoutGroups.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's position, which maps directly onto pages 0
                // to 2.
                viewPagerGroups.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayoutGroups.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Both the add row and the add icon open the create-group screen.
     */
    @OnClick({R.id.rl_menu_add, R.id.menu_add})
    public void onClickAdd() {
        try {
            Intent mIntent = new Intent(AllGroupsActivity.this, CreateGroupActivity.class);
            startActivity(mIntent);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
}
