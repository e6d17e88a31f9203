// Stand-in for com.linkedin.platform.listeners.ApiResponse (LinkedIn Mobile SDK).
package com.linkedin.platform.listeners;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a successful LinkedIn API request.
 */
public class ApiResponse {

    private final String responseData;

    public ApiResponse(String responseData) {
        this.responseData = responseData;
    }

    /**
     * The body parsed as JSON, or null when it is not a JSON object.
     */
    public JSONObject getResponseDataAsJson() {
        try {
            return new JSONObject(responseData);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
