/*
 * Drives a form for creating or editing an event post, tracks how many of seven required fields
 * are filled, and sends the whole form to the server in one multipart addEvent call. When the
 * arguments carry a "postdata" list, setEditView copies the first post into the form, and its
 * event id is sent in place of the empty one. Location data lives in eventLat, eventLng, cityName
 * and stateName, which are written by a Places autocomplete pick, by the SearchLocation screen's
 * result, or, when latitude is still 0.0 at submit, by the raw typed text. Dates are held as Date
 * fields set in onDateSet, the image as a File set in onActivityResult, and the event type by two
 * checkboxes that uncheck each other. The host activity must be a CreateJobActivity, since
 * progress dialogs are shown and hidden through it, and a successful save or delete closes the
 * screen with onBackPressed.
 */
package com.synodex.jobcreate.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.location.SearchLocation;
import com.synodex.network.model.PlaceAutocomplete;
import com.synodex.profile.model.DeleteResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.CheckPermission;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.DateTimeView.DatePickerFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.synodex.utils.Utility.SaveImage;
import static com.synodex.utils.Utility.dateFormatDDMMMMYYYY;
import static com.synodex.utils.Utility.dateFormatYYYYMMDD;
import static com.synodex.utils.Utility.getRealPathFromURI;
import static com.synodex.utils.Utility.getRetroRequestImage;
import static com.synodex.utils.Utility.getRetroRequestString;
import static com.synodex.utils.Utility.getValueFromDate;
import static com.synodex.utils.Utility.getYYYYMMDD_frm_StringYYDDMM;
import static com.synodex.utils.Utility.printLog;

/**
 * Implements OnDateSetListener so date picker results arrive in onDateSet, and
 * OnConnectionFailedListener only to toast a Places connection error code.
 */
