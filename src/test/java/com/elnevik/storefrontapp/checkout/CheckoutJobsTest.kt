/*
 * Covers each part of the checkout screen end to end. It enters through `openCheckout` and drives
 * the child fragments for contact details, delivery method, payment method, promotions and
 * summary. It then checks both the visible texts and the request bodies recorded by `server`.
 * Results passed between fragments are read from the current back stack entry's saved state handle
 * under fixed keys. Tests that need a quoted order call `readyCheckout` and often `settle`, so the
 * debounced draft-order and shipping-rate requests have been sent before anything is asserted.
 */
package com.elnevik.storefrontapp.checkout

import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.checkout.deliverymethod.DeliveryAddressFragment
import app.checkout.deliverymethod.SelectDateFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** One test per checkout job, each from AppActivity against the backend stand-in. */
class CheckoutJobsTest : CheckoutTestBase() {

    @Test
    fun contactDetailsArePrefilledFromTheProfileAndCompletedByTheShopper() {
        openCheckout()
        // The contact form lives in its own container inside the checkout fragment.
        val contact = child(R.id.fragment_contact_details_container)
        // The fields' enabled states are events, one per field, of which an observer that starts late sees only the
        // last (the view model's own note), so only the prefilled values are certain here.
        val phone = contact.find<EditText>(R.id.edtPhoneNumber)
        // The phone is prefilled asynchronously from the profile, so the test waits for it before
        // reading it.
        waitUntil { phone.text.isNotEmpty() }
        // Only the tail is compared because the field may show the number with a dial-code prefix,
        // while the saved profile below holds the full international form.
        assertTrue(phone.text.endsWith("790000001"))
        assertTrue(contact.find<EditText>(R.id.edtFullName).isEnabled)

        enterName("Sara Haddad")
        // Typing the name writes an updated profile into the saved state under this key, which is
        // how the checkout collects the contact part.
        val profile = nav().currentBackStackEntry!!.savedStateHandle.get<UserProfile>("CONTACT_DETAILS_DATA")!!
        assertEquals("Sara Haddad", profile.fullName)
        assertEquals("+962790000001", profile.phone)
        // With no name on the profile, the full-name label is marked as required.
        assertEquals(activity.getString(R.string.required_star), contact.find<TextView>(R.id.txtFullNameRequired).text.toString())
    }

    @Test
    fun deliveryMethodsAreListedAndTheChoiceOpensItsForm() {
        openCheckout()
        val methods = child(R.id.fragment_delivery_method_container)
        val list = methods.find<RecyclerView>(R.id.recyclerOptions)
        // The delivery methods are requested as soon as the checkout opens; the title is tapped
        // only after the request, so the list opens on loaded data.
        waitUntil { server.lastRequest("apis/store/get_delivery_methods/") != null }
        click(methods.find(R.id.layoutTitle))
        // Four rows are expected: one per delivery method the server returns.
        waitUntil { list.childCount == 4 }
        assertEquals("apis/store/get_delivery_methods/", server.lastRequest("apis/store/get_delivery_methods/")!!.path)

        chooseDelivery(R.string.orders_delivery_store_pickup)
        // Choosing pickup publishes a `StorePickup` under the delivery key and swaps in the date
        // form as the method's child.
        assertTrue(nav().currentBackStackEntry!!.savedStateHandle.get<Any>("DELIVERY_METHOD_DATA") is StorePickup)
        assertTrue(deliveryChild("SelectDateFragment")!!.isVisible)

        // Switching to delivery in the same list replaces the date form with the address form.
        chooseDelivery(R.string.orders_delivery_store_delivery)
        assertTrue(deliveryChild("DeliveryAddressFragment")!!.isVisible)
    }

