/*
 * Koin definition lambda that builds a new OrdersHistoryAdapter on each call;
 * OrdersHistoryModuleConfig registers it as a factory.
 */
package app.ordershistory.history;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class OrdersHistoryAdapterDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryAdapterDefinition INSTANCE = new OrdersHistoryAdapterDefinition();

    public OrdersHistoryAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        // The scope and parameters are only null-checked, since the adapter needs neither.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new OrdersHistoryAdapter();
    }
}
