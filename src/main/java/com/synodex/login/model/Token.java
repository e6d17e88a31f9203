package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * OAuth token pair returned with a login, stored in Realm and linked from the logged-in
 * AuthResponse. Filled by Gson from the "token" object of the reply.
 */
public class Token extends RealmObject {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("scope")
    @Expose
    private String scope;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    /**
     * Lifetime in seconds; 0 when the reply has none.
     */
    @SerializedName("expires_in")
    @Expose
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sent back to refresh-token when the access token has expired.
     */
    public String getRefreshToken() {
        return refreshToken;
    }
}
