/*
 * Koin module for the order history screen, declared by OrdersHistoryModuleConfig.
 */
package app.ordershistory.history;

import org.koin.core.module.Module;

public final class OrdersHistoryModule {
    public static final Module ordersHistoryModule = org.koin.dsl.ModuleKt.module(false, OrdersHistoryModuleConfig.INSTANCE);
}
