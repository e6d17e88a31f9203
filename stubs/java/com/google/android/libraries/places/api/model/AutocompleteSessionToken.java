// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Places SDK 2.x).
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Groups the requests of one autocomplete session.
 */
public final class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
