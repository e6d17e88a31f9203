/*
 * Collects alumni registration details, checks them and posts them to the server. onCreate loads
 * the country list from a bundled asset, starts an asynchronous course request and prefills email
 * and name from a social profile passed in the intent. Click handlers fill in the batch, course,
 * birth date, location and country code, and location and country code come back through
 * onActivityResult. registerAlumni validates the fields in a fixed order, builds a
 * RegisterUserInput and sends it. A progress dialog stays up until the server answers, and the
 * result is shown as a success dialog or an error toast.
 */
package com.synodex.register.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.synodex.R;
import com.synodex.location.SearchLocation;
import com.synodex.login.model.CountryModel;
import com.synodex.login.ui.LoginActivity;
import com.synodex.register.modelclass.Courses;
import com.synodex.register.modelclass.RegisterOutput;
import com.synodex.register.modelclass.RegisterUserInput;
import com.synodex.register.mvp.RegisterPresenter;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;
import com.synodex.utils.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Registration form. It can be prefilled from a social profile and gets location and country-code
 * values back from SearchLocation (request SEARCH_LOCATION) and SelectCountry (request SELECT_COUNTRY_CODE).
 */
public class RegistrationActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.alumni_txtInLay_email)
    TextInputLayout txtInEmail;
    @BindView(R.id.edt_alumni_email)
    EditText edt_email;
    @BindView(R.id.alumni_txtInLay_fullname)
    TextInputLayout txtInFullName;
    @BindView(R.id.edt_alumni_fullname)
    EditText edt_fullName;
    @BindView(R.id.alumni_txtInLay_mobile)
    TextInputLayout txtInMobile;
    @BindView(R.id.edt_alumni_mobile)
    EditText alumniMobile;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.btn_register_alumni)
    Button registerBtn;
    @BindView(R.id.register_back)
    LinearLayout registerBack;
    @BindView(R.id.alumni_txtInLay_displayname)
    TextInputLayout txtInDisplayName;
    @BindView(R.id.edt_alumni_displayname)
    EditText edt_displayname;
    @BindView(R.id.autocompleteTv)
    AutoCompleteTextView autocompleteTv;
    @BindView(R.id.alumni_txtInLay_batch)
    TextInputLayout txtInBatch;
    @BindView(R.id.alumni_txtInLay_DOB)
    TextView alumniDOB;
    @BindView(R.id.alumni_txtInLay_course)
    TextInputLayout txtInCourse;
    @BindView(R.id.edt_alumni_batch)
    EditText alumniBatch;
    @BindView(R.id.edt_alumni_course)
    EditText alumniCourse;
    @BindView(R.id.tvinput_autoComplete)
    TextInputLayout tvinput_autoComplete;
    @BindView(R.id.edtCountryCode)
    EditText edtCountryCode;
    @BindView(R.id.flagIv)
    ImageView flagIv;
    private static final String TAG = LoginActivity.class.getSimpleName();
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    /**
     * Last date built by myDateListener, zero-padded in dd/MM/yyyy form before setDate reformats
     * it for display.
     */
    String formattedDateLocal="";
    private RegisterPresenter registerPresenter;
    private String address;
    /**
     * Holds "latitude,longitude" and is set only in onActivityResult for SEARCH_LOCATION, so
     * typing in the location box alone never fills it, and checkValidation uses it as the location
     * check.
     */
    private String latLng;
    private String cityName;
    /**
     * Stays null until fetchCourseData gets a body, and both bottom-sheet pickers do nothing while
     * it is null.
     */
    private Courses courseResponse;
    /**
     * Created lazily by showDialog and reused for every later registration attempt.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Filled synchronously in onCreate before any view listener can read it, one CountryModel per
     * asset entry.
     */
    private ArrayList<CountryModel> mCountryList;
    /**
     * Sent as the registration type; checkSocialLogin replaces it with "linkedin" or "facebook"
     * when a matching flag is present.
     */
    String regType ="temp_user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // The country list is loaded first and synchronously, so it exists before the course
        // request or any user input.
        getCountryList();
        initViews();
        // Asynchronous, so the form is usable before courses arrive, but batch and course
        // selection stay inert until then.
        fetchCourseData();
        checkSocialLogin();
    }

    /**
     * Runs only when a "json" extra is present. "lin" true selects the LinkedIn keys and "isfb"
     * true the Facebook keys; the plain email step puts neither and stays a "temp_user".
     */
    private void checkSocialLogin() {
        if(getIntent().hasExtra("json")){
            Boolean isFb = getIntent().getBooleanExtra("isfb",false);
            Boolean isLin = getIntent().getBooleanExtra("lin",false);
            if(isLin){
                regType = "linkedin";
                try {
                    JSONObject profileObject = new JSONObject(getIntent().getStringExtra("json"));
                    edt_email.setText(profileObject.optString("emailAddress"));
                    // optString gives an empty string for a missing email, while getString throws
                    // for a missing name; that exception is caught, so the email already set stays
                    // in the field.
                    edt_fullName.setText(profileObject.getString("formattedName"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (isFb) {
                regType = "facebook";
                try {
                    JSONObject graphObject = new JSONObject(getIntent().getStringExtra("json"));
                    edt_email.setText(graphObject.optString("email"));
                    edt_fullName.setText(graphObject.getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.edt_alumni_batch, R.id.alumni_txtInLay_batch})
    void showBatchBottomSheet() {
        if (courseResponse != null) {
            // parseInt throws NumberFormatException if the server's established year is not a
            // plain integer.
            int init_year = Integer.parseInt(courseResponse.getCoursesData().getEstablished_year());
            ArrayList<String> listYears = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(calendar.YEAR);
            // The list runs from the established year up to four years past the current year,
            // inclusive, so it has (current + 4 − established + 1) entries and is empty if the
            // established year is later than that.
            year = year + 4;
            for (int i = init_year; i <= year; i++) {
                String yearStr = new String("" + i);
                listYears.add(yearStr);
            }
            Utility.showBottomSheetDialog(this, listYears, new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object data) {
                    // The chosen year string replaces any earlier batch text.
                    alumniBatch.setText(data.toString());
                }
            });

        }
    }

    @OnClick({R.id.edt_alumni_course, R.id.alumni_txtInLay_course})
    void showCourseBottomSheet() {
        if (courseResponse != null) {
            Utility.showBottomSheetDialog(this, courseResponse.getCoursesData().getCourseDetailsAl(), new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object data) {
                    alumniCourse.setText(data.toString());
                }
            });
        }
    }

    private void fetchCourseData() {
        new ApiManager().getService(this).getCourses()
                .enqueue(new retrofit2.Callback<Courses>() {
                    @Override
                    public void onResponse(Call<Courses> call, retrofit2.Response<Courses> response) {
                        // A null body, as on a non-2xx reply, leaves courseResponse null without
                        // any message; only a transport failure reaches onFailure and shows a
                        // toast.
                        if (response.body() != null) {
                            courseResponse = response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<Courses> call, Throwable t) {
                        Utility.printLog(TAG, "course request failure: " + t.getMessage());
                        Toast.makeText(RegistrationActivity.this, "Could not load courses", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initViews() {
        //initialize the Presenter
        registerPresenter = new RegisterPresenter(this);
    }

    private void setListners() {
        alumniMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Calling setText inside this watcher fires it again; the second pass sees the "+"
                // and does not add another, which stops the recursion.
                String mobile = alumniMobile.getText().toString();
                if (mobile.length() > 0) {
                    if (!mobile.contains("+")) {
                        alumniMobile.setText("+" + alumniMobile.getText().toString());
                        alumniMobile.setSelection(alumniMobile.getText().length());
                    }
                } else {
                    flagIv.setImageDrawable(null);
                }

                // The flag is set only when the whole field, ignoring "+", equals a country code,
                // so "+44" or "44" matches an entry whose code is "+44", while a longer number
                // keeps whatever flag was set last.
                for (int i = 0; i < mCountryList.size(); i++) {
                    CountryModel model = mCountryList.get(i);
                    if (model.getCountryCodeStr().replace("+", "").equalsIgnoreCase(alumniMobile.getText().toString().replace("+", ""))) {
                        flagIv.setImageResource(model.getResId());
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.edt_alumni_DOB, R.id.alumni_txtInLay_DOB})
    void openCalender() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        monthOfYear = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // The dialog opens on today's date, but the limits set below restrict which dates can be
        // picked.
        DatePickerDialog dialog = new DatePickerDialog(this, myDateListener, year, monthOfYear, dayOfMonth);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(1998, 0, 1);
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Only dates between 1 January 1900 and 1 January 1998 can be selected; the bounds are
            // set only on API levels that support them.
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }
        dialog.show();


    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker arg0,
                              int arg1, int arg2, int arg3) {

            year = arg1;
            // DatePicker months are zero-based, so picking March gives arg2 = 2 and monthOfYear =
            // 3.
            monthOfYear = (arg2 + 1);
            dayOfMonth = arg3;

            // Pads day and month to two digits. For example, 5 March gives "05/03/" followed by
            // the year, and 12 November gives "12/11/" followed by the year.
            if (monthOfYear < 10 && dayOfMonth < 10) {
                formattedDateLocal = "0" + dayOfMonth + "/" + "0" + monthOfYear + "/" + year;

            } else if (monthOfYear < 10) {
                formattedDateLocal = dayOfMonth + "/" + "0" + monthOfYear + "/" + year;

            } else if (dayOfMonth < 10) {
                formattedDateLocal = "0" + dayOfMonth + "/" + monthOfYear + "/" + year;

            } else {
                formattedDateLocal = dayOfMonth + "/" + monthOfYear + "/" + year;

            }
            setDate(formattedDateLocal);
        }
    };

    public void setDate(String date) {
        alumniDOB.setVisibility(View.VISIBLE);
        // Converts the dd/MM/yyyy string into the dd MMM yyyy pattern; this displayed text is what
        // registerAlumni later sends as the date of birth.
        alumniDOB.setText(Utility.getValueFromDate(date, "dd/MM/yyyy", "dd MMM yyyy"));
    }

    public void setTextMobileView(String mobile) {
        alumniMobile.setText(mobile);
        // Puts the cursor after the new text so further typing appends.
        alumniMobile.setSelection(alumniMobile.getText().length());
    }

    @OnClick(R.id.register_back)
    void backFromRegister() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_register_alumni)
    void registerAlumni() {
        Boolean isValid = checkValidation();
        if (isValid) {
            RegisterUserInput userInput = new RegisterUserInput();
            userInput.setEmail(edt_email.getText().toString());
            userInput.setName(edt_fullName.getText().toString());
            // The phone is the country-code field text joined directly to the mobile text, with no
            // separator added.
            userInput.setPhone(edtCountryCode.getText().toString()+alumniMobile.getText().toString());
            userInput.setCity(cityName);
            userInput.setBatch(alumniBatch.getText().toString());
            userInput.setCourse(alumniCourse.getText().toString());
            userInput.setDob(alumniDOB.getText().toString());
            userInput.setMembership_id("");
            userInput.setLatLng(latLng);
            userInput.setRegtype(regType);
            // With no connection the request is simply not sent, and nothing here tells the user.
            if (Utility.isConnectedToInternet(this)) {
                registerUser(userInput);
            }
        }
    }

    public void registerUser(RegisterUserInput registerInput) {

        // The dialog is shown before the call and hidden in both callbacks, so every outcome
        // dismisses it.
        mProgressDialog = showDialog(this, "", "Registering User");
        Gson gson = new Gson();
        String json = gson.toJson(registerInput);
        new ApiManager().getService(this).registerUser(registerInput)
                .enqueue(new retrofit2.Callback<RegisterOutput>() {
                    @Override
                    public void onResponse(Call<RegisterOutput> call, retrofit2.Response<RegisterOutput> response) {
                        hideDialog(mProgressDialog);
                        RegisterOutput registerOutput = response.body();
                        if (response.body() != null) {
                            // Retrofit returns a body only for 2xx responses, so a 2xx code other
                            // than 200 shows nothing.
                            if (response.code() == 200) {

                                showRegistrationSuccessDialog(registerOutput.getStatus().getMessage());
                            }
                        } else {
                            // Only a 400 reply is decoded; any other error code leaves the user
                            // without feedback.
                            if (response.code() == 400) {
                                try {
                                    // the error body can only be read once
                                    String errorBody = response.errorBody().string();
                                    // The error body is expected to have the same shape as a
                                    // success reply, and the catch below also absorbs a null or
                                    // unparseable result.
                                    RegisterOutput errorResponse = new Gson().fromJson(errorBody, RegisterOutput.class);
                                    Utility.printLog("Registered_response", errorBody);
                                    Toast.makeText(RegistrationActivity.this, "" + errorResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterOutput> call, Throwable t) {
                        try {
                            hideDialog(mProgressDialog);
                            Utility.printLog(TAG, "response failure: " + t.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    boolean checkValidation() {
        // Old errors are cleared first, so only the first failing field shows a message after each
        // attempt.
        clearError();
        if (!Utility.isValidEmailAddress(edt_email.getText().toString())) {
            txtInEmail.setError(getString(R.string.email_error));
            return false;
        }
        // Utility.validateString returning true is treated as a failing field, and the order of
        // checks is email, name, mobile, location, batch, course.
        if (Utility.validateString(edt_fullName.getText().toString())) {
            txtInFullName.setError(getString(R.string.full_name_error));
            return false;
        }
        if (Utility.validateString(alumniMobile.getText().toString())) {
            txtInMobile.setError(getString(R.string.mobile_error));
            return false;
        }

        // Checks latLng rather than the visible location text, so a location must have come back
        // from SearchLocation.
        if (Utility.validateString(latLng)) {
            tvinput_autoComplete.setError(getString(R.string.city_err));
            return false;
        }

        if (Utility.validateString(alumniBatch.getText().toString())) {
            txtInBatch.setError(getString(R.string.batch_error));
            return false;
        }

        if (Utility.validateString(alumniCourse.getText().toString())) {
            txtInCourse.setError(getString(R.string.course_error));
            return false;
        }

        return true;
    }

    /**
     * Resets the display-name and location errors as well, although checkValidation never sets the
     * display-name error.
     */
    private void clearError() {
        txtInEmail.setError(null);
        txtInFullName.setError(null);
        txtInMobile.setError(null);
        txtInBatch.setError(null);
        txtInCourse.setError(null);
        txtInDisplayName.setError(null);
        tvinput_autoComplete.setError(null);
    }

    private void getCountryList() {
        mCountryList = new ArrayList<>();
        String jsonCityStr = loadJSONFromAsset();
        parseJSON(jsonCityStr);

    }

    private void parseJSON(String jsonCityStr) {
        try {
            JSONObject jsonObjCounty = new JSONObject(jsonCityStr);
            JSONArray jsonArray = jsonObjCounty.getJSONArray("countries");

            for (int i = 0; i < jsonArray.length(); i++) {
                CountryModel countryModel = new CountryModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String countryName = jsonObject.getString("countryName");
                String countryCode = jsonObject.getString("countryCode");
                String flag = jsonObject.getString("flag");
                // Codes are stored with a leading "+" so they match the mobile field's format in
                // the text watcher.
                countryModel.setCountryCodeStr("+" + countryCode);
                countryModel.setName(countryName);
                // Looks up the flag by its resource name in the mipmap folder; getIdentifier
                // returns 0 when no such resource exists.
                int resId = getApplicationContext().getResources().getIdentifier(flag, "mipmap", getApplicationContext().getPackageName());
                countryModel.setResId(resId);
                countryModel.setCountryBitmap(BitmapFactory.decodeResource(getResources(), resId));

                mCountryList.add(countryModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getAssets().open("country_list.json");

            // The buffer size comes from available() and the stream is read once, so the whole
            // asset is expected to arrive in that single read.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null on a read error, which is what parseJSON then receives.
            return null;
        }
        return json;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground, including after the
        // picker screens close.
        Utility.hideSoftKeyboard(this);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    private ProgressDialog showDialog(Context mContext, String title, String content) {
        // Creates the dialog only once and updates its title and message on every call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(content);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog mProgressDialog) {
        // The isShowing check lets this run safely when the dialog was already dismissed or never
        // shown.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @OnClick(R.id.autocompleteTv)
    void startSearchLocation() {
        // Clears focus and cursors first so the keyboard does not stay open over the search
        // screen.
        hideKeyBoardFocus();
        Intent searchIntent = new Intent(this, SearchLocation.class);
        // The request code must match the SEARCH_LOCATION branch in onActivityResult.
        startActivityForResult(searchIntent, Constants.SEARCH_LOCATION);
    }

    private void hideKeyBoardFocus() {

        alumniMobile.clearFocus();
        alumniMobile.setCursorVisible(false);
        edt_email.clearFocus();
        edt_email.setCursorVisible(false);
        edt_displayname.clearFocus();
        edt_displayname.setCursorVisible(false);
        edt_fullName.clearFocus();
        edt_fullName.setCursorVisible(false);
        Utility.hideSoftKeyboard(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before the result check so focus is cleared even when the picker was cancelled.
        hideKeyBoardFocus();
        // Cancelled or failed picks leave all earlier values unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.SEARCH_LOCATION) {
                address = data.getStringExtra("location");
                autocompleteTv.setText(address);
                autocompleteTv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                // Joins the two coordinate extras with a comma into the form that registerAlumni
                // sends.
                latLng = data.getStringExtra("latitude") + "," + data.getStringExtra("longitude");
                cityName = data.getStringExtra("city");
            } else if (requestCode == Constants.SELECT_COUNTRY_CODE) {
                edtCountryCode.setText(data.getStringExtra("clCode"));
            }
        }
    }

    private void showRegistrationSuccessDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater li = LayoutInflater.from(this);

        View dialogView = li.inflate(R.layout.dialog_success, null, false);
        dialog.setView(dialogView);

        TextView message1 = (TextView) dialogView.findViewById(R.id.payment_label1);
        ImageView statusImage = (ImageView) dialogView.findViewById(R.id.img_status);

        message1.setText(message);
        Glide.with(this).load(R.mipmap.done).into(statusImage);
        // The done image is tinted with the primary colour after Glide loads it.
        statusImage.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary));

        dialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Leaves the registration screen once the user confirms success.
                RegistrationActivity.this.onBackPressed();

            }
        });
        dialog.create().show();
    }

    @OnClick({R.id.edt_countryCode, R.id.edtCountryCode})
    void selectCountryCode() {
        Intent selectCCIntent = new Intent(this, SelectCountry.class);
        // The request code must match the SELECT_COUNTRY_CODE branch in onActivityResult.
        startActivityForResult(selectCCIntent, Constants.SELECT_COUNTRY_CODE);
    }
}
