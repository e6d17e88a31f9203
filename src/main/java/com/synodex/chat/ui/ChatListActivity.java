/*
 * Shows the chat section as a swipeable pager of conversations, users and, for non-student users,
 * groups, with image tabs tinted to match the selected page. onCreate binds the views, reads the
 * launch extras and builds the pager. It then registers a local broadcast receiver that refreshes
 * the conversations page, and onDestroy unregisters it. A search bar opened from tab4 sends its
 * text to filterByText on whichever fragment is current, only when the search key is pressed. A
 * back press resets the search, and after a launch from a notification it starts the parent
 * activity chain instead of the default back handling.
 */
package com.synodex.chat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.chat.fragments.FragmentChat;
import com.synodex.chat.fragments.FragmentGroups;
import com.synodex.chat.fragments.FragmentUsers;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.drawer.Pref;
import com.synodex.fcm.model.NotificationModel;
import com.synodex.fcm.utils.Config;
import com.synodex.notification.ui.NotificationActivity;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

public class ChatListActivity extends DrawerBaseActivity {
    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.tab3)
    ImageView tab3;
    @BindView(R.id.tab4)
    ImageView tab4;
    @BindView(R.id.viewpager_chat)
    ViewPager viewpager_chat;
    @BindView(R.id.search_view_parent)
    View search_view_parent;

    @BindView(R.id.img_back_search)
    View img_back_search;

    @BindView(R.id.edt_chat_search)
    EditText edt_chat_search;

    @BindView(R.id.img_clear_search)
    View img_clear_search;

    @BindView(R.id.tvActivityTitle)
    TextView tv_name;

    private ViewPagerAdapter adapter;
    /**
     * Set from the mere presence of a "mentorship" extra, whatever its value, and passed to the
     * conversations fragment.
     */
    public boolean isMentorShip = false;
    /**
     * Stays null unless a NAVIGATION extra is supplied; only the value NOTIFICATION, in any letter
     * case, changes back behaviour.
     */
    private String navigationFrom = null;
    Pref pref;

    /**
     * Registered with LocalBroadcastManager, so only in-process broadcasts with action
     * "pushNotification" reach the receiver.
     */
    private void registerNotificationReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("pushNotification"));
    }

    /**
     * Active only between registration in onCreate and unregistration in onDestroy. It depends on
     * adapter already being built, and item 0 is always the FragmentChat added first in
     * initViewPager.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Test Noti--", "Call");
            String threadIdString = intent.getStringExtra("msg_thread_id");
            String messageId = intent.getStringExtra("msg_message_id");
            NotificationModel pushNotificationModel = intent.getParcelableExtra(Config.PUSH_MSG);

            // Every "pushNotification" broadcast reloads the conversations page in place, so the
            // page shown, the tab tints and the search stay as they were.
            ((FragmentChat) adapter.getItem(0)).onRefresh();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        selectedActivityNumber = 15;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        // Must follow setContentView so the @BindView fields are found in the inflated layout.
        ButterKnife.bind(this);


        // Read before initViews because initViewPager hands this flag to FragmentChat.
        isMentorShip = getIntent().hasExtra("mentorship");

        initViews();

        SynodexApplication.getInstance().getPrefManager().clear();

        if (getIntent().hasExtra("NAVIGATION")) {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        }
        // Registered after initViews, so adapter exists before any broadcast can reach onReceive.
        registerNotificationReceiver();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    private void initViews() {

        setToolbarTitle(getResources().getString(R.string.chat_title_conversations));

        initViewPager();
        clickListener();
        setSearchListeners();

        SynodexApplication.getInstance().getPrefManager().clear();
    }

    private void setSearchListeners() {
        // Filtering runs only on the IME search action, not on each keystroke. Returning false for
        // search lets the editor's default handling continue, while returning true consumes every
        // other action.
        edt_chat_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchChanged(edt_chat_search.getText().toString());
                    return false;
                }
                return true;
            }
        });
    }

    private void initViewPager() {

        // The order of addFrag fixes the page indexes used by the tab methods and selectPage: 0
        // conversations, 1 users, 2 groups. For a student only two pages exist and tab3 is hidden,
        // so tapping it cannot request position 2.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(FragmentChat.getInstance("chat", isMentorShip), "chat");
        adapter.addFrag(FragmentUsers.getInstance("users"), "users");
        if (!Constants.USER_TYPE.equalsIgnoreCase("student")) {
            adapter.addFrag(FragmentGroups.getInstance("groups"), "groups");
        } else
            tab3.setVisibility(View.GONE);

        viewpager_chat.setAdapter(adapter);
        viewpager_chat.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.tab1)
    void chatThreads() {
        // Each tab method tints its own icon with colorPrimary and the other three, including the
        // search tab4, with condensed_text_color, then moves the pager.
        tab1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        tab2.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab3.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab4.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));

        viewpager_chat.setCurrentItem(0);

    }

    @OnClick(R.id.tab2)
    void networkList() {
        tab1.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab2.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        tab3.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab4.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));

        viewpager_chat.setCurrentItem(1);

    }

    @OnClick(R.id.tab3)
    void groupList() {
        tab1.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab2.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));
        tab3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));
        tab4.setColorFilter(ContextCompat.getColor(this, R.color.condensed_text_color));

        viewpager_chat.setCurrentItem(2);

    }

    @Override
    public void onBackPressed() {

        // The search bar is hidden and its text cleared on every back press, whichever branch runs
        // below.
        search_view_parent.setVisibility(View.GONE);
        edt_chat_search.setText("");

        Utility.hideSoftKeyboard(this);


        // From a notification, the parent declared for this activity is started together with its
        // own parent chain, rather than returning to whatever lies below on the back stack.
        if (navigationFrom != null && navigationFrom.equalsIgnoreCase("NOTIFICATION")) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            super.onBackPressed();

        }
    }


    @OnClick(R.id.menu_notification)
    void navigateToNotification() {
        startActivity(new Intent(ChatListActivity.this, NotificationActivity.class));
    }

    private void clickListener() {

        // Keeps tab tints in step with swipes: a swipe to page 1 calls selectPage(1), which runs
        // networkList and recolours the tabs.
        viewpager_chat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewpager_chat.setCurrentItem(position);
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    void selectPage(int position) {
        // Positions outside 0 to 2 leave the tabs unchanged.
        switch (position) {
            case 0:
                chatThreads();
                break;
            case 1:
                networkList();
                break;
            case 2:
                groupList();
                break;
        }
    }


    Fragment getCurrentFragment() {
        return adapter.getCurrentFragment();
    }

    @OnClick(R.id.tab4)
    void search() {

        search_view_parent.setVisibility(View.VISIBLE);
        // The hint follows the current fragment's type: conversations and users both say "Search
        // User". If no type matches, the previous hint stays.
        if (getCurrentFragment() instanceof FragmentChat)
            edt_chat_search.setHint("Search User");
        else if (getCurrentFragment() instanceof FragmentUsers)
            edt_chat_search.setHint("Search User");
        else if (getCurrentFragment() instanceof FragmentGroups)
            edt_chat_search.setHint("Search Group");

    }


    @OnClick(R.id.img_back_search)
    void collapseSearch() {

        // Passing the empty string makes the current fragment drop its filter as well as clearing
        // the field.
        Utility.hideSoftKeyboard(this);
        edt_chat_search.setText("");
        search_view_parent.setVisibility(View.GONE);
        onSearchChanged("");
    }


    void onSearchChanged(CharSequence text) {

        // Only the fragment on screen receives the text; the other pages are not called.
        if (getCurrentFragment() instanceof FragmentChat)
            ((FragmentChat) getCurrentFragment()).filterByText(text.toString());
        else if (getCurrentFragment() instanceof FragmentUsers)
            ((FragmentUsers) getCurrentFragment()).filterByText(text.toString());
        else if (getCurrentFragment() instanceof FragmentGroups)
            ((FragmentGroups) getCurrentFragment()).filterByText(text.toString());
    }


    @OnClick(R.id.img_clear_search)
    void onSearchClear() {

        // With at least two characters after trimming, the text is cleared and the bar stays open.
        // For example, "ab" is cleared in place, while " a " trims to "a", length 1, and collapses
        // the whole search bar.
        if (edt_chat_search.getText().toString().trim().length() > 1) {

            Utility.hideSoftKeyboard(this);
            edt_chat_search.setText("");
            onSearchChanged("");
        } else {
            collapseSearch();
        }
    }

    @Override
    protected void onResume() {
        pref = Pref.getInstance();
        pref.setNavItemName("Chat");
        // clear() removes every key in DrawerSharedPref before ItemName is written, and commit
        // writes synchronously, so afterwards the file holds only ItemName.
        SharedPreferences prefs_new = getSharedPreferences("DrawerSharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_new.edit();
        editor.clear();
        editor.putString("ItemName", "Chat");
        editor.commit();
        selectedActivityNumber = 15;
        super.onResume();
    }
}
