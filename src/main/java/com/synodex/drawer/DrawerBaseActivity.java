/*
 * Puts every subclass layout inside a navigation drawer and keeps the drawer's header, menu and
 * last selection in step across activities. setContentView inflates the drawer shell, places the
 * child layout in its frame and picks the toolbar. It then sets menu visibility from the stored
 * user type and the build's app name, and checks the item for the static selectedActivityNumber.
 * Picking an item starts the target activity and stores the choice in the Pref singleton and the
 * "DrawerSharedPref" preferences. onResume reloads the stored user and asks a presenter for feed
 * counts, whose result fills the header through getFeedCountSuccess or getFeedCountFailure. The
 * logout button confirms in a dialog, then calls the logout API.
 */
package com.synodex.drawer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.synodex.Alumni_card.AlumniCardActivity;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.contact_us.activity.ContactUsActivity;
import com.synodex.dashboard.model.FeedCount;
import com.synodex.dashboard.mvp.DashboardHomePresenter;
import com.synodex.dashboard.ui.DashboardActivity;
import com.synodex.dashboard.ui.DashboardHomeActivityNew;
import com.synodex.database.DBManager;
import com.synodex.donation.activities.DonationActivity;
import com.synodex.gallery.ui.GalleryActivity;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.invite.InviteActivity;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.login.model.AuthResponse;
import com.synodex.notification.ui.NotificationActivity;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base activity that wraps the child activity's layout
 * in a DrawerLayout with the navigation drawer.
 */
