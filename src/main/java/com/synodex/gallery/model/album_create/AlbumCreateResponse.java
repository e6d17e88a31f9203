package com.synodex.gallery.model.album_create;

import com.synodex.profile.model.ProfileImageResponse;

/**
 * Gson reply of album/add (a new album, or more photos for an existing one). It is only the usual
 * status object (numeric code, isSuccessful, message), so it takes its field and getter from
 * ProfileImageResponse.
 */
public class AlbumCreateResponse extends ProfileImageResponse {
}
