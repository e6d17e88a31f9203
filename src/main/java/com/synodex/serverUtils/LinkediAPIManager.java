/*
 * Sets up Retrofit and OkHttp the same way as ApiManager, but the base URL always comes from the
 * caller. Each instance caches one Retrofit and one service across both getters, so the base URL
 * and timeout given first are kept and later ones are ignored.
 */
package com.synodex.serverUtils;

import android.content.Context;

import com.synodex.serverUtils.header.RetrofitHeadersInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LinkediAPIManager {

	private Retrofit retrofit = null;
	private ApiEndpointInterface apiService;

	/**
	 * Example: calling getService(ctx, urlA) and then getService(ctx, urlB) on one instance
	 * returns the urlA service both times.
	 */
	private Retrofit getClient(Context context,String base_url) {
		if (retrofit == null) {
			retrofit = new Retrofit.Builder()
					.baseUrl(base_url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(getClientWithHeader(context))
					.build();
		}
		return retrofit;
	}

	private Retrofit getClient(Context context, int timeout,String base_url) {
		if (retrofit == null) {
			retrofit = new Retrofit.Builder()
					.baseUrl(base_url)
					.addConverterFactory(GsonConverterFactory.create())
					.client(getClientWithHeader(context, timeout))
					.build();
		}
		return retrofit;
	}


	public ApiEndpointInterface getService(Context context,String base_url) {
		if (apiService == null) {
			apiService = getClient(context,base_url).create(ApiEndpointInterface.class);
			return apiService;
		} else {
			return apiService;
		}
	}

	/**
	 * The timeout is in seconds and applies to read, write and connect.
	 */
	public ApiEndpointInterface getService(Context context, int timeout,String base_url) {
		if (apiService == null) {
			apiService = getClient(context, timeout,base_url).create(ApiEndpointInterface.class);
			return apiService;
		} else {
			return apiService;
		}
	}
	/**
	 * Read and connect timeouts use the 60 seconds from NetworkUtils; the write timeout stays at
	 * OkHttp's default.
	 */
	private OkHttpClient getClientWithHeader(final Context context) {
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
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
