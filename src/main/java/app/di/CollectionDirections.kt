/*
 * Describes a global navigation action to the home screen. It carries a Collections value and a
 * flag for showing the bottom navigation bar, which defaults to true. Its arguments getter builds
 * a fresh Bundle each time it is read.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Collections
import java.io.Serializable

class CollectionDirections private constructor() {
    data class ActionGlobalHomeStandardFragment(
        val collection: Collections,
        val ShowBottomNavigationBar: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_homeStandardFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The collection is stored as Parcelable if its class implements that, otherwise as
            // Serializable. A class that is neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Collections::class.java)) {
                result.putParcelable("collection", this.collection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Collections::class.java)) {
                result.putSerializable("collection", this.collection as Serializable)
            } else {
                throw UnsupportedOperationException(Collections::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("ShowBottomNavigationBar", this.ShowBottomNavigationBar)
            return result
            }
    }

    companion object
}
