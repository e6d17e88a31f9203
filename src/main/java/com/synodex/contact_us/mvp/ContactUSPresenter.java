package com.synodex.contact_us.mvp;

import com.synodex.contact_us.activity.ContactUsActivity;

/**
 * Presenter of the contact form. It holds nothing; the screen sends the form itself.
 */
public class ContactUSPresenter {

    public ContactUSPresenter(ContactUsActivity view) {
    }
}
