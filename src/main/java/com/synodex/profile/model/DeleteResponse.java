package com.synodex.profile.model;

/**
 * Reply of the delete requests ({type}/delete, profile-image/delete, post/delete): only the
 * "status" object of ProfileImageResponse. Callers read only the numeric status code, 200 meaning
 * the entry is gone.
 */
public class DeleteResponse extends ProfileImageResponse {
}
