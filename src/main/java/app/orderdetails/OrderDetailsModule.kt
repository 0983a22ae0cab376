/*
 * Koin factory: every injection gets a new OrderDetailsAdapter rather than a shared one.
 */
package app.orderdetails

import org.koin.dsl.module

/**
 * Order-details screen: the purchases list adapter (the screen reorders through the orders
 * history view model).
 */
object OrderDetailsModule {

    val orderDetailsModule = module {
        factory { OrderDetailsAdapter() }
    }
}
