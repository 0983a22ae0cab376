/*
 * Finds the back camera, a supported preview size and the display orientation for the camera
 * image. findBestResolution matches the camera's preview sizes against the PreviewResolution
 * constants and keeps the earliest-declared match, falling back to RESOLUTION_NO_CAMERA.
 * getDisplayOrientation combines the back camera's mounting angle with the screen rotation.
 */
package app.camera;

import android.hardware.Camera;
import android.view.Display;

import display.DisplayUtils;

import geometry.FrameSize;

public final class CameraHelper {
    public static final PreviewResolution defaultResolution = PreviewResolution.RESOLUTION_1280_X_720;

    public static int getDisplayOrientation(Display display) {
        Camera.CameraInfo info = findBackCamera();
        int degrees = DisplayUtils.getRotationDegrees(display);
        int result = 0;
        if (info != null) {
            int orientation = info.orientation;
            if (info.facing == 1) {
                result = (360 - (orientation + degrees) % 360) % 360;
            } else {
                // Example: a sensor at 90 degrees with the display rotated 90 gives (90 - 90 +
                // 360) % 360 = 0, and an unrotated display gives 90; adding 360 keeps the result
                // non-negative.
                result = (orientation - degrees + 360) % 360;
            }
        }

        return result;
    }

    public static PreviewResolution findBestResolution(Iterable<Camera.Size> sizes) {
        PreviewResolution highestSuitableResolution = PreviewResolution.RESOLUTION_NO_CAMERA;
        if (sizes == null) {
            return highestSuitableResolution;
        }

        for (Camera.Size size : sizes) {
            for (PreviewResolution resolution : PreviewResolution.values()) {
                FrameSize resolutionSize = resolution.size;
                if (size.width == resolutionSize.width && size.height == resolutionSize.height) {
                    // The lower ordinal wins, so any 1280x720 size replaces the fallback; break
                    // stops checking constants for this size.
                    if (resolution.compareTo(highestSuitableResolution) < 0) {
                        highestSuitableResolution = resolution;
                    }
                    break;
                }
            }
        }

        return highestSuitableResolution;
    }

    /**
     * Reuses one CameraInfo and returns the first camera whose facing is 0, or null when no camera
     * matches or the device has none.
     */
    public static Camera.CameraInfo findBackCamera() {
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == 0) {
                return cameraInfo;
            }
        }

        return null;
    }

    /**
     * Declaration order is the preference order findBestResolution uses, so RESOLUTION_NO_CAMERA
     * must stay last.
     */
    public enum PreviewResolution {
        RESOLUTION_1280_X_720(1280, 720),
        RESOLUTION_NO_CAMERA(-1, -1);

        public final FrameSize size;

        PreviewResolution(int width, int height) {
            this.size = new FrameSize(width, height);
        }
    }
}
