package app.menu

/** Loads the store and publishes its about-us text. */
suspend fun SideMenuViewModel.aboutUsCoroutine() {
    // A failed store load publishes null, not the previous text.
    getAboutUsSource().value = getStoreData()?.aboutUs
}
