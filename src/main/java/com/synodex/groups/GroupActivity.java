/*
 * Shows one group's screen: a title bar, a tab strip and a ViewPager with feed and about pages,
 * plus an invite page for admins or the creator. Group identity and membership flags come from
 * shared preferences, not from the intent, so whichever screen opens this one must store GROUP_ID,
 * GROUP_NAME, IS_MEMBER and related keys first. onCreate binds views and sets the add and chat
 * buttons once. onResume rebuilds the pager each time the screen returns, and the tab and page
 * listeners keep button visibility in step with the current page.
 */
package com.synodex.groups;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.database.DBManager;
import com.synodex.groups.fragment.AboutFragment;
import com.synodex.groups.fragment.FeedFragment;
import com.synodex.groups.fragment.InviteFragment;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

/**
 * The add button opens post creation on the feed page and group creation on any other page; the
 * chat button opens the stored chat thread.
 */
public class GroupActivity extends AppCompatActivity {
    /**
     * Bound fields are null until ButterKnife.bind runs in onCreate, so no method here may touch
     * them earlier.
     */
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.viewpager_groups)
    ViewPager viewPagerGroups;
    @BindView(R.id.tabs_groups)
    TabLayout tabLayoutGroups;
    @BindView(R.id.rl_menu_add)
    RelativeLayout rl_menu_add;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ib_chat)
    ImageButton ib_chat;
    @BindView(R.id.ib_chat2)
    ImageButton ib_chat2;

    /**
     * Replaced with a new adapter and new fragments on every onResume.
     */
    ViewPagerAdapter adapter;
    /**
     * Copied from shared preferences in initViews; the id is passed to every page fragment and to
     * post creation.
     */
    private String group_id;
    private String group_name;
    private String creator_id;
    private String is_member;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups);
        // Must come before initViews, which reads and changes the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pager is built here rather than in onCreate, so each return to the screen re-checks
        // IS_ADMIN and CREATOR_ID and shows or hides the invite page to match.
        initViewPager();
    }

    private void initViews() {
        group_id = Utility.getFromSharedPref(this, "GROUP_ID");
        group_name = Utility.getFromSharedPref(this, "GROUP_NAME");
        creator_id = Utility.getFromSharedPref(this, "CREATOR_ID");
        is_member = Utility.getFromSharedPref(this, "IS_MEMBER");

        // Listeners are attached once, from onCreate, so rebuilding the adapter in onResume does
        // not add duplicates.
        clickListener();

        // Sets the add menu for page 0 before any tab or page event fires; only the value "1"
        // shows it.
        if (Utility.getFromSharedPref(this,"IS_MEMBER").equals("1")) {
            rl_menu_add.setVisibility(View.VISIBLE);
        } else {
            rl_menu_add.setVisibility(View.GONE);
        }

        // Chat is hidden when the group has exactly one member, compared ignoring case; if the key
        // is absent, the layout's own visibility stays.
        if (Utility.getFromSharedPref(this, "MEMBER_COUNT") != null) {
            if (Utility.getFromSharedPref(this, "MEMBER_COUNT").equalsIgnoreCase("1")) {
                ib_chat2.setVisibility(View.GONE);
            } else {
                ib_chat2.setVisibility(View.VISIBLE);
            }
        }

        ll_search.setVisibility(View.GONE);
        tvActivityTitle.setText(group_name);
        // The cast requires the title's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                tvActivityTitle.getLayoutParams();
        // -1 is RelativeLayout.TRUE, so this turns centring on: the view is centred in the bar
        // while its text is left-aligned inside it.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        tvActivityTitle.setLayoutParams(layoutParams);
        tvActivityTitle.setGravity(Gravity.LEFT);
    }

    private void initViewPager() {
        // Sets the shared USER_ID from the stored user record on every resume; parseInt throws
        // NumberFormatException if the stored id is not numeric.
        Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes page positions, feed 0, about 1 and invite 2, and onClickAdd and
        // both listeners switch on these numbers.
        adapter.addFrag(FeedFragment.newInstance(group_id, "feed"), "feed");
        adapter.addFrag(AboutFragment.newInstance(group_id, "about"), "about");

        // Example: if IS_ADMIN is "0", CREATOR_ID is "42" and USER_ID is 42, the string compare
        // matches and three pages are shown.
        if (Utility.getFromSharedPref(this, "IS_ADMIN").equals("1") || Utility.getFromSharedPref(this, "CREATOR_ID").equals(String.valueOf(Constants.USER_ID))) {
            adapter.addFrag(InviteFragment.newInstance(group_id, group_name, "invite"), "invite");
            viewPagerGroups.setAdapter(adapter);
            // With three pages, a limit of 2 keeps all of them alive while swiping; the default of
            // 1 would drop the invite page whenever the feed page is shown.
            viewPagerGroups.setOffscreenPageLimit(2);
        } else {
            viewPagerGroups.setAdapter(adapter);
        }
        viewPagerGroups.getAdapter().notifyDataSetChanged();
        // Rebuilds the tabs from the adapter's pages, so the tab count follows the
        // two-or-three-page choice above.
        tabLayoutGroups.setupWithViewPager(viewPagerGroups);
    }

    /**
     * The menu icon and its container both route here.
     */
    @OnClick({R.id.menu_add, R.id.rl_menu_add})
    public void onClickAdd() {
        // Page 0 passes the group id to post creation; every other page opens group creation with
        // no extras.
        if (viewPagerGroups.getCurrentItem() == 0) {
            Intent intent = new Intent(this, CreatePostActivity.class);
            intent.putExtra("GROUP_ID", group_id);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CreateGroupActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The toolbar back arrow takes the same path as the system back key.
     */
    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        // Fragments pushed onto the back stack are closed one at a time before the activity itself
        // is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tab taps and page swipes run the same visibility rules, so the buttons agree with the page
     * however the user navigates.
     */
    private void clickListener() {
        // Members ("1") get the add menu on the feed page; chat is hidden only when IS_MEMBER is
        // exactly "0".
        tabLayoutGroups.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager here also fires onPageSelected, which applies the same rules
                // again.
                viewPagerGroups.setCurrentItem(tab.getPosition());
                switch (viewPagerGroups.getCurrentItem()) {
                    case 0:
                        rl_menu_add.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;
                    // The about and invite pages never show the add menu, whatever the membership
                    // value.
                    case 1:
                        rl_menu_add.setVisibility(View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;
                    case 2:
                        rl_menu_add.setVisibility(View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPagerGroups.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                viewPagerGroups.setCurrentItem(position);
                // Positions above 2 match no case, so the buttons keep their previous visibility.
                switch (position) {
                    case 0:
                        rl_menu_add.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;
                    case 1:
                        rl_menu_add.setVisibility(View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;
                    case 2:
                        rl_menu_add.setVisibility(View.GONE);
                        ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this,"IS_MEMBER").equals("0") ? View.GONE : View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Passes the thread id, group id and name from shared preferences under lowercase extra keys.
     */
    @Nullable
    @OnClick(R.id.ib_chat2)
    public void oToChat() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("thread_id", Utility.getFromSharedPref(this, "THREAD_ID"));
        intent.putExtra("group_id", Utility.getFromSharedPref(this, "GROUP_ID"));
        intent.putExtra("name", Utility.getFromSharedPref(this, "GROUP_NAME"));
        startActivity(intent);
    }
}
