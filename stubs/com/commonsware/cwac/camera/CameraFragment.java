/*
 * Stand-in for the library com.commonsware.cwac.camera (CWAC-Camera), which is not served to this
 * build. Only the members the app uses; the preview draws as a plain view.
 */
package com.commonsware.cwac.camera;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

/**
 * A platform fragment that holds the camera between onResume and onPause and hands pictures to
 * its CameraHost. The preview is a plain view; the camera stands in for a device's: it focuses at
 * once and takes a plain picture (one grey JPEG of the picture size in its parameters).
 */
public class CameraFragment extends Fragment {

    private CameraHost host;
    private Camera camera;
    private Camera.Parameters parameters;
    private boolean autoFocusAvailable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        int cameraId = getCameraHost().getCameraId();
        if (cameraId >= 0) {
            try {
                camera = Camera.open(cameraId);
                parameters = camera.getParameters();
                String focus = parameters.getFocusMode();
                autoFocusAvailable = Camera.Parameters.FOCUS_MODE_AUTO.equals(focus)
                        || Camera.Parameters.FOCUS_MODE_MACRO.equals(focus);
            } catch (RuntimeException e) {
                camera = null;
                getCameraHost().handleException(e);
            }
        }
    }

    @Override
    public void onPause() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    /** (getHost() in the library; the platform Fragment took that name in API 23.) */
    public CameraHost getCameraHost() {
        if (host == null) {
            host = new SimpleCameraHost(getActivity());
        }
        return host;
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

    /** The parameters of the open camera, or null when no camera is open. */
    public Camera.Parameters getCameraParameters() {
        return camera == null ? null : parameters;
    }

    public void setFlashMode(String mode) {
        if (camera != null && parameters.getSupportedFlashModes() != null) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public boolean isAutoFocusAvailable() {
        return autoFocusAvailable;
    }

    /** Throws IllegalStateException when no camera is open; the host hears of the focus at once. */
    public void autoFocus() {
        if (camera == null) {
            throw new IllegalStateException("Camera is not ready");
        }
        // In the library this starts a real focus run and reports its result later; here success
        // is always reported as true.
        getCameraHost().onAutoFocus(true, camera);
    }

    /** Throws IllegalStateException when no camera is open; the JPEG bytes go to the host. */
    public void takePicture() {
        if (camera == null) {
            throw new IllegalStateException("Camera is not ready");
        }
        final PictureTransaction xact = new PictureTransaction(getCameraHost());
        Camera.Size size = getCameraHost().getPictureSize(xact, parameters);
        if (size != null) {
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);
        }
        Camera.Size picture = parameters.getPictureSize();
        Bitmap bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        bitmap.recycle();
        getCameraHost().saveImage(xact, jpeg.toByteArray());
    }
}
