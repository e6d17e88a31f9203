/*
 * Runs the home screen that shows the signed-in user's greeting, activity counts, avatar and
 * profile-completion progress. Its taps open the tabbed dashboard at a chosen page or the profile
 * screens. Each onResume reloads the stored user, requests feed counts from the presenter and,
 * when online, re-sends the push token if it differs from the saved one. getFeedCountSuccess fills
 * the counts, loads a circular avatar, runs the update check and may show a once-a-day profile
 * prompt. forceUpdateDialog is rebuilt in initViews and reused by checkForceUpdate, so initViews
 * must run before any update check.
 */
package com.synodex.dashboard.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.iid.FirebaseInstanceId;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.allupdates.fragment.FragmentAllUpdate;
import com.synodex.dashboard.model.FeedCount;
import com.synodex.dashboard.mvp.DashboardHomePresenter;
import com.synodex.database.DBManager;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.login.model.AuthResponse;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.profile.ui.edit.AboutEditActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardHomeActivity extends AppCompatActivity {

    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.activity_home)
    View parentView;
    @BindView(R.id.tv_all_update)
    TextView tvAllUpdate;
    @BindView(R.id.tv_network_count)
    TextView tvNetworkCount;
    @BindView(R.id.progressBar)
    ProgressBar progressBarProfileComplete;
    @BindView(R.id.image_person)
    ImageView imageViewPerson;
    @BindView(R.id.tv_mentorship_count)
    TextView tvMentorshipCount;
    /**
     * Stored user, reloaded on every resume; when it is null no counts are requested and the
     * greeting is left as is.
     */
    private AuthResponse authResponse;
    private DashboardHomePresenter dashboardHomePresenter;
    /**
     * Builder shared by every update dialog until the next resume replaces it in initViews.
     */
    AlertDialog.Builder forceUpdateDialog;
    /**
     * Set once the optional update dialog has been shown, so that dialog appears at most once per
     * activity instance.
     */
    boolean forceUpdateDialogFirstTime = false;
    /**
     * When true, every resume shows the forced update dialog again.
     */
    boolean forceUpdateAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_home);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utility.hideSoftKeyboard(this);
        initViews();
        // Clears the application-wide preference manager each time this screen returns to the
        // foreground.
        SynodexApplication.getInstance().getPrefManager().clear();
        if (Utility.isConnectedToInternet(this))
            refreshToken();

        if (forceUpdateAvailable) {
            // With forceUpdate true, checkForceUpdate takes its first branch, so the 0 version
            // code is never compared.
            checkForceUpdate(0, true);
        }
    }

    private void initViews() {
        authResponse = DBManager.getInstance(this).fetchUserData();

        if (authResponse != null) {
            // The line separator puts the name on the line below "Hello ".
            tvUsername.setText("Hello " + System.getProperty("line.separator") + authResponse.getName());
            // USER_ID is taken from the stored user only while it is still 0; parseInt throws if
            // the stored id is not a decimal integer.
            if (Constants.USER_ID == 0)
                Constants.USER_ID = Integer.parseInt(authResponse.getUserId());
            // As written, USER_TYPE is replaced only when it already holds a non-empty value.
            if (!Constants.USER_TYPE.equals(""))
                Constants.USER_TYPE = authResponse.getUserType();
            getFeedsCount();
        }
        // A fresh builder per resume, so buttons set on the previous builder do not carry over.
        forceUpdateDialog = new AlertDialog.Builder(this);
    }

    private void getFeedsCount() {
        // Sends the user id, this build's version code and the platform name "android".
        dashboardHomePresenter.getFeedsCount(Integer.parseInt(authResponse.getUserId()),getVersionCode(),"android");

    }

    private int getVersionCode() {
        // Reads versionCode from this app's own package info; flags 0 asks for no extra sections.
        PackageManager pm = getPackageManager();
        String pkgName = getPackageName();

        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;

    }

    @OnClick(R.id.tv_all_update)
    void onClickAllUpdate() {
        // The five tab handlers pass positions 0 to 4: all updates, network, mentorship, exclusive
        // and more, in that order.
        openFragmentLocation(0);
    }

    @OnClick(R.id.tv_network_count)
    void onClickNetwork() {
        openFragmentLocation(1);
    }

    @OnClick(R.id.tv_mentorship_count)
    void onClickMentorship() {
        openFragmentLocation(2);
    }

    @OnClick(R.id.tv_exclusive)
    void onClickExclusive() {
        openFragmentLocation(3);
    }

    @OnClick(R.id.tv_more)
    void onClickMore() {
        openFragmentLocation(4);
    }

    @OnClick(R.id.image_person)
    void onClickProfileImage() {
        // The profile opens only when online; otherwise an error shows on the root view.
        if (Utility.isConnectedToInternet(this))
            startActivity(new Intent(this, ProfileActivity.class));
        else {
            Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
        }
    }

    private void openFragmentLocation(int position) {
        // Page index travels as FRAGMENT_POS and the FragmentAllUpdate class as FRAGMENT, the
        // class going in as a Serializable extra.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("FRAGMENT_POS", position);
        intent.putExtra("FRAGMENT", FragmentAllUpdate.class);
        startActivity(intent);
    }

    public void getFeedCountSuccess(FeedCount feedCount) {
        tvUsername.setText("Hello " + System.getProperty("line.separator") + feedCount.getName());
        // Network counts above 999 are passed through roundFigure, so 1500 is shortened while 999
        // prints as "999"; all-update counts always go through roundFigure, mentorship counts
        // never do.
        tvNetworkCount.setText(feedCount.getNetwork() > 999 ? Utility.roundFigure("" + feedCount.getNetwork()) : String.valueOf(feedCount.getNetwork()));
        tvAllUpdate.setText(Utility.roundFigure(String.valueOf(feedCount.getAllUpdate())));
        tvMentorshipCount.setText(String.valueOf(feedCount.getMentorship()));

        // Set profile image
        Glide.with(this)
                .load(feedCount.getProfileImage())
                .asBitmap()
                .centerCrop()
                .placeholder(Utility.getProfilePlaceholder(""))
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        imageViewPerson.setImageDrawable(ContextCompat.getDrawable(DashboardHomeActivity.this, R.mipmap.profile));
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new BitmapImageViewTarget(imageViewPerson) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the centre-cropped bitmap in a drawable clipped to a circle before
                        // showing it.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageViewPerson.setImageDrawable(circularBitmapDrawable);
                    }
                });

        // The completion percentage drives the bar; a value of exactly 100 also suppresses the
        // prompt below.
        progressBarProfileComplete.setProgress(feedCount.getProfileCompletion());
        // Today's date as day/month/four-digit year, compared as text with the stored date.
        final CharSequence dateToday = DateFormat.format("dd/MM/yyyy", new Date().getTime());

        // parseInt throws if the server's current version is not numeric.
        checkForceUpdate(Integer.parseInt(feedCount.getCurrentVersion()), feedCount.isForceUpdate());

        // The UpdateNotification preferences store the last day the prompt appeared, limiting it
        // to one showing per day.
        SharedPreferences prfs = getSharedPreferences("UpdateNotification", 0);
        SharedPreferences.Editor editor = prfs.edit();
        editor.putString("Date", "");
        // The prompt appears only when the stored date is not today and completion is not 100;
        // committing today's date first means a later result on the same day skips it.
        if (!prfs.getString("Date", "").equalsIgnoreCase("" + dateToday) && !(feedCount.getProfileCompletion() == 100)) {
            editor.putString("Date", "" + dateToday);
            editor.commit();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setMessage("Opps you'r profile is not completed. Please complete your profile");
            alertDialogBuilder.setInverseBackgroundForced(true);
            // This later call overrides the earlier setCancelable(true), so the prompt closes only
            // through its buttons.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // The Yes button opens the profile only when online and closes
                                    // the dialog either way.
                                    if (Utility.isConnectedToInternet(DashboardHomeActivity.this))
                                        startActivity(new Intent(DashboardHomeActivity.this, ProfileActivity.class));
                                    else {
                                        Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
                                    }
                                    arg0.cancel();
                                }
                            }
            );
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }
            );
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    public void updateUserProfileInformation(AuthResponse res) {
        // Writes the given user to the local database, which initViews reads on the next resume.
        DBManager.getInstance(DashboardHomeActivity.this).updateUserData(res);
    }

    /**
     * Shows a non-cancelable dialog with only an Update button when forceUpdate is true, whatever
     * the versions. Otherwise a server version above the installed one shows a cancelable
     * Update/Cancel dialog the first time only, and anything else shows nothing. For example,
     * installed 12, server 13, not forced gives the optional dialog once and silence after.
     */
    private void checkForceUpdate(int availableVersionCode, boolean forceUpdate) {
        if (forceUpdate) {
            forceUpdateDialog.setMessage(getString(R.string.update_available));
            forceUpdateDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openPlaystore();
                }
            });
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.create().show();
        } else if (availableVersionCode > getVersionCode() && !forceUpdate) {
            if (!forceUpdateDialogFirstTime) {
                forceUpdateDialog.setMessage(getString(R.string.update_available));
                forceUpdateDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPlaystore();
                    }
                });
                forceUpdateDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                forceUpdateDialog.create().show();
                // Set only after showing, so later feed results in this activity skip the optional
                // dialog.
                forceUpdateDialogFirstTime = true;
            }

        } else if (availableVersionCode > getVersionCode() && forceUpdate) {
            forceUpdateDialog.setMessage(getString(R.string.update_available));
            forceUpdateDialog.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openPlaystore();
                    forceUpdateAvailable = true;
                }
            });
            forceUpdateDialog.setCancelable(false);
            forceUpdateDialog.create().show();
        } else {
            getVersionCode();
        }
    }

    private void openPlaystore() {
        // Tries the store app's market link first and falls back to the web page when no app can
        // handle that link.
        final String appPackageName = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void getFeedCountFailure(String error) {
        // Shows the presenter's error text on the root view.
        Utility.displayErrorMessage(parentView, error);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is stopped together with the activity.
        dashboardHomePresenter.onStop();
    }

    @OnClick(R.id.tv_edit)
    public void OnEditClick() {
        if (Utility.isConnectedToInternet(this))
            startActivity(new Intent(this, AboutEditActivity.class));
        else {
            Utility.displayErrorMessage(parentView, getString(R.string.error_internet_connection));
        }
    }

    public void refreshToken() {
        // send the token to the server when it is new or has changed
        String token_old = Utility.getFromSharedPref(getApplicationContext(), "FCM_TOKEN");
        // A saved token with a null device token also counts as changed, since
        // equalsIgnoreCase(null) returns false.
        String deviceToken = FirebaseInstanceId.getInstance().getToken();

        if (token_old != null && !token_old.equalsIgnoreCase(deviceToken)) {
            updateTokenToserver(deviceToken);
        } else if (token_old == null) {
            // On first run the token is saved once the server accepts it.
            updateTokenToserver(deviceToken);
        }
    }

    private void updateTokenToserver(String token) {
        ApiManager apiManager = new ApiManager();
        // The empty-string prefix turns a null ANDROID_ID into the text "null" rather than passing
        // null.
        String device_id = "" + Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // USER_ID has been set by initViews, which runs earlier in onResume.
        Call<CreateStatusResponse> call = apiManager.getService(this).updateToken("" + Constants.USER_ID, device_id, token);
        call.enqueue(new retrofit2.Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                CreateStatusResponse statusResponse = response.body();
                // The token is saved only for code "200" with status SUCCESS, so any other reply
                // leaves the old value and a later resume sends it again.
                if (statusResponse != null && "200".equals(statusResponse.getStatus().getCode())) {
                    if (statusResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS"))
                        Utility.storeToSharedPref(getApplicationContext(), "FCM_TOKEN", token);
                }
            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {

            }
        });
    }
}