    @Test
    fun addressFromTheFormGoesToTheCheckoutAndIsQuoted() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_delivery)
        fillAddress()
        // The quote is debounced and sent after the address line is typed, so the test polls until
        // the shipping-rate body carries that line.
        waitUntil { server.lastRequest("apis/v2/orders/get_shipping_rate/")?.body?.contains("Rainbow Street 12") == true }
        val body = server.lastRequest("apis/v2/orders/get_shipping_rate/")!!.body
        // The country and city are sent as codes, not as the names picked in the dialogs.
        assertTrue(body, body.contains("\"country\":\"JO\"") && body.contains("\"city\":\"AMM\""))
        waitUntil { summaryTexts().any { it.startsWith("Shipping") && it.contains("Delivery") } }
        // The quoted delivery rate of 2.00 JOD appears in the summary.
        assertTrue(summaryTexts().toString(), summaryTexts().contains("2.00 JOD"))
    }

    /** The device's geocoding service: every point resolves to [address]. */
    @Implements(Geocoder::class)
    class AddressGeocoder {
        /**
         * `getFromLocation` ignores `maxResults`: a set address is returned once with the queried
         * coordinates written into it, and a null address gives an empty list.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOfNotNull(address?.apply { this.latitude = latitude; this.longitude = longitude })

        companion object {
            // The address is static, so it is shared between the test and the shadow; it must be
            // set before the map resolves a point.
            var address: Address? = null
        }
    }

    @Test
    @Config(shadows = [AddressGeocoder::class])
    fun mapPickFillsTheAddressForm() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_delivery)
        val picked = Address(Locale.ENGLISH).apply {
            setAddressLine(0, "Rainbow Street 12, Amman")
            locality = "Amman"; adminArea = "Amman Governorate"; countryCode = "JO"; postalCode = "11181"
        }
        AddressGeocoder.address = picked
        // The change button on the address form opens the map screen.
        click(deliveryChild("DeliveryAddressFragment")!!.find(R.id.changeBtn))
        waitUntil { currentDestination(activity) == R.id.pickAddressFragment }
        val pick = screen()
        // The shopper denies the location permission: the map falls back to the store's location.
        click(pick.find(R.id.myLocation))
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered straight to the activity with the request code the app used, as
        // if the system dialog had answered.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { pick.find<TextView>(R.id.deliveryAddress).text.isNotEmpty() }
        assertEquals("Rainbow Street 12, Amman", pick.find<TextView>(R.id.deliveryAddress).text.toString())
        click(pick.find(R.id.confirm))
        waitUntil { currentDestination(activity) == R.id.checkoutFragment }
        // The debounce is run out after returning from the map, so the picked address is quoted.
        settle()
        waitUntil { server.lastRequest("apis/v2/orders/get_shipping_rate/")?.body?.contains("Rainbow Street 12, Amman") == true }
        val form = deliveryChild("DeliveryAddressFragment") as DeliveryAddressFragment
        assertEquals("Rainbow Street 12, Amman", form.find<TextView>(R.id.locationTxt).text.toString())
        // The picked address's admin area also reaches the shipping-rate request.
        assertTrue(server.lastRequest("apis/v2/orders/get_shipping_rate/")!!.body.contains("Amman Governorate"))
    }

    @Test
    fun pickupTimeMustFallInsideTheSchedule() {
        openCheckout()
        chooseDelivery(R.string.orders_delivery_store_pickup)
        val date = deliveryChild("SelectDateFragment") as SelectDateFragment
        // 08:00 lies before the pickup hours (09:00 to 23:00), so the form shows the out-of-hours
        // message and publishes no date.
        pickDateTime(date, 8, 0)
        assertEquals(activity.getString(R.string.selected_time_out_working_hours_message), date.find<TextView>(R.id.errorTxt).text.toString())
        assertEquals(null, nav().currentBackStackEntry!!.savedStateHandle.get<Any>("SELECTED_DATE_DATA"))

        pickDateTime(date, 10, 30)
        assertFalse(date.find<View>(R.id.errorTxt).isShown)
        // An accepted time is written into the field in 12-hour form and published as a `Date`.
        assertTrue(date.find<EditText>(R.id.editText).text.endsWith("10:30 AM"))
        assertTrue(nav().currentBackStackEntry!!.savedStateHandle.get<Any>("SELECTED_DATE_DATA") is java.util.Date)
    }

    @Test
    fun dineInFieldsAreSentAsOrderFields() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_Dine_in)
        val fields = deliveryChild("CustomFieldsFragment") as CustomFieldsFragment
        // The dine-in field is built from the server's custom fields, so the test waits for its
        // label before typing.
        waitUntil { visibleTexts(fields.requireView()).any { it.startsWith("Table number") } }
        // The first edit text under the fields fragment is the table-number input.
        type(firstEditText(fields.requireView())!!, "7")
        // A shipping line in the summary shows the order has been quoted, which must happen before
        // placing.
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        click(checkout.find(R.id.btnCheckout))
        waitUntil { server.lastRequest("apis/v2/orders/place_order/") != null }
        val body = server.lastRequest("apis/v2/orders/place_order/")!!.body
        // A typed field value is sent as a one-element array keyed by the field's id.
        assertTrue(body, body.contains("\"delivery_method\":\"in_store\"") && body.contains("\"order_fields\":[{\"value\":[\"7\"],\"id\":\"table_number\"}]"))
    }

    @Test
    fun paymentMethodsAreListedAndBankTransferShowsItsInfo() {
        openCheckout()
        val payment = child(R.id.fragment_payment_method_container)
        val options = payment.find<ViewGroup>(R.id.layoutOptions)
        // Four option rows are expected, and the list is requested with only enabled methods.
        waitUntil { options.childCount == 4 }
        assertEquals("only_enabled=true", server.lastRequest("apis/store/get_payment_methods/")!!.query)
        val texts = visibleTexts(options)
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.payment_method_cash_on_delivery),
            activity.getString(R.string.payment_method_bank_transfer), activity.getString(R.string.payment_method_credit_card))))

        // Rows are matched by visible text rather than position, so ordering changes in the server
        // data do not break the lookup.
        val bank = (0 until options.childCount).map { options.getChildAt(it) }
            .first { visibleTexts(it).contains(activity.getString(R.string.payment_method_bank_transfer)) }
        click(bank.findViewById(R.id.txtDetails))
        // The details link opens a bottom sheet in the payment fragment's own child fragment
        // manager.
        val sheet = payment.childFragmentManager.findFragmentByTag("InfoBottomSheet") as DialogFragment
        waitUntil { sheet.view != null }
        // The sheet shows the bank details taken from the method's data.
        assertTrue(sheet.find<TextView>(R.id.txtInfo).text.contains("IBAN: JO00"))
    }

    @Test
    fun couponCodeGoesIntoTheDraftOrderAndAdjustsTheTotal() {
        openCheckout()
        readyCheckout()
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        // The coupon field is typed only after the first quote, so the coupon arrives as a change
        // and is debounced like any other input.
        type(checkout.find<View>(R.id.promotionsLayout).findViewById(R.id.couponCodeEditText), "SAVE10")
        settle()
        // The draft order is created again with the coupon code in its body.
        waitUntil { server.lastRequest("apis/v2/orders/create_order/")!!.body.contains("\"coupon_code\":\"SAVE10\"") }
        waitUntil { summaryTexts().contains("Coupon - SAVE10") }
        // Pickup ships free here, so a 1.50 JOD basket less the 0.15 JOD coupon gives a 1.35 JOD
        // total.
        assertTrue(summaryTexts().toString(), summaryTexts().containsAll(listOf("-0.15 JOD", "1.35 JOD")))
    }

    @Test
    fun summaryShowsBasketTotalAdjustmentsAndTotal() {
        openCheckout()
        readyCheckout()
        // Pickup quotes as free shipping.
        waitUntil { summaryTexts().contains(activity.getString(R.string.basket_total)) && summaryTexts().contains("Shipping - Free") }
        val shipping = server.lastRequest("apis/v2/orders/get_shipping_rate/")!!.body
        assertTrue(shipping, shipping.contains("\"delivery_method\":\"store_pickup\""))
        val order = server.lastRequest("apis/v2/orders/create_order/")!!.body
        // The draft order embeds the quoted shipping rate as an object.
        assertTrue(order, order.contains("\"payment_method\":\"cash_on_delivery\"") && order.contains("\"shipping_rate\":{"))
        // The amounts appear in the order basket total, shipping, then total: 1.50 + 0.00 = 1.50
        // JOD.
        assertEquals(listOf("1.50 JOD", "0.00 JOD", "1.50 JOD"), summaryTexts().filter { it.endsWith("JOD") })
    }

    @Test
    fun termsOfTheStoreOpenTheirStaticPage() {
        openCheckout()
        val terms = checkout.find<TextView>(R.id.txtStaticPages)
        waitUntil { terms.isShown && terms.text.contains("Privacy policy") }
        // The line is the prefix string followed by the store's page titles, joined by commas in
        // server order.
        assertEquals(activity.getString(R.string.checkout_static_pages) + " Terms and conditions, Privacy policy", terms.text.toString())
        openStaticPage("Terms and conditions")
        waitUntil { visibleTexts(screen().requireView()).any { it.contains("Orders are prepared on payment.") } }
    }

    @Test
    fun cashOnDeliveryOrderIsPlacedAndPaid() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_delivery)
        fillAddress()
        // Placing waits until the draft order carries the address, so the button acts on a quoted
        // order.
        waitUntil { server.lastRequest("apis/v2/orders/create_order/")?.body?.contains("Rainbow Street 12") == true }
        // 1.50 JOD basket plus 2.00 JOD delivery gives the 3.50 JOD total.
        waitUntil { summaryTexts().contains("3.50 JOD") }
        click(checkout.find(R.id.btnCheckout))
        // The payment call comes after the order is placed, so once it appears both request bodies
        // can be read.
        waitUntil { server.lastRequest("apis/v2/payments/add_payment/") != null }
        val placed = server.lastRequest("apis/v2/orders/place_order/")!!.body
        assertTrue(placed, placed.contains("\"payment_method\":\"cash_on_delivery\"") && placed.contains("\"delivery_method\":\"store_delivery\""))
        // The payment refers to the placed order by its id.
        assertTrue(server.lastRequest("apis/v2/payments/add_payment/")!!.body.contains("\"order_id\":1"))
        waitUntil { visibleTexts(activity.window.decorView).contains(activity.getString(R.string.checkout_success)) }
        // On success the checkout shows its message and then finishes the activity.
        waitUntil { activity.isFinishing }
    }
}
