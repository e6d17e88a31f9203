/*
 * Lets the signed-in user write a new group post, or edit or delete an existing one, with an
 * optional photo from the camera or gallery. initViews picks the mode from the launching intent: a
 * "postdata" Post or a "postdatadetails" list fills the form and sets post_id, otherwise post_id
 * is empty. Each edit of the description runs OnTextChanged, which refreshes a per-field filled
 * map that drives the submit button's look and the progress bar. Submitting sends a multipart
 * createPost request with the text, the group id from shared preferences, the picked file and
 * post_id. The delete icon asks for confirmation and then calls deletePost; both network paths
 * share one progress dialog.
 */
package com.synodex.localchapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.database.DBManager;
import com.synodex.groups.model.GroupDetailsResponseModel;
import com.synodex.groups.model.Post;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePostActivity extends AppCompatActivity {

    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_click_to_attch_img)
    TextView tv_click_to_attch_img;

    /**
     * Maps each mandatory EditText to whether it holds non-blank text. It is empty until
     * checkEmptyFields first runs, and after that it holds only edt_description.
     */
    HashMap<EditText, Boolean> hashMap;
    @BindView(R.id.layout_desc_view)
    View layout_desc_view;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.addAttachment)
    LinearLayout addAttachment;

    private ProgressDialog mProgressDialog;
    @BindView(R.id.ll_create_post)
    LinearLayout ll_create_post;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;

    private Post post_data;
    private ArrayList<PostFetchDetails> post_data_details;
    /**
     * Sent with both the create and the delete request: an empty string for a new post, otherwise
     * the edited post's id as text.
     */
    private String post_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);
        DBManager dbManager = DBManager.getInstance(this);
        // Puts the logged-in user's id into the static Constants.USER_ID, which cretePost and the
        // delete request both read; parseInt throws if the stored id is not numeric.
        Constants.USER_ID = Integer.parseInt(dbManager.fetchUserData().getUserId());
        hashMap = new HashMap<>();
        initViews();

    }

    @SuppressLint("NewApi")
    private void initViews() {
        // The mode comes from whichever extra is present, checked in this order; the delete
        // controls are shown only in the two edit branches.
        if (getIntent().hasExtra("postdata")) {
            tvActivityTitle.setText(R.string.edit_post);
            btnCreateJob.setText(R.string.save);
            post_data = getIntent().getParcelableExtra("postdata");
            post_id = String.valueOf(post_data.getiD());
            rl_delete.setVisibility(View.VISIBLE);
            menu_delete.setVisibility(View.VISIBLE);
            setPostEditView(post_data.getPostContent(), post_data.getPostThumbnail());
        } else if (getIntent().hasExtra("postdatadetails")) {
            tvActivityTitle.setText(R.string.edit_post);
            btnCreateJob.setText(R.string.save);
            menu_delete.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);
            post_data_details = getIntent().getParcelableArrayListExtra("postdatadetails");
            // Only the first element of the list is used, and parseInt followed by valueOf
            // normalises the id text, so "042" is sent as "42".
            post_id = String.valueOf(Integer.parseInt(post_data_details.get(0).getPostId()));
            setPostEditView(post_data_details.get(0).getPostContent(), post_data_details.get(0).getPostThumbnail());
        } else {
            tvActivityTitle.setText(R.string.create_post);
            menu_delete.setVisibility(View.GONE);
            post_id = "";
        }
    }

    private void setPostEditView(String PostContent, String PostThumbnail) {
        edt_description.setText(PostContent);
        // A non-null thumbnail is shown as the attachment label, but file stays unset, so no image
        // goes with a save unless a new one is picked.
        if (PostThumbnail != null) {
            tv_click_to_attch_img.setText(PostThumbnail);
        } else {
            tv_click_to_attch_img.setHint(getResources().getString(R.string.click_attach_image));
        }
    }

    @OnClick(R.id.btn_create_job)
    void onSubmit() {
        // Connectivity is checked before validation, so an offline user gets the no-connection
        // dialog even when the description is blank.
        if (Utility.isConnectedToInternet(this)) {
            if (validateMandatoryFields())
                cretePost();
        } else {
            Utility.showNoConnectionDialog(this);
        }

    }

    private void cretePost() {

        mProgressDialog = showDialog(this, "", getResources().getString(R.string.please_wait));
        ApiManager apiManager = new ApiManager();
        // Each value is wrapped by a Utility request helper, and the user id goes in two parts.
        // file is whatever was last picked in this session, or null if nothing was picked.
        Call<CreateStatusResponse> call = apiManager.getService(this).createPost(Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)), Utility.getRetroRequestString(edt_description.getText().toString()),
                Utility.getRetroRequestString(Utility.getFromSharedPref(this, "GROUP_ID")), Utility.getRetroRequestImage("image", file), Utility.getRetroRequestString(post_id), Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)));
        call.enqueue(new Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                hideDialog(mProgressDialog);
                // A null body means a non-success HTTP reply. The error body is then parsed as the
                // same model so the server's message can still be shown; if parsing fails, the
                // value stays null and the generic message is used.
                CreateStatusResponse createStatusResponse = response.body();
                if (createStatusResponse == null) {
                    try {
                        createStatusResponse = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }

                }
                if (createStatusResponse != null) {
                    if (createStatusResponse.getStatus() != null) {
                        // Success means the status code string parses to 200. Any other code falls
                        // through to the error message below.
                        if (Integer.parseInt(createStatusResponse.getStatus().getCode()) == 200) {
                            try {
                                // The flag is written as "True" only on the first successful save;
                                // later saves leave it as it is.
                                if (Utility.getFromSharedPref(CreatePostActivity.this, "GROUP_POST_PREF") == null) {
                                    Utility.storeToSharedPref(CreatePostActivity.this, "GROUP_POST_PREF", "True");
                                }
                                Toast.makeText(CreatePostActivity.this, createStatusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // finish runs even if the toast or the back navigation throws. The
                            // return skips the error message below.
                            finish();
                            return;

                        }
                    }
                }
                // Reached only when the post was not saved, so the screen stays open with the
                // typed content and shows the reason.
                String message = "Could not save the post. Please try again.";
                if (createStatusResponse != null && createStatusResponse.getStatus() != null && createStatusResponse.getStatus().getMessage() != null) {
                    message = createStatusResponse.getStatus().getMessage();
                }
                Utility.displayErrorMessage(ll_create_post, message);
            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                // On a transport failure the dialog is closed and the cause is only logged;
                // nothing is shown on screen.
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("TAG", "response failure: " + t.getMessage());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @OnTextChanged(R.id.edt_description)
    void OnTextChanged() {
        // Runs on every description edit and once from onActivityResult, and shows the
        // mandatory-field message whenever the description is blank.
        if (validateMandatoryFields()) {

            enableCreateButton(true);

        } else {
            enableCreateButton(false);
            Utility.displayErrorMessage(ll_create_post, "Please fill mandatory fields.");
        }
        int frequency = Collections.frequency(hashMap.values(), true);
        int size = hashMap.size();
        // validateMandatoryFields has just stored the description, so size is 1 and never zero
        // here. Blank text gives 0*100/1 = 0 and any text gives 1*100/1 = 100, so the bar is
        // either empty or full.
        int divide = frequency * 100 / size;
        int percentage = Math.round(divide);
        updateProgressBar(percentage);
    }

    public void updateProgressBar(int percentage) {
        progressBar.setProgress(percentage);
    }

    public void enableCreateButton(boolean isEnabled) {
        // Only the background changes; the button stays clickable, and onSubmit validates again
        // before sending.
        btnCreateJob.setBackgroundDrawable(isEnabled ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));

    }

    /**
     * Refreshes the map from the current text first, then returns true only when every entry is
     * true.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        int size = hashMap.size();
        int frequency = Collections.frequency(hashMap.values(), true);
        if (size == frequency) {
            return true;
        } else {
            return false;
        }
    }

    private void checkEmptyFields() {
        isEmpty(edt_description);
    }

    /**
     * Text that is only whitespace counts as empty because of trim. The result is recorded in
     * hashMap, which is what the callers actually use; checkEmptyFields ignores the return value.
     */
    private boolean isEmpty(EditText view) {
        if (view.getText().toString().trim().length() == 0) {
            hashMap.put(view, false);
            return true;
        } else {
            hashMap.put(view, true);
            return false;
        }
    }

    @OnClick(R.id.addAttachment)
    void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Choices are matched by their label text, so renaming an entry in items needs the
                // same change in these comparisons.
                if (items[item].equals("Take Photo")) {

                    // If this returns false, the camera opens only later, from
                    // onRequestPermissionsResult under code CAMERA.
                    if (CheckPermission.checkCameraPermssion(CreatePostActivity.this)) {
                        startCamera();
                    }

                } else if (items[item].equals("Choose from Library")) {
                    // If the permission is not yet granted, the gallery opens later from
                    // onRequestPermissionsResult under EXTERNAL_STORAGE.
                    if (CheckPermission.checkStoragePermission(CreatePostActivity.this)) {
                        openGallery();
                    }

                } else if (items[item].equals("Cancel")) {

                    dialog.dismiss();
                }

            }
        });

        builder.show();
    }

    public void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // PICK_FILE: gallery pick request
        startActivityForResult(photoPickerIntent, Constants.PICK_FILE);
    }

    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // REQUEST_CAMERA: camera capture request
        startActivityForResult(intent, Constants.REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // storage permission request
            case CheckPermission.EXTERNAL_STORAGE:
                // Re-checks the current permission state rather than reading grantResults.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                break;
            // camera permission request
            case CheckPermission.CAMERA:
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private File file;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Validation runs before the result is examined, so the button reflects the description
        // even if the pick was cancelled. A successful pick then enables the button whatever the
        // description holds.
        OnTextChanged();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CAMERA:
                    // The capture intent has no output URI, so the camera returns a small bitmap
                    // in the "data" extra, which SaveImage writes to a file for upload.
                    Bitmap bmp = (Bitmap) data.getExtras().get("data");
                    file = Utility.SaveImage(bmp);
                    tv_click_to_attch_img.setText(file.getName());

                    if (resultCode == Activity.RESULT_OK) {
                        enableCreateButton(true);
                    } else {
                        enableCreateButton(false);
                    }
                    break;

                case Constants.PICK_FILE:
                    Uri selectedImageUri = data.getData();
                    // The gallery returns a content URI, which is turned into a file path so the
                    // same File-based upload works for both sources.
                    String filePath = Utility.getRealPathFromURI(this, selectedImageUri);
                    file = new File(filePath);
                    tv_click_to_attch_img.setText(file.getName());
                    if (resultCode == Activity.RESULT_OK) {
                        enableCreateButton(true);
                    } else {
                        enableCreateButton(false);
                    }
                    break;
            }
        }

    }

    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The dialog is created only once and reused, so the create and delete flows share it; the
     * context argument matters only on that first creation.
     */
    public ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The null and showing checks let callbacks call this whether or not the dialog was ever
     * shown.
     */
    public void hideDialog(ProgressDialog pDialog) {
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }

    @OnClick(R.id.menu_delete)
    public void OnDeleteClick() {
        // Uses the current GROUP_ID from shared preferences and this screen's post_id; in create
        // mode the delete icon is hidden.
        AlertDialogDelete("Are you sure! Do you want to delete this post?", Utility.getFromSharedPref(this, "GROUP_ID"), post_id);
    }

    private void AlertDialogDelete(String msg, final String group_id, final String post_id) {
        AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder(this);
        alert_dialog_builder.setMessage(msg);
        alert_dialog_builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        alert_dialog_builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Form fields of the delete request: user, group and post ids as strings.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", String.valueOf(Constants.USER_ID));
                params.put("group_id", group_id);
                params.put("post_id", post_id);

                ApiManager apiManager = new ApiManager();
                final Call<GroupDetailsResponseModel> call = apiManager.getService(CreatePostActivity.this).deletePost(params);
                deleteOrLeavePost(call);
            }
        });
        AlertDialog alert = alert_dialog_builder.create();
        alert.show();

    }

    private void deleteOrLeavePost(Call<GroupDetailsResponseModel> call) {
        mProgressDialog = showDialog(this, "", "Loading");
        call.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                hideDialog(mProgressDialog);
                // A null body, as on a non-success HTTP reply, only closes the dialog; nothing
                // else is shown.
                if (response.body() != null) {
                    GroupDetailsResponseModel deleteLeaveResponseModel = response.body();
                    // The delete counts as done when isSuccessful equals "SUCCESS", ignoring case.
                    // Otherwise the server's message is shown on the form layout.
                    if (deleteLeaveResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreatePostActivity.this, deleteLeaveResponseModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        Utility.displayErrorMessage(ll_create_post, deleteLeaveResponseModel.getStatus().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    // Shows the failure's localized message on the form; an exception thrown while
                    // showing it is caught and printed.
                    Utility.displayErrorMessage(ll_create_post, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
