package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of refresh-token: the new token pair under "token", in the same shape as the token of a
 * login reply.
 */
public class RefreshToken {

    @SerializedName("token")
    @Expose
    private Token token;

    public Token getToken() {
        return token;
    }
}
