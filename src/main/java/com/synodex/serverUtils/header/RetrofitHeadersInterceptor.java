package com.synodex.serverUtils.header;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.synodex.SynodexApplication;
import com.synodex.database.DBManager;
import com.synodex.login.model.RefreshToken;
import com.synodex.login.model.Token;
import com.synodex.serverUtils.ApiManager;
import com.synodex.serverUtils.NetworkUtils;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;
import com.utils.NetworkAPI;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with the user's access token and the blog id, and renews the token once
 * when the server answers 401.
 * <p>
 * A request that already carries an Authorization header (the LinkedIn calls) goes out as it is
 * and its 401 is left to the caller. Otherwise, on a 401 the stored refresh token is sent to
 * refresh-token; with a new token the request is sent once more, and if the renewal fails the
 * user is logged out and the 401 is returned. Constants.REFRESH_TOKEN_COUNT is non-zero while a
 * renewal runs, so the refresh-token call, which passes through here too, is not renewed itself.
 * <p>
 * Interceptors run on OkHttp's threads, while the Realm behind DBManager belongs to the main
 * thread, so the stored token is read and written on the main thread.
 */
public class RetrofitHeadersInterceptor implements Interceptor {

    private static final Object LOCK = new Object();

    private final Context context;

    public RetrofitHeadersInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        if (original.header("Authorization") != null) {
            return chain.proceed(original);
        }
        String sentToken = SynodexApplication.TOKEN;
        Response response = chain.proceed(signed(original, sentToken));
        if (response.code() != Constants.UnAuthorize) {
            return response;
        }
        synchronized (LOCK) {
            if (Constants.REFRESH_TOKEN_COUNT > 0) {
                return response;
            }
            if (!TextUtils.equals(sentToken, SynodexApplication.TOKEN)) {
                // Another request renewed the token while this one was on its way.
                response.close();
                return chain.proceed(signed(original, SynodexApplication.TOKEN));
            }
            Token stored = onMainThread(new Callable<Token>() {
                @Override
                public Token call() {
                    return DBManager.getInstance(context).fetchTokenData();
                }
            });
            if (stored == null || stored.getRefreshToken() == null) {
                // Nobody is signed in (e.g. a wrong password at login): nothing to renew.
                return response;
            }
            Token renewed = null;
            Constants.REFRESH_TOKEN_COUNT++;
            try {
                retrofit2.Response<RefreshToken> reply = new ApiManager().getService(context)
                        .getAccessToken(NetworkUtils.GRANT_TYPE, stored.getRefreshToken(),
                                NetworkUtils.CLIENT_ID, NetworkUtils.CLIENT_SECRET)
                        .execute();
                if (reply.body() != null) {
                    renewed = reply.body().getToken();
                }
            } catch (IOException e) {
                Utility.printLog("RetrofitHeadersInterceptor", "refresh failure: " + e.getMessage());
            } finally {
                Constants.REFRESH_TOKEN_COUNT--;
            }
            if (renewed == null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Utility.logoutByUnauthorization(context);
                    }
                });
                return response;
            }
            final Token newToken = renewed;
            SynodexApplication.TOKEN = newToken.getAccessToken();
            onMainThread(new Callable<Void>() {
                @Override
                public Void call() {
                    // fetchTokenData reads the first Token row, so the old one goes first.
                    DBManager dbManager = DBManager.getInstance(context);
                    dbManager.deleteAllData(Token.class);
                    dbManager.addOrUpdateObjectInDB(newToken);
                    return null;
                }
            });
        }
        response.close();
        return chain.proceed(signed(original, SynodexApplication.TOKEN));
    }

    private Request signed(Request request, String token) {
        return request.newBuilder()
                .header("Authorization", "Bearer " + token)
                .header("blogId", NetworkAPI.BLOG_ID)
                .build();
    }

    /**
     * Runs the task on the main thread and waits for it, at most the request timeout. Returns
     * null when it fails or takes longer.
     */
    private <T> T onMainThread(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            future.run();
        } else {
            new Handler(Looper.getMainLooper()).post(future);
        }
        try {
            return future.get(NetworkUtils.REQUEST_TIME_OUT_TIME, TimeUnit.SECONDS);
        } catch (Exception e) {
            Utility.printLog("RetrofitHeadersInterceptor", "main thread task failed: " + e);
            return null;
        }
    }
}
