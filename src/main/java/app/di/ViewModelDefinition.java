/*
 * AppModuleInit registers this definition with factory kind, so every request runs it again and
 * yields a new AppActivityViewModel. Each dependency is looked up by class alone, in constructor
 * order.
 */
package app.di;

import app.activity.AppActivityViewModel;
import app.basket2.BasketRepository;
import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import di.CommonRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AppActivityViewModel by resolving its five dependencies from the scope.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    /**
     * The lambda keeps no state, so this one shared instance serves the registration.
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        // Of the five types, only AppContextWrapper is bound by AppModuleInit. StoreDataSource,
        // BasketRepository, ProductDataSource and CommonRepository must be bound by another loaded
        // module, or get throws and no view model is built. Lookups run left to right, so the
        // first unbound type is the one that fails.
        return new AppActivityViewModel(
                (AppContextWrapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null),
                (StoreDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null),
                (BasketRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
                (ProductDataSource) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null),
                (CommonRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CommonRepository.class), null, null));
    }
}
