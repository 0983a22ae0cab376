package app.menu;

/**
 * Continuation state of {@code SideMenuViewModel.getStaticPages}.
 */
@l9.e_2(c = "com.elnevik.storefrontapp.ui.menu.SideMenuViewModel", f = "SideMenuViewModel.kt", l = 56, m = "getStaticPages")
public final class StaticPagesContinuation extends l9.c_2 {
    public Object L$0;
    public int label;
    public Object result;
    public final SideMenuViewModel this$0;

    public StaticPagesContinuation(SideMenuViewModel sideMenuViewModel, j9.d_2<? super StaticPagesContinuation> continuation) {
        super((j9.d_2) continuation);
        this.this$0 = sideMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the resumed call reuses this state and its saved label and L$0.
        this.label |= Integer.MIN_VALUE;
        return SideMenuViewModel.fetchStaticPages(this.this$0, this);
    }
}
