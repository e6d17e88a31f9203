/*
 * Registers the signed-in user for an event. The event id, free seats, name, free flag and payment
 * amount come from the launching Intent, and the form is prefilled from the user's profile. Every
 * text change re-runs validation. That validation keeps one true/false entry per tracked field in
 * hashMap, which drives both the submit button's state and the progress bar. Submitting posts the
 * form to a free or a paid endpoint, and a successful paid booking may open PaymentActivity with
 * the returned redirect URL. Location suggestions come from the Places client, and the course and
 * batch pickers stay inert until the course list request has stored a response.
 */
package com.synodex.jobcreate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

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
import com.synodex.R;
import com.synodex.jobcreate.model.AttendEventInput;
import com.synodex.jobcreate.model.AttendEventResponse;
import com.synodex.jobcreate.model.AttendPaidEventInput;
import com.synodex.jobcreate.model.CompanyListResponse;
import com.synodex.network.model.PlaceAutocomplete;
import com.synodex.payment.ui.PaymentActivity;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.register.modelclass.Courses;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.BottomSheetAdapter2;
import com.synodex.views.bottomsheet.BottomSheetModel;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendEventActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {


    private static final String TAG = "AttendEventActivity";

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.menu_back)
    AppCompatImageButton menu_back;

    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_course)
    TextView edt_course;
    @BindView(R.id.edt_location)
    AutoCompleteTextView edt_location;
    @BindView(R.id.edt_yearofpassing)
    EditText edt_yearofpassing;
    @BindView(R.id.edt_designation)
    EditText edt_designation;
    @BindView(R.id.edt_company)
    EditText edt_company;
    @BindView(R.id.edt_total_bookings)
    EditText edt_total_bookings;

    @BindView(R.id.radio_group_pay)
    RadioGroup currencyGroup;

    @BindView(R.id.radio_inr)
    RadioButton radio_inr;
    @BindView(R.id.radio_usd)
    RadioButton radio_usd;

    @BindView(R.id.layout_currency)
    View layout_currency;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_create_job)
    TextView saveButton;

    /**
     * Maps each tracked EditText to whether its content currently passes validation. Keys are
     * widget instances, so re-validating a field overwrites its entry instead of adding one.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * The one progress dialog shared by profile loading and both submit paths. showDialog creates
     * it lazily and reuses it afterwards.
     */
    private ProgressDialog mProgressDialog;

    private PlacesClient placesClient;
    /**
     * Chosen from the "isfree" Intent extra. It picks the button label, whether the currency row
     * is shown, and which endpoint submitForm calls.
     */
    boolean isfree = false;
    private String enentId = "";
    /**
     * Upper bound for the booking count typed into edt_total_bookings, checked only when the form
     * is submitted.
     */
    private int remainingSeats = 0;
    private int paymentAmount=0;
    private String event_name="";
    /**
     * Sent only with paid bookings. inittViews sets it to INR, and the radio group listener
     * switches it between INR and USD.
     */
    private String currency="";
    /**
     * Stays null until fetchCourseData receives a body. Both the course picker and the batch
     * picker check it before opening.
     */
    Courses courseResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_event);
        // Created before ButterKnife.bind attaches the text-change handler, because the prefill in
        // inittViews fires that handler, which writes into this map.
        hashMap = new HashMap<>();
        ButterKnife.bind(this);
        menu_back.setVisibility(View.VISIBLE);
        // Places must be initialized with the API key before a client can be created. The client
        // is kept for processSearch and the place lookup in setOnItemClick.
        Places.initialize(this, getResources().getString(R.string.google_maps_key));
        placesClient = Places.createClient(this);
        inittViews();
        // Runs after inittViews. That method has already defaulted the currency and may be loading
        // the profile asynchronously, while this call only reads Intent extras and relabels the
        // button.
        setPaidUnPaid();
        fetchCourseData();
        // Autocomplete suggestions are requested only when the keyboard action fires, not on each
        // keystroke. Returning false lets the default action handling continue.
        edt_location.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                processSearch();
                return false;
            }
        });
        setOnItemClick();

    }


    @OnClick({R.id.edt_course, R.id.ivSelectCourse})
    void openCourseBottomsheet() {
        // Does nothing until fetchCourseData has stored a response body. Its failures show an error,
        // and the picker can stay unavailable.
        if (courseResponse != null) {
            Utility.showBottomSheetDialog(AttendEventActivity.this, courseResponse.getCoursesData().getCourseDetailsAl(), new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object item) {
                    edt_course.setText(item.toString());
                }
            });
        }
    }


    void fetchCourseData() {
        // Asynchronous. Until the response arrives, courseResponse is null, and taps on the course
        // or batch pickers do nothing.
        Call<Courses> course = new ApiManager().getService(this).getCourses();
        course.enqueue(new Callback<Courses>() {
            @Override
            public void onResponse(Call<Courses> call, Response<Courses> response) {
                // A response with no body, such as a non-2xx reply, leaves courseResponse as it
                // was.
                if (response.body() != null) {
                    courseResponse = response.body();
                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {
                Utility.displayErrorMessage(edt_total_bookings, t.getLocalizedMessage());
            }
        });
    }


    private void setPaidUnPaid() {
        // The "seats" extra must be a numeric string: Integer.parseInt throws on null or non-digit
        // text, which stops onCreate.
        enentId = getIntent().getStringExtra("id");
        remainingSeats = Integer.parseInt(getIntent().getStringExtra("seats"));
        event_name= getIntent().getStringExtra("event_name");
        if (getIntent().getBooleanExtra("isfree", false)) {
            isfree = true;
        } else
            isfree = false;
        // Read as an int extra and defaulting to 0. It is forwarded unchanged in the paid booking
        // input.
        paymentAmount= getIntent().getIntExtra("payment",0);
        if (isfree) {
            saveButton.setText("Attend");
            // Free events hide the currency choice, because currency is only sent on the paid
            // path.
            layout_currency.setVisibility(View.GONE);
        } else
            saveButton.setText("Pay");
    }

    private void inittViews() {
        tvActivityTitle.setText("Attend Event");
        // The call object is built before the connectivity check but is enqueued only when a
        // connection is present. Offline, the user just sees the connection error and the form
        // stays empty.
        Call<ProfileModelResponse> call = new ApiManager().getService(this).getProfileDetails(Constants.USER_ID); // Gets retrofit service

        if (Utility.isConnectedToInternet(this)) {
            // The dialog is dismissed in both onResponse and onFailure, so it cannot stay up once
            // the request completes.
            mProgressDialog = showDialog(this, "", "Please wait..");

            call.enqueue(new Callback<ProfileModelResponse>() {
                @Override
                public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                    hideDialog(mProgressDialog);
                    if (response.body() != null) {
                        ProfileModelResponse data = response.body();
                        // Prefilling happens only when the status code is 200 and the success flag
                        // equals SUCCESS in any letter case. Any other reply leaves the fields
                        // blank without a message.
                        if (data.getStatus().getCode() == 200 && data.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                            if (data.getData().getContact() != null) {
                                edt_name.setText(Utility.checkEmpty(data.getData().getContact().getName()));
                                edt_email.setText(Utility.checkEmpty(data.getData().getContact().getEmail()));
                                edt_phone.setText(Utility.checkEmpty(data.getData().getContact().getPhone()));
                                edt_location.setText(Utility.checkEmpty(data.getData().getContact().getPermanentAddress()));
                                // Each setText above fires OnTextChanged. Its validation can put
                                // error marks on email and phone while they are still empty, and
                                // these calls remove those marks once real values are in place.
                                edt_email.setError(null);
                                edt_phone.setError(null);
                            }
                            if (data.getData().getGeneralInfo() != null) {
                                edt_course.setText(Utility.checkEmpty(data.getData().getGeneralInfo().getCourse()));
                                edt_yearofpassing.setText(Utility.checkEmpty(data.getData().getGeneralInfo().getBatch()));
                            }
                            if (data.getData().getAbout() != null) {
                                edt_designation.setText(Utility.checkEmpty(data.getData().getAbout().getDesignation()));
                            }
                            if (data.getData().getWork() != null) {
                                if (data.getData().getWork().size() > 0) {
                                    // Only the first work entry's company is used.
                                    edt_company.setText(Utility.checkEmpty((data.getData().getWork().get(0)).getCompany()));
                                }
                            }
                            // Defaults the booking count to one, which passes submitForm's seat
                            // check whenever at least one seat remains.
                            edt_total_bookings.setText(String.valueOf(1));


                        }
                    }


                }

                @Override
                public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                    try {
                        hideDialog(mProgressDialog);
                        Utility.displayErrorMessage(edt_total_bookings, t.getLocalizedMessage());
                    } catch (Exception e) {
                        Utility.displayErrorMessage(edt_total_bookings, e.getLocalizedMessage());
                    }

                }
            });
        } else
            Utility.displayErrorMessage(edt_total_bookings, getString(R.string.error_internet_connection));
        // The currency is assigned directly as well, because the change listener is attached after
        // this check and does not see it.
        radio_inr.setChecked(true);
        currency="INR";
        currencyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radio_inr.getId()) {
                    currency="INR";
                } else if (checkedId == radio_usd.getId()) {
                    currency="USD";
                }
            }
        });

    }

    @OnClick(R.id.menu_back)
    void onBack() {
        onBackPressed();
    }
    @OnClick(R.id.btn_create_job)
    void submitForm() {
        // The count must be non-empty and no greater than remainingSeats. For example, with 3
        // seats left, "4" shows "only 3 seats are available". Non-numeric text makes parseInt
        // throw.
        if (edt_total_bookings.getText().toString().length() > 0 && Integer.parseInt(edt_total_bookings.getText().toString()) <= remainingSeats) {
            if (isfree) {
                // The free path normalizes the phone to a +91 form through getUserInput, while the
                // paid path below sends the phone text as typed.
                AttendEventInput attendEventInput = new AttendEventInput(enentId, "1", edt_name.getText().toString(), edt_email.getText().toString(), getUserInput(edt_phone.getText().toString()), edt_course.getText().toString(),
                        edt_yearofpassing.getText().toString(), edt_location.getText().toString(), edt_designation.getText().toString(), edt_company.getText().toString(), edt_total_bookings.getText().toString(), String.valueOf(Constants.USER_ID), 0);

                if (Utility.isConnectedToInternet(this)) {
                    mProgressDialog = showDialog(this, "", "Please wait..");
                    Call<AttendEventResponse> call = new ApiManager().getService(this).attentEventFree(attendEventInput); // Gets retrofit service
                    call.enqueue(new Callback<AttendEventResponse>() {
                        @Override
                        public void onResponse(Call<AttendEventResponse> call, final Response<AttendEventResponse> response) {
                            hideDialog(mProgressDialog);
                            AttendEventResponse attendEventResponse = response.body();
                            if (attendEventResponse != null) {
                                Utility.printLog("post_response", "" + attendEventResponse.getStatus().getMessage());
                                Utility.printLog("post_response", "" + attendEventResponse.getStatus().getCode());
                                // The status code arrives as a string and is parsed here. A reply
                                // other than 200 dismisses the dialog but leaves the screen open
                                // without a message.
                                if (Integer.parseInt(attendEventResponse.getStatus().getCode()) == 200) {
                                    Toast.makeText(AttendEventActivity.this, "" + attendEventResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                    onBackPressed();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<AttendEventResponse> call, Throwable t) {
                            try {
                                hideDialog(mProgressDialog);
                                Utility.printLog("response", "response failure: " + t.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Utility.displayErrorMessage(edt_total_bookings, t.getLocalizedMessage());
                        }
                    });
                }
            } else {
                AttendPaidEventInput attendEventInput = new AttendPaidEventInput(enentId, edt_name.getText().toString(), edt_email.getText().toString(), edt_phone.getText().toString(), edt_course.getText().toString(),
                        edt_yearofpassing.getText().toString(), edt_location.getText().toString(), edt_designation.getText().toString(), edt_company.getText().toString(), edt_total_bookings.getText().toString(), String.valueOf(Constants.USER_ID),paymentAmount,
                        event_name,currency);
                if (Utility.isConnectedToInternet(this)) {
                    mProgressDialog = showDialog(this, "", "Please wait..");
                    Call<AttendEventResponse> call = new ApiManager().getService(this).attentEventPaid(attendEventInput); // Gets retrofit service
                    call.enqueue(new Callback<AttendEventResponse>() {
                        @Override
                        public void onResponse(Call<AttendEventResponse> call, final Response<AttendEventResponse> response) {
                            hideDialog(mProgressDialog);
                            AttendEventResponse attendEventResponse = response.body();

                            if (attendEventResponse != null) {
                                // Success needs both code 200 and a SUCCESS flag. Only then does
                                // the screen close, after optionally starting payment.
                                if (Integer.parseInt(attendEventResponse.getStatus().getCode()) == 200 && attendEventResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                                    Toast.makeText(AttendEventActivity.this, "" + attendEventResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                    // A null or empty redirect URL skips the payment screen, but
                                    // the activity still finishes because the booking was
                                    // accepted.
                                    if (attendEventResponse.getStatus().getRedirect_url() != null && !attendEventResponse.getStatus().getRedirect_url().equalsIgnoreCase("")) {
                                        startActivity(new Intent(AttendEventActivity.this, PaymentActivity.class).putExtra("PAYMENT_URL", attendEventResponse.getStatus().getRedirect_url()));
                                    }
                                    finish();
                                }

                            }

                        }

                        @Override
                        public void onFailure(Call<AttendEventResponse> call, Throwable t) {
                            try {
                                hideDialog(mProgressDialog);
                                Utility.printLog("response", "response failure: " + t.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Utility.displayErrorMessage(edt_total_bookings, t.getLocalizedMessage());
                        }
                    });
                }
            }
        }else
            Utility.displayErrorMessage(edt_total_bookings,"only "+ remainingSeats+" seats are available");
    }

    @OnTextChanged(value = {R.id.edt_name, R.id.edt_phone, R.id.edt_email,
            R.id.edt_location, R.id.edt_course, R.id.edt_yearofpassing,
            R.id.edt_designation, R.id.edt_company, R.id.edt_total_bookings},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void OnTextChanged(CharSequence text) {
        // Runs on every keystroke in any bound field, so the button state and the progress always
        // reflect the whole form, not just the edited field.
        if (validateMandatoryFields())
            enableCreateButton(true);
        else
            enableCreateButton(false);
        int countTrue = Collections.frequency(hashMap.values(), true);
        int size = hashMap.size();
        // Integer division: with 6 of 8 tracked fields valid this gives 600 / 8 = 75. size is
        // never zero here, because validateMandatoryFields above has just filled hashMap for every
        // tracked field.
        int progress = Math.round((countTrue * 100) / size);
        updateProgressBar(progress);
    }

    public void updateProgressBar(int i) {
        // Receives a 0 to 100 percentage from OnTextChanged.
        progressBar.setProgress(i);
    }

    public void enableCreateButton(boolean enable) {
        // Disabling removes clickability and swaps in the disabled background. Enabling restores
        // both.
        saveButton.setClickable(enable);
        saveButton.setBackgroundDrawable(enable ?
                getResources().getDrawable(R.drawable.create_job_btn_enabled) :
                getResources().getDrawable(R.drawable.create_job_btn_disabled));
    }

    /*
     *  validate all mandatory fields here
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        // True only when every tracked entry is true. For example, an invalid phone leaves 7 of 8
        // true, so the button stays disabled.
        return hashMap.size() == (Collections.frequency(hashMap.values(), true));
    }

    /*
     * This function is used to check all editText empty or not
     * On empty case, we update hashmap with false param.
     */
    private void checkEmptyFields() {
        // Only EditTexts that put an entry into hashMap count toward enabling and progress.
        // edt_course is a TextView and is not checked here.
        isEmpty(edt_name);
        isValidNumber(edt_phone);
        isValidEmail(edt_email);
        isEmpty(edt_location);
        isEmpty(edt_yearofpassing);
        isEmpty(edt_designation);
        isEmpty(edt_company);
        isEmpty(edt_total_bookings);
    }

    private boolean isValidEmail(EditText editText) {
        // The format check is delegated to Utility.isValidEmailAddress. A failure sets an error
        // mark, and a pass does not clear one.
        if (Utility.isValidEmailAddress(editText.getText().toString())) {
            hashMap.put(editText, true);
            return true;
        } else {
            editText.setError(getResources().getString(R.string.email_error));
            hashMap.put(editText, false);
            return false;
        }
    }

    /**
     * check validations for mobile phone numbers
     *
     * @param editTextPhone
     * @return true: valid number
     * false: invalid number
     */
    private boolean isValidNumber(EditText editTextPhone) {
        boolean isValid;
        String mobile = editTextPhone.getText().toString();
        // Exactly ten characters is accepted without running the digit pattern.
        if (editTextPhone.getText().toString().length() == 10) {
            isValid = true;

        } else if (editTextPhone.getText().toString().length() > 10) {

            // Longer inputs are accepted only with a +91, 91 or 0 prefix, and only the ten
            // characters after that prefix are tested. For example, "+919876543210" tests
            // "9876543210", and "09876543210" tests substring(1, 11).
            if (mobile.length() >= 13 && mobile.startsWith("+91") && (validateNumber((mobile).substring(3, 13)))) {
                isValid = true;
            } else if (mobile.length() >= 12 && mobile.startsWith("91") && (validateNumber((mobile).substring(2, 12)))) {
                isValid = true;
            } else if (mobile.startsWith("0") && (validateNumber((mobile).substring(1, 11)))) {
                isValid = true;
            } else {
                isValid = false;
                editTextPhone.setError(getResources().getString(R.string.error_invalid_mobile));
            }

        } else {
            isValid = false;
            editTextPhone.setError(getResources().getString(R.string.error_invalid_mobile));
        }
        // The outcome is recorded in hashMap in every branch, so the phone always counts toward
        // validity and progress.
        hashMap.put(editTextPhone, isValid);
        return isValid;
    }

    private boolean validateNumber(String phone) {
        // An optional 091, +91, 91 or 0 prefix, then one digit from 7 to 9, then nine more digits.
        // Callers pass exactly ten characters, so in practice this needs ten digits starting with
        // 7, 8 or 9. For example, "9876543210" matches and "6876543210" does not.
        String expression = "^((091)|(\\+91)|(91)|0?)[789]{1}\\d{9}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher match = pattern.matcher(phone);
        return match.matches();
    }

    private boolean isEmpty(EditText editText) {
        // Trimming means a field holding only spaces counts as empty.
        if (editText.getText().toString().trim().length() == 0) {
            hashMap.put(editText, false);
            // Returns true for empty, the opposite of the value stored in hashMap.
            return true;
        }
        hashMap.put(editText, true);
        return false;
    }

    void processSearch() {

        // A new session token is created for every search, so no two searches share a session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(edt_location.getText().toString())
                .build();
        // On success, the dropdown adapter is replaced with predictions holding each place id and
        // full text. The item click handler depends on these items being PlaceAutocomplete
        // objects.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> predictions = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                predictions.add(new PlaceAutocomplete(prediction.getPlaceId(),
                        String.valueOf(prediction.getFullText(null))));
            }
            ArrayAdapter adapter = new ArrayAdapter<PlaceAutocomplete>
                    (this, R.layout.autocomplete_list_item,
                            predictions);
            edt_location.setAdapter(adapter);
            edt_location.showDropDown();

        }).addOnFailureListener((exception) -> {
            // Failures only log the status code of an ApiException, and other exceptions are
            // ignored. The previous suggestions adapter stays in place.
            if (exception instanceof ApiException) {

                final ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());

            }

        });

    }

    private void setOnItemClick() {
        edt_location.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the adapter that processSearch installed, which is why the
                // cast to PlaceAutocomplete holds.
                final PlaceAutocomplete item = (PlaceAutocomplete) edt_location.getAdapter().getItem(i);
                String placeId = item.getPlaceId();


                // Specify the fields to return.
                List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

                // Construct a request object, passing the place ID and fields array.
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);
                placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                    Place place = response.getPlace();

                    // Reverse geocoding runs only when the place has coordinates. Without them,
                    // only an error is logged.
                    if (place != null && place.getLatLng() != null) {
                        String state = "";
                        String city = "";
                        LatLng latLng = place.getLatLng();
                        Geocoder geocoder = new Geocoder(AttendEventActivity.this, Locale.getDefault());
                        try {
                            // Asks for at most one address for the coordinates. An IOException is
                            // printed and state and city stay empty strings.
                            final List<Address> addresses = geocoder.getFromLocation(latLng.latitude,
                                    latLng.longitude, 1);
                            if (addresses != null && addresses.size() > 0) {
                                state = addresses.get(0).getAdminArea();
                                city = addresses.get(0).getLocality();
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }

                        Log.i(TAG, "Place found: " + place.getName());
                    } else
                        Log.e("location_error", "Place not found");

                }).addOnFailureListener((exception) -> {
                    if (exception instanceof ApiException) {
                        final ApiException apiException = (ApiException) exception;
                        Log.e(TAG, "Place not found: " + exception.getMessage());
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is hidden each time the screen returns to the foreground, including the
        // first time it is shown.
        Utility.hideSoftKeyboard(this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Display Progress dialog.
     */
    private ProgressDialog showDialog(Context context, String title, String content) {
        // The context is used only when the dialog is first built. Later calls just update the
        // title and message and show the same instance.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(content);
        mProgressDialog.show();
        // Returns the same object it stores in mProgressDialog, so callers' assignments to that
        // field are consistent.
        return mProgressDialog;
    }

    /**
     * dismiss progress dialog if it is showing.
     */
    private void hideDialog(ProgressDialog indeterminateDialog) {

        // Safe to call when the dialog was never created or is already dismissed.
        if (indeterminateDialog != null && indeterminateDialog.isShowing()) {
            indeterminateDialog.dismiss();
        }
    }

    private String getUserInput(String number) {

        // Checks run in this order, so a +91 number is never prefixed twice. Examples:
        // "+919876543210" stays unchanged, "919876543210" becomes "+919876543210", "09876543210"
        // becomes "+919876543210", and "9876543210" becomes "+919876543210".
        if (number.startsWith("+91")) {

            return number;
        }
        // The length guard keeps a ten-digit number that happens to start with 91, such as
        // "9123456789", from being read as already prefixed. It falls through to become
        // "+919123456789".
        if (number.startsWith("91") && number.length() > 10) {

            return "+" + number;
        }
        if (number.startsWith("0")) {

            return "+91" + (number).substring(1);
        }
        return "+91" + number;
    }

    @OnClick({R.id.edt_yearofpassing, R.id.ivSelectBatch})
    void showBatchBottomSheet() {
        if (courseResponse != null) {
            // The established year must be numeric text, or parseInt throws.
            int establishedYear = Integer.parseInt(courseResponse.getCoursesData().getEstablished_year());
            int maxYearPlus4 = Calendar.getInstance().get(Calendar.YEAR) + 4;
            List<String> yearList = new ArrayList<>();
            // Inclusive range from the established year to four years past the current year. If
            // the established year is 15 years before now, the list holds 20 entries.
            for (int i = establishedYear; i <= maxYearPlus4; i++) {
                yearList.add(new String(i + ""));
            }

            Utility.showBottomSheetDialog(AttendEventActivity.this, yearList, new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object object) {
                    edt_yearofpassing.setText(object.toString());
                }
            });
        }
    }

    @OnClick({R.id.edt_company, R.id.iv_select_company})
    void getCompanies() {
        // Fetched fresh on every tap, with no connectivity check. A failed request shows an error.
        Call<CompanyListResponse> call =
                new ApiManager().getService(this).getCompaniesList(); // Gets retrofit service

        call.enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onResponse(Call<CompanyListResponse> call, Response<CompanyListResponse> response) {
                CompanyListResponse companyList = response.body();
                if (companyList != null) {
                    // Only a status code of 200 opens the picker. Other replies are dropped
                    // silently.
                    if (companyList.getStatus().getCode() == 200) {
                        List<BottomSheetModel> list = new ArrayList<>();
                        // Copies every company into the sheet model with its name and its id as
                        // text.
                        for (int i = 0; i <= (companyList.getData().size() - 1); i++) {
                            BottomSheetModel model = new BottomSheetModel();
                            model.setTextView(companyList.getData().get(i).getCompany());
                            model.setTextId(String.valueOf(companyList.getData().get(i).getCompanyId()));
                            list.add(model);
                        }
                        Utility.showBottomSheetDialog2(AttendEventActivity.this, list, new BottomSheetAdapter2.OnDialogResultListener2() {
                            @Override
                            public void onItemClicked(BottomSheetModel item) {

                                // Only the company name is written to the field. The selected id
                                // is not kept.
                                edt_company.setText(item.getTextView());
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(Call<CompanyListResponse> call, Throwable t) {
                Utility.displayErrorMessage(edt_total_bookings, t.getLocalizedMessage());

            }
        });

    }


}
