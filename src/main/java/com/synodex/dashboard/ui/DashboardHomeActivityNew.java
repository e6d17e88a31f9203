/*
 * Shows the home dashboard: a banner, a nearby-network panel and a grid of tiles, most of which
 * open a feature screen after an internet check. On every resume it does several things in turn:
 * it resets the drawer selection to Home, both in the Pref singleton and in the "DrawerSharedPref"
 * file; it reads the stored user from DBManager; it runs a feed-count request behind a blocking
 * progress dialog; and it re-sends the Firebase token when that token has changed. The feed-count
 * response writes the latest version number and a force flag into static Constants fields.
 * checkForceUpdate compares those with the installed versionCode and shows either an optional
 * update dialog or one that can't be dismissed. Each click handler records its destination in the
 * same two drawer stores.
 */
package com.synodex.dashboard.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.categorywisefeeds.CategoryFeedActivity;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.chat.ui.ChatListActivity;
import com.synodex.dashboard.model.CountObject;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.drawer.Pref;
import com.synodex.gallery.ui.GalleryActivity;
import com.synodex.groups.AllGroupsActivity;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.login.model.AuthResponse;
import com.synodex.more.model.MoreModel;
import com.synodex.opportunity.ui.OpportunityActivity;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses selectedActivityNumber, setCurrentActivitySelection, setToolbarTitle and askForLogout from
 * its drawer base class hierarchy. It also acts as the plain click listener for the nearby panel,
 * which onCreate registers; the tiles are wired through ButterKnife annotations instead.
 */
public class DashboardHomeActivityNew extends DrawerBaseActivity implements android.view.View.OnClickListener {

