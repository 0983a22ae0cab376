package com.elnevik.storefrontapp.basket

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** The details link of a basket row opens CartListView with the item's chosen options, also after a rotation. */
class CartItemOptionsTest : ShopTestBase() {

    /** Opens the details sheet of [row]; with [rotate] the activity is rebuilt while it shows. */
    private fun openDetails(activity: AppActivity, row: Int, rotate: Boolean = false): List<String> {
        val rows = activity.findViewById<RecyclerView>(R.id.cartRc)
        rows.getChildAt(row).findViewById<View>(R.id.detailsText).performClick()
        fun sheet() = controller!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first().childFragmentManager.fragments.first()
            .parentFragmentManager.findFragmentByTag("ProductDetailsDialogFragment") as DialogFragment?
        fun showsOptions() = sheet()?.view?.let { visibleTexts(it).any { text -> text.contains(":") } } == true
        waitUntil { showsOptions() }
        if (rotate) {
            rotate()
            waitUntil { showsOptions() }
        }
        val texts = visibleTexts(sheet()!!.requireView())
        sheet()!!.dismiss()
        waitUntil { sheet() == null }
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

        // The sheet outlives a rotation with the item's options.
        val coffee = openDetails(activity, 0, rotate = true)
        assertTrue(coffee.toString(), coffee.containsAll(listOf("Cup size: Large 0.50JOD", "Extras: Extra shot 0.25JOD")))
        assertTrue(coffee.toString(), coffee.any { it.startsWith("Name on the cup") && it.contains("Sam") })
        val rotated = controller!!.get()
        waitUntil { rotated.findViewById<RecyclerView>(R.id.cartRc).childCount == 2 }
        val shirt = openDetails(rotated, 1)
        assertTrue(shirt.toString(), shirt.any { it.contains("Size") } && shirt.any { it.contains("M") })
    }
}
