/*
 * Builds and submits a job, business-lead or internship post from one form, and reloads an
 * existing post into the same form so it can be updated. The checked radio button sets postType,
 * which decides which layouts show, which fields are mandatory and which of three upload calls
 * addJobs builds. Each edit to a watched field refills the map of filled mandatory fields. That
 * map enables the submit button only when every entry is filled, and it drives a completion bar.
 * Location text is completed through the Places SDK, company and industry names come back from
 * SearchActivity results, and a file picked through the system pickers is sent as a multipart
 * part.
 */
package com.synodex.jobcreate.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.synodex.R;
import com.synodex.allupdates.model.PostFetchDetails;
import com.synodex.jobcreate.CreateJobActivity;
import com.synodex.jobcreate.SearchActivity;
import com.synodex.jobcreate.model.AddJobResponse;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.jobcreate.mvp.CreateJobPresenter;
import com.synodex.network.model.PlaceAutocomplete;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.PathUtil;
import com.synodex.utils.Utility;
import com.synodex.views.DateTimeView.DatePickerFragment;
import com.synodex.views.seekbar.RangeSeekBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own listener for the date picker, for all four range bars (registered in
 * setListeners) and for Google API connection failures.
 */
public class FragmentCreateJob extends Fragment implements DatePickerDialog.OnDateSetListener, RangeSeekBar.OnRangeSeekBarChangeListener, GoogleApiClient.OnConnectionFailedListener {


