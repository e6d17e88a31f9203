/*
 * Shows one chat conversation, either an existing thread or a first message to recipients, in a
 * reversed RecyclerView. Stored Message rows for the thread are shown first. Each onResume then
 * asks ChatPresenter for a page, and the results come back through the ChatListCallback methods,
 * where they are saved, merged, sorted with MessagesSorter in "DESC" order and displayed. A
 * load-more button fetches further pages, a local "pushNotification" broadcast reloads page 1 for
 * the open thread, and sending goes through the same presenter. The thread_id, recipients and
 * group_id values read in onCreate decide which server endpoints are called.
 */
package com.synodex.chat.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.synodex.R;
import com.synodex.SynodexApplication;
import com.synodex.chat.adapter.ChatAdapter;
import com.synodex.chat.callback.ChatListCallback;
import com.synodex.chat.model.BottomSheetIcon;
import com.synodex.chat.model.LikeFlags;
import com.synodex.chat.model.Message;
import com.synodex.chat.model.MessageResponse;
import com.synodex.chat.model.SendMessageResponse;
import com.synodex.chat.mvp.ChatPresenter;
import com.synodex.database.DBManager;
import com.synodex.fcm.model.NotificationModel;
import com.synodex.fcm.utils.Config;
import com.synodex.jobcreate.model.ApplyJobModel;
import com.synodex.login.model.AuthResponse;
import com.synodex.profile.ui.ProfileActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.MessagesSorter;
import com.synodex.utils.Utility;
import com.synodex.views.bottomsheet.OnDialogResultListener;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity implements ChatListCallback {

    @BindView(R.id.chatRv)
    RecyclerView chatRv;
    @BindView(R.id.msgEt)
    EditText edt_message;
    @BindView(R.id.sendMessageBtn)
    View sendMessageBtn;
    @BindView(R.id.sendMessageImg)
    ImageView sendMessageImg;
    @BindView(R.id.load_more_button)
    View load_more_button;
    @BindView(R.id.load_more_progress)
    View load_more_progress;
    @BindView(R.id.load_more_parent)
    View load_more_parent;
    @BindView(R.id.menu_search)
    View moreIcon;


    @BindView(R.id.rl_viewmore)
    RelativeLayout rl_more;

    @BindView(R.id.menu_notification)
    View menu_notification;
    @BindView(R.id.tvActivityTitle)
    TextView tv_name;
    @BindView(R.id.menu_back)
    ImageView menu_back;

    private ChatPresenter chatPresenter;
    /**
     * Latest message-page call; onDestroy cancels it, and the push receiver reacts only once one
     * has been created.
     */
    Call<MessageResponse> threadsMessageResponseCall;
    Call<SendMessageResponse> sendMessageCall;
    /**
     * Page size sent to the server, and the total above which load-more is offered.
     */
    int per_page = 10;
    /**
     * Current page. onResume resets it to 1 online or 0 offline, and clickLoadMore raises it
     * before each request.
     */
    int page_no = 1;
    private ChatAdapter adapter;

    /**
     * Rows shown by the adapter; stored and server messages both land here, and the list is
     * re-sorted after every change.
     */
    private List<Message> messageList;
    String profileId = "";
    int blockflag = 0;

    /**
     * "0" marks a one-to-one chat; any other value marks a group. It is sent with every send call.
     */
    private String group_id = "0";

    private boolean loading = true;
    private int previousTotal = 0;
    private int visibleThreshold = 1;
    /**
     * Server-reported total for the thread, compared in onScrolled with the adapter's item count
     * to decide whether more pages exist.
     */
    private int totalItemsInList = 0;
    /**
     * Sent as the message id on normal page loads; the push receiver sends the pushed id instead.
     */
    private int message_id = 0;

    private int totalItemCount;
    private int visibleItemCount;
    private int firstVisibleItem;

    private String navigationFrom = null;

    /**
     * Set after the first page-1 result has wiped the stored rows, so that later page-1 results
     * only merge.
     */
    private boolean firstTimeCall = false;

    private boolean isGroup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Records this screen as current in a shared static, which onDestroy and back() reset to
        // an empty string.
        Constants.CURRENT_ACTIVITY_NAME = getClass().getSimpleName();
        menu_back.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("profile_id")) {
            profileId = getIntent().getStringExtra("profile_id");

        }
        Log.d("Profile_id--", profileId);
        if (getIntent().hasExtra("block_flag")) {
            blockflag = getIntent().getIntExtra("block_flag", 0);


            // A block_flag of 0 disables typing; like flags in a later message page can change
            // this again.
            if (blockflag == 0) {
                edt_message.setEnabled(false);
            } else {
                edt_message.setEnabled(true);
            }
        }

        moreIcon.setVisibility(View.VISIBLE);
        rl_more.setVisibility(View.VISIBLE);
        menu_notification.setVisibility(View.GONE);

        // Without thread_id the chat is new, so sending and loading use recipients instead until a
        // thread id is learned from a server result.
        thread_id = getIntent().getStringExtra("thread_id");
        group_id = getIntent().getStringExtra("group_id");
        // A missing group_id is normalised to "0" so it can be sent without a null check, e.g.
        // null gives "0" and isGroup false, while "12" gives isGroup true.
        if (group_id != null && !group_id.equalsIgnoreCase("0")) {
            isGroup = true;
        } else {
            isGroup = false;
            group_id = "0";
        }
        if (getIntent().hasExtra("recipients")) {
            recipients = getIntent().getStringExtra("recipients");
        }
        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tv_name.setText(name);

        }

        Log.d("Chat--", group_id + "---" + thread_id + "----" + tv_name.getText().toString());
        // initViews loads stored rows for thread_id, so thread_id must already be set here.
        initViews();
        SynodexApplication.getInstance().getPrefManager().clear();
        if (getIntent().hasExtra("NAVIGATION"))
            navigationFrom = getIntent().getStringExtra("NAVIGATION");
        // Registered here and unregistered only in onDestroy, so pushes are handled for the whole
        // life of the screen, including while it is paused.
        registerNotificationReceiver();

    }

    private void registerNotificationReceiver() {
        // Registering BroadcastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("pushNotification"));
    }

    private void initViews() {
        // A USER_ID of 0 means the id is not loaded yet. It is filled from the stored login
        // record, whose user id string must parse as an integer.
        if (Constants.USER_ID == 0) {
            AuthResponse authResponse = DBManager.getInstance(this).fetchUserData();
            Constants.USER_ID = Integer.parseInt(authResponse.getUserId());
        }
        chatPresenter = new ChatPresenter(this);
        messageList = new ArrayList<>();
        adapter = new ChatAdapter(this, messageList);
        chatRv.setAdapter(adapter);
        // Shows stored rows before any network result; onResume clears them again when online.
        setOfflineData();
        // With reverseLayout set to true, position 0 is drawn at the bottom and higher positions
        // stack upward, so scrolling up reaches older pages.
        final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        chatRv.setLayoutManager(manager);
        chatRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = manager.getItemCount();
                firstVisibleItem = manager.findFirstVisibleItemPosition();

                int last = manager.findLastVisibleItemPosition();
                // Load-more appears only when the highest position, the top of the reversed list,
                // is visible and the server total exceeds one page, e.g. total 25, 10 items loaded
                // and last visible 9 shows the button.
                if (last == totalItemCount - 1 && totalItemsInList > per_page) {
                    showLoadMoreButton();
                } else {
                    hideProgressAndButton();
                }
                // When every server-counted item is already in the adapter, this overrides the
                // branch above, e.g. total 25 with 25 items hides the button.
                if (totalItemsInList == totalItemCount) {
                    hideProgressAndButton();
                }
            }


        });
        // Starts disabled; checkInput enables it once the text has non-blank content.
        sendButtonEnable(false);
    }

    @OnClick(value = {R.id.sendMessageBtn, R.id.sendMessageImg})
    void sendMessage() {
        // Disabled at once so a second tap cannot send the same text while the request runs;
        // onFailure and the offline branch re-enable it through checkInput.
        sendButtonEnable(false);
        String msg = edt_message.getText().toString();
        Log.d("Chat---thread--", "--" + thread_id);
        // An existing thread is posted to directly. Otherwise the first message goes to the
        // recipients, and onChatSendSuccess takes the new thread id from the returned message.
        if (thread_id != null) {
            Log.d("Chat---thread--1", Constants.USER_ID + "--" + thread_id + "-----" + group_id);
            sendMessageCall = new ApiManager().getService(this).sendChatMessage(Constants.USER_ID, msg,
                    thread_id, group_id);
        } else {
            Log.d("Chat---thread--2", "--" + thread_id);
            sendMessageCall = new ApiManager().getService(this).sendChatFirstMessage(Constants.USER_ID, msg,
                    recipients, group_id);
        }
        // The call is always built, but it is enqueued only when online.
        if (Utility.isConnectedToInternet(this)) {
            Log.d("Chat---thread--22", "--" + sendMessageCall);
            chatPresenter.sendMessage(sendMessageCall);
        } else {
            Log.d("Chat---thread--11", "--" + thread_id);
            Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
            checkInput(edt_message.getText().toString());
        }
    }

    @Override
    public void getChatThreads(int page_no) {

    }

    @Override
    public void onThreadsSuccess(List<com.synodex.chat.model.Thread> threads, int count, int pageNo) {

    }

    /**
     * Shows the error and recomputes the send button from the unsent text, which stays in the
     * field so the user can retry.
     */
    @Override
    public void onFailure(String message) {
        Utility.displayErrorMessage(chatRv, message);
        checkInput(edt_message.getText().toString());
    }

    /**
     * Uses the thread endpoint with message_id when a thread exists, otherwise the recipients
     * endpoint; the outcome reaches onMessagesSuccess or onFailure tagged with this page_no.
     */
    @Override
    public void getChatMessages(int page_no) {
        if (Utility.isConnectedToInternet(this)) {
            if (thread_id != null) {
                threadsMessageResponseCall = new ApiManager().getService(this).
                        getChatMessages(per_page, page_no, Constants.USER_ID, thread_id, message_id);
                chatPresenter.getChatThreadMessages(threadsMessageResponseCall, page_no);
            } else {
                threadsMessageResponseCall = new ApiManager().getService(this).
                        getUsersChatMessages(per_page, page_no, Constants.USER_ID, recipients);
                chatPresenter.getChatThreadMessages(threadsMessageResponseCall, page_no);
            }
        } else {
            Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
        }
    }

    String thread_id;
    private String recipients;

    /**
     * Replaces the list with the stored rows for thread_id and sorts them the same way as server
     * pages.
     */
    private void setOfflineData() {
        RealmResults<Message> messages = DBManager.getInstance(this).getThreadMessages(thread_id);
        messageList.clear();
        messageList.addAll(messages);
        if (messageList.size() > 0) {
            Collections.sort(messageList, new MessagesSorter("DESC"));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessagesSuccess(List<Message> messages, int count, int previous_page_no, LikeFlags likeFlags) {
        loading = false;
        // Hides the load-more area; onScrolled decides later whether the button comes back.
        hideProgressAndButton();
        if (messages.size() > 0) {
            if (messages != null) {
                // Adopts the first message's thread id, so a chat opened by recipients switches to
                // thread-based loading, sending and push matching from now on.
                thread_id = messages.get(0).getThreadId();
                if (likeFlags != null) {
                    // If either side is blocked, input is disabled and the hint swapped. The flags
                    // are compared as text, so only a value printing as "true" in any case counts.
                    if (likeFlags.getLoggedInUserIsBlocked().toString().equalsIgnoreCase("true") ||
                            likeFlags.getPublicUserIsBlocked().toString().equalsIgnoreCase("true")) {
                        edt_message.setEnabled(false);
                        edt_message.setHint(getResources().getString(R.string.block_user_comment_hint));

                    } else {
                        edt_message.setEnabled(true);
                        edt_message.setHint(getResources().getString(R.string.write_your_comment_hint));
                    }
                }

            }
            // Only the first page-1 result per screen instance wipes this thread's stored Message
            // rows and the list. Later page-1 results, from onResume or a push, are merged into
            // what is shown.
            if (previous_page_no == 1) {
                if (!firstTimeCall) {
                    // Deletes the thread's stored rows before the fresh page is stored, so the
                    // cache then holds what the server returned.
                    DBManager.getInstance(this).deleteById(Message.class, "threadId", thread_id);
                    messageList.clear();
                    adapter.notifyDataSetChanged();

                    firstTimeCall = true;
                }
            }

            if (messages.size() > 0) {
                // Each page is saved and appended, load-more pages included, and the whole list is
                // re-sorted so the display order does not depend on arrival order.
                DBManager.getInstance(this).addOrUpdateListInDB(messages);
                messageList.addAll(messages);
                // The server total drives the load-more checks in onScrolled.
                this.totalItemsInList = count;
                Collections.sort(messageList, new MessagesSorter("DESC"));
                adapter.notifyDataSetChanged();

            }

            // Only page 1 scrolls to position 0; later pages keep the user's scroll position.
            if (previous_page_no == 1)
                chatRv.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onChatSendSuccess(Message message) {
        edt_message.setText("");
        Utility.hideSoftKeyboard(this);
        AuthResponse response = DBManager.getInstance(this).fetchUserData();
        Message des_msg = new Message();
        // Before the returned message is saved and shown, it is stamped with the current user's id
        // and with the picture and gender from the stored login record.
        message.setUserId(String.valueOf(Constants.USER_ID));
        message.setProfilePicture(response.getProfileImage());
        message.setGender(response.getGender());
        DBManager.getInstance(this).addOrUpdateObjectInDB(message);
        messageList.add(message);
        // A first message creates the thread, so its id is kept here for later sends, page loads
        // and push matching.
        thread_id = message.getThreadId();
        Collections.sort(messageList, new MessagesSorter("DESC"));
        adapter.notifyDataSetChanged();
        chatRv.smoothScrollToPosition(0);
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, the parent activity declared for this screen is started
        // with its task stack instead of using the default back handling.
        if (navigationFrom != null && navigationFrom.equalsIgnoreCase("NOTIFICATION")) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Constants.CURRENT_ACTIVITY_NAME = "";
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

        // Only the latest page call is tracked and cancelled here; send and delete calls are not.
        if (threadsMessageResponseCall != null && threadsMessageResponseCall.isExecuted()) {
            threadsMessageResponseCall.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.menu_back)
    void back() {
        Constants.CURRENT_ACTIVITY_NAME = "";
        Utility.hideSoftKeyboard(this);
        onBackPressed();
    }

    @OnClick({R.id.rl_viewmore, R.id.menu_search})
    void showBottomSheet() {
        // A group opens its detail screen with the group id as a string. A one-to-one chat gets a
        // sheet where index 0 deletes the chat and index 1 opens the other user's profile.
        if (isGroup) {
            Intent groupDetail = new Intent(this, GroupDetailsActivity.class);
            groupDetail.putExtra("id", "" + group_id);
            startActivity(groupDetail);
        } else {

            ArrayList<BottomSheetIcon> icons = new ArrayList<>();
            icons.add(new BottomSheetIcon(R.mipmap.delete, "Delete this chat"));
            icons.add(new BottomSheetIcon(R.mipmap.account_circle, "View profile"));

            Utility.showBottomsheetWithIcon(this, icons, new OnDialogResultListener() {
                @Override
                public void onItemClicked(Object item) {
                    // The listener passes the tapped position as a boxed int, matching the order
                    // in which the icons were added.
                    int index = (int) item;

                    switch (index) {

                        case 0:
                            deleteDialog(thread_id);
                            break;
                        case 1:
                            startActivity(new Intent(ChatActivity.this, ProfileActivity.class).putExtra("profileid", profileId));
                            break;
                    }
                }
            });
        }
    }

    private void deleteDialog(String thread_id) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Setting Dialog Message
        alertDialogBuilder.setMessage("Are you sure! Do you want to delete this chat?");

        // Setting Negative "Cancel" Button
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        // Setting Positive "YES" Button
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Uses the thread id captured when the dialog was built.
                deleteThread(thread_id);

            }
        });

        // Showing Alert Message
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    void deleteThread(String thread_id) {
        ApiManager apiManager = new ApiManager();
        Call<ApplyJobModel> applyJobModelCall = apiManager.getService(this).deleteThread(thread_id, "" + Constants.USER_ID);
        applyJobModelCall.enqueue(new Callback<ApplyJobModel>() {
            @Override
            public void onResponse(Call<ApplyJobModel> call, Response<ApplyJobModel> response) {
                // Any 2xx body shows the server message and leaves the screen, whatever status
                // code the body carries.
                if (response.body() != null) {
                    ApplyJobModel applyJobModel = response.body();
                    Toast.makeText(ChatActivity.this, applyJobModel.getStatusMessage().getMessage(), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    applyJobModel.getStatusMessage().getCode().equals("200");
                } else {
                    ApplyJobModel errorResponse;
                    String errorMessage = response.message();
                    try {
                        // A non-2xx error body is parsed as the same model to get the server's
                        // message; an unreadable or non-JSON body falls back to the HTTP reason
                        // phrase.
                        errorResponse = new Gson().fromJson(response.errorBody().string(), ApplyJobModel.class);
                        if (errorResponse != null && errorResponse.getStatusMessage() != null) {
                            errorMessage = errorResponse.getStatusMessage().getMessage();
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(ChatActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplyJobModel> call, Throwable t) {
                // Every transport failure is reported as a connection error.
                Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));
            }
        });

    }

    @OnTextChanged(value = R.id.msgEt, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void checkInput(CharSequence s) {
        // Whitespace-only text counts as empty, e.g. "  " keeps the button disabled.
        if (s.toString().trim().length() > 0) {
            sendButtonEnable(true);
        } else {
            sendButtonEnable(false);
        }
    }

    /**
     * Both send views share one clickable state, and the image tint reflects it: primary colour
     * when enabled, light gray when not.
     */
    private void sendButtonEnable(boolean status) {
        sendMessageImg.setClickable(status);
        sendMessageBtn.setClickable(status);
        int color = status ? R.color.colorPrimary : R.color.light_gray;
        sendMessageImg.setColorFilter(ContextCompat.getColor(this, color));
    }

    @OnClick(R.id.load_more_button)
    void clickLoadMore() {
        if (Utility.isConnectedToInternet(this)) {
            loadMoreProgressBar();
            // The page number is advanced before the request, so the result arrives tagged with
            // the new page.
            page_no += 1;
            getChatMessages(page_no);
        } else {
            Utility.displayErrorMessage(chatRv, getString(R.string.error_internet_connection));

        }

    }

    /**
     * The visibility helpers below switch one container between button and progress, and hiding
     * the container hides both.
     */
    void showLoadMoreButton() {
        load_more_parent.setVisibility(View.VISIBLE);
        load_more_progress.setVisibility(View.GONE);
        load_more_button.setVisibility(View.VISIBLE);
    }

    void hideProgressAndButton() {
        load_more_parent.setVisibility(View.GONE);
    }

    void loadMoreProgressBar() {
        load_more_parent.setVisibility(View.VISIBLE);
        load_more_progress.setVisibility(View.VISIBLE);
        load_more_button.setVisibility(View.GONE);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Pushes are ignored until a page request has been made. While thread_id is null the
            // comparison below is false, so a chat without a thread also ignores them.
            if (threadsMessageResponseCall != null) {
                String threadId = intent.getStringExtra("msg_thread_id");
                String messageId = intent.getStringExtra("msg_message_id");

                NotificationModel notificationModel = intent.getParcelableExtra(Config.PUSH_MSG);

                if (threadId.equalsIgnoreCase(thread_id)) {
                    // Reloads page 1 from the pushed message id, which must parse as an integer;
                    // the result merges like any later page-1 result.
                    threadsMessageResponseCall = new ApiManager().getService(ChatActivity.this).
                            getChatMessages(per_page, 1, Constants.USER_ID, thread_id, Integer.valueOf(messageId));
                    chatPresenter.getChatThreadMessages(threadsMessageResponseCall, 1);
                }


            }
        }
    };

    @Override
    protected void onResume() {
        // Online, every resume reloads from page 1, so the shown rows leave the list until the
        // result arrives. Offline, the cached rows stay, page 0 only shows the connection error,
        // and a later load-more then asks for page 1.
        if (Utility.isConnectedToInternet(this)) {
            messageList.clear();
            adapter.notifyDataSetChanged();
            page_no = 1;
        } else {
            page_no = 0;
        }
        getChatMessages(page_no);
        super.onResume();
    }
}
