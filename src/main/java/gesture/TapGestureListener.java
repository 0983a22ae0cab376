package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import e5.e_2;

import p9.l_2;

/**
 * Gesture listener that allows registering single and double tap handlers at creation time.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Either handler may be null; a missing handler, or a null result, means the tap is not
     * consumed.
     */
    public final l_2<MotionEvent, Boolean> singleTapHandler;
    public final l_2<MotionEvent, Boolean> doubleTapHandler;

    public TapGestureListener(l_2<? super MotionEvent, Boolean> singleTapHandler, l_2<? super MotionEvent, Boolean> doubleTapHandler) {
        this.singleTapHandler = (l_2<MotionEvent, Boolean>) singleTapHandler;
        this.doubleTapHandler = (l_2<MotionEvent, Boolean>) doubleTapHandler;
    }

    /**
     * Returns the double-tap handler's result, or false when there is none.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        e_2.l(event, "event");
        l_2<MotionEvent, Boolean> handler = this.doubleTapHandler;
        if (handler != null) {
            Boolean result = handler.invoke(event);
            if (result != null) {
                return result.booleanValue();
            }
        }

        return false;
    }

    /**
     * Fires only once a tap is known not to start a double tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        e_2.l(event, "event");
        l_2<MotionEvent, Boolean> handler = this.singleTapHandler;
        if (handler != null) {
            Boolean result = handler.invoke(event);
            if (result != null) {
                return result.booleanValue();
            }
        }

        return false;
    }
}
