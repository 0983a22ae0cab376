/*
 * Holds the preferred focus modes and switches the camera's flash between torch and off.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;

public final class CameraUtils {
    /**
     * The order is the preference: openCamera picks the first mode the device supports.
     */
    public static final List<String> focusModes = Arrays.asList(new String[]{"continuous-picture", "auto", "macro", "edof"});

    public static boolean setTorch(Camera camera, boolean on) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            // Prefers torch and falls back to on; returns false without applying parameters when
            // neither is supported.
            if (on) {
                String newMode = "torch";
                if (!supportedFlashModes.contains("torch")) {
                    newMode = "on";
                    if (!supportedFlashModes.contains("on")) {
                        return false;
                    }
                }

                parameters.setFlashMode(newMode);
            } else {
                parameters.setFlashMode("off");
            }
        }

        camera.setParameters(parameters);
        return on;
    }
}
