// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services maps).
package com.google.android.gms.maps;

/**
 * Told when a map fragment's map is ready for use.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
