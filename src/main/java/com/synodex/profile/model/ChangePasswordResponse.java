package com.synodex.profile.model;

/**
 * Reply of update-password: only the "status" object of ProfileImageResponse. isSuccessful
 * decides the outcome and message is shown to the user.
 */
public class ChangePasswordResponse extends ProfileImageResponse {
}
