/*
 * Registers the home screens' view models and adapters in one Koin module.
 */
package home.di

import app.home.HomeCollectionsGridAdapter
import app.home.HomeStandardTabAdapter
import app.home.HomeStandardViewModel
import app.home.flat.HomeContentViewModel
import app.home.flat.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the home screens: the flat tabbed home, the standard collections grid and
 * collection pages, and their product lists.
 */
object HomeModules {

    @JvmField
    val homeModule: Module = module {
        // Each get() resolves one constructor argument by type from the Koin graph, so the number
        // of calls must match the constructor.
        viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { HomeStandardViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { HomeContentViewModel(get(), get(), get(), get()) }
        // factory gives every injection a new adapter.
        factory { HomeStandardTabAdapter() }
        factory { HomeCollectionsGridAdapter() }
    }
}
