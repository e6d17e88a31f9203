/*
 * Contract to read and store a profile Data object, implemented by ProfilePresenter.
 */
package com.synodex.profile.mvp;

import com.synodex.profile.model.Data;

public interface ProfileDataCallback {
    Data getData();

    void setData(Data data);
}
