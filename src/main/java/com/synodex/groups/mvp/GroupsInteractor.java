/*
 * Contract for starting a groups request and reporting failure text.
 */
package com.synodex.groups.mvp;

public interface GroupsInteractor {
    void getGroupsInfo();
    void groupsInfoFailure(String msg);

}
