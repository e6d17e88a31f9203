/*
 * Shows the user's chat threads as a paged, pull-to-refresh list backed by the local Realm store.
 * On every resume it first shows the stored threads, then asks the presenter for page 1, and the
 * answer arrives through onThreadsSuccess or onFailure. A non-empty page is written to the
 * database, and the visible list is then reloaded from the database and sorted, so the adapter
 * shows stored rows rather than the raw page. A page-1 response first deletes the stored threads.
 * A scroll listener asks for the next page near the end of the list while no request is pending,
 * and filterByText swaps in a database search that pauses paging.
 */
package com.synodex.chat.fragments;

import android.os.Bundle;
import android.util.Log;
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
import com.synodex.chat.adapter.ChatListAdapter;
import com.synodex.chat.callback.ChatListCallback;
import com.synodex.chat.model.LikeFlags;
import com.synodex.chat.model.Message;
import com.synodex.chat.model.Thread;
import com.synodex.chat.model.ThreadsListResponse;
import com.synodex.chat.mvp.ChatPresenter;
import com.synodex.database.DBManager;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.ThreadsSorter;
import com.synodex.utils.Utility;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class FragmentChat extends Fragment implements ChatListCallback, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Stores the mentorship flag as a string argument, which onCreateView turns back into a
	 * boolean with Boolean.parseBoolean.
	 */
	public static Fragment getInstance(String tag, boolean isMentorShip) {
		FragmentChat myFragment = new FragmentChat();

		Bundle args = new Bundle();
		args.putString("isMentorShip", isMentorShip+"");
		myFragment.setArguments(args);
		return myFragment;
	}

	@BindView(R.id.chatRv)
	RecyclerView chatRv;
	@BindView(R.id.swipeContainer)
	SwipeRefreshLayout swipeContainer;

	@BindView(R.id.tv_no_record_found)
	View tv_no_record_found;
	ChatListAdapter adapter;
	/**
	 * Page size sent with every thread request; page_no holds the last page number asked for.
	 */
	int per_page = 10;
	int page_no = 1;
	ChatPresenter chatPresenter;
	Call<ThreadsListResponse> threadsListResponseCall;
	private int visibleItemCount, totalItemCount, firstVisibleItem;
	/**
	 * True while a request is in flight. It starts true so scrolling cannot ask for a page before
	 * the first answer, and onThreadsSuccess and onFailure clear it.
	 */
	private boolean loading = true;
	/**
	 * How close to the end of the list, in items, the view must be before the next page is
	 * requested.
	 */
	private int visibleThreshold = 1;
	/**
	 * Total thread count reported by the server in the last successful answer; while it is 0 the
	 * scroll listener never asks for more pages.
	 */
	private int totalItemsInList = 0;
	/**
	 * Set while a non-blank search is shown, so that server pages are not mixed into search
	 * results.
	 */
	private boolean searchOpen = false;
	boolean isMentorShip;
	/**
	 * Backing list shared with the adapter; it is refilled in place so the adapter's reference
	 * stays valid.
	 */
	private List<Thread> threadList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_chat, container,
				false);
		ButterKnife.bind(this, rootView);
		// Needs the argument Bundle that getInstance sets; getArguments() would be null for an
		// instance created any other way.
		isMentorShip = Boolean.parseBoolean(getArguments().getString("isMentorShip"));
		Log.i("isMentorShip", String.valueOf(isMentorShip));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Because setup runs on every resume, coming back to the screen resets paging to page 1
		// and reloads from both the store and the server.
		initViews();
	}

	private void initViews() {
		chatPresenter = new ChatPresenter(this);
		final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		chatRv.setLayoutManager(manager);
		threadList = new ArrayList<>();
		adapter = new ChatListAdapter(getActivity(),threadList, this);
		chatRv.setAdapter(adapter);
		// Stored threads are shown first so the list is filled before the network answers.
		setOfflineData();
		page_no = 1;
		getChatThreads(page_no);

		// Removes earlier listeners so that repeated resumes do not stack several pagers on the
		// same RecyclerView.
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
											   // Near-end test, for example with 10 items loaded, 6
											   // on screen and the first visible at position 3: 10
											   // - 6 = 4 and 4 <= 3 + 1, so the next page is due.
											   if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
												   // Asks for more only when the total is known, the
												   // adapter holds fewer items than the total and no
												   // search is active. For example, with a total of 25,
												   // 20 items loaded and page_no at 2, page 3 is
												   // requested.
												   if (totalItemsInList != totalItemCount && totalItemsInList > adapter.getItemCount() &&
														   totalItemsInList != 0 && !searchOpen) {
													   // Setting loading before the call stops later scroll
													   // events from requesting the same page again.
													   loading = true;
													   ++page_no;
													   getChatThreads(page_no);
												   }
											   }
										   }
									   }
								   }
		);
		swipeContainer.setOnRefreshListener(this);
	}

	@Override
	public void getChatThreads(int pageNo) {
		// The call is built even when offline and is kept in a field so that onDestroyView can
		// cancel it.
		threadsListResponseCall = new ApiManager().getService(getActivity())
				.getChatThreads(per_page, pageNo, Constants.USER_ID);
		// When offline, only an error is shown. No callback follows, and loading keeps its current
		// value.
		if (Utility.isConnectedToInternet(getActivity())) {
			loading = true;
			chatPresenter.getChatThreadList(threadsListResponseCall, pageNo);
		} else {
			Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
		}
	}

	private void setOfflineData() {
		RealmResults<Thread> tempList = DBManager.getInstance(getActivity()).getChatThreads("");
		threadList.clear();
		threadList.addAll(tempList);
		// The adapter is notified only when there are rows; otherwise only the empty-state view is
		// swapped in.
		if(threadList.size()>0){
			adapter.notifyDataSetChanged();
			noRecordFound(false);
		} else {
			noRecordFound(true);
		}
	}

	@Override
	public void onThreadsSuccess(List<Thread> list, int totalItemsInList, int pageNo) {
		stopRefresh();
		loading = false;
		// Page 1 means a fresh load, so stored threads are deleted before the page is saved; later
		// pages are added to what is already stored.
		if (pageNo == 1) {
			DBManager.getInstance(getActivity()).deleteAllData(Thread.class);
		}
		Log.d(FragmentChat.class.getSimpleName(), "Thread list total count:" + totalItemsInList);
		// Kept for the scroll listener's more-pages check.
		this.totalItemsInList = totalItemsInList;
		// The list is rebuilt from the database rather than from this page alone, so it holds
		// every page saved since the last page-1 load, ordered by ThreadsSorter.
		if (list.size() > 0 && totalItemsInList != 0) {
			threadList.clear();
			DBManager.getInstance(getActivity()).addOrUpdateListInDB(list);
			threadList.addAll(DBManager.getInstance(getActivity()).getChatThreads(""));
			Collections.sort(threadList, new ThreadsSorter());
			noRecordFound(false);
		} else if(threadList.size() == 0){
				noRecordFound(true);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(String message) {
		stopRefresh();
		// Clearing loading lets scrolling request pages again after a failed request.
		loading = false;
		Utility.displayErrorMessage(chatRv, message);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only a call that has been executed is cancelled; a call built while offline is never
		// sent.
		if (threadsListResponseCall != null && threadsListResponseCall.isExecuted()) {
			threadsListResponseCall.cancel();
		}
	}

	/**
	 * The message callbacks have empty bodies here; this screen handles only threads.
	 */
	@Override
	public void getChatMessages(int pageNo) {
	}

	@Override
	public void onChatSendSuccess(Message reply) {
	}

	@Override
	public void onMessagesSuccess(List<Message> messageList, int i, int i1, LikeFlags likeFlags) {
	}


	/**
	 * Replaces the visible list with stored threads that match the text. A non-blank query sets
	 * searchOpen, which stops scroll paging. Nothing is fetched from the server. The text must not
	 * be null, because it is trimmed.
	 */
	public void filterByText(String text) {
		RealmResults<Thread> tempList = DBManager.getInstance(getActivity()).getChatThreads(text);
		threadList.clear();
		threadList.addAll(tempList);
		if(text.trim().length()>0){
			searchOpen=true;
		} else {
			searchOpen=false;
		}
		if(threadList.size()>0){
			noRecordFound(false);
		} else {
			noRecordFound(true);
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts at page 1, which makes onThreadsSuccess delete the stored
		// threads. When offline, the spinner is stopped here because no callback will arrive.
		if (Utility.isConnectedToInternet(getActivity())) {
			page_no = 1;
			getChatThreads(page_no);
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
