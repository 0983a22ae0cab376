package app.menu

import kotlinx.coroutines.delay

/** Loads the static pages and collections, then clears the loading state. */
suspend fun SideMenuViewModel.initDataCoroutine() {
    // Each fetch below loads the store again.
    showLoadingDefault()
    fetchStaticPages()
    fetchExtendedCollections()
    // Short pause before clearing the loading state.
    delay(100)
    resetState()
}
