// Stand-in for com.google.android.gms.maps.model.Marker (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

/**
 * A marker placed on a map.
 */
public final class Marker {

    private final LatLng position;

    /**
     * Made by the map when a marker is added to it.
     */
    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
