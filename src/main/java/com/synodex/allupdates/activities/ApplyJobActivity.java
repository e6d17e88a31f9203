/*
 * Lets a user apply for a job. Name, email and phone are prefilled from the stored user record.
 * Every text change recomputes which of those three mandatory fields are non-blank, which switches
 * the submit button's look and sets the progress bar. An optional document is picked through the
 * system document picker, going from selectImage to openGallery and then to onActivityResult,
 * which sets file. submitData sends the fields, the job id from the starting intent and the
 * document, if any, as one multipart request, and closes the screen when the reply's code is
 * "200".
 */
package com.synodex.allupdates.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.jobcreate.model.ApplyJobModel;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.PathUtil;
import com.synodex.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyJobActivity extends AppCompatActivity {

    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;

    @BindView(R.id.edt_name)
    EditText edt_name;

    @BindView(R.id.edt_phone)
    EditText edt_phone;

    @BindView(R.id.edt_email)
    EditText edt_email;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.edt_description)
    EditText edt_description;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.menu_back)
    AppCompatImageButton menu_back;

    /**
     * Maps each of the three mandatory fields to true when it holds non-blank text; isEmpty fills
     * it, and it drives both the button state and the progress percentage.
     */
    HashMap<EditText, Boolean> hashMap;

    /**
     * Document chosen in the picker. It stays null when none was picked or its path could not be
     * resolved, and the request then goes out without a document part.
     */
    private File file;

    /**
     * Single dialog that showDialog reuses across submissions and hideDialog closes in either
     * callback.
     */
    private ProgressDialog mProgressDialog;
    private ParcelFileDescriptor mInputPFD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_job);
        // Must follow setContentView so the views exist; it also attaches the text watchers that
        // fire on the setText calls below.
        ButterKnife.bind(this);
        menu_back.setVisibility(View.VISIBLE);
        tvActivityTitle.setText("Apply Job");
        // Created before the setText calls because each one fires OnTextChanged, which reads this
        // map; if the map were still null, that first call would fail.
        hashMap = new HashMap<>();
        btnCreateJob.setText("Apply");
        // Prefilling from the stored user fires the watchers, so the button state and progress
        // reflect these values as soon as the screen opens.
        edt_name.setText(DBManager.getInstance(ApplyJobActivity.this).fetchUserData().getName());
        edt_email.setText(DBManager.getInstance(ApplyJobActivity.this).fetchUserData().getEmail());
        edt_phone.setText(DBManager.getInstance(ApplyJobActivity.this).fetchUserData().getPhone());
    }

    @OnTextChanged({R.id.edt_name,R.id.edt_phone,R.id.edt_email})
    void OnTextChanged() {
        // Validation refills the map before the percentage below, so the map holds all three
        // fields and the division never sees zero.
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Integer arithmetic: with two of three fields filled, 2 * 100 / 3 gives 66 and Math.round
        // leaves 66; all three give 100 and none give 0.
        int percentage = Math.round((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
        updateProgressBar(percentage);
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    public void enableCreateButton(boolean on) {
        // Turning off only makes the button unclickable and swaps its background between the
        // enabled and disabled drawables.
        btnCreateJob.setClickable(on);
        btnCreateJob.setBackgroundDrawable(
                on ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();
        // True only when every tracked field is marked true, that is when name, email and phone
        // are all non-blank; the description is not tracked.
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            return true;
        } else {
            return false;
        }

    }

    private void checkEmptyFields() {
        isEmpty(edt_name);
        isEmpty(edt_email);
        isEmpty(edt_phone);
    }

    /**
     * Whitespace-only text counts as empty. checkEmptyFields ignores the return value and relies
     * on the map update.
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

    @OnClick(R.id.btn_create_job)
    void submitData() {

        // The dialog stays up until one of the callbacks below hides it.
        mProgressDialog = showDialog(ApplyJobActivity.this, "", "Please wait..");
        MultipartBody.Part body = null;
        // The document part is added only when a file was attached; otherwise null is passed in
        // its place.
        if (file != null) {
            RequestBody fbody = RequestBody.create(okhttp3.MediaType.parse("*/*"), file);
            body = MultipartBody.Part.createFormData("document", file.getName(), fbody);
        }
        // The job id comes from the starting intent's jobid extra and the user id from Constants,
        // and each value is wrapped by Utility.getRetroRequestString before the call is queued.
        new ApiManager().getService(ApplyJobActivity.this)
                .applyJob(Utility.getRetroRequestString(getIntent().getStringExtra("jobid")),Utility.getRetroRequestString(""+Constants.USER_ID),
                        Utility.getRetroRequestString(edt_name.getText().toString()), Utility.getRetroRequestString(edt_email.getText().toString()),
                        Utility.getRetroRequestString(edt_phone.getText().toString()), Utility.getRetroRequestString(edt_description.getText().toString()), body
                ).enqueue(new Callback<ApplyJobModel>() {
            @Override
            public void onResponse(Call<ApplyJobModel> call, Response<ApplyJobModel> response) {
                hideDialog(mProgressDialog);
                ApplyJobModel applyJobModel = response.body();
                // A parsed body shows its status message, and only code "200" closes the screen;
                // other codes leave the form open for another try.
                if (applyJobModel != null) {
                    Utility.showToastinCenter(ApplyJobActivity.this, applyJobModel.getStatusMessage().getMessage());
                    if (applyJobModel.getStatusMessage().getCode().equals("200")) {
                        onBackPressed();
                    }
                } else {
                    // When there is no parsed body, the error body's message is shown and the
                    // screen closes unless it is already finishing.
                    try {
                        Gson gson = new Gson();
                        ApplyJobModel applyJobModel1 = gson.fromJson(response.errorBody().string(),
                                ApplyJobModel.class);
                        Utility.showToastinCenter(ApplyJobActivity.this, applyJobModel1.getStatusMessage().getMessage());
                        if (!isFinishing()) {
                            onBackPressed();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplyJobModel> call, Throwable t) {
                // A transport failure keeps the form and its contents so the user can submit
                // again.
                hideDialog(mProgressDialog);
                Utility.showToastinCenter(ApplyJobActivity.this, "Could not send the application. Please try again.");
            }
        });
    }

    private ProgressDialog showDialog(Context context, String title, String msg) {
        // Created on first use, then reused with its title and message reset each time.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        // Checking isShowing makes a second hide, or a hide on a dialog never shown, do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    @OnClick(R.id.menu_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.addAttachment)
    void selectImage() {
        final CharSequence[] items = {"Choose from Library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(ApplyJobActivity.this);
        builder.setTitle("Add Document!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so these strings must stay identical to
                // those in items.
                if (items[item].equals("Choose from Library")) {
                    // When this check fails, the picker is not opened here; a later permission
                    // result with code CheckPermission.EXTERNAL_STORAGE reaches openGallery
                    // instead.
                    if (CheckPermission.checkStoragePermission(ApplyJobActivity.this)) {
                        openGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the document picker for any MIME type. The result comes back in onActivityResult under
     * request code REQUEST_CODE_DOC.
     */
    public void openGallery() {
        // Checked again because onRequestPermissionsResult also calls this whether or not the
        // permission was granted.
        if (ContextCompat.checkSelfPermission(ApplyJobActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent galleryIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("*/*");
            startActivityForResult(galleryIntent, Constants.REQUEST_CODE_DOC);
        } else {
            Toast.makeText(ApplyJobActivity.this, "Permission denied !", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CheckPermission.EXTERNAL_STORAGE:
                openGallery();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before the result checks, so the button state and progress are refreshed even when
        // the picker was cancelled.
        OnTextChanged();
        if ((resultCode == Activity.RESULT_OK)) {
            // Only picker results are handled; any other code or a cancelled result leaves file as
            // it was.
            if (requestCode == Constants.REQUEST_CODE_DOC) {
                Uri selectedFileUri = data.getData();

                try {


                    // If the path cannot be resolved or an exception is thrown, file is
                    // cleared and the user is told.
                    String filePath = PathUtil.getPath(this, selectedFileUri);
                    file = new File(filePath);

                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                    Toast.makeText(ApplyJobActivity.this, "Could not attach the selected document.", Toast.LENGTH_SHORT).show();
                }


            }
        }
    }
}
