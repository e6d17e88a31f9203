// Stand-in for com.linkedin.platform.listeners.ApiListener (LinkedIn Mobile SDK).
package com.linkedin.platform.listeners;

import com.linkedin.platform.errors.LIApiError;

/**
 * Receives the outcome of a LinkedIn API request.
 */
public interface ApiListener {

    void onApiSuccess(ApiResponse apiResponse);

    void onApiError(LIApiError liApiError);
}
