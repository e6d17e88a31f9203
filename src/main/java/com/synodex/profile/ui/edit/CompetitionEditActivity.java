/*
 * Edits one competition entry of a profile. The screen either starts blank to add an entry or
 * fills its three fields from a Competition passed in the intent, and on save it sends an add or
 * an update to the server through ApiManager. Every edit in the three fields reruns validation.
 * Validation records in a shared map whether each field is filled, recolours the save button and
 * sets the progress bar to the filled share. Save runs checkValidation and then
 * validateMandatoryFields, and only when both pass are the texts read and the request sent. A
 * confirmed delete posts the entry's user id and key, and a 200 status on any of the three
 * requests closes the screen.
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
import com.synodex.profile.model.Competition;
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

public class CompetitionEditActivity extends AppCompatActivity{

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.rl_delete)
    @Nullable
    View rl_delete;

    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    @BindView(R.id.edt_competition_name)
    EditText edt_competition_name;

    @BindView(R.id.edt_award_name)
    EditText edt_award_name;
    @BindView(R.id.edt_year)
    EditText edt_year;
    /**
     * userid and key identify the entry being edited. They are set only from the passed
     * Competition in edit mode, and add mode replaces userid with Constants.USER_ID at save time.
     */
    private int userid;
    private int key;
    private int year;
    private String competition_name;
    private String award_name;
    private ProgressDialog mProgressDialog;
    /**
     * Entry read from the PROFILE_CONTACT extra. It stays null in add mode or when the extra is
     * absent, and then delete does nothing.
     */
    Competition competition;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btn_create_job)
    TextView saveButton;
    /**
     * Maps each of the three fields to whether it holds non-blank text. checkEmptyFields fills it,
     * so after the first validation it has three keys, and the progress and validity checks count
     * its true values.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * True when the ADD_MORE extra asks for a new entry; it chooses between add and update on
     * save.
     */
    private boolean add_more;

    private String TAG = CompetitionEditActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_edit);
        ButterKnife.bind(this);
        // Created before initView because setting the field texts there fires OnTextChanged, which
        // reads this map.
        hashMap = new HashMap<>();
        saveButton.setText("Save");
        initView();
    }

    @OnTextChanged(value = {R.id.edt_competition_name, R.id.edt_award_name, R.id.edt_year}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void OnTextChanged(CharSequence text) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Gives the percent of fields filled using integer division. With two of three filled it
        // is 2*100/3 = 66, so Math.round receives an int and changes nothing. The map is not empty
        // here because validateMandatoryFields has just put all three fields.
        updateProgressBar(Math.round(Collections.frequency(hashMap.values(), true) * 100 / hashMap.size()));
    }

    public void updateProgressBar(int value) {
        progressBar.setProgress(value);
    }

    public void enableCreateButton(boolean flag) {
        // Only the colour changes. The button stays clickable, and OnSaveClick repeats the checks.
        saveButton.setBackgroundColor(ContextCompat.getColor(this, flag ? R.color.colorPrimary : R.color.light_displayname));
    }

    private boolean validateMandatoryFields() {
        // Refreshes the map first so that the count below reflects the current texts.
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // Reached only when every field is filled, so the result then rests on the year check.
            return Utility.isEmpty(edt_year) || Utility.yearValidator(edt_year);
        }
        return false;
    }

    private void checkEmptyFields() {
        isEmpty(edt_award_name);
        isEmpty(edt_competition_name);
        isEmpty(edt_year);
    }

    /**
     * Stores the result in the map as well as returning it. Blank text after trimming returns true
     * and is stored as false. The callers here use only the map.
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


    private void initView() {
        tvActivityTitle.setText("Competition");
        // Delete is shown by default and hidden again below for a new entry, which has nothing to
        // delete.
        showDeleteIcon(true);
        // Read before the branch so that onDeleteClick can use it in either mode.
        competition = (Competition) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE", false);
        if(add_more){
            showDeleteIcon(false);
            // Clearing the fields fires OnTextChanged, which leaves the button grey and the
            // progress at 0 (0*100/3).
            clearTxt();
        }else{
            // Fills nothing when no Competition was passed, which leaves key and userid at 0.
            setCompetitionView(competition);
        }
    }

    private void showDeleteIcon(boolean flag) {
        rl_delete.setVisibility(flag ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(!flag?View.GONE:View.VISIBLE);
    }

    private void clearTxt() {
        edt_competition_name.setText("");
        edt_award_name.setText("");
        edt_year.setText("");
    }

    private void setCompetitionView(Competition competition) {
        if(competition != null){
            edt_competition_name.setText(competition.getCompetitionName());
            edt_award_name.setText(competition.getAwardName());
            edt_year.setText(competition.getYear());
            key = competition.getKey();
            userid = competition.getUserId();
        }
    }

    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        // checkValidation marks at most one field with an error. validateMandatoryFields also
        // requires the award field and checks the year.
        if (checkValidation()) {
            if (validateMandatoryFields()) {
                competition_name = edt_competition_name.getText().toString();
                award_name = edt_award_name.getText().toString();
                // parseInt reads the year text as a decimal int and throws NumberFormatException
                // on text that is not one.
                year = Integer.parseInt(edt_year.getText().toString());
           if (add_more) {
                    // A new entry is saved under the current user from Constants, not under any
                    // passed Competition.
                    userid = Constants.USER_ID;
                addCompetition(userid, year,award_name,competition_name);
            } else {
                updateCompetition(userid, year, award_name, competition_name, key);
            }
            }

        }

    }

    private void updateCompetition(int userid, int year, String award_name, String competition_name, int key) {
        // The single ProgressDialog field is reused across requests; see showDialog.
        mProgressDialog = showDialog(this, "", "Please wait");
        new ApiManager().getService(this).updateCompetition(userid, year, award_name, competition_name, key).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                // A body with code 200 shows the server message and closes the screen. No body
                // with an error body shows an error and keeps the input. A network failure does too.
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                if (profileModelResponse != null) {
                    // A body with any other status code only hides the dialog.
                    if (profileModelResponse.getStatus().getCode() == 200) {
                        Toast.makeText(CompetitionEditActivity.this, "" + profileModelResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                } else if (response.errorBody() != null) {
                    Toast.makeText(CompetitionEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(CompetitionEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addCompetition(int userid, int year, String award_name, String competition_name) {
        mProgressDialog = showDialog(this, "", "Please wait");
        new ApiManager().getService(this).addCompetition(userid, year, award_name, competition_name).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                // A response without a body, or with a status other than 200, only hides the
                // dialog and keeps the screen open with the input.
                if (profileModelResponse != null) {
                    if (profileModelResponse.getStatus().getCode() == 200) {
                        Toast.makeText(CompetitionEditActivity.this, "" + profileModelResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(CompetitionEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    boolean checkValidation() {
        // Clears old errors first so that a field fixed since the last save loses its mark.
        this.clearError();
        // validateString returning true means the text failed. The first failing field stops the
        // check, so at most one error shows at a time.
        if (Utility.validateString(edt_competition_name.getText().toString())) {
            edt_competition_name.setError(getString(R.string.award_name_error));
            return false;
        }
        if (Utility.validateString(edt_year.getText().toString())) {
            edt_year.setError(getString(R.string.year_error));
            return false;
        }
        return true;
    }


    private void clearError() {
        edt_competition_name.setError(null);
        edt_year.setError(null);
    }

    /**
     * Also bound to the back arrow, so the arrow and the success paths of all three requests
     * finish through the normal back handling.
     */
    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.rl_delete)
    public void AlertDialogDelete() {
        // The delete request runs only from the Yes button; Cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_confirmation);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDeleteClick();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    void onDeleteClick() {
        // No Competition exists in add mode, and the delete area is hidden then too.
        if (competition == null) {
            return;
        }
        mProgressDialog = showDialog(this, "", "Please wait");
        // The ids come from the passed Competition itself, which holds the same values that
        // setCompetitionView copied into key and userid.
        DeleteInput deleteInput = new DeleteInput(competition.getUserId(), competition.getKey(), "Competitions_details");
        new ApiManager().getService(this).deleteInfo(deleteInput, "competition").enqueue(new Callback<DeleteResponse>() {

            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                DeleteResponse deleteResponse = response.body();
                if (deleteResponse != null) {
                    // Only a 200 status closes the screen. Other statuses keep it open, and a
                    // failure is only logged.
                    if (deleteResponse.getStatus().getCode() == 200) {
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the dialog once per activity and then reuses it. A later request retitles and
     * reshows the same dialog instead of stacking another.
     */
    private ProgressDialog showDialog(Context mContext, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The parameter shadows the field, and callers pass the field itself, so both name the same
     * dialog.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only when the screen is first shown.
        Utility.hideSoftKeyboard(this);

    }
}
