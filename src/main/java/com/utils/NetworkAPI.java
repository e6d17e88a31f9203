package com.utils;

/**
 * Where the backend lives and the fixed values sent with every request to it.
 * <p>
 * BASE_URL is a setting: the system property "synodex.base_url" (it must end in "/"), or the
 * loopback default. Constants.BASE_URL copies it when Constants is first loaded, so the property
 * has to be set before that.
 */
public class NetworkAPI {

    public static final String BASE_URL = System.getProperty("synodex.base_url", "http://127.0.0.1:8080/");

    /**
     * Value of the "blogId" header that tells the backend which institute the app belongs to.
     */
    public static final String BLOG_ID = "1";

    /**
     * Where LinkedIn sends the browser back after sign-in. LinkedinLogin catches this URL in its
     * WebView, so it only has to match what the LinkedIn app registration names.
     */
    public static final String LINKEDIN_REDIRECT_URI = BASE_URL + "linkedin/callback";
}
