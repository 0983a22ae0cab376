/*
 * Registers three singletons of one interface: two told apart by name qualifiers, and one unnamed
 * repository that pulls in both by those names. A plain get<ProductDataSource>() resolves to the
 * repository.
 */
package app.product

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Product data layer: the repository is the unnamed ProductDataSource over the named remote and
 * cache sources.
 */
object ProductModules {

    val repoProductModule = module {
        single<ProductDataSource>(named("KOIN_NAME_PRODUCT_REMOTE")) { ProductRemoteDataSource(get()) }
        // The cache source takes two Koin-resolved dependencies.
        single<ProductDataSource>(named("KOIN_NAME_PRODUCT_LOCAL")) { ProductCacheDataSource(get(), get()) }
        single<ProductDataSource> {
            ProductRepository(
                remoteDataSource = get(named("KOIN_NAME_PRODUCT_REMOTE")),
                localDataSource = get(named("KOIN_NAME_PRODUCT_LOCAL"))
            )
        }
    }
}
