package com.synodex.allupdates.model;

import com.synodex.Alumni_card.model.FormStatusResponse;

/**
 * The "status" object of the post list replies ({"code", "message", "isSuccessful"}). It has the
 * same shape as a form status reply, so it takes its fields and getters from FormStatusResponse;
 * callers read getCode() as the HTTP-like code text, e.g. "200".
 */
public class PostsStatus extends FormStatusResponse {
}
