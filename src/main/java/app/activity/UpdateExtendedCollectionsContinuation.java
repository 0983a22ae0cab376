/*
 * Keeps the suspended state of AppActivityViewModel.updateExtendedCollections so the call can
 * continue from where it stopped when it is resumed.
 */
package app.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elnevik.storefrontapp.ui.AppViewModel", f = "AppViewModel.kt", l = {91, 96}, m = "updateExtendedCollections")
public final class UpdateExtendedCollectionsContinuation extends ContinuationImpl {
    public Object L$0;

    public int label;

    public Object result;

    public final AppActivityViewModel this$0;

    public UpdateExtendedCollectionsContinuation(AppActivityViewModel appViewModel, Continuation<? super UpdateExtendedCollectionsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label as a resumption flag, then
        // re-enters the suspend function with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateExtendedCollections(this);
    }
}
