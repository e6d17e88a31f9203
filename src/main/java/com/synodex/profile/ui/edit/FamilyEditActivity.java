/*
 * Shows a form for one Family record's name, relation, company, designation, mobile number and
 * email, and saves or deletes that record through ApiManager's service. The form starts blank for
 * a new entry, or filled from a Family passed in the intent. Each edit to the name or relation
 * field re-runs validation, which records in a shared map whether each of those two fields is
 * filled; the map drives the save button's colour and the progress bar. Saving copies every field
 * into the String fields, then addOrEdit chooses an add or update call from the ADD_MORE flag. A
 * successful save or delete closes the screen through onBackPressed.
 */
package com.synodex.profile.ui.edit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.synodex.profile.model.DeleteInput;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.Family;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyEditActivity extends AppCompatActivity {

    private String TAG = FamilyEditActivity.class.getSimpleName();

    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_relation)
    EditText edt_relation;
    @BindView(R.id.edt_company)
    EditText edt_company;
    @BindView(R.id.edt_designation)
    EditText edt_designation;
    @BindView(R.id.edt_mobileno)
    EditText edt_mobileno;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.btn_create_job)
    TextView saveButton;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @Nullable
    @BindView(R.id.rl_delete)
    View rl_delete;
    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Maps each mandatory EditText to whether it holds non-blank text. Only edt_name and
     * edt_relation are ever put, so once both are recorded the map holds two entries and is the
     * divisor for the progress percentage.
     */
    HashMap<EditText, Boolean> hashMap;

    /**
     * True for a new entry: the form starts blank, the delete control is hidden and saving calls
     * addFamily. False means the form edits familyData.
     */
    private boolean add_more;
    /**
     * The record passed as PROFILE_CONTACT. onDeleteClick reads its user id and key, so a delete
     * needs it to be non-null.
     */
    Family familyData;
    /**
     * Loaded from familyData in setFamilyView and sent only with updates; it stays 0 if no record
     * was passed.
     */
    private int meta_id;
    /**
     * Copies of the form text taken in OnSaveClick and read by addOrEdit, so they are only current
     * right after a save click.
     */
    String name;
    String relation;
    String company;
    String designation;
    String mobileNo;
    String email;
    /**
     * User id sent with the request: taken from familyData when editing, replaced by
     * Constants.USER_ID when adding.
     */
    int userid;

    /**
     * One dialog shared by every request; showDialog creates it once and reuses it afterwards.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_edit);
        // Binding must come first so the views and text watchers exist. The map must exist before
        // initView because setting text on name or relation fires OnTextChanged, which writes to
        // the map and divides by its size.
        ButterKnife.bind(this);
        hashMap = new HashMap<>();
        initView();
        saveButton.setText("Save");
    }

    private void initView() {
        tvActivityTitle.setText("FAMILY");
        // Shown by default; the add branch below hides it again, so only edit mode offers delete.
        showDeleteIcon(true);

        // Either extra may be absent. familyData is then null and add_more is false, which leaves
        // an edit form with empty fields and zero ids.
        familyData = (Family) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE", false);

        if (add_more) {
            showDeleteIcon(false);
            clearTxt();
        } else {
            setFamilyView(familyData);
        }

    }

    /**
     * The delete container and its icon always get the same visibility.
     */
    private void showDeleteIcon(boolean status) {
        rl_delete.setVisibility(status ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(!status ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on every change to the name or relation field. The text argument is ignored and both
     * fields are read again.
     */
    @OnTextChanged({R.id.edt_name, R.id.edt_relation})
    void OnTextChanged(CharSequence s) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // validateMandatoryFields has just put both mandatory fields in the map, so its size is 2
        // and the integer result is 0, 50 or 100. For example, with only the name filled: 1 * 100
        // / 2 = 50.
        int count = Collections.frequency(hashMap.values(), true);
        int val = count * 100 / hashMap.size();
        updateProgressBar(Math.round(val));
    }

    public void updateProgressBar(int percent) {
        progressBar.setProgress(percent);
    }

    /**
     * Only the background colour changes. The button stays clickable either way, so OnSaveClick
     * runs its own checks.
     */
    public void enableCreateButton(boolean enable) {
        saveButton.setBackgroundColor(ContextCompat.getColor(this, enable ? R.color.colorPrimary : R.color.light_displayname));
    }

    /**
     * Refreshes the map first. Passes only if both mandatory fields are filled and the mobile and
     * email fields each pass either Utility.isEmpty or their validator.
     */
    private boolean validateMandatoryFields() {
        boolean status = false;
        checkEmptyFields();

        //If all mandatory fields are filled
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // The single & evaluates both validators even when the first side is false.
            status = (Utility.isEmpty(edt_mobileno) || Utility.phoneNumberValidator(edt_mobileno))
                    & (Utility.isEmpty(edt_email) || Utility.emailValidator(edt_email));
        }
        return status;
    }

    private void checkEmptyFields() {    //Records which mandatory fields are filled
        isEmpty(edt_name);
        isEmpty(edt_relation);
    }

    /**
     * Records the field's state in the map as a side effect; text made only of whitespace counts
     * as empty. checkEmptyFields ignores the returned flag.
     */
    private boolean isEmpty(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        }
        hashMap.put(editText, true);
        return false;
    }

    /**
     * Setting name and relation here fires OnTextChanged, so the progress bar and button colour
     * match the loaded record. A null record leaves the fields and ids untouched.
     */
    private void setFamilyView(Family familyData) {
        if (familyData != null) {
            edt_name.setText(familyData.getName());
            edt_relation.setText(familyData.getRelation());
            edt_company.setText(familyData.getCompany());
            edt_designation.setText(familyData.getDesignation());
            edt_mobileno.setText(familyData.getMobileno());
            edt_email.setText(familyData.getEmail());
            meta_id = familyData.getMetaId();
            userid = familyData.getUserId();
        }
    }

    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        // All six fields are copied before addOrEdit reads them. The checks run in order: a
        // non-empty email must pass isValidEmailAddress, and the mobile is then not checked. A
        // non-empty mobile is checked only when the email is empty. With both empty the request is
        // sent at once. Name and relation are not examined here.
        name = edt_name.getText().toString();
        relation = edt_relation.getText().toString();
        company = edt_company.getText().toString();
        designation = edt_designation.getText().toString();
        mobileNo = edt_mobileno.getText().toString();
        email = edt_email.getText().toString();

        if (!email.isEmpty()) {
            clearError();
            if (!Utility.isValidEmailAddress(edt_email.getText().toString())) {
                edt_email.setError(getString(R.string.email_error));
            } else {
                addOrEdit();
            }
        } else if (!mobileNo.isEmpty()) {
            if (!Utility.isValidPhoneNumber(edt_mobileno.getText().toString())) {
                edt_mobileno.setError(getString(R.string.phone_error));
            } else {
                addOrEdit();
            }
        } else {
            addOrEdit();
        }
    }

    /**
     * Add mode sends Constants.USER_ID and no meta id; edit mode reuses the ids loaded in
     * setFamilyView.
     */
    private void addOrEdit() {
        if (add_more) {
            userid = Constants.USER_ID;
            addFamily(userid, name, relation, designation, mobileNo, email, company);
        } else {
            updateFamily(userid, name, relation, designation, mobileNo, email, company, meta_id);
        }
    }

    /**
     * The screen closes only when the status string equals SUCCESS, ignoring case. Any other
     * reply only hides the progress dialog and leaves the form open; a failure also shows a message.
     */
    private void updateFamily(int user_id, String name, String relation, String designation, String mobileNo, String email, String company, int meta_id) {
        // Shows the shared dialog before enqueueing; each callback hides it. Retrofit delivers
        // these callbacks on the main thread, so the Toast and onBackPressed can run there.
        mProgressDialog = showDialog(this, "", "Please wait");
        Call<ProfileModelResponse> call = new ApiManager().getService(this)
                .updateFamily(user_id, name, relation, designation, mobileNo, email, company, meta_id);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                if (profileModelResponse != null && profileModelResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    // The Toast repeats the server's status text rather than a fixed message.
                    Toast.makeText(FamilyEditActivity.this, "" + profileModelResponse.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(FamilyEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request flow and reply handling as updateFamily, but with no meta id. Note the argument
     * order: company comes last, after email.
     */
    private void addFamily(int user_id, String name, String relation, String designation, String mobileNo, String email, String company) {
        mProgressDialog = showDialog(this, "", "Please wait");
        Call<ProfileModelResponse> call = new ApiManager().getService(this)
                .addFamily(user_id, name, relation, designation, mobileNo, email, company);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileContactResponse = response.body();
                if (profileContactResponse != null && profileContactResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(FamilyEditActivity.this, "" + profileContactResponse.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(FamilyEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void clearError() {
        edt_relation.setError(null);
        edt_name.setError(null);
    }

    /**
     * Used in add mode. Clearing name and relation fires OnTextChanged, so the map starts with
     * both fields false and the progress bar at 0.
     */
    private void clearTxt() {
        edt_relation.setText("");
        edt_name.setText("");
        edt_company.setText("");
        edt_designation.setText("");
        edt_mobileno.setText("");
        edt_email.setText("");
    }

    /**
     * Also bound to the back arrow, and called after a successful save or delete to close the
     * screen.
     */
    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Clicking the relation field offers five fixed choices in Utility's bottom sheet. The chosen
     * item is written into the field, which fires OnTextChanged.
     */
    @OnClick(R.id.edt_relation)
    void showBatchBottomSheetRelation() {
        List<String> list = new ArrayList<>();
        list.add("Spouse");
        list.add("Father");
        list.add("Mother");
        list.add("Brother");
        list.add("Sister");
        Utility.showBottomSheetDialog(this, list, item -> edt_relation.setText(item.toString()));
    }

    /**
     * Delete needs confirmation: Cancel only dismisses the dialog, Yes sends the request. The view
     * that triggers this is hidden in add mode.
     */
    @OnClick(R.id.rl_delete)
    public void AlertDialogDelete() {
        AlertDialog.Builder confirmPasswordDialog = new AlertDialog.Builder(this);
        confirmPasswordDialog.setMessage(R.string.delete_confirmation);
        confirmPasswordDialog.setNegativeButton("Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        confirmPasswordDialog.setPositiveButton("Yes", (dialogInterface, i) -> {
            onDeleteClick();
        });
        confirmPasswordDialog.create().show();
    }

    void onDeleteClick() {


        // Deletes the record passed in the intent using its own user id and key, not the userid
        // and meta_id fields. The screen closes only when the body carries status code 200. A
        // failed call only hides the dialog and shows no message.
        mProgressDialog = showDialog(this, "", "Please wait");
        DeleteInput input = new DeleteInput(familyData.getUserId(), familyData.getKey(), "Family_details");
        Call<DeleteResponse> deleteResponse = new ApiManager().getService(this).deleteInfo(input, "family");
        deleteResponse.enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                if (response.body() != null && response.body().getStatus().getCode() == 200) {
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
            }
        });

    }

    /**
     * Reuses one ProgressDialog for the activity's lifetime, resetting the title and message on
     * each call. Callers assign the returned dialog back to mProgressDialog, which is the same
     * object.
     */
    private ProgressDialog showDialog(Context context, String title, String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
        return mProgressDialog;
    }

    /**
     * The parameter shadows the field. The dialog is dismissed only while it is showing.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        Utility.hideSoftKeyboard(this);
    }
}
