/*
 * Shows a profile's awards as a vertical list with a no-record placeholder and an add button, and
 * opens an edit screen for a tapped or new award. Data arrives through setData and is held in
 * contacts. setAwardView turns that data into a fresh list of Award copies behind a new adapter.
 * The list is built from onCreateView, from every setData call and once from setUserVisibleHint,
 * and each of these paths does nothing while contacts is null. Views are bound in onCreateView and
 * released in onDestroyView, so building the list has to happen between those two calls.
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
import com.synodex.profile.adapter.AwardDetailsAdapter;
import com.synodex.profile.model.Award;
import com.synodex.profile.model.Data;
import com.synodex.profile.mvp.ProfileDataCallback;
import com.synodex.profile.ui.edit.AwardEditActivity;
import com.synodex.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FragmentAward extends Fragment implements ProfileDataCallback, AwardDetailsAdapter.OnListFragmentInteractionListener {

    private static final String TAG = "FragmentAward";

    private Context mContext;
    @BindView(R.id.rv_profile)
    RecyclerView rv_award;
    @BindView(R.id.tv_no_record_found)
    View tv_no_record_found;
    @BindView(R.id.tv_add_more)
    TextView tv_add_more;

    private Data contacts;
    private AwardDetailsAdapter adapter;
    private Data tempData;
    /**
     * When true, this hides the add-more button and is handed to the adapter. It is read from the
     * arguments in onCreate, so it stays false when there are no arguments.
     */
    private boolean hide_edit;
    private Unbinder unbinder;

    /**
     * Lets the visibility-hint path build the list at most once per fragment instance;
     * onCreateView and setData rebuild it every time regardless.
     */
    private boolean _hasLoadedOnce = false;

    /**
     * Replaced by a new list on each setAwardView call and passed to a new adapter, so an earlier
     * adapter keeps its own list.
     */
    List<Award> list;

    /**
     * Stores the type string and the edit flag as arguments, which the framework keeps across
     * re-creation; of the two, only hide_edit is read back in this class.
     */
    public static FragmentAward getInstance(String type, boolean hide_edit) {
        FragmentAward fragment = new FragmentAward();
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

        // mContext is the hosting activity, taken after binding and used for the layout manager,
        // the adapter and the intents.
        mContext = getActivity();
        if (hide_edit)
            tv_add_more.setVisibility(View.GONE);
        initView();
        // Builds the list right away if setData already ran before the view existed; otherwise
        // contacts is null and this returns without change.
        setAwardView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so they must not be used until the next
        // onCreateView binds them again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        rv_award.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds the list only once data has been supplied. A null or empty award list shows the
     * no-record view and gives the adapter an empty list.
     */
    private void setAwardView() {
        if (contacts != null) {
            contacts = getData();
            list = new ArrayList<>();
            if (contacts.getAward() != null) {
                // Example: two awards hide the placeholder and give two rows, while an empty list
                // shows the placeholder with zero rows.
                tv_no_record_found.setVisibility(contacts.getAward().isEmpty() ? View.VISIBLE : View.GONE);
                for (int i = 0; i < contacts.getAward().size(); i++) {
                    Award award = new Award();
                    award.setAwardName(contacts.getAward().get(i).getAwardName());
                    award.setYear(contacts.getAward().get(i).getYear());
                    award.setKey(contacts.getAward().get(i).getKey());
                    // Every copy gets the global Constants.USER_ID as text, not any id taken from
                    // the source award.
                    award.setUserId(String.valueOf(Constants.USER_ID));
                    list.add(award);
                }
            } else {
                tv_no_record_found.setVisibility(View.VISIBLE);
            }

            // A new adapter is created each time rather than the old one being updated, so the
            // rows match the current contacts.
            adapter = new AwardDetailsAdapter(mContext, list, this, hide_edit);
            rv_award.setVisibility(View.VISIBLE);
            rv_award.setAdapter(adapter);
        }
    }

    @Override
    public Data getData() {
        return contacts;
    }

    @Override
    public void setData(Data contacts) {
        // The list is built straight away, as in the other tabs, so the views must already be
        // bound when setData is called.
        this.contacts = contacts;
        setAwardView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is true only once the view is attached and shown, so a hint that arrives
        // before the view exists neither builds the list nor uses up the one-time flag.
        if (this.isVisible() && isVisibleToUser && !_hasLoadedOnce) {
            setAwardView();
            _hasLoadedOnce = true;
        }

    }

    @Override
    public void onListFragmentInteraction(Award item) {
        Intent intent = new Intent(mContext, AwardEditActivity.class);
        // Because the award goes in as an extra, Award must be Parcelable or Serializable; the
        // edit screen receives the copy that setAwardView built.
        intent.putExtra("PROFILE_CONTACT", item);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_more)
    public void OnAddMoreClick() {

        Intent intent = new Intent(mContext, AwardEditActivity.class);
        // ADD_MORE set to true with no PROFILE_CONTACT starts the edit screen for a new award.
        intent.putExtra("ADD_MORE", true);
        startActivity(intent);
    }
}
