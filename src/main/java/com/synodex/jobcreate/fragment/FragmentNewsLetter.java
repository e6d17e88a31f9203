/*
 * Drives a screen for writing or editing a post: it binds the layout's views, reads the "type"
 * argument to choose blog, photo or newsletter mode, and fills the fields when an existing post is
 * passed in. Each change to the title or description records in a field-to-filled map whether that
 * field is blank, and that map sets the create button's background and the progress bar
 * percentage. An image from the camera or gallery, reached through permission checks and activity
 * results, is stored in file and sent by uploadBlog together with the title and description. After
 * an upload response, or a successful delete, the screen closes through the activity's back
 * action.
 */
package com.synodex.jobcreate.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.synodex.R;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentNewsLetter extends Fragment{
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_description)
    EditText edt_description;

    @BindView(R.id.addAttachment)
    LinearLayout addAttachment;

    @BindView(R.id.layout_title_view)
    View layout_title_view;
    @BindView(R.id.layout_desc_view)
    View layout_desc_view;

    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.view_progress_indicator)
    View view_progress_indicator;


    @BindView(R.id.postBtn)
    AppCompatButton postBtn;

    /**
     * Holds the "type" argument; it is compared case-insensitively against "Blogs", "Photo" and
     * "newsletter" in onViewCreated and onActivityResult.
     */
    private String jobType = "";
    /**
     * Mode flags set in onViewCreated; at most one is true, and all stay false for an unrecognised
     * type.
     */
    private boolean blogs = false;
    private boolean photo = false;
    private boolean newsletter = false;
    /**
     * Non-null only when editing; only its first element is read, for the title, content and post
     * id.
     */
    private ArrayList<PostFetchDetails> post_data;
    private ProgressDialog mProgressDialog;
    /**
     * Keys are the title and description fields, and each value is true when that field holds
     * non-blank text, so the map has at most two entries.
     */
    HashMap<EditText, Boolean> hashMap;
    private String post_id;
    /**
     * The chosen image, set from the camera or gallery result; it stays null until one is picked.
     */
    private File file;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_job_blog, container, false);
        // Binding here attaches the text watchers, so anything that later sets text in these
        // fields fires OnTextChanged.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Switches to edit mode when a "postdata" list is passed: the button label becomes update, and
     * both fields are filled from the first post.
     */
    private void setEditView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            post_data = bundle.getParcelableArrayList("postdata");
            if (post_data != null) {
                btnCreateJob.setText(getString(R.string.update));
                edt_title.setText(post_data.get(0).getPostTitle());
                edt_description.setText(post_data.get(0).getPostContent());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();
        hashMap = new HashMap<EditText, Boolean>();
        // The arguments must contain "type"; without it, jobType is null and the next comparison
        // throws.
        jobType = data.getString("type");
        Utility.printLog("JOBTYPE", ""+jobType);
        if (jobType.equalsIgnoreCase("Blogs")) {
            blogs = true;
            photo = false;
        } else if (jobType.equalsIgnoreCase("Photo")) {
            blogs = false;
            photo = true;
            // Photo mode hides the title and description layouts and the progress indicator view,
            // and shows the separate post button instead.
            layout_title_view.setVisibility(View.GONE);
            layout_desc_view.setVisibility(View.GONE);
            view_progress_indicator.setVisibility(View.GONE);
            postBtn.setVisibility(View.VISIBLE);

        } else if (jobType.equalsIgnoreCase("newsletter")) {
            blogs = false;
            photo = false;
            newsletter = true;
        }
        // This runs after hashMap is created because setText fires OnTextChanged, which reads and
        // divides by the map's size.
        setEditView();
    }


    /**
     * Sends the post as a multipart request and shows a blocking dialog until a response or
     * failure arrives.
     */
    private void uploadBlog() {
        if (post_data != null){
            // A post id of "0" marks a new post; when editing, the existing post's id is sent so
            // that post is targeted instead.
            post_id = post_data.get(0).getPostId();
        }else {
            post_id = "0";
        }
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(),"",getResources().getString(R.string.please_wait));
        // The fixed category string and Constants.USER_ID go with the title, description and the
        // image part named "image".
        new ApiManager().getService(getActivity()).addBlog(Utility.getRetroRequestString(post_id),
                Utility.getRetroRequestString(edt_title.getText().toString()),Utility.getRetroRequestString(edt_description.getText().toString()), Utility.getRetroRequestString("synodex-blogs"),
                Utility.getRetroRequestString("" + Constants.USER_ID), Utility.getRetroRequestImage("image", file)).enqueue(new Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                CreateStatusResponse addJobResponse = response.body();
                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }
                // A body of null means a non-success HTTP status, so the error body is parsed as
                // the same response type to reach its status message.
                if (addJobResponse == null) {
                    try {
                        addJobResponse = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                if (addJobResponse != null && addJobResponse.getStatus() != null) {
                    // The code arrives as a string and is parsed; only 200 shows the server's
                    // message in a toast.
                    if (Integer.parseInt(addJobResponse.getStatus().getCode()) == 200) {
                        try {
                            Toast.makeText(getActivity(), "" + addJobResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This runs for any response, successful or not, so the screen closes whenever the
                // server answers at all.
                if (getActivity() != null){
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                // On a network failure the dialog is hidden and the message is logged, but the
                // screen stays open so the user can retry.
                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }
                try {
                    Utility.printLog("TAG", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called before the request code is checked, so the button state and progress are
        // refreshed from the text fields even when the pick was cancelled.
        OnTextChanged();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // camera capture
                case Constants.REQUEST_CAMERA:
                    // With no output location given to the capture intent, the camera returns only
                    // a small bitmap under the "data" extra.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // Writes the bitmap out so it can be sent as the upload's image part.
                    file = Utility.SaveImage(photo);

                    // In photo mode, having an image counts as complete, so the progress jumps to
                    // 100 over the text-based value set earlier.
                    if (jobType.equalsIgnoreCase("Photo") && resultCode == Activity.RESULT_OK){
                        updateProgressBar(100);
                    }

                    break;

                // gallery pick
                case Constants.PICK_FILE:

                    // The gallery returns a content URI, which is resolved to a file path so the
                    // image can be attached like a camera shot.
                    Uri contentURI = data.getData();

                    // Request codes REQUEST_CAMERA and PICK_FILE must match those passed to startActivityForResult
                    // in startCamera and openGallery.
                    file = new File(Utility.getRealPathFromURI(getActivity(), contentURI));

                    if (jobType.equalsIgnoreCase("Photo") && resultCode == Activity.RESULT_OK){
                        updateProgressBar(100);
                    }
                    break;
            }

        }

    }

    @OnClick(R.id.btn_create_job)
    void onSubmit(){
        // Without a connection a dialog is shown and nothing is validated or sent.
        if (Utility.isConnectedToInternet(getActivity())) {

            // Blog mode re-checks both fields here, because the button only changes its background
            // and stays clickable while fields are empty.
            if (blogs && validateMandatoryFields()) {
                uploadBlog();
            } else if (photo && !blogs) {
            } else if (newsletter) {
            }else {
            }
        } else {
            Utility.showNoConnectionDialog(getActivity());
        }
    }

    public void updateProgressBar(int value) {
        progressBar.setProgress(value);
    }


    /**
     * Swaps only the button's background drawable; its click handling is left unchanged.
     */
    public void enableCreateButton(boolean createButton) {
        if (createButton) {
            btnCreateJob.setBackgroundDrawable((getActivity().getResources().getDrawable(R.drawable.create_job_btn_enabled)));
        } else {
            btnCreateJob.setBackgroundDrawable((getActivity().getResources().getDrawable(R.drawable.create_job_btn_disabled)));
        }
    }

    /*
     *Function to know if the editView has some input
     *
     */
    @OnTextChanged({R.id.edt_title, R.id.edt_description})
    void OnTextChanged() {

        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);

        }
        // The percentage is filled fields times 100 divided by the map size; for example, one
        // filled field out of two gives 1*100/2 = 50. The integer division runs first, so
        // Math.round gets a whole number.
        updateProgressBar(Math.round(((Collections.frequency(hashMap.values(), true) * 100 / hashMap.size()))));
    }

    /**
     * Returns true only when every entry is true; after checkEmptyFields both fields are keys, so
     * both must be non-blank.
     */
    private boolean validateMandatoryFields() {

        checkEmptyFields();
        /*
         * values of hashmap will be true if there any values
         * else false */
        return (hashMap.size() == Collections.frequency(hashMap.values(), true));
    }



    private void checkEmptyFields() {

        isEmpty(edt_title);
        isEmpty(edt_description);
    }

    /**
     * Trims before measuring, so text like "   " counts as empty and stores false for that field.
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

    /*
    *delete the Blog post
     */
    public void onDeleteClick(String postId) {

        // Blocks the screen with a progress dialog while the delete request runs.
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(),"","Please wait..");

        // The post id must be a numeric string; it is parsed to an int for the request.
        new ApiManager().getService(getActivity()).deleteStatus(Integer.parseInt(postId)).enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                // If the fragment is already detached, nothing more is done, including hiding the
                // dialog.
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                if (response.body() != null){
                    // Here the status code is compared as an int, and only 200 closes the screen;
                    // other codes just hide the dialog.
                    if (response.body().getStatus().getCode() == 200){
                        getActivity().onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }
            }
        });

    }

    @OnClick(R.id.addAttachment)
    void selectImage() {

        // The chosen row is matched by its label text, so renaming these strings means changing
        // the comparisons below to match.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    // When the check returns false, the camera or gallery is opened only later
                    // from onRequestPermissionsResult.
                    if (CheckPermission.checkCameraPermssion(getActivity())) {

                        startCamera();
                    }
                } else if (items[item].equals("Choose from Library")) {

                    if (CheckPermission.checkStoragePermission(getActivity())) {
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
        // Picks from the shared images collection, and the result arrives under PICK_FILE.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent,
                Constants.PICK_FILE);
    }

    public void startCamera() {
        // No output file is given, so onActivityResult reads the small bitmap from the result
        // extras.
        Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraintent, Constants.REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission state is checked again rather than reading grantResults. Codes EXTERNAL_STORAGE and
        // CAMERA must match those used when storage and camera permission were requested.
        switch (requestCode) {
            // storage permission
            case CheckPermission.EXTERNAL_STORAGE:
                // On success, the same action the user chose in the dialog is run.
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                    openGallery();

                } else {
                    Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                break;

            // camera permission
            case CheckPermission.CAMERA:
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

                    startCamera();

                } else {
                    Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
