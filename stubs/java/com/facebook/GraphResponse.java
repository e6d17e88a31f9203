// Stand-in for com.facebook.GraphResponse (Facebook Android SDK 5.x).
package com.facebook;

/**
 * The answer of a Graph API request. None is made here, since no request is ever sent.
 */
public class GraphResponse {

    private GraphResponse() {
    }
}
