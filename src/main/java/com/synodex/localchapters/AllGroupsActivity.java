/*
 * Hosts the local-chapters screen. onCreate binds the views, copies the stored user's id and type
 * into the shared Constants fields, and wires the search box and the tab listener. Every onResume
 * rebuilds the pager with an all-chapters page and a my-chapters page, plus a requests page for
 * administrators. Search text, from either the keyboard search action or the search icon, goes to
 * filterByText on whichever of those three fragment types is current. setGroupsData stores
 * non-null data and rebuilds the pager, and getGroupData hands that data back.
 */
package com.synodex.localchapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.synodex.groups.model.GroupsAllResponseModel;
import com.synodex.localchapters.fragment.AllGroupsFragment;
import com.synodex.localchapters.fragment.MyGroupsFragment;
import com.synodex.localchapters.fragment.PendingInvitesFragment;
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

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;


    @BindView(R.id.edt_chat_search)
    EditText edt_search;

    @BindView(R.id.rl_menu_add)
    RelativeLayout rl_menu_add;

    @BindView(R.id.search_view_parent)
    RelativeLayout search_view_parent;

    @BindView(R.id.menu_back)
    ImageButton menu_back;

    private String TYPE;

    /**
     * Holds the last non-null data passed to setGroupsData, or whatever setData set directly; it
     * is null until then.
     */
    private GroupsAllResponseModel.Data data;

    /**
     * initViewPager replaces this on every call, so search always reaches the newest adapter's
     * fragments.
     */
    ViewPagerAdapter adapter;

    Call<GroupsAllResponseModel> callGetGroupsInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_chapters);
        ButterKnife.bind(this);
        // With the header back button hidden here, onBackPressed is reached through the system
        // back action.
        menu_back.setVisibility(View.GONE);

        // This must run before initViews and onResume, which read Constants.USER_TYPE. parseInt
        // throws NumberFormatException unless the stored id is a decimal integer; for example "42"
        // gives 42.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());
        Constants.USER_TYPE = DBManager.getInstance(this).fetchUserData().getUserType();
        initViews();
        clickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here means that returning from CreateGroupActivity starts with new fragment
        // instances.
        initViewPager();

    }


    private void initViews() {
        tvActivityTitle.setText(R.string.local_chapters);
        // The toolbar title is read back from the view, so it always matches the string resource
        // just set.
        setToolbarTitle(tvActivityTitle.getText().toString());


        // Only administrators may create chapters
        if (Constants.USER_TYPE.equalsIgnoreCase("administrator")) rl_menu_add.setVisibility(View.VISIBLE);
        else rl_menu_add.setVisibility(View.GONE);


        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action lets the EditText apply its default handling.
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

        // Swaps the main bar for the search bar; closeSearch reverses this.
        rl_main.setVisibility(View.GONE);
        search_view_parent.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_search)
    public void searchImgClick() {

        try {
            // The current page is read at click time, so only the visible tab's fragment is
            // filtered and the other pages are not touched.
            Fragment fragment = adapter.getCurrentFragment();

            if (fragment instanceof AllGroupsFragment) {

                ((AllGroupsFragment) fragment).filterByText(edt_search.getText().toString());
            } else if (fragment instanceof MyGroupsFragment) {
                ((MyGroupsFragment) fragment).filterByText(edt_search.getText().toString());
            } else if (fragment instanceof PendingInvitesFragment) {
                ((PendingInvitesFragment) fragment).filterByText(edt_search.getText().toString());
            }
        } catch (Exception e) {
            // Any exception ends the search with no filtering applied.
            e.getLocalizedMessage();
        }
    }

    /**
     * Uses the same dispatch as searchImgClick but takes the text as a parameter, so closeSearch
     * can pass an empty string to reset the current page.
     */
    private void search(String text) {

        try {

            Fragment fragment = adapter.getCurrentFragment();

            if (fragment instanceof AllGroupsFragment) {

                ((AllGroupsFragment) fragment).filterByText(text);
            } else if (fragment instanceof MyGroupsFragment) {
                ((MyGroupsFragment) fragment).filterByText(text);
            } else if (fragment instanceof PendingInvitesFragment) {
                ((PendingInvitesFragment) fragment).filterByText(text);
            }

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @OnClick(R.id.img_clear_search)
    public void closeSearch() {
        Utility.hideSoftKeyboard(AllGroupsActivity.this);
        // The box is cleared before search("") so that the field and the page filter agree when
        // the search bar opens again.
        edt_search.setText("");
        search("");
        rl_main.setVisibility(View.VISIBLE);
        search_view_parent.setVisibility(View.GONE);
    }


    private void initViewPager() {
        // USER_ID is re-read on each rebuild; USER_TYPE is not, so it keeps the value read in
        // onCreate.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());

        // A new adapter and new fragment instances are created on every call, whether from
        // onResume or from setGroupsData.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(AllGroupsFragment.newInstance(), "all chapters");
        adapter.addFrag(MyGroupsFragment.newInstance(), "my chapters");

        // Administrators get 3 tabs and other users get 2, which matches the add-button rule in
        // initViews.
        if (Constants.USER_TYPE.equalsIgnoreCase("administrator"))
            adapter.addFrag(PendingInvitesFragment.newInstance(), "requests");
        viewPagerGroups.setAdapter(adapter);
        // A limit of 2 keeps up to two pages on each side of the current one, so with at most 3
        // pages every page stays alive.
        viewPagerGroups.setOffscreenPageLimit(2);
        viewPagerGroups.getAdapter().notifyDataSetChanged();
        // setupWithViewPager builds the tabs from the adapter's page titles, for example "all
        // chapters" and "my chapters".
        tabLayoutGroups.setupWithViewPager(viewPagerGroups);


    }


    public void setData(GroupsAllResponseModel.Data data) {
        this.data = data;
    }


    /**
     * Null data is ignored; otherwise the pager is rebuilt. The tab listener added in onCreate
     * keeps serving it.
     */
    public void setGroupsData(GroupsAllResponseModel.Data data) {
        if (data != null) {
            setData(data);
            initViewPager();
        }
    }

    public GroupsAllResponseModel.Data getGroupData() {
        return data;
    }

    private void clickListener() {
        // Called once, from onCreate; the listener moves the pager to the tapped tab.
        tabLayoutGroups.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index; unselecting or reselecting a tab
                // needs no action.
                viewPagerGroups.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @OnClick({R.id.rl_menu_add, R.id.menu_add})
    public void onClickAdd() {
        try {
            // Both the add row and the add icon launch this; initViews shows the row only to
            // administrators.
            startActivity(new Intent(this, CreateGroupActivity.class));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        // Pops one fragment back-stack entry if one exists; otherwise it closes the activity
        // without calling super.onBackPressed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }


}
