/*
 * Stand-in for the library com.google.android.gms.maps (Google Play services maps), which is not
 * served to this build. Only the members the app uses; nothing is drawn.
 */
package com.google.android.gms.maps;

/**
 * The map's touch settings.
 */
public final class UiSettings {
    private boolean allGesturesEnabled = true;

    /** Turns scroll, zoom, tilt and rotate gestures on or off together. */
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
