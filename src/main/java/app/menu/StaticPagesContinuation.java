/*
 * Keeps the suspended state of SideMenuViewModel's static pages fetch: L$0 holds a saved value,
 * label holds the resume point, and result holds the resumed value.
 */
package app.menu;

/**
 * Continuation state of {@code SideMenuViewModel.getStaticPages}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elnevik.storefrontapp.ui.menu.SideMenuViewModel", f = "SideMenuViewModel.kt", l = 56, m = "getStaticPages")
public final class StaticPagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final SideMenuViewModel this$0;

    public StaticPagesContinuation(SideMenuViewModel sideMenuViewModel, kotlin.coroutines.Continuation<? super StaticPagesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = sideMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume of the same object. Passing this lets
        // fetchStaticPages pick up its saved state rather than start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStaticPages(this);
    }
}
