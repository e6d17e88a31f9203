/*
 * Declares three paged list requests, each taking a prepared Retrofit call and the page number
 * that its result should be reported with.
 */
package com.synodex.chat.mvp;

import com.synodex.chat.model.GroupResponse;
import com.synodex.chat.model.MessageResponse;
import com.synodex.chat.model.ThreadsListResponse;

import retrofit2.Call;

public interface ChatInteractor {
    void getChatThreadList(Call<ThreadsListResponse> call, int pageNo);

    void getChatThreadMessages(Call<MessageResponse> call, int pageNo);
    void getGroups(Call<GroupResponse> call, int pageNo);
}
