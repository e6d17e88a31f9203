package com.synodex.register.modelclass;

import com.synodex.Alumni_card.model.FormStatus;

/**
 * Reply of add-user: {"status":{"code","isSuccessful","message"}}; only the message is shown,
 * on success and in 400 error bodies alike. It has the shape of a form status reply.
 */
public class RegisterOutput extends FormStatus {
}
