/*
 * Shows a member profile: it loads the profile over the network, fills a header and three tabbed
 * sections, and lets the user block, unblock or chat with another member. On the user's own
 * profile it also offers a password tab and a profile-picture editor. Each onResume calls
 * initViews, which picks the profile id and hands a Retrofit call to ProfilePresenter.
 * setProfileData then stores the data in contacts and builds the pagers in that order, so that the
 * fragments read the fresh data. The fields flag_block, flag_block_user, userid and the one shared
 * progress dialog carry state between the block, chat, upload and removal flows.
 */
package com.synodex.profile.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.synodex.R;
import com.synodex.chat.ui.ChatActivity;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.database.DBManager;
import com.synodex.profile.callbacks.ImageUploadCallback;
import com.synodex.profile.fragment.FragmentAbout;
import com.synodex.profile.fragment.FragmentAward;
import com.synodex.profile.fragment.FragmentChangePassword;
import com.synodex.profile.fragment.FragmentCommitee;
import com.synodex.profile.fragment.FragmentCompetition;
import com.synodex.profile.fragment.FragmentEducation;
import com.synodex.profile.fragment.FragmentFamily;
import com.synodex.profile.fragment.FragmentProfile;
import com.synodex.profile.fragment.FragmentWork;
import com.synodex.profile.model.BlockUserRequest;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.GeneralInfo;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.profile.mvp.ProfilePresenter;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.ImageUploadAsync;
import com.synodex.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageUploadCallback so that ImageUploadAsync can report back through imageUploaded or
 * imageUploadFailed; the refresh callback from SwipeRefreshLayout does nothing.
 */
public class ProfileActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, ImageUploadCallback {


    @BindView(R.id.ll_block)
    LinearLayout llblock;

    @BindView(R.id.menu_back)
    AppCompatImageButton menu_back;

    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;

    @BindView(R.id.menu_delete)
    ImageView menu_delete;

    @BindView(R.id.text_block)
    TextView textblock;

