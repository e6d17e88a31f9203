/*
 * Contract for running paged gallery and album-list Retrofit calls, plus one route for failure
 * messages.
 */
package com.synodex.gallery.mvp;

import com.synodex.gallery.model.album_select_list.AlbumListResponse;
import com.synodex.gallery.model.photos.GalleryResponse;

import retrofit2.Call;

public interface PhotoInterceptor {
    void getPhotos(Call<GalleryResponse> call, int page_no);
    void onFailureService(String msg);
    void getAlbumList(Call<AlbumListResponse> call, int page_no);
}
