package app.menu;

import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

/**
 * Builds a SideMenuViewModel, taking its three data sources from the scope; the parameters passed
 * in are not used.
 */
public final class SideMenuViewModelDefinition extends q9.i_2 implements p9.p_2 {
    public static final SideMenuViewModelDefinition INSTANCE = new SideMenuViewModelDefinition();

    public SideMenuViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xd.a_2 scope = (xd.a_2) obj;
        ud.a_2 parametersHolder = (ud.a_2) obj2;
        e5.e_2.k(scope, "$this$viewModel");
        e5.e_2.k(parametersHolder, "it");
        return new SideMenuViewModel((StoreDataSource) scope.a(q9.t_2.a(StoreDataSource.class), null, null), (ProductDataSource) scope.a(q9.t_2.a(ProductDataSource.class), null, null), (AppContextWrapper) scope.a(q9.t_2.a(AppContextWrapper.class), null, null));
    }
}
