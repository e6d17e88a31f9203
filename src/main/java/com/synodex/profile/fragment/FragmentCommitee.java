/*
 * Lists a profile's committee entries vertically with a no-record placeholder and an add button,
 * and opens an edit screen for a tapped or new entry. setData stores the profile in contacts and
 * calls setCommitteeView, which copies each committee into a new list behind a new adapter; the
 * visibility hint does the same once. onCreateView here only sets the layout manager, so the list
 * appears only after setData or the first visible hint. Views exist from onCreateView until
 * onDestroyView.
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
import com.synodex.profile.adapter.CommitteeDetailsAdapter;
import com.synodex.profile.model.Committee;
import com.synodex.profile.model.Data;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.CommiteeEditActivity;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FragmentCommitee extends Fragment implements ProfileDataCallback, CommitteeDetailsAdapter.OnListFragmentInteractionListener {
    /**
     * Holds the hosting activity, which is set in onCreateView and used for the layout manager,
     * the adapter and the intents.
     */
    private Activity mContext;
    @BindView(R.id.rv_profile)
    RecyclerView rv_committee;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;

    private Data contacts;
    private boolean hide_edit;
    private CommitteeDetailsAdapter adapter;
    /**
     * Stops the visibility hint from building the list more than once, while setData rebuilds it
     * on every call.
     */
    private boolean _hasLoadedOnce = false;
    private Unbinder unbinder;

    /**
     * Replaced by a new list on every setCommitteeView call.
     */
    List<Committee> list;

    /**
     * The edit flag is kept in the arguments, so it survives re-creation, and it is read back in
     * onCreate.
     */
    public static FragmentCommitee getInstance(String type, boolean hide_edit) {
        FragmentCommitee fragment = new FragmentCommitee();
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
        // With hide_edit true the add button is gone, and the same flag goes to each adapter.
        if (hide_edit)
            tv_add_more.setVisibility(View.GONE);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, so setData must not build the list again until
        // onCreateView binds them once more.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setCommitteeView() {
        if (contacts != null) {
            contacts = getData();
            list = new ArrayList<>();
            // A null or empty committee list shows the no-record view and gives the adapter an empty list.
            if (contacts.getCommittee() != null) {
                tv_no_record_found.setVisibility(contacts.getCommittee().isEmpty() ? View.VISIBLE : View.GONE);
                // Example: three committees give three rows with the placeholder hidden, while a
                // null or empty list gives zero rows.
                for (int i = 0; i < contacts.getCommittee().size(); i++) {
                    Committee committee = new Committee();
                    committee.setName(contacts.getCommittee().get(i).getName());
                    committee.setPosition(contacts.getCommittee().get(i).getPosition());
                    committee.setDescription(contacts.getCommittee().get(i).getDescription());
                    committee.setCommiteeName(contacts.getCommittee().get(i).getCommiteeName());
                    committee.setMetaId(contacts.getCommittee().get(i).getMetaId());
                    // The user id comes from the global Constants.USER_ID, not from the source
                    // entry; the other six fields are copied as they are.
                    committee.setUserId(Constants.USER_ID);
                    committee.setKey((contacts.getCommittee().get(i).getKey()));
                    list.add(committee);
                }
            } else {
                tv_no_record_found.setVisibility(View.VISIBLE);
            }

            // Each call creates a new adapter that replaces the previous one rather than updating
            // it.
            adapter = new CommitteeDetailsAdapter(mContext, list, this, hide_edit);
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
        // isVisible holds only when the view is attached and shown, so an early hint leaves the
        // flag unset and a later hint can still build the list.
        if (this.isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            setCommitteeView();
            _hasLoadedOnce = true;
        }

    }

    @Override
    public void onListFragmentInteraction(Committee item) {
        Intent intent = new Intent(mContext, CommiteeEditActivity.class);
        // Passing the item as an extra requires Committee to be Parcelable or Serializable.
        intent.putExtra("PROFILE_CONTACT", item);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick() {

        Intent intent = new Intent(mContext, CommiteeEditActivity.class);
        // ADD_MORE with no PROFILE_CONTACT opens the edit screen for a new entry.
        intent.putExtra("ADD_MORE", true);
        startActivity(intent);
    }
}
