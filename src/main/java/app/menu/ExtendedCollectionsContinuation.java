/*
 * Keeps the suspended state of SideMenuViewModel's extended collections fetch: L$0 holds a saved
 * value, label holds the resume point, and result holds the value delivered on resume.
 */
package app.menu;

/**
 * Continuation state of {@code SideMenuViewModel.getExtendedCollections}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elnevik.storefrontapp.ui.menu.SideMenuViewModel", f = "SideMenuViewModel.kt", l = {60, 66}, m = "getExtendedCollections")
public final class ExtendedCollectionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final SideMenuViewModel this$0;

    public ExtendedCollectionsContinuation(SideMenuViewModel sideMenuViewModel, kotlin.coroutines.Continuation<? super ExtendedCollectionsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = sideMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. Passing this same object lets
        // fetchExtendedCollections continue from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchExtendedCollections(this);
    }
}
