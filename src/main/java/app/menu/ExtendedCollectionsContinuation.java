package app.menu;

/**
 * Continuation state of {@code SideMenuViewModel.getExtendedCollections}.
 */
@l9.e_2(c = "com.elnevik.storefrontapp.ui.menu.SideMenuViewModel", f = "SideMenuViewModel.kt", l = {60, 66}, m = "getExtendedCollections")
public final class ExtendedCollectionsContinuation extends l9.c_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final SideMenuViewModel this$0;

    public ExtendedCollectionsContinuation(SideMenuViewModel sideMenuViewModel, j9.d_2<? super ExtendedCollectionsContinuation> continuation) {
        super((j9.d_2) continuation);
        this.this$0 = sideMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call knows it is re-entering with this continuation
        // rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return SideMenuViewModel.fetchExtendedCollections(this.this$0, this);
    }
}
