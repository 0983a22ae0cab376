/*
 * Picks the typed SharedPreferences call from the value's runtime type when writing, or from the
 * reified type argument when reading. Any other type throws UnsupportedOperationException. The
 * extension functions and the get/set operators only forward to putPreference and getPreference,
 * so prefs["k"] = 5 and prefs.get<Int>("k") take the same paths.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import app.core.AppContextWrapper

/**
 * Reads and writes single SharedPreferences values of the supported types: String, Int, Boolean,
 * Float and Long.
 */
object PreferenceEditor {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    fun getSharedPreferences(context: AppContextWrapper, name: String): SharedPreferences =
        context.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Writes one value under key and commits synchronously; a null value is stored through
     * putString.
     */
    fun putPreference(preferences: SharedPreferences, key: String, value: Any?) {
        // A new editor is made for each call, so every write is committed on its own.
        val editor = preferences.edit()
        // Null takes the String branch, so a null value is written as a null string.
        when (value) {
            null, is String -> editor.putString(key, value as String?)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            // Any other type, including Double, is refused.
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // commit blocks until the write finishes, so the value is stored on return.
        editor.commit()
    }

    /**
     * Reads the value under key as T; a missing key gives defaultValue (for Int, Boolean, Float and
     * Long a null default reads as -1, false, -1f and -1L).
     */
    inline fun <reified T> getPreference(preferences: SharedPreferences, key: String, defaultValue: T? = null): T? =
        when (T::class) {
            // Reading T::class needs a reified parameter, which is why this function is inline.
            // For String, a null default stays null, so a missing key reads as null.
            String::class -> preferences.getString(key, defaultValue as String?) as T?
            Int::class -> preferences.getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> preferences.getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> preferences.getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> preferences.getLong(key, defaultValue as? Long ?: -1L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    fun SharedPreferences.setPreference(key: String, value: Any?) = putPreference(this, key, value)

    /**
     * The extension receiver becomes the first JVM parameter, so without this name it would clash
     * with the three-argument getPreference above.
     */
    @JvmName("getPreferenceOf")
    inline fun <reified T> SharedPreferences.getPreference(key: String, defaultValue: T? = null): T? =
        getPreference(this, key, defaultValue)

    /**
     * Operator form: prefs[key] = value.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) = putPreference(this, key, value)

    /**
     * Operator form of the read. With index syntax, T must come from the expected type, for
     * example val n: Int? = prefs["n"].
     */
    inline operator fun <reified T> SharedPreferences.get(key: String, defaultValue: T? = null): T? =
        getPreference(this, key, defaultValue)
}
