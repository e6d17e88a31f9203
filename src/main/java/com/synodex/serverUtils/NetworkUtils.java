/*
 * Holds shared network constants: client credentials, grant type strings and the request timeout
 * in seconds.
 */
package com.synodex.serverUtils;

public class NetworkUtils {

    //Credentials
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static final String GRANT_TYPE_LOGIN = "password";
    public static final String GRANT_TYPE = "refresh_token";

    public static final int REQUEST_TIME_OUT_TIME = 60;

    public NetworkUtils() {
    }
}
