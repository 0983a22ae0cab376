/*
 * Koin view model body for SideMenuViewModel. It resolves StoreDataSource, ProductDataSource and
 * AppContextWrapper from the given scope by class, with no qualifier or parameters, and passes
 * them to the constructor in that order. The parameters holder is only null-checked.
 * SideMenuModuleDefinition registers it as the SideMenuViewModel factory.
 */
package app.menu;

import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

public final class SideMenuViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SideMenuViewModelDefinition INSTANCE = new SideMenuViewModelDefinition();

    public SideMenuViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so a missing StoreDataSource fails before the
        // other two are looked up.
        return new SideMenuViewModel((StoreDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (ProductDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null), (AppContextWrapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null));
    }
}
