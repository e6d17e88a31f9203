/*
 * Lets the user review attached photos or a video, add more from the camera or gallery, remove
 * them, and then pick an existing album or name a new one before handing everything to
 * MediaUploadService. Attachments are kept in the static fileToUpload list and mirrored as
 * MediaUpload rows in the database, and the code adds to and removes from both together. The album
 * list is requested page by page through a PhotoPresenter built with this activity as its
 * ResponseCallback, and scrolling near the end asks for the next page. After the service is
 * started, a progress dialog stays up until a local "data_updated" broadcast closes it and
 * finishes the screen.
 */
package com.synodex.gallery.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.gallery.adapter.AlbumListAdapter;
import com.synodex.gallery.adapter.PhotoAttachedAdapter;
import com.synodex.gallery.callback.ItemClickCallback;
import com.synodex.gallery.callback.ResponseCallback;
import com.synodex.gallery.model.album_select_list.AlbumListResponse;
import com.synodex.gallery.model.album_select_list.Post;
import com.synodex.gallery.model.upload.MediaUpload;
import com.synodex.gallery.mvp.PhotoPresenter;
import com.synodex.gallery.service.MediaUploadService;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PostImageActivity extends AppCompatActivity implements ItemClickCallback, ResponseCallback {
    @BindView(R.id.rv_attached_photos)
    RecyclerView rv_attached_photos;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.btn_add_more)
    View btn_add_more;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;

    @BindView(R.id.rv_album_selection)
    RecyclerView rv_album_selection;
    @BindView(R.id.edt_album_name)
    EditText edt_album_name;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_label_change_create_album)
    TextView tv_label_change_create_album;
    @BindView(R.id.form_create_album)
    View form_create_album;
    @BindView(R.id.id_seek_bar)
    View progress_seek_bar;
    @BindView(R.id.form_album_list)
    View form_album_list;
    private PhotoAttachedAdapter photoAttachedAdapter;
    private AlbumListAdapter albumListAdapter;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private int MEDIA_GALLERY_PICKER_SELECT = 1001;
    private int MEDIA_CAMERA_PICKER_SELECT = 1002;
    Uri cameraImageUri = null;
    List<MediaUpload> mediaList;
    /**
     * Static, so it outlives this activity instance. onBackPressed and onDestroy of a finishing
     * screen clear it together with the DB rows.
     */
    public static ArrayList<MediaUpload> fileToUpload = new ArrayList<>();
    /**
     * The add-more button is hidden once the list holds exactly this many items.
     */
    int MAX_ATTACHMENT_COUNT = 5;
    /**
     * Maps each checked EditText to whether it is filled; only edt_album_name is ever put in, so
     * the map holds at most one entry.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Filled from the launching intent's "MEDIA_TYPE" extra; "VIDEO" hides add-more, and the value
     * is passed to the gallery picker.
     */
    String MEDIA_SELECTED = "";
    private String albumDescription;
    String albumName;
    int albumId;
    /**
     * Page size sent to getAlbums; page holds the last page number requested.
     */
    private int per_page = 10;
    private int page = 1;
    /**
     * True while a page request is pending: getAlbumList sets it and onSuccessResponse clears it,
     * so the scroll listener does not start another request in between.
     */
    private boolean loading = true;
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Server-reported album total, 0 until the first page arrives; while it is 0 the scroll
     * listener requests no further pages.
     */
    private int totalItemsInList = 0;

    private boolean searchOpen = false;

    PhotoPresenter photoPresenter;
    List<Post> albumList;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_image);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvActivityTitle.setText("POST");
        hashMap = new HashMap<>();
        // Read before showSelectedPhotos, which compares it against "VIDEO".
        MEDIA_SELECTED = getIntent().getStringExtra("MEDIA_TYPE");
        showSelectedPhotos();
        showAlbumList();
        registerNotificationReceiver();
    }



    private void showSelectedPhotos() {
        LinearLayoutManager manger = new LinearLayoutManager(this);
        rv_attached_photos.setLayoutManager(manger);

        // fileToUpload is public and static, so it may already hold attachments when this screen
        // opens; mediaList then refers to that same list object.
        if (fileToUpload!=null){
            mediaList=fileToUpload;
        }else {
            mediaList = DBManager.getInstance(this).fetchListFromDB(MediaUpload.class);
        }

        // For a video post, add-more is hidden from the start, whatever the count.
        if (mediaList.size() == MAX_ATTACHMENT_COUNT || MEDIA_SELECTED.equalsIgnoreCase("VIDEO"))
            btn_add_more.setVisibility(View.GONE);

        photoAttachedAdapter = new PhotoAttachedAdapter(this, this, mediaList);
        rv_attached_photos.setAdapter(photoAttachedAdapter);

    }

    /**
     * A new presenter is built for each request. When offline, no call is made and loading keeps
     * its previous value.
     */
    private void getAlbumList(int pageNo) {
        photoPresenter = new PhotoPresenter(PostImageActivity.this);
        if (Utility.isConnectedToInternet(PostImageActivity.this)) {
            loading = true;
            // Stored so that onDestroy can cancel it.
            albumListResponseCall = new ApiManager().getService(PostImageActivity.this)
                    .getAlbums(per_page, pageNo
                    );
            photoPresenter.getAlbumList(albumListResponseCall, pageNo);
        } else
            Utility.displayErrorMessage(rv_album_selection, getString(R.string.error_internet_connection));
    }

    @OnClick(R.id.btn_add_more)
    void onAddMoreClick() {
        // The chooser opens only when CheckPermission reports camera permission; otherwise the
        // click has no effect here.
        if (CheckPermission.checkCameraPermssion(PostImageActivity.this)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PostImageActivity.this, R.style.DialogTheme);
            View dialogView = LayoutInflater.from(PostImageActivity.this).inflate(R.layout.dialog_media_chooser, null, false);
            dialogBuilder.setView(dialogView);
            View imgCamera = dialogView.findViewById(R.id.view_click_photo);
            View imgGallery = dialogView.findViewById(R.id.view_click_gallery);
            dialogView.findViewById(R.id.view_video_parent).setVisibility(View.GONE);
            dialogView.findViewById(R.id.line_horizontal).setVisibility(View.GONE);

            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            imgCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The capture target is first created in MediaStore with a date-time title,
                    // spaces turned into underscores. Its URI is saved in cameraImageUri so that
                    // onActivityResult can find the file the camera wrote.
                    String file_name = Utility.getTodayDateTime().toString().replace(" ", "_").concat(".jpg");
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, file_name);
                    values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
                    cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent mediaCapture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    mediaCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    mediaCapture.putExtra(android.provider.MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    startActivityForResult(mediaCapture, MEDIA_CAMERA_PICKER_SELECT);
                    alertDialog.dismiss();
                }
            });

            imgGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    Utility.openMediaPicker(PostImageActivity.this, MEDIA_SELECTED, MEDIA_GALLERY_PICKER_SELECT);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave the attachments
        // unchanged.
        String selected_media_type = "";
        if (resultCode == Activity.RESULT_OK) {
            // The media type comes from the URI path: "image" gives IMAGE, "video" gives VIDEO,
            // and anything else gives an empty type.
            if (MEDIA_GALLERY_PICKER_SELECT == requestCode) {
                if (data.getData().getPath().contains("image")) {
                    selected_media_type = "IMAGE";
                } else if (data.getData().getPath().contains("video")) {
                    selected_media_type = "VIDEO";
                } else
                    selected_media_type = "";

                String galleryPath = Utility.mediaPathFromUri(PostImageActivity.this, data.getData());
                File imageFile = new File(galleryPath);

                addToStorageForUpload(imageFile, selected_media_type);
            } else if (MEDIA_CAMERA_PICKER_SELECT == requestCode) {
                // Uses the URI saved before launching the camera rather than the result intent,
                // and always records the type as IMAGE.
                String path = Utility.mediaPathFromUri(PostImageActivity.this, cameraImageUri);
                File imageFile = new File(path);
                addToStorageForUpload(imageFile, "IMAGE");
            }
        }
    }

    /**
     * Files that pass Utility.checkSize get an id from the current time in milliseconds, go into
     * both the static list and the database, and the view is refreshed; other files only raise a
     * toast. Both stores are updated together because onClickItem removes from both.
     */
    private void addToStorageForUpload(File imageFile, String media_type) {
        if (Utility.checkSize(imageFile, Constants.MAX_IMAGE_SIZE)) {
            MediaUpload mediaUpload = new MediaUpload(String.valueOf(Calendar.getInstance().getTimeInMillis()), imageFile.getName(), imageFile.getAbsolutePath(), false, media_type, "");
            fileToUpload.add(mediaUpload);
            DBManager.getInstance(PostImageActivity.this).addOrUpdateObjectInDB(mediaUpload);
            updatePhotoAdapter();
        } else
            Toast.makeText(getApplicationContext(), "Max image size is 8 MB", Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses by size: at 5, add-more hides; at 0, the screen leaves through onBackPressed, which
     * clears both stores; otherwise add-more shows. For example, removing the only attachment
     * gives size 0 and closes the screen.
     */
    private void updatePhotoAdapter() {
        if (fileToUpload!=null){
            mediaList=fileToUpload;
        }else {
            mediaList = DBManager.getInstance(this).fetchListFromDB(MediaUpload.class);
        }

        if (mediaList.size() == MAX_ATTACHMENT_COUNT)
            btn_add_more.setVisibility(View.GONE);
        else if (mediaList.size() == 0){
            btn_add_more.setVisibility(View.GONE);
            onBackPressed();
        }else
            btn_add_more.setVisibility(View.VISIBLE);

        photoAttachedAdapter.notifyDataSetChanged();

    }

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        // The database rows and the static list are cleared before finishing, so the next post
        // starts empty. A tap on menu_back takes this same path.
        DBManager.getInstance(PostImageActivity.this).deleteAllData(MediaUpload.class);
        fileToUpload.clear();
        super.onBackPressed();
    }

    @Override
    public void onClickItem(Object object, int position) {
        if (object instanceof MediaUpload) {
            MediaUpload mediaUpload = (MediaUpload) object;
            DBManager.getInstance(this).deleteById(MediaUpload.class, "id", String.valueOf(mediaUpload.getId()));
            // Removes by position, which matches the index in fileToUpload only because the
            // adapter was built over that same list.
            fileToUpload.remove(position);
            updatePhotoAdapter();
        } else if (object instanceof Post) {
            Post post = (Post) object;
            albumName = post.getName();
            albumId = post.getId();
            startBackgroundUpload("OLD_ALBUM");
        }

    }

    /**
     * Shows the create form and its progress bar; the label then offers switching back to the
     * list.
     */
    private void showAlbumCreateForm() {
        form_album_list.setVisibility(View.GONE);
        form_create_album.setVisibility(View.VISIBLE);
        progress_seek_bar.setVisibility(View.VISIBLE);
        tv_label_change_create_album.setText(getString(R.string.change_album));
        edt_album_name.requestFocus();
    }

    /**
     * Each call builds a new empty album list and adapter and restarts paging at page 1, so
     * returning from the create form reloads the albums from the server.
     */
    private void showAlbumList() {
        tv_label_change_create_album.setText(R.string.create_album);
        form_album_list.setVisibility(View.VISIBLE);
        form_create_album.setVisibility(View.GONE);
        progress_seek_bar.setVisibility(View.GONE);
        albumList = new ArrayList<Post>();
        LinearLayoutManager manger = new LinearLayoutManager(this);
        rv_album_selection.setLayoutManager(manger);
        albumListAdapter = new AlbumListAdapter(this, albumList, PostImageActivity.this);
        rv_album_selection.setAdapter(albumListAdapter);

        page = 1;
        getAlbumList(page);


        setScrollListener(manger);
    }

    private void setScrollListener(LinearLayoutManager linearLayoutManager) {
        rv_album_selection.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                visibleItemCount = rv.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // Load the next page once the list is scrolled near its end
                if (Utility.isConnectedToInternet(PostImageActivity.this)) {
                    // Worked example: totalItemCount 10, visibleItemCount 6 and firstVisibleItem 3
                    // give 10 - 6 = 4 <= 3 + 1, so a page is requested if none is pending.
                    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        // Another page is requested only when the server total is non-zero,
                        // differs from the layout manager's count and exceeds the adapter's count;
                        // for example, a total of 25 with 10 loaded requests page 2.
                        if (totalItemsInList != totalItemCount && totalItemsInList > albumListAdapter.getItemCount() && totalItemsInList != 0) {
                            if (!searchOpen) {
                                loading = true;
                                page = page + 1;
                                getAlbumList(page);
                            }
                        } else {
                            Log.i("ALbumList", "All items fetched from server");
                        }
                    }

                }

            }
        });
    }

    @OnClick(R.id.tv_label_change_create_album)
    void changeCreateAlbum() {
        Utility.hideSoftKeyboard(PostImageActivity.this);
        // isShown tells which form is visible. The create button state is refreshed before the
        // create form appears, so it reflects any text already typed.
        if (form_album_list.isShown()) {
            if (validateMandatoryFields())
                enableCreateButton(true);
            else
                enableCreateButton(false);

            showAlbumCreateForm();
        } else
            showAlbumList();
    }

    /**
     * Runs for edits in either field, but only the album name decides the button state and
     * progress; the description never does.
     */
    @OnTextChanged({R.id.edt_album_name, R.id.edt_description})
    void onTextChanged(CharSequence charSequence) {

        if (validateMandatoryFields())
            enableCreateButton(true);
        else
            enableCreateButton(false);

        // validateMandatoryFields has just put the album name into the map, so totalCount is at
        // least 1 and never zero. With one entry the bar reads 0 when the name is blank and 1 *
        // 100 / 1 = 100 when it is filled.
        int totalTrues = Collections.frequency(hashMap.values(), true);
        int totalCount = hashMap.size();

        updateProgressBar(Math.round((totalTrues * 100) / totalCount));
    }

    @OnClick(R.id.btn_create_job)
    void onClickPost() {
        albumName = edt_album_name.getText().toString();
        // An albumId of 0 goes with NEW_ALBUM; startBackgroundUpload sends the description only
        // for that type.
        albumId = 0;
        albumDescription = edt_description.getText().toString();

        startBackgroundUpload("NEW_ALBUM");
    }

    /**
     * When offline, nothing starts and an error is shown. When online, the attachments, album
     * name, id and type go to MediaUploadService in the intent, and the non-cancelable dialog
     * stays up until the broadcast receiver or onDestroy hides it.
     */
    private void startBackgroundUpload(String albumType) {
        Utility.hideSoftKeyboard(PostImageActivity.this);
        if (Utility.isConnectedToInternet(this)) {
            mProgressDialog = showDialog(this, "", "Please wait...");
            Intent intent = new Intent(PostImageActivity.this, MediaUploadService.class);
            intent.putParcelableArrayListExtra(Constants.SUBMIT_MEDIA_DATA, fileToUpload);
            if (albumType.equalsIgnoreCase("NEW_ALBUM"))
                intent.putExtra("album_description", albumDescription);
            intent.putExtra("album_name", albumName);
            intent.putExtra("album_id", albumId);
            intent.putExtra("album_type", albumType);

            startService(intent);

        } else
            Utility.displayErrorMessage(rv_album_selection, getString(R.string.error_internet_connection));
    }

    private void updateProgressBar(int calculate) {
        progressBar.setProgress(calculate);
    }

    /**
     * An unclickable button ignores taps, so a blank album name cannot start a NEW_ALBUM upload
     * from this button.
     */
    private void enableCreateButton(boolean enable) {
        btnCreateJob.setClickable(enable);
        btnCreateJob.setBackgroundDrawable(enable ?
                getResources().getDrawable(R.drawable.create_job_btn_enabled)
                : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /**
     * Refreshes the map, then returns true only when every entry is true; with its single entry,
     * that means the album name has text that is not just whitespace.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    private void checkEmptyFields() {
        isEmpty(edt_album_name);
    }

    /**
     * Text that is blank after trimming records false; anything else records true.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        } else {
            hashMap.put(editText, true);
            return false;
        }
    }

    Call<AlbumListResponse> albumListResponseCall;

    @Override
    public void onSuccessResponse(List<?> list, int totalItemsInList, int pageNumber) {
        loading = false;
        this.totalItemsInList = totalItemsInList;
        albumList.addAll((List<Post>) list);
        albumListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailureResponse(String error) {
        Utility.displayErrorMessage(rv_album_selection, error);
    }

    @Override
    public void onDestroy() {
        // Repeats the back-navigation cleanup because the activity can be finished without going
        // through onBackPressed. A screen recreated after rotation keeps its attachments.
        if (isFinishing()) {
            DBManager.getInstance(PostImageActivity.this).deleteAllData(MediaUpload.class);
            fileToUpload.clear();
        }
        // Dismissed here so the dialog is not left showing on a destroyed activity.
        hideDialog(mProgressDialog);
        super.onDestroy();

        // Unregistered so that a later broadcast does not call finish on a destroyed activity.
        unRegisterReceiver();

        // Cancels only a call that has already been executed.
        if (albumListResponseCall != null && albumListResponseCall.isExecuted())
            albumListResponseCall.cancel();
    }
    private void registerNotificationReceiver() {
        // Registered with LocalBroadcastManager, so only "data_updated" broadcasts sent within
        // this app's process reach mMessageReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("data_updated"));
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hideDialog(mProgressDialog);
            finish();
        }
    };
    /**
     * Reuses one ProgressDialog per activity, creating it on first use. It is not cancelable, so
     * back presses cannot dismiss it while the upload is starting.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);

        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
