/*
 * Hosts the gallery's three tabs (albums, photos, videos) in a view pager and routes toolbar
 * actions to the current fragment. Search text goes to its filterByText, and upload broadcasts
 * trigger its refresh. Once camera and storage permissions are held, the camera button opens a
 * chooser for camera, media picker, video recorder or link screen, and their results return
 * through onActivityResult by request code. Photos go into the local MediaUpload table and a
 * static list before PostImageActivity opens, while videos reach VideoPostActivity as uri text.
 * The camera output uri survives recreation through the saved state, and the broadcast receiver
 * lives from onCreate to onDestroy.
 */
package com.synodex.gallery.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.synodex.R;
import com.synodex.dashboard.adapter.ViewPagerAdapter;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.gallery.fragment.FragmentAlbum;
import com.synodex.gallery.fragment.FragmentPhotos;
import com.synodex.gallery.fragment.FragmentVideos;
import com.synodex.gallery.model.upload.MediaUpload;
import com.synodex.gallery.service.MediaUploadService;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Utility;
import com.synodex.utils.Constants;

import java.io.File;

public class GalleryActivity extends DrawerBaseActivity implements View.OnClickListener {

    @BindView(R.id.tvActivityTitle_gallery)
    TextView tv_tb_name;
    @BindView(R.id.viewpager_gallery)
    ViewPager viewPagerGallery;
    @BindView(R.id.tabs_gallery)
    TabLayout tabLayoutGallery;
    @BindView(R.id.menu_back)
    ImageButton menu_back;
    @BindView(R.id.menu_camera)
    View menuCamera;
    @BindView(R.id.menu_search)
    View menu_search;
    @BindView(R.id.search_view_parent)
    View search_view_parent;
    @BindView(R.id.edt_chat_search)
    EditText edt_chat_search;


    /**
     * Request codes for the picker and the camera; they must differ from each other and from
     * Constants.REQUEST_VIDEO_CAPTURE so onActivityResult can tell the results apart.
     */
    private final int MEDIA_GALLERY_PICKER_SELECT = 1001;
    private final int MEDIA_CAMERA_PICKER_SELECT = 1002;
    /**
     * The chooser from showPopup; onClick dismisses it before acting, so it is only touched after
     * showPopup has run.
     */
    private AlertDialog dialog;
    private ViewPagerAdapter adapter;
    /**
     * Set by openCamera before the camera starts and read when its result arrives. It is saved in
     * onSaveInstanceState because the activity may be recreated while the camera app is in front.
     */
    Uri cameraImageUri = null;
    /**
     * Handles local "data_updated" broadcasts: an optional message is toasted, then only the
     * fragment on screen is refreshed, each type through its own refresh method.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String responseString = intent.getStringExtra(MediaUploadService.RESPONSE_STRING);
            String responseMessage = intent.getStringExtra(MediaUploadService.RESPONSE_MESSAGE);

            // A null or empty message skips the toast, but the refresh below still runs.
            if (responseMessage != null && !responseMessage.equalsIgnoreCase("")) {

                Toast.makeText(context, responseMessage, Toast.LENGTH_LONG).show();
            }
            // Any other current fragment, or none, matches no branch and nothing is refreshed.
            Fragment fragment = adapter.getCurrentFragment();
            if (fragment instanceof FragmentAlbum) {
                ((FragmentAlbum) fragment).refreshPage();
            } else if (fragment instanceof FragmentPhotos) {
                ((FragmentPhotos) fragment).onRefresh();
            } else if (fragment instanceof FragmentVideos) {
                ((FragmentVideos) fragment).onRefresh();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Facebook SDK is initialised before super.onCreate runs.
        FacebookSdk.sdkInitialize(getApplicationContext());

        super.onCreate(savedInstanceState);
        // Restores the uri saved in onSaveInstanceState so a camera result arriving after
        // recreation still finds its image.
        if (savedInstanceState != null && savedInstanceState.getString("camera_image_uri") != null) {
            cameraImageUri = Uri.parse(savedInstanceState.getString("camera_image_uri"));
        }
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        menu_back.setVisibility(View.GONE);
        tv_tb_name.setVisibility(View.VISIBLE);
        initViews();
        // Registered here and removed in onDestroy, so refreshes arrive even while the activity is
        // in the background.
        registerNotificationReceiver();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraImageUri != null) {
            outState.putString("camera_image_uri", cameraImageUri.toString());
        }
    }

    private void initViews() {
        tv_tb_name.setText("GALLERY");
        initViewPager();
        tabLayoutGallery.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching tabs closes an open search box, restores the toolbar icons and empties
                // the search text.
                if (search_view_parent.isShown()) {
                    toolbarIconVisibility(true);
                    search_view_parent.setVisibility(View.GONE);
                    edt_chat_search.setText("");
                }
                viewPagerGallery.setCurrentItem(tab.getPosition());
                // Positions follow the addFrag order in setupViewPager, which the casts rely on;
                // search stays visible for albums and videos and is hidden for photos.
                switch (position) {
                    case 0:
                        menu_search.setVisibility(View.VISIBLE);
                        FragmentAlbum fragmentAlbum = (FragmentAlbum) adapter.getItem(position);
                        fragmentAlbum.onResume();
                        break;
                    case 1:
                        menu_search.setVisibility(View.GONE);
                        FragmentPhotos fragmentPhotos = (FragmentPhotos) adapter.getItem(position);
                        fragmentPhotos.onRefresh();
                        break;
                    case 2:
                        menu_search.setVisibility(View.VISIBLE);
                        FragmentVideos fragmentVideos = (FragmentVideos) adapter.getItem(position);
                        fragmentVideos.onRefresh();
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

        edt_chat_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key runs the filter and returns false, leaving default handling
                // to continue; other actions return true and are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    onSearchChanged(edt_chat_search.getText().toString());

                    return false;

                }
                return true;
            }
        });
    }

    /**
     * Tapping the search field reapplies its current text and hides the toolbar icons.
     */
    @OnClick(R.id.edt_chat_search)
    void searchText() {

        onSearchChanged(edt_chat_search.getText().toString());
        toolbarIconVisibility(false);
    }

