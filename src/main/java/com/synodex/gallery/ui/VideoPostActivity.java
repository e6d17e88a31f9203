/*
 * Lets the user preview a chosen video, enter a title and description, and hand the upload to
 * MediaUploadService. onCreate binds the views, sets the progress bar to zero, resolves the Uri
 * passed in the "uri_video" extra to a file path, and registers a local receiver for
 * "data_updated"; if no path resolves, the activity finishes. Each text change revalidates the
 * fields, toggles the upload button and sets the progress bar to the share of filled mandatory
 * fields. Tapping upload shows a non-cancelable dialog and starts the service, and the activity
 * closes when the "data_updated" broadcast arrives; the receiver is unregistered in onDestroy.
 */
package com.synodex.gallery.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.gallery.service.MediaUploadService;
import com.synodex.utils.PathUtil;
import com.synodex.utils.Utility;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;

public class VideoPostActivity extends AppCompatActivity {

    private Uri uri;
    @BindView(R.id.video_view) VideoView video_view;
    @BindView(R.id.edt_description) EditText edt_description;
    @BindView(R.id.edt_title) EditText edt_title;
    @BindView(R.id.btn_create_job) AppCompatButton btnCreateJob;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvActivityTitle) TextView tvActivityTitle;
    /**
     * Maps each checked field to whether it holds non-blank text; only edt_title is ever put in
     * it, so it has zero or one entry.
     */
    HashMap<EditText, Boolean> hashMap;
    private ProgressDialog mProgressDialog;

    /**
     * Set in initViews once the path resolves; uploadToServer reads its path.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_post);

        // Must follow setContentView so the bound ids exist, and precede initViews, which uses the
        // bound views.
        ButterKnife.bind(this);

        // The bar stays at zero until the first text change computes a value.
        progressBar.setProgress(0);

        initViews();

        // Runs even when initViews has called finish, so the unregister in onDestroy always has a
        // matching registration.
        registerNotificationReceiver();
    }

    private void initViews() {

        hashMap = new HashMap<>();

        btnCreateJob.setText(getString(R.string.upload));
        tvActivityTitle.setText("Upload video");

        String path = null;
        uri = Uri.parse(getIntent().getStringExtra("uri_video")) ;

        try {
            // PathUtil turns the Uri into a filesystem path, because the upload service is given a
            // path rather than the Uri.
            path = PathUtil.getPath(this,uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // A Uri that cannot be parsed ends the activity, since there is no file to upload.
            finish();
            return;
        }
        // A Uri with no file behind it, such as a download with a non-numeric id, gives no path.
        if (path == null) {
            finish();
            return;
        }

        file = new File(path);

        // Playback uses the Uri itself, while the upload uses the resolved file.
        video_view.setVideoURI(uri);

        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                MediaController myMediaController = new MediaController(VideoPostActivity.this);

                myMediaController.setAnchorView(video_view);

                video_view.setMediaController(myMediaController);
                video_view.start();
            }
        });
    }

    @OnClick(R.id.btn_create_job)
    void uploadToServer() {
        Utility.hideSoftKeyboard(this);
        if (Utility.isConnectedToInternet(this)) {
            // The same dialog instance is reused across taps and cannot be cancelled by the user,
            // so it stays up until the receiver hides it.
            mProgressDialog = showDialog(VideoPostActivity.this, "", "Please wait...");

            // The service receives plain extras: is_video set to true, plus the file path, title
            // and description as strings.
            Intent mServiceIntent = new Intent(this, MediaUploadService.class);
            mServiceIntent.putExtra("is_video", true);
            mServiceIntent.putExtra("video_file_path",file.getPath());
            mServiceIntent.putExtra("video_title",edt_title.getText().toString());
            mServiceIntent.putExtra("video_description",edt_description.getText().toString());

            startService(mServiceIntent);
        } else {
            // When offline, nothing is started and an error message is shown, anchored to the
            // video view.
            Utility.displayErrorMessage(video_view, getString(R.string.error_internet_connection));
        }
    }

    @OnTextChanged({R.id.edt_title, R.id.edt_description})
    void OnTextChanged() {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }

        // validateMandatoryFields has just put edt_title in the map, so its size is at least 1 and
        // this never divides by zero. Integer math gives 0 for a blank title and 1*100/1 = 100
        // once the title has text.
        updateProgressBar(Math.round((Collections.frequency(hashMap.values(), true) * 100 / hashMap.size())));
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    public void enableCreateButton(boolean enable) {
        btnCreateJob.setClickable(enable);
        // Swaps between the enabled and disabled drawables along with clickability.
        btnCreateJob.setBackgroundDrawable(enable ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();

        // True only when every recorded field is true, that is, non-blank.
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    private void checkEmptyFields() {
        isEmpty(edt_title);
    }

    /**
     * The map stores the inverse of the return value, so false in the map means empty, and callers
     * read the map rather than the returned value. Whitespace-only text counts as empty because of
     * trim.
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

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        unRegisterReceiver();
    }

    /**
     * Any "data_updated" broadcast, whatever its extras, closes the dialog and the activity.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hideDialog(mProgressDialog);
            finish();

        }
    };

    private void registerNotificationReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("data_updated"));
    }

    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    private ProgressDialog showDialog(Context mContext, String title, String message) {

        // Created lazily on first use; later calls only update and reshow it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (mProgressDialog != null)
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
    }

}
