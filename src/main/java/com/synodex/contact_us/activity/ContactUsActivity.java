/*
 * Presents a contact form, prefilled from the stored user record, and posts it through the API
 * service. Every text change in the four mandatory fields refreshes a per-field filled map, which
 * drives both the send button's clickable state and the progress bar percentage. On send, email,
 * name and description are checked in that order, and the mobile number is normalised to
 * international form. The request is enqueued only when the device is online. Any response
 * dismisses the dialog and closes the screen, with a toast only for a reported success; a failure
 * leaves the form open with an error. Country codes and flag icons come from a bundled JSON asset,
 * and a separate picker screen fills the code field.
 */
package com.synodex.contact_us.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.contact_us.model.ContactUsStatus;
import com.synodex.contact_us.mvp.ContactUSPresenter;
import com.synodex.database.DBManager;
import com.synodex.drawer.DrawerBaseActivity;
import com.synodex.login.model.AuthResponse;
import com.synodex.login.model.CountryModel;
import com.synodex.register.ui.SelectCountry;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ContactUsActivity extends DrawerBaseActivity {

    @BindView(R.id.alumni_txtInLay_name)
    TextInputLayout txtInDisplayName;
    @BindView(R.id.alumni_txtInLay_email)
    TextInputLayout txtInEmail;
    @BindView(R.id.alumni_txtInLay_description)
    TextInputLayout txtInDescription;
    @BindView(R.id.alumni_txtInLay_mobile)
    TextInputLayout txtInMobile;


    @BindView(R.id.edt_alumni_name)
    EditText edt_displayname;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_alumni_email)
    EditText edt_email;
    @BindView(R.id.edtCountryCode)
    EditText edtCountryCode;
    @BindView(R.id.btn_create_job)
    AppCompatButton btn_create_job;
    @BindView(R.id.edt_alumni_mobile)
    EditText alumniMobile;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.flagIv)
    ImageView flagIv;

    /**
     * checkMobile writes isValidMobile, and sendRequest reads it right after that call.
     */
    private boolean isValidEmail = true;
    private boolean isValidMobile = true;

    /**
     * Maps each of the four mandatory EditTexts to whether it currently holds non-blank text.
     * checkEmptyFields fills it.
     */
    HashMap<EditText, Boolean> hashMap;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    String userId, displayName, emial, description;
    ContactUSPresenter contactPresenter;
    /**
     * Entries parsed from country_list.json, each with its "+"-prefixed code, its name and its
     * flag resource.
     */
    private ArrayList<CountryModel> mCountryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        // The map must exist before initViews sets any text, because those setText calls already
        // fire the bound text-change handler.
        hashMap = new HashMap<EditText, Boolean>();
        tvActivityTitle.setText(getResources().getString(R.string.contsct_us));
        btn_create_job.setText("Send");
        // Country data is loaded before the views are initialised.
        getCountryList();
        initViews();
    }

    private void setListners() {
        alumniMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value=alumniMobile.getText().toString();
                if (value.length() > 0) {
                    if (!value.contains("+")){
                        alumniMobile.setText("+" + alumniMobile.getText().toString());
                        alumniMobile.setSelection(alumniMobile.getText().length());
                    }
                }else {
                    flagIv.setImageDrawable(null);
                }

                    for (int i = 0; i < mCountryList.size(); i++) {
                        if (mCountryList.get(i).getCountryCodeStr().replace("+","").equalsIgnoreCase(alumniMobile.getText().toString().replace("+",""))) {
                            flagIv.setImageResource(mCountryList.get(i).getResId());
                        }
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setTextMobileView(String mMobileNumber) {
        alumniMobile.setText(mMobileNumber);
        alumniMobile.setSelection(alumniMobile.getText().length());
    }


    private void initViews() {
        // The button starts disabled. The setText calls below fire OnTextChanged, which enables it
        // again if all four fields end up filled.
        btn_create_job.setClickable(false);
        DBManager dbManager = DBManager.getInstance(this);
        AuthResponse user = dbManager.fetchUserData();
        if (user != null) {
            edt_displayname.setText(user.getName().toString());
            edt_email.setText(user.getEmail().toString());
            alumniMobile.setText(user.getPhone().toString());
            userId = user.getUserId().toString();

            displayName = edt_displayname.getText().toString();
            emial = edt_email.getText().toString();
        }

        contactPresenter = new ContactUSPresenter(ContactUsActivity.this);

    }


    @OnTextChanged({R.id.edt_alumni_name, R.id.edt_alumni_mobile, R.id.edt_alumni_email, R.id.edt_description})
    void OnTextChanged(CharSequence c) {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }

        // validateMandatoryFields runs first and fills all four map entries, so the size is never
        // zero here. Example: three filled fields give 3 * 100 / 4 = 75.
        int percent = (Collections.frequency(hashMap.values(), true) * 100) / hashMap.size();
        int result = Math.round(percent);
        updateProgressBar(result);
    }

    public void updateProgressBar(int percent) {
        progressBar.setProgress(percent);
    }

    private boolean validateMandatoryFields() {
        checkEmptyFields();
        // True only when every entry is true, that is, when none of the four fields is blank.
        return hashMap.size() == Collections.frequency(hashMap.values(), true);
    }

    private void checkEmptyFields() {
        isEmpty(edt_displayname);
        isEmpty(edt_description);
        isEmpty(edt_email);
        isEmpty(alumniMobile);
    }

    /**
     * Whitespace-only text counts as empty. The map entry carries the result used elsewhere;
     * checkEmptyFields does not use the return value.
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

    public void enableCreateButton(boolean value) {
        btn_create_job.setClickable(value);
        // The colour follows clickability: the primary colour when enabled, a lighter shade
        // otherwise.
        if (value) {
            btn_create_job.setBackgroundColor(ContextCompat.getColor(ContactUsActivity.this, R.color.colorPrimary));
        } else {
            btn_create_job.setBackgroundColor(ContextCompat.getColor(ContactUsActivity.this, R.color.light_displayname));
        }
    }

    private void getCountryList() {
        mCountryList = new ArrayList<>();
        String json = loadJSONFromAsset();
        parseJSON(json);
    }

    /**
     * For each object in "countries", countryName, countryCode and flag are read. The flag name is
     * resolved by name to a mipmap resource id, and getIdentifier returns 0 when no such resource
     * exists. A JSONException stops the loop but keeps the countries added so far.
     */
    private void parseJSON(String mJSON) {
        try {
            JSONObject mJSOBJECT = new JSONObject(mJSON);
            JSONArray mJSONARRAY = mJSOBJECT.getJSONArray("countries");
            for (int i = 0; i < mJSONARRAY.length(); i++) {
                CountryModel mCountryModel = new CountryModel();
                JSONObject mJSON2 = mJSONARRAY.getJSONObject(i);
                String mName = mJSON2.getString("countryName");
                String mCode = mJSON2.getString("countryCode");
                String flag=mJSON2.getString("flag");
                mCountryModel.setCountryCodeStr("+" + mCode);
                mCountryModel.setName(mName);
                int resID = getApplicationContext().getResources().getIdentifier(flag,
                        "mipmap", getApplicationContext().getPackageName());
                mCountryModel.setResId(resID);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resID);
                mCountryModel.setCountryBitmap(bitmap);
                mCountryList.add(mCountryModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the country_list.json asset as UTF-8 text and returns null when opening or reading it
     * fails.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("country_list.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SELECT_COUNTRY_CODE is the request code used by selectCountryCode. The picked code arrives in the
        // "clCode" extra.
        if (resultCode == RESULT_OK && requestCode == Constants.SELECT_COUNTRY_CODE) {
            edtCountryCode.setText(data.getStringExtra("clCode"));
        }
    }

    @OnClick({R.id.edtCountryCode, R.id.flagIv})
    void selectCountryCode() {
        // The picked code comes back through onActivityResult under SELECT_COUNTRY_CODE.
        Intent intent = new Intent(this, SelectCountry.class);
        startActivityForResult(intent, Constants.SELECT_COUNTRY_CODE);
    }

    @OnClick(R.id.btn_create_job)
    void sendRequest() {
        Utility.hideSoftKeyboard(this);
        // If checkMobile rejects the number, it shows the error itself and nothing is sent.
        if (checkValidation()) {
            String mobile = checkMobile(alumniMobile.getText().toString());
            if (isValidMobile) {
                ApiManager manager = new ApiManager();
                // One leading and one trailing double quote are stripped from the name, so
                // "\"Sam\"" is sent as Sam. The mobile value is the normalised number and may be
                // "". The request is built before the connectivity check but is enqueued only when
                // online.
                Call<ContactUsStatus> request = manager.getService(this).callContactUs(edt_displayname.getText().toString().replaceAll("^\"|\"$", ""), mobile, edt_email.getText().toString(), Constants.USER_ID, "", (edt_description).getText().toString(), "");
                if (Utility.isConnectedToInternet(this)) {
                    final ProgressDialog mDialog = ProgressDialog.show(ContactUsActivity.this, "", "Please wait...");
                    request.enqueue(new retrofit2.Callback<ContactUsStatus>() {
                        @Override
                        public void onResponse(Call<ContactUsStatus> call, Response<ContactUsStatus> response) {
                            ContactUsStatus status = response.body();
                            // A non-2xx response has no body, so the error body is parsed as the
                            // same status type to read its message.
                            if (status == null) {
                                try {
                                    String raw = response.errorBody().string();
                                    status = new Gson().fromJson(raw, ContactUsStatus.class);
                                    Utility.printLog("raw_response", raw);
                                } catch (IOException | JsonParseException e) {
                                    // handle failure to read error
                                    e.printStackTrace();
                                }
                            }
                            if (status != null) {
                                Utility.printLog("post_response", status.getStatus().getIsSuccessful() + "");
                                Utility.printLog("post_response", status.getStatus().getMessage() + "");
                                // The toast needs both "success" (in any case) and code 200.
                                if (status.getStatus().getIsSuccessful().equalsIgnoreCase("success") && status.getStatus().getCode() == 200) {
                                    Toast.makeText(ContactUsActivity.this, status.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Every response, whether it succeeded or not, dismisses the dialog
                            // and leaves the screen.
                            mDialog.dismiss();
                            onBackPressed();
                        }

                        @Override
                        public void onFailure(Call<ContactUsStatus> call, Throwable t) {
                            // On failure the screen stays open and shows the throwable's message.
                            // If that display throws, the exception's own message is shown
                            // instead.
                            try {
                                mDialog.dismiss();
                                Utility.displayErrorMessage(edt_displayname, t.getLocalizedMessage());
                            } catch (Exception e) {
                                Utility.displayErrorMessage(edt_displayname, e.getLocalizedMessage());
                            }
                        }
                    });
                } else {
                    Utility.displayErrorMessage(edt_displayname, getString(R.string.error_internet_connection));
                }
            }
        }


    }

    /**
     * Only the first failing check is flagged, in the order email, name, description. The email
     * error goes on its TextInputLayout, while name and description errors go on the EditTexts. A
     * true result from Utility.validateString counts as invalid.
     */
    boolean checkValidation() {
        boolean validate = true;
        clearError();
        if (!Utility.isValidEmailAddress(edt_email.getText().toString())) {
            // Show error icon
            txtInEmail.setError(getString(R.string.email_error));
            validate = false;
        } else if (Utility.validateString(edt_displayname.getText().toString())) {
            edt_displayname.setError(getString(R.string.full_name_error));
            validate = false;
        } else if (Utility.validateString(edt_description.getText().toString())){
            edt_description.setError(getString(R.string.error_description));
            validate = false;
        }
        return validate;
    }

    /**
     * Besides returning the number, this sets isValidMobile. The field, not the return value,
     * tells sendRequest whether to continue.
     */
    private String checkMobile(String mMobile) {
        String mNumber = "";
        // Length 10 to 13, counting any "+", is normalised to a +91 number unless it already
        // starts with "+". "9876543210" and "09876543210" both become "+919876543210", and
        // "919876543210" gains a "+". An empty number is accepted and sent as "". Any other
        // length is rejected with an error.
        if (mMobile.length() >= 10 && mMobile.length() <= 13) {
            isValidMobile = true;
            if (mMobile.startsWith("+")) {
                mNumber = mMobile;
            } else if (mMobile.startsWith("91") && mMobile.length() == 12) {
                mNumber = "+" + mMobile;
            } else if (mMobile.startsWith("0")) {
                mNumber = "+91" + mMobile.substring(1);
            } else
                mNumber = "+91" + mMobile;
        } else if(mMobile.length()==0){
            isValidMobile =true;
        }else {
            isValidMobile = false;
            Utility.displayErrorMessage(alumniMobile, getString(R.string.error_invalid_mobile));
        }
        return mNumber;
    }

    /**
     * Clears the errors on the four TextInputLayouts before validation runs.
     */
    private void clearError() {
        txtInEmail.setError(null);
        txtInMobile.setError(null);
        txtInDisplayName.setError(null);
        txtInDescription.setError(null);
    }
}
