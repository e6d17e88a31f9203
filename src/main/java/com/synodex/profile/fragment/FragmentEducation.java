/*
 * Shows a profile's education entries as a vertical list, with a no-record view and an add-more
 * button that opens EducationEditActivity. getInstance puts the Data and the hide_edit flag in the
 * arguments, and onCreate reads them back. onCreateView binds the views, sets the layout manager
 * and fills the list. setUserVisibleHint can fill it once more the first time the fragment is
 * shown. Row taps come back through onListFragmentInteraction and open the editor with that entry.
 */
package com.synodex.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synodex.R;
import com.synodex.profile.adapter.EducationDetailsAdapter;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.Education;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.EducationEditActivity;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class FragmentEducation extends Fragment implements ProfileDataCallback, EducationDetailsAdapter.OnListFragmentInteractionListener {

    @BindView(R.id.rv_profile)
    RecyclerView rv_education;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    List<Education> list;
    private EducationDetailsAdapter adapter;
    private Activity mContext;
    private Data contacts;
    /**
     * Set after the first visible-hint fill and never reset, so later hints never refill, even
     * after the view is recreated; onCreateView fills the list on its own each time.
     */
    private boolean _hasLoadedOnce = false;
    /**
     * When true, onCreateView hides the add-more view, and the flag is also passed to every
     * adapter built here.
     */
    private boolean hide_edit;
    private Unbinder unbinder;
    public FragmentEducation() {
    }




    /**
     * Data must be Serializable to go into the Bundle; as arguments, both values come back in
     * onCreate even when the framework recreates the fragment.
     */
    public static FragmentEducation getInstance(Data Data,boolean hide_edit) {
        FragmentEducation fragmentProfile = new FragmentEducation();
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
        View view = inflater.inflate(R.layout.fragment_profile_family, container, false);
        // Binding has to come before any use of tv_add_more or the list. The unbinder is kept so
        // that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();

        if (hide_edit){
            tv_add_more.setVisibility(View.GONE);
        }

        // The layout manager is set before the adapter, so rows lay out vertically as soon as the
        // adapter is attached.
        initView();
        setEducationView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a repeated onDestroyView from calling unbind twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Builds a fresh list on each call, so repeat calls do not duplicate rows. An empty education
     * list gives an adapter with zero rows. Null data, or a null or empty education list, shows the
     * no-record view.
     */
    private void setEducationView() {
        if (contacts != null && contacts.getEducation() != null) {
            // Visibility is decided before copying. For example, zero entries show the no-record
            // view, while two entries hide it and give two rows.
            tv_no_record_found.setVisibility(contacts.getEducation().isEmpty() ? View.VISIBLE : View.GONE);
            contacts = getData();
            list = new ArrayList<>();
            // Each entry is copied field by field into a new Education, with the user id taken
            // from Constants.USER_ID instead of the source entry.
            for (int i = 0; i < contacts.getEducation().size(); i++) {
                Education education = new Education();
                education.setCourse((contacts.getEducation().get(i).getCourse()));
                education.setInstitute((contacts.getEducation().get(i).getInstitute()));

                education.setDescription((contacts.getEducation().get(i).getDescription()));
                education.setIndustry((contacts.getEducation().get(i).getIndustry()));
                education.setIndustryId(contacts.getEducation().get(i).getIndustryId());
                education.setJoinToYear(contacts.getEducation().get(i).getJoinToYear());
                education.setPublicApiAddEducation(contacts.getEducation().get(i).getPublicApiAddEducation());
                education.setUserId(Constants.USER_ID);
                education.setMetaId(contacts.getEducation().get(i).getMetaId());
                education.setKey(contacts.getEducation().get(i).getKey());

                list.add(education);

            }
            adapter = new EducationDetailsAdapter(mContext, list, this,hide_edit);

            rv_education.setVisibility(View.VISIBLE);
            rv_education.setAdapter(adapter);
        } else {
            tv_no_record_found.setVisibility(View.VISIBLE);

        }

    }


    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_education.setLayoutManager(mLayoutManager);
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
        // isVisible is false until the view is attached and shown, so a hint that arrives earlier
        // is ignored and leaves _hasLoadedOnce false.
        if (this.isVisible()) {

            if (isVisibleToUser && !_hasLoadedOnce) {
                setEducationView();
                _hasLoadedOnce = true;
            }

        }

    }

    /**
     * The extra is the tapped row's Education object from list, which carries Constants.USER_ID as
     * its user id.
     */
    @Override
    public void onListFragmentInteraction(Education item) {

        Intent intent = new Intent(mContext, EducationEditActivity.class);
        intent.putExtra("PROFILE_CONTACT", item);
        startActivity(intent);
    }

    /**
     * Starts the editor with ADD_MORE set to true and no entry, which separates adding from
     * editing a tapped row.
     */
    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick(){

        Intent intent = new Intent(mContext, EducationEditActivity.class);
        intent.putExtra("ADD_MORE", true);
        startActivity(intent);
    }



}
