/*
 * Koin view model body that builds a ContactUsViewModel. It resolves a StoreDataSource and an
 * AppContextWrapper from the given scope by class, with no qualifier and no parameters, and passes
 * them to the constructor in that order. The parameters holder is only null-checked. The lookup
 * throws if either type has no definition Koin can reach from the scope.
 */
package app.menu;

import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import contactus.ContactUsViewModel;

public final class CollectionsViewModelDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CollectionsViewModelDefinition INSTANCE = new CollectionsViewModelDefinition();

    public CollectionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ContactUsViewModel((StoreDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (AppContextWrapper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null));
    }
}
