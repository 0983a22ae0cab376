/*
 * Checks what the checkout refuses and how it reports the refusal. Each test builds its state
 * through openCheckout and usually readyCheckout, presses the checkout button, then asserts on
 * error views inside the child forms and on the requests the test server recorded. A null from
 * server.lastRequest for place_order or add_payment is the proof that nothing was placed or paid.
 * Tests that depend on the device clock change the JVM-wide default TimeZone and put it back in
 * finally, so the change cannot leak into later tests. Pickup days are given to pickDateTime as
 * UTC midnights in milliseconds.
 */
package com.elnevik.storefrontapp.checkout

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.checkout.deliverymethod.SelectDateFragment
import com.elnevik.storefrontapp.R
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

/** Validation of the checkout's parts and the behavioural errors of the backend (codes 15, 17, 22). */
class CheckoutRulesTest : CheckoutTestBase() {

    /**
     * Returns null while the error view is hidden. A waitUntil on errorOf(...) != null therefore
     * waits for the error to appear, and assertEquals compares text only when it is shown.
     */
    private fun errorOf(fragment: androidx.fragment.app.Fragment, id: Int) = fragment.find<TextView>(id).takeIf { it.isShown }?.text?.toString()

    /**
     * The cart-refresh prompt is looked up by tag in the checkout's own child fragment manager; it
     * is null until a cart issue is reported.
     */
    private fun refreshDialog() = checkout.childFragmentManager.findFragmentByTag("GenericDialogFragment") as DialogFragment?

    @Test
    fun missingPartsAreMarkedInTheirFormsAndNothingIsPlaced() {
        openCheckout()
        val contact = child(R.id.fragment_contact_details_container)
        // The phone comes from the logged-in profile, so waiting for it means the contact form has
        // its data before the first press.
        waitUntil { contact.find<EditText>(R.id.edtPhoneNumber).text.isNotEmpty() }
        // Nothing chosen yet: the contact form shows its error, the payment section turns red.
        click(checkout.find(R.id.btnCheckout))
        assertTrue(contact.find<View>(R.id.txtError).isShown)
        val payment = child(R.id.fragment_payment_method_container).find<View>(R.id.rootLayout)
        // Robolectric's drawable shadow reports the resource a background was created from; the
        // red rounded shape is how the payment section is marked.
        assertEquals(R.drawable.shape_rounded10_red, shadowOf(payment.background).createdFromResId)
        // No shipping-rate request means the press stopped before anything was quoted.
        assertNull(server.lastRequest("apis/v2/orders/get_shipping_rate/"))

        // Pickup without a time: the time field shows the error.
        readyCheckout(R.string.orders_delivery_store_pickup)
        val date = deliveryChild("SelectDateFragment") as SelectDateFragment
        // Waiting for the quote's shipping line means the press meets a quoted order, so the error
        // that shows comes from the missing time.
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        click(checkout.find(R.id.btnCheckout))
        assertTrue(date.find<View>(R.id.errorTxt).isShown)

        // Delivery without an address: the address form shows the error.
        chooseDelivery(R.string.orders_delivery_store_delivery)
        // The !! fails the test if the address form did not replace the pickup time form.
        val address = deliveryChild("DeliveryAddressFragment")!!
        click(checkout.find(R.id.btnCheckout))
        assertTrue(address.find<View>(R.id.txtError).isShown)

        // Dine-in without the required table number: its field is marked.
        chooseDelivery(R.string.orders_delivery_Dine_in)
        val fields = deliveryChild("CustomFieldsFragment")!!
        // The custom fields arrive asynchronously; the table field's title shows once they are in.
        waitUntil { visibleTexts(fields.requireView()).any { it.startsWith("Table number") } }
        click(checkout.find(R.id.btnCheckout))
        // The texts are passed as the assertion message, so a failure prints what the form showed.
        assertTrue(visibleTexts(fields.requireView()).toString(), visibleTexts(fields.requireView()).contains(activity.getString(R.string.required_field)))
        // Covers all four presses above: none of them reached placing.
        assertNull(server.lastRequest("apis/v2/orders/place_order/"))
    }

