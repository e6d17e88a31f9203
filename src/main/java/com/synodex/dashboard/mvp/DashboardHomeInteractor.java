package com.synodex.dashboard.mvp;

/**
 * Feed-count request plus a stop hook to cancel it.
 */
public interface DashboardHomeInteractor {
    void getFeedsCount(int roleId, int feedCountTypeId, String userId);

    void onStop();
}
