/*
 * Edit screen for a user's "about" details. onCreate binds the views, then fills them from a Data
 * object passed in the intent under "PROFILE_CONTACT", or fetches that data from the server for
 * Constants.USER_ID when the extra is absent. Typing in the display name or location field
 * rechecks both fields, recolours the save button and sets the progress bar to the share of those
 * two fields that are filled. Dates come from date pickers. The location comes from
 * SearchLocation, whose coordinates are kept in latLangStr. Save validates again, builds an About
 * from the form and sends it; a SUCCESS reply is stored through DBManager and closes the screen.
 */
package com.synodex.profile.ui.edit;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.synodex.R;
import com.synodex.database.DBManager;
import com.synodex.location.SearchLocation;
import com.synodex.profile.model.About;
import com.synodex.profile.model.AboutAuthResponse;
import com.synodex.profile.model.AboutDetailsResponse;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.Languages;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutEditActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {

    // request code for the location search screen
    private static final int REQUEST_CODE = 876;

    /**
     * Location text taken from the field at save time; it is sent as both location and city.
     */
    String loaction_city;
    /**
     * languages receives the comma-split pieces of the languages field during save.
     */
    String dob, languages[], dom;
    String public_profile;
    /**
     * Tracks whether each mandatory field is non-blank. Only the display name and location fields
     * are ever put, so it holds at most two entries.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Mirrors the checkbox after each user click on it; setChecked from setAboutView does not fire
     * that click, so it stays false after loading.
     */
    private boolean profile;
    @BindView(R.id.edt_dob)
    EditText edt_dob;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.edt_loaction_city)
    AutoCompleteTextView edt_loaction_city;
    @BindView(R.id.edt_languages)
    EditText edt_languages;
    @BindView(R.id.edt_dom)
    EditText edt_dom;
    @BindView(R.id.edt_public_profile)
    CheckBox cb_public_profile;
    @BindView(R.id.edt_display_name)
    EditText edt_display_name;
    @BindView(R.id.edt_aspirations)
    EditText edt_aspirations;
    @BindView(R.id.edt_hostel)
    EditText edt_hostel;
    @BindView(R.id.edt_summary)
    EditText edt_summary;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_create_job)
    TextView saveButton;
    private ProgressDialog mProgressDialog;
    private int userid;
    /**
     * Profile data from the intent or the server; setAboutView reads its About part.
     */
    private Data contacts;
    /**
     * "latitude,longitude" from the last location search, or null when none was chosen on this
     * screen.
     */
    private String latLangStr;
    LatLng tempLatLng;
    /**
     * Last location text returned by the search screen.
     */
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_edit);
        ButterKnife.bind(this);
        // Must exist before initView, because the setText calls in setAboutView fire
        // OnTextChanged, which reads this map.
        hashMap = new HashMap<>();
        saveButton.setText("Save");

        initView();
    }

    private void initView() {
        tvActivityTitle.setText("ABOUT");
        // Null when the screen was opened without the extra; the server is then asked instead.
        contacts = (Data) getIntent().getSerializableExtra("PROFILE_CONTACT");

        if (contacts != null) {
            setAboutView();
        } else {
            getAboutDataFromServer();

        }
    }

    /**
     * Both watched fields share this handler and the changed text is ignored, since each call
     * re-reads both fields.
     */
    @OnTextChanged({R.id.edt_display_name, R.id.edt_loaction_city})
    void OnTextChanged(CharSequence text) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Example: name filled and location blank gives frequency 1, so 100 / 2 = 50; both filled
        // gives 100. The division is integer, so Math.round gets an already truncated value. The
        // size is 2 here because checkEmptyFields has just run, so there is no division by zero.
        int numerator = Collections.frequency(hashMap.values(), true) * 100;
        int progress = Math.round(numerator / hashMap.size());
        updateProgressBar(progress);
    }

    public void updateProgressBar(int updatedProgress) {
        progressBar.setProgress(updatedProgress);
    }

    public void enableCreateButton(boolean enable) {
        // Only the colour changes; clicks still reach OnSaveClick, which does its own validation.
        saveButton.setBackgroundColor(ContextCompat.getColor(this, (enable) ? R.color.colorPrimary : R.color.light_displayname));
    }

    /**
     * Refreshes the map from the current text first, then returns true only when every tracked
     * entry is true.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        return (hashMap.size() == Collections.frequency(hashMap.values(), true));
    }

    private void checkEmptyFields() {
        isEmpty(edt_display_name);
        isEmpty(edt_loaction_city);
    }

    /**
     * Whitespace-only text counts as empty; the map stores the opposite of the returned value.
     */
    private boolean isEmpty(EditText titleView) {
        if (titleView.getText().toString().trim().length() == 0) {
            hashMap.put(titleView, false);
            return true;
        }
        hashMap.put(titleView, true);
        return false;
    }

    /**
     * Tapping the field, its label or its icon all open the birth date picker.
     */
    @OnClick({R.id.edt_dob, R.id.tv_dob, R.id.iv_dob})
    void openCalendar() {
        showDatePickerDialog();
    }

    /**
     * Same three-target setup as above, for the second date field.
     */
    @OnClick({R.id.edt_dom, R.id.tv_dom, R.id.iv_dom})
    void openCalendar2() {
        showDatePickerDialogDom();
    }

    /**
     * Does nothing while a mandatory field is blank.
     */
    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        if (validateMandatoryFields()) {
            About about = new About();
            about.setDisplay_name(edt_display_name.getText().toString());
            about.setHostel(edt_hostel.getText().toString());
            about.setSummary(edt_summary.getText().toString());
            about.setAspirations(edt_aspirations.getText().toString());

            if (edt_languages.getText().toString() != null) {
                JSONArray jsonArray = new JSONArray();
                languages = edt_languages.getText().toString().split(",");

                String[] array1 = new String[languages.length];

                JSONObject jsonObject = new JSONObject();
                ArrayList<Languages> listLanguage = new ArrayList<>();

                String lang = "";
                for (int i = 0; i < languages.length; i++) {
                    array1[i] = languages[i];
                    Languages languages = new Languages();
                    languages.setText(array1[i]);
                    listLanguage.add(languages);
                    lang = lang + languages + ",";
                }
                // The raw comma-separated text is what goes into the About.
                about.setLanguages(edt_languages.getText().toString());
            }

            // Turns the shown form, for example "05-March-1990", into "1990-03-05" for the
            // request.
            about.setDob(Utility.getValueFromDate(edt_dob.getText().toString(), "dd-MMMM-yyyy", "yyyy-MM-dd"));
            about.setDom(Utility.getValueFromDate(edt_dom.getText().toString(), "dd-MMMM-yyyy", "yyyy-MM-dd"));
            // The id sent comes from the global Constants.USER_ID, not from the loaded profile
            // data.
            userid = Constants.USER_ID;
            about.setUser_id(String.valueOf(userid));
            loaction_city = edt_loaction_city.getText().toString();
            about.setLocation(loaction_city);
            about.setCity(loaction_city);
            // Sent as an empty string when no location was picked on this screen.
            about.setLatLang(latLangStr == null ? "" : latLangStr);


            // Any other case marks the profile type "Public". public_profile then follows the
            // checkbox state, which setAboutView also sets for a stored Public profile.
            if (!profile && !cb_public_profile.isChecked() && (about.getPublic_profile() == null)) {
                // This branch leaves the profile type unset and sends public_profile as "false".
                about.setPublic_profile("false");
            } else {
                about.setProfileType("Public");
                about.setPublic_profile(String.valueOf(cb_public_profile.isChecked()));

            }

            // The request runs only after every field has been copied into the About.
            updateAbout(about);
        }
    }

    /**
     * Each setText on the display name or location field fires OnTextChanged, so loading also
     * updates the button colour and the progress bar.
     */
    private void setAboutView() {
        if (contacts != null) {
            About about = contacts.getAbout();
            // The display name field is filled from getYourProfileLine, while save writes it back
            // through setDisplay_name.
            edt_display_name.setText(about.getYourProfileLine());
            edt_hostel.setText(about.getHostelName());
            edt_summary.setText(about.getSummary());
            edt_aspirations.setText(about.getAspirations());
            edt_languages.setText(about.getProfile_language());
            edt_loaction_city.setText(about.getLocation());
            // getProfileType must not be null here. Any value other than "Public", compared
            // without case, leaves the box unchecked.
            if (about.getProfileType().equalsIgnoreCase("Public")) {
                cb_public_profile.setChecked(true);
            } else
                cb_public_profile.setChecked(false);
            // Stored dates use yyyy-MM-dd and are shown as dd-MMMM-yyyy, the reverse of the
            // conversion done on save.
            if (about.getDob() != null)
                edt_dob.setText(Utility.getValueFromDate(about.getDob().toString(), "yyyy-MM-dd", "dd-MMMM-yyyy"));

            if (about.getDom() != null)
                edt_dom.setText(Utility.getValueFromDate(about.getDom().toString(), "yyyy-MM-dd", "dd-MMMM-yyyy"));
        }

    }

    private void updateAbout(About about) {
        // Reuses the single mProgressDialog field through showDialog.
        mProgressDialog = showDialog(this, "", "Please wait");
        new ApiManager().getService(this).updateAbout(about).enqueue(new Callback<AboutAuthResponse>() {
            @Override
            public void onResponse(Call<AboutAuthResponse> call, Response<AboutAuthResponse> response) {
                hideDialog(mProgressDialog);
                AboutAuthResponse aboutResponse = response.body();
                // Only a SUCCESS status, in any case, stores data and closes the screen. A null
                // body or any other status just hides the dialog and leaves the form open.
                if (aboutResponse != null && aboutResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                    Toast.makeText(AboutEditActivity.this, "" + aboutResponse.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                    if (aboutResponse.getData() != null) {
                        // The local database is updated before leaving, so screens reading it see
                        // the new values.
                        DBManager.getInstance(AboutEditActivity.this).updateUserData(aboutResponse.getData());
                    }
                    onBackPressed();
                }

            }

            @Override
            public void onFailure(Call<AboutAuthResponse> call, Throwable t) {
                // A failed call shows the error text and leaves the form as entered.
                Toast.makeText(getApplication(), "" + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                hideDialog(mProgressDialog);
            }
        });
    }

    @OnClick(R.id.menu_back)
    public void OnBackClick() {
        onBackPressed();
    }

    /**
     * Only delegates, so the menu back button and the system back key behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void showDatePickerDialog() {       //used for showing only date picker
        // The picker opens at today's date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                setDate(year, month, dayOfMonth);
            }
        }, mYear, mMonth, mDay);

        // Adding zero days leaves c at the current moment, so the birth date cannot be later than
        // now.
        c.add(Calendar.DAY_OF_MONTH, 0);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();


    }

    /**
     * month is zero-based, as the picker delivers it; only the date part reaches the formatted
     * text.
     */
    public void setDate(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, 0, 0);
        edt_dob.setText(Utility.dateFormatDDMMMMYYYY(cal.getTime()));
    }

    /**
     * Same as the birth date picker but without a max date, so any date can be chosen.
     */
    private void showDatePickerDialogDom() {       //used for showing only date picker
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                setDateDom(year, month, dayOfMonth);
            }
        }, mYear, mMonth, mDay);

        c.add(Calendar.DAY_OF_MONTH, 0);
        datePickerDialog.show();


    }

    public void setDateDom(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, 0, 0);
        edt_dom.setText(Utility.dateFormatDDMMMMYYYY(cal.getTime()));
    }

    /**
     * Creates the dialog only once and reuses it for later saves.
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
     * Does nothing for null or for a dialog that is not showing.
     */
    private void hideDialog(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs only on user clicks on the checkbox.
     */
    @OnClick(R.id.edt_public_profile)
    public void onCheck() {
        if (cb_public_profile.isChecked()) {
            profile = true;
        } else {
            profile = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the location search closes.
        Utility.hideSoftKeyboard(this);
    }

    /**
     * The call object is built first, but it is only enqueued when a connection is present.
     */
    private void getAboutDataFromServer() {
        Call<AboutDetailsResponse> call = new ApiManager().getService(this).getProfileAbout(Constants.USER_ID);
        if (Utility.isConnectedToInternet(this)) {
            final ProgressDialog mDialog = ProgressDialog.show(this, "", "Please wait...");
            call.enqueue(new Callback<AboutDetailsResponse>() {
                @Override
                public void onResponse(Call<AboutDetailsResponse> call, Response<AboutDetailsResponse> response) {
                    mDialog.dismiss();
                    // Requires both the SUCCESS status and code 200 before replacing contacts and
                    // refilling the form.
                    if (response.body() != null && (response.body().getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS") && response.body().getStatus().getCode() == 200)) {
                        AboutDetailsResponse detailsResponse = response.body();
                        contacts = detailsResponse.getData();
                        setAboutView();
                    }
                }

                @Override
                public void onFailure(Call<AboutDetailsResponse> call, Throwable t) {
                    // Errors are shown anchored to the display name field; the catch reports
                    // whatever dismissal or display itself throws.
                    try {
                        mDialog.dismiss();
                        Utility.displayErrorMessage(edt_display_name,
                                t.getLocalizedMessage());
                    } catch (Exception ex) {
                        Utility.displayErrorMessage(edt_display_name,
                                ex.getLocalizedMessage());
                    }
                }
            });
        } else {
            Utility.displayErrorMessage(edt_display_name,
                    getString(R.string.error_internet_connection));
        }
    }

    /**
     * Tapping the location field opens the search screen rather than editing the text in place.
     */
    @OnClick({R.id.edt_loaction_city, R.id.iv_loaction_city})
    void startSearchLocation() {
        Utility.hideSoftKeyboard(this);
        startActivityForResult(new Intent(this, SearchLocation.class), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that were cancelled or belong to another request code are ignored.
        if (resultCode==RESULT_OK && requestCode==REQUEST_CODE) {
            address = data.getStringExtra("location");

            // An empty location keeps the current text, but the coordinates below are still
            // replaced.
            if (!address.isEmpty()) {
                edt_loaction_city.setText(address);
            }
            // Example: latitude "12.97" and longitude "77.59" give "12.97,77.59".
            latLangStr = data.getStringExtra("latitude") + "," + data.getStringExtra("longitude");
        }


    }

    /**
     * Connection failures reported through this callback are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }



}
