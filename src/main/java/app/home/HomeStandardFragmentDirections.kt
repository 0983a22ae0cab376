/*
 * Builds NavDirections for leaving the home screen: a details action that carries the product id
 * as an Int under "product_id", and a helper that returns CollectionDirections' global action to
 * the home screen with a collection and a bottom-bar flag.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.CollectionDirections
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.Collections

class HomeStandardFragmentDirections private constructor() {
    data class ActionHomeStandardFragmentToDetailsFragment(
            val productId: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_homeStandardFragment_to_detailsFragment

        /**
         * A new Bundle is built on every read, so each caller gets its own instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("product_id", this.productId)
            return result
        }
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun actionToDetailsFragment(
                collection: Collections,
                showBottomNavigationBar: Boolean = true
        ): NavDirections = CollectionDirections.ActionGlobalHomeStandardFragment(
                collection, showBottomNavigationBar)

        @JvmOverloads
        @JvmStatic
        fun actionHomeStandardFragmentToDetailsFragment(productId: Int): NavDirections =
                ActionHomeStandardFragmentToDetailsFragment(productId)
    }
}
