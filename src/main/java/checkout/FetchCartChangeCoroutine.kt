/*
 * Watches the cart and reacts to each emission: an empty or missing cart marks checkout as done,
 * and otherwise shipping rates are requested again.
 */
package checkout

import androidx.lifecycle.asFlow
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun CheckoutViewModel.fetchCartChange(){
    basketDataSource.observeCart().asFlow().collect(CartChangeCollector(this@fetchCartChange))
}

class CartChangeCollector(private val viewModel: CheckoutViewModel): FlowCollector<CartResponse?>{
    override suspend fun emit(value: CartResponse?) {
        // A null cart counts as zero items.
        if ((value?.itemCount ?: 0) <= 0) {
            viewModel.onDoneMutable.value = true
        } else {
            viewModel.requestShippingRate()
        }
    }
}
