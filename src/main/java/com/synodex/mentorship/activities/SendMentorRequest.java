/*
 * Screen that collects a title and a date and posts a mentor request for the mentor id passed in
 * the launching intent. Its send button is enabled only when both fields are non-blank, and the
 * progress bar shows the filled share as a percentage. Every edit in either field reruns that
 * check, which refreshes hashMap before the percentage reads it. Picking a date in the dialog
 * writes the display text, which itself triggers the check, and stores a server-format copy in
 * dateSelected.
 */
package com.synodex.mentorship.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.synodex.views.DateTimeView.DatePickerFragment;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMentorRequest extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_date)
    EditText edt_date;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.tvActivityTitle)
    TextView tv_tb_name;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.menu_back)
    ImageView menu_back;

    /**
     * Maps each checked field to whether it holds non-blank text; it is empty until the first text
     * change and holds one entry per field after that.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Server-format date (yyyy-MM-dd) from the last picker choice; it stays empty until a date is
     * picked and is sent as it stands.
     */
    private String dateSelected = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_mentor_request);
        hashMap = new HashMap<EditText, Boolean>();
        // Binding must come before the calls below, which use the bound views.
        ButterKnife.bind(this);
        // Binding gives the button a click listener, which makes it clickable, so it is turned
        // back off here until both fields are filled.
        enableCreateButton(false);
        menu_back.setVisibility(View.VISIBLE);
        btnCreateJob.setText("Send");
        tv_tb_name.setText("Send Mentor Request");
    }

    @OnTextChanged({R.id.edt_title, R.id.edt_date})
    void OnTextChanged() {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Integer division of filled fields by tracked fields: one of two filled gives 100 / 2 =
        // 50, and both give 100. The map is non-empty here only because validateMandatoryFields
        // has just refilled both entries; with no entries the division by zero would throw.
        int completed = Math.round((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
        updateProgressBar(completed);
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    public void enableCreateButton(boolean enable) {
        // Turning clickability off stops taps from reaching sendRequest; the background swap only
        // changes the look.
        btnCreateJob.setClickable(enable);
        btnCreateJob.setBackgroundDrawable(enable ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            return true;
        } else {
            return false;
        }
    }

    private void checkEmptyFields() {
        isEmpty(edt_date);
        isEmpty(edt_title);
    }

    /**
     * Whitespace-only text counts as empty. The result is stored in hashMap under this EditText,
     * replacing any earlier value, and is also returned.
     */
    private boolean isEmpty(EditText text) {
        if (text.getText().toString().trim().length() == 0) {
            hashMap.put(text, false);
            return true;
        } else {
            hashMap.put(text, true);
            return false;
        }
    }

    @OnClick({R.id.ll_date, R.id.edt_date})
    void openCalendar() {
        Utility.hideSoftKeyboard(this);
        DatePickerFragment.getInstance(Calendar.getInstance().getTimeInMillis())
                .show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month,
                          int day) {
        Calendar cal_date_selected = Calendar.getInstance();
        // DatePicker gives a zero-based month, the same base Calendar.set expects, so it passes
        // through unchanged; hour and minute are zeroed.
        cal_date_selected.set(year, month, day, 0, 0);
        // Setting the text fires the field's text watcher, so the button state and progress update
        // without a separate call.
        edt_date.setText(Utility
                .dateFormatDDMMMMYYYY(cal_date_selected
                        .getTime()));
        // Re-parses the displayed text, so the display format must match the dd-MMMM-yyyy pattern
        // for this conversion to yield the yyyy-MM-dd value that is sent.
        dateSelected = Utility.getValueFromDate(
                edt_date.getText().toString(),
                "dd-MMMM-yyyy", "yyyy-MM-dd");
    }

    @OnClick(R.id.btn_create_job)
    void sendRequest() {
        if (Utility.isConnectedToInternet(SendMentorRequest.this)) {
            ApiManager apiManager = new ApiManager();
            // Sends the token, the title as typed (not trimmed), dateSelected and the mentor_id
            // extra. The call runs asynchronously, and the callbacks below handle the outcome.
            apiManager.getService(SendMentorRequest.this).sendMentorRequest(SynodexApplication.TOKEN, edt_title.getText().toString(), dateSelected, getIntent().getStringExtra("mentor_id")).enqueue(new Callback<CreateStatusResponse>() {
                @Override
                public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                    CreateStatusResponse createjobResponse = response.body();
                    if (createjobResponse != null) {
                        // Only code "200" closes the screen. Any other code or a null body
                        // leaves it open with no message; a failure shows an error.
                        if (createjobResponse.getStatus().getCode().equals("200")) {
                            Toast.makeText(SendMentorRequest.this, createjobResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CreateStatusResponse> call, Throwable t) {
                    Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
                }
            });


        } else {
            Utility.displayErrorMessage(tv_tb_name, getResources().getString(R.string.error_internet_connection));
        }
    }

    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
