/*
 * Opens the details of basket rows and reads the options dialog. openDetails taps a row's details
 * link and finds the cart screen two fragment levels below the nav host. It then waits on that
 * screen's parent manager for the dialog tagged ProductDetailsDialogFragment to show an option
 * line. It copies the dialog's texts, dismisses it and waits until it is gone, so the next call
 * starts clean.
 */
package com.elnevik.storefrontapp.basket

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The details link of a basket row opens CartListView with the item's chosen options. */
class CartItemOptionsTest : ShopTestBase() {

    private fun openDetails(activity: AppActivity, row: Int): List<String> {
        val rows = activity.findViewById<RecyclerView>(R.id.cartRc)
        rows.getChildAt(row).findViewById<View>(R.id.detailsText).performClick()
        val cart = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first().childFragmentManager.fragments.first()
        var dialog: DialogFragment? = null
        // The dialog counts as filled once any of its texts has a colon, as option lines in the
        // form "name: value" do.
        waitUntil {
            dialog = cart.parentFragmentManager.findFragmentByTag("ProductDetailsDialogFragment") as DialogFragment?
            dialog?.view?.let { visibleTexts(it).any { text -> text.contains(":") } } == true
        }
        val texts = visibleTexts(dialog!!.requireView())
        dialog!!.dismiss()
        // Waiting for removal keeps the next call from finding this dismissed dialog.
        waitUntil { cart.parentFragmentManager.findFragmentByTag("ProductDetailsDialogFragment") == null }
        return texts
    }

    @Test
    fun detailsLinkShowsTheChosenOptions() {
        val activity = start()
        addToCart(1, 1, listOf( // Coffee: large cup, an extra shot, a name on the cup
            CustomFieldsRequest(listOf("large"), "size"),
            CustomFieldsRequest(listOf("shot"), "extras"),
            CustomFieldsRequest(listOf("Sam"), "name_on_cup")))
        addToCart(122, 1) // T-shirt, size M
        openBasket(activity)
        waitUntil { activity.findViewById<RecyclerView>(R.id.cartRc).childCount == 2 }

        val coffee = openDetails(activity, 0)
        // Paid options show their price after the choice, and the free-text option shows the typed
        // name.
        assertTrue(coffee.toString(), coffee.containsAll(listOf("Cup size: Large 0.50JOD", "Extras: Extra shot 0.25JOD")))
        assertTrue(coffee.toString(), coffee.any { it.startsWith("Name on the cup") && it.contains("Sam") })
        val shirt = openDetails(activity, 1)
        assertTrue(shirt.toString(), shirt.any { it.contains("Size") } && shirt.any { it.contains("M") })
    }
}
