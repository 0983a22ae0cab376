/*
 * Routes first-launch reads and writes to the local source on the IO dispatcher. It also keeps the
 * item-sizes-cached flag in its own LiveData, which observers read and setItemSizesCached updates
 * on the main dispatcher.
 */
package di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonRepository(
    private val remoteDataSource: CommonDataSource,
    private val localDataSource: CommonDataSource
) : CommonDataSource {

    /**
     * Starts as false, so observers see false until setItemSizesCached runs; the flag lives only
     * in memory.
     */
    private val _isItemSizesCached = MutableLiveData<Boolean>(false)

    override suspend fun isFirstLaunch(): Boolean {
        return withContext(Dispatchers.IO) { localDataSource.isFirstLaunch() }
    }

    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        withContext(Dispatchers.IO) { localDataSource.setIsFirstLaunch(isFirstLaunch) }
    }

    override fun observeCached(): LiveData<Boolean> {
        return _isItemSizesCached
    }

    /**
     * The same flag as observeCached, read as a property.
     */
    val isItemSizesCached: LiveData<Boolean>
        get() = _isItemSizesCached

    override suspend fun setItemSizesCached(itemSizesCached: Boolean) {
        // LiveData values must be set on the main thread
        withContext(Dispatchers.Main) {
            _isItemSizesCached.value = itemSizesCached
        }
    }

}
