/*
 * Edits or deletes either an album or a single media item, whose id arrives as the "post_id"
 * intent extra, and the "media" extra decides which server calls are used. onCreate binds the
 * views, then initView and setEditData fill the title, the description and an optional cover image
 * from the intent. The Save button runs editAlbum, and the close icon opens a confirmation that
 * leads to deleteMedia or deleteAlbum. Each of these enqueues a Retrofit call behind one shared
 * progress dialog, and on a "200" status code sends a local "data_updated" broadcast and then
 * leaves the screen. Each title edit re-checks the title to enable or disable Save and to set the
 * progress bar.
 */
package com.synodex.gallery.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlbumActivity extends AppCompatActivity {

    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.img_edit_photo)
    ImageView img_edit_photo;

    @BindView(R.id.layout_title_view)
    View layout_title_view;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.menu_close)
    ImageView menu_close;
    @BindView(R.id.layout_desc_view)
    View layout_desc_view;
    /**
     * A single progress dialog is reused by every request; showDialog creates it on first use, and
     * later calls only change its text and show it again.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Maps each mandatory field to whether it holds non-blank text; isEmpty fills it on every
     * title change, including the setText done in setEditData.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * True when the intent carries a "media" extra; edits then go through updateMedia and deletes
     * through deleteMedia instead of the album calls.
     */
    boolean isMedia ;
    String mediaType= "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        ButterKnife.bind(this);
        // Only whether the extra is present matters here, not its value.
        isMedia  = getIntent().hasExtra("media") ? true : false;
        if(isMedia){
            try {
                mediaType = getIntent().getStringExtra("media");
                // The description row is shown only when a "video" extra is present and true;
                // every other media case hides it.
                if(getIntent().hasExtra("video") && getIntent().getBooleanExtra("video", false))
                    layout_desc_view.setVisibility(View.VISIBLE);
                else
                    layout_desc_view.setVisibility(View.GONE);
            }catch (ClassCastException ex){
                // If reading the extras throws a wrong-type error, the description row is hidden,
                // as in the non-video case.
                Utility.printLog("TAG",ex.getLocalizedMessage());
                layout_desc_view.setVisibility(View.GONE);
            }

        }
        // initView must run before setEditData: setting the title text fires OnTextChanged through
        // the bound TextWatcher, and that handler writes into hashMap, which initView creates.
        initView();
        setEditData();
    }

    private void setEditData() {
        edt_title.setText(getIntent().getStringExtra("title"));
        edt_description.setText(getIntent().getStringExtra("description"));
        // The cover image is loaded with Glide only when a URL extra is passed; otherwise
        // img_edit_photo keeps the visibility from the layout.
        if(getIntent().hasExtra("image_url")){
            img_edit_photo.setVisibility(View.VISIBLE);
            String cover_image = getIntent().getStringExtra("image_url");
            Glide.with(this).load(cover_image).into(img_edit_photo);
        }

    }
    private void initView() {
        menu_close.setVisibility(View.VISIBLE);
        menu_close.setClickable(true);
        btnCreateJob.setText("Save");
        tvActivityTitle.setText(getIntent().getStringExtra("page_title"));
        hashMap = new HashMap<EditText,Boolean>();

    }

    /**
     * Asks for confirmation before any delete; Cancel only dismisses, and Yes picks deleteMedia or
     * deleteAlbum according to isMedia.
     */
    @OnClick(R.id.menu_close)
    void showDeleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure! Do you want to delete this album?");
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }

        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                if(isMedia)
                deleteMedia();
                else
                    deleteAlbum();

            }

        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();

    }

    /**
     * Deletes the media item named by "post_id" for the current user. With no connection nothing
     * happens and no message is shown. A body with code "200" leads to a "data_updated" broadcast
     * with TYPE "DELETE_MEDIA" and then to onBackPressed; any other code only shows the server's
     * message.
     */
    void deleteMedia(){
        if (Utility.isConnectedToInternet(AlbumActivity.this)) {
            mProgressDialog = showDialog(AlbumActivity.this, "", "please wait. . .");
            Call<CreateStatusResponse> call = new ApiManager().getService(this).deleteImage(String.valueOf(Constants.USER_ID),getIntent().getStringExtra("post_id"));
            call.enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    // Both callbacks hide the dialog before doing anything else.
                    hideDialog(mProgressDialog);
                    CreateStatusResponse status = response.body();
                    if (status != null) {
                        Utility.showToastinCenter(AlbumActivity.this, status.getStatus().getMessage());
                        if (status.getStatus().getCode().equals("200")) {
                            Intent intent = new Intent("data_updated");
                            intent.setAction("data_updated");
                            intent.putExtra("STATUS",  "SUCCESS");
                            intent.putExtra("TYPE",  "DELETE_MEDIA");
                            LocalBroadcastManager.getInstance(AlbumActivity.this).sendBroadcast(intent);

                            onBackPressed();
                        }
                    } else {
                        // When there is no body, the error body's message is shown and the
                        // screen stays open, since nothing was deleted.
                        try {
                            CreateStatusResponse error = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                            // Gson returns null for an empty error body, so the status is checked
                            // before use; a read or parse exception is only printed.
                            if (error != null && error.getStatus() != null)
                                Utility.showToastinCenter(AlbumActivity.this, error.getStatus().getMessage());
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    hideDialog(mProgressDialog);
                    // Retrofit calls this for network errors and other exceptions raised while
                    // running the call, and a fixed message is shown instead of a server one.
                    Utility.showToastinCenter(AlbumActivity.this, "Unable to delete. Please try again.");
                }
            });
        }
    }

    /**
     * Follows the same flow as deleteMedia, but calls the album delete endpoint with the same
     * "post_id" and sends the same broadcast extras.
     */
    void deleteAlbum(){
        if (Utility.isConnectedToInternet(AlbumActivity.this)) {
            mProgressDialog = showDialog(AlbumActivity.this, "", "Please wait. . .");
            Call<CreateStatusResponse> call = new ApiManager().getService(this).deleteAlbum(String.valueOf(Constants.USER_ID),getIntent().getStringExtra("post_id"));
            call.enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    hideDialog(mProgressDialog);
                    CreateStatusResponse status = response.body();
                    if (status != null) {
                        Utility.showToastinCenter(AlbumActivity.this, status.getStatus().getMessage());
                        if (status.getStatus().getCode().equals("200")) {

                            Intent intent = new Intent("data_updated");
                            intent.setAction("data_updated");
                            intent.putExtra("STATUS",  "SUCCESS");
                            intent.putExtra("TYPE",  "DELETE_MEDIA");
                            LocalBroadcastManager.getInstance(AlbumActivity.this).sendBroadcast(intent);
                            onBackPressed();
                        }
                    } else {
                        try {
                            CreateStatusResponse error = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                            if (error != null && error.getStatus() != null)
                                Utility.showToastinCenter(AlbumActivity.this, error.getStatus().getMessage());
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    hideDialog(mProgressDialog);
                    Utility.showToastinCenter(AlbumActivity.this, "Unable to delete. Please try again.");
                }
            });
        }
    }

    /**
     * Without a connection it shows the no-connection dialog instead of saving.
     */
    @OnClick(R.id.btn_create_job)
    void onSubmit() {
        if (Utility.isConnectedToInternet(this))
            editAlbum();
        else
            Utility.showNoConnectionDialog(this);
    }

    /**
     * Also bound to the menu_back view, so the back icon and the system back key behave alike; the
     * success paths call it to leave the screen.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Saves the edited title and description: media items use updateMedia and albums use
     * editAlbum, and the two calls take the texts in different argument orders. On code "200" the
     * broadcast carries IMAGE_ID, parsed from "post_id", plus the new title and description.
     * Integer.parseInt needs "post_id" to be a decimal integer string, or it throws inside the
     * callback.
     */
    void editAlbum(){
        Utility.hideSoftKeyboard(this);
        if (Utility.isConnectedToInternet(AlbumActivity.this)) {
            mProgressDialog = showDialog(AlbumActivity.this, "", "Please wait. . .");
            Call<CreateStatusResponse> call =
                    isMedia ? new ApiManager().getService(this).updateMedia(getIntent().getStringExtra("post_id"),Constants.USER_ID,edt_title.getText().toString(),edt_description.getText().toString())
                    :   new ApiManager().getService(this).editAlbum(getIntent().getStringExtra("post_id"), Constants.USER_ID,edt_description.getText().toString(),edt_title.getText().toString());
            call.enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    hideDialog(mProgressDialog);
                    CreateStatusResponse data = response.body();
                    if (data != null) {
                        Utility.showToastinCenter(AlbumActivity.this, data.getStatus().getMessage());
                        if(data.getStatus().getCode().equals("200")) {
                            Intent intent = new Intent("data_updated");
                            intent.setAction("data_updated");
                            intent.putExtra("STATUS",  "SUCCESS");
                            intent.putExtra("IMAGE_ID",  Integer.parseInt(getIntent().getStringExtra("post_id")));
                            intent.putExtra("title",  edt_title.getText().toString());
                            intent.putExtra("description",  edt_description.getText().toString());
                            LocalBroadcastManager.getInstance(AlbumActivity.this).sendBroadcast(intent);
                            onBackPressed();
                        }

                    } else {
                        // When there is no body, the error body is parsed and the screen is closed
                        // without showing a message; if reading or parsing throws, the screen
                        // stays open.
                        try {
                            CreateStatusResponse error = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                            onBackPressed();
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    hideDialog(mProgressDialog);
                    Utility.showToastinCenter(AlbumActivity.this, "Unable to save changes. Please try again.");
                }
            });
        }

    }

    /**
     * Takes the 0–100 percentage computed in OnTextChanged.
     */
    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Swaps the button background between the enabled and disabled drawables, and stops clicks
     * when flag is false; the view's enabled state is left unchanged.
     */
    public void enableCreateButton(boolean flag) {

        btnCreateJob.setBackgroundDrawable(
                (flag) ? getResources().getDrawable(R.drawable.create_job_btn_enabled) :
                        getResources().getDrawable(R.drawable.create_job_btn_disabled));

        btnCreateJob.setClickable(flag);
    }

    /**
     * Runs on every title change, including programmatic setText.
     */
    @OnTextChanged(R.id.edt_title)
    void OnTextChanged() {
        if (!validateMandatoryFields()) {
            enableCreateButton(false);
        } else {
            enableCreateButton(true);
        }
        // The percentage uses integer division before rounding: with the single tracked field, 100
        // * 1 / 1 = 100 when the title has text and 100 * 0 / 1 = 0 when it is blank.
        // hashMap.size() is at least 1 here because validateMandatoryFields has just stored the
        // title.
        int progress = Math.round(100 * Collections.frequency(hashMap.values(), true) / hashMap.size());

        updateProgressBar(progress);
    }

    /**
     * Refreshes hashMap and returns true only if every tracked field has text.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    /**
     * Only the title is tracked as mandatory; the description is not checked.
     */
    private void checkEmptyFields() {
        isEmpty(edt_title);
    }

    /**
     * Records whether editText has non-whitespace text and returns the opposite, so a title made
     * only of spaces counts as empty.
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
    /**
     * Returns the shared dialog; context is used only when the dialog is first created, so later
     * calls keep that first context.
     */
    private ProgressDialog showDialog(Context context, String title, String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * Does nothing for a null dialog or one that is no longer showing.
     */
    private void hideDialog(ProgressDialog dialog) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
