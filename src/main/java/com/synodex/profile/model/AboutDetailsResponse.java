package com.synodex.profile.model;

/**
 * Reply of profile-details/about, in the shape of ProfileModelResponse: a "status" object and the
 * profile under "data", of which the About editor reads the "about" part.
 */
public class AboutDetailsResponse extends ProfileModelResponse {
}
