/*
 * Runs prepared Retrofit calls asynchronously and turns each outcome into one call on the listener
 * given at construction. Each of the four request methods enqueues its call, checks the body's
 * status block, and on success unpacks the list together with a count that arrives as a string.
 * Anything else, whether a status mismatch, a null body or a transport error, ends in onFailure
 * with a message. A presenter holds only the listener of the constructor that built it, and the
 * other listener field stays null. Thread, message and send requests therefore need the
 * ChatListCallback form, and getGroups needs the GroupListCallback form.
 */
package com.synodex.chat.mvp;

import android.util.Log;

import com.synodex.chat.callback.ChatListCallback;
import com.synodex.chat.callback.GroupListCallback;
import com.synodex.chat.model.GroupResponse;
import com.synodex.chat.model.MessageResponse;
import com.synodex.chat.model.SendMessageResponse;
import com.synodex.chat.model.ThreadsListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter class to handle ChatActivity service request.
 */

public class ChatPresenter implements ChatInteractor {
    /**
     * Listener for thread lists, message pages and send results; only the first constructor sets
     * it.
     */
    ChatListCallback chatAckCallback;
    /**
     * Listener for group pages; only the second constructor sets it.
     */
    GroupListCallback groupListCallback;

    public ChatPresenter(ChatListCallback call) {
        this.chatAckCallback = call;
    }

    public ChatPresenter(GroupListCallback call) {
        this.groupListCallback = call;
    }

    @Override
    public void getChatThreadList(Call<ThreadsListResponse> call, final int page_no) {
        // enqueue runs the request off the calling thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so listeners may update views directly.
        call.enqueue(new Callback<ThreadsListResponse>() {
            @Override
            public void onResponse(Call<ThreadsListResponse> call, Response<ThreadsListResponse> response) {
                // Retrofit gives a null body for non-2xx responses; such a response is passed to
                // onFailure.
                if (response.body() != null) {
                    ThreadsListResponse chatlist = response.body();

                    // Both the 200 code and a case-insensitive "SUCCESS" are required; any other
                    // status goes to onFailure. The count arrives as a string and must be a
                    // decimal integer to parse.
                    if (chatlist.getStatus().getCode() == 200 && chatlist.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                        // page_no is handed back unchanged so the listener can tell a first page
                        // from a load-more page, e.g. 1 versus 2.
                        chatAckCallback.onThreadsSuccess(chatlist.getData().getThreads(), Integer.parseInt(chatlist.getData().getCount()), page_no);
                    } else {
                        chatAckCallback.onFailure(chatlist.getStatus().getMessage());
                    }
                } else {
                    chatAckCallback.onFailure(response.message());
                }

            }

            // Transport failures such as no connection or a timeout arrive here instead of in
            // onResponse, and the exception's localized text becomes the message shown.
            @Override
            public void onFailure(Call<ThreadsListResponse> call, Throwable t) {
                chatAckCallback.onFailure(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getChatThreadMessages(Call<MessageResponse> call, final int page_no) {
        call.enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                if (response.body() != null) {
                    MessageResponse chatlist = response.body();

                    if (chatlist.getStatus().getCode() == 200 && chatlist.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {
                        // Besides messages, count and page, the listener gets the like flags,
                        // which ChatActivity reads for the block state of both users.
                        chatAckCallback.onMessagesSuccess(chatlist.getData().getMessages(), Integer.parseInt(chatlist.getData().getCount()), page_no,chatlist.getData().getLikeFlags());
                    } else {
                        chatAckCallback.onFailure(chatlist.getStatus().getMessage());
                    }
                } else {
                    chatAckCallback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                chatAckCallback.onFailure(t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void getGroups(Call<GroupResponse> call, final int page_no) {
        call.enqueue(new Callback<GroupResponse>() {
            @Override
            public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                if (response.body() != null) {
                    GroupResponse chatlist = response.body();

                    if (chatlist.getStatus().getCode() == 200 && chatlist.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                        // Groups sit under getGroupArray rather than getData, and their count is
                        // again a string that must parse as an integer.
                        groupListCallback.onGroupsSuccess(chatlist.getGroupArray().getGroups(), Integer.parseInt(chatlist.getGroupArray().getCount()), page_no);
                    } else {
                        groupListCallback.onFailure(chatlist.getStatus().getMessage());
                    }
                } else {
                    groupListCallback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<GroupResponse> call, Throwable t) {
                groupListCallback.onFailure(t.getLocalizedMessage());
            }
        });
    }

    /**
     * As in the list calls, a non-success status here is passed to onFailure with the server's
     * status message.
     */
    public void sendMessage(Call<SendMessageResponse> call){
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                // For a non-2xx response the body is null, so this logs the text "null".
                Log.d("Chat--Api--","==="+String.valueOf(response.body()));
                if (response.body() != null) {
                    SendMessageResponse chatlist = response.body();

                    Log.d("Chat--Api--","==="+chatlist.getStatus());
                    if (chatlist.getStatus().getCode() == 200 && chatlist.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")) {

                        // Only the created message is passed on; the listener adds it to its own
                        // list.
                        chatAckCallback.onChatSendSuccess(chatlist.getMessage());
                    }else{
                        chatAckCallback.onFailure(chatlist.getStatus().getMessage());
                    }
                } else {
                    chatAckCallback.onFailure(response.message());
                }

            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                // Logs the raw exception message before the listener receives the localized one.
                Log.d("Chat--Api-fail-","==="+t.getMessage());
                chatAckCallback.onFailure(t.getLocalizedMessage());
            }
        });
    }

}