    @BindView(R.id.edt_job_title)
    EditText edt_job_title;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_company)
    AutoCompleteTextView edt_company;
    @BindView(R.id.edt_industry)
    AutoCompleteTextView edt_industry;
    @BindView(R.id.edt_keyword)
    EditText edt_keyword;
    @BindView(R.id.edt_last_date_apply)
    EditText edt_last_date_apply;
    @BindView(R.id.edt_location)
    AutoCompleteTextView edt_location;
    @BindView(R.id.edt_contact_email)
    EditText edt_contact_email;
    @BindView(R.id.edt_contact_number)
    EditText edt_contact_number;
    @BindView(R.id.edt_skill_set)
    EditText edt_skill_set;
    @BindView(R.id.edt_reference_link)
    EditText edt_reference_link;

    /**
     * onRadioButtonChanged tests these in the order jobs, leads, interns, and the first checked
     * one decides postType.
     */
    @BindView(R.id.radio_button_jobs)
    RadioButton radioButtonJobs;
    @BindView(R.id.radio_button_leads)
    RadioButton radioButtonLeads;
    @BindView(R.id.radio_button_interns)
    RadioButton radioButtonInterns;

    /**
     * setRangeSeekBar sets the limits of these bars. The positions bar uses only its max thumb as
     * the position count.
     */
    @BindView(R.id.rangeSeekBarSalary)
    RangeSeekBar rangeSeekBarSalary;
    @BindView(R.id.rangeSeekBarExperience)
    RangeSeekBar rangeSeekBarExperience;
    @BindView(R.id.rangeSeekBarPositions)
    RangeSeekBar rangeSeekBarPositions;
    @BindView(R.id.rangeSeekBarDuration)
    RangeSeekBar rangeSeekBarDuration;

    @BindView(R.id.tv_salary)
    TextView tvSalary;

    /**
     * onRadioButtonChanged switches this label between "Salary" and "Stipend", because the same
     * bar carries the internship stipend.
     */
    @BindView(R.id.tv_salary_label)
    TextView tvSalaryLabel;

    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    /**
     * Switched between "Duration" for leads and "Duration Month" for internships.
     */
    @BindView(R.id.tv_duration_label)
    TextView tvDurationLabel;

    /**
     * Shows the percentage of mandatory fields that are filled, as computed in OnTextChanged.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * These containers are shown or hidden per post type in onRadioButtonChanged. Their inner bars
     * keep their values while hidden, and addJobs simply does not send the values of the hidden
     * ones.
     */
    @BindView(R.id.layout_range_bar_position)
    View layoutRangeBarPosition;
    @BindView(R.id.layout_range_bar_experience)
    View layoutRangeBarExperience;
    @BindView(R.id.layout_range_bar_salary)
    View layoutRangeBarSalary;
    @BindView(R.id.layout_range_bar_duration)
    View layoutRangeBarDuration;

    @BindView(R.id.layout_skill_set)
    View layoutSkillSet;

    /**
     * Starts unclickable in initView. enableCreateButton toggles it, and its label becomes the
     * update text when a post is being edited.
     */
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    CreateJobPresenter createJobPresenter;
    /**
     * Holds one entry per mandatory field: true when its trimmed text is non-empty. isEmpty
     * refills it, checkEmptyFields drops the skill set for leads, and a full set of true values
     * enables submission.
     */
    HashMap<EditText, Boolean> hashMap;

    String TAG = FragmentCreateJob.class.getSimpleName();

    /**
     * Range bar bounds. A salary max of exactly 100 is shown as "1 CR", and any smaller max is
     * shown in LACS.
     */
    int MIN_VALUE = 0;
    int MAX_SALARY_VALUE = 100;
    int MAX_EXP_VALUE = 20;
    int MAX_POSITION = 100;
    int MAX_DURATION = 12;
    /**
     * Set to null for request codes onActivityResult does not handle.
     */
    String document_file = null;

    /**
     * One of "jobs", "business_leads" or "internships". It is sent as the post type and chooses
     * the upload endpoint in addJobs.
     */
    String postType = "jobs";
    /**
     * The last apply date in the "yyyy-MM-dd" form that is sent. The edit box shows a different,
     * human-readable form.
     */
    private String last_date = null;
    private CompanyListResponse postResponse;
    private ProgressDialog mProgressDialog;
    /**
     * Non-null only when the fragment was opened with a "postdata" argument. Its first element
     * supplies the post id for an update.
     */
    private ArrayList<PostFetchDetails> post_data;
    /**
     * The attachment resolved in onActivityResult. When null, addJobs sends no file part.
     */
    private File file;
    /**
     * Set in addJobs: the edited post's id, or "0" for a new post.
     */
    private String post_id;
    /**
     * checkMobile and checkEmail set these two flags at the start of addJobs, and the request is
     * only enqueued when both are true.
     */
    private boolean isValidMobile = true;
    private boolean isValidEmail = true;
    private String companyId = "";
    private ArrayList companyList;
    private ArrayList industryList;
    /**
     * Both adapters start with empty lists, and nothing shown here adds entries. Company and
     * industry names come from SearchActivity instead.
     */
    ArrayAdapter companyListAdapter;
    ArrayAdapter industryListAdapter;
    private String industryId = "";
    private String docType = "";
    /**
     * Created in onViewCreated. The location search and item-click listeners only run after that,
     * because they need a created view.
     */
    private PlacesClient placesClient;

    public FragmentCreateJob() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_job, container, false);
        ButterKnife.bind(this, v);
        initView();
        setOnItemClick();
        // With no arguments, or no "postdata" list, the form stays in create mode with the
        // defaults set by initView.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            post_data = bundle.getParcelableArrayList("postdata");
            if (post_data != null) {
                btnCreateJob.setText(getString(R.string.update));
                // Runs after initView, so the stored values and date overwrite the defaults rather
                // than being overwritten by them.
                setEditView(post_data);
            }
        }

        return v;
    }

    /**
     * Runs the Places autocomplete query for the typed text. Returning false leaves the editor
     * action unconsumed, so the keyboard's default handling still happens.
     */
    @OnEditorAction(R.id.edt_location)
    public boolean OnEditLocationClick(){
        processSearch();
        return false;
    }

    /**
     * When a suggestion is picked, this looks up the place and logs its name. The dropdown items
     * are PlaceAutocomplete objects placed in the adapter by processSearch.
     */
    public void setOnItemClick() {
        edt_location.setOnItemClickListener((parent, view, position, id) -> {

            // The cast relies on processSearch having replaced the adapter with one holding
            // PlaceAutocomplete items; the company-style string adapters are never set on this
            // field.
            final String placeId = ((PlaceAutocomplete) edt_location.getAdapter().getItem(position)).getPlaceId();
            // Asks only for id, name and coordinates, which are the fields read below.
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG));
            placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                Place place = response.getPlace();
                if (place != null && place.getLatLng() != null) {
                    LatLng latLng = place.getLatLng();
                    Geocoder gcd = new Geocoder(getContext(), Locale.getDefault());
                    try {
                        // Reverse geocodes the coordinates to at most one address. An I/O failure
                        // is caught and logged, and the place name is still logged afterwards.
                        List<Address> addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, "Place found: " + place.getName());
                } else {
                    Log.e("location_error", "Place not found");
                }
            }).addOnFailureListener((e) -> {
                // Only ApiException failures are logged. Other exception types pass silently.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int statusCode = apiException.getStatusCode();
                    Log.e(TAG, "Place not found: " + e.getMessage());
                }
            });
        });
    }

    /**
     * Only the first element is read. The radio buttons for the other types are made unclickable,
     * so the post type cannot change while editing. Any type other than jobs or business leads is
     * shown as an internship. A lead's stored type is the "business_leads" this form sends, not
     * the radio button's label.
     */
    private void setEditView(ArrayList<PostFetchDetails> post_data) {

        // Matches the post type against the jobs string resource, case-insensitively. Checking the
        // radio button also fires onRadioButtonChanged, which sets postType and the layouts before
        // the text fields below are filled.
        if (post_data.get(0).getPost_type().equalsIgnoreCase(getResources().getString(R.string.jobs))) {
            radioButtonJobs.setChecked(true);
            radioButtonLeads.setChecked(false);
            radioButtonInterns.setChecked(false);
            radioButtonLeads.setClickable(false);
            radioButtonInterns.setClickable(false);
        } else if (post_data.get(0).getPost_type().equalsIgnoreCase("business_leads")) {
            radioButtonJobs.setChecked(false);
            radioButtonLeads.setChecked(true);
            radioButtonInterns.setChecked(false);
            radioButtonJobs.setClickable(false);
            radioButtonInterns.setClickable(false);
        } else {
            radioButtonJobs.setChecked(false);
            radioButtonLeads.setChecked(false);
            radioButtonInterns.setChecked(true);
            radioButtonJobs.setClickable(false);
            radioButtonLeads.setClickable(false);
        }


        // Each setText on a watched field reruns OnTextChanged, so the submit button and progress
        // reflect the loaded values once filling ends.
        edt_job_title.setText(post_data.get(0).getPostTitle());
        edt_description.setText(post_data.get(0).getPostContent());
        // Without feedsData, only the title, description and post type are restored; the other
        // fields keep their initView defaults.
        if (post_data.get(0).getFeedsData() != null) {
            edt_company.setText(post_data.get(0).getFeedsData().getCompanyName());
            edt_industry.setText(post_data.get(0).getFeedsData().getIndustry());
            edt_contact_email.setText(post_data.get(0).getFeedsData().getEmail_id());
            edt_skill_set.setText(post_data.get(0).getFeedsData().getSkills());
            edt_contact_number.setText(post_data.get(0).getFeedsData().getMobileNumber());
            // Empty or null numeric strings fall back to defaults: 0 for each min, and 100 for the
            // salary, experience and duration max.
            rangeSeekBarSalary.setSelectedMinValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getSalary_from()) ? Integer.parseInt(post_data.get(0).getFeedsData().getSalary_from()) : 0);
            rangeSeekBarSalary.setSelectedMaxValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getSalary_to()) ? Integer.parseInt(post_data.get(0).getFeedsData().getSalary_to()) : 100);
            rangeSeekBarExperience.setSelectedMinValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getExperience_from()) ? Integer.parseInt(post_data.get(0).getFeedsData().getExperience_from()) : 0);
            rangeSeekBarExperience.setSelectedMaxValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getExperience_to()) ? Integer.parseInt(post_data.get(0).getFeedsData().getExperience_to()) : 100);
            // The stored positions value sets the max thumb, the same thumb addJobs reads as the
            // position count.
            rangeSeekBarPositions.setSelectedMaxValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getPositionsFrom()) ? Integer.parseInt(post_data.get(0).getFeedsData().getPositionsFrom()) : 0);
            rangeSeekBarDuration.setSelectedMinValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getDuration_from()) ? Integer.parseInt(post_data.get(0).getFeedsData().getDuration_from()) : 0);
            rangeSeekBarDuration.setSelectedMaxValue(!TextUtils.isEmpty(post_data.get(0).getFeedsData().getDuration_to()) ? Integer.parseInt(post_data.get(0).getFeedsData().getDuration_to()) : 100);
            // Rebuilds the label from the raw strings. For example, "2" and "5" give "2 - 5YEARS",
            // matching the format the range listener writes.
            tvExperience.setText(post_data.get(0).getFeedsData().getExperience_from() + " - " + post_data.get(0).getFeedsData().getExperience_to() + "YEARS");

            edt_location.setText(post_data.get(0).getFeedsData().getLocation());
            edt_reference_link.setText(post_data.get(0).getFeedsData().getReferenceLink());
            edt_keyword.setText(post_data.get(0).getFeedsData().getKeywordsForSearch());
            // The box shows the stored string as it is, without the "dd-MMMM-yyyy" form the date
            // picker writes.
            edt_last_date_apply.setText(post_data.get(0).getFeedsData().getLastDateToApply());
            // The stored date is already in the "yyyy-MM-dd" form that is sent.
            last_date = post_data.get(0).getFeedsData().getLastDateToApply();
            // The duration label built here carries no unit suffix.
            tvPosition.setText(post_data.get(0).getFeedsData().getPositionsFrom() + " POSITIONS");
            tvDuration.setText(post_data.get(0).getFeedsData().getDuration_from() + "-" + post_data.get(0).getFeedsData().getDuration_to());
        }
    }

    /**
     * Sets the form to create-mode defaults. The order matters because radioButtonInitialize can
     * fire onRadioButtonChanged, which uses hashMap.
     */
    private void initView() {
        btnCreateJob.setClickable(false);

        createJobPresenter = new CreateJobPresenter(getActivity());
        // Must exist before checkEmptyFields and radioButtonInitialize, both of which write to it.
        hashMap = new HashMap<EditText, Boolean>();
        checkEmptyFields();
        setRangeSeekBar();
        setListeners();
        // Checking the jobs button fires onRadioButtonChanged if its state changes, which sets the
        // jobs layout and refreshes the button state and progress.
        radioButtonInitialize();
        // Defaults the last date to today, in both the display form and the send form.
        calendarInitialize();


        // These labels match the full default ranges. With salary at 0–100, the 100 end is shown
        // as "1 CR".
        tvSalary.setText("0 - 1 CR PER ANNUM");
        tvExperience.setText("0 - " + MAX_EXP_VALUE + " YEARS");
        // After setRangeSeekBar the max thumb is at 1, so this shows "1 POSITIONS".
        tvPosition.setText(rangeSeekBarPositions.getSelectedMaxValue() + " POSITIONS");
        tvDuration.setText("0 - " + MAX_DURATION + " year");

        companyList = new ArrayList();
        // The company list is empty at start. The dropdown only offers entries if something adds
        // to companyList and notifies the adapter.
        companyListAdapter = new ArrayAdapter(getActivity(), android.R.layout.select_dialog_item, companyList);
        edt_company.setAdapter(companyListAdapter);

        industryList = new ArrayList();
        industryListAdapter = new ArrayAdapter(getActivity(), android.R.layout.select_dialog_item, industryList);
        edt_industry.setAdapter(industryListAdapter);
    }

    private void radioButtonInitialize() {
        // Makes jobs the default post type for a new post.
        radioButtonJobs.setChecked(true);
    }

    private void setListeners() {
        rangeSeekBarSalary.setOnRangeSeekBarChangeListener(this);
        rangeSeekBarExperience.setOnRangeSeekBarChangeListener(this);
        rangeSeekBarPositions.setOnRangeSeekBarChangeListener(this);
        rangeSeekBarDuration.setOnRangeSeekBarChangeListener(this);
    }

    private void setRangeSeekBar() {
        // Salary runs 0–100 (lakhs, with 100 shown as 1 CR), experience 0–20 years, and duration
        // 0–12.
        rangeSeekBarSalary.setRangeValues(MIN_VALUE, MAX_SALARY_VALUE);
        rangeSeekBarExperience.setRangeValues(MIN_VALUE, MAX_EXP_VALUE);
        // The positions range starts at 1, and its max thumb is placed at 1, so a new post asks
        // for one position.
        rangeSeekBarPositions.setRangeValues(1, MAX_POSITION);
        rangeSeekBarPositions.setSelectedMaxValue(1);
        rangeSeekBarDuration.setRangeValues(MIN_VALUE, MAX_DURATION);
    }

    private void calendarInitialize() {
        // Shows today's date for the user and stores the same day as "yyyy-MM-dd" for the request.
        edt_last_date_apply.setText(Utility.dateFormatDDMMMMYYYY(Calendar.getInstance().getTime()));
        last_date = Utility.dateFormatYYYYMMDD(Calendar.getInstance().getTime());
    }

    /**
     * Called on every text change in the seven watched fields. The keyword, reference-link and
     * contact-number fields are not watched and never gate submission.
     */
    @OnTextChanged(value = {R.id.edt_job_title, R.id.edt_description, R.id.edt_company, R.id.edt_industry, R.id.edt_skill_set, R.id.edt_contact_email, R.id.edt_location})
    void OnTextChanged() {
        // validateMandatoryFields refreshes hashMap first, so the counts below use current text.
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // Percent filled, using integer division. For a job with 5 of 7 fields filled, 5*100/7
        // gives 71. For a lead, the map has 6 entries, so 3 filled gives 50.
        int progress = Collections.frequency(hashMap.values(), true);
        updateProgressBar(Math.round((progress * 100) / hashMap.size()));
    }

    public void updateProgressBar(int count) {
        progressBar.setProgress(count);
    }

    /**
     * Sets the button's clickable state and background together, so how it looks always matches
     * whether it responds.
     */
    public void enableCreateButton(boolean b) {
        btnCreateJob.setClickable(b);
        btnCreateJob.setBackgroundDrawable(b ? getActivity().getResources().getDrawable(R.drawable.create_job_btn_enabled) : getActivity().getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /**
     * True only when every entry in hashMap is true; a single blank mandatory field keeps the
     * button off.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        int progress = Collections.frequency(hashMap.values(), true);
        if (hashMap.size() == progress) {
            return true;
        }
        return false;
    }


    /**
     * Sends the text typed in the location field as an autocomplete query, limited to country
     * "in". The returned predictions become the field's dropdown.
     */
    private void processSearch() {
        // New token for this autocomplete session.
        final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(edt_location.getText().toString())
                .build();

        // A new adapter replaces the old one on each successful search, so the dropdown and
        // setOnItemClick both read the latest results.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> resultList = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                // Stores each prediction's place id together with its full text, because the
                // item-click handler needs the id to fetch the place.
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), String.valueOf(prediction.getFullText(null))));
            }
            ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.autocomplete_list_item, resultList);
            edt_location.setAdapter(adapter);
            // Forces the list open, since the adapter was swapped after the user stopped typing.
            edt_location.showDropDown();

        }).addOnFailureListener((exception) -> {
            // Only ApiException failures are logged, with their status code.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });

    }


    /**
     * Refills hashMap for the mandatory fields of the current postType: title, description,
     * company, industry, contact email and location, plus skill set except for business leads.
     */
    private void checkEmptyFields() {

        isEmpty(edt_job_title);
        isEmpty(edt_description);
        isEmpty(edt_company);
        isEmpty(edt_industry);
        // For leads the skill set layout is hidden, so its entry is removed rather than set false.
        // Otherwise it would block submission and lower the percentage.
        if (!postType.equalsIgnoreCase("business_leads")) {
            isEmpty(edt_skill_set);
        } else {
            hashMap.remove(edt_skill_set);
        }
        isEmpty(edt_contact_email);
        isEmpty(edt_location);


    }

    /**
     * Whitespace-only text counts as empty. The field's entry is always overwritten, so a field
     * that was filled and then cleared flips back to false.
     */
    private boolean isEmpty(EditText etText) {
        if (etText.getText().toString().trim().length() == 0) {
            hashMap.put(etText, false);
            return true;
        } else {
            hashMap.put(etText, true);
            return false;
        }
    }

    /**
     * Tapping the date box or the calendar icon opens a date picker preset to the current time.
     */
    @OnClick({R.id.edt_last_date_apply, R.id.img_calendar})
    void openCalendar() {
        final DatePickerFragment dateDialog = DatePickerFragment.getInstance(Calendar.getInstance().getTimeInMillis());
        dateDialog.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    /**
     * Receives the picked date. The month is zero-based, as DatePicker supplies it, and the time
     * is set to 00:00.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // Store the date selected by the user into a Calendar Object.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0);

        // Update the View's text and save the database friendly date to a member
        edt_last_date_apply.setText(Utility.dateFormatDDMMMMYYYY(calendar.getTime()));
        // Reads the date back from the text just written, using the "dd-MMMM-yyyy" pattern, and
        // stores it as "yyyy-MM-dd". For example, a picked 5 March becomes "05-March-<year>" on
        // screen and "<year>-03-05" in last_date.
        last_date = Utility.getValueFromDate(edt_last_date_apply.getText().toString(), "dd-MMMM-yyyy", "yyyy-MM-dd");
    }

    /**
     * Tells the four bars apart by view id and rewrites the matching label. The values arrive as
     * Object, so they are turned into numbers through their string form.
     */
    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {

        if (bar.getId() == rangeSeekBarSalary.getId()) {
            Utility.printLog(TAG, minValue + "-" + maxValue);
            // For example, min 5 and max 40 give "5 - 40 LACS PER ANNUM", while min 5 and max 100
            // give "5 - 1 CR PER ANNUM".
            tvSalary.setText(minValue + " - " + (Integer.parseInt(maxValue.toString()) == MAX_SALARY_VALUE ? "1 CR" : maxValue + " LACS") + " PER ANNUM");
        } else if (bar.getId() == rangeSeekBarExperience.getId()) {
            Utility.printLog(TAG, minValue + "-" + maxValue);
            tvExperience.setText(minValue + " - " + maxValue + "YEARS");
        } else if (bar.getId() == rangeSeekBarPositions.getId()) {
            Utility.printLog(TAG, minValue + "-" + maxValue);
            // Only the max thumb counts as positions. Moving to 12 shows "12 POSITIONS".
            tvPosition.setText(maxValue + " POSITIONS");
        } else if (bar.getId() == rangeSeekBarDuration.getId()) {
            Utility.printLog(TAG, minValue + "-" + maxValue);
            // For example, min 2 and max 6 show "2-6 years".
            tvDuration.setText(minValue + "-" + maxValue + " years");
        }
    }

    /**
     * The image picked here comes back under PICK_FILE, which onActivityResult handles like a picked
     * document.
     */
    @OnClick(R.id.file_attachment)
    void onAttachmentSelect() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.PICK_FILE);
    }

    /**
     * Fires for each radio button whose checked state changes, including the one being unchecked.
     * The final state is read from isChecked either way.
     */
    @OnCheckedChanged(value = {R.id.radio_button_jobs, R.id.radio_button_leads, R.id.radio_button_interns})
    void onRadioButtonChanged() {
        // Clearing first drops any skill set entry left from a previous type, so checkEmptyFields
        // rebuilds the map for the new type only.
        hashMap.clear();
        if (radioButtonJobs.isChecked()) {
            postType = "jobs";
            layoutSkillSet.setVisibility(View.VISIBLE);
            layoutRangeBarExperience.setVisibility(View.VISIBLE);
            layoutRangeBarPosition.setVisibility(View.VISIBLE);
            layoutRangeBarSalary.setVisibility(View.VISIBLE);
            tvSalaryLabel.setText("Salary");
            layoutRangeBarDuration.setVisibility(View.GONE);
        } else if (radioButtonLeads.isChecked()) {
            // Leads hide the skill set, experience, positions and salary, and show only the
            // duration bar, matching the fields addOpportunitiesLeads sends.
            postType = "business_leads";
            layoutSkillSet.setVisibility(View.GONE);
            layoutRangeBarDuration.setVisibility(View.VISIBLE);
            tvDurationLabel.setText("Duration");
            layoutRangeBarExperience.setVisibility(View.GONE);
            layoutRangeBarPosition.setVisibility(View.GONE);
            layoutRangeBarSalary.setVisibility(View.GONE);
        } else {
            // Internships hide only the experience bar, and relabel the salary bar as a stipend
            // and the duration bar as months.
            postType = "internships";
            layoutSkillSet.setVisibility(View.VISIBLE);
            layoutRangeBarExperience.setVisibility(View.GONE);
            layoutRangeBarSalary.setVisibility(View.VISIBLE);
            tvSalaryLabel.setText("Stipend");
            layoutRangeBarPosition.setVisibility(View.VISIBLE);
            layoutRangeBarDuration.setVisibility(View.VISIBLE);
            tvDurationLabel.setText("Duration Month");
        }
        checkEmptyFields();
        // Recomputes the button state and progress against the new set of mandatory fields.
        OnTextChanged();

        Utility.printLog(TAG, "post_type:" + postType);
    }


    /**
     * Refreshes the button state first, then handles the result by its request code; the data may
     * be null when the pick was cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnTextChanged();
        switch (requestCode) {

            // Setting the returned name fires OnTextChanged again through the field's text
            // watcher.
            case Constants.SEARCH_COMPANY:
                if (data != null) {
                    String companyName = data.getStringExtra("company");
                    edt_company.setText(companyName);
                }
                break;
            case Constants.SEARCH_INDUSTRY:
                if (data != null) {
                    String industryName = data.getStringExtra("industry");
                    edt_industry.setText(industryName);
                }
                break;
            // Result of onAttachmentSelect (PICK_FILE) or openGallery (REQUEST_CODE_DOC). If the path cannot be
            // resolved, file stays null and nothing is attached.
            case Constants.PICK_FILE:
            case Constants.REQUEST_CODE_DOC:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        String path = PathUtil.getPath(getContext(), uri);
                        // Any failure while resolving the path, such as a null URI or path, is
                        // caught, and file is left null.
                        file = new File(path);
                    } catch (Exception e) {
                        file = null;
                    }
                } else {
                    file = null;
                }
                break;
            // Request codes not listed above clear document_file.
            default:
                document_file = null;
        }
    }

    private void updateProgress(int i) {
        mProgressDialog.setProgress(i);

    }


    /**
     * Collects every form value and builds the upload call for the current postType. It enqueues
     * the call only when the contact number and email pass their checks.
     */
    @OnClick(R.id.btn_create_job)
    void addJobs() {


        String companyName = edt_company.getText().toString();
        // checkMobile and checkEmail must run before the validity test below, because they set
        // isValidMobile and isValidEmail. Each returns "" when its input is empty or invalid.
        String contactNumber = checkMobile(edt_contact_number.getText().toString().trim());
        String emailId = checkEmail(edt_contact_email.getText().toString().trim());
        int experience_from = rangeSeekBarExperience.getSelectedMinValue().intValue();
        int experience_to = rangeSeekBarExperience.getSelectedMaxValue().intValue();
        String industry = edt_industry.getText().toString();
        String keyWord = edt_keyword.getText().toString();
        // Uses the stored "yyyy-MM-dd" value, not the displayed text.
        String lastDateApply = this.last_date;
        String location = edt_location.getText().toString();
        int maxPosition = rangeSeekBarPositions.getSelectedMaxValue().intValue();
        // The user id comes from the shared Constants value, not from this form.
        int userId = Constants.USER_ID;
        String description = edt_description.getText().toString();
        String postTitle = edt_job_title.getText().toString();
        String postType = this.postType;
        String referenceLink = edt_reference_link.getText().toString();
        int salaryFrom = rangeSeekBarSalary.getSelectedMinValue().intValue();
        int salaryTo = rangeSeekBarSalary.getSelectedMaxValue().intValue();
        String skillSet = edt_skill_set.getText().toString();
        int durationMin = rangeSeekBarDuration.getSelectedMinValue().intValue();
        int durationMax = rangeSeekBarDuration.getSelectedMaxValue().intValue();
        // A post id of "0" marks a new post, and an existing id makes the same endpoint update
        // that post.
        if (post_data != null) {
            post_id = post_data.get(0).getPostId();
        } else {
            post_id = "0";
        }

        Call<AddJobResponse> addJobResponseCall = null;
        MultipartBody.Part fileToUpload = null;
        if (file != null) {
            // Any attached file is sent under the part name "document_file" with a wildcard media
            // type, whatever its real content.
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
            fileToUpload = MultipartBody.Part.createFormData("document_file", file.getName(), fileBody);
        }

        // Jobs send experience, positions, salary and skills. The category argument is the fixed
        // string "opportunities" in all three calls.
        if (this.postType.equalsIgnoreCase("jobs")) {
            addJobResponseCall = new ApiManager().getService(getActivity()).addOpportunitiesJob(
                    Utility.getRetroRequestString(companyName),
                    Utility.getRetroRequestString(contactNumber),
                    fileToUpload,
                    Utility.getRetroRequestString(emailId),
                    Utility.getRetroRequestString(String.valueOf(experience_from)),
                    Utility.getRetroRequestString(String.valueOf(experience_to)),
                    Utility.getRetroRequestString(industry),
                    Utility.getRetroRequestString(keyWord),
                    Utility.getRetroRequestString(lastDateApply),
                    Utility.getRetroRequestString(location),
                    Utility.getRetroRequestString(String.valueOf(maxPosition)),
                    Utility.getRetroRequestString(String.valueOf(userId)),
                    Utility.getRetroRequestString("opportunities"),
                    Utility.getRetroRequestString(description),
                    Utility.getRetroRequestString(String.valueOf(post_id)),
                    Utility.getRetroRequestString(postTitle), Utility.getRetroRequestString(postType),
                    Utility.getRetroRequestString(referenceLink),
                    Utility.getRetroRequestString(String.valueOf(salaryFrom)),
                    Utility.getRetroRequestString(String.valueOf(salaryTo)),
                    Utility.getRetroRequestString(skillSet));

        } else if (this.postType.equalsIgnoreCase("business_leads")) {

            // Leads send the duration range in the slots that jobs use for experience, with no
            // positions, salary or skills.
            addJobResponseCall = new ApiManager().getService(getActivity()).addOpportunitiesLeads(
                    Utility.getRetroRequestString(companyName),
                    Utility.getRetroRequestString(contactNumber),
                    fileToUpload,
                    Utility.getRetroRequestString(emailId),
                    Utility.getRetroRequestString(String.valueOf(durationMin)),
                    Utility.getRetroRequestString(String.valueOf(durationMax)),
                    Utility.getRetroRequestString(industry),
                    Utility.getRetroRequestString(keyWord),
                    Utility.getRetroRequestString(lastDateApply),
                    Utility.getRetroRequestString(location),
                    Utility.getRetroRequestString(String.valueOf(userId)),
                    Utility.getRetroRequestString("opportunities"),
                    Utility.getRetroRequestString(description),
                    Utility.getRetroRequestString(String.valueOf(post_id)),
                    Utility.getRetroRequestString(postTitle), Utility.getRetroRequestString(postType),
                    Utility.getRetroRequestString(referenceLink));

        } else if (this.postType.equalsIgnoreCase("internships")) {

            // Internships send positions, duration, salary (as the stipend) and skills, but no
            // experience range.
            addJobResponseCall = new ApiManager().getService(getActivity()).addOpportunitiesInterns(
                    Utility.getRetroRequestString(companyName),
                    Utility.getRetroRequestString(contactNumber),
                    fileToUpload,
                    Utility.getRetroRequestString(emailId),
                    Utility.getRetroRequestString(String.valueOf(maxPosition)),
                    Utility.getRetroRequestString(industry),
                    Utility.getRetroRequestString(keyWord),
                    Utility.getRetroRequestString(lastDateApply),
                    Utility.getRetroRequestString(location),
                    Utility.getRetroRequestString(String.valueOf(durationMin)),
                    Utility.getRetroRequestString(String.valueOf(durationMax)),
                    Utility.getRetroRequestString(String.valueOf(userId)),
                    Utility.getRetroRequestString("opportunities"),
                    Utility.getRetroRequestString(description),
                    Utility.getRetroRequestString(String.valueOf(post_id)),
                    Utility.getRetroRequestString(postTitle), Utility.getRetroRequestString(postType),
                    Utility.getRetroRequestString(referenceLink),
                    Utility.getRetroRequestString(String.valueOf(salaryFrom)),
                    Utility.getRetroRequestString(String.valueOf(salaryTo)),
                    Utility.getRetroRequestString(skillSet));

        }

        // When either check failed, checkMobile or checkEmail has already shown an error on its
        // field, and no request or dialog starts.
        if (isValidEmail && isValidMobile) {
            mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", getResources().getString(R.string.please_wait));
            try {
                addJobResponseCall.enqueue(new Callback<AddJobResponse>() {
                    @Override
                    public void onResponse(Call<AddJobResponse> call, Response<AddJobResponse> response) {
                        // The fragment may be detached by the time the callback runs, so the work
                        // stops when there is no activity.
                        if (getActivity() == null) {
                            return;
                        }
                        AddJobResponse postResponse = response.body();
                        // A non-2xx response has no body, so the error body is parsed as the same
                        // response type to get the server's status. A read or parse failure leaves
                        // postResponse null.
                        if (null == postResponse){
                            try {

                                String errorBody = response.errorBody().string();
                                postResponse = new Gson().fromJson(errorBody, AddJobResponse.class);
                                Utility.printLog("raw_response", errorBody);

                            } catch (IOException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        if (postResponse != null && postResponse.getStatus() != null) {
                            Utility.printLog("post_response", postResponse.getStatus().getIsSuccessful() + "");
                            Utility.printLog("post_response", postResponse.getStatus().getMessage() + "");
                            // The message is shown only when isSuccessful is "true"
                            // (case-insensitive) and the status id is 200.
                            if (postResponse.getStatus().getIsSuccessful().equalsIgnoreCase("true") && postResponse.getStatus().getId() == 200) {
                                Toast.makeText(getActivity(), postResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                        // The dialog is hidden and the screen is left after any response, whether
                        // or not the server reported success.
                        getActivity().onBackPressed();


                    }

                    // A network or conversion failure only hides the dialog, so the user stays on
                    // the form with their input intact.
                    @Override
                    public void onFailure(Call<AddJobResponse> call, Throwable t) {

                        try {
                            Utility.printLog(TAG, "response failure: " + t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (getActivity() != null) {
                            ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                        }

                    }
                });
            } catch (Exception ex) {
                ex.getMessage();
            }

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initializes Places with the key from resources, then creates the client used by
        // processSearch and the suggestion click handler.
        Places.initialize(getContext(), getResources().getString(R.string.google_maps_key));
        placesClient = Places.createClient(getContext());
    }


    /**
     * Returns the number with a "+91" prefix when it has 10 to 13 characters, and "" otherwise.
     * Empty input counts as valid, while any other length sets isValidMobile false and shows an
     * error.
     */
    private String checkMobile(String strMobile) {
        if ((strMobile.length() >= 10 && strMobile.length() <= 13)) {
            isValidMobile = true;
            // Already prefixed, so it is kept as it is. For example, "+919123456780" is returned
            // unchanged.
            if (strMobile.startsWith("+91")) {
                return strMobile;
            } else if (strMobile.startsWith("91") && strMobile.length() > 10) {
                return "+" + strMobile;
            } else if (strMobile.startsWith("0")) {
                return "+91" + strMobile.substring(1);
            } else {
                return "+91" + strMobile;
            }
        } else {
            if (strMobile.length() == 0) {
                isValidMobile = true;
            } else {
                isValidMobile = false;
                Utility.displayErrorMessage(edt_contact_number, getString(R.string.error_invalid_mobile));
            }
        }
        return "";
    }

    /**
     * Empty input counts as valid and is returned as "". Otherwise the address must pass
     * Utility.isValidEmailAddress, or isValidEmail turns false, an error shows on the field and ""
     * is returned.
     */
    private String checkEmail(String strEmail) {
        if (strEmail.equalsIgnoreCase("")) {
            isValidEmail = true;
            return strEmail;
        } else if (Utility.isValidEmailAddress(strEmail)) {
            isValidEmail = true;
            return strEmail;
        }
        isValidEmail = false;
        Utility.displayErrorMessage(edt_contact_email, getString(R.string.error_invalid_email));
        return "";
    }


    /**
     * Deletes a status by id and leaves the screen when the server answers with code 200. The id
     * must parse as an int.
     */
    public void onDeleteClick(String status_id) {
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", "Please wait..");
        new ApiManager().getService(getActivity()).deleteStatus(Integer.parseInt(status_id)).enqueue(new Callback<DeleteResponse>() {
            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                // Returns early when the fragment is detached. Otherwise the dialog is hidden
                // before the body is checked, so it closes on every delivered response.
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);

                if (response.body() != null) {

                    DeleteResponse deleteResponse = response.body();
                    // Any other status code, or a missing body, keeps the user on this screen with
                    // no message.
                    if (deleteResponse.getStatus().getCode() == 200) {

                        getActivity().onBackPressed();

                    }
                }

            }

            @Override
            public void onFailure(Call<DeleteResponse> call, Throwable t) {
                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }

            }
        });
    }

    /**
     * Tapping either the company field or its label opens the search screen. The chosen name comes
     * back in the "company" extra and is written into the field in onActivityResult.
     */
    @OnClick(value = {R.id.edt_company, R.id.text_select_company})
    @Nullable
    void startSearchCompany() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // The flag tells SearchActivity which list to search. The result returns under SEARCH_COMPANY.
        intent.putExtra("customcompany", true);
        startActivityForResult(intent, Constants.SEARCH_COMPANY);
    }


    /**
     * Same flow as the company search. The chosen name comes back in the "industry" extra.
     */
    @OnClick(value = {R.id.edt_industry, R.id.text_select_industry})
    @Nullable
    void startSearchIndustry() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // The result returns under SEARCH_INDUSTRY.
        intent.putExtra("customindustry", true);
        startActivityForResult(intent, Constants.SEARCH_INDUSTRY);
    }


    /**
     * Offers two items. "Choose from Library" opens the document picker only when
     * CheckPermission.checkStoragePermission returns true, and "Cancel" closes the dialog.
     */
    @OnClick(R.id.edit_add_docs)
    void selectImage() {

        final CharSequence[] items = {
                "Choose from Library",
                "Cancel"
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Document!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Items are matched by their label text, so renaming an entry in the array also
                // requires changing this comparison.
                if (items[item].equals("Choose from Library")) {
                    if (CheckPermission.checkStoragePermission(getActivity())) {
                        openGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Open the system document picker
     */
    public void openGallery() {
        // Rechecks read-storage permission, because this method is also called from
        // onRequestPermissionsResult, where the grant may have been refused.
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            // The system document picker accepts any openable file, and its result comes back
            // under REQUEST_CODE_DOC.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, Constants.REQUEST_CODE_DOC);
        } else {
            // Reached when the permission is still missing, for example after the user declines
            // the request.
            Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // After the storage request finishes, this tries the picker again, and openGallery
            // itself decides between opening it and showing the denial toast.
            case CheckPermission.EXTERNAL_STORAGE:
                openGallery();
                break;
        }
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
