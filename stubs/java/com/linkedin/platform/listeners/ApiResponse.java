// Stand-in for com.linkedin.platform.listeners.ApiResponse (LinkedIn Mobile SDK).
package com.linkedin.platform.listeners;

import org.json.JSONObject;

/**
 * The body of a successful LinkedIn API request. None is made here, since every request reports
 * an error.
 */
public class ApiResponse {

    private ApiResponse() {
    }

    public JSONObject getResponseDataAsJson() {
        return null;
    }
}
