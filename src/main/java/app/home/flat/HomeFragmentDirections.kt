/*
 * Navigation action from the home screen to the details screen, carrying one product id. arguments
 * builds a new Bundle on each read, with the id stored under "product_id". Equality and hashCode
 * depend only on productId, so two actions with the same id are interchangeable.
 */
package app.home.flat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R

public class HomeFragmentDirections private constructor() {
  public companion object

  public class ActionHomeFragmentToDetailsFragment(
    private val productId: Int,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_homeFragment_to_detailsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("product_id", this.productId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomeFragmentToDetailsFragment) return false
      if (this.productId != other.productId) return false
      return true
    }

    public override fun hashCode(): Int {
      return this.productId
    }

    public override fun toString(): String {
      return "ActionHomeFragmentToDetailsFragment(productId=${this.productId})"
    }
  }
}
