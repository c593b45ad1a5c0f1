/*
 * Stand-in for the library com.google.android.gms.maps (Google Play services maps), which is not
 * served to this build. Only the members the app uses; nothing is drawn.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds camera moves.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves to the point and keeps the zoom (a negative zoom means unchanged). */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, -1f, null, 0);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    /** Fits the bounds into a width x height viewport; the target is the bounds' center. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        // Width, height ignored; the library zooms so bounds fit.
        return new CameraUpdate(bounds.getCenter(), -1f, bounds, padding);
    }
}
