/*
 * Hosts the main dashboard: a four-page ViewPager of fragments linked to a TabLayout with custom
 * tab views, a collapsing app bar, and an expandable floating action menu. onCreate binds the
 * views, then initViews sets up animations, colours, pager, tabs and listeners in that order, and
 * picks the start page from the FRAGMENT_POS extra. Tab selection updates currentPagerPosition,
 * which the collapsed toolbar reads to show the page title and a width-coded page indicator.
 * Permission results and camera or gallery results arrive here and are passed on to the page in
 * view. A static file path held by FragmentAllUpdate is cleared on destroy.
 */
package com.synodex.dashboard.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.exclusive.fragment.ExclusiveContentFragment;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.login.model.EmailCheck;
import com.synodex.mentorship.fragment.FragmentMentorHome;
import com.synodex.network.fragment.FragmentNetwork;
import com.synodex.notification.ui.NotificationActivity;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.utils.CheckPermission;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardActivity extends DrawerBaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.viewpager_dashboard)
    ViewPager viewPager;
    @BindView(R.id.tabs_dashboard)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gray_background)
    RelativeLayout gray_bg;


    @BindView(R.id.tvfab1)
    TextView tvfab1;
    @BindView(R.id.tvfab2)
    TextView tvfab2;
    @BindView(R.id.tvfab4)
    TextView tvfab4;

    @BindView(R.id.fab)
    FloatingActionButton fb_create;

    @BindView(R.id.tvfab1_btn)
    FloatingActionButton fab_btn1;
    @BindView(R.id.tvfab2_btn)
    FloatingActionButton fab_btn2;
    @BindView(R.id.tvfab4_btn)
    FloatingActionButton fab_btn4;

    @BindView(R.id.menu_search)
    ImageView menu_search;
    @BindView(R.id.menu_notification)
    ImageView menu_notification;

    @BindView(R.id.progressBar)
    SmoothProgressBar progressBar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_toolbar_indicator)
    LinearLayout layout_toolbar_indicator;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.layout_tvActivityTitle)
    View layout_tvActivityTitle;
    @BindView(R.id.underVerificationPopup)
    View underVerificationPopup;


    @BindView(R.id.fab1)
    View fab1;
    @BindView(R.id.fab2)
    View fab2;
    @BindView(R.id.fab4)
    View fab4;
    @BindView(R.id.mainLayout)
    View mainLayout;

    private Animation fab_open, fab_close, rotate_forward, rotate_backward;

    /**
     * Index of the page last styled by tabActive or set by initViews. openChat and the collapsed
     * toolbar's title and indicator read it, so it must stay within 0..3 to index tabText.
     */
    int currentPagerPosition = 0;

    /**
     * Titles of the four pages, in pager order. The same strings feed the adapter, the custom tab
     * labels, the collapsed toolbar title and the switch in onTabSelected, so renaming one means
     * changing that switch too.
     */
    private String[] tabText = {"ALL UPDATES", "NETWORK", "MENTORSHIP", "WEBINARS"};

    /**
     * True while the floating option menu is expanded; animateFAB reads it to decide between
     * opening and closing.
     */
    private Boolean isFabOpen = false;
    /**
     * Read once from the launching intent. While it is true the create button stays hidden and
     * every onResume runs checkUserApprovedByAdmin.
     */
    private boolean APPROVAL_PENDING = false;

    private String TAG = DashboardActivity.class.getSimpleName();
    private String navigationFrom = "";
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_dashboard);
        // Views must be bound before hideProgressBar and initViews touch them.
        ButterKnife.bind(this);
        hideProgressBar();
        initViews();

    }


    /**
     * Registers the app bar offset listener and a tab listener. It runs after setupTabViews, so
     * the initial selection of tab 0 made there does not pass through these overrides.
     */
    private void setClickListener() {

        appBarLayout.addOnOffsetChangedListener(this);

        // The super calls in ViewPagerOnTabSelectedListener move the pager to the tapped tab; the
        // overrides then restyle the custom tab views.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                int position = tab.getPosition();
                // The switch matches on the label text, so a tab whose text fits none of the cases
                // leaves selectedActivityNumber as it was.
                switch (tab.getText().toString()) {
                    case "ALL UPDATES":
                        selectedActivityNumber = 2;
                        break;
                    case "NETWORK":
                        selectedActivityNumber = 4;
                        break;
                    case "MENTORSHIP":
                        selectedActivityNumber = 11;
                        break;
                    case "WEBINARS":
                        selectedActivityNumber = 7;
                        break;
                }
                tabActive(position, true);
                setCurrentActivitySelection();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                int position = tab.getPosition();
                tabActive(position, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }

    /**
     * Lets the page fragments report an error through Utility.displayErrorMessage, using the
     * activity's main layout as the anchor view.
     */
    public void showSnackbarOnFrag(String msg) {
        Utility.displayErrorMessage(mainLayout, msg);
    }


    @OnClick(R.id.btn_chat)
    void openChat() {
        // Page 2 is the mentorship tab, so there the chat list opens with a mentorship extra.
        if (currentPagerPosition == 2) {
            startActivity(new Intent(this, ChatListActivity.class).putExtra("mentorship", "mentorship"));
        } else {
            startActivity(new Intent(this, ChatListActivity.class));
        }
    }

    @OnClick(R.id.btn_notification)
    void openNotification() {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    /**
     * Restyles the custom view of tab pos. An active tab gets a white label and a visible
     * indicator; an inactive one gets a light grey label and a hidden indicator. It depends on
     * setupTabViews having attached a custom view to that tab.
     */
    private void tabActive(int pos, boolean setActive) {

        View view = tabLayout.getTabAt(pos).getCustomView();
        TextView tv_label = (TextView) view.findViewById(R.id.tab_label);
        View indicator = view.findViewById(R.id.tab_indicator);
        // This is set on unselect as well as on select. TabLayout reports the old tab as
        // unselected before the new one is selected, so the value ends on the selected tab.
        currentPagerPosition = pos;
        if (setActive) {
            tv_label.setTextColor(ContextCompat.getColor(this, R.color.white));
            indicator.setVisibility(View.VISIBLE);
        } else {
            tv_label.setTextColor(ContextCompat.getColor(this, R.color.light_gray));
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setupWithViewPager, which creates one tab per adapter page. getTabAt(i)
     * exists only while tabText has no more entries than the adapter has pages.
     */
    private void setupTabViews() {

        for (int i = 0; i < tabText.length; i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.row_item_tab_views, null);
            TextView tv = (TextView) tab.findViewById(R.id.tab_label);
            tv.setText(tabText[i]);
            tv.setTextColor(ContextCompat.getColor(this, R.color.light_gray));

            tabLayout.getTabAt(i).setCustomView(tab);

            // The first tab is styled and selected here as a default; initViews then moves the
            // pager to the FRAGMENT_POS page.
            if (i == 0) {
                tabActive(0, true);
                tabLayout.getTabAt(0).select();
                currentPagerPosition = 0;
            }
        }

    }

    /**
     * Adds one fragment per tab title in the same order as tabText, so page index i matches
     * tabText[i] and the label cases in onTabSelected.
     */
    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FragmentAllUpdate(), tabText[0]);
        adapter.addFrag(new FragmentNetwork(), tabText[1]);
        adapter.addFrag(new FragmentMentorHome(), tabText[2]);
        adapter.addFrag(new ExclusiveContentFragment(), tabText[3]);
        viewPager.setAdapter(adapter);

    }


    /**
     * Hides the soft keyboard on every touch anywhere in the activity; the event is still passed
     * on for normal handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        com.synodex.utils.Utility.hideSoftKeyboard(DashboardActivity.this);
        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.fab)
    void addJob() {
        animateFAB();
    }

    @OnClick(R.id.cross_button)
    void popupClick() {
    }

    /**
     * Order matters here. The adapter must be set before setupWithViewPager, the tabs must exist
     * before setupTabViews styles them, and the listeners are added after the default tab is
     * chosen.
     */
    private void initViews() {

        APPROVAL_PENDING = getIntent().getBooleanExtra("APPROVAL_PENDING", false);
        if (APPROVAL_PENDING) {
            underVerificationPopup.setVisibility(View.GONE);
        } else {
            underVerificationPopup.setVisibility(View.GONE);
        }

        // The four animations are loaded once and reused for every open and close of the option
        // menu.
        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(this, R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(this, R.anim.rotate_backward);

        /*Color Changes*/
        Utility.setStatusBarColor(this);
        Utility.setToolbarColor(toolbar);
        Utility.setTabLayoutColor(tabLayout);

        setSupportActionBar(toolbar);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabViews();
        setClickListener();

        // The start page comes from FRAGMENT_POS and defaults to 0. The create button is shown
        // only on page 0, and showFab also hides it while approval is pending.
        currentPagerPosition = getIntent().getIntExtra("FRAGMENT_POS", 0);
        if (getIntent().hasExtra("NAVIGATION")) {
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        }
        showFab(currentPagerPosition == 0);
        viewPager.setCurrentItem(currentPagerPosition);
        // Swiping between pages only toggles the create button here; tab restyling comes from the
        // TabLayout listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                showFab(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Looks up the email stored in shared preferences. When the reply is SUCCESS with code 200 and
     * data type 1, the returned user id goes into Constants.USER_ID and the password set screen
     * opens with that id. Any other reply does nothing, and a failure is only logged.
     */
    private void checkUserApprovedByAdmin() {

        String emailAddress = Utility.getFromSharedPref(this, "email");
        ApiManager apiManager = new ApiManager();

        Call<EmailCheck> call = apiManager.getService(this).checkEmailRegistration(emailAddress);
        call.enqueue(new Callback<EmailCheck>() {
            @Override
            public void onResponse(Call<EmailCheck> call, Response<EmailCheck> response) {

                EmailCheck check = response.body();
                if (check != null && check.getStatus() != null && check.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    if (check.getStatus().getCode() == 200 && check.getData().getType() == 1) {
                        Constants.USER_ID = check.getData().getUserId();
                        Intent passwordSetPage = new Intent(DashboardActivity.this, PasswordSetActivity.class);
                        passwordSetPage.putExtra("USER_ID", check.getData().getUserId());
                        startActivity(passwordSetPage);
                    }

                }
            }

            @Override
            public void onFailure(Call<EmailCheck> call, Throwable t) {
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * i is the app bar's vertical offset: 0 when fully expanded and negative as it collapses. The
     * bar counts as collapsed once |i| reaches the total scroll range minus the toolbar height;
     * for example, a range of 300 and a toolbar of 112 give 188. An offset of exactly 0 changes
     * nothing.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        int maxScroll = appBarLayout.getTotalScrollRange() - toolbar.getHeight();
        if (Math.abs(i) >= maxScroll) {
            //toolbar collapsed
            refreshToolbar(true);
        } else if (i != 0) {
            //toolbar expanded
            refreshToolbar(false);
        }
    }

    /**
     * When collapsed, shows the current page's title and indicator in the toolbar and passes the
     * same title to setToolbarTitle; otherwise hides that title block.
     */
    private void refreshToolbar(boolean isCollapsed) {

        if (isCollapsed) {
            layout_tvActivityTitle.setVisibility(View.VISIBLE);
            addViewIndicator(currentPagerPosition);

            tvActivityTitle.setText(tabText[currentPagerPosition]);
            setToolbarTitle(tvActivityTitle.getText().toString());
        } else {
            layout_tvActivityTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The current page gets the widest bar, 60 dp, and the other bars shrink with distance from
     * it; for example, page 1 gives 30, 60, 30 and 20. A position outside 0..3 leaves the bars as
     * they were.
     */
    private void addViewIndicator(final int currentPagerPosition) {

        final int width1 = 10;
        final int width2 = 20;
        final int width3 = 30;
        final int width4 = 60;

        switch (currentPagerPosition) {
            case 0: {
                setWidth(width4, width3, width2, width1);
                break;
            }
            case 1: {
                setWidth(width3, width4, width3, width2);
                break;
            }
            case 2: {
                setWidth(width2, width3, width4, width3);
                break;
            }
            case 3: {
                setWidth(width1, width2, width3, width4);
                break;
            }

        }
    }

    /**
     * Applies the four widths, converted from dp to pixels, to the four indicator views in order.
     */
    private void setWidth(int width, int width2, int width3, int width4) {

        setView(layout_toolbar_indicator.findViewById(R.id.view_indicator_1), dpToPx(width));
        setView(layout_toolbar_indicator.findViewById(R.id.view_indicator_2), dpToPx(width2));
        setView(layout_toolbar_indicator.findViewById(R.id.view_indicator_3), dpToPx(width3));
        setView(layout_toolbar_indicator.findViewById(R.id.view_indicator_4), dpToPx(width4));
    }

    int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) ((px / displayMetrics.density));
        return dp;
    }

    /**
     * Uses the system display density and truncates the result; for example, 60 dp at density 2.75
     * gives 165 px.
     */
    int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) ((dp * displayMetrics.density));
        return px;
    }


    private void setView(View view, int width) {

        // Assumes the indicator views sit inside a LinearLayout, since their layout params are
        // cast to that type.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        view.setBackgroundResource(R.drawable.round_corner);
        // The active bar is found by its pixel width matching 60 dp converted the same way, so it
        // is tinted white and the others light white. mutate stops the tint from spreading to
        // other views that share the same drawable.
        if (width == dpToPx(60)) {
            DrawableCompat.setTint(view.getBackground().mutate(), ContextCompat.getColor(this, R.color.white));
        } else {
            DrawableCompat.setTint(view.getBackground().mutate(), ContextCompat.getColor(this, R.color.light_white));
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, back rebuilds the parent activity's task
        // stack instead of only finishing this screen.
        if (navigationFrom != null && navigationFrom.equalsIgnoreCase("NOTIFICATION")) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();

        } else {
            super.onBackPressed();
        }
    }

    // ----------------------------- FAB Implementation -----------------------------//

    private void animateFAB() {

        // Toggles the menu. Students get only the fab2 option, everyone else gets all three, and
        // the grey overlay appears in both cases so a tap outside closes the menu.
        // Constants.USER_TYPE must be non-null here.
        if (isFabOpen) {
            close_fab();
        } else {
            if (!Constants.USER_TYPE.equalsIgnoreCase("student")) {
                gray_bg.setVisibility(View.VISIBLE);
                fab1.setVisibility(View.VISIBLE);
                fab2.setVisibility(View.VISIBLE);
                fab4.setVisibility(View.VISIBLE);


            } else {
                gray_bg.setVisibility(View.VISIBLE);
                fab1.setVisibility(View.GONE);
                fab4.setVisibility(View.GONE);
                fab2.setVisibility(View.VISIBLE);

            }

            fabAnimation(fab_open);
            isFabOpen = true;
        }
    }

    /**
     * Plays the close animation and hides all three options; the overlay becomes INVISIBLE rather
     * than GONE.
     */
    private void close_fab() {
        gray_bg.setVisibility(View.INVISIBLE);
        fabAnimation(fab_close);
        isFabOpen = false;
        fab1.setVisibility(View.GONE);
        fab2.setVisibility(View.GONE);
        fab4.setVisibility(View.GONE);
    }

    /**
     * The same open or close animation runs on each label and each small button together, so they
     * move as one group.
     */
    private void fabAnimation(Animation animation) {
        tvfab1.startAnimation(animation);
        tvfab2.startAnimation(animation);
        tvfab4.startAnimation(animation);
        fab_btn1.startAnimation(animation);
        fab_btn2.startAnimation(animation);
        fab_btn4.startAnimation(animation);
    }

    @SuppressLint("RestrictedApi")
    public void showFab(boolean show) {
        // The button stays hidden while approval is pending, whatever page is shown.
        if (show && !APPROVAL_PENDING) {
            fb_create.show();
            fb_create.setVisibility(View.VISIBLE);
        } else {
            fb_create.hide();
            fb_create.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the menu first so it is shut when the user comes back; the type string reaches
     * CreateJobActivity as CATEGORY_ID.
     */
    private void openForm(String type) {
        close_fab();
        Intent intent = new Intent(this, CreateJobActivity.class);
        intent.putExtra("CATEGORY_ID", type);
        startActivity(intent);
    }

    @OnClick(R.id.gray_background)
    void outSideTouch() {
        close_fab();
    }

    @OnClick(R.id.fab1)
    void onFab1Click() {
        openForm("opportunities");
    }

    @OnClick(R.id.fab2)
    void onFab2Click() {
        openForm("synodex-blogs");
    }

    @OnClick(R.id.fab4)
    void onFab4Click() {
        openForm("event");
    }

    // ------------------------------------- END ------------------------------------//


    @Override
    protected void onResume() {
        super.onResume();
        // The approval check runs again on every resume for as long as APPROVAL_PENDING holds.
        if (APPROVAL_PENDING)
            checkUserApprovedByAdmin();
    }


    /**
     * Refreshes the list only when the page in view is FragmentAllUpdate; on any other page the
     * call has no effect.
     */
    public void updateFragmentData(String filterName) {
        Fragment currentFrag = getCurrentFragment();
        if (currentFrag != null && currentFrag instanceof FragmentAllUpdate) {
            ((FragmentAllUpdate) currentFrag).refreshList();
        }
    }


    /**
     * Casts the pager's adapter to the ViewPagerAdapter set in setupViewPager and returns its item
     * at the current page index.
     */
    private Fragment getCurrentFragment() {
        ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
        return adapter.getItem(viewPager.getCurrentItem());
    }


    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.progressiveStart();

    }


    public void hideProgressBar() {
        // Acts only when the bar is shown, so calling it from onCreate before anything has started
        // does nothing. Any exception while stopping is swallowed.
        if (progressBar != null && progressBar.isShown()) {
            try {
                progressBar.progressiveStop();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to FragmentNetwork only when that page is in view. Storage and camera
        // codes then go on to openGallery or startCamera, which check the permission again and
        // show a toast if it was refused.
        Fragment currentFrag = getCurrentFragment();
        if (currentFrag != null && currentFrag instanceof FragmentNetwork) {
            currentFrag.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


        switch (requestCode) {
            case CheckPermission.EXTERNAL_STORAGE:
                openGallery();
                break;
            case CheckPermission.CAMERA:
                startCamera();
                break;
        }

    }

    public void openGallery() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Matched by the PICK_FILE case in onActivityResult.
            startActivityForResult(galleryIntent, Constants.PICK_FILE);
        } else {
            Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
        }
    }

    public void startCamera() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Matched by the REQUEST_CAMERA case in onActivityResult.
            startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A camera result is read as the thumbnail Bitmap in the data
        // extra and saved to a file, while a gallery result resolves the picked Uri to a file
        // path; either way file holds the result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CAMERA:
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                    file = com.synodex.utils.Utility.SaveImage(thumbnail);
                    if (resultCode == RESULT_OK) {
                        FragmentAllUpdate.newInstance(file);
                    }
                    break;
                case Constants.PICK_FILE:
                    // data must be non-null on this path, as must the camera result's extras.
                    Uri uri = data.getData();
                    file = new File(com.synodex.utils.Utility.getRealPathFromURI(this, uri));
                    if (resultCode == RESULT_OK) {
                        FragmentAllUpdate.newInstance(file);
                    }
                    break;
            }
            // Rebinds the status box (row 1 of the All Updates list) in place, so it shows the
            // picked file's path without losing the typed text.
            Fragment currentFrag = getCurrentFragment();
            if (currentFrag instanceof FragmentAllUpdate && ((FragmentAllUpdate) currentFrag).allUpdateAdapter != null) {
                ((FragmentAllUpdate) currentFrag).allUpdateAdapter.notifyItemChanged(1, FragmentAllUpdate.fileStr);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fileStr is static, so without this reset the last picked path would carry over to the
        // next instance of the screen.
        FragmentAllUpdate.fileStr = null;
    }
    //----------------------------------- END -------------------------------------//

}
