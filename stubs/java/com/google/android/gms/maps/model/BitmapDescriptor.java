// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * The image of a marker: either a given bitmap or the default pin in a hue.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
