/*
 * Shows the user's groups as a paged, pull-to-refresh list kept in the local Realm store. On every
 * resume it first shows the stored groups, then asks the presenter for page 1, and the answer
 * arrives through onGroupsSuccess or onFailure. Each page received is saved, and a non-empty page
 * reloads the visible list from the database. A page-1 answer first clears both the store and the
 * visible list. Scrolling near the end asks for the next page while no request is pending, and
 * filterByText switches to a search of stored groups that pauses paging.
 */
package com.synodex.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synodex.R;
import com.synodex.chat.adapter.GroupAdapter;
import com.synodex.chat.callback.GroupListCallback;
import com.synodex.chat.model.Group;
import com.synodex.chat.model.GroupResponse;
import com.synodex.chat.mvp.ChatPresenter;
import com.synodex.database.DBManager;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FragmentGroups extends Fragment implements GroupListCallback, SwipeRefreshLayout.OnRefreshListener {

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	/**
	 * Gives the fragment an empty argument Bundle; nothing is read from it later.
	 */
	public static Fragment getInstance(String tag) {
		FragmentGroups myFragment = new FragmentGroups();

		Bundle args = new Bundle();
		myFragment.setArguments(args);
		return myFragment;
	}

	@BindView(R.id.rvGroups)
	RecyclerView chatRv;
	@BindView(R.id.swipeContainer)
	SwipeRefreshLayout swipeContainer;

	@BindView(R.id.tv_no_record_found)
	View tv_no_record_found;
	private GroupAdapter adapter;
	int per_page = 10;
	int page_no = 1;
	private ChatPresenter chatPresenter;
	private Call<GroupResponse> groupListResponseCall;
	private int visibleItemCount, totalItemCount, firstVisibleItem;
	/**
	 * Starts true so scrolling cannot request a page before the first answer. getGroups never sets
	 * it; only the scroll listener and the two callbacks change it.
	 */
	private boolean loading = true;
	private int previousTotal = 0;
	private int visibleThreshold = 1;
	/**
	 * Total reported by the server; it is updated only when a non-empty page arrives.
	 */
	private int totalItemsInList = 0;
	private boolean searchOpen = false;
	/**
	 * Backing list shared with the adapter; it is refilled in place so the adapter's reference
	 * stays valid.
	 */
	private ArrayList<Group> groupList;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_groups, container,
				false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		initViews();
	}

	/**
	 * Runs from onResume, so every return to the screen rebuilds the adapter, the list and the
	 * pager, and reloads page 1.
	 */
	private void initViews() {
		chatPresenter = new ChatPresenter(this);
		final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		chatRv.setLayoutManager(manager);
		groupList = new ArrayList<>();
		adapter = new GroupAdapter(getActivity(),groupList);
		chatRv.setAdapter(adapter);
		setOfflineData();
		page_no = 1;
		getGroups(page_no);

		// Removes earlier listeners so that repeated resumes do not add duplicate pagers.
		chatRv.clearOnScrollListeners();
		chatRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
									   @Override
									   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
										   super.onScrollStateChanged(recyclerView, newState);
									   }

									   @Override
									   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
										   super.onScrolled(recyclerView, dx, dy);
										   visibleItemCount = recyclerView.getChildCount();

										   totalItemCount = manager.getItemCount();
										   firstVisibleItem = manager.findFirstVisibleItemPosition();
										   if (Utility.isConnectedToInternet(getActivity())) {
											   if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
												   // Unlike the thread list, this test does not require
												   // a known total. For example, with a total of 25 and
												   // 20 items shown, both counts differ and page_no
												   // goes from 2 to 3. While the total is still 0, any
												   // non-empty list also passes the test.
												   if (totalItemsInList != totalItemCount && totalItemsInList != adapter.getItemCount() && !searchOpen) {
													   loading = true;
													   ++page_no;
													   getGroups(page_no);
												   }
											   }
										   }
									   }
								   }
		);
		swipeContainer.setOnRefreshListener(this);
	}

	@Override
	public void getGroups(int pageNo) {
		// The call is built even when offline and kept so that onDestroyView can cancel it.
		groupListResponseCall = new ApiManager().getService(getActivity())
				.getGroups(per_page, pageNo,Constants.USER_ID);
		if (Utility.isConnectedToInternet(getActivity())) {
			chatPresenter.getGroups(groupListResponseCall,pageNo);
		} else {
			Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
		}
	}

	void setOfflineData() {
		RealmResults<Group> tempList = DBManager.getInstance(getActivity()).getGroupList("");
		groupList.clear();
		groupList.addAll(tempList);
		// The adapter is notified only when there are rows; an empty store only shows the
		// empty-state view.
		if(groupList.size()>0){
			adapter.notifyDataSetChanged();
			noRecordFound(false);
		} else {
			noRecordFound(true);
		}
	}

	@Override
	public void onGroupsSuccess(List<Group> list, int totalItemsInList, int pageNo) {
		stopRefresh();
		loading = false;
		// A page-1 answer clears both the store and the visible list before saving, so a refresh
		// replaces earlier pages instead of adding to them.
		if(pageNo == 1) {
			DBManager.getInstance(getActivity()).deleteAllData(Group.class);
			groupList.clear();
			adapter.notifyDataSetChanged();
		}
		DBManager.getInstance(getActivity()).addOrUpdateListInDB(list);
		// Only a non-empty page updates the total and reloads the whole list from the database. An
		// empty page 1 leaves the list cleared and shows the empty view.
		if (list.size() > 0) {
			this.totalItemsInList = totalItemsInList;
			groupList.clear();
			groupList.addAll(DBManager.getInstance(getActivity()).getGroupList(""));
			adapter.notifyDataSetChanged();
			noRecordFound(false);
		} else if (groupList.isEmpty()) {
			noRecordFound(true);
		}
	}

	@Override
	public void onFailure(String message) {
		stopRefresh();
		// Clearing loading lets scrolling request pages again after a failure.
		loading = false;
		Utility.displayErrorMessage(chatRv, message);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels only a call that has been executed; a call built while offline was never sent.
		if(groupListResponseCall != null && groupListResponseCall.isExecuted()){
			groupListResponseCall.cancel();
		}
	}


	/**
	 * Shows stored groups that match the text, with no server request. A non-blank query sets
	 * searchOpen, which halts scroll paging until the query is blank again. The text must not be
	 * null.
	 */
	public void filterByText(String text) {
		RealmResults<Group> tempList = DBManager.getInstance(getActivity()).getGroupList(text);
		groupList.clear();
		groupList.addAll(tempList);
		if(text.trim().length()>0){
			searchOpen=true;
		} else {
			searchOpen=false;
		}
		if(groupList.size()>0){
			noRecordFound(false);
		} else {
			noRecordFound(true);
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		// Restarts at page 1, so the answer wipes stored groups. When offline, the spinner is
		// stopped here because no callback will arrive.
		if (Utility.isConnectedToInternet(getActivity())) {
			page_no = 1;
			getGroups(page_no);
		} else {
			Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
			stopRefresh();
		}
	}

	private void stopRefresh() {
		if (swipeContainer.isRefreshing()) {
			swipeContainer.setRefreshing(false);
		}
	}

	/**
	 * Switches between the list and the empty-state view; passing true shows the empty view.
	 */
	void noRecordFound(boolean val){
		chatRv.setVisibility(val?View.GONE:View.VISIBLE);
		tv_no_record_found.setVisibility(val?View.VISIBLE:View.GONE);
	}
}
