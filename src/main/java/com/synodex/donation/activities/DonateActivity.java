/*
 * Shows a donation form whose name, email and phone come from the stored user, and whose amount
 * and lock state come from the launching Intent. It checks the four fields on every edit, and on
 * Pay it posts the donation and opens PaymentActivity with the returned redirect URL. The "amount"
 * and "type" extras are required, "id" names the donation and "maxamount" is optional. Each
 * field's validity is kept in hashMap, keyed by its EditText; OnTextChanged rebuilds the map and
 * derives both the Pay button state and the progress percentage from it.
 */
package com.synodex.donation.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.donation.model.DonateResponse;
import com.synodex.payment.ui.PaymentActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DonateActivity extends AppCompatActivity {

    /*Butter Knife Binding Views*/
    /******************************/
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_contributionAmount)
    EditText edt_contributionAmount;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.radio_inr)
    RadioButton radio_inr;

    @BindView(R.id.radio_usd)
    RadioButton radio_usd;

    /*Common Toolbar back button*/
    @BindView(R.id.menu_back)
    AppCompatImageButton menu_back;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    /*Variables*/
    /******************************/

    HashMap<EditText, Boolean> hashMap;
    /**
     * One dialog, created on the first submit and reused by later submits.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read from the "id" extra and sent as the first argument of the donate call.
     */
    private String donationId;
    /**
     * Parsed from the "amount" extra; a flexible amount below it fails validation.
     */
    private int minAmount;
    /**
     * False when the "type" extra is "fixed", in any case; the amount field then cannot take focus
     * and any non-empty amount passes.
     */
    private boolean isFlexible = false;

    /**
     * Parsed from "maxamount"; stays 0 when the extra is absent or not an integer.
     */
    int maxAmount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_donate);

        // Binding attaches the text watchers, so every setText below already runs OnTextChanged.
        ButterKnife.bind(this);

        menu_back.setVisibility(View.VISIBLE);

        // Must exist before the first setText further down, because each one triggers validation
        // that writes into this map.
        hashMap = new HashMap<>();

        tvActivityTitle.setText("Donation");
        btnCreateJob.setText("Pay");

        if (getIntent().hasExtra("maxamount")) {
            try {
                maxAmount = Integer.parseInt(getIntent().getStringExtra("maxamount"));
            } catch (Exception e) {
                maxAmount = 0;
            }

        }

        donationId = getIntent().getStringExtra("id");
        // Throws when "amount" is missing or is not integer text, so callers must always pass it.
        minAmount = Integer.parseInt(getIntent().getStringExtra("amount"));
        // This validation pass runs while isFlexible is still false, so the preset amount counts
        // as valid here.
        edt_contributionAmount.setText(getIntent().getStringExtra("amount"));

        // A missing "type" extra throws here; any value other than "fixed" makes the amount
        // editable.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("fixed")) {
            isFlexible = false;
        } else {
            isFlexible = true;
        }
        edt_contributionAmount.setFocusable(isFlexible);
        edt_contributionAmount.setFocusableInTouchMode(isFlexible);

        // Assumes a user is stored. Each setText reruns validation, and after the last one all
        // four fields are in the map.
        edt_name.setText(DBManager.getInstance(this).fetchUserData().getName());
        edt_email.setText(DBManager.getInstance(this).fetchUserData().getEmail());
        edt_phone.setText(DBManager.getInstance(this).fetchUserData().getPhone());
    }


    /*******************************TEXT WATCHER *********************************/
    /** Text watcher method, It listens the edit changes. After that we are validating the input fields **/
    @OnTextChanged(value = {R.id.edt_name,
            R.id.edt_phone,
            R.id.edt_email,
            R.id.edt_contributionAmount})

    void OnTextChanged() {

        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        int progress = 0;
        // The percentage of valid fields, in integer math: 3 of 4 valid gives 300 / 4 = 75. The
        // call above always leaves four entries in the map, so the divisor is never zero.
        progress = Collections.frequency(hashMap.values(), true) * 100 / hashMap.size();

        updateProgressBar(Math.round(progress));
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    /** Create button enable and disable method **/
    public void enableCreateButton(boolean flag) {
        // Only clickability and the background change; the button itself stays enabled.
        btnCreateJob.setClickable(flag);
        btnCreateJob.setBackgroundDrawable(flag ?
                getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /*** Mandatory Fields Validations Methods ****/
    /** Mandatory edit fields validations **/
    private boolean validateMandatoryFields() {
        checkEmptyFields();

        // True only when every entry in the map is true.
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            return true;
        } else {
            return false;
        }
    }

    /** Checking mandatory edit fields empty or not **/
    private void checkEmptyFields() {
        // The return values are ignored; only the map entries each check writes matter. A field
        // holding only spaces counts as empty.
        isEmpty(edt_name);
        isEmpty(edt_email);
        isEmpty(edt_phone);
        checkAmount(edt_contributionAmount);

    }

    /**
     * A fixed amount is valid whenever it is non-empty. A flexible amount must be at least
     * minAmount: with minAmount 100, 99 fails and 100 passes. Non-numeric or out-of-int-range text
     * fails for a flexible amount.
     */
    private void checkAmount(EditText editText) {
        if (editText.getText().toString().length() > 0) {
            int amount;
            try {
                amount = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                // Non-numeric text still passes for a fixed amount, but fails with an error for a
                // flexible one.
                hashMap.put(editText, !isFlexible);
                if (isFlexible) {
                    editText.setError("please enter a valid amount");
                }
                return;
            }
            if (!isFlexible) {
                hashMap.put(editText, true);
            }
            else if (amount < minAmount) {
                hashMap.put(editText, false);
                editText.setError("amount should be greater than " + minAmount);
            }
            else {
                hashMap.put(editText, true);
            }
        } else {
            // An empty amount fails in both modes.
            hashMap.put(editText, false);
            editText.setError("please enter amount to pay");

        }
    }

    /** Checking mandatory edit fields empty or not **/
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        } else {
            hashMap.put(editText, true);
            return false;
        }
    }
    /*************** Mandatory Fields Validations Methods End ********************/

    /**************** Button Listeners ********************/
    /** Pay button: submits the donation **/
    @OnClick(R.id.btn_create_job)
    void submitData() {

        // When offline, no request is made and the error is shown against the title view.
        if (Utility.isConnectedToInternet(DonateActivity.this)) {

            mProgressDialog = showDialog(DonateActivity.this, "", "Please wait..");

            // The amount is sent as typed. The currency is INR when its radio is checked and USD
            // otherwise, and the user id comes from Constants.
            new ApiManager().getService(DonateActivity.this).donate(donationId,
                    edt_contributionAmount.getText().toString(),
                    edt_email.getText().toString(),
                    edt_name.getText().toString(),
                    edt_phone.getText().toString(),
                    radio_inr.isChecked() ? "INR" : "USD",
                    "" + Constants.USER_ID
            ).enqueue(new Callback<DonateResponse>() {
                @Override
                public void onResponse(@NonNull Call<DonateResponse> call,
                                       @NonNull Response<DonateResponse> response) {
                    hideDialog(mProgressDialog);

                    DonateResponse responseModel = response.body();
                    // Anything other than a body with code 200 and status SUCCESS leaves the user
                    // on this screen with no message.
                    if (responseModel != null && responseModel.getStatus().getCode() == 200) {
                        if (responseModel.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                            Toast.makeText(DonateActivity.this, responseModel.getStatus().getMessage() + "", Toast.LENGTH_SHORT).show();
                            // The same URL is passed under two keys; without a URL the screen
                            // still closes.
                            if (responseModel.getStatus().getRedirectUrl() != null &&
                                    !responseModel.getStatus().getRedirectUrl().equalsIgnoreCase("")) {
                                Intent i = new Intent(DonateActivity.this, PaymentActivity.class);
                                i.putExtra("donate", responseModel.getStatus().getRedirectUrl());
                                i.putExtra("PAYMENT_URL", responseModel.getStatus().getRedirectUrl());
                                startActivity(i);
                            }

                            finish();
                        }
                    }


                }

                @Override
                public void onFailure(@NonNull Call<DonateResponse> call, @NonNull Throwable t) {
                    // A failure only dismisses the dialog and logs, so the form stays filled for
                    // another try.
                    try {
                        hideDialog(mProgressDialog);
                        Utility.printLog("response", "response failure: " + t.getMessage());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
        }
    }

    /** Show Dialog box progressbar **/
    private ProgressDialog showDialog(Context context, String title, String message) {

        // Reuses the one dialog across submits, replacing its title and message each time.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }

        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();

        return mProgressDialog;
    }

    /** Hide the dialog progressbar **/
    private void hideDialog(ProgressDialog dialog) {
        // A null or already hidden dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Toolbar back button **/
    @OnClick(R.id.menu_back)
    void back() {
        // Goes through the activity's normal back handling, the same as the system back key.
        onBackPressed();
    }
}