    /** The standard store's address form marks what is still missing as the shopper types. */
    @Test
    fun addressFormMarksTheFieldsStillMissing() {
        // Runs in the STANDARD store, whose address form differs from the FLAT one, with an email
        // on the login profile.
        openCheckout("STANDARD", email = "sara@example.com")
        chooseDelivery(R.string.orders_delivery_store_delivery)
        val address = deliveryChild("DeliveryAddressFragment")!!
        waitUntil { address.find<View>(R.id.edtAddressLine1).isShown }
        type(address.find(R.id.edtAddressLine1), "Rainbow Street 12")
        assertEquals(activity.getString(R.string.required_field), errorOf(address, R.id.txtCountryRequired))
        assertEquals(activity.getString(R.string.required_field), errorOf(address, R.id.txtCityRequired))
        assertEquals(activity.getString(R.string.required_star), errorOf(address, R.id.txtAddressLine1Required))
    }

    @Test
    fun quoteErrorsShowTheCouponErrorAndTheCartRefreshDialog() {
        openCheckout()
        readyCheckout()
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        val promotions = checkout.find<View>(R.id.promotionsLayout)
        // FLAT stores show the coupon field open.
        type(promotions.findViewById(R.id.couponCodeEditText), "BOGUS")
        // Lets the one-second debounce pass so the coupon goes out with a new quote.
        settle()
        waitUntil { promotions.findViewById<TextView>(R.id.txtError).isShown }
        assertEquals("Invalid coupon code.", promotions.findViewById<TextView>(R.id.txtError).text.toString())

        // Code 22: the tea sold out while the shopper was at the checkout.
        server.setStock(2, 0)
        // A different coupon is a changed input, so after settle another quote is requested, and
        // that quote meets the empty stock.
        type(promotions.findViewById(R.id.couponCodeEditText), "SAVE10")
        settle()
        waitUntil { refreshDialog()?.view != null }
        assertTrue(visibleTexts(refreshDialog()!!.requireView()).contains(activity.getString(R.string.refresh_cart_message)))
    }

