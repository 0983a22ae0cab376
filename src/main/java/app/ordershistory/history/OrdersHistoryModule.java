package app.ordershistory.history;

import org.koin.core.module.Module;

public final class OrdersHistoryModule {
    /**
     * Koin module for the order history screen.
     */
    public static final Module ordersHistoryModule = od.a_2.b(false, OrdersHistoryModuleConfig.INSTANCE, 1);
}