    private void toolbarIconVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the toolbar's layout unchanged while search is open.
        menu_search.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        menuCamera.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        tv_tb_name.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    private void initViewPager() {
        setupViewPager();
        tabLayoutGallery.setupWithViewPager(viewPagerGallery);
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFrag(FragmentAlbum.getInstance(), "ALBUMS");
        adapter.addFrag(FragmentPhotos.getInstance(), "PHOTOS");
        adapter.addFrag(FragmentVideos.getInstance(), "VIDEOS");

        viewPagerGallery.setAdapter(adapter);
        // Keeps one page on each side alive; with the middle tab selected, all three fragments
        // stay alive.
        viewPagerGallery.setOffscreenPageLimit(1);
        viewPagerGallery.getAdapter().notifyDataSetChanged();
    }


    @OnClick(R.id.menu_camera)
    void onCameraClick() {
        boolean requestCodeCamera = CheckPermission.checkCameraPermssion(this);
        boolean requestCodeStorage = CheckPermission.checkStoragePermission(this);
        // Both permissions must already be held. Otherwise onRequestPermissionsResult opens the
        // popup for request code CAMERA once everything is granted.
        if (requestCodeCamera && requestCodeStorage) {
            showPopup();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The chooser needs camera, write storage and read storage all granted, checked again
            // with the system rather than taken from grantResults.
            case CheckPermission.CAMERA: {
                int cameraPermssion = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int externalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int readExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (cameraPermssion == PackageManager.PERMISSION_GRANTED &&
                        externalStorage == PackageManager.PERMISSION_GRANTED &&
                        readExternalStorage == PackageManager.PERMISSION_GRANTED) {
                    showPopup();
                } else {
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void showPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_media_chooser, null, false);
        builder.setView(view);
        View view_click_photo = view.findViewById(R.id.view_click_photo);
        View view_click_gallery = view.findViewById(R.id.view_click_gallery);
        View view_click_record_video = view.findViewById(R.id.view_click_record_video);
        View view_click_embed_link = view.findViewById(R.id.view_click_embed_link);
        View view_video_parent = view.findViewById(R.id.view_video_parent);
        View line_horizontal = view.findViewById(R.id.line_horizontal);

        dialog = builder.create();
        dialog.show();
        dialog.setCancelable(true);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view_click_photo.setOnClickListener(this);
        view_click_gallery.setOnClickListener(this);
        view_click_record_video.setOnClickListener(this);
        view_click_embed_link.setOnClickListener(this);
    }

    @OnClick(R.id.menu_search)
    void onSearchClicked() {
        toolbarIconVisibility(false);
        search_view_parent.setVisibility(View.VISIBLE);
    }

    private void onSearchChanged(CharSequence s) {
        Fragment fragment = adapter.getCurrentFragment();
        if (fragment instanceof FragmentPhotos) {
            ((FragmentPhotos) fragment).filterByText(s.toString());
        } else if (fragment instanceof FragmentAlbum) {
            ((FragmentAlbum) fragment).filterByText(s.toString());
        } else if (fragment instanceof FragmentVideos) {
            ((FragmentVideos) fragment).filterByText(s.toString());
        }
    }


    @OnClick(R.id.search_close_action)
    void onSearchClear() {
        // The close button works in two steps: with text present it hides the keyboard, empties
        // the field and clears the filter; on an empty field it closes the search box and restores
        // the icons.
        if (edt_chat_search.getText().toString().trim().length() > 0) {
            Utility.hideSoftKeyboard(this);
            edt_chat_search.setText("");
            onSearchChanged("");
        } else {
            search_view_parent.setVisibility(View.GONE);
            toolbarIconVisibility(true);
        }
    }


    @Override
    public void onClick(View dialogView) {
        // Each of the four chooser entries dismisses the dialog before starting its action; the
        // drawer's logout entry is passed to the base class.
        switch (dialogView.getId()) {
            case R.id.view_click_photo:
                dialog.dismiss();
                openCamera();
                break;
            case R.id.view_click_gallery:
                dialog.dismiss();
                getMediaFromGallery();

                break;
            case R.id.view_click_record_video:
                dialog.dismiss();
                openVideoRecorder();
                break;

            case R.id.view_click_embed_link:
                dialog.dismiss();
                startActivity(new Intent(this, EmbeddedLinkActivity.class));
                break;
            case R.id.drawer_logout:
                super.askForLogout();
                break;
        }
    }


    private void openVideoRecorder() {

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Caps the recording at 7.5 × 1048576 = 7864320 bytes.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) (7.5 * 1048576 ));

        if (intent.resolveActivity(getPackageManager()) != null) {
            // REQUEST_VIDEO_CAPTURE must match the video case in onActivityResult.
            startActivityForResult(intent, Constants.REQUEST_VIDEO_CAPTURE);
        }
    }


