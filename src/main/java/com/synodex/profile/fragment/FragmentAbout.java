/*
 * Shows the About section of a profile Data and offers an edit button. getInstance puts the Data
 * and a hide-edit flag into the fragment arguments, and onCreate reads them back. onCreateView
 * binds the views through ButterKnife, and onActivityCreated fills them. setUserVisibleHint fills
 * them once more the first time the fragment becomes visible. The edit button starts
 * AboutEditActivity with tempData, which is set only when the profile has a profile type.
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
import com.synodex.profile.model.About;
import com.synodex.profile.model.Data;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.AboutEditActivity;
import com.synodex.utils.Utility;

public class FragmentAbout extends Fragment implements ProfileDataCallback {

    private static final String TAG = "FragmentAbout";
    String type;

    @BindView(R.id.btn_edit)
    ImageView btn_edit;

    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    @BindView(R.id.tv_profile_line)
    TextView tv_profile_line;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.tv_aspirations)
    TextView tv_aspirations;
    @BindView(R.id.tv_languages)
    TextView tv_languages;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_profile_type)
    TextView tv_profile_type;
    @BindView(R.id.tv_dob)
    TextView tv_dob;
    @BindView(R.id.tv_dom)
    TextView tv_dom;

    @BindView(R.id.tv_profile_line_label)
    TextView tv_profile_line_label;
    @BindView(R.id.tv_summary_label)
    TextView tv_summary_label;
    @BindView(R.id.tv_aspirations_label)
    TextView tv_aspirations_label;
    @BindView(R.id.tv_languages_label)
    TextView tv_languages_label;
    @BindView(R.id.tv_location_label)
    TextView tv_location_label;
    @BindView(R.id.tv_profile_type_label)
    TextView tv_profile_type_label;
    @BindView(R.id.tv_dob_label)
    TextView tv_dob_label;
    @BindView(R.id.tv_dom_label)
    TextView tv_dom_label;

    private Context mContext;
    private Data contacts;
    private String position;
    private Data tempData;
    private boolean hide_edit;
    private Unbinder unbinder;

    /**
     * Arguments are used so the data and the flag are restored when the framework recreates the
     * fragment.
     */
    public static FragmentAbout getInstance(Data data, boolean hide_edit) {
        FragmentAbout ConversationFragmentWithIcon = new FragmentAbout();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        bundle.putBoolean("hide_edit", hide_edit);
        ConversationFragmentWithIcon.setArguments(bundle);
        return ConversationFragmentWithIcon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // With no arguments, contacts stays null, so setAboutView shows the no-record message and
        // hide_edit stays false.
        if(bundle != null) {
            contacts = (Data) bundle.getSerializable("DATA");
            hide_edit = bundle.getBoolean("hide_edit");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_about, container, false);
        // Binding must happen before any field view is touched; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();

        if (hide_edit) {
            btn_edit.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder stops a second call from calling unbind again, which would throw
        // "Bindings already cleared."
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setAboutView();
    }

    /**
     * Needs bound views, so it runs only after onCreateView. contacts.getAbout() must not be null
     * when contacts is set.
     */
    private void setAboutView() {
        if (contacts != null) {
            tv_no_record_found.setVisibility(View.GONE);
            About about = contacts.getAbout();
            Utility.checkBlank(about.getYourProfileLine(), tv_profile_line, tv_profile_line_label);
            Utility.checkBlank(about.getSummary(), tv_summary, tv_summary_label);
            Utility.checkBlank(about.getAspirations(), tv_aspirations, tv_aspirations_label);
            Utility.checkBlank(about.getProfile_language(), tv_languages, tv_languages_label);
            Utility.checkBlank(about.getLocation(), tv_location, tv_location_label);
            Utility.checkBlank(about.getDob(), tv_dob, tv_dob_label);
            Utility.checkBlank(about.getDom(), tv_dom, tv_dom_label);


            Utility.checkBlank(about.getProfileType(), tv_profile_type, tv_profile_type_label);
            // When the type is null, "null" or empty, tempData keeps its earlier value, which
            // starts as null, and the edit screen gets that value.
            if (about.getProfileType() != null && !about.getProfileType().equals("null") && !about.getProfileType().equals("")) {
                tempData = contacts;
            }

            // Relies on checkBlank to set each value view's visibility; the message shows only
            // when all eight value views end up GONE.
            if (tv_profile_line.getVisibility() == View.GONE && tv_summary.getVisibility() == View.GONE && tv_aspirations.getVisibility() == View.GONE
                    && tv_languages.getVisibility() == View.GONE && tv_location.getVisibility() == View.GONE && tv_dob.getVisibility() == View.GONE
                    && tv_dom.getVisibility() == View.GONE && tv_profile_type.getVisibility() == View.GONE) {
                tv_no_record_found.setVisibility(View.VISIBLE);
            }

        } else {
            tv_no_record_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the visibility hint from filling the views more than once per fragment instance.
     */
    private boolean _hasLoadedOnce = false;

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data object) {
        // Only swaps the reference; the views change on the next setAboutView call.
        this.contacts = object;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the view is attached, so hints that arrive earlier do nothing,
        // and onActivityCreated handles the first fill.
        if (this.isVisible()) {
            // load the view only the first time it becomes visible to the user
            if (isVisibleToUser && !_hasLoadedOnce) {
                setAboutView();
                _hasLoadedOnce = true;
            }
        }
    }

    @OnClick(R.id.btn_edit)
    public void OnEditClick() {

        // mContext is set in onCreateView, so this click works only while the view exists.
        Intent intent = new Intent(mContext, AboutEditActivity.class);
        intent.putExtra("PROFILE_CONTACT", tempData);
        startActivity(intent);
    }

}
