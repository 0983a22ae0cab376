/*
 * Works on the variant picker of one product by reading its views directly. values() gives the
 * TextViews under fragmentVariants that have no id, in layout order, and rowTexts reads each
 * attribute row's title or required text by view id. The test first adds with nothing chosen, then
 * picks Grey and reads text colours to tell chosen, still possible and greyed-out values apart,
 * and finally adds the resolved variant.
 */
package com.elnevik.storefrontapp.product

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A product with variants shows one row of values per attribute; adding before choosing asks
 * for the choice, combinations that do not exist are greyed, and the chosen variant goes to the cart.
 */
class VariantsTest : ProductTestBase() {

    /**
     * Depth-first with each view before its children, so values() keeps the on-screen order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** The attribute values shown (the rows' value views carry no id). */
    private fun values(a: AppActivity) =
        all(a.findViewById(R.id.fragmentVariants)).filter { it is TextView && it.id == View.NO_ID }.map { it as TextView }

    private fun value(a: AppActivity, text: String) = values(a).first { it.text.toString() == text }

    private fun rowTexts(a: AppActivity, id: Int) =
        all(a.findViewById(R.id.fragmentVariants)).filter { it.id == id }.map { (it as TextView).text.toString() }

    @Test
    fun chosenVariantGoesToTheCart() {
        val a = openProduct("Hoodie")
        // Colour values come first, then size values, matching the two row titles checked next.
        waitUntil { values(a).map { it.text.toString() } == listOf("Black", "Grey", "S", "M") }
        assertEquals(listOf("Colour", "Size"), rowTexts(a, R.id.txtFieldName))

        // Adding without a choice asks for it and sends nothing.
        click(a, R.id.btnAddToCart)
        val required = a.getString(R.string.required_field)
        // One required text per attribute row, both set by the refused add.
        waitUntil { rowTexts(a, R.id.txtRequired) == listOf(required, required) }
        assertNull(server.lastRequest("apis/v2/carts/add_to_cart/"))

        // Grey comes only in M: S is greyed out and M is chosen with it.
        value(a, "Grey").performClick()
        val white = ContextCompat.getColor(a, R.color.colorWhite)
        // White text marks a chosen value, and the wait ends once Grey shows it.
        waitUntil { value(a, "Grey").currentTextColor == white }
        assertEquals(white, value(a, "M").currentTextColor)
        // The gray colour marks a value that no variant with the chosen colour has.
        assertEquals(ContextCompat.getColor(a, R.color.gray), value(a, "S").currentTextColor)
        // Empty required texts: both attributes now have a value, M having been chosen along with
        // Grey.
        assertEquals(listOf("", ""), rowTexts(a, R.id.txtRequired))

        click(a, R.id.btnAddToCart)
        waitUntil { server.lastRequest("apis/v2/carts/add_to_cart/") != null }
        // The product_id sent is 133, not the Hoodie's own page, read as a Double because body()
        // parses JSON numbers that way.
        assertEquals(133.0, body("apis/v2/carts/add_to_cart/")["product_id"])
    }
}
