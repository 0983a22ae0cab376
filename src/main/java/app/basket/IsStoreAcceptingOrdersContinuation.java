/*
 * Holds the suspended state of BasketViewModel.checkStoreAvailable across its suspension, and
 * calls checkStoreAvailable again with itself once the awaited result arrives.
 */
package app.basket;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for the suspending BasketViewModel.checkStoreAvailable.
@DebugMetadata(c = "com.elnevik.storefrontapp.ui.basket.BasketViewModel", f = "BasketViewModel.kt", l = 170, m = "isStoreAcceptingOrders")
public final class IsStoreAcceptingOrdersContinuation extends ContinuationImpl {

    /**
     * Slot for a value that checkStoreAvailable keeps while suspended.
     */
    public Object savedState0;
    public Object result;
    public int label;
    public final BasketViewModel viewModel;

    public IsStoreAcceptingOrdersContinuation(BasketViewModel p1, Continuation<? super app.basket.IsStoreAcceptingOrdersContinuation> c)
    {
        super((Continuation) c);
        viewModel = p1;
    }

    @Override 
    public final Object invokeSuspend(Object p1)
    {
        result = p1;
        // Setting the sign bit of label marks the call as a resumption, so checkStoreAvailable
        // continues from its saved state instead of starting over.
        label |= Integer.MIN_VALUE;
        return viewModel.checkStoreAvailable(this);
    }
}