    @Test
    fun pickupTimeTheStoreRejectsIsShownUnderTheTime() {
        // The picker starts at today, so the device's zone is one where it is 16:00 now: today's 09:00 lies inside
        // the hours but is past, and the backend answers code 17.
        val zone = TimeZone.getDefault()
        // The minute is ignored, so the local time lands somewhere in 16:00-16:59. Example: at
        // 10:xx UTC the offset is 6 and UTC+6 reads 16:xx. At 01:xx UTC it is 15, above 14, so it
        // becomes -9 and UTC-9 reads 16:xx of the previous day. Results stay within -9..+14.
        val offset = 16 - Instant.now().atZone(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(if (offset > 14) offset - 24 else offset)))
        try {
            openCheckout()
            readyCheckout(R.string.orders_delivery_store_pickup)
            val date = deliveryChild("SelectDateFragment") as SelectDateFragment
            pickDateTime(date, 9, 0)
            waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
            click(checkout.find(R.id.btnCheckout))
            // Requiring the place_order request as well means the error comes from the backend's
            // answer, not from the form's own check.
            waitUntil { server.lastRequest("apis/v2/orders/place_order/") != null && errorOf(date, R.id.errorTxt) != null }
            assertEquals("The store is closed at the chosen time.", errorOf(date, R.id.errorTxt))
            // A refused time stops the flow before payment.
            assertNull(server.lastRequest("apis/v2/payments/add_payment/"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun refusedPickupTimeReplacesTheAcceptedOneAndBlocksPlacing() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_pickup)
        val date = deliveryChild("SelectDateFragment") as SelectDateFragment
        // 86,400,000 ms is one day, so this is tomorrow's UTC midnight and no picked time can lie
        // in the past.
        val tomorrow = MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000L
        pickDateTime(date, 19, 20, tomorrow)
        // 23:30 lies after pickup's closing at 23:00, so this second pick is refused.
        pickDateTime(date, 23, 30, tomorrow)
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        click(checkout.find(R.id.btnCheckout))
        // The missing-time error of placing, not the order with the earlier 19:20.
        assertTrue(date.find<View>(R.id.errorTxt).isShown)
        // The refused pick left no time behind, so placing is blocked locally.
        assertNull(server.lastRequest("apis/v2/orders/place_order/"))
    }

    @Test
    fun pickupChosenAfterStoreVisitTakesPickupHours() {
        openCheckout()
        chooseDelivery(R.string.orders_delivery_store_visit)
        // The date field now has to check pickup's hours, not the hours kept from the visit.
        chooseDelivery(R.string.orders_delivery_store_pickup)
        val date = deliveryChild("SelectDateFragment") as SelectDateFragment
        // 20:00 lies inside pickup's hours (09:00-23:00), outside the visit's (10:00-18:00).
        pickDateTime(date, 20, 0, MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000L)
        assertFalse(date.find<View>(R.id.errorTxt).isShown)
        // An accepted pick is stored as a Date under SELECTED_DATE_DATA in the current back stack
        // entry's savedStateHandle.
        assertTrue(nav().currentBackStackEntry!!.savedStateHandle.get<Any>("SELECTED_DATE_DATA") is java.util.Date)
    }

    @Test
    fun pickupTimeOutlivesAPageOpenedFromTheCheckout() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_pickup)
        pickDateTime(deliveryChild("SelectDateFragment") as SelectDateFragment, 11, 15, MaterialDatePicker.todayInUtcMilliseconds() + 2 * 86_400_000L)
        // Leaving for a static page and coming back rebuilds the checkout's view.
        openStaticPage("Privacy policy")
        activity.onBackPressedDispatcher.onBackPressed()
        // The identity check with === ensures the same CheckoutFragment instance is back.
        waitUntil { screen() === checkout && checkout.view != null }
        settle()
        // The re-delivered inputs quote the order again; the shopper waits for the quote before placing.
        waitUntil { checkout.viewModel.showProgress.value == false }
        click(checkout.find(R.id.btnCheckout))
        waitUntil { server.lastRequest("apis/v2/orders/place_order/") != null }
        val placed = server.lastRequest("apis/v2/orders/place_order/")!!.body
        // The body is raw JSON text; the regex accepts any date and fixes only the 11:15 time.
        assertTrue(placed, placed.contains("\"delivery_method\":\"store_pickup\"") && Regex("\"delivery_time\":\"[-0-9]+ 11:15\"").containsMatchIn(placed))
    }

    @Test
    fun pickedDayIsKeptWestOfUtc() {
        // The picker hands in the day's UTC midnight, which is still the day before in New York.
        val zone = TimeZone.getDefault()
        // Uses a zone west of UTC, where the picker's UTC midnight is still the previous local
        // day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            openCheckout()
            chooseDelivery(R.string.orders_delivery_store_pickup)
            val day = MaterialDatePicker.todayInUtcMilliseconds() + 2 * 86_400_000L
            pickDateTime(deliveryChild("SelectDateFragment") as SelectDateFragment, 11, 15, day)
            val picked = nav().currentBackStackEntry!!.savedStateHandle.get<java.util.Date>("SELECTED_DATE_DATA")!!
            // The UTC date of the picked millisecond must equal the stored Date's local date,
            // which holds only if the app moved the time onto the local day.
            assertEquals(Instant.ofEpochMilli(day).atZone(ZoneOffset.UTC).toLocalDate(), picked.toInstant().atZone(TimeZone.getDefault().toZoneId()).toLocalDate())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun cartIssueFoundWhenPlacingRefreshesTheCartAndClosesTheCheckout() {
        openCheckout()
        readyCheckout(R.string.orders_delivery_store_pickup)
        // 22:59 tomorrow lies just inside pickup's hours, so the time is accepted.
        pickDateTime(deliveryChild("SelectDateFragment") as SelectDateFragment, 22, 59, MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000L)
        waitUntil { summaryTexts().any { it.startsWith("Shipping - ") } }
        // The item sells out after the quote, so the issue surfaces only when placing.
        server.setStock(2, 0)
        click(checkout.find(R.id.btnCheckout))
        waitUntil { refreshDialog()?.view != null }
        // The progress indicator has been switched off by the time the dialog shows.
        assertEquals(false, checkout.viewModel.showProgress.value)
        assertNull(server.lastRequest("apis/v2/orders/place_order/"))
        // The positive button exists in a row and a column variant; whichever is shown gets
        // clicked.
        click(refreshDialog()!!.requireView().findViewById<View>(R.id.btnPositive).takeIf { it.isShown }
            ?: refreshDialog()!!.requireView().findViewById(R.id.btnPositiveColumn))
        waitUntil { server.lastRequest("apis/v2/carts/refresh_cart/") != null }
        // The checkout closing shows up here as the activity finishing.
        waitUntil { activity.isFinishing }
    }

}
