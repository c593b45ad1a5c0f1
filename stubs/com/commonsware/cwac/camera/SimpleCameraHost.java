/*
 * Stand-in for the library com.commonsware.cwac.camera (CWAC-Camera), which is not served to this
 * build. Only the members the app uses; the preview draws as a plain view.
 */
package com.commonsware.cwac.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The default host: rear camera (or front when asked), largest sizes, photos written as JPEG files
 * in the public pictures directory.
 */
public class SimpleCameraHost implements CameraHost {

    private final Context context;

    public SimpleCameraHost(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Overridden to pick the front camera. */
    protected boolean useFrontFacingCamera() {
        return false;
    }

    public boolean mirrorFFC() {
        return false;
    }

    @Override
    public boolean useSingleShotMode() {
        return false;
    }

    /** First camera facing the wanted way, or -1 when there is none. */
    @Override
    public int getCameraId() {
        int wanted = useFrontFacingCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes the largest supported preview size that fits inside width and height, ignoring
     * displayOrientation, and returns null when none fits; the library's host picks the size whose
     * aspect ratio best matches the view instead.
     */
    @Override
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height
                    && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best;
    }

    public Camera.Size getPreferredPreviewSizeForVideo(int displayOrientation, int width, int height,
            Camera.Parameters parameters, Camera.Size deviceHint) {
        return deviceHint;
    }

    @Override
    public Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters) {
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    @Override
    public void saveImage(PictureTransaction xact, Bitmap bitmap) {
        // The default host keeps only byte arrays.
    }

    @Override
    public void saveImage(PictureTransaction xact, byte[] image) {
        File photo = getPhotoPath();
        if (photo.exists()) {
            photo.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(photo.getPath());
            try {
                fos.write(image);
                fos.getFD().sync();
            } finally {
                fos.close();
            }
            if (scanSavedImage()) {
                MediaScannerConnection.scanFile(context, new String[]{photo.getPath()},
                        new String[]{"image/jpeg"}, null);
            }
        } catch (IOException e) {
            handleException(e);
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    @Override
    public void handleException(Exception e) {
        Log.e(getClass().getSimpleName(), "Exception in camera host", e);
    }

    /** True when saved photos are handed to the media scanner. */
    protected boolean scanSavedImage() {
        return true;
    }

    protected File getPhotoPath() {
        File dir = getPhotoDirectory();
        dir.mkdirs();
        return new File(dir, getPhotoFilename());
    }

    protected File getPhotoDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    protected String getPhotoFilename() {
        String ts = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        return "Photo_" + ts + ".jpg";
    }
}
