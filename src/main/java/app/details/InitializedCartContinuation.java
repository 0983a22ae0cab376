/*
 * Holds the suspended state of a DetailsViewModel coroutine between resumptions. label tracks
 * where it stopped, result receives the resumed value, and three slots keep values across
 * suspension. Resuming calls viewModel.fetchCartId with this same object.
 */
package app.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elnevik.storefrontapp.ui.details.DetailsViewModel", f = "DetailsViewModel.kt", l = {211, 211, 216, 216}, m = "initializedCart")
public final class InitializedCartContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public Object savedValue0;
    public Object savedValue1;
    public Object savedValue2;
    public final DetailsViewModel viewModel;

    public InitializedCartContinuation(DetailsViewModel viewModel2, Continuation<? super InitializedCartContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that fetchCartId, which receives this object, can read the
        // resumed value.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.viewModel.fetchCartId(this);
    }
}
