/*
 * Contract to start a groups fetch and to report its failure message.
 */
package com.synodex.localchapters.mvp;

public interface GroupsInteractor {

    void getGroupsInfo();
    void groupsInfoFailure(String message);
}
