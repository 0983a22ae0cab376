/*
 * Binds OrderTrackingRepository as the single OrderTrackingDataSource, so every injection shares
 * one instance built from one Koin-resolved dependency.
 */
package app.ordertracking

import app.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingRepository
import org.koin.dsl.module

/**
 * Order tracking data layer: the one unnamed OrderTrackingDataSource the home, search and
 * tracking view models ask for.
 */
object TrackingOrderRepositoryModules {

    val repoTrackingOrderModule = module {
        single<OrderTrackingDataSource> { OrderTrackingRepository(get()) }
    }
}
