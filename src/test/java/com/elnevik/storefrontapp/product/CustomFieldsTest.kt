package com.elnevik.storefrontapp.product

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldUiType
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A product's custom fields (dropdown, checkbox, radio, text, date) are filled in and go to the cart. */
class CustomFieldsTest : ProductTestBase() {

    @Before
    fun appFieldTypes() {
        // The stand-in sends ui_elem as the app's CustomFieldUiType strings.
        CustomFieldUiType.values().forEach { server.enums[it.name] = it.value }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun fieldsPage(a: AppActivity) = a.findViewById<View>(R.id.fragmentCustomFields)

    /** The input of a text/date/dropdown field, by field id. */
    private fun input(a: AppActivity, id: String) =
        views(fieldsPage(a)).first { (it.tag as? CustomField)?.id == id } as EditText

    /** The radio button or check box of an option, by option id. */
    private fun option(a: AppActivity, id: String) =
        views(fieldsPage(a)).first { it is CompoundButton && (it.tag as? Option)?.id == id } as CompoundButton

    /** The title row's required marker of a field, by field title. */
    private fun requiredMarker(a: AppActivity, title: String): String {
        val row = views(fieldsPage(a)).first { it.getTag(R.id.tag_title_id) != null && title in visibleTexts(it) }
        return row.findViewById<android.widget.TextView>(R.id.txtRequired).text.toString()
    }

    private fun openCoffee(): AppActivity {
        val a = openProduct("Coffee")
        waitUntil { visibleTexts(fieldsPage(a)).containsAll(listOf("Cup size", "Extras", "Milk", "Name on the cup", "Pickup date")) }
        return a
    }

    @Test
    fun filledFieldsGoToTheCart() {
        val a = openCoffee()
        input(a, "size").performClick()
        val sheet = waitFor { currentFragment(a).childFragmentManager.findFragmentByTag("OptionDialogFragment") as DialogFragment? }
        waitUntil { sheet.view != null }
        val rows = sheet.requireView().findViewById<ViewGroup>(R.id.recycler)
        waitUntil { rows.childCount == 2 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Large" in visibleTexts(it) }.performClick()
        waitUntil { input(a, "size").text.toString() == "Large" }
        option(a, "shot").performClick()
        option(a, "oat").performClick()
        input(a, "name_on_cup").setText("Sam")
        input(a, "pickup_date").performClick()
        val fields = currentFragment(a).childFragmentManager.findFragmentById(R.id.fragmentCustomFields)!!
        val picker = waitFor { fields.childFragmentManager.findFragmentByTag("datePicker") as DialogFragment? }
        waitUntil { picker.view != null }
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val today = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        waitUntil { input(a, "pickup_date").text.toString() == today }

        click(a, R.id.btnAddToCart)
        waitUntil { server.lastRequest("apis/v2/carts/add_to_cart/") != null }
        @Suppress("UNCHECKED_CAST")
        val sent = (body("apis/v2/carts/add_to_cart/")["custom_fields"] as List<Map<String, Any?>>).associate { it["id"] to it["value"] }
        assertEquals(mapOf("size" to listOf("large"), "extras" to listOf("shot"), "milk" to listOf("oat"),
            "name_on_cup" to listOf("Sam"), "pickup_date" to listOf(today)), sent)
        waitUntil { bottomBar(a).getBadge(R.id.basketFragment)?.number == 1 }
    }

    /** A required field left empty is marked and nothing is added; check boxes show name and price and stop at the field's maximum; text stops at its maximum length. */
    @Test
    fun fieldRules() {
        val a = openCoffee()
        assertEquals("*", requiredMarker(a, "Cup size"))
        click(a, R.id.btnAddToCart)
        waitUntil { requiredMarker(a, "Cup size") == a.getString(R.string.required_field) }
        assertNull(server.lastRequest("apis/v2/carts/add_to_cart/"))

        // A check box is labelled with its option's name; the line beside it gives the price and currency.
        assertEquals("Extra shot", option(a, "shot").text.toString())
        assertTrue(visibleTexts(option(a, "shot").parent as View).contains("+0.25 JOD"))
        option(a, "shot").performClick()
        option(a, "syrup").performClick()
        option(a, "caramel").performClick()
        waitUntil { !option(a, "caramel").isChecked }
        assertTrue(option(a, "shot").isChecked && option(a, "syrup").isChecked)

        input(a, "name_on_cup").setText("A name longer than twenty letters")
        assertEquals(20, input(a, "name_on_cup").text.length)
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        var found: T? = null
        waitUntil { find().also { found = it } != null }
        return found!!
    }
}
