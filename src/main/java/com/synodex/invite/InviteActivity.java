/*
 * An invite screen with one email field. Each text change records whether the field is non-blank
 * in hashMap, then enables or disables the invite button and sets the progress bar to the share of
 * filled fields. Tapping the button shows a progress dialog and sends the raw email text through
 * the ApiManager invite call. A status code of 200 shows an alert whose OK button closes the
 * activity, and any other code shows a toast. The intent extras post_type, postname and slug are
 * read in onCreate, and the toolbar title is chosen from them.
 */
package com.synodex.invite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.Alumni_card.model.FormStatus;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteActivity extends DrawerBaseActivity {

    private ProgressDialog mProgressDialog;
    private int userId =0;
    private Activity activity;

    private String postType = "";
    private String postName = "";
    private String slug = "";

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.alumni_txtInLay_email)
    TextInputLayout txtInEmail;

    @BindView(R.id.alumni_txtInLay_email_error)
    TextInputLayout txtInEmailErroe;

    @BindView(R.id.edt_alumni_email)
    EditText edt_email;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;

    /**
     * Maps each validated field to whether it holds non-whitespace text. Only edt_email is ever
     * added, so the map has at most one entry.
     */
    HashMap<EditText, Boolean> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        userId = Constants.USER_ID;

        // getStringExtra returns null for a missing extra, and postName.isEmpty() below would then
        // throw, so callers must always supply postname.
        postType = getIntent().getStringExtra("post_type");
        postName = getIntent().getStringExtra("postname");
        slug = getIntent().getStringExtra("slug");
        hashMap = new HashMap<>();
        DBManager.getInstance(this).fetchUserData();

        btnCreateJob.setText(getString(R.string.invite));
        // Setting an OnClickListener makes a view clickable, so the button is disabled only after
        // ButterKnife.bind. Done earlier, the bind would re-enable it.
        enableCreateButton(false);
        // The cursor stays hidden until the field is tapped or typed into.
        edt_email.setCursorVisible(false);


        // An empty postname falls back to the post type as the toolbar title.
        if (postName.isEmpty()) {
            setToolbarTitle(postType);

        } else {
            setToolbarTitle(postName);
        }
    }

    /**
     * Trims before checking, so a value of only spaces counts as empty. It also records the result
     * in hashMap as a side effect, and validation depends on that.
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

    private void checkEmptyFields() {

        isEmpty(edt_email);
    }

    /**
     * True only when every recorded entry is true. For example, {edt_email=true} gives size 1 and
     * a true count of 1, so it returns true. With false recorded, the count is 0 and it returns
     * false.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    @OnClick(R.id.edt_alumni_email)
    void editOnclick() {
        edt_email.setCursorVisible(true);
    }

    @OnTextChanged(R.id.edt_alumni_email)
    void OnTextChanged() {
        edt_email.setCursorVisible(true);
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Integer arithmetic: a true count of 1 gives 1*100/1 = 100, and 0 gives 0. The size is
        // never zero here because validateMandatoryFields has just added the email entry.
        int progress = Math.round((Collections.frequency(hashMap.values(), true) * 100 / hashMap.size()));
        updateProgressBar(progress);
        // Clears any error shown on the error layout as soon as the text changes.
        txtInEmailErroe.setError("");
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Controls clickability and swaps the enabled or disabled background together, so the button
     * looks disabled whenever it ignores clicks.
     */
    public void enableCreateButton(boolean flag) {
        btnCreateJob.setClickable(flag);
        btnCreateJob.setBackgroundDrawable(
                flag ? getResources().getDrawable(R.drawable.create_job_btn_enabled)
                        : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /**
     * Reuses one dialog instance, so inviteCall assigns back the same object it already holds.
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

    public void hideDialog(ProgressDialog progressDialog) {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    @OnClick(R.id.btn_create_job)
    void inviteCall() {

        mProgressDialog = showDialog(InviteActivity.this, "", getResources().getString(R.string.please_wait));

        ApiManager api = new ApiManager();
        // Sends the email text exactly as typed, with no trimming.
        Call<FormStatus> formStatusCall = api.getService(getApplicationContext()).invite(edt_email.getText().toString());

        formStatusCall.enqueue(new Callback<FormStatus>() {

            @Override
            public void onResponse(Call<FormStatus> call, Response<FormStatus> response) {

               FormStatus formStatus = response.body();
                 // A missing body, as on an error response, is parsed from the error body into
                 // FormStatus. That parsed value is used only by the dismissal check below, and no
                 // message is shown for it.
                 if (formStatus == null) {
                    try {
                        Gson gson = new Gson();
                        formStatus = gson.fromJson(response.errorBody().string(), FormStatus.class);

                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                } else {

                    if(formStatus.getStatus()!=null) {

                        // The code goes through String.valueOf and parseInt, so any code whose
                        // string form is an integer works. A non-numeric value throws
                        // NumberFormatException.
                        int code = Integer.parseInt(String.valueOf(formStatus.getStatus().getCode()));

                        if (code == 200 && formStatus.getStatus() != null) {

                            Utility.hideSoftKeyboard(InviteActivity.this);
                            AlertDialog.Builder builder = new AlertDialog.Builder(InviteActivity.this);
                            builder.setTitle("Invite message");
                            builder.setMessage("" + formStatus.getStatus().getMessage());
                            // OK hides the keyboard, closes the dialog and finishes the activity,
                            // which returns the user to the previous screen.
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Utility.hideSoftKeyboard(InviteActivity.this);
                                    dialog.cancel();
                                    finish();
                                }
                            });

                            builder.show();
                        } else {
                            Toast.makeText(getApplicationContext(), "" + formStatus.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                if (getApplicationContext()!=null && formStatus != null && formStatus.getStatus() != null
                        && !formStatus.getStatus().getIsSuccessful().equalsIgnoreCase("error")) {
                    hideDialog(mProgressDialog);
                }
                // Runs on every response path, so the progress dialog is dismissed whatever the
                // outcome. hideDialog checks isShowing, so calling it again is harmless.
                hideDialog(mProgressDialog);
            }

            @Override
            public void onFailure(@NonNull Call<FormStatus> call, @NonNull Throwable t) {
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed before the toast. String concatenation turns a null
                // message into the text null.
                hideDialog(mProgressDialog);
                Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        Utility.hideSoftKeyboard(this);
    }
}
