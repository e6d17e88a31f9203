/*
 * Shows a profile's competition entries in a vertical list with a no-record placeholder and an add
 * button, and opens an edit screen for a tapped or new entry. Data comes in through setData and is
 * stored in contacts. setCommitteeView rebuilds a list of Competition copies and a new adapter
 * from it. The list is rebuilt on every onResume and every setData, and once from the visibility
 * hint, each time only when contacts is non-null. Because of onResume, the list refreshes whenever
 * the fragment returns to the foreground, for example after a started edit screen closes.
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
import com.synodex.profile.adapter.CompetitionDetailsAdapter;
import com.synodex.profile.model.Competition;
import com.synodex.profile.model.Data;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.CompetitionEditActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentCompetition extends Fragment implements ProfileDataCallback, CompetitionDetailsAdapter.OnListFragmentInteractionListener {
    private Activity mContext;
    @BindView(R.id.rv_profile)
    RecyclerView rv_committee;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;

    private Data contacts;
    private boolean hide_edit;
    private Unbinder unbinder;
    private CompetitionDetailsAdapter adapter;
    /**
     * Limits the visibility-hint path to a single build, while onResume and setData rebuild the
     * list every time.
     */
    private boolean _hasLoadedOnce = false;

    List<Competition> list;

    /**
     * The edit flag is stored in the arguments and read back in onCreate; this class never reads
     * the type string.
     */
    public static FragmentCompetition getInstance(String type, boolean hide_edit) {
        FragmentCompetition fragment = new FragmentCompetition();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        bundle.putBoolean("hide_edit", hide_edit);
        fragment.setArguments(bundle);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_family, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // With hide_edit true the add button is hidden, and the adapter receives the same flag.
        if (hide_edit)
            tv_add_more.setVisibility(View.GONE);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields stay null until onCreateView runs again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the view fields are bound here; with no data yet,
        // the rebuild does nothing.
        setCommitteeView();
    }

    /**
     * Builds the competition rows: null or empty competition data shows the placeholder with an
     * empty adapter. For example, two entries give two rows and hide the placeholder.
     */
    private void setCommitteeView() {
        if (contacts != null) {
            contacts = getData();
            list = new ArrayList<>();
            if (contacts.getCompetition() != null) {
                tv_no_record_found.setVisibility(contacts.getCompetition().isEmpty() ? View.VISIBLE : View.GONE);
                for (int i = 0; i < contacts.getCompetition().size(); i++) {
                    Competition competition = new Competition();
                    competition.setAwardName(contacts.getCompetition().get(i).getAwardName());
                    competition.setCompetitionName(contacts.getCompetition().get(i).getCompetitionName());
                    competition.setYear(contacts.getCompetition().get(i).getYear());
                    // The user id is copied from each source entry, so all five fields come from
                    // contacts.
                    competition.setUserId(contacts.getCompetition().get(i).getUserId());
                    competition.setKey(contacts.getCompetition().get(i).getKey());
                    list.add(competition);
                }
            } else {
                tv_no_record_found.setVisibility(View.VISIBLE);
            }

            // A new adapter replaces the old one on each rebuild.
            adapter = new CompetitionDetailsAdapter(mContext, list, this, hide_edit);
            rv_committee.setVisibility(View.VISIBLE);
            rv_committee.setAdapter(adapter);
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        rv_committee.setLayoutManager(linearLayoutManager);
    }

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data contacts) {
        this.contacts = contacts;
        setCommitteeView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is true only while the view is attached and shown, so an early hint neither
        // builds the list nor sets the flag.
        if (this.isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            setCommitteeView();
            _hasLoadedOnce = true;
        }
    }

    @Override
    public void onListFragmentInteraction(Competition item) {
        Intent intent = new Intent(mContext, CompetitionEditActivity.class);
        // Competition must be Parcelable or Serializable to be passed as an extra.
        intent.putExtra("PROFILE_CONTACT", item);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick() {
        Intent intent = new Intent(mContext, CompetitionEditActivity.class);
        // ADD_MORE with no PROFILE_CONTACT opens the edit screen for a new entry.
        intent.putExtra("ADD_MORE", true);
        startActivity(intent);
    }
}