public class FragmentEvent extends Fragment implements DatePickerDialog.OnDateSetListener, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = "FragmentEvent";
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_startDate)
    EditText edt_startDate;
    @BindView(R.id.edt_EndDate)
    EditText edt_EndDate;
    @BindView(R.id.edt_noOfAttendees)
    EditText edt_noOfAttendees;
    @BindView(R.id.edt_eventTime)
    EditText edt_eventTime;
    @BindView(R.id.edt_eventLocation)
    AutoCompleteTextView edt_eventLocation;
    @BindView(R.id.edt_entryFee)
    EditText edt_entryFee;
    @BindView(R.id.edt_tagline)
    EditText edt_tagline;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.parent_entry_fee)
    View parentEntryFee;
    @BindView(R.id.ll_eventType)
    LinearLayout lleventType;
    @BindView(R.id.institute_check)
    CheckBox institutecheck;
    @BindView(R.id.alunmi_check)
    CheckBox alunmicheck;
    @BindView(R.id.pickFile)
    View pickFile;
    /**
     * Set from getActivity() in onCreateView; the save callback uses it for its success toast.
     */
    private Context mContext;
    /**
     * Selected start and end dates. addOrEditEvent sends these, formatted as yyyy-MM-dd, rather
     * than the text in the date fields, so code that changes a date field must update the matching
     * Date too.
     */
    private Date minDateAfterStartDateSet, minDateAfterEndDateSet;
    /**
     * Image sent as the "image" part; it stays null until a camera or gallery result arrives.
     */
    private File file;
    private String stateName = "", cityName = "";
    /**
     * A latitude of 0.0 means no coordinates were chosen; addOrEditEvent then sends the typed
     * location text as both city and state.
     */
    private Double eventLat = 0.0, eventLng = 0.0;
    /**
     * event_id stays "" for a new event; ticket falls back to "0" when the entry fee is blank.
     */
    private String event_id = "", ticket = "0";
    /**
     * Filled state of each required EditText, rewritten on every text change by checkEmptyFields;
     * it holds exactly seven keys once validation has run.
     */
    HashMap<EditText, Boolean> hashMap;
    private ArrayList<PostFetchDetails> post_data;
    private String eventType = "";
    /**
     * Set just before a date picker opens so onDateSet knows whether the chosen date is the start
     * or the end date.
     */
    public static boolean isStartDate;
    /**
     * Shared by the save and delete requests; whichever request started last owns the dialog that
     * the callbacks hide.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Built in onCreate and used by both the autocomplete query and the place lookup on selection.
     */
    private PlacesClient placesClient;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Places.initialize has to run before createClient, or the client cannot be built.
        Places.initialize(getContext(), getResources().getString(R.string.google_maps_key));
         placesClient = Places.createClient(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_job_event, container, false);
        ButterKnife.bind(this, view);
        // The button stays unclickable until validation passes in OnTextChanged.
        btnCreateJob.setClickable(false);
        mContext = getActivity();
        // Created before initViews and setEditView because their setText calls fire the bound
        // OnTextChanged handler, which reads this map.
        hashMap = new HashMap<>();
        btnCreateJob.setText(getString(R.string.save));
        setOnItemClick();
        setSearchListeners();
        initViews();
        Bundle arg = getArguments();
        if (arg != null) {
            // Non-null post_data switches the form to edit mode; a Bundle without "postdata"
            // leaves it null and setEditView takes its else branch.
            post_data = arg.getParcelableArrayList("postdata");
            setEditView();
        }
        return view;
    }

    /**
     * Fills the form from the first element of post_data, so the list must be non-empty. Feed
     * fields are read only when getFeedsData is non-null; otherwise only the title and button
     * label change.
     */
    private void setEditView() {

        if (post_data != null) {

            btnCreateJob.setText(getString(R.string.update));
            edt_title.setText(post_data.get(0).getPostTitle());
            if (post_data.get(0).getFeedsData() != null) {
                minDateAfterEndDateSet = getYYYYMMDD_frm_StringYYDDMM(post_data.get(0).getFeedsData().getEventEndDate());
                minDateAfterStartDateSet = getYYYYMMDD_frm_StringYYDDMM(post_data.get(0).getFeedsData().getEvent_start_date());
                // The remaining seat count is shown as the number of attendees.
                edt_noOfAttendees.setText(post_data.get(0).getFeedsData().getRemaining_seats());
                edt_entryFee.setText(post_data.get(0).getFeedsData().getEntry_fee());
                // The stored dates are yyyy-MM-dd; they are shown as "dd MMMM yyyy" to match what
                // onDateSet writes.
                edt_startDate.setText(getValueFromDate(post_data.get(0).getFeedsData().getEvent_start_date(), "yyyy-MM-dd", "dd MMMM yyyy"));
                edt_EndDate.setText(getValueFromDate(post_data.get(0).getFeedsData().getEventEndDate(), "yyyy-MM-dd", "dd MMMM yyyy"));

                minDateAfterStartDateSet = getYYYYMMDD_frm_StringYYDDMM(post_data.get(0).getFeedsData().getEvent_start_date());
                minDateAfterEndDateSet = getYYYYMMDD_frm_StringYYDDMM(post_data.get(0).getFeedsData().getEventEndDate());
                Log.d("Post data event:=", post_data.get(0).getFeedsData().getEventType() + "---" + post_data.get(0).getPostId() + " ---" + Constants.USER_ID);
                // Only these two types tick a checkbox; any other stored type leaves both
                // unchecked and eventType as "".
                if (post_data.get(0).getFeedsData().getEventType().equalsIgnoreCase("Institute Event")) {
                    institutecheck.setChecked(true);
                    alunmicheck.setChecked(false);
                    eventType = "Institute Event";
                } else if (post_data.get(0).getFeedsData().getEventType().equalsIgnoreCase("Alumni Meet")) {
                    alunmicheck.setChecked(true);
                    institutecheck.setChecked(false);
                    eventType = "Alumni Meet";
                }
                // For "10:30:00" the last colon is at index 5, so the field shows "10:30".
                int index = post_data.get(0).getFeedsData().getEvent_start_time().lastIndexOf(":");

                // Drop the seconds part of a stored "HH:mm:ss" time
                edt_eventTime.setText(post_data.get(0).getFeedsData().getEvent_start_time().length() > 4 ? post_data.get(0).getFeedsData().getEvent_start_time().substring(0, index) : post_data.get(0).getFeedsData().getEvent_start_time());

                edt_eventLocation.setText(post_data.get(0).getFeedsData().getLocation_name());
                edt_description.setText(post_data.get(0).getPostContent());
                edt_tagline.setText(post_data.get(0).getFeedsData().getTagline());

                if (post_data.get(0).getFeedsData().getLocation_name() != null && post_data.get(0).getFeedsData().getLocation_name().length() > 0) {
                    // Splits on "=>" or a comma, with surrounding spaces absorbed. For example,
                    // "Pune, Maharashtra" gives city "Pune" and state "Maharashtra".
                    String delims = "\\s*(=>|,)\\s*";
                    String s = post_data.get(0).getFeedsData().getLocation_name();
                    String[] tokens = s.split(delims);
                    // cityName is always the first token and stateName the second, or "" when
                    // there is none. So "New Delhi, Delhi, India" gives city "New Delhi" and
                    // state "Delhi".
                    for (int i = 0; i < tokens.length; i++) {
                        cityName = tokens[0];
                        if (i == 1) {
                            stateName = tokens[1];
                        } else if (i == 0) {
                            stateName = "";
                        }

                    }
                }
                // The stored coordinates are kept, so an edit sends them with the parsed city and
                // state instead of falling back to the location text in addOrEditEvent.
                eventLat = !TextUtils.isEmpty(post_data.get(0).getFeedsData().getLocation_latitude()) ? Double.valueOf(post_data.get(0).getFeedsData().getLocation_latitude()) : 0.0;
                eventLng = !TextUtils.isEmpty(post_data.get(0).getFeedsData().getLocation_longitude()) ? Double.valueOf(post_data.get(0).getFeedsData().getLocation_longitude()) : 0.0;
            }
        } else {
            // Reached when arguments exist without a post list; the city starts as whatever the
            // location field holds.
            cityName = edt_eventLocation.getText().toString();
        }
    }

    /**
     * Both dates default to the current moment and are shown in the fields. Only administrators
     * see the entry fee and event type inputs, so for other users the fee is sent as "0" and the
     * event type as "".
     */
    private void initViews() {
        minDateAfterStartDateSet = Calendar.getInstance().getTime();
        minDateAfterEndDateSet = Calendar.getInstance().getTime();
        edt_startDate.setText(dateFormatDDMMMMYYYY(minDateAfterStartDateSet));
        edt_EndDate.setText(dateFormatDDMMMMYYYY(minDateAfterEndDateSet));

        if (Constants.USER_TYPE.equalsIgnoreCase("administrator")) {
            parentEntryFee.setVisibility(View.VISIBLE);
            lleventType.setVisibility(View.VISIBLE);
        } else {

            lleventType.setVisibility(View.GONE);
            parentEntryFee.setVisibility(View.GONE);
        }
    }

    /**
     * Any editor action on the location field, such as the keyboard's search or done key, runs a
     * query; returning false lets the default handling of the action continue.
     */
    private void setSearchListeners() {
        edt_eventLocation.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                processSearch(edt_eventLocation.getText().toString());
                return false;
            }
        });
    }

    /**
     * Queries Places autocomplete for addresses in India ("in" is the ISO country code), with a
     * new session token per query. Each prediction becomes a PlaceAutocomplete of place id and
     * full text, and the field's adapter is replaced with the new list and its dropdown opened.
     */
    public void processSearch(String query) {

        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query)
                .build();

        // setOnItemClick depends on this adapter holding PlaceAutocomplete items, since it casts
        // the selected item to read its place id.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> resultList = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                Log.i(TAG, prediction.getPlaceId());
                Log.i(TAG, prediction.getPrimaryText(null).toString());
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(),
                        String.valueOf(prediction.getFullText(null))));
            }

            ArrayAdapter adapter = new ArrayAdapter(getContext(),
                    R.layout.autocomplete_list_item, resultList);
            edt_eventLocation.setAdapter(adapter);
            edt_eventLocation.showDropDown();



        }).addOnFailureListener((exception) -> {
            // Only ApiException failures are logged, with their status code; the previous
            // suggestions stay in place.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    /**
     * On picking a suggestion, fetches the place's coordinates, stores them, then reverse geocodes
     * them for state (admin area) and city (locality).
     */
    private void setOnItemClick() {
        edt_eventLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                String placeId = ((PlaceAutocomplete) edt_eventLocation.getAdapter().getItem(i)).getPlaceId();
                // Only id, name and coordinates are requested.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);
                placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                    Place place = response.getPlace();
                    if (place != null && place.getLatLng()!= null) {
                        LatLng placeLocation = place.getLatLng();

                        eventLat = placeLocation.latitude;
                        eventLng = placeLocation.longitude;
                        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                        try {
                            // Asks for at most one address; with none, city and state keep their
                            // earlier values.
                            List<android.location.Address> addresses = geocoder.getFromLocation(placeLocation.latitude, placeLocation.longitude, 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                stateName = addresses.get(0).getAdminArea();
                                cityName = addresses.get(0).getLocality();
                                Log.i("location_", "Place found: \n" + stateName + "\n" + cityName);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        Log.i(TAG, "Place found: " + place.getName());
                    } else{
                        Log.e("location_error","Place not found");

                    }
                }).addOnFailureListener((exception) -> {
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        int statusCode = apiException.getStatusCode();
                        Log.e(TAG, "Place not found: " + exception.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs after a change to any of the seven required fields and refreshes both the button state
     * and the progress bar.
     */
    @OnTextChanged(value = {R.id.edt_title, R.id.edt_description, R.id.edt_startDate, R.id.edt_EndDate, R.id.edt_noOfAttendees, R.id.edt_eventTime, R.id.edt_eventLocation})
    void OnTextChanged() {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // After validation the map has seven entries, so with five filled, 5 * 100 / 7 is 71 by
        // integer division, and the bar shows 71.
        int percentageFilled = Math.round((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
        updateProgressBar(percentageFilled);
    }

    @OnClick(R.id.btn_create_job)
    void onSubmit() {
        // Without a connection, a dialog is shown and nothing is sent.
        if (Utility.isConnectedToInternet(getActivity())) {
            addOrEditEvent();
        } else {
            Utility.showNoConnectionDialog(getActivity());
        }
    }

    public void updateProgressBar(int value) {
        progressBar.setProgress(value);
    }

    /**
     * Clickability and background change together, so the button looks disabled whenever taps are
     * ignored.
     */
    public void enableCreateButton(boolean result) {
        btnCreateJob.setClickable(result);
        btnCreateJob.setBackgroundDrawable(result ? getActivity().getResources().getDrawable(R.drawable.create_job_btn_enabled) : getActivity().getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /**
     * Passes only when all seven required fields are non-blank and the attendee count is not the
     * text "0".
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // Only the exact text "0" is rejected here; the error is shown on the attendee field.
            if (edt_noOfAttendees.getText().toString().equals("0")) {
                edt_noOfAttendees.setError("max attendees is required!");
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Sends every form value as string parts plus the optional image file. The dates come from the
     * two Date fields and the coordinates from eventLat and eventLng. The request goes out
     * asynchronously, and the callbacks below close the dialog and, on success, the screen.
     */
    public void addOrEditEvent() {
        // A blank entry fee is sent as "0".
        ticket = edt_entryFee.getText().toString();
        if (TextUtils.isEmpty(ticket)) {
            ticket = "0";
        }
        // In edit mode the post's event id is sent; otherwise the empty id from the field's
        // default is kept.
        if (post_data != null) {
            event_id = post_data.get(0).getFeedsData().getEvent_id();
        }

        // Shown before the request; every callback path that still has an activity hides it.
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", getResources().getString(R.string.please_wait));
        // No place was picked, so fall back to the typed location text
        if (eventLat == 0.0) {
            cityName = edt_eventLocation.getText().toString();
            stateName = edt_eventLocation.getText().toString();
        }
        (new ApiManager()).getService(getActivity()).addEvent(getRetroRequestString(edt_title.getText().toString()), getRetroRequestString(edt_tagline.getText().toString()), getRetroRequestString(event_id), getRetroRequestString(edt_description.getText().toString()), getRetroRequestString("event_private"), getRetroRequestString(dateFormatYYYYMMDD(minDateAfterStartDateSet)), getRetroRequestString(dateFormatYYYYMMDD(minDateAfterEndDateSet)), getRetroRequestString(edt_eventTime.getText().toString()), getRetroRequestString(""), getRetroRequestString(edt_noOfAttendees.getText().toString()), getRetroRequestString(cityName), getRetroRequestString(stateName), getRetroRequestString(edt_eventLocation.getText().toString()), getRetroRequestString(String.valueOf(eventLat)), getRetroRequestString(String.valueOf(eventLng)), getRetroRequestImage("image", file), getRetroRequestString(ticket), getRetroRequestString(edt_tagline.getText().toString()), getRetroRequestString(eventType)).enqueue(new Callback<CreateStatusResponse>() {
            public void onResponse(Call<CreateStatusResponse> call, Response<CreateStatusResponse> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, so the error body is
                // parsed into the same type; if parsing fails, obj stays null and the screen stays
                // open.
                CreateStatusResponse obj = response.body();
                if (obj == null) {
                    try {
                        obj = (new Gson()).fromJson(response.errorBody().string(), CreateStatusResponse.class);
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A toast appears only when a parsed body carries code "200".
                    if (obj.getStatus() != null && Integer.parseInt(obj.getStatus().getCode()) == 200) {
                        if (obj.getStatus() != null) {
                            Toast.makeText(mContext, "" + obj.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The screen closes when a status is read and the server does not mark it as
                // "error". It is skipped once the fragment is detached from its activity.
                if (getActivity() != null) {
                    if (obj != null && obj.getStatus() != null && !obj.getStatus().getIsSuccessful().equalsIgnoreCase(("error"))) {
                        ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                        getActivity().onBackPressed();
                    }
                }
                // Hides the dialog on every response while attached, including when the screen
                // stayed open.
                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }
            }

            // Network or conversion failures hide the dialog and only log the message; the form
            // stays as it was.
            public void onFailure(Call<CreateStatusResponse> call, Throwable t) {

                if (getActivity() != null) {
                    ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                }
                try {

                    printLog("response", "response failure: " + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnTextChanged();
        if (resultCode == Activity.RESULT_OK) {
            // Request codes match the startActivityForResult calls: REQUEST_CAMERA for camera, PICK_FILE for
            // gallery and SEARCH_LOCATION for the location search screen.
            switch (requestCode) {
                case Constants.REQUEST_CAMERA:
                    // Without an output file, the camera intent returns only a thumbnail bitmap in
                    // the "data" extra, which SaveImage writes to a file.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    file = SaveImage(photo);
                    break;
                case Constants.PICK_FILE:
                    Uri uri = data.getData();
                    // The gallery Uri is resolved to a filesystem path so it can be sent as a
                    // File.
                    file = new File(getRealPathFromURI(getActivity(), uri));
                    break;
                case Constants.SEARCH_LOCATION:
                    // Setting this text fires OnTextChanged, so the location field counts as
                    // filled.
                    String address = data.getStringExtra("location");
                    edt_eventLocation.setText(address);
                    // The location screen must return latitude and longitude as numeric strings,
                    // or Double.valueOf throws. City and state are taken from the result, because
                    // a nonzero latitude skips the fallback in addOrEditEvent.
                    eventLat = Double.valueOf(data.getStringExtra("latitude"));
                    eventLng = Double.valueOf(data.getStringExtra("longitude"));
                    cityName = data.getStringExtra("city");
                    stateName = data.getStringExtra("statename");
                    break;
            }
        }
    }

    /**
     * Records the filled state of the seven required fields; entry fee and tagline are optional
     * and never checked.
     */
    private void checkEmptyFields() {
        isEmpty(edt_title);
        isEmpty(edt_description);
        isEmpty(edt_startDate);
        isEmpty(edt_EndDate);
        isEmpty(edt_noOfAttendees);
        isEmpty(edt_eventTime);
        isEmpty(edt_eventLocation);
    }

    /**
     * Text made of only whitespace counts as empty. Returns true when empty and stores the
     * opposite value in hashMap.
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
     * Opens the picker in end-date mode, passing the start date's time in milliseconds.
     */
    @OnClick({R.id.tv_end_date, R.id.edt_EndDate})
    void openEndDateCalendar() {
        Utility.hideSoftKeyboard(getActivity());
        isStartDate = false;
        DatePickerFragment newFragment = DatePickerFragment.getInstance(minDateAfterStartDateSet.getTime());
        newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    @OnClick({R.id.tv_start_date, R.id.edt_startDate})
    void openCalendar() {
        Utility.hideSoftKeyboard(getActivity());
        isStartDate = true;
        // The start-date picker gets the current time in milliseconds.
        DatePickerFragment newFragment = DatePickerFragment.getInstance(Calendar.getInstance().getTimeInMillis());
        newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calTo = Calendar.getInstance();
        calTo.set(year, month, day, 0, 0);

        if (isStartDate) {
            minDateAfterStartDateSet = calTo.getTime();
            edt_startDate.setText(dateFormatDDMMMMYYYY(minDateAfterStartDateSet));
        } else {
            minDateAfterEndDateSet = calTo.getTime();
            edt_EndDate.setText(dateFormatDDMMMMYYYY(minDateAfterEndDateSet));
        }
    }

    @OnClick({R.id.tv_time, R.id.edt_eventTime})
    void openTimePicker() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Single digits are zero-padded, so 9 and 5 give "09:05".
                String hour = selectedHour < 10 ? "0" + selectedHour : selectedHour + "";
                String min = selectedMinute < 10 ? "0" + selectedMinute : selectedMinute + "";

                edt_eventTime.setText(hour + ":" + min);
            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    @OnClick(R.id.institute_check)
    void eventTypeinstitute() {
        if (institutecheck.isChecked()) {
            eventType = "Institute Event";
            alunmicheck.setChecked(false);
        } else {
            eventType = "";
        }
    }

    @OnClick(R.id.alunmi_check)
    void eventTypealumi() {
        if (alunmicheck.isChecked()) {
            eventType = "Alumni Meet";
            institutecheck.setChecked(false);
        } else {
            eventType = "";
        }
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(getActivity(), "Google Places API connection failed with error code:" + connectionResult.getErrorCode(), Toast.LENGTH_LONG).show();

    }

    /**
     * Deletes a status by id; status_id must be numeric, as Integer.parseInt throws otherwise.
     */
    public void onDeleteClick(String status_id) {
        mProgressDialog = ((CreateJobActivity) getActivity()).showDialog(getActivity(), "", "Please wait..");
        (new ApiManager()).getService(getActivity()).deleteStatus(Integer.parseInt(status_id)).enqueue(new Callback<DeleteResponse>() {

            @Override
            public void onResponse(Call<DeleteResponse> call, Response<DeleteResponse> response) {
                if (getActivity() == null) {
                    return;
                }
                ((CreateJobActivity) getActivity()).hideDialog(mProgressDialog);
                // The screen closes only when a body exists and its code is 200; otherwise it
                // stays open after the dialog is hidden.
                if (response.body() != null && response.body().getStatus().getCode() == 200) {
                    getActivity().onBackPressed();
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


    @OnClick({R.id.edt_eventLocation, R.id.tv_location})
    void startSearchLocation() {
        Intent intent = new Intent(getActivity(), SearchLocation.class);
        intent.putExtra("customlocation", true);
        intent.putExtra("LOCATION_WITH_TEXT", true);
        startActivityForResult(intent, Constants.SEARCH_LOCATION);
    }

    @OnClick(R.id.pickFile)
    void selectImage() {

        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    // When the check fails nothing starts here; onRequestPermissionsResult starts
                    // the camera once access is granted.
                    if (CheckPermission.checkCameraPermssion(getActivity())) {
                        startCamera();
                    }
                } else if (items[item].equals("Choose from Library")) {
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

    public void openGallery() {

        // The picked image returns to onActivityResult under PICK_FILE.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, Constants.PICK_FILE);
    }

    public void startCamera() {
        // The result returns under REQUEST_CAMERA with a thumbnail in its extras.
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(i, Constants.REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a permission grant, the pending action is rerun: EXTERNAL_STORAGE reopens the gallery when
        // storage reading is granted, and CAMERA starts the camera when camera access is granted.
        switch (requestCode) {
            case CheckPermission.EXTERNAL_STORAGE:
                // The permission is checked again directly rather than read from grantResults.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();

                }
                break;

            case CheckPermission.CAMERA:
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(getActivity(), "Permission denied !", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
}
