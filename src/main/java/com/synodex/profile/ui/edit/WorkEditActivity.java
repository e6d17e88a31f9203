/*
 * Shows a form for adding one work entry to a user profile, or for editing or deleting one. The
 * intent extras decide the mode: "ADD_MORE" starts an empty form, and otherwise the serialized
 * Work in "PROFILE_CONTACT" fills the fields. As designation, company or from date change, the
 * screen recomputes how many of those three are filled, then updates the progress bar and the save
 * button colour. Saving validates the fields, splits the month-year texts on "-", and sends either
 * an add or an update request through ApiManager. The company and industry pickers, the location
 * search result and the save path all share the activity's fields, such as companyId, industryId
 * and the visibility of the till-date row.
 */
package com.synodex.profile.ui.edit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.synodex.R;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.jobcreate.model.IndustryListResponse;
import com.synodex.location.SearchLocation;
import com.synodex.profile.model.DeleteInput;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.profile.model.Work;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.BottomSheetAdapter2;
import com.synodex.views.bottomsheet.BottomSheetModel;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkEditActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Maps each of the three mandatory EditTexts to whether it holds non-blank text. Only isEmpty
     * writes to it, through checkEmptyFields, so it holds at most three entries and is empty until
     * the first check runs.
     */
    HashMap<EditText, Boolean> hashMap;
    @BindView(R.id.edt_designation)
    EditText edt_designation;
    @BindView(R.id.edt_location)
    AutoCompleteTextView edt_location;
    @BindView(R.id.edt_company_work)
    EditText edt_company_work;
    @BindView(R.id.edt_industry_work)   EditText edt_industry_work;
    @BindView(R.id.edt_work_type)   EditText edt_work_type;
    @BindView(R.id.edt_from_date)   EditText edt_from_date;
    @BindView(R.id.edt_till_date)   EditText edt_till_date;
    @BindView(R.id.edt_i_still_work_here)   CheckBox edt_i_still_work_here;
    @BindView(R.id.edt_company_addr) EditText edt_company_addr;
    @BindView(R.id.edt_phone) EditText edt_phone;
    @BindView(R.id.edt_pin) EditText edt_pin;
    @BindView(R.id.edt_fax) EditText edt_fax;
    @BindView(R.id.edt_email) EditText edt_email;
    @BindView(R.id.edt_website) EditText edt_website;
    @BindView(R.id.edt_description_work) EditText edt_description_work;


    /**
     * Save reads this row's visibility, not the checkbox, to decide between an ended entry and a
     * current one.
     */
    @BindView(R.id.ll_till_date) LinearLayout ll_till_date;

    /**
     * One progress dialog is shared by save and delete. showDialog creates it on first use and
     * reuses it after that.
     */
    private ProgressDialog mProgressDialog;
    @BindView(R.id.btn_create_job)
    TextView saveButton;
    /**
     * Read from the intent in initView. Edit mode, the else path of an update and onDeleteClick
     * read it.
     */
    Work workData;
    /**
     * True means a new entry is sent with addWork. False means the loaded entry is sent with
     * updateWork, using meta_id.
     */
    private boolean add_more;
    /**
     * Set only by setWorkView and passed to updateWork to identify the entry being changed.
     */
    private int meta_id;
    /**
     * In edit mode this comes from the Work's id string, with an empty id giving 0. In add mode it
     * is replaced by Constants.USER_ID at save time.
     */
    private int userid;
    private String designation;
    private String company;
    /**
     * Set only when a company is picked from the sheet, so it stays null until the user makes a
     * pick in this session.
     */
    private String companyId;
    private String industry;
    /**
     * Set only when an industry is picked from the sheet. Otherwise it stays null, like companyId.
     */
    private String industryId;
    private String work_type;
    private String location;
    private String join_from_month;
    private String join_from_year;
    private String join_to_month;
    private String join_to_year;
    /**
     * Holds "true" or "false" as text. The save path sets it from the till row's visibility.
     */
    private String current_working;
    private String description;
    private String company_addr;
    private String phone;
    private String pin;
    private String fax;
    private String email;
    private String website;
    private String from_date;
    private String till_date;

    /**
     * Holds the last location text returned by the location search.
     */
    private String address = "";
    private String addressFromSeacrch = "";

    @BindView(R.id.menu_delete)
    ImageView menu_delete;
    @Nullable
    @BindView(R.id.rl_delete)
    View rl_delete;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Built as latitude "," longitude from the location search result. For example, "12.9" and
     * "77.6" give "12.9,77.6".
     */
    private String latLangStr;
    private String TAG = WorkEditActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_edit);
        // Views are bound before initView, so the setText calls made while loading already fire
        // OnTextChanged and set the progress bar and button colour.
        ButterKnife.bind(this);
        hashMap = new HashMap<>();
        saveButton.setText("Save");
        initView();
    }

    /**
     * Runs on every text change in the three mandatory fields. It refreshes hashMap through
     * validateMandatoryFields and then redraws the button colour and the progress.
     */
    @OnTextChanged(value = {R.id.edt_designation, R.id.edt_company_work, R.id.edt_from_date}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void OnTextChanged(CharSequence str) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // progress is the share of mandatory fields that are filled in
        int freq = Collections.frequency(hashMap.values(), true);
        int size = hashMap.size();
        // Calling validateMandatoryFields first fills all three keys, so size is 3 here and never
        // zero. The division is integer division before the rounding: 2 of 3 filled gives 200 / 3
        // = 66, and 1 of 3 gives 33.
        updateProgressBar(Math.round(freq * 100 / size));
    }

    public void updateProgressBar(int val) {
        progressBar.setProgress(val);
    }

    /**
     * Only the background colour changes here. Clicks still reach OnSaveClick, which runs its own
     * checks.
     */
    public void enableCreateButton(boolean isActive) {
        saveButton.setBackgroundColor(ContextCompat.getColor(this, isActive ? R.color.colorPrimary : R.color.light_displayname));
    }

    /**
     * Returns true only when all three mandatory fields are non-blank and each optional phone,
     * e-mail and website field is either blank or valid. The non-short-circuit "|" runs all three
     * format checks.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();

        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // phone, e-mail and website are optional but must be valid when filled in
            if ((!Utility.isEmpty(edt_phone) && !Utility.phoneNumberValidator(edt_phone)) | (!Utility.isEmpty(edt_email) && !Utility.emailValidator(edt_email)) | (!Utility.isEmpty(edt_website) && !Utility.linkValidator(edt_website))) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void checkEmptyFields() {
        isEmpty(edt_designation);
        isEmpty(edt_company_work);
        isEmpty(edt_from_date);
    }

    /**
     * A value made only of spaces counts as blank because of the trim. The result is stored in
     * hashMap under this EditText, so repeated calls overwrite the entry rather than add one.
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

    /**
     * The delete icon is shown first and hidden again only in add mode. When the "ADD_MORE" extra
     * is absent, it defaults to false, and the form is filled from the Work extra.
     */
    private void initView() {
        tvActivityTitle.setText("WORK");
        showDeleteIcon(true);
        workData = (Work) getIntent().getSerializableExtra("PROFILE_CONTACT");
        add_more = getIntent().getBooleanExtra("ADD_MORE", false);
        if (add_more) {
            clearTxt();
            showDeleteIcon(false);

        } else {
            setWorkView(workData);
        }
    }

    /**
     * Keeps the delete row and the delete menu icon in the same visibility state.
     */
    private void showDeleteIcon(boolean show) {
        rl_delete.setVisibility(show ? View.VISIBLE : View.GONE);
        menu_delete.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Also resets the stored month and year parts, so an add never reuses values held in the
     * fields. The till row's visibility is left as it is.
     */
    private void clearTxt() {
        edt_designation.setText("");
        edt_location.setText("");
        edt_company_work.setText("");
        edt_industry_work.setText("");
        edt_work_type.setText("");
        edt_from_date.setText("");
        join_from_month = "";
        join_from_year = "";
        join_to_month = "";
        join_to_year = "";
        edt_till_date.setText("");
        edt_i_still_work_here.setChecked(false);
        edt_company_addr.setText("");
        edt_phone.setText("");
        edt_pin.setText("");
        edt_fax.setText("");
        edt_email.setText("");
        edt_website.setText("");
        edt_description_work.setText("");

    }

    /**
     * The from date is shown as month "-" year, the same form that OnSaveClick splits apart again.
     */
    private void setWorkView(Work workData) {
        edt_designation.setText(workData.getDesignation());
        edt_location.setText(workData.getLocation());
        edt_company_work.setText(workData.getCompany());
        edt_industry_work.setText(workData.getIndustry());
        edt_work_type.setText(workData.getWorkType());
        edt_from_date.setText(workData.getJoinFromMonth() + "-" + workData.getJoinFromYear());
        // The entry shows as current only when both end parts are present and currentWorking is
        // "true" in any case. Otherwise the till row stays visible with month "-" year, the form
        // the save splits on "-".
        if (workData.getJoinToMonth() != null && workData.getJoinToYear() != null && workData.getCurrentWorking().equalsIgnoreCase("true")) {
            edt_i_still_work_here.setChecked(true);
            till_date="";
            edt_till_date.setText("");
            edt_till_date.setVisibility(View.GONE);
            ll_till_date.setVisibility(View.GONE);
        } else {
            edt_i_still_work_here.setChecked(false);
            edt_till_date.setVisibility(View.VISIBLE);
            edt_till_date.setText(workData.getJoinToMonth() + "-" + workData.getJoinToYear());
        }
        edt_company_addr.setText(workData.getCompanyAddress());
        edt_phone.setText(workData.getCompanyPhone());
        edt_pin.setText(workData.getCompanyPincode());
        edt_fax.setText(workData.getCompanyFax());
        edt_email.setText(workData.getCompanyEmail());
        edt_website.setText(workData.getCompanyWebsite());
        edt_description_work.setText(workData.getDescription());
        // The id string must be empty or a valid integer, because Integer.parseInt throws
        // NumberFormatException on any other text.
        if (workData.getUserId().equals("")) {
            userid = 0;
        } else {
            userid = Integer.parseInt(workData.getUserId());
        }


        // The meta id is taken from the Work only when it carries a user id, and otherwise it is
        // 0.
        if (!workData.getUserId().equals("")) {
            meta_id = workData.getMetaId();
        } else {
            meta_id = 0;
        }
    }


    /**
     * Tapping the from-date field opens a date picker instead of the keyboard. The picked month
     * and year are written back into the field.
     */
    @OnClick(R.id.edt_from_date)
    void openCalendar() {
        showDatePickerDialog();
    }

    /**
     * Tapping the till-date field opens the second picker, which writes its result into
     * edt_till_date.
     */
    @OnClick(R.id.edt_till_date)
    void openCalendar2() {
        showDatePickerDialog2();
    }

    /**
     * The click arrives after the checkbox has toggled, so isChecked is the new state. Hiding
     * ll_till_date matters because the save path reads that visibility to send current_working as
     * "true".
     */
    @OnClick(R.id.edt_i_still_work_here)
    public void hideTillDate() {
        if (edt_i_still_work_here.isChecked()) {
            edt_till_date.setText("");
            till_date = "";
            ll_till_date.setVisibility(View.GONE);

        } else {
            edt_till_date.setVisibility(View.VISIBLE);
            ll_till_date.setVisibility(View.VISIBLE);
        }
    }

    /**
     * checkValidation stops at the first blank mandatory field and marks it with an error. After
     * that, validateMandatoryFields also rejects a badly formed phone, e-mail or website, and in
     * that case nothing is sent and no message is shown.
     */
    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        if (checkValidation()) {
            designation = edt_designation.getText().toString();
            company = edt_company_work.getText().toString();
            location = edt_location.getText().toString();
            industry = edt_industry_work.getText().toString();
            work_type = edt_work_type.getText().toString();
            company_addr = edt_company_addr.getText().toString();
            phone = edt_phone.getText().toString();
            pin = edt_pin.getText().toString();
            fax = edt_fax.getText().toString();
            email = edt_email.getText().toString();
            website = edt_website.getText().toString();
            description = edt_description_work.getText().toString();

            // A from date with no till date is saved as a current job. The checkbox is ticked and
            // the till row hidden, so the visibility test below picks current_working "true".
            if (!edt_from_date.getText().toString().isEmpty() && edt_till_date.getText().toString().isEmpty()) {
                edt_i_still_work_here.setChecked(true);
                edt_till_date.setVisibility(View.GONE);
                ll_till_date.setVisibility(View.GONE);
            }

            if (validateMandatoryFields()) {

                if (add_more) {
                    // New entries always use the signed-in user's id from Constants, not any id in
                    // the intent.
                    userid = Constants.USER_ID;
                    from_date = edt_from_date.getText().toString();
                    // The text must hold a "-" with the month before it and the year after it. For
                    // example, "X-2019" splits into "X" and "2019". Text without a "-" gives a
                    // single element, and reading dateSplit[1] then throws
                    // ArrayIndexOutOfBoundsException.
                    String[] dateSplit = from_date.split("-");
                    join_from_month = dateSplit[0];
                    join_from_year = dateSplit[1];

                    // A visible till row means the entry has ended, so its text must also follow
                    // the month "-" year form. A hidden row sends empty end parts with "true".
                    if (ll_till_date.getVisibility() == View.VISIBLE) {
                        till_date = edt_till_date.getText().toString();
                        String[] dateSplit2 = till_date.split("-");
                        join_to_month = dateSplit2[0];
                        join_to_year = dateSplit2[1];
                        current_working = "false";
                    } else {
                        till_date = "";
                        join_to_month = "";
                        join_to_year = "";
                        current_working = "true";
                    }

                    // companyId and industryId are sent as the pickers last left them, and may be
                    // null.
                    addWork(userid, designation, company, companyId, work_type, industryId, location, industry, join_from_month, join_from_year, join_to_month, join_to_year, current_working, description, company_addr, phone, pin, fax, email, website);
                } else {
                    // The else path reuses the stored month and year parts from workData and
                    // leaves current_working as it already was.
                    if (edt_from_date.getText() != null) {
                        from_date = edt_from_date.getText().toString();
                        String[] dateSplit = from_date.split("-");
                        join_from_month = dateSplit[0];
                        join_from_year = dateSplit[1];

                        if (ll_till_date.getVisibility() == View.VISIBLE) {
                            till_date = edt_till_date.getText().toString();
                            String[] dateSplit2 = till_date.split("-");
                            join_to_month = dateSplit2[0];
                            join_to_year = dateSplit2[1];
                            current_working = "false";
                        } else {
                            till_date = "";
                            join_to_month = "";
                            join_to_year = "";
                            current_working = "true";
                        }
                    } else {
                        join_from_month = workData.getJoinFromMonth();
                        join_from_year = workData.getJoinFromYear();
                        join_to_month = workData.getJoinToMonth();
                        join_to_year = workData.getJoinToYear();
                    }

                    // meta_id comes from setWorkView, and companyId and industryId come from the
                    // pickers. setWorkView does not load either id from the Work.
                    updateWork(userid, designation, company, companyId, work_type, industryId, location, industry, join_from_month, join_from_year, join_to_month, join_to_year, current_working, description, company_addr, phone, pin, fax, email, website, meta_id);
                }
            }
        }
    }

    /**
     * A body whose status text equals "SUCCESS" in any case shows that text and closes the screen.
     * A body with any other status hides the dialog and leaves the form open with no message.
     */
    private void updateWork(int userId, String designation, String company, String companyId, String work_type, String industryId, String location, String industry, String joinFromMonth, String joinFromYear, String joinToMonth, String joinToYear, String currentWorking, String description, String companyAddress, String companyPhone, String companyPincode, String companyFax, String companyEmail, String companyWebsite, int metaId) {
        mProgressDialog = showDialog(this, "", "Please wait");
        ApiManager apiManager = new ApiManager();
        Call<ProfileModelResponse> call = apiManager.getService(this).updateWork(userId, designation, company, companyId, work_type, industryId, location, industry, joinFromMonth, joinFromYear, joinToMonth, joinToYear, currentWorking, description, companyAddress, companyPhone, companyPincode, companyFax, companyEmail, companyWebsite, metaId);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                if (response.body() != null) {
                    if (profileModelResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(WorkEditActivity.this, profileModelResponse.getStatus().getIsSuccessful() + "", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                } else {
                    // For a response without a body, the raw HTTP message is shown and the form
                    // stays open.
                    if (response.raw().message() != null) {
                        Toast.makeText(WorkEditActivity.this, response.raw().message() + "", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // On a network failure the dialog is hidden, a message shown and the form stays open, so
            // the user can press save again.
            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(WorkEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This sends the same fields as updateWork but no meta id. It closes the screen for a
     * "SUCCESS" body and also for a non-success body that has a raw HTTP message. A missing body
     * shows the raw message and keeps the form open. A network failure hides the dialog and shows
     * a retry message.
     */
    private void addWork(int userId, String designation, String company, String companyId, String work_type, String industryId, String location, String industry, String joinFromMonth, String joinFromYear, String joinToMonth, String joinToYear, String currentWorking, String description, String companyAddress, String companyPhone, String companyPincode, String companyFax, String companyEmail, String companyWebsite) {
        mProgressDialog = showDialog(this, "", "Please wait");
        ApiManager apiManager = new ApiManager();
        Call<ProfileModelResponse> call = apiManager.getService(this).addeWork(userId, designation, company, companyId, work_type, industryId, location, industry, joinFromMonth, joinFromYear, joinToMonth, joinToYear, currentWorking, description, companyAddress, companyPhone, companyPincode, companyFax, companyEmail, companyWebsite);
        call.enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                if (response.body() != null) {
                    if (profileModelResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(WorkEditActivity.this, profileModelResponse.getStatus().getIsSuccessful() + "", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        if (response.raw().message() != null) {
                            Toast.makeText(WorkEditActivity.this, response.raw().message() + "", Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }
                    }
                } else {
                    Toast.makeText(WorkEditActivity.this, response.raw().message() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                hideDialog(mProgressDialog);
                Toast.makeText(WorkEditActivity.this, "Could not save, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Errors from an earlier attempt are cleared first. The fields are then checked in the order
     * designation, company, from date, and a true result from Utility.validateString is treated as
     * a missing value. Only the first failing field gets an error.
     */
    boolean checkValidation() {
        clearError();
        if ((Utility.validateString(edt_designation.getText().toString()))) {
            edt_designation.setError("Please enter the designation");
            return false;
        } else if ((Utility.validateString(edt_company_work.getText().toString()))) {
            edt_company_work.setError("Please enter the company");
            return false;
        } else if ((Utility.validateString(edt_from_date.getText().toString()))) {
            edt_from_date.setError(getString(R.string.year_error));
            return false;
        }

        return true;
    }


    private void clearError() {
        edt_designation.setError(null);
        edt_company_work.setError(null);
        edt_from_date.setError(null);
    }

    @OnClick(R.id.rl_back)
    public void OnBackClick() {
        onBackPressed();
    }

    /**
     * This only delegates to the superclass. The save and delete callbacks call it to close the
     * screen after success.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Offers a fixed list of three work types. The chosen label goes into the field as text, and
     * the save path sends that text.
     */
    @OnClick(R.id.edt_work_type)
    void showBatchBottomSheetWork() {
        List<String> list = new ArrayList<>();
        list.add("Professional");
        list.add("Self employed");
        list.add("Service");
        Utility.showBottomSheetDialog(this, list, new OnDialogResultListener() {
            @Override
            public void onItemClicked(Object file) {
                edt_work_type.setText(file.toString());
            }
        });
    }

    /**
     * Each tap fetches the company list again before the sheet opens, so nothing is cached between
     * taps.
     */
    @OnClick(R.id.edt_company_work)
    void showBatchBottomSheetCompany() {
        getCompanies();
    }

    /**
     * Like the company field, each tap starts a new industry list request.
     */
    @OnClick(R.id.edt_industry_work)
    void showBatchBottomSheetIndustry() {
        getIndustries();
    }

    /**
     * The picker opens on today, and its maximum date is now, so no future month can be chosen.
     * Adding zero days leaves the calendar unchanged. Only the month and year of the picked date
     * reach the field, through Utility.dateFormatMMMMYYYY.
     */
    private void showDatePickerDialog() {
        final Calendar calInstance = Calendar.getInstance();
        int year = calInstance.get(Calendar.YEAR);
        int month = calInstance.get(Calendar.MONTH);
        int day = calInstance.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog myDatePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(selectedYear, selectedMonth, selectedDay, 0, 0);
                        edt_from_date.setText(Utility.dateFormatMMMMYYYY(selectedCal.getTime()));

                    }
                }, year, month, day);
        calInstance.add(Calendar.DAY_OF_MONTH, 0);
        myDatePicker.getDatePicker().setMaxDate(calInstance.getTimeInMillis());
        myDatePicker.show();
    }

    /**
     * Works the same way as the from-date picker, including today as the upper limit, but writes
     * into edt_till_date.
     */
    private void showDatePickerDialog2() {
        final Calendar calInstance = Calendar.getInstance();
        int year = calInstance.get(Calendar.YEAR);
        int month = calInstance.get(Calendar.MONTH);
        int day = calInstance.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog myDatePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        Calendar selectedCal = Calendar.getInstance();
                        selectedCal.set(selectedYear, selectedMonth, selectedDay, 0, 0);
                        edt_till_date.setText(Utility.dateFormatMMMMYYYY(selectedCal.getTime()));

                    }
                }, year, month, day);
        calInstance.add(Calendar.DAY_OF_MONTH, 0);
        myDatePicker.getDatePicker().setMaxDate(calInstance.getTimeInMillis());
        myDatePicker.show();
    }

    /**
     * The sheet appears only for a non-null body with status code 200. Any other response or a
     * failure leaves the field unchanged without a message. Each entry becomes a BottomSheetModel
     * holding the display name and the id as a string, and a pick writes both into the activity.
     */
    private void getCompanies() {
        ApiManager apiManager = new ApiManager();
        Call<CompanyListResponse> call = apiManager.getService(this).getCompaniesList();
        call.enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                CompanyListResponse companyListResponse = response.body();
                if (companyListResponse != null) {
                    if (companyListResponse.getStatus().getCode() == 200) {
                        List<BottomSheetModel> list = new ArrayList<>();
                        // The bound i <= size - 1 covers every index. An empty list builds an
                        // empty sheet.
                        for (int i = 0; i <= companyListResponse.getData().size() - 1; i++) {
                            BottomSheetModel bottomSheetModel = new BottomSheetModel();
                            bottomSheetModel.setTextView(companyListResponse.getData().get(i).getCompany());
                            bottomSheetModel.setTextId(String.valueOf(companyListResponse.getData().get(i).getCompanyId()));
                            list.add(bottomSheetModel);
                        }
                        Utility.showBottomSheetDialog2(WorkEditActivity.this, list, new BottomSheetAdapter2.OnDialogResultListener2() {
                            @Override
                            public void onItemClicked(BottomSheetModel file) {
                                edt_company_work.setText(file.getTextView());
                                companyId = file.getTextId();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Mirrors getCompanies. A pick sets the industry text and industryId, and any response other
     * than a 200 body does nothing.
     */
    private void getIndustries() {
        ApiManager apiManager = new ApiManager();
        Call<IndustryListResponse> call = apiManager.getService(this).getIndustryList("");
        call.enqueue(new Callback<IndustryListResponse>() {
            @Override
            public void onResponse(Call<IndustryListResponse> call, Response<IndustryListResponse> response) {
                IndustryListResponse companyIndustriesResponse = response.body();
                if (companyIndustriesResponse != null) {
                    if (companyIndustriesResponse.getStatus().getCode() == 200) {
                        List<BottomSheetModel> list = new ArrayList<>();
                        for (int i = 0; i <= companyIndustriesResponse.getData().size() - 1; i++) {
                            BottomSheetModel bottomSheetModel = new BottomSheetModel();
                            bottomSheetModel.setTextView(companyIndustriesResponse.getData().get(i).getIndustry());
                            bottomSheetModel.setTextId(String.valueOf(companyIndustriesResponse.getData().get(i).getIndustryId()));
                            list.add(bottomSheetModel);
                        }
                        Utility.showBottomSheetDialog2(WorkEditActivity.this, list, new BottomSheetAdapter2.OnDialogResultListener2() {
                            @Override
                            public void onItemClicked(BottomSheetModel file) {
                                edt_industry_work.setText(file.getTextView());
                                industryId = file.getTextId();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<IndustryListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Deletion needs confirmation. "Yes" starts onDeleteClick, and "Cancel" only dismisses the
     * dialog.
     */
    @OnClick(R.id.delete_work)
    public void AlertDialogDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_confirmation);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onDeleteClick();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    void onDeleteClick() {
        mProgressDialog = showDialog(this, "", "Please wait");
        // This needs workData from the intent. The user id is the one setWorkView parsed, where an
        // empty id maps to 0. The screen closes only on status code 200.
        DeleteInput deleteInput = new DeleteInput(userid, workData.getKey(), "Profesional_details");
        Call<DeleteResponse> call = new ApiManager().getService(this).deleteInfo(deleteInput, "work");
        call.enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                // The dialog is hidden on every response. A null body or a code other than 200
                // leaves the screen open with no message.
                hideDialog(mProgressDialog);
                if (response.body() != null) {
                    if (response.body().getStatus().getCode() == 200) {
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                // A network failure is only logged, and the screen stays open.
                hideDialog(mProgressDialog);
                try {
                    Utility.printLog("response", "response failure: " + t.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });
    }

    /**
     * Reuses the single mProgressDialog instance and only resets its title and message. Callers
     * store the returned dialog back in the same field.
     */
    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }


    /**
     * Dismisses only a dialog that is showing, so calling it twice or before any dialog exists
     * does nothing.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen returns to the front, for example after the
        // location search or a date picker closes.
        Utility.hideSoftKeyboard(this);
    }

    /**
     * Tells the user the error code when the connection fails, through a long toast.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(this, "Google Places API connection failed with error code:" + connectionResult.getErrorCode(), Toast.LENGTH_LONG).show();
    }

    /**
     * Tapping either the label or the field hides the keyboard and opens the location search. The
     * extra asks that search to return the place text as well as coordinates.
     */
    @OnClick({R.id.tv_location, R.id.edt_location})
    void startSearchLocation() {
        Utility.hideSoftKeyboard(this);
        Intent intent = new Intent(this, SearchLocation.class);
        intent.putExtra("LOCATION_WITH_TEXT", true);
        // SEARCH_LOCATION is the request code that onActivityResult matches for the location search result.
        startActivityForResult(intent, Constants.SEARCH_LOCATION);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored, so the location field keeps its earlier text.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constants.SEARCH_LOCATION:

                // The returned place text fills the location field, and the save path later reads
                // the field's text as the location.
                address = data.getStringExtra("location");
                edt_location.setText(address);
                latLangStr = data.getStringExtra("latitude") + "," + data.getStringExtra("longitude");
                break;
            default:
                return;
        }

    }

}
