/*
 * Contract to store and read back one groups response Data object.
 */
package com.synodex.localchapters.mvp;

import com.synodex.groups.model.GroupsAllResponseModel;

public interface GroupsDataCallback {
    GroupsAllResponseModel.Data getData();
    void setData(GroupsAllResponseModel.Data data);
}
