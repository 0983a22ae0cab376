/*
 * Builds a BasketViewModel for Koin by resolving four collaborators from the calling scope: the
 * context wrapper, the basket repository, the auth source and the store source. BasketModule
 * registers INSTANCE as a factory, so each request constructs a new view model.
 */
package app.basket;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.basket2.BasketRepository;
import app.auth2.AuthDataSource;
import app.store.StoreDataSource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

// Koin definition that builds BasketViewModel.
public final class BasketViewModelDefinition extends Lambda implements Function2 {

    public BasketViewModelDefinition()
    {
        super(2);
    }

    public static final BasketViewModelDefinition INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2)
    {
        
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // The string only labels the argument in the error; the check throws if the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each get passes no qualifier and no parameters, so the unqualified binding of each type
        // is used, and a missing binding makes Koin throw before the constructor runs.
        return  
            new BasketViewModel(
                (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), 
                (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), 
                (AuthDataSource) scope.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null), 
                (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null)
            );
    }

    static 
    {
        INSTANCE = new app.basket.BasketViewModelDefinition();
    }
}
