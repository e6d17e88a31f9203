/*
 * Runs gallery and album-list Retrofit calls asynchronously and turns each outcome into a call on
 * the ResponseCallback given at construction. A response counts as success only when it has a body
 * whose status code is 200 and whose success flag reads "SUCCESS" in any case. Everything else,
 * including transport errors, goes through onFailureService to onFailureResponse. The caller's
 * page number is handed back with the data so the receiver knows which page arrived.
 */
package com.synodex.gallery.mvp;

import com.synodex.gallery.callback.ResponseCallback;
import com.synodex.gallery.model.album_select_list.AlbumListResponse;
import com.synodex.gallery.model.photos.GalleryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoPresenter implements PhotoInterceptor {

    ResponseCallback responseCallback;

    public PhotoPresenter(ResponseCallback responseCallback) {

        this.responseCallback = responseCallback;
    }
    @Override
    public void getPhotos(Call<GalleryResponse> call, final int page_no) {

        call.enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                GalleryResponse galleryResponse=response.body();
                // For example, a body with code 200 and flag "success" passes. Code 200 with any
                // other flag, or a null body from an HTTP error, takes the failure branch.
                if(galleryResponse !=null && galleryResponse.getStatus().getCode()==200 && galleryResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")){
                    responseCallback.onSuccessResponse(galleryResponse.getData().getPosts(),galleryResponse.getData().getTotalCount(),page_no);
                }else{
                    // The server's own status message is preferred, and with no body the HTTP
                    // reason phrase is used instead.
                    onFailureService(galleryResponse != null ? galleryResponse.getStatus().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {
                // Network and conversion errors arrive here rather than in onResponse. A call the
                // screen cancelled for a newer one is not reported.
                if (!call.isCanceled())
                    onFailureService(t.getLocalizedMessage());
            }
        });

    }

    @Override
    public void onFailureService(String msg) {
        // This is the single exit for failures of both requests.
        responseCallback.onFailureResponse(msg);
    }

    @Override
    public void getAlbumList(Call<AlbumListResponse> call, final int page_no) {
        call.enqueue(new Callback<AlbumListResponse>() {
            @Override
            public void onResponse(Call<AlbumListResponse> call, Response<AlbumListResponse> response) {
                AlbumListResponse albumListResponse=response.body();
                if(albumListResponse !=null && albumListResponse.getStatus().getCode()==200 && albumListResponse.getStatus().getIsSuccessful().equalsIgnoreCase("SUCCESS")){
                    responseCallback.onSuccessResponse(albumListResponse.getData().getPosts(),albumListResponse.getData().getTotalCount(),page_no);
                }else{
                    onFailureService(albumListResponse != null ? albumListResponse.getStatus().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<AlbumListResponse> call, Throwable t) {
                // Unlike getPhotos, this reports the failure even when the call was cancelled.
                onFailureService(t.getLocalizedMessage());
            }
        });

    }
}
