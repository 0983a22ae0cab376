/*
 * Holds the suspended state of BasketViewModel.loadCart between suspension points, and re-enters
 * loadCart with itself whenever the coroutine resumes.
 */
package app.basket;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for the suspending BasketViewModel.loadCart.
@DebugMetadata(c = "com.elnevik.storefrontapp.ui.basket.BasketViewModel", f = "BasketViewModel.kt", l = {143, 143, 150}, m = "getCartData")
public final class GetCartDataContinuation extends ContinuationImpl {

    // Slots for values that loadCart keeps across a suspension.
    public Object savedState0;
    public Object savedState1;

    public Object result;
    public int label;
    public final BasketViewModel viewModel;

    public GetCartDataContinuation(BasketViewModel v,Continuation<? super app.basket.GetCartDataContinuation> c)
    {
        super((Continuation) c);
        viewModel = v;
    }

    @Override  
    public final Object invokeSuspend(Object p1)
    {
        result = p1;
        // Setting the sign bit of label marks this object as a resuming continuation, so loadCart
        // can tell it apart from a fresh caller continuation.
        label |= Integer.MIN_VALUE;
        return viewModel.loadCart(this);
    }
}
