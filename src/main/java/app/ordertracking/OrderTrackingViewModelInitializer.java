/*
 * Builds an OrderTrackingViewModel from a Koin scope, as the two-argument function the container
 * calls when the view model is requested. The first argument is the scope and the second is not
 * read.
 */
package app.ordertracking;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.core.AppContextWrapper;

import app.trackingorder.OrderTrackingDataSource;

import org.koin.core.scope.Scope;

public final class OrderTrackingViewModelInitializer extends Lambda implements Function2 {
    public static final OrderTrackingViewModelInitializer INSTANCE = new OrderTrackingViewModelInitializer();

    public OrderTrackingViewModelInitializer() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        // Both dependencies are looked up by class with no qualifier and no parameters, so each
        // must be resolvable from this scope or Koin's get throws.
        return new OrderTrackingViewModel((AppContextWrapper) viewModel.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (OrderTrackingDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(OrderTrackingDataSource.class), null, null));
    }
}
