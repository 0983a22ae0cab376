/*
 * Stores the first-launch flag in SharedPreferences under one key, reading it back directly and
 * writing it through PreferenceEditor.
 */
package di

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.locale.PreferenceEditor

class PreferencesDataSource(private val prefs: SharedPreferences) : CommonDataSource {
    companion object {
        private const val IS_FIRST_LAUNCH = "is first launch"
    }

    override suspend fun isFirstLaunch(): Boolean {
        // A missing key means the flag was never written, so the first call reports true; once it
        // is written, the stored value decides.
        return if (prefs.contains(IS_FIRST_LAUNCH)) {
            prefs.getBoolean(IS_FIRST_LAUNCH, false)
        } else {
            true
        }
    }

    override suspend fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        PreferenceEditor.putPreference(prefs, IS_FIRST_LAUNCH, isFirstLaunch)
    }

    override fun observeCached(): LiveData<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun setItemSizesCached(itemSizesCached: Boolean) {
        TODO("Not yet implemented")
    }
}
