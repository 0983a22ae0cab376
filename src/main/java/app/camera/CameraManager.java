/*
 * Owns the camera and the objects that work on its preview: the autofocus manager, a
 * PreviewDetector and a frame processing thread fed through preview buffers. start opens and
 * configures the camera, creates the focus manager and detector, and starts the preview;
 * releaseCamera takes them all down. The enabled and visible flags, together with an open camera,
 * decide through updateAutoFocus, updateTorch and refreshPreview whether focus, detector and frame
 * thread run. Every method except openCamera and the constructor is synchronized on the manager,
 * so these changes do not interleave.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;

import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ndk.b_2;

import geometry.FrameSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CameraManager {
    public Camera camera;
    public AutoFocusManager autoFocusManager;
    public PreviewDetector detector;
    /**
     * Set by startPreview and cleared by stopFrameThread; null means no frames are being
     * processed.
     */
    public volatile FrameProcessingThread frameThread;
    public AutoFocusManager.FocusCallback focusCallback;
    /**
     * Read at each result, so it can be set or replaced after the preview has started.
     */
    public FrameProcessingThread.FrameListener frameListener;
    public final Context context;
    public final b_2 nativeLib;
    /**
     * Both flags start true; clearing either one stops the frame thread in refreshPreview and
     * pauses the detector in updateTorch.
     */
    public boolean enabled;
    public boolean visible;

    public final void openCamera() throws CameraException {
        // Any held camera and its helpers are released before a new camera is opened.
        if (this.camera != null) {
            this.releaseCamera();
        }

        try {
            // Camera.open returns the first back-facing camera or null; a null makes getParameters
            // throw, and the catch turns that into a release and rethrow.
            Camera.Parameters parameters = (this.camera = Camera.open()).getParameters();
            CameraHelper.PreviewResolution resolution = CameraHelper.findBestResolution(parameters.getSupportedPreviewSizes());
            if (resolution == CameraHelper.PreviewResolution.RESOLUTION_NO_CAMERA) {
                throw new CameraException(3);
            }

            FrameSize size = resolution.size;
            parameters.setPreviewSize(size.width, size.height);
            // YV12
            parameters.setPreviewFormat(842094169);
            List<String> focusModes = CameraUtils.focusModes;
            List<String> whiteBalanceModes = parameters.getSupportedWhiteBalance();
            if (whiteBalanceModes != null && whiteBalanceModes.contains("auto")) {
                parameters.setWhiteBalance("auto");
            }

            // Applies the first mode from CameraUtils.focusModes that the device supports; for
            // example, supported [auto, macro] picks auto. If none is supported, the camera keeps
            // its default mode.
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            if (supportedFocusModes != null) {
                Iterator<String> iterator = new ArrayList<>(CameraUtils.focusModes).iterator();

                while (iterator.hasNext()) {
                    String focusMode = iterator.next();
                    if (supportedFocusModes.contains(focusMode)) {
                        parameters.setFocusMode(focusMode);
                        break;
                    }
                }
            }

            this.camera.setParameters(parameters);
        } catch (Exception e) {
            this.releaseCamera();
            throw e;
        }
    }

    /**
     * Stops frame processing first, then the focus task, then the detector, and the camera itself
     * last.
     */
    public synchronized void releaseCamera() {
        this.stopFrameThread();
        AutoFocusManager focusManager = this.autoFocusManager;
        if (focusManager != null) {
            AutoFocusManager.FocusTask task = focusManager.task;
            if (task != null) {
                task.stop();
                focusManager.task = null;
            }
            this.autoFocusManager = null;
        }

        PreviewDetector currentDetector = this.detector;
        if (currentDetector != null) {
            Objects.requireNonNull(currentDetector.nativeLib);
            b_2.b.a(null);
            this.detector = null;
        }

        Camera currentCamera = this.camera;
        if (currentCamera != null) {
            // The buffer callback is cleared before stopPreview so no frame arrives during
            // release.
            currentCamera.setPreviewCallbackWithBuffer(null);
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Only signals the thread and does not join it, so the thread may still finish its current
     * frame, which it then does not hand back to the camera.
     */
    public final synchronized void stopFrameThread() {
        if (this.frameThread != null) {
            FrameProcessingThread thread = this.frameThread;
            synchronized (thread.lock) {
                if (thread.running) {
                    thread.running = false;
                    // Wakes the thread if it is waiting for a frame, so it sees running is false
                    // and exits.
                    thread.lock.notifyAll();
                }
            }

            this.frameThread = null;
            Camera currentCamera = this.camera;
            if (currentCamera != null) {
                currentCamera.setPreviewCallbackWithBuffer(null);
            }
        }
    }

    /**
     * Focus runs only while a camera is open and enabled; otherwise the task stops, but the
     * manager is kept for a later call.
     */
    public final synchronized void updateAutoFocus() {
        AutoFocusManager focusManager = this.autoFocusManager;
        if (focusManager != null) {
            if (this.camera != null && this.enabled) {
                focusManager.updateFocus();
            } else {
                AutoFocusManager.FocusTask task = focusManager.task;
                if (task != null) {
                    task.stop();
                    focusManager.task = null;
                }
            }
        }
    }

    public final synchronized void updateTorch() {
        if (this.detector != null) {
            byte result = 0;
            // This is the same monitor the method already holds, and it is reentrant, so this
            // block never waits.
            synchronized (this) {
                if (this.camera != null && this.enabled && this.visible) {
                    result = 1;
                }
            }

            if (result != 0) {
                this.detector.resume();
            } else {
                PreviewDetector currentDetector = this.detector;
                // Whenever the camera is closed, disabled or hidden, the torch is switched off and
                // the detector is marked paused together.
                CameraUtils.setTorch(currentDetector.camera, false);
                currentDetector.paused = true;
                Objects.requireNonNull(currentDetector.nativeLib);
                b_2.b.a(null);
            }
        }
    }

    public CameraManager(Context context) {
        // Keeps the application context, so the manager does not hold on to the Context it was
        // given.
        this.context = context.getApplicationContext();
        this.nativeLib = b_2.b(this.context);
        this.enabled = true;
        this.visible = true;
    }

    public synchronized void start() throws CameraException {
        if (this.camera != null) {
            this.releaseCamera();
        }

        this.openCamera();
        // The focus manager binds to the new camera and to this thread's looper, so it can only be
        // created after openCamera succeeds.
        this.autoFocusManager = new AutoFocusManager(this.camera, this.focusCallback);
        this.updateAutoFocus();
        this.detector = new PreviewDetector(this.nativeLib, this.camera);
        this.updateTorch();
        // Passing true makes refreshPreview start the preview even when a frame thread is already
        // recorded.
        this.refreshPreview(true);
    }

    public final synchronized void startPreview() {
        if (this.camera == null) {
            return;
        }

        // Any old thread is stopped and detached before a new one replaces it.
        this.stopFrameThread();
        this.frameThread = new FrameProcessingThread(this.context, this.camera, new FrameProcessingThread.FrameListener() {
            @Override
            public void onResult(int result) {
                // The field is read when a result arrives, so a listener set later still receives
                // results.
                FrameProcessingThread.FrameListener listener = CameraManager.this.frameListener;
                if (listener != null) {
                    listener.onResult(result);
                }
            }
        });
        this.frameThread.start();
        final FrameProcessingThread thread = this.frameThread;
        this.camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // Frames that arrive after release are dropped without returning their buffer.
                if (CameraManager.this.camera == null) {
                    return;
                }

                if (data == null) {
                    throw new IllegalStateException();
                }

                // Keeps only the newest frame; a frame not yet processed goes back to the camera
                synchronized (thread.lock) {
                    if (thread.pendingFrame != null) {
                        thread.camera.addCallbackBuffer(thread.pendingFrame);
                        thread.pendingFrame = null;
                    }

                    thread.pendingFrame = data;
                    thread.lock.notifyAll();
                }
            }
        });
        Camera.Size previewSize = this.camera.getParameters().getPreviewSize();
        // Three buffers let the camera fill one while another waits and a third is processed. Each
        // holds a 12-bit-per-pixel frame; for example, 1280 x 720 x 3 / 2 = 1,382,400 bytes.
        for (int i = 0; i < 3; ++i) {
            this.camera.addCallbackBuffer(new byte[previewSize.width * previewSize.height * 3 / 2]);
        }
    }

    public final synchronized void refreshPreview(boolean force) {
        // Starts the preview when the camera is open, enabled and visible, and either force is set
        // or no thread runs; otherwise it stops any running thread.
        if (this.enabled && this.visible && this.camera != null) {
            if (force || this.frameThread == null) {
                this.startPreview();
            }
        } else if (this.frameThread != null) {
            this.stopFrameThread();
        }
    }
}
