/*
 * Background loop that takes the newest preview frame handed over by the camera callback, passes
 * it to the native library, returns the buffer to the camera and reports the result to the
 * listener. pendingFrame is a one-slot mailbox guarded by lock: the callback fills it and
 * notifies, and this thread empties it. Clearing running under the lock ends the loop.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;

import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ndk.b_2;

import java.util.Objects;

public class FrameProcessingThread extends Thread {
    public volatile byte[] pendingFrame;
    public final Object lock = new Object();
    /**
     * Cleared under lock to stop the loop.
     */
    public boolean running = true;
    public int lastResult = 0;
    public final b_2 nativeLib;
    public final Camera camera;
    public final FrameListener listener;

    @Override
    public void run() {
        while (true) {
            byte[] data;
            synchronized (this.lock) {
                // Waits while no frame is pending and the thread should keep running; an interrupt
                // ends the thread.
                while (this.pendingFrame == null && this.running) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException ex) {
                        return;
                    }
                }

                if (!this.running) {
                    return;
                }

                data = this.pendingFrame;
                // The slot is emptied under the lock so the callback can store the next frame
                // while this one is processed.
                this.pendingFrame = null;
            }

            Objects.requireNonNull(data);
            Objects.requireNonNull(this.nativeLib);
            // The dimensions are fixed at 1280 x 720, the size of the only real PreviewResolution.
            int ret = b_2.b.f(1280, 720, data);
            if (ret != this.lastResult) {
                this.lastResult = ret;
            }

            // If the thread was stopped during processing, the buffer is not returned and no
            // result is reported.
            if (!this.running) {
                return;
            }

            this.camera.addCallbackBuffer(data);
            // The listener runs on this thread, not on the thread that started it.
            this.listener.onResult(ret);
        }
    }

    public FrameProcessingThread(Context context, Camera camera, FrameListener listener) {
        super("ProcessFrameThread");
        this.nativeLib = b_2.b(context);
        this.camera = camera;
        this.listener = listener;
    }

    public interface FrameListener {
        void onResult(int recognitionResult);
    }
}
