/*
 * Shows one local chapter's screen. initViews reads the chapter id and name from shared
 * preferences in onCreate, titles the toolbar and registers the tab and page listeners, while
 * onResume builds a pager of feed and about fragments, plus an invite fragment for administrators.
 * The same preference checks set the toolbar buttons in three places: initViews, the tab listener
 * and the page listener. The add button shows only on the first page for a member whose IS_MEMBER
 * is "1", and the chat button hides whenever MEMBER_COUNT is "1". The add button opens post
 * creation from the feed page and group creation from the other pages, and the chat button opens
 * ChatActivity.
 */
package com.synodex.localchapters;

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
import com.synodex.localchapters.fragment.AboutFragment;
import com.synodex.localchapters.fragment.FeedFragment;
import com.synodex.localchapters.fragment.InviteFragment;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

public class GroupActivity extends AppCompatActivity {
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
   * Read once from preferences in initViews and passed to each fragment when onResume rebuilds the
   * pager.
   */
  private String group_id;
  private String group_name;

  private String is_member;
  private String creator_id;
  ViewPagerAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_local_chapters);
    ButterKnife.bind(this);
    Utility.hideSoftKeyboard(this);
    initViews();
  }

  private void initViews() {
    group_id = Utility.getFromSharedPref(this, "GROUP_ID");
    group_name = Utility.getFromSharedPref(this, "GROUP_NAME");
    creator_id = Utility.getFromSharedPref(this, "CREATOR_ID");
    is_member = Utility.getFromSharedPref(this, "IS_MEMBER");

    clickListener();

    // The pager is not built yet, so the page 0 rule is applied up front; for example, IS_MEMBER
    // "1" with MEMBER_COUNT "1" shows add and hides chat.
    rl_menu_add.setVisibility(Utility.getFromSharedPref(this, "IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
    ib_chat2.setVisibility(Utility.getFromSharedPref(this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
    ll_search.setVisibility(View.GONE);

    tvActivityTitle.setText(group_name);

    // -1 equals RelativeLayout.TRUE, so the title gets the center-in-parent rule, while the left
    // gravity aligns the text inside the view's own bounds.
    RelativeLayout.LayoutParams relParam = (RelativeLayout.LayoutParams)tvActivityTitle.getLayoutParams();
    relParam.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    tvActivityTitle.setLayoutParams(relParam);
    tvActivityTitle.setGravity(Gravity.LEFT);
  }

  private void initViewPager() {
    // Sets the static user id that MemberListActivity later sends as user_id; Integer.parseInt
    // throws NumberFormatException if the stored id is not a decimal integer.
    Constants.USER_ID = Integer.parseInt(DBManager.getInstance(this).fetchUserData().getUserId());
    // A new adapter is built on every resume, so the tabs are recreated after returning from
    // CreatePostActivity or CreateGroupActivity.
    adapter = new ViewPagerAdapter(getSupportFragmentManager());

    adapter.addFrag(FeedFragment.newInstance(group_id, "feed"), "feed");
    adapter.addFrag(AboutFragment.newInstance(group_id, "about"), "about");

    // Non-administrators get only two pages, so page index 2 is reachable only for administrators.
    if (Constants.USER_TYPE.equalsIgnoreCase("administrator"))
      adapter.addFrag(InviteFragment.newInstance(group_id, group_name, "invite"), "invite");

    viewPagerGroups.setAdapter(adapter);
    // A limit of 2 keeps up to two pages on each side alive, so with at most three pages every
    // fragment stays in memory while swiping.
    viewPagerGroups.setOffscreenPageLimit(2);
    viewPagerGroups.getAdapter().notifyDataSetChanged();
    tabLayoutGroups.setupWithViewPager(viewPagerGroups);
  }

  @OnClick({R.id.rl_menu_add, R.id.menu_add})
  public void onClickAdd() {
    // Index 0 is the feed page because it is added first.
    if (viewPagerGroups.getCurrentItem() == 0) {
      Intent intent = new Intent(this, CreatePostActivity.class);
      intent.putExtra("GROUP_ID", group_id);

      startActivity(intent);
    } else {
      startActivity(new Intent(this, CreateGroupActivity.class));
    }
  }


  @OnClick(R.id.menu_back)
  @Override
  public void onBackPressed() {
    // Pops a fragment pushed onto the back stack before leaving the activity; the toolbar back
    // view also routes here.
    if (getSupportFragmentManager().getBackStackEntryCount() > 0)
      getSupportFragmentManager().popBackStack();
    else
      super.onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Built here rather than in onCreate so the pager and USER_ID are refreshed each time the
    // screen returns to the foreground.
    initViewPager();
  }

  /**
   * Tab taps and swipes apply the same visibility rules, so both paths leave the toolbar in the
   * same state.
   */
  private void clickListener() {
    // Registered once from onCreate, so the adapter replaced on each resume does not add duplicate
    // listeners.
    tabLayoutGroups.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        viewPagerGroups.setCurrentItem(tab.getPosition());
        switch (viewPagerGroups.getCurrentItem()) {
          case 0:
            rl_menu_add.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            break;

          // Pages 1 and 2 share one rule: add hidden, chat shown unless MEMBER_COUNT is "1".
          case 1:
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            rl_menu_add.setVisibility(View.GONE);
            break;

          case 2:
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            rl_menu_add.setVisibility(View.GONE);
            break;

          default:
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
      public void onPageScrolled(int i, float v, int i1) {

      }


      @Override
      public void onPageSelected(int i) {
        viewPagerGroups.setCurrentItem(i);
        // Only page 0 consults IS_MEMBER; other indexes hide the add button, and indexes beyond 2
        // leave visibility unchanged.
        switch (i) {
          case 0:
            rl_menu_add.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "IS_MEMBER").equals("1") ? View.VISIBLE : View.GONE);
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            break;
          case 1:
            rl_menu_add.setVisibility(View.GONE);
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            break;
          case 2:
            rl_menu_add.setVisibility(View.GONE);
            ib_chat2.setVisibility(Utility.getFromSharedPref(GroupActivity.this, "MEMBER_COUNT").equals("1") ? View.GONE : View.VISIBLE);
            break;
          default:
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * Opens the group chat using THREAD_ID, GROUP_ID and GROUP_NAME from shared preferences.
   */
  @Nullable
  @OnClick(R.id.ib_chat2)
  public void oToChat() {
    // Values are read from preferences at click time rather than from the fields, so whatever
    // chapter is stored when the button is tapped is the one opened; the extra keys are lowercase,
    // unlike the preference keys.
    Intent intent = new Intent(this, ChatActivity.class);
    intent.putExtra("thread_id", Utility.getFromSharedPref(this, "THREAD_ID"));
    intent.putExtra("group_id", Utility.getFromSharedPref(this, "GROUP_ID"));
    intent.putExtra("name", Utility.getFromSharedPref(this, "GROUP_NAME"));
    startActivity(intent);
  }
}
