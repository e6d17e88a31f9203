package com.synodex.profile.model;

/**
 * Reply of blockUser, read both from a successful body and, with Gson, from an error body: only
 * the "status" object of ProfileImageResponse. Only the status message is shown.
 */
public class BlockUserRequest extends ProfileImageResponse {
}
