/*
 * Shows a form for one committee entry: blank for adding when the ADD_MORE extra is true,
 * otherwise filled from the Committee passed as the PROFILE_CONTACT extra. Typing in the
 * committee-name field recolours the save button and moves the progress bar; both read hashMap,
 * which maps each checked field to whether it holds text. Saving validates the name, reads all
 * four fields and calls either the add or the update endpoint. Deleting asks for confirmation and
 * sends a request built from the passed Committee. All three requests share one ProgressDialog,
 * and each closes the screen through onBackPressed only when the server body reports code 200.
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
import com.synodex.profile.model.Committee;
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

public class CommiteeEditActivity extends AppCompatActivity {

    @BindView(R.id.edt_commitee_name)
    EditText edt_commitee_name;

    @BindView(R.id.edt_position)
    EditText edt_position;

    @BindView(R.id.edt_name)
    EditText edt_name;

    @BindView(R.id.edt_discription)
    EditText edt_description;

    @BindView(R.id.menu_delete)
    ImageView menu_delete;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    @BindView(R.id.rl_delete)
    @Nullable
    View rl_delete;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btn_create_job)
    TextView saveButton;

    private String commitee_name;
    private String name;
    private String position;
    private String description;
    private int year;
    private boolean add_more;
    private ProgressDialog mProgressDialog;

    private String TAG = CommiteeEditActivity.class.getSimpleName();
    Committee committee;
    /**
     * Maps each checked field to whether it holds non-blank text. Only the committee-name field is
     * ever put in, so the map has at most one entry and the progress derived from it is 0 or 100.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Server ids for the record being edited, copied in setCommitteeView. In add mode they stay 0
     * until OnSaveClick sets userid from Constants.USER_ID.
     */
    private int meta_id;
    private int userid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitee_edit);
        ButterKnife.bind(this);
        // The map must exist before initView, because setText on the name field fires the bound
        // text watcher, and OnTextChanged reads the map.
        hashMap = new HashMap<>();
        saveButton.setText("Save");

        initView();

    }
    /**
     * validateMandatoryFields runs before the division because it fills the map, so the divisor is
     * at least 1.
     */
    @OnTextChanged(R.id.edt_commitee_name)
    void OnTextChanged(CharSequence text) {
        if(validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // A non-blank name gives one true out of one entry, so (1 * 100) / 1 = 100; a blank name
        // gives 0 / 1 = 0. The integer division finishes before Math.round sees the value.
        updateProgressBar(Math.round((Collections.frequency(hashMap.values(), true) * 100)/hashMap.size()));

    }

    public void updateProgressBar(int value){
        progressBar.setProgress(value);
    }

    /**
     * Only the background colour changes and the button stays clickable, so OnSaveClick repeats
     * the checks itself.
     */
    public void enableCreateButton(boolean value) {
        saveButton.setBackgroundColor(ContextCompat.getColor(this, value ? R.color.colorPrimary : R.color.light_displayname));

    }
    /**
     * Refreshes the map first, then returns true only when every entry is true, which here means
     * the committee name is not blank.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }
    private void checkEmptyFields() {
        isEmpty(edt_commitee_name);

    }
    /**
     * Text is trimmed before the length test, so a name of only spaces counts as empty and is
     * stored as false.
     */
    private boolean isEmpty(EditText editText) {
        if(editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        } else {
            hashMap.put(editText, true);
            return false;
        }
    }

    /**
     * The delete controls are shown first and hidden again only in add mode. In edit mode a null
     * Committee extra leaves the fields as inflated and the ids at 0.
     */
    private void initView(){
        tvActivityTitle.setText("Commitee");
        showDeleteIcon(true);
        committee = (Committee) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE",false);
        if(add_more){
            showDeleteIcon(false);
            clearTxt();
        }else {
            setCommitteeView(committee);
        }
    }

    /**
     * rl_delete and menu_delete are always switched together, so the delete area and its icon
     * never differ in visibility.
     */
    private void showDeleteIcon(boolean flag){
        rl_delete.setVisibility(flag ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility((!flag) ? View.GONE : View.VISIBLE);
    }

    private void clearTxt(){
        edt_position.setText("");
        edt_commitee_name.setText("");
        edt_name.setText("");
        edt_description.setText("");
    }

    private void setCommitteeView(Committee committee){
        if(committee != null){
            edt_position.setText(committee.getPosition());
            edt_commitee_name.setText(committee.getCommiteeName());
            edt_name.setText(committee.getName());
            edt_description.setText(committee.getDescription());
            meta_id = committee.getMetaId();
            userid = committee.getUserId();
        }
    }

    /**
     * Both checks must pass. Because of the short-circuit &&, the map is refreshed only after
     * checkValidation succeeds. Add mode takes the user id from Constants.USER_ID; edit mode keeps
     * the ids read from the passed Committee.
     */
    @OnClick(R.id.btn_create_job)
    public void OnSaveClick(){

        if(checkValidation() && validateMandatoryFields()){
            position = edt_position.getText().toString();
            description = edt_description.getText().toString();
            commitee_name = edt_commitee_name.getText().toString();
            name = edt_name.getText().toString();

            if(add_more) {
                userid = Constants.USER_ID;
                addCommitee(userid, name, description, commitee_name, position);
            }
            else
                updateCommitee(userid, name, description, commitee_name, position, meta_id);
        }
    }

    /**
     * Sends the same fields as addCommitee plus meta_id, which comes from the edited Committee,
     * and handles the response in the same way.
     */
    private void updateCommitee(int userid, String name, String description, String committee_name, String position, int meta_id){

        mProgressDialog = showDialog(CommiteeEditActivity.this,"","Please wait");

        new ApiManager().getService(this).updateCommitee(userid, name, description, committee_name, position, meta_id).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                final ProfileModelResponse profileModelResponse = response.body();
                // A body with a non-200 code leaves the screen open; an error body shows a
                // message and leaves it open.
                if(response.body() != null){
                    if(profileModelResponse.getStatus().getCode() == 200) {
                        Toast.makeText(CommiteeEditActivity.this, "" + profileModelResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        CommiteeEditActivity.this.onBackPressed();
                    }
                }else if(response.errorBody() != null){
                    Toast.makeText(CommiteeEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            // An update failure keeps the screen and its input open, as does an add failure.
            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(CommiteeEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On code 200 the server's message is shown and the screen closes. Any other code leaves it
     * open with no message, and an error body or a network failure shows a retry message.
     */
    private void addCommitee(int userid, String name, String description, String committee_name, String position){

        mProgressDialog = showDialog(CommiteeEditActivity.this,"","Please wait");

        new ApiManager().getService(this).addCommitee(userid, name, description, committee_name, position).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                final ProfileModelResponse profileModelResponse = response.body();
                if(response.body() != null){
                    if(profileModelResponse.getStatus().getCode() == 200) {
                        Toast.makeText(CommiteeEditActivity.this, "" + profileModelResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        CommiteeEditActivity.this.onBackPressed();
                    }
                }else if(response.errorBody() != null){
                    Toast.makeText(CommiteeEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(CommiteeEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * clearError runs first, so an error left by an earlier attempt disappears once the name
     * passes. A true result from Utility.validateString marks the name invalid.
     */
    boolean checkValidation() {
        boolean ret = true;
        clearError();
        if(Utility.validateString(edt_commitee_name.getText().toString())){
            ret = false;
            edt_commitee_name.setError(getString(R.string.commitee_name_error));
        }

        return ret;
    }

    private void clearError() {
        edt_commitee_name.setError(null);
    }

    /**
     * Bound to the toolbar back icon as well as the system back key. The network callbacks call it
     * to leave the screen after a successful save or delete.
     */
    @Override
    @OnClick(R.id.menu_back)
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Deletion starts only from the Yes button; Cancel only dismisses the dialog.
     */
    @OnClick(R.id.rl_delete)
    public void AlertDialogDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_confirmation);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                onDeleteClick();
            }
        });
        builder.create().show();
    }

    /**
     * Takes the user id and key from the Committee read from the intent, not from the userid
     * field, and sends fixed section names. Success closes the screen, a non-200 body gives no
     * message, and a network failure is only logged.
     */
    void onDeleteClick() {
        mProgressDialog = showDialog(CommiteeEditActivity.this,"","Please wait");
        DeleteInput model = new DeleteInput(committee.getUserId(), committee.getKey(), "CommitiesFests_details");
        new ApiManager().getService(this).deleteInfo(model, "committees").enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                if(response.body() != null && response.body().getStatus().getCode() == 200){
                    CommiteeEditActivity.this.onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: "+ t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * One ProgressDialog serves the whole activity and is created on first use, so ctx matters
     * only for that first call. Later calls just reset the title and message and show it again.
     */
    private ProgressDialog showDialog(Context ctx, String title, String message) {
        if(mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ctx);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }
    /**
     * Dismisses only while the dialog is showing, so a second call, or a call before any dialog
     * exists, does nothing.
     */
    private void hideDialog(ProgressDialog pDialog) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard every time the screen returns to the front.
     */
    @Override
    public void onResume(){
        super.onResume();
        Utility.hideSoftKeyboard(this);
    }



}
