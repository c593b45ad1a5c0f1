/*
 * Stand-in for the library com.commonsware.cwac.camera (CWAC-Camera), which is not served to this
 * build. Only the members the app uses; the preview draws as a plain view.
 */
package com.commonsware.cwac.camera;

/**
 * One picture request, handed back to the host with the result.
 */
public class PictureTransaction {
    final CameraHost host;
    boolean needBitmap = false;
    boolean needByteArray = true;

    public PictureTransaction(CameraHost host) {
        this.host = host;
    }
}
