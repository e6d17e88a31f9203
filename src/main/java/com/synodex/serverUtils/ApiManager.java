/*
 * Builds a Retrofit service for the app's endpoint interface, with Gson conversion and an OkHttp
 * client that adds headers through RetrofitHeadersInterceptor. Each instance caches one Retrofit
 * and one service, and all three public getters share them. As a result, the first getter called
 * on an instance fixes the base URL and timeouts, and later arguments are ignored. A caller that
 * needs different settings has to use a new instance.
 */
package com.synodex.serverUtils;

import android.content.Context;

import com.synodex.serverUtils.header.RetrofitHeadersInterceptor;
import com.synodex.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Shared by all three builders; once it is set, none of them builds again.
     */
    private Retrofit retrofit = null;
    /**
     * Also shared, so getService and getLinkedinService return the same object after the first
     * call.
     */
    private ApiEndpointInterface apiService;

    private Retrofit getClient(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClientWithHeader(context))
                    .build();
        }
        return retrofit;
    }

    /**
     * Uses the caller's base URL only if no client exists yet on this instance.
     */
    private Retrofit getLinkedinClient(Context context,String base_url) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClientWithHeader(context))
                    .build();
        }
        return retrofit;
    }

    private Retrofit getClient(Context context, int timeout) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClientWithHeader(context, timeout))
                    .build();
        }
        return retrofit;
    }

    /**
     * Default path: the base URL comes from Constants, and the read and connect timeouts come from
     * NetworkUtils (60 seconds).
     */
    public ApiEndpointInterface getService(Context context) {
        if (apiService == null) {
            apiService = getClient(context).create(ApiEndpointInterface.class);
            return apiService;
        } else {
            return apiService;
        }
    }

    public ApiEndpointInterface getLinkedinService(Context context,String base_url) {
        if (apiService == null) {
            apiService = getLinkedinClient(context,base_url).create(ApiEndpointInterface.class);
            return apiService;
        } else {
            return apiService;
        }
    }

    /**
     * The timeout is in seconds and also sets the write timeout, but it takes effect only if this
     * is the first service request on the instance.
     */
    public ApiEndpointInterface getService(Context context, int timeout) {
        if (apiService == null) {
            apiService = getClient(context, timeout).create(ApiEndpointInterface.class);
            return apiService;
        } else {
            return apiService;
        }
    }

    /**
     * The write timeout is left at OkHttp's default here, unlike in the timed variant.
     */
    private OkHttpClient getClientWithHeader(final Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // As an application interceptor it runs once per call, before the request goes out.
        httpClient.interceptors().add(new RetrofitHeadersInterceptor(context));
        httpClient.readTimeout(NetworkUtils.REQUEST_TIME_OUT_TIME, TimeUnit.SECONDS);
        httpClient.connectTimeout(NetworkUtils.REQUEST_TIME_OUT_TIME, TimeUnit.SECONDS);
        return httpClient.build();
    }

    private OkHttpClient getClientWithHeader(final Context context, int timeout) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.interceptors().add(new RetrofitHeadersInterceptor(context));
        httpClient.readTimeout(timeout, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS);
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS);
        return httpClient.build();
    }
}
