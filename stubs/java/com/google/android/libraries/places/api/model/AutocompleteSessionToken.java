// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Places SDK 2.x).
package com.google.android.libraries.places.api.model;

/**
 * Groups the requests of one autocomplete session; the built-in list needs no sessions.
 */
public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
