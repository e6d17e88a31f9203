/*
 * Holds the ten values Gson writes as the login body. All are set once through the constructor and
 * the class has no getters or setters, so each instance is built only to be sent.
 */
package com.synodex.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the login call. selection_type is "Email" or "Phone Number" and tells the server
 * what selected_value holds, as in forgot-password.
 */
public class LoginInput {

    @SerializedName("selected_value")
    @Expose
    private String selectedValue;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("selection_type")
    @Expose
    private String selectionType;

    /**
     * The grant, client and username values are sent exactly as the caller passes them; this class
     * adds no defaults.
     */
    @SerializedName("grant_type")
    @Expose
    private String grantType;

    @SerializedName("client_id")
    @Expose
    private String clientId;

    @SerializedName("client_secret")
    @Expose
    private String clientSecret;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * The ten parameters are all Strings, so swapping two still compiles but sends each value
     * under the other's JSON key.
     */
    public LoginInput(String selectedValue, String password, String selectionType, String grantType,
                      String clientId, String clientSecret, String username, String deviceId,
                      String deviceToken, String deviceType) {
        this.selectedValue = selectedValue;
        this.password = password;
        this.selectionType = selectionType;
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}