public class DrawerBaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * The navigation view's menu, captured in setContentView. setCurrentActivitySelection picks
     * items from it by position, not by id.
     */
    private Menu menu;
    private NavigationView navigationView = null;
    private DrawerLayout drawerLayout = null;
    /**
     * Static, so it is shared by every instance of this class and its subclasses. Each
     * setContentView replaces it with the toolbar of the activity that ran it last.
     */
    private static Toolbar toolbar;
    private String toolbarTitle;
    private ImageView drawerImage;
    private TextView drawerUsername, drawerDegree, drawerYear, drawerPercentage;
    private ProgressBar drawerProgressBar;
    /**
     * Static hand-off between activities. onNavigationItemSelected sets it before starting the
     * next activity, and that activity's setContentView reads it through
     * setCurrentActivitySelection to check the matching menu position.
     */
    public static int selectedActivityNumber;
    private AuthResponse authResponse;
    private ImageView updateProfile;
    TextView tvActivityTitleBase,tvActivityTitleChild;
    private ProgressDialog mProgressDialog;
    View parentView;
    Context context;
    DashboardHomePresenter dashboardHomePresenter;
    FeedCount feedCount;
    SharedPreferences prefs;
    private static Toolbar myToolbar;
    ActionBarDrawerToggle toggle;
    /**
     * Filled with every menu item on each setContentView call, so a second call on the same
     * instance appends the items again.
     */
    final List<MenuItem> items = new ArrayList<>();

    /**
     * Needs setContentView to have run first, because toolbar is only assigned there. The child
     * title view is updated only when the child layout has one.
     */
    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        toolbar.setTitle(this.toolbarTitle);
        if(tvActivityTitleChild!=null){
            tvActivityTitleChild.setText(this.toolbarTitle);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("Notification", MODE_PRIVATE);


    }
    /**
     * Assigned only in onResume. onBackPressed and onNavigationItemSelected write through it, so
     * they depend on onResume having run.
     */
    Pref pref;
    /**
     * Both values are read back from "DrawerSharedPref" each time an item is tapped. Only the name
     * decides whether the tap navigates.
     */
    private String lastSelectedMenuItem;
    private int lastSelectedItemIndex;
    @Override
    public void setContentView(int layoutResID) {
        context=this;
        // The shell is inflated with no parent, since it becomes the activity's whole content view
        // further down.
        DrawerLayout fullView = (DrawerLayout) getLayoutInflater().inflate(R.layout.navigation_drawer_base_layout, null);
        FrameLayout activityContainer = fullView.findViewById(R.id.frame);
        // Passing true attaches the child layout to the frame at once. v is that frame, so the
        // child lookups below search only inside it.
        View v = getLayoutInflater().inflate(layoutResID, activityContainer, true);

        // The child layout may bring its own toolbar, title view and back button. Any of these can
        // be null.
        myToolbar = (Toolbar) v.findViewById(R.id.toolbar);
        tvActivityTitleChild = v.findViewById(R.id.tvActivityTitle);
        toolbar = (Toolbar) fullView.findViewById(R.id.toolbar);
        menu_back = (ImageButton) v.findViewById(R.id.menu_back);
        if(menu_back != null)
            menu_back.setVisibility(View.GONE);

        // Must come before the activity-level findViewById calls below (nav_view, drawerLayout,
        // drawer_logout), which search the installed content view.
        super.setContentView(fullView);
        // A child toolbar takes over from the shell's toolbar, which is hidden. The drawer toggle
        // below is then bound to the child toolbar.
        if (myToolbar != null) {
            toolbar.setVisibility(View.GONE);
            toolbar = myToolbar;
        }
        // The support action bar must be set before getSupportActionBar is used on the next lines.
        // Without it that call returns null.
        setSupportActionBar(toolbar);
        toolbar.setTitle(toolbarTitle);
        getSupportActionBar().setElevation(0);
        // Subclasses returning false from useToolbar keep the action bar setup but hide the
        // toolbar view.
        if (useToolbar()) {
            setSupportActionBar(toolbar);
            setTitle(toolbarTitle);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Hide menu items depending on the user type and the institute build
        hideMenuItem(navigationView);


        // Child 0 is the navigation view's internal scrolling list. Turning off nested scrolling
        // keeps it from coordinating with surrounding scroll parents.
        ViewCompat.setNestedScrollingEnabled(navigationView.getChildAt(0), false);
        navigationView.setNavigationItemSelectedListener(this);
        // Runs after hideMenuItem, so its build-specific settings win where both touch the same
        // item. For example, it hides the alumni card in one build, whatever hideMenuItem decided.
        hideMenuItem_for_college(navigationView);
        menu = navigationView.getMenu();

        // Changing visibility does not remove items from a Menu, so positions here count hidden
        // items too. That keeps setCurrentActivitySelection's indexes stable.
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        // Needs menu, which was assigned just above.
        setCurrentActivitySelection();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // The first header view holds the profile photo, name, course, batch and completion
        // widgets that feedDrawerInfo and getFeedCountSuccess fill.
        View headerView = navigationView.getHeaderView(0);
        drawerImage = (ImageView) headerView.findViewById(R.id.imageView);
        drawerUsername = (TextView) headerView.findViewById(R.id.drawer_user_name);
        drawerDegree = (TextView) headerView.findViewById(R.id.drawer_user_degree);
        drawerYear = (TextView) headerView.findViewById(R.id.drawer_passing_year);
        drawerPercentage=(TextView)headerView.findViewById(R.id.drawer_complete_percentage);
        updateProfile = (ImageView) headerView.findViewById(R.id.drwer_img_update);
        drawerProgressBar=(ProgressBar)headerView.findViewById(R.id.progressBar);
        parentView = findViewById(R.id.drawerLayout);
        // Tapping the header opens the profile only when a connection is reported. Otherwise an
        // error message is shown on the drawer layout.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isConnectedToInternet(DrawerBaseActivity.this))
                    startActivity(new Intent(DrawerBaseActivity.this, ProfileActivity.class));
                else
                    Utility.displayErrorMessage(findViewById(R.id.drawerLayout), getString(R.string.error_internet_connection));

            }
        });
        Button btnLogout = (Button) findViewById(R.id.drawer_logout);
        btnLogout.setOnClickListener(this);
        // Each time the drawer opens, the header is refilled from the locally stored user through
        // feedDrawerInfo.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerClosed(View drawerView) {
                // Nothing extra to do when the drawer closes
                super.onDrawerClosed(drawerView);
            }
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                feedDrawerInfo();
            }
        };
        // The default indicator is turned off below, so this listener is what opens and closes the
        // drawer from the toolbar's navigation button.
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START))
                    drawerLayout.closeDrawer(GravityCompat.START);
                else
                    drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // The custom hamburger icon replaces the default indicator. syncState applies it before
        // the toggle is registered on the drawer.
        toggle.setDrawerIndicatorEnabled(false); // to disable default hamburger menu icon
        toggle.setHomeAsUpIndicator(R.mipmap.ic_hamburger_menu);
        toggle.syncState();
        drawerLayout.setDrawerListener(toggle);
    }

    /**
     * With no stored user record the menu stays as it is. Student accounts lose
     * groups and local chapters. One build also shows rewards, and shows the alumni card to alumni
     * only.
     */
    private void hideMenuItem(NavigationView navigationView) {
        AuthResponse authResponse = DBManager.getInstance(DrawerBaseActivity.this).fetchUserData();
        Menu menu_user=navigationView.getMenu();
        if (authResponse == null) return;
        // getUserType must not be null, since equalsIgnoreCase is called on it.
        if(authResponse.getUserType().equalsIgnoreCase("student")) {
            menu_user.findItem(R.id.nav_groups).setVisible(false);
            menu_user.findItem(R.id.nav_local_chapters).setVisible(false);
        }
        // The build is told apart by its app_name string resource, compared without regard to
        // case.
        if(getString(R.string.app_name).equalsIgnoreCase("Campus Alpha")){
            menu_user.findItem(R.id.nav_reward).setVisible(true);
            if(authResponse.getUserType().equalsIgnoreCase("alumni")){
                menu_user.findItem(R.id.nav_alumnicard).setVisible(true);
            }
        }

    }

    /**
     * Build-specific overrides keyed on the app_name resource. One build hides membership,
     * donations and the alumni card. Another shows merchandise and hides rewards, membership and
     * donations. Any other name leaves the menu unchanged.
     */
    private void hideMenuItem_for_college(NavigationView navigationView) {
        if(getString(R.string.app_name).equalsIgnoreCase("Campus Gamma")) {
            Menu menu = navigationView.getMenu();
            menu.findItem(R.id.nav_life_membership).setVisible(false);
            menu.findItem(R.id.nav_donations).setVisible(false);
            menu.findItem(R.id.nav_alumnicard).setVisible(false);
        }

        if(getResources().getString(R.string.app_name).equalsIgnoreCase("Campus Beta")) {
            Menu menu = navigationView.getMenu();
            menu.findItem(R.id.nav_merchandise).setVisible(true);
            menu.findItem(R.id.nav_reward).setVisible(false);
            menu.findItem(R.id.nav_life_membership).setVisible(false);
            menu.findItem(R.id.nav_donations).setVisible(false);

        }
    }


    /**
     * Fills the header from the stored user each time the drawer opens. Name, course and batch
     * must be non-null, since toString is called on each. With no stored user, the header keeps
     * whatever it showed before.
     */
    private void feedDrawerInfo() {
        authResponse = DBManager.getInstance(DrawerBaseActivity.this).fetchUserData();
        if (authResponse != null) {
            drawerUsername.setText(authResponse.getName().toString());
            drawerDegree.setText(authResponse.getCourse().toString());
            drawerYear.setText(authResponse.getBatch().toString());
            drawerProgressBar.setProgress(authResponse.getProfileCompletion());
            // The same completion value drives both the bar and the label. For example, 70 gives a
            // bar at 70 and the text "70% complete".
            drawerPercentage.setText(authResponse.getProfileCompletion() + "% complete");
            Glide.with(DrawerBaseActivity.this)
                    .load(authResponse.getProfileImage())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(Utility.getProfilePlaceholder(""))
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            drawerImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.profile));
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new BitmapImageViewTarget(drawerImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            drawerImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });

        }
    }

    /**
     * authResponse must already be loaded, as onResume does; with no stored user nothing is asked.
     * The user id must parse as an int, or parseInt throws NumberFormatException.
     */
    public void getFeedsCount() {
        // With no stored user, no request is made and dashboardHomePresenter keeps its earlier
        // value, possibly null.
        if (authResponse == null) return;
        // A new presenter is created on every call. onStop only reaches the most recent one.
        dashboardHomePresenter = new DashboardHomePresenter(this);
        // Sends the user id, the installed version code and the fixed platform string "android".
        // The presenter's answer is expected back through getFeedCountSuccess or
        // getFeedCountFailure.
        dashboardHomePresenter.getFeedsCount(Integer.parseInt(authResponse.getUserId()), getVersionCode(), "android");
    }
    /**
     * Writes the given user to the local database. The header shows it the next time the drawer
     * opens, when feedDrawerInfo reads it back.
     */
    public void updateUserProfileInformation(AuthResponse authResponse) {
        DBManager.getInstance(DrawerBaseActivity.this).updateUserData(authResponse);

    }
    /**
     * Reads versionCode from the package manager's entry for this app's own package name.
     */
    private int getVersionCode() {


        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int code = packageInfo.versionCode;
        return code;
    }
    /**
     * Refreshes the header with the server's copy of the name, photo and completion. It also
     * publishes the force-update flag and current version into static Constants fields.
     */
    public void getFeedCountSuccess(FeedCount feedCount) {
        this.feedCount=feedCount;
        drawerUsername.setText(feedCount.getName());
        // Same loading path as feedDrawerInfo: the default mipmap on failure and a circular
        // drawable on success.
        Glide.with(DrawerBaseActivity.this)
                .load(feedCount.getProfileImage())
                .asBitmap()
                .centerCrop()
                .placeholder(Utility.getProfilePlaceholder(""))
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        drawerImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.profile));
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new BitmapImageViewTarget(drawerImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        drawerImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
        drawerProgressBar.setProgress(feedCount.getProfileCompletion());
        Constants.forceUpdateAvailable=feedCount.isForceUpdate();
        // getCurrentVersion must hold a plain integer string. For example, "57" stores 57.
        // Anything unparsable throws NumberFormatException.
        Constants.currentVersion_feed=Integer.parseInt(feedCount.getCurrentVersion());
        drawerPercentage.setText(feedCount.getProfileCompletion() + "% complete");
    }

    /**
     * Shows the message on parentView, the drawer layout found in setContentView.
     */
    public void getFeedCountFailure(String message) {
        Utility.displayErrorMessage(parentView, message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Returns the toggle's answer, so menu items the toggle does not handle report false. The
     * getItemId result is not used.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        item.getItemId();

        return toggle.onOptionsItemSelected(item);
    }

    ImageButton menu_back;

    /**
     * The first back press with the drawer open only closes it. Otherwise the stored selection is
     * reset to "Home" with index 0 in both Pref and "DrawerSharedPref" before the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences pref = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else {
            this.pref.setNavItemName("Home");
            this.pref.setNavItemIndex(0);
            // Clearing before writing leaves exactly the two keys ItemName and ItemIndex in this
            // preference file.
            edit.clear();
            edit.putString("ItemName", "Home");
            edit.putInt("ItemIndex", 0);
            super.onBackPressed();
        }
        // Runs in both branches. When the drawer was open, the editor holds no changes and the
        // commit writes nothing new.
        edit.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // The runtime class of the current activity. It decides whether this activity finishes
        // after starting the next one.
        String className    = context.getClass().getSimpleName().toString();
        SharedPreferences pref = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);
        lastSelectedMenuItem    = pref.getString("ItemName", "");
        // If no index is stored yet, the default is the tapped item's id.
        lastSelectedItemIndex   = pref.getInt("ItemIndex",menuItem.getItemId());

        // Compares titles without regard to case. An empty stored name, as after a cleared file,
        // never matches a real title.
        if (!lastSelectedMenuItem.equalsIgnoreCase(menuItem.getTitle().toString())) {
            SharedPreferences pref1 = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);
            SharedPreferences.Editor edit = pref1.edit();
            edit.clear();

            // ItemIndex is written with the menu item's resource id here, while onBackPressed
            // writes 0 for Home.
            this.pref.setNavItemName(menuItem.getTitle().toString());
            this.pref.setNavItemIndex(menuItem.getItemId());

            edit.putString("ItemName",menuItem.getTitle().toString());
            edit.putInt("ItemIndex",menuItem.getItemId());
            edit.commit();

            switch (itemId){

                case R.id.nav_home:
                    menuItem.setChecked(true);
                    Intent intent4 = new Intent(DrawerBaseActivity.this, DashboardHomeActivityNew.class);
                    startActivity(intent4);
                    selectedActivityNumber = 0;
                    // Activities other than DashboardHomeActivityNew finish after starting the
                    // target, so the home screen is the one that stays under the new activity in
                    // the back stack.
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_my_institute:
                    menuItem.setChecked(true);
                    Intent intent5 = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    intent5.putExtra("post_type", "discover");
                    intent5.putExtra("postname", "My Institute");
                    intent5.putExtra("slug", "");
                    startActivity(intent5);
                    selectedActivityNumber = 1;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_allupdates:
                    menuItem.setChecked(true);
                    Intent intent = new Intent(DrawerBaseActivity.this, DashboardActivity.class);
                    // The four DashboardActivity entries differ only in FRAGMENT_POS: 0 all
                    // updates, 1 networks, 2 mentorship, 3 webinars.
                    intent.putExtra("FRAGMENT_POS", 0);
                    intent.putExtra("FRAGMENT", FragmentAllUpdate.class);
                    startActivity(intent);
                    selectedActivityNumber = 2;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_status:
                    menuItem.setChecked(true);
                    Intent intentst = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    intentst.putExtra("post_type", "post");
                    intentst.putExtra("postname", "Status");
                    intentst.putExtra("slug", "user-status-update");
                    startActivity(intentst);
                    selectedActivityNumber = 3;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_networks:
                    menuItem.setChecked(true);
                    Intent intent2 = new Intent(DrawerBaseActivity.this, DashboardActivity.class);
                    intent2.putExtra("FRAGMENT_POS", 1);
                    intent2.putExtra("FRAGMENT", FragmentAllUpdate.class);
                    startActivity(intent2);
                    selectedActivityNumber = 4;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_opportunity:
                    menuItem.setChecked(true);

                    // When OpportunityActivity is already the current screen, no new instance is
                    // started and it is not finished.
                    if (!className.equalsIgnoreCase("OpportunityActivity")) {
                        Intent intent3 = new Intent(DrawerBaseActivity.this, OpportunityActivity.class);
                        intent3.putExtra("post_type", "");
                        intent3.putExtra("postname", "opportunity");
                        intent3.putExtra("slug", "opportunities");
                        startActivity(intent3);
                        selectedActivityNumber = 5;
                        if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                            finish();
                        }
                    }
                    break;
                case R.id.nav_events:
                    menuItem.setChecked(true);
                    Intent intente = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    intente.putExtra("post_type", "event");
                    intente.putExtra("postname", "Events");
                    intente.putExtra("slug", "");
                    startActivity(intente);
                    selectedActivityNumber = 6;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_webinars:
                    menuItem.setChecked(true);
                    Intent intent2w = new Intent(DrawerBaseActivity.this, DashboardActivity.class);
                    intent2w.putExtra("FRAGMENT_POS", 3);
                    intent2w.putExtra("FRAGMENT", FragmentAllUpdate.class);
                    startActivity(intent2w);
                    selectedActivityNumber = 7;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                // Opens an external page only in the matching build. The stored selection and
                // selectedActivityNumber are then reset to Home, so a later tap on this item is
                // not treated as a repeat.
                case R.id.nav_merchandise:
                    menuItem.setChecked(true);
                    if(getResources().getString(R.string.app_name).equalsIgnoreCase("Campus Beta")){
                        Intent i7 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://merchandise.example/"));
                        startActivity(i7);
                    }
                    selectedActivityNumber = 0;
                    this.pref.setNavItemName("Home");
                    this.pref.setNavItemIndex(0);
                    edit.putString("ItemName", "Home");
                    edit.putInt("ItemIndex", 0);
                    edit.commit();
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;

                case R.id.nav_local_chapters:
                    menuItem.setChecked(true);
                    Intent intent8 = new Intent(DrawerBaseActivity.this, com.synodex.localchapters.AllGroupsActivity.class);
                    intent8.putExtra("postname", "Local Chapters");
                    startActivity(intent8);
                    selectedActivityNumber = 8;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_alumnicard:
                    menuItem.setChecked(true);
                    // Started through context, which setContentView set to this activity, so it
                    // behaves like the other startActivity calls.
                    Intent intent9 = new Intent(context, AlumniCardActivity.class);
                    intent9.putExtra("post_type", "");
                    intent9.putExtra("postname", "Alumni Card");
                    intent9.putExtra("slug", "");
                    context.startActivity(intent9);
                    selectedActivityNumber = 9;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_contact:
                    menuItem.setChecked(true);
                    Intent intent34 = new Intent(DrawerBaseActivity.this, ContactUsActivity.class);
                    startActivity(intent34);
                    // The value becomes a menu position in setCurrentActivitySelection: the next
                    // activity checks the item at position 23.
                    selectedActivityNumber = 23;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_mentorship:
                    menuItem.setChecked(true);
                    Intent intent10 = new Intent(DrawerBaseActivity.this, DashboardActivity.class);
                    intent10.putExtra("FRAGMENT_POS", 2);
                    intent10.putExtra("FRAGMENT", FragmentAllUpdate.class);
                    startActivity(intent10);
                    selectedActivityNumber = 11;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_invite:
                    menuItem.setChecked(true);
                    Intent intent11 = new Intent(context, InviteActivity.class);
                    intent11.putExtra("post_type", "");
                    intent11.putExtra("postname", "Invite");
                    intent11.putExtra("slug", "");
                    context.startActivity(intent11);
                    selectedActivityNumber = 12;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;

                case R.id.nav_groups:
                    menuItem.setChecked(true);
                    Intent intent12 = new Intent(DrawerBaseActivity.this, AllGroupsActivity.class);
                    intent12.putExtra("postname", "Invite");
                    intent12.putExtra("post_type", "");
                    intent12.putExtra("slug", "");
                    startActivity(intent12);
                    selectedActivityNumber = 13;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_blogs:
                    menuItem.setChecked(true);
                    Intent intent13 = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    intent13.putExtra("post_type", "post");
                    intent13.putExtra("postname", "Blogs");
                    intent13.putExtra("slug", "synodex-blogs");
                    startActivity(intent13);
                    selectedActivityNumber = 14;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_chat:
                    menuItem.setChecked(true);
                    Intent intent14 = new Intent(DrawerBaseActivity.this, ChatListActivity.class);
                    startActivity(intent14);
                    selectedActivityNumber = 15;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_notification:
                    menuItem.setChecked(true);
                    startActivity(new Intent(DrawerBaseActivity.this, NotificationActivity.class));
                    selectedActivityNumber = 16;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }

                    break;
                case R.id.nav_life_membership:
                    menuItem.setChecked(true);
                    Intent intent15 = new Intent(DrawerBaseActivity.this, DonationActivity.class);
                    intent15.putExtra("post_type", "Life Membership");
                    intent15.putExtra("postname", "");
                    intent15.putExtra("slug", "");
                    intent15.putExtra("lifemembership","lifemembership");
                    startActivity(intent15);
                    selectedActivityNumber = 17;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_donations:
                    menuItem.setChecked(true);
                    Intent intent16 = new Intent(DrawerBaseActivity.this, DonationActivity.class);
                    intent16.putExtra("postname", "donations");
                    intent16.putExtra("donations", "donations");
                    startActivity(intent16);
                    selectedActivityNumber = 18;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;

                case R.id.nav_gallery:
                    menuItem.setChecked(true);
                    // When GalleryActivity is already the current screen, nothing is started and
                    // the activity stays open.
                    if(className.equalsIgnoreCase("GalleryActivity"))
                    {
                    }
                    else
                    {
                        Intent i17 = new Intent(DrawerBaseActivity.this, GalleryActivity.class);
                        startActivity(i17);
                        selectedActivityNumber = 21;
                        if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                            finish();
                        }
                    }
                    break;
                case R.id.nav_newsletters:
                    menuItem.setChecked(true);
                    Intent i171 = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    i171.putExtra("post_type", "post");
                    i171.putExtra("postname", "Newsletter");
                    i171.putExtra("slug", "newsletter");
                    startActivity(i171);
                    selectedActivityNumber = 20;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;

                case R.id.nav_documents:
                    menuItem.setChecked(true);
                    Intent i18 = new Intent(DrawerBaseActivity.this, CategoryFeedActivity.class);
                    i18.putExtra("post_type", "");
                    i18.putExtra("postname", "Documents");
                    i18.putExtra("slug", "synodex-documents");
                    startActivity(i18);
                    selectedActivityNumber = 22;
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                case R.id.nav_reward:
                    menuItem.setChecked(true);
                        // Same pattern as merchandise: the external page opens only for the
                        // matching build, and the stored selection then falls back to Home.
                        if(getResources().getString(R.string.app_name).equalsIgnoreCase("Campus Alpha")){
                            Intent i19 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/"));
                            startActivity(i19);
                        }
                    selectedActivityNumber = 0;
                    this.pref.setNavItemName("Home");
                    this.pref.setNavItemIndex(0);
                    edit.putString("ItemName", "Home");
                    edit.putInt("ItemIndex", 0);
                    edit.commit();
                    if (!className.equalsIgnoreCase("DashboardHomeActivityNew")){
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for repeat taps too, so choosing the current item just closes the drawer.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the logout button, so other views passed in do
        // nothing.
        if (v.getId() == R.id.drawer_logout) {
            askForLogout();
        }
    }
    AlertDialog.Builder forceUpdateDialog;
    boolean forceUpdateAvailable=false;
    boolean forceUpdateDialogFirstTime=false;
    /**
     * Confirms before logging out. "Yes" sits on the negative button and is the only choice that
     * calls logoutUser. "No" only dismisses the dialog.
     */
    public void askForLogout() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("Do you want to logout?");
        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                logoutUser();
            }
        });
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }







    /**
     * Without a connection, only an error message is shown. With one, the server logout runs
     * behind a progress dialog, and local sign-out happens only when the response status code is
     * "200".
     */
    private void logoutUser() {
        String uniqueId="";
        if (Utility.isConnectedToInternet(DrawerBaseActivity.this)) {
            mProgressDialog = showDialog(DrawerBaseActivity.this, "", "Please wait..");

            // Concatenating with "" turns a null ANDROID_ID into the text "null" rather than
            // passing null on.
            uniqueId=""+ Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
           // Sends the user id from Constants, the device id and the current push token to the
           // logout endpoint asynchronously.
           Call<CreateStatusResponse> authResponseCall = new ApiManager().getService(DrawerBaseActivity.this).logout(""+Constants.USER_ID,uniqueId, FirebaseInstanceId.getInstance().getToken());
            authResponseCall.enqueue(new retrofit2.Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    // The progress dialog is dismissed first in both callbacks, so it never
                    // outlives the request.
                    hideDialog(mProgressDialog);
                    CreateStatusResponse createStatusResponse = response.body();
                    // The body must carry a status object, since getStatus().getCode() is read
                    // whenever the body is not null. A null body or another code leaves the user
                    // signed in.
                    if (createStatusResponse != null && createStatusResponse.getStatus().getCode().equalsIgnoreCase("200")) {
                        Utility.logoutByUnauthorization(DrawerBaseActivity.this);
                        // Blanks the three stored LinkedIn values after the general sign-out.
                        Utility.storeToSharedPref(DrawerBaseActivity.this,"linkedin_access_token_expiry","");
                        Utility.storeToSharedPref(DrawerBaseActivity.this,"linkedin_access_token","");
                        Utility.storeToSharedPref(DrawerBaseActivity.this,"linkedin_user_person_urn","");
                        SharedPreferences pref = getSharedPreferences("UpdateNotification", MODE_PRIVATE);
                        SharedPreferences.Editor edit = pref.edit();
                        // Resets the stored Date in "UpdateNotification" to an empty string.
                        edit.putString("Date","");
                        edit.commit();
                    }
                }
                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    hideDialog(mProgressDialog);
                }
            });
        } else
            Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
    }



    /**
     * One ProgressDialog is created lazily and reused, with its title and message replaced on each
     * call.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Safe to call with null or with a dialog that is already hidden.
     */
    private void hideDialog(ProgressDialog pDialog) {
        if (pDialog != null)
            if (pDialog.isShowing())
                pDialog.dismiss();
    }

    /**
     * Subclasses override this to return false when the toolbar should be hidden.
     */
    protected boolean useToolbar() {
        return true;
    }

    /**
     * The presenter is created by getFeedsCount on resume, and not with no stored user. Each resume
     * creates a new one, so only the latest is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dashboardHomePresenter != null)
            dashboardHomePresenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pref = Pref.getInstance();
        SynodexApplication.getInstance().getPrefManager().clear();
        authResponse = DBManager.getInstance(DrawerBaseActivity.this).fetchUserData();
        getFeedsCount();

    }

    /**
     * Cases 0 to 23 check the item at the same position, and any other value checks position 0.
     * For example, after Gallery sets 21, the next activity checks item 21. The menu must hold
     * more items than the stored number.
     */
    public void setCurrentActivitySelection() {

        switch (selectedActivityNumber) {

            case 0:
                menu.getItem(0).setChecked(true);
                break;
            case 1:
                menu.getItem(1).setChecked(true);
                break;
            case 2:
                menu.getItem(2).setChecked(true);
                break;
            case 3:
                menu.getItem(3).setChecked(true);
                break;
            case 4:
                menu.getItem(4).setChecked(true);
                break;
            case 5:
                menu.getItem(5).setChecked(true);
                break;
            case 6:
                menu.getItem(6).setChecked(true);
                break;
            case 7:
                menu.getItem(7).setChecked(true);
                break;
            case 8:
                menu.getItem(8).setChecked(true);
                break;
            case 9:
                menu.getItem(9).setChecked(true);
                break;
            case 10:
                menu.getItem(10).setChecked(true);
                break;
            case 11:
                menu.getItem(11).setChecked(true);
                break;
            case 12:
                menu.getItem(12).setChecked(true);
                break;
            case 13:
                menu.getItem(13).setChecked(true);
                break;
            case 14:
                menu.getItem(14).setChecked(true);
                break;
            case 15:
                menu.getItem(15).setChecked(true);
                break;
            case 16:
                menu.getItem(16).setChecked(true);
                break;
            case 17:
                menu.getItem(17).setChecked(true);
                break;
            case 18:
                menu.getItem(18).setChecked(true);
                break;
            case 19:
                menu.getItem(19).setChecked(true);
                break;
            case 20:
                menu.getItem(20).setChecked(true);
                break;
            case 21:
                menu.getItem(21).setChecked(true);
                break;
            case 22:
                menu.getItem(22).setChecked(true);
                break;
            case 23:
                menu.getItem(23).setChecked(true);
                break;
            default:
                menu.getItem(0).setChecked(true);
                break;
        }
    }


}
