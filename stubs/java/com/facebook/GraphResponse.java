// Stand-in for com.facebook.GraphResponse (Facebook Android SDK 5.x).
package com.facebook;

/**
 * The answer of a Graph API request.
 */
public class GraphResponse {

    private final FacebookException error;

    public GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
