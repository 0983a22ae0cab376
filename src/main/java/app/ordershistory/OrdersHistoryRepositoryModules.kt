/*
 * Registers one process-wide OrdersHistoryRepository, built from the single dependency Koin
 * resolves for its constructor.
 */
package app.ordershistory

import com.elnevik.storefrontapp.data.ordershistory.OrdersHistoryRepository
import org.koin.dsl.module

/**
 * Orders history data layer: the repository OrdersHistoryViewModel is built with.
 */
object OrdersHistoryRepositoryModules {

    val repoOrdersHistory = module {
        single { OrdersHistoryRepository(get()) }
    }
}
