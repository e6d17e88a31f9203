/*
 * Shows a profile's family members as a vertical list, with a no-record view and an add-more
 * button that open FamilyEditActivity. Family data reaches this fragment only through setData,
 * which stores it and redraws at once. onResume and the first visible hint redraw from the same
 * stored data. The hide_edit flag travels through the arguments and is applied in onCreateView and
 * in each adapter.
 */
package com.synodex.profile.fragment;

import android.content.Context;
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
import com.synodex.profile.adapter.FamilyDetailsAdapter;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.Family;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.FamilyEditActivity;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class FragmentFamily extends Fragment implements ProfileDataCallback, FamilyDetailsAdapter.OnListFragmentInteractionListener {

    private static final String TAG = "FragmentFamily";
    @BindView(R.id.rv_profile)
    RecyclerView rv_profile;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;

    private Data contacts;

    private Context mContext;
    /**
     * Becomes true after the first visible-hint redraw and is never reset.
     */
    private boolean _hasLoadedOnce = false;
    private boolean hide_edit;
    private Unbinder unbinder;


    private FamilyDetailsAdapter adapter;

    List<Family > list;
    public FragmentFamily() {
    }



    /**
     * Values go into the arguments, so the framework hands them back in onCreate after recreating
     * the fragment.
     */
    public static FragmentFamily getInstance(String type, boolean hide_edit) {
        FragmentFamily fragmentProfile = new FragmentFamily();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putBoolean("hide_edit",hide_edit);
        fragmentProfile.setArguments(bundle);
        return fragmentProfile;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hide_edit = bundle.getBoolean("hide_edit");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_family, container, false);
        // Binding must come before the hide_edit check, because that check touches tv_add_more.
        // The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        if (hide_edit){
            tv_add_more.setVisibility(View.GONE);
        }
        initView();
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

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_profile.setLayoutManager(mLayoutManager);
        // A fixed size tells the RecyclerView that adapter changes do not resize it. Turning off
        // nested scrolling leaves the scrolling to a scrolling parent, if there is one.
        rv_profile.setHasFixedSize(true);
        rv_profile.setNestedScrollingEnabled(false);


    }

    /**
     * Rebuilds the list from scratch, so it can run on every setData, first visibility and
     * onResume without duplicating rows. Null data or a null family list shows the no-record view.
     * A non-empty list hides it. An empty list shows it.
     */
    private void setFamilyView() {

        list = new ArrayList<>();


        // With null contacts only the no-record view changes; the adapter and the list view are
        // left as they were.
        if (contacts != null) {
            contacts = getData();


            list.clear();
            // A null family list still gets an adapter below, built over an empty list, so the
            // list view shows zero rows.
            if (contacts.getFamily() != null){
                for (int i = 0; i < contacts.getFamily().size(); i++) {
                    Family family = new Family();
                    family.setName(contacts.getFamily().get(i).getName());
                    family.setRelation(contacts.getFamily().get(i).getRelation());
                    family.setDesignation(contacts.getFamily().get(i).getDesignation());
                    family.setCompany(contacts.getFamily().get(i).getCompany());
                    family.setMobileno(contacts.getFamily().get(i).getMobileno());
                    family.setEmail(contacts.getFamily().get(i).getEmail());
                    family.setMetaId(contacts.getFamily().get(i).getMetaId());
                    family.setUserId(Constants.USER_ID);
                    family.setKey(contacts.getFamily().get(i).getKey());
                    list.add(family);
                }
                if (list.size() > 0){
                    tv_no_record_found.setVisibility(View.GONE);
                } else {
                    tv_no_record_found.setVisibility(View.VISIBLE);
                }
            }else {
                tv_no_record_found.setVisibility(View.VISIBLE);


            }

            // A new adapter replaces the previous one on every call, and the notify after
            // setAdapter asks it to redraw all rows.
            adapter = new FamilyDetailsAdapter(mContext, list, this,hide_edit);

            rv_profile.setVisibility(View.VISIBLE);
            rv_profile.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        } else {
            tv_no_record_found.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data Data) {
        this.contacts = Data;

        setFamilyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible stays false until the view is shown, so earlier hints are ignored and do not
        // set _hasLoadedOnce.
        if (this.isVisible()) {

            if (isVisibleToUser && !_hasLoadedOnce) {

                setFamilyView();
                _hasLoadedOnce = true;
            }

        }

    }

    /**
     * The extra is the tapped Family object built in setFamilyView, with Constants.USER_ID as its
     * user id.
     */
    @Override
    public void onListFragmentInteraction(Family item) {

        Intent intent = new Intent(mContext, FamilyEditActivity.class);
        intent.putExtra("PROFILE_CONTACT", item);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick(){

        Intent intent = new Intent(mContext, FamilyEditActivity.class);
        intent.putExtra("ADD_MORE", true);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        setFamilyView();
    }
}
