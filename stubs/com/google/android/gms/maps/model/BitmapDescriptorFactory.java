/*
 * Stand-in for the library com.google.android.gms.maps (Google Play services maps), which is not
 * served to this build. Only the members the app uses; nothing is drawn.
 */
package com.google.android.gms.maps.model;

/**
 * Builds marker images.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
