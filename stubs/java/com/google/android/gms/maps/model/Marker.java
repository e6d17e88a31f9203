// Stand-in for com.google.android.gms.maps.model.Marker (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

/**
 * A marker placed on a map.
 */
public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    /**
     * Made by the map when options are added to it.
     */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }
}
