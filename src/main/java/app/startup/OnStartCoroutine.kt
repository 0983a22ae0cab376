/*
 * Loads the store at splash start, may request a language change and start the
 * extended-collections fetch, then holds until three seconds have passed since time before
 * publishing the store mode; errors go to handleError.
 */
package app.startup

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreMode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun SplashViewModel.onStartCoroutine(time: Long) {
    val repo = storeDataSource
    val result = repo.fetchStore(true)
    if (result is RepoSuccessResponse) {
        resetState()
        val store = (result.body as GenericResponse<*>).data as Store
        val langs = store.languages
        // A language switch is requested only when the store offers exactly one language and it
        // differs from languageCode.
        if (langs != null && langs.size == 1) {
            val code = langs.get(0)
            val needChange = code != this.languageCode
            if (needChange) {
                this.changeLanguage.value = code
            }
        }
        val shouldScheduleExtended = store.storeMode === StoreMode.STANDARD
        if (shouldScheduleExtended) {
            val scope = viewModelScope
            // Launched separately so the collections fetch runs alongside the wait below instead
            // of lengthening it.
            scope.launch {
                fetchExtendedCollectionsCoroutine()
            }
        }
        val now = System.currentTimeMillis()
        val elapsed = now - time
        val targetDelay = 3000L
        // For example, with 1200 ms elapsed the coroutine waits 1800 ms; at 3000 ms or more it
        // does not wait.
        if (elapsed < targetDelay) {
            val wait = targetDelay - elapsed
            delay(wait)
        }
        val res = result.body as GenericResponse<*>
        val storeData = res.data as Store
        val mode = storeData.storeMode
        // A store with no mode is treated as FLAT.
        val final = if (mode == null) StoreMode.FLAT else mode
        this.goNextMutable.value = final
    } else if (result is RepoErrorResponse) {
        handleError(result.error, true)
    }
}
