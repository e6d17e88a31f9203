/*
 * Lets the user edit a profile's contact details and send them to the server. onCreate binds the
 * views and then fills the form from the serialized Data extra. Each edit to the name or phone
 * field reruns validation, recolours the save button and moves the progress bar according to how
 * many of those two fields are non-empty. A save click copies the fields into an EditContact,
 * validates again, and only then enqueues the update call, showing a shared progress dialog until
 * the callback returns; a successful response closes the screen through onBackPressed.
 */
package com.synodex.profile.ui.edit;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.synodex.R;
import com.synodex.profile.model.Contact;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.EditContact;
import com.synodex.profile.model.ProfileModelResponse;
import com.synodex.profile.model.SocialLinksContactEdit;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactEditActivity extends AppCompatActivity {

    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_fb_link)
    EditText edt_fb_link;
    @BindView(R.id.edt_linkin_link)
    EditText edt_linkin_link;
    @BindView(R.id.edt_google_link)
    EditText edt_google_link;
    @BindView(R.id.edt_tweeter_link)
    EditText edt_tweeter_link;
    @BindView(R.id.edt_youtube_link)
    EditText edt_youtube_link;
    @BindView(R.id.edt_permanent_addr)
    EditText edt_permanent_addr;
    @BindView(R.id.edt_per_pincode)
    EditText edt_permanent_addr_pincode;
    @BindView(R.id.edt_res_addr)
    EditText edt_res_addr;
    @BindView(R.id.edt_res_city)
    EditText edt_res_city;
    @BindView(R.id.edt_res_country)
    EditText edt_res_country;
    @BindView(R.id.edt_per_city)
    EditText edt_per_city;
    @BindView(R.id.edt_per_country)
    EditText edt_per_country;
    @BindView(R.id.edt_res_pin)
    EditText edt_res_pin;
    @BindView(R.id.edt_cause)
    EditText edt_cause;
    @BindView(R.id.btn_create_job)
    TextView saveButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Profile data passed in through the "PROFILE_CONTACT" extra; null when the extra is missing,
     * in which case the form starts empty.
     */
    Data contact;
    /**
     * Maps each mandatory field (name, phone) to whether it holds non-blank text; isEmpty fills
     * it, so it holds at most these two keys.
     */
    HashMap<EditText, Boolean> hashMap;
    /**
     * Snapshots of the form text, filled in OnSaveClick just before the request is built.
     */
    String cause;
    String name;
    String phone;
    String facebook_link;
    String linkedin_link;
    String twitter_link;
    String google_link;
    String youtube_link;
    String residential_address;
    String res_pincode;
    String city;
    String country;
    String address;
    String pincode;
    /**
     * Single dialog instance, created on the first save and reused by showDialog on later saves.
     */
    private ProgressDialog mProgressDialog;
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_edit);
        ButterKnife.bind(this);
        // Must exist before initView: ButterKnife.bind has already attached the text watchers, so
        // the setText calls in setContactsView fire OnTextChanged, which writes to this map and
        // divides by its size.
        hashMap = new HashMap<>();
        initView();
    }

    private void initView() {
        tvActivityTitle.setText("CONTACT");
        contact = (Data) getIntent().getSerializableExtra("PROFILE_CONTACT");
        // Filling name and phone here triggers OnTextChanged, so the button colour and progress
        // bar already reflect the loaded data when the screen opens.
        setContactsView(contact);
        saveButton.setText("Save");
    }

    @OnTextChanged({R.id.edt_name, R.id.edt_phone})
    void OnTextChanged() {
        if (validateMandatoryFields()) {
            enableCreateButton(true);
        } else {
            enableCreateButton(false);
        }
        // validateMandatoryFields has just stored both keys, so the size is 2 and the integer
        // division gives 0, 50 or 100; with one filled field, 1*100/2 = 50.
        int currentProgress = Math.round((Collections.frequency(hashMap.values(), true) * 100) / hashMap.size());
        updateProgressBar(currentProgress);
    }

    /**
     * Changes only the background colour; the button stays clickable, and OnSaveClick performs its
     * own validation.
     */
    public void enableCreateButton(boolean isSave) {
        if (isSave) {
            saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.light_displayname));
        }
    }

    public void updateProgressBar(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * True only when name and phone are non-blank, the phone passes phoneNumberValidator, and each
     * link and the permanent pincode is either empty or passes its validator.
     */
    private boolean validateMandatoryFields() {
        checkEmptyFields();
        if (hashMap.size() == Collections.frequency(hashMap.values(), true)) {
            // The non-short-circuit & evaluates every term, so every validator call runs even
            // after an earlier one fails; the residential pincode is not checked here.
            return (Utility.isEmpty(edt_permanent_addr_pincode) || Utility.pinValidator(edt_permanent_addr_pincode))
                    & (Utility.isEmpty(edt_fb_link) || Utility.linkValidator(edt_fb_link))
                    & (Utility.isEmpty(edt_tweeter_link) || Utility.linkValidator(edt_tweeter_link))
                    & (Utility.isEmpty(edt_linkin_link) || Utility.linkValidator(edt_linkin_link))
                    & (Utility.isEmpty(edt_google_link) || Utility.linkValidator(edt_google_link))
                    & (Utility.isEmpty(edt_youtube_link) || Utility.linkValidator(edt_youtube_link))
                    & Utility.phoneNumberValidator(edt_phone);

        }
        return false;
    }

    /**
     * Bound to both click and focus change on the permanent pincode field; the boolean result is
     * discarded, so only what the validator itself does to the field takes effect.
     */
    @OnClick(R.id.edt_per_pincode)
    @OnFocusChange(R.id.edt_per_pincode)
    public void onFocusChange() {
        Utility.pinValidator(edt_permanent_addr_pincode);
    }

    //url validator
    public boolean isValidUrl(String urlString, TextView editText) {
        // Sets an "invalid url" error on the given view when URLUtil rejects the string, and
        // returns the same verdict.
        if (URLUtil.isValidUrl(urlString)) {
            return true;
        } else {
            editText.setError("invalid url");
            return false;
        }
    }

    /**
     * Refreshes both entries of hashMap from the current text.
     */
    private void checkEmptyFields () {
        isEmpty (edt_name);
        isEmpty (edt_phone);
    }

    /**
     * Returns true for empty or whitespace-only text and records the opposite in hashMap: "  "
     * stores false, "Ann" stores true.
     */
    private boolean isEmpty (EditText editText) {
        if (editText.getText().toString().trim().length() == 0){
            hashMap.put(editText, false);
            return true;
        }
        hashMap.put(editText, true);
        return false;
    }

    @OnClick(R.id.btn_create_job)
    public void OnSaveClick() {
        name = edt_name.getText().toString();
        phone = edt_phone.getText().toString();
        facebook_link = edt_fb_link.getText().toString();
        linkedin_link =  edt_linkin_link.getText().toString();
        twitter_link = edt_tweeter_link.getText().toString();
        google_link = edt_google_link.getText().toString();
        youtube_link =  edt_youtube_link.getText().toString();
        residential_address =  edt_res_addr.getText().toString();
        res_pincode =  edt_res_pin.getText().toString();
        city =  edt_res_city.getText().toString();
        country =  edt_res_country.getText().toString();
        address =  edt_permanent_addr.getText().toString();
        pincode =  edt_permanent_addr_pincode.getText().toString();
        cause = edt_cause.getText().toString();
        // Taken from the static Constants.USER_ID, not from the loaded contact.
        userId = Constants.USER_ID;

        EditContact user = new EditContact();
        user.setUser_id(""+userId);
        user.setAddress(address);
        user.setPincode(edt_permanent_addr_pincode.getText().toString());
        // Permanent city and country come from the edt_per_* fields, while residential city and
        // country come from edt_res_*.
        user.setPer_city(edt_per_city.getText().toString());
        user.setCountry(edt_per_country.getText().toString());
        user.setResidential_address(residential_address);
        user.setRes_pincode(res_pincode);
        user.setRes_city(edt_res_city.getText().toString());
        user.setRes_country(edt_res_country.getText().toString());
        // The YouTube link goes through setYoutube rather than into the social links object built
        // below.
        user.setYoutube(edt_youtube_link.getText().toString());
        SocialLinksContactEdit socialLinks = new SocialLinksContactEdit(facebook_link,linkedin_link,twitter_link,google_link);
        user.setSocialLinks(socialLinks);
        user.setPhone(phone);
        user.setName(name);
        user.setCauses(cause);
        // Validation repeats here because the button colour does not block clicks; when it fails,
        // nothing is sent and no message is shown.
        if (validateMandatoryFields()) {
            updateContact(user);
        }
    }

    private void updateContact(EditContact user) {
        // The dialog stays up until one of the two callbacks hides it.
        mProgressDialog = showDialog(this, "", "Please wait");
        // Retrofit's enqueue runs the request in the background and, on Android, delivers
        // onResponse or onFailure on the main thread.
        new ApiManager().getService(this).updateContact(user).enqueue(new Callback<ProfileModelResponse>() {
            @Override
            public void onResponse(Call<ProfileModelResponse> call, Response<ProfileModelResponse> response) {
                hideDialog(mProgressDialog);
                ProfileModelResponse profileModelResponse = response.body();
                // A null body (as Retrofit gives for a non-2xx status) or a status other than
                // "SUCCESS" in any letter case only hides the dialog and leaves the user on the
                // form.
                if (response != null && profileModelResponse != null) {
                    if (profileModelResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS") ) {
                        // The toast shows the raw status string returned by the server.
                        Toast.makeText(ContactEditActivity.this, "" + profileModelResponse.getStatus().getIsSuccessful(), Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileModelResponse> call, Throwable t) {
                // Covers network and conversion failures; the form keeps its input so the user can
                // press save again.
                hideDialog(mProgressDialog);
                Toast.makeText(ContactEditActivity.this, "Could not save contact details. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Fields whose source value is absent keep their current text; the social links, both address
     * info objects and the optional strings are each null-checked before use.
     */
    private void setContactsView(Data contactInfo) {

        if (contactInfo != null) {
            Contact contact = contactInfo.getContact();
            edt_name.setText(contact.getName());
            edt_phone.setText(contact.getPhone());
            if (contact.getSocialLinks() != null) {
                edt_fb_link.setText(contact.getSocialLinks().getFacebookLink());
                edt_linkin_link.setText(contact.getSocialLinks().getLinkedinLink());
                edt_tweeter_link.setText(contact.getSocialLinks().getTwitterLink());
                edt_google_link.setText(contact.getSocialLinks().getGoogleLink());
            }
            edt_permanent_addr.setText(contact.getPermanentAddress());
            if (contact.getPermanentAddressInfo() != null) {
                edt_permanent_addr_pincode.setText(contact.getPermanentAddressInfo().getPincode());
                edt_per_city.setText(contact.getPermanentAddressInfo().getCity());
                edt_per_country.setText(contact.getPermanentAddressInfo().getCountry());
            }
            if (contact.getResidentialAddress() != null)
                edt_res_addr.setText(contact.getResidentialAddress());
            if (contact.getResidentialAddressInfo() != null) {
                edt_res_city.setText(contact.getResidentialAddressInfo().getCity());
                edt_res_country.setText(contact.getResidentialAddressInfo().getCountry());
                edt_res_pin.setText(contact.getResidentialAddressInfo().getPincode());
            }
            if (contact.getSupportedCauses() != null)
                edt_cause.setText(contact.getSupportedCauses());
            if (contact.getYoutubeLink() != null)
                edt_youtube_link.setText(contact.getYoutubeLink());
        }
    }


    @OnClick(R.id.menu_back)
    public void OnBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the superclass; both the back view and a successful save finish the
        // screen through here.
        super.onBackPressed();
    }


    private ProgressDialog showDialog(Context context, String title, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        // Title and message are reset on every call, so the reused dialog always shows the latest
        // text.
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
        return mProgressDialog;
    }

    private void hideDialog(ProgressDialog progressDialog) {
        // Null or already hidden dialogs are skipped, so a second call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns to the foreground.
        Utility.hideSoftKeyboard(ContactEditActivity.this);
    }


}
