// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A change of a map's camera. Only the point it centres on is kept: nothing is drawn, and a tap
 * on the map is reported at that point.
 */
public final class CameraUpdate {

    /** The new centre, or null when the change keeps the centre (a zoom). */
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
