/*
 * Lets the user paste a link and post it to the server for the user in Constants.USER_ID. Each
 * text change in the description field runs isEmpty through checkEmptyFields, which records in
 * hashMap whether the text counts as filled. That map sets both the upload button's look and
 * clickability and the progress bar's percentage. A button click checks connectivity, shows a
 * shared progress dialog and enqueues the upload call. The callback dismisses the dialog, toasts
 * the server's status message and closes the screen when the status code is "200"; the bound view
 * fields are usable only after ButterKnife.bind in onCreate.
 */
package com.synodex.gallery.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import retrofit2.Response;

public class EmbeddedLinkActivity extends AppCompatActivity {

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.edt_description)
    EditText edt_description;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;

    /**
     * Created lazily by showDialog and reused for later uploads; the response callback dismisses
     * it through hideDialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Maps each checked field to whether it counts as filled; only the description field is ever
     * put in, so the map is empty until the first text change and holds one entry after it.
     */
    HashMap<EditText, Boolean> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embedded_post);
        ButterKnife.bind(this);
        // Runs after binding, because it writes to the bound button and title.
        initViews();
    }

    private void initViews() {
        hashMap = new HashMap<>();
        btnCreateJob.setText(getString(R.string.upload));
        // Starts disabled because hashMap is still empty, so the field has not yet been judged
        // filled.
        enableCreateButton(false);

        tvActivityTitle.setText("Upload link");

    }


    @OnClick(R.id.btn_create_job)
    void uploadToServer() {
        // Offline, no call is made and the connection error is shown against the title view
        // instead.
        if (Utility.isConnectedToInternet(this)) {
            showDialog(EmbeddedLinkActivity.this, "", "please wait. . .");
            ApiManager apiManager = new ApiManager();

            // The request sends the raw description text, untrimmed; Retrofit delivers the
            // callback on the main thread, so it can touch views and toast directly.
            apiManager.getService(EmbeddedLinkActivity.this).uploadEmbeddedVideos(Constants.USER_ID, edt_description.getText().toString()).enqueue(new retrofit2.Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    hideDialog(mProgressDialog);

                    CreateStatusResponse createStatusResponse = response.body();

                    if (createStatusResponse != null) {
                        Utility.showToastinCenter(EmbeddedLinkActivity.this, createStatusResponse.getStatus().getMessage());
                        // Only a status code of exactly "200" closes the screen; any other code
                        // leaves it open after the toast.
                        if (createStatusResponse.getStatus().getCode().equals("200")) {
                            onBackPressed();
                        }
                    } else {
                        // With no parsed body, the error body's message is shown and the screen
                        // stays open, since nothing was posted.
                        try {
                            // The error body is read once as a string and parsed as the same
                            // response type; a read failure or malformed JSON lands in the catch
                            // and shows no message.
                            createStatusResponse = new Gson().fromJson(response.errorBody().string(), CreateStatusResponse.class);
                            if (createStatusResponse != null && createStatusResponse.getStatus() != null)
                                Utility.showToastinCenter(EmbeddedLinkActivity.this, createStatusResponse.getStatus().getMessage());
                        } catch (IOException | JsonParseException e) {

                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    mProgressDialog.hide();
                }
            });
        } else {
            Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
        }
    }

    public ProgressDialog showDialog(Context context, String title, String message) {
        // Reuses one dialog instance, so repeated uploads update its title and message instead of
        // stacking dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    public void hideDialog(ProgressDialog dialog) {
        // Does nothing for a null dialog or one not showing, so it can be called whether or not
        // showDialog ran.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * The system back action, the toolbar button bound to menu_back and a successful upload all
     * end here.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }



    @OnTextChanged(value = { R.id.edt_description})
    void OnTextChanged() {

        // validateMandatoryFields refreshes hashMap before answering, so the counts below see the
        // current text.
        if(validateMandatoryFields()) {
            enableCreateButton(true);
        }
        else {
            enableCreateButton(false);
        }

        int fillProgress =  Collections.frequency(hashMap.values(),true);
        // With one tracked field, fillProgress is 0 or 1, giving 0 or 100; for "youtube.com/x" it
        // is (1*100)/1 = 100. The map is never empty here because the validation above has just
        // filled it.
        int percent = (fillProgress*100)/hashMap.size();
        updateProgressBar(Math.round(percent));
    }

    public void updateProgressBar(int progress){
        progressBar.setProgress(progress);
    }

    public void enableCreateButton(boolean enable){
        // Only clickability and the background drawable change; the view's enabled state is left
        // as it is.
        btnCreateJob.setClickable(enable);
        btnCreateJob.setBackgroundDrawable(enable ? getResources().getDrawable(R.drawable.create_job_btn_enabled): getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields(){
        checkEmptyFields();
        // True when every tracked field is marked true; with only the description field this
        // mirrors the value isEmpty stored.
        return hashMap.size()==Collections.frequency(hashMap.values(),true);
    }

    private void checkEmptyFields(){
        isEmpty(edt_description);
    }

    /**
     * Returns true for blank or whitespace-only text and records the outcome in hashMap. Non-blank
     * text counts as filled only when it contains "youtube" and a dot.
     */
    private boolean isEmpty(EditText editText){
        if(editText.getText().toString().trim().length()==0) {
            hashMap.put(editText,false);
            return true;
        }
        else {
            // Tests the untrimmed text for both substrings anywhere, so "youtube." passes.
            // Non-blank text without them is stored as false yet still returns false, because the
            // return value reports only blankness.
            if(editText.getText().toString().contains("youtube") && editText.getText().toString().contains(".")) {
                hashMap.put(editText,true);
                return false;
            }
            else {
                hashMap.put(editText,false);
                return false;
            }
        }
    }
}
