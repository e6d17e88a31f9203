// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Places SDK 2.x).
package com.google.android.libraries.places.api.model;

/**
 * The kind of result an autocomplete request asks for.
 */
public enum TypeFilter {
    /** Precise street addresses only. */
    ADDRESS,
    /** Geocoding results: places such as cities, regions and addresses. */
    GEOCODE
}
