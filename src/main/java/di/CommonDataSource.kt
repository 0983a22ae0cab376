/*
 * All reads and writes of the flags are suspend calls made from a coroutine, except observeCached,
 * which returns a LiveData to watch instead.
 */
package di

import androidx.lifecycle.LiveData

/**
 * App-wide flags: whether this is the first launch and whether the configuration changed.
 */
interface CommonDataSource {

    suspend fun isFirstLaunch(): Boolean

    suspend fun setIsFirstLaunch(isFirstLaunch: Boolean)

    fun observeCached(): LiveData<Boolean>

    suspend fun setItemSizesCached(itemSizesCached: Boolean)
}
