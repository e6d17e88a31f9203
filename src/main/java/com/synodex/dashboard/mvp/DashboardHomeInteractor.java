/*
 * Contract for requesting a user's feed counts and for stopping work when the screen stops.
 */
package com.synodex.dashboard.mvp;

public interface DashboardHomeInteractor {
    void getFeedsCount(int userId, int versionCode, String deviceType);

    void onStop();
}
