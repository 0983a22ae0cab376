/*
 * Drives camera autofocus by running one focus task at a time, posted to the handler of the thread
 * that built the manager. updateFocus stops any current task and then picks a new one from the
 * camera's focus mode. A continuous task repeatedly cancels focus; a single task repeatedly calls
 * autoFocus and reports each result. Both kinds use handler runnables that reschedule themselves,
 * so they keep running until stop removes them. Focus events go to a callback that the tasks cast
 * to CameraPreview.CameraPreviewFocusCallback.
 */
package app.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

public final class AutoFocusManager {
    /**
     * The running task, or null when none runs; updateFocus replaces it and the owner clears it
     * when focus stops.
     */
    public FocusTask task;
    public final Camera camera;
    public final FocusCallback callback;
    public Handler handler;

    /**
     * Stopping the old task first keeps two tasks from posting to the same handler. For any focus
     * mode other than the five checked below, no task is left running.
     */
    public void updateFocus() {
        FocusTask current = this.task;
        if (current != null) {
            current.stop();
            this.task = null;
        }

        String focusMode = this.camera.getParameters().getFocusMode();
        FocusTask newTask;
        // Continuous-picture, continuous-video and edof focus on their own, so only the periodic
        // reset loop is run.
        if ("continuous-picture".equals(focusMode) || "continuous-video".equals(focusMode) || "edof".equals(focusMode)) {
            newTask = new ContinuousFocusTask(this.camera, this.callback, this.handler);
        } else {
            String currentMode = this.camera.getParameters().getFocusMode();
            // Auto and macro need explicit autoFocus calls; any other mode, such as fixed or
            // infinity, returns here with task already null.
            if (!"auto".equals(currentMode) && !"macro".equals(currentMode)) {
                return;
            }
            newTask = new SingleFocusTask(this.camera, this.callback, this.handler);
        }

        this.task = newTask;
        newTask.start();
    }

    public AutoFocusManager(Camera camera, FocusCallback callback) {
        this.camera = camera;
        this.callback = callback;
        // Posts go to the looper of the constructing thread, so the manager must be built on a
        // thread that has one.
        this.handler = new Handler(Looper.myLooper());
    }

