/*
 * ClickableSpan that holds the checkout fragment and one StaticPage, and navigates through the
 * fragment's NavController when its text is tapped.
 */
package checkout

import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.checkout.CheckoutFragment

/**
 * Span over a static page's title in the checkout's terms line; a tap opens that page.
 */
class StaticPageClickSpan(
    private val fragment: CheckoutFragment,
    private val page: StaticPage
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Uses the fragment's controller, so a tap must come while the fragment is attached to a
        // navigation host.
        fragment.findNavController().navigate(CheckoutFragmentDirections.ToStaticPageAction(page, null))
    }
}
