/*
 * Contract between a chat screen and its presenter: the screen asks for thread or message pages by
 * number, and results come back with a total count and the requested page, or as a failure
 * message.
 */
package com.synodex.chat.callback;

import com.synodex.chat.model.LikeFlags;
import com.synodex.chat.model.Message;
import com.synodex.chat.model.Thread;

import java.util.List;

public interface ChatListCallback {
	void onThreadsSuccess(List<Thread> body, int count, int requestedPage);

	void getChatThreads(int pageNo);

	void onFailure(String message);

	void getChatMessages(int pageNo);

	void onChatSendSuccess(Message reply);

	void onMessagesSuccess(List<Message> messageList, int allMessagesCount, int requestedPage, LikeFlags likeFlags);
}
