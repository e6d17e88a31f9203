// Stand-in for com.google.android.gms.maps.UiSettings (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps;

/**
 * The map's user-interface switches.
 */
public final class UiSettings {

    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