    @BindView(R.id.Block_button)
    Button Blockbutton;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.activity_profile)
    public View activityProfile;

    @BindView(R.id.tabs_profile)
    TabLayout tabLayoutProfile;

    @BindView(R.id.tabs_profile_work)
    TabLayout tabLayoutProfileWork;

    @BindView(R.id.tabs_education)
    TabLayout tabLayoutProfileEdu;

    @BindView(R.id.tabs_pswd_change)
    TabLayout tabLayoutProfileChngPswd;

    @BindView(R.id.viewpager_profile_work)
    ViewPager viewPagerProfileWork;

    @BindView(R.id.viewpager_education)
    ViewPager viewPagerProfileEdu;

    @BindView(R.id.viewpager_profile)
    ViewPager viewPagerProfile;

    @BindView(R.id.viewpager_pswd_change)
    ViewPager viewPagerProfileChngPswd;

    @BindView(R.id.img_profile_icon)
    ImageView imgProfileIcon;

    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;

    @BindView(R.id.tv_course_batch)
    TextView tv_course_batch;

    @BindView(R.id.tv_hostel)
    TextView tv_hostel;

    @BindView(R.id.tv_membership_id)
    TextView tv_membership_id;


    @BindView(R.id.cv_pswd_change)
    CardView cv_pswd_change;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    /**
     * Replaced with new instances each time setupViewPager runs; the tab and page listeners look
     * up fragments in them by position, so the positions must match the order of addFrag.
     */
    ViewPagerAdapter adapter, adapterEducation, adapterWork;
    /**
     * contacts holds the last profile handed to setProfileData and is read through getProfileData
     * by every fragment refresh.
     */
    private Data contacts, block;
    /**
     * Labels of the photo menu, kept in a field so that the dialog's click listener can read the
     * chosen label by index.
     */
    CharSequence[] items = null;
    /**
     * True when the profile shown belongs to someone else; it is passed to each fragment and hides
     * the editing controls.
     */
    private boolean hide_edit = false;
    private String TAG = ProfileActivity.class.getSimpleName();
    /**
     * Decides whether the photo menu offers "Remove"; it is set from the loaded profile and from
     * the upload result.
     */
    private boolean imageAvailabe = false;
    /**
     * Id of the profile being shown; it is used for the fetch, for block requests, for picture
     * removal and for the chat extras.
     */
    private int userid;
    ImageUploadAsync imageUploadAsync;

    @BindView(R.id.tv_designation)
    TextView tvDesignation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // ButterKnife.bind has to follow setContentView, because the views it looks up only exist
        // after the layout is inflated.
        ButterKnife.bind(this);

            menu_back.setVisibility(View.VISIBLE);
        }

    /**
     * Runs on every onResume, so coming back from the camera, the gallery or chat fetches the
     * profile again and rebuilds the screen.
     */
    private void initViews() {
        tvActivityTitle.setText(R.string.profile);

        if (Utility.isConnectedToInternet(this)) {


            if (getIntent().hasExtra("profileid")) {
                // The extra is read as a String and parsed. For example, with USER_ID 42, an extra
                // of "42" keeps hide_edit false, while "57" sets it to true. A non-numeric extra
                // throws NumberFormatException, which the catch in onResume absorbs.
                if (Constants.USER_ID == Integer.parseInt(getIntent().getStringExtra("profileid"))) {
                    userid = Integer.parseInt(getIntent().getStringExtra("profileid"));
                } else {
                    hide_edit = true;
                    userid = Integer.parseInt(getIntent().getStringExtra("profileid"));
                }
            } else {
                // Without a profileid extra, the screen shows the logged-in user's own profile.
                userid = Constants.USER_ID;
            }

            // The call is created here but not run here; it is handed to ProfilePresenter together
            // with this activity, which is passed in both the context and the view roles.
            Call<ProfileModelResponse> modelObservable = new ApiManager().getService(this).getProfileDetails(userid);
            ProfilePresenter presenterProfile = new ProfilePresenter(this, modelObservable, this);
            presenterProfile.getProfileInfo(userid);
        } else {
            // When offline, nothing is fetched and the views keep whatever they last showed.
            Utility.displayErrorMessage(activityProfile, getString(R.string.error_internet_connection));
        }
    }

    /**
     * Reuses the delete slot in the toolbar as the chat button by swapping its drawable;
     * onUserChatClick handles taps on menu_delete.
     */
    private void showChatIcon(boolean showChat){
        //show chat icon for other people profile
        rl_delete.setVisibility(showChat?View.VISIBLE:View.GONE);
            menu_delete.setVisibility(showChat?View.VISIBLE:View.GONE);
            menu_delete.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.ic_chat));

    }

    private void initViewPager() {
        setupViewPager();
        // The tab layouts are linked only after setupViewPager has given each pager its adapter,
        // so the tab titles come from the adapters' titles.
        tabLayoutProfile.setupWithViewPager(viewPagerProfile);

        tabLayoutProfileWork.setupWithViewPager(viewPagerProfileWork);
        tabLayoutProfileEdu.setupWithViewPager(viewPagerProfileEdu);
        tabLayoutProfileChngPswd.setupWithViewPager(viewPagerProfileChngPswd);

    }

    /**
     * Every fragment gets the profile held in contacts at this moment, so setContacts must run
     * before this; setProfileData keeps that order.
     */
    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Family, awards, competition and committee fragments receive a fixed label instead of the
        // profile, and get their data later through setData from the tab listeners.
        adapter.addFrag(FragmentAbout.getInstance(getProfileData(), hide_edit), "about");
        adapter.addFrag(FragmentProfile.getInstance(getProfileData(), hide_edit), "contact");
        adapter.addFrag(FragmentFamily.getInstance("family", hide_edit), "family");
        viewPagerProfile.setAdapter(adapter);
        viewPagerProfile.getAdapter().notifyDataSetChanged();


        //work section
        adapterWork = new ViewPagerAdapter(getSupportFragmentManager());
        adapterWork.addFrag(FragmentWork.getInstance(getProfileData(), hide_edit), "work");
        adapterWork.addFrag(FragmentAward.getInstance("awards", hide_edit), "awards");
        viewPagerProfileWork.setAdapter(adapterWork);
        viewPagerProfileWork.getAdapter().notifyDataSetChanged();

        //education section
        adapterEducation = new ViewPagerAdapter(getSupportFragmentManager());
        adapterEducation.addFrag(FragmentEducation.getInstance(getProfileData(), hide_edit), "education");
        adapterEducation.addFrag(FragmentCompetition.getInstance("competition", hide_edit), "competition");
        adapterEducation.addFrag(FragmentCommitee.getInstance("commitees", hide_edit), "commitees");
        viewPagerProfileEdu.setAdapter(adapterEducation);
        viewPagerProfileEdu.getAdapter().notifyDataSetChanged();



        //if selected profile is not same then hide change password tab
        if (!hide_edit) {
            llblock.setVisibility(View.GONE);
            // This local adapter hides the field of the same name, so the about/contact adapter
            // that the tab listeners use is not replaced.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(FragmentChangePassword.getInstance("Change Password"), "Change Password");
            viewPagerProfileChngPswd.setAdapter(adapter);
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            llblock.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.GONE);
            imgProfileIcon.setClickable(false);
            imgProfileIcon.setEnabled(false);
            cv_pswd_change.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the header text. For example, course "MBA" and batch "2010" give "MBA,Batch of 2010".
     * A null field is concatenated as the text "null".
     */
    public void updateProfileInfo(GeneralInfo generalInfo, String membershipId) {
        if (generalInfo != null) {
            tvProfileName.setText(generalInfo.getName());

            tvDesignation.setText(generalInfo.getDisplayName());
            tv_hostel.setText(generalInfo.getHostel());
            tv_course_batch.setText(generalInfo.getCourse() + "," + "Batch of " + generalInfo.getBatch());
            // setProfileData passes an empty membershipId, so the label then reads only
            // "Membership Id- ".
            tv_membership_id.setText("Membership Id- " + membershipId);

        }
    }


    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    public Data getProfileData() {
        return contacts;
    }

    /**
     * Entry point for a loaded profile. It sets the chat icon and the block flags, fills the
     * header, stores the data, builds the pagers, attaches the listeners and loads the picture, in
     * that order. A null profile changes nothing.
     */
    public void setProfileData(Data profileData) {

        if (profileData != null) {
            GeneralInfo generalInfo = profileData.getGeneralInfo();
            // Kept for the "name" extra that onUserChatClick sends to the chat screen.
            username=generalInfo.getName();

            Log.d("userid-",Constants.USER_ID+"-----"+userid);

            // Compares the global logged-in id with the shown id, so the chat icon appears only on
            // other people's profiles.
            if (Constants.USER_ID==userid){
                //hide chat option for own profile
                showChatIcon(false);
            }else{
                showChatIcon(true);
            }



            Log.d("loggedInUser-",""+profileData.getLoggedInUserisblocked());
            Log.d("publicUser_is_blocked-",""+profileData.getPublicUserisblocked());
            // flag_block_user becomes "true" when either side has blocked the other;
            // onUserChatClick reads it when it opens the chat.
            if ((profileData.getLoggedInUserisblocked().equalsIgnoreCase("true")) || (profileData.getPublicUserisblocked().equalsIgnoreCase("true")))
            {
                flag_block_user="true";
            }
            else
            {
                flag_block_user="";
            }


            updateProfileInfo(generalInfo, "");
            // flag_block holds the action the button will request next: 1 means block and 0 means
            // unblock. It is sent as is to the block API and to the chat screen.
            if (profileData.getPublicUserisblocked().equalsIgnoreCase("true"))
            {
                flag_block = 0;
                textblock.setText(R.string.unblock_statment);
                Blockbutton.setText("UnBlock");
            } else
            {
                flag_block = 1;
                Blockbutton.setText("Block");
                textblock.setText(R.string.block_statment);
            }
            // setContacts must come before initViewPager, because the fragments are created with
            // getProfileData and would otherwise get the previous profile.
            setContacts(profileData);
            initViewPager();
            clickListener(profileData);


            // Glide decodes the picture at 100 by 100 and center-crops it; setResource puts the
            // bitmap on the view as is.
            if (!TextUtils.isEmpty(profileData.getAbout().getProfilePic())) {
                imageAvailabe = true;
                 // When the logged-in user is blocked, the load skips the gender-based
                 // placeholder, so the view shows nothing until the image arrives.
                 if (!profileData.getLoggedInUserisblocked().equalsIgnoreCase("true"))
                {

                    Glide.with(this).load(profileData.getAbout().getProfilePic()).asBitmap().centerCrop().placeholder(Utility.getProfilePlaceholder(profileData.getGeneralInfo().getGender())).override(100, 100).into(new BitmapImageViewTarget(imgProfileIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            imgProfileIcon.setImageBitmap(resource);
                        }
                    });

                }else {
                    Glide.with(this).load(profileData.getAbout().getProfilePic()).asBitmap().centerCrop().override(100, 100).into(new BitmapImageViewTarget(imgProfileIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            imgProfileIcon.setImageBitmap(resource);
                        }
                    });
                }
            } else {
                imageAvailabe = false;
                // Without a picture URL, a gender-based placeholder is shown and "Remove" is left
                // out of the photo menu.
                imgProfileIcon.setImageResource(Utility.getProfilePlaceholder(generalInfo.getGender()));
            }
        }
    }

    public void setContacts(Data contacts) {
        this.contacts = contacts;
    }

    /**
     * data is the profile captured when the listeners were attached and is used only for the
     * blocked check. The fragments themselves are refreshed from getProfileData, which returns the
     * latest stored profile.
     */
    private void clickListener(final Data data) {



        //about and profile contact section
        tabLayoutProfile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();

                viewPagerProfile.setCurrentItem(tab.getPosition());
                // While the logged-in user is blocked, switching these tabs does not push data
                // into the fragments.
                if (!data.getLoggedInUserisblocked().equalsIgnoreCase("true")){
                    Log.d("loggedInUser-1",""+data.getLoggedInUserisblocked());
                    switch (pos){
                        case 0:
                            ((FragmentAbout) adapter.getItem(pos)).setData(getProfileData());
                            break;
                        case 1:
                            ((FragmentProfile) adapter.getItem(pos)).setData(getProfileData());
                            break;
                        case 2:
                            ((FragmentFamily)adapter.getItem(pos)).setData(getProfileData());
                            break;
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The dialog text follows flag_block; only "Yes" sends the request, and the labels change
        // only once the reply arrives.
        Blockbutton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
            builder.setCancelable(true);
            if (flag_block == 1)
            {
                builder.setMessage("Are you sure you want to Block this User?");
            } else
            {
                builder.setMessage("Are you sure you want to UnBlock this User?");
            }
            builder.setInverseBackgroundForced(true);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                            blockuser();
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });


        //awards section
        tabLayoutProfileWork.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                switch (pos){
                    case 0:
                        ((FragmentWork) adapterWork.getItem(pos)).setData(getProfileData());
                        break;
                    case 1:
                        ((FragmentAward) adapterWork.getItem(pos)).setData(getProfileData());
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


        //education section
        tabLayoutProfileEdu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                viewPagerProfileEdu.setCurrentItem(tab.getPosition());
                switch (pos){
                    case 0:
                        ((FragmentEducation) adapterEducation.getItem(pos)).setData(getProfileData());
                        break;
                    case 1:
                        ((FragmentCompetition) adapterEducation.getItem(pos)).setData(getProfileData());
                        break;
                    case 2:
                        ((FragmentCommitee) adapterEducation.getItem(pos)).setData(getProfileData());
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

        //main tab view pager
        viewPagerProfile.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int i, float v, int i1) {

            }

            public void onPageSelected(int pos) {
                viewPagerProfile.setCurrentItem(pos);
                if (!data.getLoggedInUserisblocked().equalsIgnoreCase("true")){
                    Log.d("loggedInUser-1",""+data.getLoggedInUserisblocked());
                    switch (pos){
                        case 0:
                            ((FragmentAbout) adapter.getItem(pos)).setData(getProfileData());
                            break;
                        case 1:
                            ((FragmentProfile) adapter.getItem(pos)).setData(getProfileData());
                            break;
                        case 2:
                            ((FragmentFamily)adapter.getItem(pos)).setData(getProfileData());
                            break;
                    }
                }

            }

            public void onPageScrollStateChanged(int i) {

            }

        });

        //work data viewpager
        viewPagerProfileWork.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int i, float v, int i1) {

            }

            public void onPageSelected(int pos) {
                viewPagerProfileWork.setCurrentItem(pos);
                switch (pos){
                    case 0:
                        ((FragmentWork) adapterWork.getItem(pos)).setData(getProfileData());
                        break;
                    case 1:
                        ((FragmentAward) adapterWork.getItem(pos)).setData(getProfileData());
                        break;
                }

            }

            public void onPageScrollStateChanged(int i) {

            }

        });

        //education data viewpager
        viewPagerProfileEdu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int i, float v, int i1) {

            }

            public void onPageSelected(int pos) {
                viewPagerProfileEdu.setCurrentItem(pos);
                switch (pos){
                    case 0:
                        ((FragmentEducation) adapterEducation.getItem(pos)).setData(getProfileData());
                        break;
                    case 1:
                        ((FragmentCompetition) adapterEducation.getItem(pos)).setData(getProfileData());
                        break;
                    case 2:
                        ((FragmentCommitee) adapterEducation.getItem(pos)).setData(getProfileData());
                        break;
                }

            }

            public void onPageScrollStateChanged(int i) {

            }

        });

    }

    /**
     * Starts at 0 and is set by setProfileData and blockuser. onUserChatClick also forces it to 0
     * while either side is blocked.
     */
    int flag_block = 0;
    String flag_block_user = "";

    /**
     * The logged-in id comes from the local database record, not from Constants.USER_ID, and is
     * parsed from a String. The third argument tells the server whether to block (1) or unblock
     * (0).
     */
    public void blockuser() {
        final DBManager dbManager = DBManager.getInstance(this);
        final int loggedInuser = Integer.parseInt(dbManager.fetchUserData().getUserId());
        int public_user = userid;
        ApiManager apiManager = new ApiManager();
        Call<BlockUserRequest> call=apiManager.getService(this).BlockUser(loggedInuser, public_user, flag_block);

        // The request runs asynchronously. No progress dialog is opened for it, and the button can
        // be pressed again before the reply comes.
        call.enqueue(new Callback<BlockUserRequest>() {
            @Override
            public void onResponse(Call<BlockUserRequest> call, Response<BlockUserRequest> response) {
                BlockUserRequest blockUserRequest=response.body();
                if (blockUserRequest != null && blockUserRequest.getStatus() != null) {
                    Log.d("Block_user---",""+blockUserRequest.getStatus().getMessage());
                }
                // Only a successful reply flips flag_block and the block button labels, so the
                // button then offers the opposite action. An error status leaves them as they were.
                if (response.isSuccessful() && flag_block == 1)
                {
                    flag_block = 0;
                    textblock.setText(R.string.unblock_statment);
                    Blockbutton.setText("UnBlock");
                } else if (response.isSuccessful())
                {
                    flag_block = 1;
                    Blockbutton.setText("Block");
                    textblock.setText(R.string.block_statment);
                }
                if (blockUserRequest == null) {
                    try {
                        Gson gson = new Gson();
                        // Retrofit gives no body on a non-2xx status, nor on a 204 success. The
                        // status is read from the error body instead, if there is one in JSON.
                        BlockUserRequest blockUserRequest1 = response.errorBody() == null ? null : gson.fromJson(response.errorBody().string(), BlockUserRequest.class);
                        if (blockUserRequest1 != null && blockUserRequest1.getStatus() != null) {
                            Utility.printLog("raw_response", blockUserRequest1.getStatus().getMessage());
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (blockUserRequest.getStatus() != null) {
                        // The server's status message is shown as a toast only when a body was
                        // parsed and it has a status.
                        Toast.makeText(ProfileActivity.this,"message:"+ blockUserRequest.getStatus().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<BlockUserRequest> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Checks the permission again through ContextCompat instead of reading grantResults, then
     * resumes the action that asked for it: the camera for CAMERA, the gallery for
     * EXTERNAL_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case CheckPermission.CAMERA:
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(
                            this,
                            "Permission denied !",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case CheckPermission.EXTERNAL_STORAGE:
                if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    Toast.makeText(
                            this,
                            "Permission denied !",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Cancelled or failed picks return something other than RESULT_OK and are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // REQUEST_CAMERA and PICK_FILE must match the request codes used in startCamera and openGallery.
            switch (requestCode) {
                case Constants.REQUEST_CAMERA:
                    // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small thumbnail in
                    // the "data" extra. That thumbnail is shown at once, written to a file and
                    // uploaded.
                    Bitmap temp = (Bitmap) data.getExtras().get("data");
                    imgProfileIcon.setImageBitmap(temp);
                    uploadPic(Utility.SaveImage(temp));
                    break;

                case Constants.PICK_FILE:
                    Uri imgUrl = data.getData();
                    // The gallery returns a content URI, which is turned into a file path before
                    // upload.
                    uploadPic(new File(Utility.getRealPathFromURI(this, imgUrl)));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Bound to the edit link, which is visible only on the user's own profile. Nothing is shown
     * until storage permission is held.
     */
    @OnClick(R.id.tv_edit)
    void selectImage() {

        if (CheckPermission.checkStoragePermission(this)) {

            List<String> strings = Arrays.asList("Take Photo", "Choose from Library", "Remove", "Cancel");

            // Labels are compared as text, not by index, because the lists differ. With a picture,
            // index 2 is "Remove"; without one, index 2 is "Cancel".
            if (imageAvailabe == true) {
                List<String> stringList = Arrays.asList("Take Photo", "Choose from Library", "Remove", "Cancel");
                items = stringList.toArray(new CharSequence[stringList.size()]);
            } else {
                List<String> stringList = Arrays.asList("Take Photo", "Choose from Library", "Cancel");
                items = stringList.toArray(new CharSequence[stringList.size()]);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
            builder.setTitle("Add Photo!");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (items[item].equals("Take Photo")) {
                        if (CheckPermission.checkCameraPermssion(ProfileActivity.this)) {
                            startCamera();
                        }
                    } else if (items[item].equals("Choose from Library")) {
                        if (CheckPermission.checkStoragePermission(ProfileActivity.this)) {
                            openGallery();
                        }
                    } else if (items[item].equals("Remove")) {
                        removeImage();
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * On a reply with status code 200, onResume is called, which reruns initViews and fetches the
     * profile again, so the header shows the placeholder. Any other reply only closes the dialog.
     */
    private void removeImage() {

        mProgressDialog = showDialog(this, "", "Please wait");

        Call<DeleteResponse> responseCall = new ApiManager().getService(this).deleteProfilePic(userid);

        responseCall.enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                if (response.body() != null) {
                    if (response.body().getStatus().getCode() == 200) {
                        onResume();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void openGallery() {
        // Uses the PICK_FILE request code, which onActivityResult uses to tell a gallery result
        // from a camera result.
        Intent openGalleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openGalleryIntent, Constants.PICK_FILE);
    }

    public void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, Constants.REQUEST_CAMERA);
    }

    /**
     * A single dialog shared by removal and upload; showDialog reuses it, and hideDialog and
     * onDestroy close it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onRefresh() {

    }

    /**
     * The size is cut down by integer division before the check. For example, 9,437,183 bytes give
     * 9215 KB and then 8 MB, so a file just under 9 MB compares as 8.
     */
    public void uploadPic(File file) {
        mProgressDialog = showDialog(this, "", "Please wait");

        long fileSizeInBytes = file.length();
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;

        if (fileSizeInMB <= Constants.MAX_IMAGE_SIZE) {
            String url = Constants.BASE_URL + "mobile/profile-image/update";
            // The upload runs in ImageUploadAsync. Its result comes back through imageUploaded or
            // imageUploadFailed, which both close the dialog opened above.
            imageUploadAsync = new ImageUploadAsync(url, file, ProfileActivity.this, this);
            imageUploadAsync.execute();
        } else {
            // An oversized file closes the dialog at once and is never sent.
            hideDialog(mProgressDialog);
            Toast.makeText(this, "Image size should be less than 8 MB", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Rebuilds the screen from the network on each resume. Exceptions from initViews, such as a
     * bad profile id, are caught here and produce no message.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            initViews();
            Utility.hideSoftKeyboard(this);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running upload before the activity goes away and closes the dialog, so neither
        // is left tied to a destroyed window.
        if (imageUploadAsync != null && (!imageUploadAsync.isCancelled())) {
            imageUploadAsync.cancel(true);
        }
        hideDialog(mProgressDialog);
    }

    @Override
    public void imageUploaded(File mImage) {
        hideDialog(mProgressDialog);
        imageAvailabe = true;
        // Shows the local file that was just uploaded instead of fetching the picture again from
        // the server.
        Glide.with(this).load(mImage).into(imgProfileIcon);

    }

    @Override
    public void imageUploadFailed(String failureMsg) {
        hideDialog(mProgressDialog);
        // After a failed upload, "Remove" is left out of the photo menu until the next profile
        // load sets this flag again.
        imageAvailabe = false;
        Utility.showToastinCenter(this, failureMsg);
    }

    /**
     * Creates the dialog only on first use and reuses it after that, so the context argument
     * matters only the first time.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Safe to call with null or with a dialog already closed.
     */
    private void hideDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Filled from the loaded profile; it stays empty if chat is opened before the profile arrives.
     */
    private String username = "";
    @OnClick(R.id.menu_delete)
    void onUserChatClick(){
        if (flag_block_user.equalsIgnoreCase("true")) {
            // When either side has blocked the other, the chat screen always gets block_flag 0,
            // whatever flag_block held before. This overwrites flag_block until the profile loads
            // again.
            flag_block=0;
        }
        // Opens a one-to-one chat: group_id "0", the shown user as recipient and profile, the name
        // from the loaded profile and the current block flag.
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("group_id", "0")
                .putExtra("recipients", String.valueOf(userid))
                .putExtra("name", username)
                .putExtra("block_flag", flag_block)
                .putExtra("profile_id",String.valueOf(userid)));


    }
}
