/*
 * Lets the user write a text status with an optional photo and send it through the addStatus call,
 * or delete a status by id through deleteStatus. When the arguments carry a "postdata" list, the
 * first post prefills the text and its id is sent instead of "0". Text edits and image picks share
 * the fields edt_status and file and both end in checkButtonClickable, which sets the button and
 * the progress bar. Camera and gallery picks come back through onActivityResult, and after a
 * permission prompt onRequestPermissionsResult retries the same launcher.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentStatus extends Fragment {

    @BindView(R.id.edt_status)
    AppCompatEditText edt_status;
    @BindView(R.id.btn_create_job)
    AppCompatButton postBtn;
    @BindView(R.id.scrolling_card)
    CardView scrolling_card;
    @BindView(R.id.addAttachment)
    LinearLayout addAttachment;
    @BindView(R.id.upload_limit)
    TextView upload_limit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Root of the inflated layout, kept for the fragment's lifetime.
     */
    private View view;
    private ProgressDialog mProgressDialog;
    /**
     * Recomputed at the start of every addOrEditStatus call, so it never carries a stale id
     * between requests.
     */
    private String post_id;
    /**
     * Image to attach; null means a text-only status. Only onActivityResult sets it, and
     * addOrEditStatus reads it.
     */
    private File file;
    /**
     * Non-null means edit mode; only the first element is ever read.
     */
    private ArrayList<PostFetchDetails> post_data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_status_update, container, false);
        // Binding has to come before setEditView, which writes to the bound views.
        ButterKnife.bind(this, view);
        setEditView();
        Utility.setMargins(scrolling_card, 16, 16, 16, 16);


        return view;
    }

    /**
     * Starts in create mode with the post label and the attachment controls shown, then switches
     * the label to update and fills in the old text when a first post is present in the arguments.
     */
    private void setEditView() {
        postBtn.setText(getString(R.string.post));
        postBtn.setClickable(false);
        addAttachment.setVisibility(View.VISIBLE);
        upload_limit.setVisibility(View.VISIBLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            post_data = bundle.getParcelableArrayList("postdata");
            if (post_data != null && post_data.get(0) != null) {
                postBtn.setText(getString(R.string.update));
                edt_status.setText(post_data.get(0).getPostContent());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onTextChanged does work: each keystroke re-evaluates whether posting is allowed.
        edt_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtonClickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Offline here shows a dialog, while the repeat check in onSubmit shows an inline error on
        // the text field instead.
        postBtn.setOnClickListener(v -> {
            if (Utility.isConnectedToInternet(getActivity())) {
                onSubmit();
            } else {
                Utility.showNoConnectionDialog(getActivity());
            }


        });
    }

    public void onSubmit() {
        // This length check does not trim, unlike checkButtonClickable, so text made only of
        // spaces passes here.
        if (edt_status.getText().toString().length() > 0 || file != null) {

            if (Utility.isConnectedToInternet(getActivity())) {
                addOrEditStatus();
            } else {
                Utility.displayErrorMessage(edt_status, getString(R.string.error_internet_connection));
            }
        }
    }

    /**
     * Sends five multipart parts in order: id, text, a fixed type tag, the image part named
     * "image" built from file (which may be null), and the user id.
     */
    void addOrEditStatus() {
        if (post_data != null)
            post_id = post_data.get(0).getPostId();
        else
            post_id = "0";

        // Kept in a field so both callbacks can hide the same dialog.
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", "Please wait..");

        Call<CreateStatusResponse> call = new ApiManager().getService(getActivity()).addStatus(Utility.getRetroRequestString(post_id),
                Utility.getRetroRequestString(edt_status.getText().toString()),
                Utility.getRetroRequestString("user-status-update"),
                Utility.getRetroRequestImage("image", file), Utility.getRetroRequestString(String.valueOf(Constants.USER_ID)));
        call.enqueue(new Callback<CreateStatusResponse>() {
            @Override
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {

                // The response may arrive after the fragment is detached; without this guard the
                // activity cast would fail.
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                CreateStatusResponse createJobResponse = response.body();
                // A non-2xx reply has a null body, so the error body is parsed as the same type to
                // still read its status.
                if (createJobResponse == null && response.errorBody() != null) {
                    try {
                        String errorData = response.errorBody().string();
                        Gson gson = new Gson();
                        createJobResponse = gson.fromJson(errorData, CreateStatusResponse.class);
                        Utility.printLog("raw_response", errorData);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Success needs a code string equal to 200 as a number, e.g. "200"; only then is
                // the server message shown as a toast.
                if (createJobResponse != null && createJobResponse.getStatus() != null
                        && createJobResponse.getStatus().getCode() != null && Integer.parseInt(createJobResponse.getStatus().getCode()) == 200) {
                    if (createJobResponse.getStatus() != null) {
                        Toast.makeText(getContext(), "" + createJobResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        if (getActivity() != null) {
                            ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                            Utility.hideSoftKeyboard(getActivity());
                        }
                    }
                }
                // This sits outside the success check, so any response, failed or not, returns to
                // the previous screen.
                getActivity().onBackPressed();
            }

            @Override
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                // A network failure only hides the dialog and leaves the screen open with its text
                // and image in place.
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
            }
        });
    }

    /**
     * A status_id that is not numeric throws NumberFormatException before any request is made.
     */
    public void onDeleteClick(String status_id) {
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", "Please wait..");

        Call<DeleteResponse> call = new ApiManager().getService(getActivity()).deleteStatus(Integer.parseInt(status_id));
        call.enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                // Leaves the screen only when the body exists and reports code 200; otherwise the
                // user stays here.
                if (response.body() != null && response.body().getStatus().getCode() == 200) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
            }
        });
    }

    @Nullable
    @OnClick(R.id.addAttachment)
    void selectImage() {
        // The click handler compares these labels as strings, so renaming one means changing its
        // comparison too.
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {

                    // When the helper returns false nothing more happens here;
                    // onRequestPermissionsResult retries on request codes EXTERNAL_STORAGE and CAMERA.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave file and the button state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // PICK_FILE and REQUEST_CAMERA must match the request codes used in openGallery and startCamera.
            switch (requestCode) {
                case Constants.PICK_FILE:

                    Uri uri = data.getData();
                    // The content Uri from the gallery is turned into a file path so it can be
                    // sent as a multipart file.
                    file = new File(Utility.getRealPathFromURI(getActivity(), uri));
                    if (resultCode == Activity.RESULT_OK) {
                        checkButtonClickable();
                    }
                    break;

                case Constants.REQUEST_CAMERA:

                    // Without an output Uri, the capture intent returns only a small thumbnail in
                    // the "data" extra; that bitmap is written out and becomes the attachment.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    file = Utility.SaveImage(bitmap);
                    if (resultCode == Activity.RESULT_OK) {
                        checkButtonClickable();
                    }
                    break;
            }
        }
    }

    /**
     * Enabled when an image exists or the trimmed text is not empty; e.g. "  " with no image gives
     * a disabled button and progress 0, while one letter gives an enabled button and 100.
     */
    private void checkButtonClickable() {

        if (file == null && edt_status.getText().toString().trim().length() <= 0) {
            setButtonEnabled(false);
            progressBar.setProgress(0);
        } else {
            setButtonEnabled(true);
            progressBar.setProgress(100);
        }
    }

    /**
     * Clickability and background change together so the look matches whether taps do anything.
     */
    private void setButtonEnabled(boolean flag) {
        postBtn.setClickable(flag);
        postBtn.setBackgroundDrawable(flag ? getActivity().getResources().getDrawable(R.drawable.create_job_btn_enabled) : getActivity().getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    public void openGallery() {
        // Checked again because this also runs from onRequestPermissionsResult whether or not the
        // user granted access.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, Constants.PICK_FILE);
        } else {
            Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
        }

    }

    public void startCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent mainIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(mainIntent, Constants.REQUEST_CAMERA);
        } else {
            Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is not read here; each launcher re-checks the permission and shows a toast
        // on denial.
        switch (requestCode) {
            case CheckPermission.EXTERNAL_STORAGE:
                openGallery();
                break;

            case CheckPermission.CAMERA:
                startCamera();
                break;
        }
    }
}
