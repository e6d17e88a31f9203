// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

/**
 * The image of a marker; markers are not drawn here, so it holds nothing.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
