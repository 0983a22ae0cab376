/*
 * Supplies a Koin factory function that returns a new CustomFieldTextAdapter on every call,
 * ignoring its scope and parameters; BasketModule registers INSTANCE under CustomFieldTextAdapter.
 */
package app.basket;

import kotlin.jvm.internal.Lambda;
import cart.ui.CustomFieldTextAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

// Koin factory that creates a CustomFieldTextAdapter.
public final class BasketSummaryFactoryDefinition extends Lambda implements Function2 {

    public BasketSummaryFactoryDefinition()
    {
        // Arity 2 matches the (Scope, ParametersHolder) arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is resolved from the scope, so the adapter gets no injected dependencies.
        return (Object) new CustomFieldTextAdapter();
    }

    public static final BasketSummaryFactoryDefinition INSTANCE;

    static 
    {
        INSTANCE = new app.basket.BasketSummaryFactoryDefinition();
    }
}