    /**
     * Logged-in user, read from DBManager in initViews on every resume. When no user is stored it
     * is null, and initViews then skips all its work.
     */
    private AuthResponse authResponse;
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, which must follow
     * setContentView; before that call they are null.
     */
    @BindView(R.id.menu_search)
    ImageView img_search;
    @BindView(R.id.menu_back)
    ImageButton menu_back;
    @BindView(R.id.img_allupdates)
    ImageView img_allupdates;
    @BindView(R.id.img_events)
    ImageView img_events;
    @BindView(R.id.img_groups)
    ImageView img_groups;
    @BindView(R.id.img_jobs)
    ImageView img_jobs;
    @BindView(R.id.img_mentorship)
    ImageView img_mentorship;
    @BindView(R.id.img_webinars)
    ImageView img_webinars;
    @BindView(R.id.tv_allupdates)
    TextView tv_allupdates;
    @BindView(R.id.tv_events)
    TextView tv_events;
    @BindView(R.id.tv_groups)
    TextView tv_groups;
    @BindView(R.id.tv_jobs)
    TextView tv_jobs;
    @BindView(R.id.tv_mentorship)
    TextView tv_mentorship;
    @BindView(R.id.tv_webinars)
    TextView tv_webinars;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.activity_home)
    View parentView;

    @BindView(R.id.img_arrow_network)
    ImageView img_arrow_network;

    @BindView(R.id.relative_layout)
    RelativeLayout layoutDrawerList;


    @BindView(R.id.img_loaction_pointer)
    ImageView img_loaction_pointer;

    @BindView(R.id.tv_loaction_)
    TextView tv_loaction_;

    /**
     * Drawer state singleton, fetched in createSharedPreferences and again in onResume, so it is
     * set before any click handler uses it.
     */
    Pref pref;

    ArrayList<MoreModel> moreAl = new ArrayList<>();

    @BindView(R.id.layout_alumni_nearby)
    RelativeLayout layout_alumni_nearby;

    @BindView(R.id.banner_institute)
    ImageView banner_institute;

    /**
     * Each click handler points this at the "DrawerSharedPref" file. createSharedPreferences and
     * onResume use a local variable of the same name instead, so this field stays null until the
     * first click.
     */
    SharedPreferences prefsForEdit;
    /**
     * Filled from authResponse in initViews. The Groups tile compares it with "student", ignoring
     * case.
     */
    String userType;

    /**
     * Progress dialog for the feed-count request. It is replaced on each getFeedsCount call and
     * dismissed by either callback.
     */
    ProgressDialog dialog;

    private ProgressDialog mProgressDialog;

    /**
     * Recreated in initViews on each resume. Both update branches set a message and buttons on it
     * before creating the dialog.
     */
    AlertDialog.Builder forceUpdateDialog;

    /**
     * Set once the optional update dialog has been shown, so that branch appears only once per
     * activity instance. The forced branch ignores this flag.
     */
    boolean forceUpdateDialogFirstTime = false;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only touches Pref and SharedPreferences, never views, so it can run before the layout is
        // inflated.
        createSharedPreferences();
        setContentView(R.layout.activity_dashoard_home_new);
        ButterKnife.bind(this);
        // Must run after bind, because it sets the mentorship tile's image and label, and
        // handleClick later routes by that label.
        changeDashboardOptions();
        menu_back.setVisibility(View.GONE);
        setSupportActionBar(mToolbar);
        setToolbarTitle(getResources().getString(R.string.college_name));
        // Only this panel uses the Activity's own onClick; the tiles go through handleClick.
        layout_alumni_nearby.setOnClickListener(this);


    }

    /**
     * Picks the mentorship tile's content by comparing the app_name resource with "Sample College
     * Network", ignoring case. A match shows the Gallery icon and label; anything else shows
     * Mentorship. handleClick reads the label back, so the text "Gallery" here and the comparison
     * there must stay equal.
     */
    private void changeDashboardOptions() {
        if (getResources().getString(R.string.app_name).equalsIgnoreCase("Sample College Network")) {
            img_mentorship.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_gallery));
            tv_mentorship.setText("Gallery");//yaha se gallery option visible kr dia me
        } else {
            img_mentorship.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_mentorship));
            tv_mentorship.setText("Mentorship");
        }

    }

    /**
     * Marks Home, index 0, as the current drawer item in both Pref and "DrawerSharedPref", and
     * commit writes this synchronously. Unlike onResume it doesn't clear the file first, so other
     * keys already in it survive.
     */
    private void createSharedPreferences() {
        pref = Pref.getInstance();
        pref.setNavItemName("Home");
        pref.setNavItemIndex(0);

        SharedPreferences prefsForEdit = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefsForEdit.edit();
        editor.putString("ItemName", "Home");
        editor.putInt("ItemIndex", 0);
        editor.commit();
    }


    /**
     * Called from onResume, so everything here repeats on each return to the screen. The stored
     * user id is text and is parsed as an int for the feed-count request; a non-numeric id throws
     * NumberFormatException. The update check at the end uses static values left by an earlier
     * feed-count response, so a dialog can appear at once; the new response checks again with
     * fresh values when it arrives.
     */
    private void initViews() {
        authResponse = DBManager.getInstance(this).fetchUserData();
        if (authResponse != null) {
            userType = authResponse.getUserType().toString();
            getFeedsCount(Integer.parseInt(authResponse.getUserId()), getVersionCode(), "android");
            Glide.with(this)
                    .load(authResponse.getBannerImage())
                    .placeholder(R.drawable.placeholder)
                    .error(R.mipmap.default_pattern)
                    .into(banner_institute);

            forceUpdateDialog = new AlertDialog.Builder(this);

            // Only a zero id is replaced, so once set, this value stays across resumes even if the
            // stored user changes.
            if (Constants.USER_ID == 0) {
                Constants.USER_ID = Integer.parseInt(authResponse.getUserId());
            }

            if (!Constants.USER_TYPE.equals("")) {
                Constants.USER_TYPE = authResponse.getUserType();
            }

            // Offers the daily profile reminder whenever the completion value is anything other
            // than 100.
            progileCompletionAlert(authResponse.getProfileCompletion());
            // Zero means no feed-count response in this process has stored a version yet, so the
            // check is skipped.
            if (Constants.currentVersion_feed != 0)
                checkForceUpdate(Constants.currentVersion_feed, Constants.forceUpdateAvailable);
        }
    }


    /**
     * Tries the market: scheme first, which an installed store app handles. If no activity can
     * take it, ActivityNotFoundException switches to the https store page, which a browser opens.
     */
    private void openPlaystore() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Reads the installed versionCode from PackageManager; checkForceUpdate compares server
     * version numbers against it.
     */
    private int getVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionCode;
    }

    /**
     * Chooses a dialog by comparing the server version with the installed versionCode. For an
     * installed 10 and a server 12 with force false, it shows the optional Update/Cancel dialog,
     * once per instance. For server 12 with force true, it shows a dialog with only Update that
     * can't be cancelled. For a server version of 10 or lower, nothing is shown.
     */
    private void checkForceUpdate(int currentVersion_feed, boolean forceUpdateAvailable) {

        if (currentVersion_feed > getVersionCode() && !forceUpdateAvailable) {//false
            if (!forceUpdateDialogFirstTime) {
                forceUpdateDialog.setMessage("A new version of the app is available. Please click on Update to install");
                forceUpdateDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openPlaystore();
                    }
                });

                forceUpdateDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                forceUpdateDialog.create().show();
                forceUpdateDialogFirstTime = true;
            }

        } else if (currentVersion_feed > getVersionCode() && forceUpdateAvailable) {//forceupdate true
            // This branch shows its dialog on every call. With no negative button and
            // setCancelable(false), Update is the only way out. Tapping it opens the store and
            // stores true in Constants.forceUpdateAvailable, so the next resume shows this dialog
            // again while the installed version stays lower.
            forceUpdateDialog.setMessage("A new version of the app is available. Please click on Update to install");
            forceUpdateDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    openPlaystore();
                    Constants.forceUpdateAvailable = true;
                }
            });
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.create().show();

        } else {
            getVersionCode();
        }


    }

    /**
     * Shows a reminder at most once per calendar day while completion isn't 100. Today's date,
     * formatted as dd/MM/yyyy, is compared with the date saved in "UpdateNotification". The empty
     * Date put on the editor isn't visible to the read, so the comparison sees the saved value.
     * The editor is committed only when the dialog shows, with today's date replacing the empty
     * one. If the saved date equals today, nothing happens. If it is yesterday's date or absent
     * and completion is 80, today is saved and the dialog appears.
     */
    private void progileCompletionAlert(int profileCompletion) {
        CharSequence date = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        SharedPreferences pref = getSharedPreferences("UpdateNotification", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("Date", "");

        if (!pref.getString("Date", "").equalsIgnoreCase("" + date) && profileCompletion != 100) {//compare date
            editor.putString("Date", "" + date);
            editor.commit();
            final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardHomeActivityNew.this);
            builder.setCancelable(true);
            builder.setMessage(getResources().getString(R.string.profile_completion));
            builder.setInverseBackgroundForced(true);
            // This later setCancelable(false) overrides the earlier true, so Back or an outside
            // tap can't close the dialog; only Yes or No does.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Yes opens ProfileActivity only when online; otherwise it shows the
                    // connection error on parentView. The dialog closes either way.
                    if (Utility.isConnectedToInternet(DashboardHomeActivityNew.this))
                        startActivity(new Intent(DashboardHomeActivityNew.this, ProfileActivity.class));
                    else
                        Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));

                    dialogInterface.cancel();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();

                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }
    }

    /**
     * The image, the label and the surrounding layout of each tile lead to the same case. Every
     * branch that navigates first clears "DrawerSharedPref", which leaves only ItemName, and
     * mirrors the name into Pref.
     */
    @OnClick({R.id.img_allupdates, R.id.img_events, R.id.img_groups, R.id.img_webinars, R.id.img_jobs, R.id.img_mentorship,
            R.id.layout_allupdates, R.id.layout_events, R.id.layout_groups, R.id.layout_jobs, R.id.layout_mentorships, R.id.layout_webinars,
            2131297283, 2131297435, 2131297328, 2131297349, 2131297369, 2131297343
    })
    public void handleClick(View view) {
        // The file is fetched again on every click. When a connection check fails, nothing is
        // written and the drawer keeps its current item.
        prefsForEdit = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);

        switch (view.getId()) {
            case R.id.img_allupdates:
            case R.id.tv_allupdates:
            case R.id.layout_allupdates:
                // Each destination sets its own selectedActivityNumber, which onResume resets to 0
                // on return.
                selectedActivityNumber = 2;
                if (Utility.isConnectedToInternet(this)) {
                    Intent intent = new Intent(this, DashboardActivity.class);
                    // DashboardActivity hosts several pages. FRAGMENT_POS picks one, and FRAGMENT
                    // names the fragment class, passed as a Serializable Class object.
                    intent.putExtra("FRAGMENT_POS", 0);
                    intent.putExtra("FRAGMENT",FragmentAllUpdate.class);
                    pref.setNavItemName("All Updates");
                    if (prefsForEdit != null) {
                        SharedPreferences.Editor editor = prefsForEdit.edit();
                        editor.clear();
                        editor.putString("ItemName", "All Updates");
                        editor.commit();
                    }
                    startActivity(intent);
                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));

                }
                break;
            case R.id.img_events:
            case R.id.tv_events:
            case R.id.layout_events:
                selectedActivityNumber = 6;
                if (Utility.isConnectedToInternet(this)) {
                    // CategoryFeedActivity receives the post type, a display name and an empty
                    // slug for the events list.
                    Intent intent = new Intent(this, CategoryFeedActivity.class);
                    intent.putExtra("post_type", "event");
                    intent.putExtra("postname", "Events");
                    intent.putExtra("slug", "");
                    pref.setNavItemName("Events");
                    if (prefsForEdit != null) {
                        SharedPreferences.Editor editor = prefsForEdit.edit();
                        editor.clear();
                        editor.putString("ItemName", "Events");
                        editor.commit();
                    }
                    startActivity(intent);
                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));

                }
                break;
            case R.id.img_groups:
            case R.id.tv_groups:
            case R.id.layout_groups:
                // Students get a centred toast and stay on this screen. There is no connection
                // check, and neither the drawer state nor the selection number changes for them.
                if (userType.equalsIgnoreCase("student")) {
                    Utility.showToastinCenter(this, getString(R.string.not_for_student));
                } else {
                    selectedActivityNumber = 13;
                    if (Utility.isConnectedToInternet(this)) {
                        Intent intent = new Intent(this, AllGroupsActivity.class);
                        intent.putExtra("postname", "Groups");
                        intent.putExtra("post_type", "Groups");
                        intent.putExtra("slug", "Groups");
                        pref.setNavItemName("Groups");

                        if (prefsForEdit != null) {
                            SharedPreferences.Editor editor = prefsForEdit.edit();
                            editor.clear();
                            editor.putString("ItemName", "Groups");
                            editor.commit();
                        }
                        startActivity(intent);
                    } else {
                        Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));

                    }
                }
                break;
            case R.id.img_jobs:
            case R.id.tv_jobs:
            case R.id.layout_jobs:
                selectedActivityNumber = 5;
                if (Utility.isConnectedToInternet(this)) {
                    Intent intent = new Intent(this, OpportunityActivity.class);
                    intent.putExtra("post_type", "");
                    intent.putExtra("postname", "opportunity");
                    intent.putExtra("slug", "opportunities");
                    pref.setNavItemName("opportunity");

                    if (prefsForEdit != null) {
                        SharedPreferences.Editor editor = prefsForEdit.edit();
                        editor.clear();
                        editor.putString("ItemName", "opportunity");
                        editor.commit();
                    }
                    startActivity(intent);
                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
                }
                break;
            case R.id.img_mentorship:
            case R.id.tv_mentorship:
            case R.id.layout_mentorships:
                if (Utility.isConnectedToInternet(this)) {
                    // The route follows the label that changeDashboardOptions set, not the app
                    // name directly.
                    if (tv_mentorship.getText().toString().equalsIgnoreCase("Gallery")) {
                        // For Gallery the activity is started before the drawer state is written.
                        // The commit still finishes before this handler returns.
                        startActivity(new Intent(this, GalleryActivity.class));
                        pref.setNavItemName("Gallery");

                        selectedActivityNumber = 21;
                        if (prefsForEdit != null) {
                            SharedPreferences.Editor editor = prefsForEdit.edit();
                            editor.clear();
                            editor.putString("ItemName", "Gallery");
                            editor.commit();
                        }

                    } else {
                        selectedActivityNumber = 11;
                        Intent intent = new Intent(this, DashboardActivity.class);
                        intent.putExtra("FRAGMENT_POS", 2);
                        intent.putExtra("FRAGMENT",FragmentAllUpdate.class);
                        pref.setNavItemName("Mentorship");
                        if (prefsForEdit != null) {
                            SharedPreferences.Editor editor = prefsForEdit.edit();
                            editor.clear();
                            editor.putString("ItemName", "Mentorship");
                            editor.commit();
                        }
                        startActivity(intent);
                    }

                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
                }

                break;
            case R.id.img_webinars:
            case R.id.tv_webinars:
            case R.id.layout_webinars:
                // Webinars open page 3 of DashboardActivity with the exclusive_content post type
                // and a combined display name.
                selectedActivityNumber = 7;
                if (Utility.isConnectedToInternet(this)) {
                    Intent intent = new Intent(this, DashboardActivity.class);
                    intent.putExtra("FRAGMENT_POS", 3);
                    intent.putExtra("FRAGMENT",FragmentAllUpdate.class);
                    intent.putExtra("post_type", "exclusive_content");
                    intent.putExtra("slug", "");
                    intent.putExtra("postname", "Webinars, Videos and Blogs");
                    pref.setNavItemName("Webinars");

                    if (prefsForEdit != null) {
                        SharedPreferences.Editor editor = prefsForEdit.edit();
                        editor.clear();
                        editor.putString("ItemName", "Webinars");
                        editor.commit();
                    }
                    startActivity(intent);
                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
                }
                break;
        }
    }

    /**
     * When online, opens the chat list and records Chat in both drawer stores with selection
     * number 15. When offline, it only shows the error.
     */
    @OnClick(R.id.menu_chat)
    public void startChatActivity() {
        if (Utility.isConnectedToInternet(this)) {

            startActivity(new Intent(this, ChatListActivity.class));

            prefsForEdit = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);

            pref.setNavItemName("Chat");
            if (prefsForEdit != null) {
                SharedPreferences.Editor editor = prefsForEdit.edit();
                editor.clear();
                editor.putString("ItemName", "Chat");
                editor.commit();
            }
            selectedActivityNumber = 15;
        } else {
            Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SynodexApplication.getInstance().getPrefManager().clear();

        // Runs on every return, so the drawer shows Home again after a tile or chat click recorded
        // another item.
        pref = Pref.getInstance();
        pref.setNavItemName("Home");
        pref.setNavItemIndex(0);//In drawer
        selectedActivityNumber = 0;
        setCurrentActivitySelection();

        // Here the file is cleared before both keys are written, so it ends holding exactly
        // ItemName Home and ItemIndex 0.
        SharedPreferences prefsForEdit = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);
        if (prefsForEdit != null) {
            SharedPreferences.Editor editor = prefsForEdit.edit();
            editor.clear();
            editor.putString("ItemName", "Home");
            editor.putInt("ItemIndex", 0);
            editor.commit();
        }
        Utility.hideSoftKeyboard(this);
        // This runs after the drawer state has been reset to Home. It starts the feed-count
        // request and its progress dialog, and sets Constants.USER_ID, which refreshToken sends.
        initViews();
        // Only the token refresh waits for a connection; initViews sends its request regardless.
        if (Utility.isConnectedToInternet(this)) {
            refreshToken();

        }

    }

    /**
     * Uploads the current Firebase token when none is saved yet or when the saved one differs,
     * ignoring case. With A saved and B current, B is sent; with B saved, no request is made.
     */
    public void refreshToken() {
        String oldToken = Utility.getFromSharedPref(getApplicationContext(), "FCM_TOKEN");
        String newToken = FirebaseInstanceId.getInstance().getToken();

        if (oldToken != null && !oldToken.equalsIgnoreCase(newToken)) {
            // update fcmtoken
            updateTokenToserver(newToken);

        } else if (oldToken == null) {
            updateTokenToserver(newToken);
        }
    }

    /**
     * Sends the user id, the ANDROID_ID and the token. The string concatenation turns a null
     * ANDROID_ID into the text "null" instead of passing null.
     */
    private void updateTokenToserver(String fcmToken) {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = "" + deviceId;
        ApiManager api = new ApiManager();
        Call<CreateStatusResponse> tokenrefreshCall = api.getService(this).updateToken("" + Constants.USER_ID, deviceId, fcmToken);
        // A failure is dropped silently; the token is sent again on a later resume.
        tokenrefreshCall.enqueue(new Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {

                CreateStatusResponse result = response.body();
                // Success needs both code "200" in the status and isSuccessful equal to SUCCESS,
                // ignoring case. Any other reply leaves the saved token unchanged.
                if (result != null && "200".equals(result.getStatus().getCode())) {

                    if (result.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // The token is kept once the server has it, so a failed upload is retried.
                        Utility.storeToSharedPref(getApplicationContext(), "FCM_TOKEN", fcmToken);
                    }
                }

            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Handles the nearby panel registered in onCreate. The drawer_logout case hands off to the
     * base class's askForLogout.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layout_alumni_nearby:
                if (Utility.isConnectedToInternet(this)) {
                    Intent intent = new Intent(this, DashboardActivity.class);
                    intent.putExtra("FRAGMENT_POS", 1);//all_updates 0, n/w--1, mentorship--2, webinar--3,
                    intent.putExtra("FRAGMENT",FragmentAllUpdate.class);
                    startActivity(intent);
                    pref.setNavItemName("Network");

                    prefsForEdit = getSharedPreferences("DrawerSharedPref", MODE_PRIVATE);

                    if (prefsForEdit != null) {
                        SharedPreferences.Editor editor = prefsForEdit.edit();
                        editor.clear();
                        editor.putString("ItemName", "Network");
                        editor.commit();
                    }
                    // Network gets selection number 4; the drawer name is committed before this
                    // handler returns.
                    selectedActivityNumber = 4;
                } else {
                    Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
                }
                break;
            case R.id.drawer_logout:
                super.askForLogout();
                break;
        }
    }


    /**
     * Requests feed counts for the user, passing the installed version code as text and the
     * platform string in the parameter named android. A progress dialog that can't be cancelled
     * blocks the screen until either callback dismisses it.
     */
    public void getFeedsCount(int user_id, int version_code, String android) {

        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading");
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();

        ApiManager api = new ApiManager();
        Call<CountObject> feedCountCall = api.getService(this).getFeedsCount(user_id,
                String.valueOf(version_code), android);

        feedCountCall.enqueue(new Callback<CountObject>() {
            @Override
            public void onResponse(Call<CountObject> call, Response<CountObject> response) {

                CountObject result = response.body();
                dialog.dismiss();
                // Only a SUCCESS status whose first data element has a non-null authResponse is
                // used, and only its version fields are read here.
                if (result != null && result.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                    if (result.getData().get(0).getAuthResponse() != null) {
                        Constants.forceUpdateAvailable = result.getData().get(0).isForceUpdate();
                        // The version arrives as text and is parsed here. For "12" the static
                        // field becomes 12, and because it is non-zero checkForceUpdate runs. For
                        // "0" the value is stored but the check is skipped. Both static fields
                        // outlive this activity and feed initViews on later resumes.
                        Constants.currentVersion_feed = Integer.parseInt(result.getData().get(0).getCurrentVersion());

                        if (Integer.parseInt(result.getData().get(0).getCurrentVersion()) != 0) {
                            checkForceUpdate(Constants.currentVersion_feed, Constants.forceUpdateAvailable);
                        }

                        Log.d("Version--", (getVersionCode() + "--------" + Constants.currentVersion_feed + "   " + Constants.forceUpdateAvailable));
                    }
                }

            }

            @Override
            public void onFailure(Call<CountObject> call, Throwable t) {
                // A failed request only dismisses the dialog and logs. The static version fields
                // keep their earlier values.
                dialog.dismiss();
                if (t.getLocalizedMessage() != null) {
                    Log.d("test-", "fail" + t.getMessage());
                }

            }
        });
    }


}
