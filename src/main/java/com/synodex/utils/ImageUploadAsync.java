/*
 * Uploads one file as a multipart POST carrying a bearer token and blog id header, then reports
 * the outcome to an ImageUploadCallback on the UI thread. doInBackground only builds the request
 * and enqueues it with OkHttp, then returns null at once. The real result arrives later on
 * OkHttp's callback thread and is passed to the activity with runOnUiThread, so onPostExecute does
 * not mark completion.
 */
package com.synodex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.synodex.SynodexApplication;
import com.synodex.profile.callbacks.ImageUploadCallback;
import com.utils.NetworkAPI;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Extends the raw AsyncTask, so doInBackground takes and returns Object.
 */
public class ImageUploadAsync<Void, Integer, Boolean> extends AsyncTask {

    String url;
    ProgressDialog mDialog;
    Activity activity;
    File file;
    ImageUploadCallback imageUploadCallback;

    /* uploads the image file to the given url as a multipart form */
    public ImageUploadAsync(String url, File file, Activity activity, ImageUploadCallback imageUploadCallback) {
        this.url = url;
        this.activity = activity;
        this.file = file;
        this.imageUploadCallback = imageUploadCallback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Object[] params) {

        // Builds a fresh client for each upload.
        OkHttpClient client = getClientWithHeader();
        // The part's media type comes from Utility.getMimeType on the file path.
        RequestBody fbody = RequestBody.create(MediaType.parse(Utility.getMimeType(file.getAbsolutePath())), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("user_id", String.valueOf(Constants.USER_ID))
                .addFormDataPart("image", file.getName(), fbody)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization" ,"Bearer "+ SynodexApplication.TOKEN)
                .addHeader("blogId" ,NetworkAPI.BLOG_ID)
                .post(requestBody)
                .build();

        try {
            // enqueue returns without waiting, so this catch only covers errors raised while
            // creating or queuing the call, not network errors.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Utility.printLog("TAG", "Error uploading photo:" + e.getLocalizedMessage());
                    failure(e.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException
                {
                    try {
                        // string() reads and closes the body; any exception from reading it goes
                        // to the catch below and is reported as a failure.
                        Utility.printLog("TAG", "image uploading response:" + response.body().string());

                        // Success is reported only for a 2xx response while the activity is alive.
                        // Other responses are reported as a failure while the activity is alive.
                        if (response.isSuccessful()) {
                            if (activity != null && !activity.isFinishing()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageUploadCallback.imageUploaded(file);
                                    }
                                });
                            }
                        } else if (activity != null && !activity.isFinishing()) {
                            failure("Upload failed with status " + response.code());
                        }
                    } catch (Exception e) {
                        Utility.printLog("TAG", "Exception:" + e.getLocalizedMessage());
                        failure(e.getLocalizedMessage());
                    }
                }
            });

        } catch (Exception e) {
            Utility.printLog("TAG", "Exception:" + e.getLocalizedMessage());
            failure(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Posts the failure message to the callback on the UI thread, wherever the failure was
     * detected.
     */
    private void failure(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageUploadCallback.imageUploadFailed(message);
            }
        });
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
    }

    /**
     * create okhttp client
     *
     * @return OkHttpClient
     */
    private OkHttpClient getClientWithHeader() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        // In OkHttp, a value of 0 disables that timeout, so none of the three phases has a time
        // limit.
        okhttpClientBuilder.readTimeout(0, TimeUnit.SECONDS);
        okhttpClientBuilder.writeTimeout(0, TimeUnit.SECONDS);
        okhttpClientBuilder.connectTimeout(0, TimeUnit.SECONDS);
        return okhttpClientBuilder.build();
    }


}
