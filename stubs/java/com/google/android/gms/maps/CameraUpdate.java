// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A change of a map's camera, applied to the camera the map has.
 */
public final class CameraUpdate {

    /**
     * Works out the new camera from the current one.
     */
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current) {
        return change.apply(current);
    }
}
