/*
 * Koin definition lambda that builds an OrdersHistoryViewModel from four dependencies looked up in
 * the calling scope: the context wrapper, the orders history repository, the basket repository and
 * the store data source.
 */
package app.ordershistory.history;

import app.core.AppContextWrapper;

import app.store.StoreDataSource;

import app.basket2.BasketRepository;

import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class OrdersHistoryViewModelDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryViewModelDefinition INSTANCE = new OrdersHistoryViewModelDefinition();

    public OrdersHistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is resolved by its class alone, with no qualifier or parameters, in
        // constructor order. Resolution fails if any of the four has no definition in the scope's
        // graph.
        return new OrdersHistoryViewModel((AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (OrdersHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(OrdersHistoryRepository.class), null, null), (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
    }
}
