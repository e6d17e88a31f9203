// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

/**
 * Where a marker to add goes; how it looks is accepted and not kept, since markers are not drawn.
 */
public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
