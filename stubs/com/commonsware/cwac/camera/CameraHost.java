/*
 * Stand-in for the library com.commonsware.cwac.camera (CWAC-Camera), which is not served to this
 * build. Only the members the app uses; the preview draws as a plain view.
 */
package com.commonsware.cwac.camera;

import android.graphics.Bitmap;
import android.hardware.Camera;

/**
 * What the camera fragment asks of the app: which camera, which sizes, and what to do with a photo.
 */
public interface CameraHost extends Camera.AutoFocusCallback {

    int getCameraId();

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

    void saveImage(PictureTransaction xact, Bitmap bitmap);

    void saveImage(PictureTransaction xact, byte[] image);

    boolean useSingleShotMode();

    void handleException(Exception e);
}
