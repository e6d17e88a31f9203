/*
 * The same request-and-answer contract for paged group lists: getGroups asks for a page, and
 * onGroupsSuccess or onFailure answers.
 */
package com.synodex.chat.callback;

import com.synodex.chat.model.Group;

import java.util.List;

public interface GroupListCallback {
	void onGroupsSuccess(List<Group> body, int totalItemsInList, int requestedPage);

	void getGroups(int pageNo);

	void onFailure(String message);
}
