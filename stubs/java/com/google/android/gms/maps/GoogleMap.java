// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps): map rendering is a device's job.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map that draws nothing. It keeps its markers and where its camera points; a tap on the map
 * fragment's view is a tap at the camera's target: on a marker there, a marker click, else a map click.
 */
public final class GoogleMap {

    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget = new LatLng(0, 0);
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
    }

    /**
     * Nothing is drawn, so the animation ends at once.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Nothing is drawn, so the animation ends at once.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * The map fragments' view: a plain, empty view on which a tap is a tap at the camera's target.
     */
    View newView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> {
            for (Marker marker : markers) {
                if (marker.getPosition().latitude == cameraTarget.latitude
                        && marker.getPosition().longitude == cameraTarget.longitude && onMarkerClickListener != null) {
                    onMarkerClickListener.onMarkerClick(marker);
                    return;
                }
            }
            if (onMapClickListener != null) {
                onMapClickListener.onMapClick(cameraTarget);
            }
        });
        return view;
    }

    /**
     * Hands the map to the callback on the main thread, after the current work there.
     */
    void deliverTo(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(this));
    }

    /**
     * Told when the map is tapped where there is no marker.
     */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /**
     * Told when a marker is tapped; returning true consumes the tap.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Told when a camera animation ends or is cancelled; here animations end at once.
     */
    public interface CancelableCallback {
    }
}
