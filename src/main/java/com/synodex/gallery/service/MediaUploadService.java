/*
 * Runs one upload per Intent on the IntentService worker thread: either a set of images posted to
 * a new or existing album, or a single video. onHandleIntent copies the extras into instance
 * fields, and showNotification prepares the notification that the upload helpers then update.
 * uploadMediaOnServer blocks until a Retrofit callback answers. The callbacks store the outcome in
 * the static RESPONSE_RESULT and RESPONSE_MESSAGE_VALUE, which a local "data_updated" broadcast
 * carries out: from uploadFailed on failure, and from onHandleIntent on success.
 */
package com.synodex.gallery.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synodex.R;
import com.synodex.gallery.model.album_create.AlbumCreateResponse;
import com.synodex.gallery.model.upload.MediaUpload;
import com.synodex.jobcreate.model.CreateStatusResponse;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaUploadService extends IntentService {

    /**
     * Both are set by showNotification and must exist before any upload helper runs.
     */
    NotificationManager mNotifyManager;
    NotificationCompat.Builder mBuilder;
    /**
     * Every notify and cancel uses this id, so each update replaces the previous notification.
     */
    private int notificationId = 1;
    /**
     * RESPONSE_STRING and RESPONSE_MESSAGE are the extra keys that triggerLocalBroadcast uses.
     */
    public  static String RESPONSE_STRING = "response_string";
    public static String RESPONSE_MESSAGE = "response_message";
    /**
     * These two hold broadcast values, not keys: the upload callbacks overwrite both before each
     * broadcast, and being static they hold the latest outcome.
     */
    public static String RESPONSE_RESULT = "response_string";
    public static String RESPONSE_MESSAGE_VALUE = "response_message";
    public static final String IMAGES_UPLOADED = "images_uploaded";
    public static final String IMAGES_DATA = "data";
    /**
     * A non-null list selects the image branch in uploadMediaOnServer, and null selects the video
     * branch.
     */
    private ArrayList<MediaUpload> realmResultsMediaList;
    private String videoFilePath,video_title,video_description;
    private String albumName, album_type;
    private int albumId;
    private String albumDescription;

    public MediaUploadService() {
        super("MediaUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // getExtras() must be non-null. The mere presence of "is_video", whatever its value, picks
        // the video upload, and the album fields keep any values from an earlier Intent.
        if(intent.getExtras().containsKey("is_video"))
        {
            realmResultsMediaList = null;
            videoFilePath = intent.getStringExtra("video_file_path");
            video_title = intent.getStringExtra("video_title");
            video_description = intent.getStringExtra("video_description");
        }
        else{
            realmResultsMediaList =intent.getExtras().getParcelableArrayList(Constants.SUBMIT_MEDIA_DATA);
            albumName = intent.getStringExtra("album_name");
            // albumId is 0 when the extra is absent, and only addToAlbum sends it.
            albumId = intent.getIntExtra("album_id",0);
            albumDescription = intent.getStringExtra("album_description");
            album_type = intent.getStringExtra("album_type");
        }
        Log.d("TAG","album_type: "+album_type+" album_description" +
                "="+albumDescription+" album_name="+albumName+" album_id="+albumId);

        // This must run before the upload, because the upload updates mBuilder through
        // mNotifyManager.
        showNotification();

        boolean result = uploadMediaOnServer(realmResultsMediaList);

        // On success the "Media uploaded" notification is cancelled at once and the success
        // broadcast is sent. On failure uploadFailed has already broadcast, and if the request
        // could not be built no callback ran and nothing is broadcast.
        if (result == true) {
            dismissNotification();
            triggerLocalBroadcast();
        } else {
            // IntentService stops itself once no requests remain.
        }
    }

    /**
     * Cancels the notification posted under notificationId.
     */
    private void dismissNotification() {
        mNotifyManager.cancel(notificationId);
    }

    /**
     * increment is not read, and the bar is always indeterminate.
     */
    private void uploadInProgress(int increment) {
        mBuilder.setContentText("Media Uploading is in progress").setProgress(100, 0, true);
        mNotifyManager.notify(notificationId, mBuilder.build());
    }

    private void uploadSuccess() {
        mBuilder.setContentText("Media uploaded").setProgress(100, 100, false);
        mNotifyManager.notify(notificationId, mBuilder.build());
    }

    private void uploadFailed() {
        // A max and progress of 0 with indeterminate false removes the bar and leaves only the
        // text.
        mBuilder.setContentText("Media uploading fail," +
                "Please try again").setProgress(0, 0, false);
        mNotifyManager.notify(notificationId, mBuilder.build());
        // The failure broadcast goes out here, inside the callback, before uploadMediaOnServer
        // returns.
        triggerLocalBroadcast();
    }

    private boolean uploadMediaOnServer (ArrayList<MediaUpload> results) {
        // A one-element array lets the anonymous callbacks write a result that this method reads.
        // The latch's countDown/await pairing makes that write visible to the worker after await.
        final boolean[] returnValue = new boolean[1];
        // The callbacks run on another thread. This worker waits for one of them, so the service
        // stays until the upload has answered and the result is the upload's.
        final CountDownLatch answered = new CountDownLatch(1);
        try {
            uploadInProgress(1);
            if(results != null) {
                HashMap imageTitles = new HashMap<String, RequestBody>();
                int counter=0;
                // Parts and captions share counter as their index. For example, two items give
                // parts images[0] and images[1], fields image_title[0] and image_title[1], and a
                // count of "2". An empty list still sends a request with count "0".
                MultipartBody.Part[] parts = new MultipartBody.Part[results.size()];
                for (MediaUpload media:results) {

                    File file = new File(media.getPath());
                    // Every file is declared image/jpeg, and the item's mediaMime is not
                    // consulted.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    parts[counter]= MultipartBody.Part.createFormData("images[" + counter + "]", file.getName(), requestBody);
                    imageTitles.put("image_title" + "[" + counter + "]", Utility.getRetroRequestString(media.getCaption()));
                    counter++;
                }
                Call<AlbumCreateResponse> call=null;
                // "NEW_ALBUM" in any case creates an album, and any other value adds to albumId. A
                // null album_type throws here and ends in the catch with false and no broadcast.
                if(album_type.equalsIgnoreCase("NEW_ALBUM")){
                    call = new ApiManager().getService(getApplicationContext(), 0).createAlbum(
                            Utility.getRetroRequestString(albumName),
                            Utility.getRetroRequestString(albumDescription!=null?albumDescription:""),
                            parts, imageTitles,
                            Utility.getRetroRequestString(results.size() + ""),
                            Utility.getRetroRequestString(Constants.USER_ID + ""));
                }else{
                    call = new ApiManager().getService(getApplicationContext(), 0).addToAlbum(
                            Utility.getRetroRequestString(albumName),
                            Utility.getRetroRequestString(albumId + ""),
                            Utility.getRetroRequestString(albumDescription!=null?albumDescription:""),
                            parts, imageTitles,
                            Utility.getRetroRequestString(results.size() + ""),
                            Utility.getRetroRequestString(Constants.USER_ID + ""));
                }

                // Each callback sets RESPONSE_RESULT and RESPONSE_MESSAGE_VALUE before
                // uploadFailed or, on success, onHandleIntent broadcasts them.
                call.enqueue(new Callback<AlbumCreateResponse>() {
                    @Override
                    public void onResponse(Call<AlbumCreateResponse> call, Response<AlbumCreateResponse> response) {
                        AlbumCreateResponse albumResponse=response.body();
                        if(albumResponse !=null){
                            // Success needs both the "SUCCESS" flag in any case and the integer
                            // code 200.
                            if(albumResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS" )&& albumResponse.getStatus().getCode()==200){
                                RESPONSE_RESULT = "SUCCESS";
                                RESPONSE_MESSAGE_VALUE="Album uploaded successfully";
                                uploadSuccess();
                                returnValue[0] =true;
                            }else {
                                RESPONSE_RESULT = "FAILURE";
                                RESPONSE_MESSAGE_VALUE=albumResponse.getStatus().getMessage();
                                uploadFailed();
                                returnValue[0] =false;
                            }
                        }else {
                            RESPONSE_RESULT = "FAILURE";
                            RESPONSE_MESSAGE_VALUE="Error while uploading media";
                            uploadFailed();
                            returnValue[0] =false;
                        }
                        // The latch is released after the outcome is recorded, which lets the
                        // worker's await return.
                        answered.countDown();
                    }

                    @Override
                    public void onFailure(Call<AlbumCreateResponse> call, Throwable t) {
                        RESPONSE_RESULT = "FAILURE";
                        RESPONSE_MESSAGE_VALUE=t.getLocalizedMessage();
                        uploadFailed();
                        returnValue[0] =false;
                        answered.countDown();
                    }
                });

            }else {

                // videoFilePath must be set, because a null path throws here and ends in the catch
                // with false.
                File chosenFile = new File(videoFilePath);
                // The video goes as one part named "video" with type video/mp4, alongside the user
                // id, title and description.
                RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), chosenFile);
                final MultipartBody.Part video_file = MultipartBody.Part.createFormData("video",chosenFile.getName(), requestBody);

                Call<CreateStatusResponse> call = new ApiManager().getService(getApplicationContext(), 0).postAlbumVideo(
                        Utility.getRetroRequestString("" + Constants.USER_ID),
                        Utility.getRetroRequestString(video_title),
                        Utility.getRetroRequestString(video_description),video_file);

                call.enqueue(new Callback<CreateStatusResponse>() {
                    @Override
                    public void onResponse(Call<CreateStatusResponse> call, retrofit2.Response<CreateStatusResponse> response) {
                        CreateStatusResponse cr=response.body();
                        if(cr!=null){
                            // In this response model the status code is a string and must equal
                            // "200".
                            if(cr.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS" )&& cr.getStatus().getCode().equalsIgnoreCase("200")){
                                RESPONSE_RESULT = "SUCCESS";
                                RESPONSE_MESSAGE_VALUE="Video uploaded successfully";
                                uploadSuccess();
                                returnValue[0] =true;
                            }else {
                                RESPONSE_RESULT = "FAILURE";
                                RESPONSE_MESSAGE_VALUE=cr.getStatus().getMessage();
                                uploadFailed();
                                returnValue[0] =false;
                            }
                        }else {
                            RESPONSE_RESULT = "FAILURE";
                            RESPONSE_MESSAGE_VALUE="Error while uploading media";
                            uploadFailed();
                            returnValue[0] =false;
                        }
                        answered.countDown();
                    }

                    @Override
                    public void onFailure(Call<CreateStatusResponse> call, Throwable throwable) {
                        RESPONSE_RESULT = "FAILURE";
                        RESPONSE_MESSAGE_VALUE=throwable.getLocalizedMessage();
                        uploadFailed();
                        returnValue[0] =false;
                        answered.countDown();
                    }
                });
            }
            // This blocks the worker until a callback counts down, so onHandleIntent never returns
            // before an enqueued upload has answered.
            answered.await();
        } catch (final Exception ex) {
            Log.d("setImageSync", ex.getLocalizedMessage());
            returnValue[0] = false;
        } finally {
            // any failure, including one while logging, ends with the current result
            return returnValue[0];
        }
    }

    private void showNotification() {
        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification is built here but not posted, and the first notify comes from
        // uploadInProgress.
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(getString(R.string.app_name))
                .setContentText("Media Uploading is in progress")
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setAutoCancel(true)
                .setSmallIcon(getNotificationIcon());
    }

    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        // Both branches return the same launcher mipmap, so the SDK check does not change the
        // icon.
        return useWhiteIcon ? R.mipmap.launcher : R.mipmap.launcher;
    }

    private void triggerLocalBroadcast() {
        Intent localIntent;
        // Receivers register for the "data_updated" action, and LocalBroadcastManager delivers
        // only inside this app's process.
        localIntent = new Intent("data_updated");
        localIntent.setAction("data_updated");
        // This sends whatever the static values hold at this moment, which is the outcome the last
        // callback recorded.
        localIntent.putExtra(RESPONSE_STRING, RESPONSE_RESULT);
        localIntent.putExtra(RESPONSE_MESSAGE, RESPONSE_MESSAGE_VALUE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }
}