    private void openCamera() {
        // The name is the current date-time text with spaces turned into underscores, plus ".jpg";
        // it only labels the MediaStore row.
        String fileName = Utility.getTodayDateTime().toString().replace(" ", "_").concat(".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // The MediaStore row is created first so the camera writes into it. The uri is read back
        // in onActivityResult under MEDIA_CAMERA_PICKER_SELECT.
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image into the new MediaStore row rather
        // than return a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, MEDIA_CAMERA_PICKER_SELECT);
    }

    private void getMediaFromGallery() {
        Utility.openMediaPicker(this, "ALL", MEDIA_GALLERY_PICKER_SELECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery picks are routed by whether the uri path contains "image" or "video",
                // and other paths are ignored.
                case MEDIA_GALLERY_PICKER_SELECT:
                    // An image pick becomes a file path that is queued for upload; a video pick
                    // passes the uri itself, as text, to VideoPostActivity.
                    if (data.getData().getPath().contains("image")) {
                        String imagePath = Utility.mediaPathFromUri(this, data.getData());
                        addToStorageForUpload(new File(imagePath), "IMAGE");
                    } else if (data.getData().getPath().contains("video")) {
                        Uri videoUri = data.getData();
                        startActivity(new Intent(this, VideoPostActivity.class).putExtra("uri_video",""+videoUri));

                    }
                    break;

                case MEDIA_CAMERA_PICKER_SELECT:
                    // A null uri, for example when the MediaStore insert returned nothing, skips
                    // the upload.
                    if (cameraImageUri != null) {
                        String imagePath = Utility.mediaPathFromUri(this, cameraImageUri);
                        addToStorageForUpload(new File(imagePath), "IMAGE");
                    }
                    break;

                case Constants.REQUEST_VIDEO_CAPTURE:
                    // A recorded video follows the same path as a picked one: its uri text goes to
                    // VideoPostActivity under "uri_video".
                    Uri videoUri = data.getData();
                    startActivity(new Intent(this, VideoPostActivity.class).putExtra("uri_video",""+videoUri));

                    break;
            }
        }
    }


    private void addToStorageForUpload(File file, String media_type) {
        // Clears every stored MediaUpload first so only the new file is queued; this happens even
        // when the size check then rejects the file.
        DBManager.getInstance(this).deleteAllData(MediaUpload.class);
        if (Utility.checkSize(file, Constants.MAX_IMAGE_SIZE)) {
            MediaUpload mediaUpload = new MediaUpload("1", file.getName(), file.getPath(), false, media_type,"");
            // The item goes into PostImageActivity's static list and the database before that
            // activity starts, so it can read from either.
            PostImageActivity.fileToUpload.add(mediaUpload);
            DBManager.getInstance(this).addOrUpdateObjectInDB(mediaUpload);
            Intent statusUploadIntent = new Intent(this, PostImageActivity.class);
            statusUploadIntent.putExtra("MEDIA_TYPE", media_type);
            startActivity(statusUploadIntent);

        } else {
            Toast.makeText(getApplicationContext(), "Max image size is 8 MB", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no later broadcast reaches this activity's
        // fragments.
        unRegisterReceiver();
        super.onDestroy();
    }

    private void registerNotificationReceiver() {

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("data_updated"));

    }

    private void unRegisterReceiver() {

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

    }
}
