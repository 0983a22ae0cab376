/*
 * Holds the suspended state of BasketViewModel.loadStore between suspension points, and calls
 * loadStore again with itself when the coroutine resumes.
 */
package app.basket;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state for the suspending BasketViewModel.loadStore.
@DebugMetadata(c = "com.elnevik.storefrontapp.ui.basket.BasketViewModel", f = "BasketViewModel.kt", l = 184, m = "getStoreData")
public final class GetStoreDataContinuation extends ContinuationImpl {

    /**
     * Slot for a value that loadStore keeps across its suspension.
     */
    public Object savedState0;
    public Object result;
    public int label;
    public final BasketViewModel viewModel;

    public GetStoreDataContinuation(BasketViewModel v,Continuation<? super app.basket.GetStoreDataContinuation> c)
    {
        super((Continuation) c);
        viewModel = v;
    }

    @Override
    public final Object invokeSuspend(Object p1)
    {
        result = p1;
        // The sign bit of label flags a resumption, so loadStore reuses this object rather than
        // wrapping it in a fresh continuation.
        label |= Integer.MIN_VALUE;
        return viewModel.loadStore(this);
    }
}
