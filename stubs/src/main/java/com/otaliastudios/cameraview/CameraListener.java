// Stand-in for com.otaliastudios:cameraview 1.x, because 1.x is not on Maven Central and a camera is a device.
package com.otaliastudios.cameraview;

/** Receives the pictures a {@link CameraView} takes. */
public abstract class CameraListener {
    public void onPictureTaken(byte[] jpeg) {
    }
}
