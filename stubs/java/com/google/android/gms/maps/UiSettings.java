// Stand-in for com.google.android.gms.maps.UiSettings (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps;

/**
 * The map's user-interface switches; a map that draws nothing has no gestures to switch.
 */
public final class UiSettings {

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
