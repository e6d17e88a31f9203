/*
 * Shows one profile's contact details as value views paired with labels: name, email, phone,
 * social links, two addresses, supported causes and a YouTube link. getInstance puts the Data and
 * hide_edit in the arguments, and onCreate reads them. onCreateView binds the views and may hide
 * the edit button. onActivityCreated fills the views once they exist, and the first visible hint
 * can fill them again. The edit button opens ContactEditActivity with the last shown data. Tapping
 * the YouTube view passes its text to Utility.playYoutube.
 */
package com.synodex.profile.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synodex.R;
import com.synodex.profile.model.Contact;
import com.synodex.profile.model.Data;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.ContactEditActivity;
import com.synodex.utils.Utility;

public class FragmentProfile extends Fragment implements ProfileDataCallback {

    private static final String TAG = "FragmentProfile";

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_phone)
    TextView phone;
    @BindView(R.id.tv_per_address)
    TextView permenantAddr;
    @BindView(R.id.tv_res_address)
    TextView residentialAddr;
    @BindView(R.id.btn_edit)
    ImageView btn_edit;
    @BindView(R.id.tv_facebook)
    TextView facebookId;
    @BindView(R.id.tv_google)
    TextView googleId;
    @BindView(R.id.tv_linkedin)
    TextView linkedinId;
    @BindView(R.id.tv_twitter)
    TextView twitterId;
    @BindView(R.id.tv_email)
    TextView email;
    @BindView(R.id.tv_supported_cayses)
    TextView supported_cayses;
    @BindView(R.id.tv_youtube)
    TextView youtubeId;

    @BindView(R.id.tv_facebook_label)
    TextView facebookId_label;
    @BindView(R.id.tv_google_label)
    TextView googleId_label;
    @BindView(R.id.tv_linkedin_label)
    TextView linkedinId_label;
    @BindView(R.id.tv_twitter_label)
    TextView twitterId_label;
    @BindView(R.id.tv_email_label)
    TextView email_label;
    @BindView(R.id.tv_supported_cayses_label)
    TextView supported_cayses_label;
    @BindView(R.id.tv_youtube_label)
    TextView youtubeId_label;
    @BindView(R.id.tv_per_address_label)
    TextView permenantAddr_label;
    @BindView(R.id.tv_res_address_label)
    TextView residentialAddr_label;
    @BindView(R.id.tv_phone_label)
    TextView phone_label;
    @BindView(R.id.tv_name_label)
    TextView name_label;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    /**
     * Comes from the arguments or from setData and is read only when setContactsView runs.
     */
    private Data contacts;
    /**
     * Set only after a contact has been shown, so before that the edit button sends a null extra.
     */
    private Data tempData;

    String type;
    private Context mContext;
    /**
     * Set after the first visible-hint fill and never reset.
     */
    private boolean _hasLoadedOnce = false;
    private String position;
    private boolean hide_edit;
    private Unbinder unbinder;

    public FragmentProfile() {
    }


    /**
     * Data must be Serializable for the Bundle. As arguments, both values return in onCreate when
     * the framework recreates the fragment.
     */
    public static FragmentProfile getInstance(Data Data,boolean hide_edit) {
        FragmentProfile fragmentProfile = new FragmentProfile();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", Data);
        bundle.putBoolean("hide_edit",hide_edit);
        fragmentProfile.setArguments(bundle);
        return fragmentProfile;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            contacts = (Data) bundle.getSerializable("DATA");
            hide_edit = bundle.getBoolean("hide_edit");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_contact, container, false);
        // Binding precedes the hide_edit check, which touches btn_edit. The unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();

        if (hide_edit){
            btn_edit.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContactsView();
    }

    private void setContactsView() {
        // With null contacts nothing changes, not even the no-record view, so the layout's own
        // visibility stays.
        if (contacts != null) {
            contacts = getData();
            Contact contact = contacts.getContact();

            if (contact != null) {
                tv_no_record_found.setVisibility(View.GONE);

                // Each value goes to Utility.checkBlank together with its value view and label
                // view, and every field below uses the same pairing.
                Utility.checkBlank(contact.getEmail(), email, email_label);
                Utility.checkBlank(contact.getName(), name, name_label);
                Utility.checkBlank(contact.getPhone(), phone, phone_label);

                // With null social links, each social pair, YouTube included, gets an empty string
                // instead of a value.
                if (contact.getSocialLinks() != null) {
                    Utility.checkBlank(contact.getSocialLinks().getFacebookLink(), facebookId, facebookId_label);
                    Utility.checkBlank(contact.getSocialLinks().getLinkedinLink(), linkedinId, linkedinId_label);
                    Utility.checkBlank(contact.getSocialLinks().getTwitterLink(), twitterId, twitterId_label);
                    Utility.checkBlank(contact.getSocialLinks().getGoogleLink(), googleId, googleId_label);
                } else {
                    Utility.checkBlank("", facebookId, facebookId_label);
                    Utility.checkBlank("", linkedinId, linkedinId_label);
                    Utility.checkBlank("", twitterId, twitterId_label);
                    Utility.checkBlank("", googleId, googleId_label);
                    Utility.checkBlank("", youtubeId, youtubeId_label);


                }
                // Joins the street with the info parts using commas. For example, street "Road 1",
                // city "Town", country "Land" and pincode "100" give "Road 1,Town,Land,100". Any
                // null part is joined as the text null.
                if (contact.getPermanentAddress() != null && contact.getPermanentAddressInfo() != null) {

                    Utility.checkBlank(contact.getPermanentAddress() + "," + contact.getPermanentAddressInfo().getCity() + "," + contact.getPermanentAddressInfo().getCountry() + "," + contact.getPermanentAddressInfo().getPincode(), permenantAddr, permenantAddr_label);
                } else if (contact.getPermanentAddressInfo() != null) {
                    Utility.checkBlank(contact.getPermanentAddressInfo().getCity() + "," + contact.getPermanentAddressInfo().getCountry() + "," + contact.getPermanentAddressInfo().getPincode(), permenantAddr, permenantAddr_label);
                } else {
                    permenantAddr.setVisibility(View.GONE);
                    permenantAddr_label.setVisibility(View.GONE);

                }
                if (contact.getResidentialAddress() != null && contact.getResidentialAddressInfo() != null) {
                    Utility.checkBlank(contact.getResidentialAddress() + "," + contact.getResidentialAddressInfo().getCity() + "," + contact.getResidentialAddressInfo().getCountry() + "," + contact.getResidentialAddressInfo().getPincode(), residentialAddr, residentialAddr_label);
                } else if (contact.getResidentialAddressInfo() != null) {
                    Utility.checkBlank(contact.getResidentialAddressInfo().getCity() + "," + contact.getResidentialAddressInfo().getCountry() + "," + contact.getResidentialAddressInfo().getPincode(), residentialAddr, residentialAddr_label);
                } else {
                    residentialAddr.setVisibility(View.GONE);
                    residentialAddr_label.setVisibility(View.GONE);


                }

                // Supported causes and YouTube are touched only when non-null; otherwise they keep
                // what the layout or an earlier fill left.
                if (contact.getSupportedCauses() != null) {
                    Utility.checkBlank(contact.getSupportedCauses(), supported_cayses,supported_cayses_label);

                }
                // This check runs after the social-links branch, so a non-null link replaces the
                // empty string passed there.
                if (contact.getYoutubeLink() != null) {
                    Utility.checkBlank(contact.getYoutubeLink(), youtubeId,youtubeId_label);

                }

                tempData = contacts;

            } else {
                // With data but no contact, the no-record view is shown and every pair receives an
                // empty string.
                tv_no_record_found.setVisibility(View.VISIBLE);
                Utility.checkBlank("", email, email_label);
                Utility.checkBlank("", name, name_label);
                Utility.checkBlank("", phone, phone_label);
                Utility.checkBlank("", facebookId, facebookId_label);
                Utility.checkBlank("", linkedinId, linkedinId_label);
                Utility.checkBlank("", twitterId, twitterId_label);
                Utility.checkBlank("", googleId, googleId_label);
                Utility.checkBlank("", youtubeId, youtubeId_label);
                Utility.checkBlank("", permenantAddr, permenantAddr_label);
                Utility.checkBlank("", residentialAddr, residentialAddr_label);
                Utility.checkBlank("", supported_cayses, supported_cayses_label);
                Utility.checkBlank("", youtubeId, youtubeId_label);

            }

        }
    }

    @OnClick(R.id.btn_edit)
    public void OnEditClick() {
        Intent intent = new Intent(mContext, ContactEditActivity.class);
        intent.putExtra("PROFILE_CONTACT", tempData);
        startActivity(intent);
    }

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data Data) {
        this.contacts = Data;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible is false before the view is shown, so earlier hints are ignored and leave
        // _hasLoadedOnce false.
        if (this.isVisible()) {
            if (isVisibleToUser && !_hasLoadedOnce) {
                setContactsView();
                _hasLoadedOnce = true;
            }

        }

    }

    @OnClick(R.id.tv_youtube)
    void openYoutube() {
        Utility.playYoutube(getActivity(), youtubeId.getText().toString());
    }
}
