/*
 * Koin bindings that build StoreRepository from the two qualified StoreDataSource singletons and
 * give out a new BranchesAdapter on each injection.
 */
package app.store

import app.store2.BranchesAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Store data layer: the repository is the unnamed StoreDataSource; its local and remote sources
 * are named. The local one is also read by AppInterceptor. Also the branch picker's list adapter.
 */
object StoreModules {

    val repoStoreModule = module {
        single<StoreDataSource>(named("KOIN_NAME_STORE_LOCAL")) { StoreLocalDataSource(get(), get()) }
        single<StoreDataSource>(named("KOIN_NAME_STORE_REMOTE")) { StoreRemoteDataSource(get()) }
        // This binding has no qualifier, so a plain get<StoreDataSource>() resolves here. The
        // local and remote sources are reached only through their qualifier strings, which must
        // match the ones they were registered under above.
        single<StoreDataSource> {
            StoreRepository(
                remoteDataSource = get(named("KOIN_NAME_STORE_REMOTE")),
                localDataSource = get(named("KOIN_NAME_STORE_LOCAL"))
            )
        }
        factory { BranchesAdapter() }
    }
}
