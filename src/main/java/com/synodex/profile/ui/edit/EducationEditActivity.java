/*
 * Lets the user add a new education entry to the profile, or edit or delete an existing one,
 * depending on the ADD_MORE and PROFILE_CONTACT intent extras read in initView. Text watchers on
 * degree, institute and completion year call OnTextChanged, which refreshes hashMap through
 * checkEmptyFields, recolors the save button and sets the progress bar. Degree, institute and
 * industry are picked from bottom sheets filled from server lists. Each pick stores the chosen id
 * in courseId, instituteId or industryId and writes the name into the field. Add, update and
 * delete requests go through ApiManager with Retrofit callbacks that share one ProgressDialog and
 * close the screen by calling onBackPressed when they succeed.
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
import com.synodex.jobcreate.model.IndustryListResponse;
import com.synodex.profile.model.DeleteInput;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.Education;
import com.synodex.profile.model.InstituteListResponse;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.register.modelclass.Courses;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.BottomSheetAdapter2;
import com.synodex.views.bottomsheet.BottomSheetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationEditActivity extends AppCompatActivity {


    private String TAG = EducationEditActivity.class.getSimpleName();


    @BindView(R.id.edt_degree)
    EditText edt_degree;
    @BindView(R.id.edt_institute)
    EditText edt_institute;
    @BindView(R.id.edt_industry)
    EditText edt_industry;
    @BindView(R.id.edt_completion_year)
    EditText edt_completion_year;
    @BindView(R.id.edt_description)
    EditText edt_description;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @BindView(R.id.btn_create_job)
    TextView saveButton;


    /**
     * Single progress dialog reused by every request; showDialog creates it on first use, and
     * later calls only retitle it and show it again.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Field values copied at save time in OnSaveClick and passed on to addEducation or
     * updateEducation.
     */
    String institute;
    String degree;
    String industry;
    String completion_year;
    String description;
    /**
     * Entry passed in through the PROFILE_CONTACT extra; onDeleteClick reads its user id and key
     * directly, so deleting depends on an entry having been passed in.
     */
    Education education;
    /**
     * Set from the entry in setEducationView, but OnSaveClick overwrites it with Constants.USER_ID
     * before any request is sent.
     */
    private int user_id;
    /**
     * Id of the entry being edited, taken from the entry and sent only by updateEducation.
     */
    private int meta_id;
    /**
     * True when the ADD_MORE extra asks for a new entry; it chooses between addEducation and
     * updateEducation and hides the delete icon.
     */
    private boolean add_more;
    int key;

    @BindView(R.id.rl_delete)
    @Nullable
    View rl_delete;

    @BindView(R.id.menu_delete)
    ImageView menu_delete;

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;

    /**
     * Server ids of the chosen course, institute and industry, written only when the user picks
     * from a bottom sheet; setEducationView does not fill them, so an edit without a new pick
     * sends null for them.
     */
    private String courseId;
    private String instituteId;
    private String industryId;

    /**
     * Maps each mandatory EditText to true when it holds non-blank text; checkEmptyFields writes
     * all three keys before the map is read, so its size is 3 whenever the progress is computed.
     */
    HashMap<EditText, Boolean> hashMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_edit);
        ButterKnife.bind(this);
        // Must be created before initView, because the setText calls there fire the text watchers
        // bound just above, and those read this map through OnTextChanged.
        hashMap = new HashMap<>();
        saveButton.setText("Save");
        initView();
    }

    /**
     * Re-validates the mandatory fields 'Degree', 'Institute' and 'Completion Year'
     * whenever one of them changes, and updates the save button and progress bar.
     */
    @OnTextChanged({R.id.edt_degree, R.id.edt_institute, R.id.edt_completion_year})
    void OnTextChanged(CharSequence sequence) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Percentage of filled mandatory fields using integer division, so two of three gives 2 *
        // 100 / 3 = 66; the map is never empty here because validateMandatoryFields has just
        // filled it.
        updateProgressBar(Math.round(Collections.frequency(hashMap.values(), true) * 100 / hashMap.size()));
    }

    /**
     * Sets the progress bar to the given percentage of filled mandatory fields.
     */
    public void updateProgressBar(int count) {
        progressBar.setProgress(count);
    }

    /**
     * Colors the save button as enabled or disabled.
     */
    public void enableCreateButton(boolean b) {
        // Only the background color changes; the button keeps its click listener, which is why
        // OnSaveClick checks the fields again itself.
        saveButton.setBackgroundColor(ContextCompat.getColor(this, b ? R.color.colorPrimary : R.color.light_displayname));

    }

    /*
     * It validates the mandatory fields.
     */
    private boolean validateMandatoryFields() {
        // Refreshes the map first, so the count below never sees stale entries.
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // All three fields are non-blank at this point; the result then depends on
            // Utility.isEmpty and Utility.yearValidator applied to the completion year text.
            return Utility.isEmpty(edt_completion_year) || Utility.yearValidator(edt_completion_year);
        }

        return false;
    }

    /**
     * Records in the map whether each mandatory field (Degree, Institute, Completion Year) is filled.
     */
    private void checkEmptyFields() {
        // The booleans returned by isEmpty are dropped; only its writes to the map matter here.
        isEmpty(edt_degree);
        isEmpty(edt_institute);
        isEmpty(edt_completion_year);
    }

    /**
     * Returns true if the edit text is empty, otherwise false.
     *
     *        no data: stores 'false' for the edit text and returns 'true'
     *        data exists: stores 'true' for the edit text and returns 'false'
     */
    private boolean isEmpty(EditText editText) {
        // Trimming makes text of only spaces count as empty, so a field holding "  " is marked
        // false.
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            return true;
        } else {
            hashMap.put(editText, true);
            return false;
        }
    }

    /**
     * Sets the title, reads the education entry and the 'add more' flag from the intent,
     * and either clears the fields for a new entry or fills them from the existing one.
     */
    private void initView() {
        tvActivityTitle.setText(R.string.education);
        // Shown by default and hidden again below when a new entry is being added, since there is
        // nothing to delete yet.
        showDeleteIcon(true);
        // May be null when no extra was passed; setEducationView then leaves the fields as they
        // are.
        education = (Education) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE", false);



        if (add_more) {
            showDeleteIcon(false);
            // Clearing the fields fires the text watchers, so the save button and progress bar
            // start from the all-empty state of 0 percent.
            clearTxt();
        } else {

            // Filling the fields triggers the same text watchers, so the button color and progress
            // reflect the loaded entry.
            setEducationView(education);
        }



    }

    /***
     * this method is to show/hide DeleteIcon
     */

    private void showDeleteIcon(boolean isShow) {
        // The row carries the click that opens the delete confirmation, so hiding it also removes
        // the delete action.
        rl_delete.setVisibility(isShow ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears all input fields.
     */
    private void clearTxt() {
        edt_institute.setText("");
        edt_degree.setText("");
        edt_industry.setText("");
        edt_completion_year.setText("");
        edt_description.setText("");
    }

    /**
     * Fills the fields from the given education entry.
     */
    private void setEducationView(Education education) {
        // With a null entry the fields keep the layout's text, and user_id and meta_id stay at 0.
        if (education != null) {
            edt_institute.setText(education.getInstitute());
            edt_degree.setText(education.getCourse());
            edt_industry.setText(education.getIndustry());
            edt_completion_year.setText(education.getJoinToYear());
            edt_description.setText(education.getDescription());
            user_id = education.getUserId();
            meta_id = education.getMetaId();


        }
    }

    /**
     * Reads the field values and either adds a new education entry or updates the existing one.
     */
    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        // checkValidation only clears error marks and returns true, so validateMandatoryFields is
        // the real gate; it also refreshes the map.
        if (checkValidation() && validateMandatoryFields()) {
            institute = edt_institute.getText().toString();
            degree = edt_degree.getText().toString();
            industry = edt_industry.getText().toString();
            completion_year = edt_completion_year.getText().toString();
            description = edt_description.getText().toString();


            // The request always carries the user id from Constants rather than the one read from
            // the entry.
            user_id = Constants.USER_ID;

            // The click handler already runs on the UI thread, so the runnable runs at once;
            // add_more picks between adding and updating.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (add_more)
                        addEducation(user_id, degree,courseId, institute,instituteId, industry, industryId,completion_year, description);
                    else
                        updateEducation(user_id, degree,courseId, institute,instituteId, industry,industryId, completion_year, description, meta_id);
                }
            });
        }
    }

    /**
     * Sends a new education entry to the server and closes the screen on response.
     */
    private void addEducation(int user_id, String degree, String courseId, String institute,String instituteId, String industry,String industryId, String completion_year, String description) {
        // Shows the shared progress dialog before the asynchronous call; each callback path below
        // hides it again.
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");

        Call<ProfileModelResponse> call = new ApiManager().getService(EducationEditActivity.this).addEducation(user_id,degree,courseId, institute,instituteId, industry,industryId, completion_year, description);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse model = response.body();
                // A null body, as Retrofit gives for a non-2xx HTTP reply, leaves the screen open
                // with the dialog hidden and no message.
                if (model != null) {
                    // Both branches close the screen: code 200 shows the server's success text,
                    // and any other code shows "failure" followed by the HTTP message.
                    if (model.getStatus().getCode() == 200) {
                        Toast.makeText(EducationEditActivity.this, "" + model.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        Toast.makeText(EducationEditActivity.this, "failure" + response.message(), Toast.LENGTH_SHORT).show();
                        onBackPressed();


                    }
                }

            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                // Network or conversion errors keep the screen open so the user can try saving
                // again.
                Toast.makeText(EducationEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the changed education entry to the server and closes the screen on success.
     */
    private void updateEducation(int user_id, String degree, String courseId, String institute,
                                  String instituteId, String industry, String industryId, String completion_year, String description, int meta_id) {
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");

        Call<ProfileModelResponse> call = new ApiManager().getService(EducationEditActivity.this).updateEducation(user_id,degree,courseId, institute,instituteId, industry,industryId, completion_year, description, meta_id);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse model = response.body();
                // Unlike addEducation, success here is judged by the status text equalling
                // SUCCESS, ignoring case, not by the code; any other reply keeps the screen open
                // without a message.
                if (model != null && model.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(EducationEditActivity.this, "" + model.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(EducationEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * This method calls when click on EditText for degree 'showBatchBottomSheetDegree'
     *
     */
    @OnClick(R.id.edt_degree)
    public void showBatchBottomSheetDegree() {

        getDegree();


    }

    /**
     * Loads the course list and lets the user pick a degree from a bottom sheet.
     */
    private void getDegree() {
        // Reuses the shared dialog while the course list loads.
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");
        Call<Courses> call = new ApiManager().getService(EducationEditActivity.this).getCourses();
        call.enqueue(new Callback<Courses>() {
            @Override
            public void onResponse(Call<Courses> call, Response<Courses> response) {
                hideDialog(mProgressDialog);
                Courses courses = response.body();
                // Courses are listed without checking a status code, unlike institutes and
                // industries.
                if(courses != null){
                    List<BottomSheetModel> bottomSheetList = new ArrayList<>();
                    // Builds one sheet row per course, pairing the display name with the course id
                    // turned into a string for BottomSheetModel.
                    for (int in = 0; in <= courses.getCoursesData().getCourseDetailsAl().size() - 1; in++) {
                        String courseName = courses.getCoursesData().getCourseDetailsAl().get(in).getCourse();
                        String courseId=String.valueOf(courses.getCoursesData().getCourseDetailsAl().get(in).getCourse_id());
                        BottomSheetModel model = new BottomSheetModel();
                        model.setTextView(courseName);
                        model.setTextId(courseId);
                        bottomSheetList.add(model);
                    }
                    Utility.showBottomSheetDialog2(EducationEditActivity.this, bottomSheetList, new BottomSheetAdapter2.OnDialogResultListener2() {
                        @Override
                        public void onItemClicked(BottomSheetModel result) {
                            String courseName = result.getTextView();
                            // The id goes to the field courseId, not the local variable above;
                            // setting the text fires the degree watcher, so validation and
                            // progress update.
                            courseId=result.getTextId();
                            edt_degree.setText(courseName);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(EducationEditActivity.this, "Could not load courses", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When user clicks on the institute field,
     * #method called 'showBatchBottomSheetInstitute2'
     *
     */
    @OnClick(R.id.edt_institute)
    public void showBatchBottomSheetInstitute2() {

        getInstitutes();

    }

    /**
     * Loads the institute list and lets the user pick an institute from a bottom sheet.
     */
    private void getInstitutes() {
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");
        Call<InstituteListResponse> call =
              new ApiManager().getService(EducationEditActivity.this).getInstitutes();
        call.enqueue(new Callback<InstituteListResponse>() {
            @Override
            public void onResponse(Call<InstituteListResponse> call, Response<InstituteListResponse> response) {
                hideDialog(mProgressDialog);
                InstituteListResponse instituteResponse = response.body();
                if (instituteResponse != null) {
                    // Only status code 200 opens the sheet; other codes and failures just close
                    // the dialog.
                    if (instituteResponse.getStatus().getCode() == 200) {
                        List<BottomSheetModel> bottomSheetList = new ArrayList<>();
                        for (int in = 0; in <= instituteResponse.getData().size() - 1; in++) {
                            String instituteName = instituteResponse.getData().get(in).getInstitute();
                            String instituteId = String.valueOf(instituteResponse.getData().get(in).getInstituteId());
                            BottomSheetModel model = new BottomSheetModel();
                            model.setTextView(instituteName);
                            model.setTextId(instituteId);
                            bottomSheetList.add(model);
                        }
                        Utility.showBottomSheetDialog2(EducationEditActivity.this, bottomSheetList, new BottomSheetAdapter2.OnDialogResultListener2() {
                            @Override
                            public void onItemClicked(BottomSheetModel result) {
                                String instituteName = result.getTextView();
                                // Stores the picked id for the next save; setting the text re-runs
                                // validation through the institute watcher.
                                instituteId = result.getTextId();
                                edt_institute.setText(instituteName);
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailure(Call<InstituteListResponse> call, Throwable t) {
                // No message is shown when the institute list cannot be loaded.
                hideDialog(mProgressDialog);
            }
        });


    }


    /**
     * When user clicks on the field of Industry,
     * showBatchBottomSheetCompany is called
     */
    @OnClick(R.id.edt_industry)
    void showBatchBottomSheetCompany() {

        getIndustries();
    }

    /**
     * Loads the industry list and lets the user pick an industry from a bottom sheet.
     */
    private void getIndustries() {
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");
        Call<IndustryListResponse> call = new ApiManager().getService(EducationEditActivity.this).getIndustryList("");
        call.enqueue(new Callback<IndustryListResponse>() {
            @Override
            public void onResponse(Call<IndustryListResponse> call, Response<IndustryListResponse> response) {
                hideDialog(mProgressDialog);
                IndustryListResponse industryResponse = response.body();
                if (industryResponse != null) {
                    // As for institutes, the sheet opens only on status 200.
                    if (industryResponse.getStatus().getCode() == 200) {
                        List<BottomSheetModel> bottomSheetList = new ArrayList<>();
                        for (int in = 0; in <= industryResponse.getData().size() - 1; in++) {
                            String industryName = industryResponse.getData().get(in).getIndustry();
                            String industryId = String.valueOf(industryResponse.getData().get(in).getIndustryId());
                            BottomSheetModel model = new BottomSheetModel();
                            model.setTextView(industryName);
                            model.setTextId(industryId);
                            bottomSheetList.add(model);
                        }
                        Utility.showBottomSheetDialog2(EducationEditActivity.this, bottomSheetList, new BottomSheetAdapter2.OnDialogResultListener2() {
                            @Override
                            public void onItemClicked(BottomSheetModel result) {
                                String industryName = result.getTextView();
                                // The industry field has no text watcher, so picking an industry
                                // stores its id but does not change the button or the progress.
                                industryId = result.getTextId();
                                edt_industry.setText(industryName);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<IndustryListResponse> call, Throwable t) {
                // A failed industry load only hides the dialog.
                hideDialog(mProgressDialog);
            }
        });
    }


    /////////for validation of mandatory field///

    /**
     * Clears previous errors and always returns 'true'.
     */
    boolean checkValidation() {
        clearError();
        return true;
    }

    /**
     * Removes the error marks from the mandatory fields.
     */
    private void clearError() {
        edt_degree.setError(null);
        edt_institute.setError(null);
        edt_completion_year.setError(null);
    }




    /**
     * Closes the screen when the back menu is clicked.
     */
    @OnClick(R.id.menu_back)
    @Override
    public void onBackPressed() {
        // Called both from the back menu and after successful requests; the default handling
        // finishes this activity.
        super.onBackPressed();
    }

    /****
     * Asks for confirmation before deleting the education entry
     */

    @OnClick(R.id.rl_delete)
    public void AlertDialogDelete() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(R.string.delete_confirmation);

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int Id) {
                arg0.dismiss();
            }
        });
        // Only the Yes button starts the delete request; Cancel just dismisses the dialog.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int Id) {
                onDeleteClick();
            }
        });
        AlertDialog dialogr = builder.create();

        dialogr.show();
    }

    /**  Sends the delete request for the education entry and closes the screen on success.
     * */

    void onDeleteClick() {
        mProgressDialog = showDialog(EducationEditActivity.this, "", "Please wait");
        // Builds the delete request from the entry's user id and key, so education must be
        // non-null here.
        DeleteInput deleteInput = new DeleteInput(education.getUserId(), education.getKey(), "Educational_details");
        Call<DeleteResponse> call = new ApiManager().getService(EducationEditActivity.this).deleteInfo(deleteInput, "education");
        call.enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                hideDialog(mProgressDialog);
                // The screen closes only on status code 200; a null body or any other code leaves
                // it open with the dialog hidden.
                if (response.body() != null && response.body().getStatus().getCode() == 200) {
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                try {

                    // Failures are only logged; the user sees no message.
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
    }

    /**
     * Creates the ProgressDialog with the given context on the first call only, then retitles and
     * shows the same instance; callers assign the return value back to mProgressDialog.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog dialog) {
        // Dismisses only a dialog that exists and is showing, so calling it twice, or before any
        // dialog was created, does nothing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
    //for hiding keyboard
    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen resumes, including the first start.
        Utility.hideSoftKeyboard(this);
    }
}
