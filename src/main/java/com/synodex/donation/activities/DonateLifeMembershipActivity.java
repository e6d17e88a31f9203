/*
 * Collects a donor's profile details and contribution amount, prefilled from the locally stored
 * user record, and submits them to the donation endpoint. When the server returns a redirect URL,
 * it opens the payment screen. onCreate reads the donation id, amount and type from the launching
 * intent, and the type decides whether the amount is editable and whether it is held to a minimum.
 * Each text change on the watched fields reruns checkEmptyFields, which records per-field validity
 * in hashMap; that map drives both the Pay button's look and clickability and the progress bar
 * percentage. Location entry queries Google Places autocomplete on an editor action, while the
 * company, course and date fields open a search screen, a bottom sheet of server courses, or a
 * date picker whose result is routed by the dob flag.
 */
package com.synodex.donation.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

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
import com.synodex.database.DBManager;
import com.synodex.donation.model.DonateResponse;
import com.synodex.jobcreate.SearchActivity;
import com.synodex.network.model.PlaceAutocomplete;
import com.synodex.payment.ui.PaymentActivity;
import com.synodex.register.modelclass.Courses;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.synodex.views.DateTimeView.DatePickerFragment;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class DonateLifeMembershipActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "DonateMembershipActiv";
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_company)
    EditText edt_company;
    @BindView(R.id.edt_designation)
    EditText edt_designation;
    @BindView(R.id.edt_graduation_yr)
    EditText edt_graduation_yr;

    @BindView(R.id.edt_course)
    EditText edt_course;


    @BindView(R.id.edt_alumni_course)
    View edt_alumni_course;

    @BindView(R.id.edt_contributionAmount)
    EditText edt_contributionAmount;

    @BindView(R.id.edt_dob)
    EditText edt_dob;

    @BindView(R.id.edt_dom)
    EditText edt_dom;

    @BindView(R.id.edt_ofc_address)
    EditText edt_ofc_address;

    @BindView(R.id.edt_res_add)
    EditText edt_res_add;

    @BindView(R.id.radio_inr)
    RadioButton radio_inr;


    @BindView(R.id.radio_usd)
    RadioButton radio_usd;

    @BindView(R.id.edt_location)
    AutoCompleteTextView edt_location;

    /**
     * Parsed from the optional maxamount extra; a null or unparsable value falls into the catch
     * and leaves it at 0.
     */
    int maxAmount = 0;
    private ProgressDialog mProgressDialog;
    /**
     * Taken from the id extra and sent back unchanged as donation_id on submit.
     */
    private String donationId;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_create_job)
    AppCompatButton btnCreateJob;
    /**
     * Validity of each checked input, keyed by its EditText. One checkEmptyFields pass puts
     * exactly ten entries here (nine presence checks plus the amount), and later passes overwrite
     * them, so the size stays ten. Date of marriage, office address and location are never
     * entered, so they never block submission.
     */
    HashMap<EditText, Boolean> hashMap;
    @BindView(R.id.tvActivityTitle)
   TextView tvActivityTitle;
    @BindView(R.id.menu_back)
    ImageButton menu_back;

    private PlacesClient placesClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_donate_lifemember);


        // Binding installs the click listeners, and attaching an OnClickListener makes a view
        // clickable. That is why enableCreateButton(false) must run after this line to leave the
        // Pay button unclickable.
        ButterKnife.bind(this);
        menu_back.setVisibility(View.VISIBLE);

        initGoogleClient();
        enableCreateButton(false);
        // Must exist before the setText calls below, because the bound text watchers fire on those
        // calls and read this map.
        hashMap = new HashMap<>();

        if (getIntent().hasExtra("maxamount")) {
            try {
                maxAmount = Integer.parseInt(getIntent().getStringExtra("maxamount"));
            } catch (Exception r) {
                maxAmount = 0;
            }
        }
        tvActivityTitle.setText("Donation");
        btnCreateJob.setText("Pay");
        donationId = getIntent().getStringExtra("id");
        // The amount and type extras are parsed without a guard, so the launching intent has to
        // supply an integer string under amount and a non-null type.
        minAmount = Integer.parseInt(getIntent().getStringExtra("amount"));
        edt_contributionAmount.setText(getIntent().getStringExtra("amount"));
        String type = getIntent().getStringExtra("type");
        // Any type other than fixed (compared case-insensitively) makes the amount editable and
        // subject to the minAmount floor in checkAmount.
        boolean isFixed = type.equalsIgnoreCase("fixed");
        isFlexible = !isFixed;
        edt_contributionAmount.setFocusable(isFlexible);
        edt_contributionAmount.setFocusableInTouchMode(isFlexible);
        // Each line fetches the stored user record again. The prefilled text triggers the
        // watchers, so the button state and progress already reflect these values when the screen
        // appears.
        edt_name.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getName());
        edt_email.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getEmail());
        edt_phone.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getPhone());
        edt_course.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getCourse());
        edt_location.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getCity());
        edt_graduation_yr.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getBatch());
        edt_company.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getCompany());
        edt_designation.setText(DBManager.getInstance(DonateLifeMembershipActivity.this).fetchUserData().getDesignation());
        // Any editor action, such as done or enter, runs a fresh autocomplete query. Returning
        // false lets the system's default handling run as well.
        edt_location.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                processSearch();
                return false;
            }
        });

        setOnItemClick();

    }

    private void initGoogleClient() {
        // Initialize the SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.google_maps_key));

// Create a new PlacesClient instance
        placesClient = Places.createClient(this);
    }

    void processSearch() {

        // A new token is created on every search rather than kept across searches.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountry("in")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(edt_location.getText().toString())
                .build();

        // Each result replaces the dropdown's adapter wholesale. Each entry keeps the place ID
        // that setOnItemClick needs later, together with the full prediction text.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<PlaceAutocomplete> results = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                Log.i(TAG, prediction.getPlaceId());
                Log.i(TAG, prediction.getPrimaryText(null).toString());
                results.add(new PlaceAutocomplete(prediction.getPlaceId(), String.valueOf(prediction.getFullText(null))));
            }
            ArrayAdapter<PlaceAutocomplete> autoCompleteAddressAdapter = new ArrayAdapter<PlaceAutocomplete>(this, R.layout.autocomplete_list_item, results);
            edt_location.setAdapter(autoCompleteAddressAdapter);
            edt_location.showDropDown();
        }).addOnFailureListener((exception) -> {
            // Only ApiException failures are logged, with their status code; other exception types
            // produce no log.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    private void setOnItemClick() {
        edt_location.setOnItemClickListener((parent, view, position, id) -> {
            // The item is read back from the adapter last installed by processSearch, so position
            // refers to the latest prediction list.
            PlaceAutocomplete item = (PlaceAutocomplete) edt_location.getAdapter().getItem(position);
            // Specify the fields to return.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);
// Construct a request object, passing the place ID and fields array.
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(item.getPlaceId(), placeFields);
            // Only the coordinates of the fetched place are used. They are reverse-geocoded to at
            // most one Address, whose admin area and locality are read.
            placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                Place place = response.getPlace();
                if (place != null && place.getLatLng() != null) {

                    LatLng currentLocation = place.getLatLng();
                    Geocoder gcd = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses;
                    try {
                        addresses = gcd.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1);
                       if (addresses != null && addresses.size() > 0) {
                           String state = addresses.get(0).getAdminArea();
                           String city = addresses.get(0).getLocality();
                       }
                    } catch (IOException e) {
                        // A geocoder I/O failure is printed, and the selection otherwise has no
                        // effect.
                        e.printStackTrace();
                    }
                 } else {
                    Log.e("location_error", "Place not found");
                }
            });
        });
    }


    /**
     * Bound to the same ten inputs that checkEmptyFields examines; edt_dom, edt_ofc_address and
     * edt_location have no watcher here.
     */
    @OnTextChanged({R.id.edt_res_add, R.id.edt_course, R.id.edt_designation, R.id.edt_company,
            R.id.edt_phone, R.id.edt_graduation_yr, R.id.edt_email, R.id.edt_contributionAmount, R.id.edt_name, R.id.edt_dob})
    void OnTextChanged() {

        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        int total = hashMap.size();
        int count = Collections.frequency(hashMap.values(), true);
        // Integer percentage of valid fields: 7 valid of 10 gives 7*100/10 = 70. The division is
        // already integral, so Math.round does not change the value.
        int progress = Math.round(count * 100 / total);
        updateProgressBar(progress);
    }

    public void updateProgressBar(int count) {
        progressBar.setProgress(count);
    }

    public void enableCreateButton(boolean val) {
        btnCreateJob.setClickable(val);
        btnCreateJob.setBackgroundDrawable(val ? getResources().getDrawable(R.drawable.create_job_btn_enabled) : getResources().getDrawable(R.drawable.create_job_btn_disabled));

    }


    /**
     * True only when every map entry is true, meaning all ten checks pass. As a side effect, it
     * refreshes the map first.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();

        int total = hashMap.size();
        int count = Collections.frequency(hashMap.values(), true);

        return (total == count);
    }

    private void checkEmptyFields() {
        isEmpty(edt_name);
        isEmpty(edt_email);
        isEmpty(edt_phone);
        isEmpty(edt_company);
        isEmpty(edt_designation);
        isEmpty(edt_graduation_yr);
        isEmpty(edt_course);
        isEmpty(edt_dob);
        isEmpty(edt_res_add);
        checkAmount(edt_contributionAmount);

    }

    /**
     * Set from the amount extra in onCreate and used as the floor for a flexible contribution.
     */
    private int minAmount;
    /**
     * Selects which field onDateSet fills: true after the birth-date picker opens, false after the
     * marriage-date picker opens, and reset to false after each pick.
     */
    boolean dob=false;
    private boolean isFlexible=false;

    /**
     * With minAmount 500 on a flexible donation, 499 is marked invalid with an error, while 500 or
     * more is valid. A fixed donation accepts any integer. Empty text, or text that is not an int
     * (including values beyond int range), is invalid and gets an error message.
     */
    private void checkAmount(EditText editText) {
        if (editText.getText().toString().length() > 0) {
            int amount;
            try {
                amount = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                hashMap.put(editText, false);
                editText.setError("please enter amount to pay");
                return;
            }
            if (!isFlexible) {
                hashMap.put(editText, true);
            } else {
                if (amount < minAmount) {
                    hashMap.put(editText, false);
                    editText.setError("amount should be greater than " + minAmount);
                } else {
                    hashMap.put(editText, true);
                }
            }
        } else {
            hashMap.put(editText, false);
            editText.setError("please enter amount to pay");

        }
    }

    /**
     * Whitespace-only text counts as empty. The result is recorded in hashMap and also returned.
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


    @OnClick(R.id.btn_create_job)
    void submitData() {
        if (Utility.isConnectedToInternet(this)) {
            // Stored in the field so that both callbacks below dismiss the same dialog instance
            // that showDialog reuses.
            mProgressDialog = showDialog(DonateLifeMembershipActivity.this, "", "Please wait..");
            Map<String, String> params = new HashMap<>();
            params.put("user_id", Constants.USER_ID + "");
            params.put("donation_id", donationId);
            params.put("amount", edt_contributionAmount.getText().toString());
            params.put("email", edt_email.getText().toString());
            params.put("name", edt_name.getText().toString());
            params.put("phone", edt_phone.getText().toString());
            params.put("company", edt_company.getText().toString());
            params.put("course", edt_course.getText().toString());
            // Both dates are converted from the dd-MMMM-yyyy pattern to yyyy-MM-dd. edt_dom is not
            // part of validation and may be empty here.
            params.put("date_of_birth", Utility.getValueFromDate(edt_dob.getText().toString(), "dd-MMMM-yyyy", "yyyy-MM-dd"));
            params.put("date_of_marriage", Utility.getValueFromDate(edt_dom.getText().toString(), "dd-MMMM-yyyy", "yyyy-MM-dd"));
            params.put("designation", edt_designation.getText().toString());
            params.put("graduation_year", edt_graduation_yr.getText().toString());
            params.put("office_address", edt_ofc_address.getText().toString());
            params.put("residential_address", edt_res_add.getText().toString());
            // Currency is INR when radio_inr is checked and USD in every other case, including
            // when neither is checked.
            params.put("currency", radio_inr.isChecked()?"INR":"USD");
            params.put("location", edt_location.getText().toString());


            ApiManager mApiService = new ApiManager();
            mApiService.getService(this).donateLifeMembership(params).enqueue(new retrofit2.Callback<DonateResponse>() {
                @Override
                public void onResponse(Call<DonateResponse> call, Response<DonateResponse> response) {
                    hideDialog(mProgressDialog);

                    DonateResponse basicResponse = response.body();
                    // Success needs a body, status code 200 and an isSuccessful value of SUCCESS
                    // in any letter case. Any other response only hides the dialog and keeps the
                    // form open.
                    if (basicResponse != null && basicResponse.getStatus().getCode() == 200 && basicResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        Toast.makeText(DonateLifeMembershipActivity.this, basicResponse.getStatus().getMessage() + "", Toast.LENGTH_SHORT).show();

                        // The same redirect URL is passed under two extra keys, donate and
                        // PAYMENT_URL.
                        if (basicResponse.getStatus().getRedirectUrl() != null && !basicResponse.getStatus().getRedirectUrl().equalsIgnoreCase("")) {
                            Intent payment = new Intent(DonateLifeMembershipActivity.this, PaymentActivity.class);
                            payment.putExtra("donate", basicResponse.getStatus().getRedirectUrl());

                            payment.putExtra("PAYMENT_URL", basicResponse.getStatus().getRedirectUrl());
                            startActivity(payment);
                        }


                        // The form closes after any successful response, whether or not a payment
                        // screen was started.
                        finish();

                    }

                }

                @Override
                public void onFailure(Call<DonateResponse> call, Throwable t) {
                    // Any exception thrown while hiding the dialog or logging is printed rather
                    // than propagated.
                    try {

                        hideDialog(mProgressDialog);
                        Utility.printLog("response", "response failure: " + t.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
        }
    }

    /**
     * Reuses the single dialog kept in mProgressDialog and creates it only on first use, so
     * repeated submits show the same instance.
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
     * Does nothing for a null dialog or one that is not showing.
     */
    private void hideDialog(ProgressDialog mProgressDialog) {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @OnClick({R.id.edt_company, R.id.edt_alumni_company})
    @Nullable
    void startSearchCompany() {

        Intent i = new Intent(this, SearchActivity.class);
        i.putExtra("customcompany", true);
        // SEARCH_COMPANY must match the request code checked in onActivityResult.
        startActivityForResult(i, Constants.SEARCH_COMPANY);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Revalidates on return from any started activity. When a company comes back, setting
        // edt_company below fires its watcher, which revalidates again with the new value.
        OnTextChanged();
        // data is null when the search screen is left without a selection
        if (requestCode == Constants.SEARCH_COMPANY && data != null) {
            String company = data.getStringExtra("company");
            edt_company.setText(company);
        }
    }


    @OnClick({R.id.edt_course, R.id.edt_alumni_course})
    void fetchCourseData() {
        // Courses are requested from the server on every tap of the course field.
        ApiManager mApiService = new ApiManager();
        mApiService.getService(this).getCourses().enqueue(new retrofit2.Callback<Courses>() {
            @Override
            public void onResponse(Call<Courses> call, Response<Courses> response) {
                Courses basicResponse = null;
                if (response.body() != null) {
                    basicResponse = response.body();
                    if (basicResponse != null) {
                        Utility.showBottomSheetDialog(DonateLifeMembershipActivity.this, basicResponse.getCoursesData().getCourseDetailsAl(), new OnDialogResultListener() {
                            @Override
                            public void onItemClicked(Object item) {
                                // The picked bottom-sheet item is stored through its toString, and
                                // the edt_course watcher then revalidates the form.
                                edt_course.setText(item.toString());

                            }
                        });

                    }


                }
            }

            @Override
            public void onFailure(Call<Courses> call, Throwable t) {
                // Any network failure is reported as the generic internet connection error.
                Utility.displayErrorMessage(tvActivityTitle, getResources().getString(R.string.error_internet_connection));
            }
        });
    }


    @OnClick({R.id.edt_dob,R.id.ll_dob})
    void openCalendar() {
        Calendar cal = Calendar.getInstance();
        // Only year, month and day are set, so the time of day keeps the current clock time. The
        // resulting millis for 1 February 1950 go to DatePickerFragment.getInstance.
        cal.set(1950, Calendar.FEBRUARY, 1);
        DialogFragment frag = DatePickerFragment.getInstance(cal.getTimeInMillis());
        frag.show(getSupportFragmentManager(), "datePicker");
        dob = true;
    }

    @OnClick({R.id.edt_dom,R.id.ll_dom})
    void openCal() {
        Calendar cal = Calendar.getInstance();
        cal.set(1950, Calendar.FEBRUARY, 1);
        DialogFragment frag = DatePickerFragment.getInstance(cal.getTimeInMillis());
        frag.show(getSupportFragmentManager(), "datePicker");
        // Same picker as openCalendar, but it clears dob so that the chosen date lands in edt_dom.
        dob = false;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        // Hour and minute are set to zero, while seconds keep their current values; the date is
        // then formatted with Utility.dateFormatDDMMMMYYYY.
        cal.set(year, month, dayOfMonth, 0, 0);
        if (dob) {

            edt_dob.setText(Utility.dateFormatDDMMMMYYYY(cal.getTime()));
        } else {

            edt_dom.setText(Utility.dateFormatDDMMMMYYYY(cal.getTime()));
        }
        // After this reset, a pick that did not come through openCalendar fills the marriage-date
        // field.
        dob = false;
    }

    /**
     * Required by GoogleApiClient.OnConnectionFailedListener. The place lookups here go through
     * PlacesClient, and no GoogleApiClient is created in this activity.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
