/*
 * Forwards GestureDetector tap callbacks to optional Kotlin handlers supplied at construction.
 * onDoubleTap and onSingleTapConfirmed pass the event to their handler and return its result,
 * which tells the detector whether the tap was consumed; a null handler or a null result yields
 * false. Other gestures keep SimpleOnGestureListener's defaults.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Gesture listener that allows registering single and double tap handlers at creation time.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Function1<MotionEvent, Boolean> singleTapHandler;
    public final Function1<MotionEvent, Boolean> doubleTapHandler;

    public TapGestureListener(Function1<? super MotionEvent, Boolean> singleTapHandler, Function1<? super MotionEvent, Boolean> doubleTapHandler) {
        this.singleTapHandler = (Function1<MotionEvent, Boolean>) singleTapHandler;
        this.doubleTapHandler = (Function1<MotionEvent, Boolean>) doubleTapHandler;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Function1<MotionEvent, Boolean> handler = this.doubleTapHandler;
        if (handler != null) {
            Boolean result = handler.invoke(event);
            if (result != null) {
                return result.booleanValue();
            }
        }

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Function1<MotionEvent, Boolean> handler = this.singleTapHandler;
        if (handler != null) {
            Boolean result = handler.invoke(event);
            if (result != null) {
                return result.booleanValue();
            }
        }

        return false;
    }
}
