/*
 * Shows the work entries of a serialized profile Data object in a RecyclerView, optionally without
 * editing controls. getInstance packs the Data and a hide_edit flag into the arguments, onCreate
 * reads them back, and onCreateView binds the views and sets a vertical layout. setWorkView then
 * copies each work entry into a new Work and hands the list to WorkDetailsAdapter. Tapping a row
 * starts WorkEditActivity with the chosen Work, and the add-more text starts it with an ADD_MORE
 * flag. setData replaces the Data, which shows only at the next setWorkView call.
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
import com.synodex.profile.adapter.WorkDetailsAdapter;
import com.synodex.profile.model.Data;
import com.synodex.profile.model.Work;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.WorkEditActivity;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FragmentWork extends Fragment implements ProfileDataCallback, WorkDetailsAdapter.OnListFragmentInteractionListener {

    private static final String TAG = "FragmentWork";
    @BindView(R.id.rv_profile)
    RecyclerView rv_work;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;


    /**
     * Profile data from the DATA argument; setWorkView reads it, and getData and setData expose
     * it.
     */
    private Data contacts;
    private Activity mContext;
    private WorkDetailsAdapter adapter;
    String type;
    List<Work> list;

    /**
     * setUserVisibleHint checks and sets this, so that path builds the list at most once per
     * instance; onActivityCreated ignores it.
     */
    private boolean _hasLoadedOnce = false;
    private boolean hide_edit;
    private Unbinder unbinder;

    /**
     * Values go into the fragment arguments instead of a constructor, because the arguments are
     * restored when the fragment is re-created and onCreate reads them back.
     */
    public static FragmentWork getInstance(Data data, boolean hide_edit) {

        FragmentWork workFragment = new FragmentWork();
        Bundle args = new Bundle();
        args.putSerializable("DATA", data);
        args.putBoolean("hide_edit", hide_edit);
        workFragment.setArguments(args);
        return workFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, contacts stays null and hide_edit false, so the page shows the
        // no-record view with add-more visible.
        if (args != null) {
            contacts = (Data) args.getSerializable("DATA");
            hide_edit = args.getBoolean("hide_edit");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The reused layout must hold rv_profile, tv_add_more and tv_no_record_found, or binding
        // throws.
        View view = inflater.inflate(R.layout.fragment_profile_family, container, false);
        // Binding must come first: the hide_edit check and initView both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        if (hide_edit) {
            tv_add_more.setVisibility(View.GONE);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields, so nothing may touch them until onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_work.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the list whenever the activity is created with this view, whether or not
        // _hasLoadedOnce is set.
        setWorkView();
    }

    private void setWorkView() {
        // A null Data or a null work list shows the no-record view. An empty list shows it too and
        // still gets an adapter, which has zero rows.
        if (contacts == null || contacts.getWork() == null) {
            tv_no_record_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_record_found.setVisibility(contacts.getWork().isEmpty() ? View.VISIBLE : View.GONE);
            contacts = getData();
            list = new ArrayList<>();
            // Each entry is copied field by field into a new Work, so three entries in Data give
            // three new objects and three rows. The user id is not copied but taken from
            // Constants.USER_ID.
            for (int i = 0; i < contacts.getWork().size(); i++) {
                Work work = new Work();
                work.setWorkType(contacts.getWork().get(i).getWorkType());
                work.setDesignation(contacts.getWork().get(i).getDesignation());
                work.setLocation(contacts.getWork().get(i).getLocation());
                work.setCompany(contacts.getWork().get(i).getCompany());
                work.setIndustry(contacts.getWork().get(i).getIndustry());
                work.setJoinFromMonth(contacts.getWork().get(i).getJoinFromMonth());
                work.setJoinFromYear(contacts.getWork().get(i).getJoinFromYear());
                work.setJoinToMonth(contacts.getWork().get(i).getJoinToMonth());
                work.setJoinToYear(contacts.getWork().get(i).getJoinToYear());
                work.setCurrentWorking(contacts.getWork().get(i).getCurrentWorking());
                work.setCompanyAddress(contacts.getWork().get(i).getCompanyAddress());
                work.setCompanyPhone(contacts.getWork().get(i).getCompanyPhone());
                work.setCompanyPincode(contacts.getWork().get(i).getCompanyPincode());
                work.setCompanyFax(contacts.getWork().get(i).getCompanyFax());
                work.setCompanyEmail(contacts.getWork().get(i).getCompanyEmail());
                work.setCompanyWebsite(contacts.getWork().get(i).getCompanyWebsite());
                work.setDescription(contacts.getWork().get(i).getDescription());
                work.setUserId(String.valueOf(Constants.USER_ID));
                work.setMetaId(contacts.getWork().get(i).getMetaId());
                work.setKey(contacts.getWork().get(i).getKey());
                list.add(work);
            }

            // The fragment is the adapter's listener, so a row tap reaches
            // onListFragmentInteraction; hide_edit is passed on as well.
            adapter = new WorkDetailsAdapter(mContext, list, this, hide_edit);
            rv_work.setVisibility(View.VISIBLE);
            rv_work.setAdapter(adapter);
        }
    }

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data data) {
        this.contacts = data;
    }

    // Builds the work list the first time this page becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the fragment is added and has a view, so a hint that comes
        // before onCreateView does nothing and leaves the flag unset. In that case
        // onActivityCreated builds the list, and the next visible hint builds it again.
        if (isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            setWorkView();
            _hasLoadedOnce = true;
        }
    }

    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick() {
        // Starts the editor with only the ADD_MORE flag and no Work.
        Intent intent_exp = new Intent(mContext, WorkEditActivity.class);
        intent_exp.putExtra("ADD_MORE", true);
        startActivity(intent_exp);
    }

    @Override
    public void onListFragmentInteraction(Work work) {

        Intent intent_exp = new Intent(mContext, WorkEditActivity.class);
        // The Work sent is one of the copies from setWorkView, so its user id is
        // Constants.USER_ID.
        intent_exp.putExtra("PROFILE_CONTACT", work);
        startActivity(intent_exp);
    }
}
