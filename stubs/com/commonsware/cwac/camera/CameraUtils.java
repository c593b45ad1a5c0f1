/*
 * Stand-in for the library com.commonsware.cwac.camera (CWAC-Camera), which is not served to this
 * build. Only the members the app uses; the preview draws as a plain view.
 */
package com.commonsware.cwac.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Camera size helpers.
 */
public class CameraUtils {

    /**
     * Orders sizes by area, smallest first.
     */
    public static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            int left = lhs.width * lhs.height;
            int right = rhs.width * rhs.height;
            return left < right ? -1 : (left > right ? 1 : 0);
        }
    }
}
