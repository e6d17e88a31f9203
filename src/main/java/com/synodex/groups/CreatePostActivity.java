/*
 * Creates a group post or edits or deletes an existing one, using one screen with a description
 * field and an optional image attachment. initViews picks create or edit mode from the launching
 * intent and fills the field and attachment label. Each text change and each picker result
 * re-checks the description through a one-entry map, which drives the button background and the
 * progress bar. onSubmit sends the text, image and group id as a multipart request, and the delete
 * icon sends a delete request for the same post id. Both requests share one progress dialog and
 * close the screen on success.
 */
package com.synodex.groups;

import android.Manifest;
import android.annotation.SuppressLint;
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
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.addAttachment)
    LinearLayout addAttachment;
    @BindView(R.id.layout_desc_view)
    View layout_desc_view;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_create_post)
    LinearLayout ll_create_post;
    @BindView(R.id.tv_click_to_attch_img)
    TextView tv_click_to_attch_img;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    private ProgressDialog mProgressDialog;

    /**
     * Maps each mandatory EditText to whether it holds non-blank text; only the description is
     * ever put in, so it keeps one entry, and the progress and validation maths read its values.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * The image picked from the gallery or taken with the camera; it stays null until one of the
     * pickers returns a result, even in edit mode where the label shows the existing thumbnail.
     */
    private File file;

    /**
     * Empty string on create, and the post's id in the three edit modes.
     */
    private String post_id;
    /**
     * Filled only when the intent carries "postdata".
     */
    private Post post_data;
    /**
     * Filled only when the intent carries "postdatadetails"; only its first element is read.
     */
    private ArrayList<PostFetchDetails> post_data_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);
        // Copies the stored user's id into a global that cretePost and the delete request read
        // later, so it must run before either; parseInt throws if the stored id is not numeric.
        Constants.USER_ID = Integer.parseInt((DBManager.getInstance(this).fetchUserData().getUserId()));
        hashMap = new HashMap<>();
        // ButterKnife.bind above has already attached the description watcher, so the setText in
        // setPostEditView triggers OnTextChanged during setup.
        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        // The extras are checked in this order, so an intent carrying "postdata" is handled as
        // that mode even if it also carries another key.
        if (getIntent().hasExtra("postdata")) {
            tvActivityTitle.setText(R.string.edit_post);
            btnCreateJob.setText(R.string.save);
            post_data = getIntent().getParcelableExtra("postdata");
            post_id = String.valueOf(post_data.getiD());
            rl_delete.setVisibility(View.VISIBLE);
            menu_delete.setVisibility(View.VISIBLE);
            setPostEditView(post_data.getPostContent(), post_data.getPostThumbnail());

        }
        else if (getIntent().hasExtra("ALL_UPDATE_GROUP_POST_EDIT")) {

            // Edit mode fed by plain string extras instead of a parcelled object; post_id is taken
            // as given and may be null if the extra is missing.
            tvActivityTitle.setText(R.string.edit_post);

            btnCreateJob.setText(R.string.save);

            String content = getIntent().getStringExtra("content");
            String thumbnail = getIntent().getStringExtra("thumbnail");
            post_id = getIntent().getStringExtra("post_id");

            rl_delete.setVisibility(View.VISIBLE);
            menu_delete.setVisibility(View.VISIBLE);

            setPostEditView(content, thumbnail);

        }
        else if (getIntent().hasExtra("postdatadetails")) {
            // Edit mode fed by a list of post details, where only element 0 is used.
            tvActivityTitle.setText(R.string.edit_post);
            btnCreateJob.setText(R.string.save);
            menu_delete.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);
            post_data_details = getIntent().getParcelableArrayListExtra("postdatadetails");
            // Parsing and re-formatting normalises the id, e.g. "0042" becomes "42"; a non-numeric
            // id throws NumberFormatException here.
            post_id = String.valueOf(Integer.parseInt(post_data_details.get(0).getPostId()));
            setPostEditView(post_data_details.get(0).getPostContent(), post_data_details.get(0).getPostThumbnail());

        } else {
            // Create mode hides only the delete icon; rl_delete keeps its layout visibility.
            tvActivityTitle.setText(R.string.create_post);
            menu_delete.setVisibility(View.GONE);
            post_id = "";

        }
    }

    private void setPostEditView(String post_data, String postThumbnail) {
        edt_description.setText(post_data);
        // The thumbnail string itself is shown as the attachment label; the file is not
        // downloaded, so resubmitting without picking a new image sends no image file.
        if (postThumbnail != null)
            tv_click_to_attch_img.setText(postThumbnail);
        else
            tv_click_to_attch_img.setHint(getResources().getString(R.string.click_attach_image));
    }

    @OnClick(R.id.btn_create_job)
    void onSubmit() {
        Utility.hideSoftKeyboard(this);
        if (Utility.isConnectedToInternet(this)) {
            // No message is shown here when validation fails; the user sees the "mandatory fields"
            // message only from OnTextChanged.
            if (validateMandatoryFields()) {
                cretePost();
            }
        } else {
            Utility.showNoConnectionDialog(this);
        }
    }

    private void cretePost() {
        mProgressDialog = showDialog(this, "", getResources().getString(R.string.please_wait));
        // The user id is passed in both the first and last parts. post_id is empty when creating
        // and holds the post's id when editing. The group id is read from shared preferences
        // rather than from the intent.
        Call<CreateStatusResponse> call = new ApiManager().getService(this).createPost(Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)),
                Utility.getRetroRequestString(edt_description.getText().toString()),
                Utility.getRetroRequestString(Utility.getFromSharedPref(CreatePostActivity.this, "GROUP_ID")),
                Utility.getRetroRequestImage("image", file),
                Utility.getRetroRequestString(post_id),
                Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)));

        call.enqueue(new Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                hideDialog(mProgressDialog);
                // Retrofit leaves body() null for non-2xx responses, so the server's status object
                // is parsed from the error body instead; if that read or parse fails, the generic
                // error below is shown.
                CreateStatusResponse createStatusResponse = response.body();
                if (createStatusResponse == null) {
                    try {
                        createStatusResponse = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                if (createStatusResponse != null && createStatusResponse.getStatus() != null) {
                    // Only code 200 finishes the screen, and a non-numeric code makes parseInt
                    // throw. Any other code shows the server message and keeps the screen open.
                    switch (Integer.parseInt(createStatusResponse.getStatus().getCode())) {
                        case 200:
                            try {
                                // The flag is written only the first time a post succeeds and is
                                // never reset here.
                                if(Utility.getFromSharedPref(CreatePostActivity.this,"GROUP_POST_PREF")==null)
                                {
                                    Utility.storeToSharedPref(CreatePostActivity.this,"GROUP_POST_PREF","True");

                                }
                                Toast.makeText(CreatePostActivity.this, createStatusResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                // onBackPressed pops this activity, and the finish() after the
                                // switch then runs as well.
                                onBackPressed();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            Utility.displayErrorMessage(ll_create_post, createStatusResponse.getStatus().getMessage());
                            return;
                    }
                } else {
                    Utility.displayErrorMessage(ll_create_post, "Something went wrong. Please try again.");
                    return;
                }
                // Runs only after a successful response.
                finish();

            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                // A network failure only hides the dialog and logs; the screen stays open with no
                // message, so the user may press submit again.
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
        // Runs on every keystroke and after each picker result, so the error message reappears on
        // each change while the description is blank.
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
            Utility.displayErrorMessage(ll_create_post, "Please fill mandatory fields.");
        }
        int frequency = Collections.frequency(hashMap.values(), true);
        // Integer arithmetic on the one-entry map gives only 0 or 100, e.g. 1 true of 1 entry
        // gives 1*100/1 = 100. The map is never empty here because validateMandatoryFields has
        // just filled it.
        int percentCovered = Math.round(frequency * 100 / hashMap.size());
        updateProgressBar(percentCovered);
    }

    public void updateProgressBar(int percent) {
        progressBar.setProgress(percent);
    }

    public void enableCreateButton(boolean isenable) {
        // Only the background drawable changes; the button stays clickable, which is why onSubmit
        // validates again before sending.
        btnCreateJob.setBackgroundDrawable(isenable ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();//hit this method first before hashmap check
        // True only when every entry is true; with the single description entry this means the
        // description has non-whitespace text.
        return !(hashMap.size() != Collections.frequency(hashMap.values(), true));
    }

    private void checkEmptyFields() {
        isEmpty(edt_description);
    }

    private boolean isEmpty(EditText etText) {
        // Whitespace-only text counts as empty, e.g. "   " trims to length 0 and records false.
        // put replaces the earlier entry for the same EditText, so the map size stays fixed.
        if (etText.getText().toString().trim().length() == 0) {
            hashMap.put(etText, false);
            return true;
        } else {
            hashMap.put(etText, true);
        }
        return false;
    }

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        // Bound to the on-screen back arrow as well as the system back key, so both simply pop
        // this activity.
        super.onBackPressed();
    }

    @OnClick(R.id.addAttachment)
    void selectImage() {
        // Choices are matched by comparing the tapped label text, so the strings here and in the
        // checks below must stay equal.
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {

                    // When the check returns false nothing starts here; onRequestPermissionsResult
                    // starts the camera once the CAMERA request returns granted.
                    if (CheckPermission.checkCameraPermssion(CreatePostActivity.this)) {
                        startCamera();
                    }

                } else if (items[item].equals("Choose from Library")) {

                    // Same pattern for the gallery, resumed from the EXTERNAL_STORAGE request
                    // code.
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
        Intent iGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(iGallery, Constants.PICK_FILE);

    }

    public void startCamera() {
        Intent iCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(iCamera, Constants.REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is re-read with checkSelfPermission rather than from grantResults, and a
        // denial only shows a toast.
        switch (requestCode) {
            // storage permission request
            case CheckPermission.EXTERNAL_STORAGE:

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    openGallery();

                } else {
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();

                }
                break;

            // camera permission request
            case CheckPermission.CAMERA:

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {

                    startCamera();

                } else {
                    Toast.makeText(this, "Permission denied !", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the result check, so the description validation and progress bar refresh
        // even when the picker is cancelled.
        OnTextChanged();
        if (resultCode == RESULT_OK) {
            Bitmap photo;
            switch (requestCode) {
                case Constants.PICK_FILE:
                    // The gallery returns a content Uri, which Utility turns into a filesystem
                    // path before the File is built.
                    Uri uri = data.getData();
                    file = new File(Utility.getRealPathFromURI(CreatePostActivity.this, uri));
                    tv_click_to_attch_img.setText(file.getName());
                    if (resultCode == RESULT_OK) {
                        enableCreateButton(true);
                    } else {
                        enableCreateButton(false);
                    }
                    break;
                case Constants.REQUEST_CAMERA:
                    // Without an output Uri, ACTION_IMAGE_CAPTURE returns only a small thumbnail
                    // bitmap in the "data" extra. That bitmap is written to a file by
                    // Utility.SaveImage, and this file is what gets uploaded.
                    photo = (Bitmap) data.getExtras().get("data");
                    file = Utility.SaveImage(photo);
                    tv_click_to_attch_img.setText(file.getName());
                    if (resultCode == RESULT_OK) {
                        enableCreateButton(true);
                    } else {
                        enableCreateButton(false);
                    }

                    break;
            }
        }
    }

    public ProgressDialog showDialog(Context mContext, String title, String message) {
        // One ProgressDialog is kept and reused for both the create and delete requests, so its
        // title and message are reset on each show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    public void hideDialog(ProgressDialog mProgressDialog) {
        // Dismissing only a showing dialog lets both response callbacks call this without checking
        // first.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @OnClick(R.id.menu_delete)
    public void OnDeleteClick() {

        // Uses the same group id from shared preferences and the same post_id as the edit request.
        AlertDialogDelete("Are you sure! Do you want to delete this post?", Utility.getFromSharedPref(CreatePostActivity.this, "GROUP_ID"), post_id);

    }


    private void AlertDialogDelete(String massage, final String groupId, final String post_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(massage);

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete endpoint takes plain key/value fields: user_id, group_id and
                        // post_id.
                        Map<String, String> forum_delete_params = new HashMap<>();
                        forum_delete_params.put("user_id", String.valueOf(Constants.USER_ID));
                        forum_delete_params.put("group_id", groupId);
                        forum_delete_params.put("post_id", post_id);


                        Call<GroupDetailsResponseModel> call = new ApiManager().getService(CreatePostActivity.this).deletePost(forum_delete_params);

                        deleteOrLeavePost(call);


                    }
                });

        AlertDialog alert = builder.create();

        alert.show();

    }


    private void deleteOrLeavePost(Call<GroupDetailsResponseModel> call) {

        // Assigning the returned dialog back to the field keeps the single shared instance.
        mProgressDialog = showDialog(this, "", "Loading");
        call.enqueue(new Callback<GroupDetailsResponseModel>() {
            @Override
            public void onResponse(Call<GroupDetailsResponseModel> call, Response<GroupDetailsResponseModel> response) {
                hideDialog(mProgressDialog);
                // A null body, e.g. on a non-2xx reply, only hides the dialog and shows no
                // message.
                if (response.body() != null) {
                    GroupDetailsResponseModel GroupDetailsResponseModel = response.body();

                    // Success is decided by the status text, compared without case, so "success"
                    // also counts; any other value shows the server's message and keeps the screen
                    // open.
                    if (GroupDetailsResponseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(CreatePostActivity.this, GroupDetailsResponseModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();

                        onBackPressed();
                    } else {
                        Utility.displayErrorMessage(ll_create_post, GroupDetailsResponseModel.getStatus().getMessage());

                    }

                }
            }

            @Override
            public void onFailure(Call<GroupDetailsResponseModel> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    // A failed delete shows the throwable's message on the layout instead of only
                    // logging it as the create path does.
                    Utility.displayErrorMessage(ll_create_post, t.getLocalizedMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }



}
