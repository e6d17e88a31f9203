// Stand-in for com.facebook.GraphResponse (Facebook Android SDK 5.x).
package com.facebook;

/**
 * The answer of a Graph API request; the app reads only the JSON object handed with it.
 */
public class GraphResponse {

    GraphResponse() {
    }
}
