/*
 * Rebuilds the home screen's navigation arguments from a Bundle: a required Collections value
 * under the key "collection" and an optional Boolean under "ShowBottomNavigationBar". fromBundle
 * throws when the collection is missing or null, and falls back to true for the flag, which
 * matches the constructor default.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elnevik.storefrontapp.data.product.models.Collections
import java.io.Serializable

data class HomeStandardFragmentArgs @JvmOverloads constructor(
        val collection: Collections,
        val ShowBottomNavigationBar: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeStandardFragmentArgs {
            // Set before any get so that unmarshalling Collections uses this app's class loader.
            bundle.classLoader = HomeStandardFragmentArgs::class.java.classLoader
            val __collection : Collections?
            if (bundle.containsKey("collection")) {
                // If Collections is neither Parcelable nor Serializable, the argument is rejected
                // with UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Collections::class.java) ||
                        Serializable::class.java.isAssignableFrom(Collections::class.java)) {
                    __collection = bundle.get("collection") as Collections?
                    if (__collection == null) {
                        throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Collections::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
            }
            val __ShowBottomNavigationBar : Boolean
            // The key is case-sensitive and must match exactly; when it is absent the flag is
            // true, and when present it is read with getBoolean.
            if (bundle.containsKey("ShowBottomNavigationBar")) {
                __ShowBottomNavigationBar = bundle.getBoolean("ShowBottomNavigationBar")
            } else {
                __ShowBottomNavigationBar = true
            }
            return HomeStandardFragmentArgs(__collection, __ShowBottomNavigationBar)
        }
    }
}
