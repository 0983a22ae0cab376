/*
 * Constructs a CartDetailsViewModel for Koin from the context wrapper and the product data source
 * found in the calling scope; BasketModule binds it as a factory under CartDetailsViewModel.
 */
package app.basket;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import cart.ui.CartDetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

// Koin definition that builds CartDetailsViewModel.
public final class PaymentViewModelDefinition extends Lambda implements Function2 {

    public PaymentViewModelDefinition()
    {
       // Arity 2 matches the (Scope, ParametersHolder) arguments of invoke.
       super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "it");
        // Only two collaborators are resolved, both without a qualifier, and none of the basket or
        // store sources used by the other definitions is requested.
        return  
            new CartDetailsViewModel(
                (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), 
                (ProductDataSource) scope.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null)
            );
    }

    public static final PaymentViewModelDefinition INSTANCE;

    static 
    {
        INSTANCE = new app.basket.PaymentViewModelDefinition();
    }
}
