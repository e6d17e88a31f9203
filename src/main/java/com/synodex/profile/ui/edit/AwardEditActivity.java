/*
 * Lets the user edit, add or delete one award entry (a name and a year) on a profile through the
 * server API. onCreate binds the views, then initView reads the Award extra and the ADD_MORE flag.
 * In add mode the fields start empty and the delete controls are hidden; otherwise the fields are
 * filled from the award and its key is kept. Each edit of either field refreshes the save button
 * colour and a progress bar that shows the share of filled fields, tracked in hashMap. Save and
 * delete send asynchronous calls while a shared progress dialog is shown, and a reply with status
 * code 200 closes the screen through onBackPressed.
 */
package com.synodex.profile.ui.edit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.profile.model.Award;
import com.synodex.profile.model.DeleteInput;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AwardEditActivity extends AppCompatActivity{


    @BindView(R.id.edt_award_name)
    EditText edt_award_name;
    @BindView(R.id.edt_year)
    EditText edt_year;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.btn_create_job)
    TextView saveButton;
    @BindView(R.id.rl_delete) @Nullable
    View rl_delete;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * key is the award's server key and is set only when an existing award is shown, so it stays 0
     * in add mode. userid is filled at save time.
     */
    private int userid, key;
    Award awardData;
    private String TAG = AwardEditActivity.class.getSimpleName();
    private ProgressDialog mProgressDialog;
    /**
     * Copies of the field text taken at save time, just before the request is sent.
     */
    private String award_name, year;
    /**
     * Maps each mandatory field to whether it held non-blank text at the last check. It stays
     * empty until the first check runs.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * True when the screen was opened to add a new award. It chooses addAward over updateAward and
     * hides the delete controls.
     */
    private boolean add_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_edit);
        ButterKnife.bind(this);
        // Created before initView, because setting field text there fires OnTextChanged, which
        // reads this map.
        hashMap = new HashMap<>();
        initView();
        // Set after initView, so the button label is the same in add and edit mode.
        saveButton.setText("Save");
    }


    private void initView() {
        tvActivityTitle.setText("AWARD");
        // The delete controls are shown by default; only add mode hides them again below.
        showDeleteIcon(true);
        // The award arrives under the PROFILE_CONTACT key. In add mode it is not used for display.
        awardData = (Award) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE", false);
        if (add_more) {
            showDeleteIcon(false);
            clearTxt();
        } else setAwardView(awardData);
    }


    private void showDeleteIcon(boolean isEdit) {
        rl_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @OnTextChanged({R.id.edt_award_name, R.id.edt_year})
    void OnTextChanged(CharSequence s) {
        // validateMandatoryFields runs checkEmptyFields first, so the map holds both fields before
        // the division below and hashMap.size() is not zero here.
        if (validateMandatoryFields()) enableCreateButton(true);
        else enableCreateButton(false);
        // Gives the share of filled fields as a percentage. With a name but no year this is 1 *
        // 100 / 2 = 50; with both filled it is 100.
        int percent = Collections.frequency(hashMap.values(), true) * 100 / hashMap.size();
        updateProgressBar(Math.round(percent));
    }

    public void updateProgressBar(int percent) {
        progressBar.setProgress(percent);
    }

    public void enableCreateButton(boolean isEnabled) {
        // Only the colour changes; the button stays clickable, and OnSaveClick validates again.
        saveButton.setBackgroundColor(ContextCompat.getColor(this, isEnabled ? R.color.colorPrimary : R.color.light_displayname));
    }


    private boolean validateMandatoryFields() {
        checkEmptyFields();
        // When both fields are non-blank, the outcome comes from Utility.isEmpty or
        // Utility.yearValidator on the year field. Any blank field returns false.
        if (hashMap.size() == Collections.frequency(hashMap.values(), true))
            return Utility.isEmpty(edt_year) || Utility.yearValidator(edt_year);
        return false;
    }


    private void checkEmptyFields() {
        isEmpty(edt_award_name);
        isEmpty(edt_year);
    }

    /**
     * Returns true for blank or whitespace-only input and records the opposite in hashMap, so a
     * field of only spaces counts as unfilled. checkEmptyFields ignores the return value and
     * relies on the map.
     */
    private boolean isEmpty(EditText field) {
        boolean status;
        String input = field.getText().toString().trim();
        if (input.length() == 0) {
            status = true;
            hashMap.put(field, false);
        } else {
            hashMap.put(field, true);
            status = false;
        }
        return status;
    }


    /**
     * Each setText fires the text watcher, which refreshes the progress bar and button colour for
     * the empty form.
     */
    private void clearTxt() {
        edt_award_name.setText("");
        edt_year.setText("");
    }

    private void setAwardView(Award awardData) {

        // With no award the fields keep their layout values and key stays 0.
        if (awardData != null) {
            edt_award_name.setText(awardData.getAwardName());
            edt_year.setText(awardData.getYear());
            key = awardData.getKey();
        }

    }


    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        // Both checks must pass. checkValidation also clears and sets per-field error messages.
        if (validateMandatoryFields() && checkValidation()) {
            award_name = edt_award_name.getText().toString();
            year = edt_year.getText().toString();
            if (add_more) {
                // New awards use Constants.USER_ID. Edits reuse the user id stored on the award,
                // which must parse as an int.
                userid = Constants.USER_ID;
                addAward(userid, year, award_name);
            } else {
                userid = Integer.parseInt(awardData.getUserId());
                updateAward(userid, year, award_name, key);
            }
        }
    }

    private void updateAward(int userid, String year, String award_name, int key) {
        // The dialog instance is shared with addAward and onDeleteClick through mProgressDialog.
        mProgressDialog = showDialog(AwardEditActivity.this, "", "Please wait");
        new ApiManager().getService(this).updateAward(userid, year, award_name, key).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse baseresponse = response.body();
                // Only a body with status code 200 closes the screen. Any other reply just hides
                // the dialog and keeps the user's input; a failure also shows a message.
                if (baseresponse != null && baseresponse.getStatus().getCode() == 200) {
                    Toast.makeText(AwardEditActivity.this, "" + baseresponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                // When the call fails, the entered text stays on screen so the user can retry.
                Toast.makeText(AwardEditActivity.this, "Could not save award. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addAward(int userid, String year, String award_name) {
        mProgressDialog = showDialog(AwardEditActivity.this, "", "Please wait");
        new ApiManager().getService(this)
                .addAward(userid, year, award_name).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse baseresponse = response.body();
                if (baseresponse != null && baseresponse.getStatus().getCode() == 200) {
                    Toast.makeText(AwardEditActivity.this, "" + baseresponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(AwardEditActivity.this, "Could not save award. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    boolean checkValidation() {
        clearError();

        // A true result from Utility.validateString is taken as invalid. Only the first failing
        // field gets an error, and the check stops there.
        if (Utility.validateString(edt_award_name.getText().toString())) {
            edt_award_name.setError(getString(R.string.award_name_error));
            return false;
        } else if (Utility.validateString(edt_year.getText().toString())) {
            edt_year.setError(getString(R.string.year_error));
            return false;
        } else return true;
    }

    private void clearError() {
        edt_award_name.setError(null);
        edt_year.setError(null);
    }


    /**
     * Also bound to the toolbar back icon, and called after a successful save or delete to close
     * the screen.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.rl_delete)
    public void AlertDialogDelete() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(R.string.delete_confirmation);
        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Choosing Yes starts the delete request; Cancel only closes the dialog.
        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                onDeleteClick();
            }
        });
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    void onDeleteClick() {
        mProgressDialog = showDialog(AwardEditActivity.this, "", "Please wait");
        // Builds the delete request from the award that was passed in rather than from the key
        // field, and sends a table name and an award type string with it.
        DeleteInput delete_input = new DeleteInput(Integer.parseInt(awardData.getUserId()), awardData.getKey(), "Awards_details");
        new ApiManager().getService(this).deleteInfo(delete_input, "award").enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                DeleteResponse baseresponse = response.body();
                // Only status 200 closes the screen; any other reply leaves it open with no
                // message.
                if (baseresponse != null && baseresponse.getStatus().getCode() == 200) {
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                // A failure is only logged; the screen stays open and the user is not told.
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private ProgressDialog showDialog(Context context, String title, String msg) {
        // The dialog is created once and reused, so repeated calls update the same dialog instead
        // of stacking new ones.
        if (mProgressDialog == null) mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        // Skips a null or already-closed dialog, so a second hide does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        Utility.hideSoftKeyboard(AwardEditActivity.this);
    }


}
