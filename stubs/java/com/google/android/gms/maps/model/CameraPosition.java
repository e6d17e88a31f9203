// Stand-in for com.google.android.gms.maps.model.CameraPosition (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps.model;

/**
 * Where a map's camera points. Nothing is drawn, so only the target is kept; zoom, tilt and
 * bearing are accepted by the builder.
 */
public final class CameraPosition {

    public final LatLng target;

    private CameraPosition(LatLng target) {
        this.target = target;
    }

    /**
     * Builds a camera position; the target is (0, 0) unless set.
     */
    public static final class Builder {

        private LatLng target = new LatLng(0, 0);

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder bearing(float bearing) {
            return this;
        }

        public Builder tilt(float tilt) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target);
        }
    }
}
