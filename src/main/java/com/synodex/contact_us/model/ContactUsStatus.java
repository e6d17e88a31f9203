package com.synodex.contact_us.model;

import com.synodex.profile.model.ProfileImageResponse;

/**
 * Gson reply of the contact form: only the "status" object, with a numeric code, the isSuccessful
 * text and a message. It has the same shape as ProfileImageResponse, so it takes its field and
 * getter from there.
 */
public class ContactUsStatus extends ProfileImageResponse {
}
