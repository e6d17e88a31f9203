// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK 2.x).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place as fetched: a value not asked for in the request's fields is null.
 */
public final class Place {

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * The values a fetch can ask for.
     */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }
}
