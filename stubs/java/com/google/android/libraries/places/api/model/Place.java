// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK 2.x).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place as fetched: its name and where it is.
 */
public final class Place {

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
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
     * The values a fetch can ask for; a fetch here always answers the name and the position.
     */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }
}
