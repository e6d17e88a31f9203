package com.synodex.profile.mvp;

import com.synodex.profile.fragment.FragmentChangePassword;
import com.synodex.profile.model.ProfileModelResponse;

/**
 * This class is meant to be used as an MVP pattern which helps to decouple the
 * business logic from the UI
 * <p>
 * This is also helpful to make logical grouping of co-relational functions,for
 * example here all functions related to profile info
 */

public interface ProfileInteractor {

    /**
     * Asynchronous. The outcome is reported later through profileInfoSuccess or
     * profileInfoFailure.
     */
    void getProfileInfo(int userId);

    /**
     * The fragment is passed in so its input fields can be reset after a successful change.
     */
    void changePassword(String old_password, String new_password, String confirm_pass, FragmentChangePassword changePassword);

    void profileInfoSuccess(ProfileModelResponse response);

    void profileInfoFailure(String message);


}
