package com.synodex.contact_us.mvp;

import com.synodex.contact_us.activity.ContactUsActivity;

/**
 * Presenter of the contact form. It keeps the screen it was created for; the screen still sends
 * the form itself.
 */
public class ContactUSPresenter {

    private final ContactUsActivity view;

    public ContactUSPresenter(ContactUsActivity view) {
        this.view = view;
    }
}