    public static class ContinuousFocusTask implements FocusTask {
        /**
         * Set from the move callback; true while the camera reports that focus is moving.
         */
        public boolean moving;
        /**
         * Cancels focus and reposts itself 1000 ms later, forming a loop that ends only when stop
         * removes it. Camera errors are swallowed so the loop continues.
         */
        public final Runnable resetRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        ContinuousFocusTask.this.camera.cancelAutoFocus();
                    } catch (RuntimeException e) {
                    }
                    ContinuousFocusTask.this.scheduleReset(1000);
                } catch (Exception e) {
                }
            }
        };
        public final Camera camera;
        public final FocusCallback callback;
        public final Handler handler;

        @Override
        public void updateFocus() {
            // Skips the reset while the lens is moving, so continuous focus in progress is not
            // interrupted.
            if (!this.moving) {
                try {
                    this.camera.cancelAutoFocus();
                } catch (RuntimeException e) {
                }

                scheduleReset(1000);
            }
        }

        @Override
        public void start() {
            try {
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
            }

            scheduleReset(1000);
        }

        @TargetApi(16)
        public ContinuousFocusTask(Camera camera, FocusCallback callback, Handler handler) {
            this.camera = camera;
            this.callback = callback;
            this.handler = handler;
            // Move events are wired only when a callback exists, and that callback must be a
            // CameraPreview.CameraPreviewFocusCallback or the cast throws.
            if (callback != null) {
                camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                    @Override
                    public void onAutoFocusMoving(boolean start, Camera camera) {
                        ((CameraPreview.CameraPreviewFocusCallback) ContinuousFocusTask.this.callback).onFocus(start, camera);
                        ContinuousFocusTask.this.moving = start;
                    }
                });
            }
        }

        public final void scheduleReset(int delay) {
            // Removing first keeps at most one reset pending; a delay of 0 runs it on the
            // handler's next turn.
            this.handler.removeCallbacks(this.resetRunnable);
            if (delay == 0) {
                this.handler.post(this.resetRunnable);
            } else {
                this.handler.postDelayed(this.resetRunnable, delay);
            }
        }

        @Override
        public void stop() {
            this.handler.removeCallbacks(this.resetRunnable);
        }
    }

    public static class SingleFocusTask implements FocusTask {
        /**
         * Static, so every task shares it; once any autoFocus result has arrived, it stays true
         * for later tasks as well.
         */
        public static boolean focusedOnce;
        /**
         * True from a successful autoFocus call until its result arrives or the call throws.
         */
        public boolean focusing;
        /**
         * Sends the result to the preview handler as message 7, with arg1 set to 1 on success or 0
         * on failure and the focus mode as the object. It then schedules the next pass: 3000 ms
         * after success, 500 ms after failure.
         */
        public final Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                FocusCallback callback = SingleFocusTask.this.callback;
                if (callback != null) {
                    Handler previewHandler = ((CameraPreview.CameraPreviewFocusCallback) callback).preview.handler;
                    previewHandler.sendMessage(previewHandler.obtainMessage(7, success ? 1 : 0, 0, camera.getParameters().getFocusMode()));
                }

                SingleFocusTask.this.focusing = false;
                if (!focusedOnce) {
                    focusedOnce = true;
                }

                SingleFocusTask.this.scheduleFocus(success ? 3000 : 500);
            }
        };
        /**
         * Starts one autoFocus pass and tells the callback that focus began; if the camera throws,
         * focusing is cleared and the callback gets false instead.
         */
        public final Runnable focusRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    SingleFocusTask.this.camera.autoFocus(SingleFocusTask.this.focusCallback);
                    SingleFocusTask.this.focusing = true;
                    FocusCallback callback = SingleFocusTask.this.callback;
                    if (callback != null) {
                        ((CameraPreview.CameraPreviewFocusCallback) callback).onFocus(true, SingleFocusTask.this.camera);
                    }
                } catch (Exception e) {
                    SingleFocusTask.this.focusing = false;
                    FocusCallback callback = SingleFocusTask.this.callback;
                    if (callback != null) {
                        ((CameraPreview.CameraPreviewFocusCallback) callback).onFocus(false, SingleFocusTask.this.camera);
                    }
                }
            }
        };
        public final Camera camera;
        public final FocusCallback callback;
        public final Handler handler;

        @Override
        public void updateFocus() {
            // Restarts focus at once unless a pass is in progress and a first result has already
            // arrived; before any result, every call restarts focus.
            if (!this.focusing || !focusedOnce) {
                try {
                    this.camera.cancelAutoFocus();
                } catch (RuntimeException e) {
                }

                scheduleFocus(0);
            }
        }

        @Override
        public void start() {
            try {
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
            }

            // The first pass starts half a second after start.
            scheduleFocus(500);
        }

        @Override
        public void stop() {
            // Removing the pending pass before cancelling means stop starts no new autoFocus call.
            this.handler.removeCallbacks(this.focusRunnable);

            try {
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
            }
        }

        @TargetApi(16)
        public SingleFocusTask(Camera camera, FocusCallback callback, Handler handler) {
            this.camera = camera;
            this.callback = callback;
            this.handler = handler;
            if (callback != null) {
                camera.setAutoFocusMoveCallback(new Camera.AutoFocusMoveCallback() {
                    @Override
                    public void onAutoFocusMoving(boolean start, Camera camera) {
                        ((CameraPreview.CameraPreviewFocusCallback) SingleFocusTask.this.callback).onFocus(start, camera);
                    }
                });
            }
        }

        public final void scheduleFocus(int delay) {
            // Keeps at most one pass pending; a delay of 0 posts it to run as soon as the handler
            // reaches it.
            this.handler.removeCallbacks(this.focusRunnable);
            if (delay == 0) {
                this.handler.post(this.focusRunnable);
            } else {
                this.handler.postDelayed(this.focusRunnable, delay);
            }
        }
    }

    /**
     * A task's lifecycle: start begins it, updateFocus requests a refocus, and stop ends it and
     * must be called before the task is dropped.
     */
    public interface FocusTask {
        void updateFocus();

        void start();

        void stop();
    }

    /**
     * Declares no methods; the tasks cast it to CameraPreview.CameraPreviewFocusCallback before
     * use.
     */
    public interface FocusCallback {
    }
}
