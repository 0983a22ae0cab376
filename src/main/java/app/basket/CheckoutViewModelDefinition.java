/*
 * Constructs a CartViewModel for Koin, resolving the context wrapper, the basket repository and
 * the store source from the scope it is called with; BasketModule binds it as a factory under
 * CartViewModel.
 */
package app.basket;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.basket2.BasketRepository;
import app.store.StoreDataSource;
import cart.ui.CartViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

// Koin definition that builds CartViewModel.
public final class CheckoutViewModelDefinition extends Lambda implements Function2 {

    public CheckoutViewModelDefinition()
    {
       // Arity 2 matches Koin's (Scope, ParametersHolder) definition signature.
       super(2); 
    }

    @Override
    public Object invoke(Object p1,Object p2)
    {
        Scope scope = (Scope) p1;
        // The parameters are only null-checked; this view model takes no runtime arguments.
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Unlike BasketViewModel, no AuthDataSource is requested; the argument order must follow
        // CartViewModel's constructor.
        return  
            new CartViewModel(
                (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), 
                (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), 
                (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null)
            );
    }

    public static final CheckoutViewModelDefinition INSTANCE;

    static 
    {
        INSTANCE = new app.basket.CheckoutViewModelDefinition();
    }
}
