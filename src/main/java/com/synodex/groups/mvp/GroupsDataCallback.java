/*
 * Contract for reading and storing the groups response Data payload.
 */
package com.synodex.groups.mvp;

import com.synodex.groups.model.GroupsAllResponseModel;

public interface GroupsDataCallback {
    GroupsAllResponseModel.Data getData();
    void setData(GroupsAllResponseModel.Data data);

}
