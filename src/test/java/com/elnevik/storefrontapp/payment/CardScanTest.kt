/*
 * Drives CardScanContract through the activity's result registry without a camera. The test checks
 * that the launch intent targets ScanCardActivity with a scan-request extra, returns a
 * RecognizedCard as the result, and checks that the callback receives it as CardData. Both
 * launches report into one results list, so its order and size show what each produced: a card for
 * RESULT_OK and null for RESULT_CANCELED.
 */
package com.elnevik.storefrontapp.payment

import android.app.Activity
import android.content.Intent
import com.elnevik.storefrontapp.basket.ShopTestBase
import com.payment.paymentsdk.card.CardData
import com.payment.paymentsdk.card.input.CardScanContract
import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import recognizer.RecognizedCard

/**
 * The card form's scan button launches the recognizer through CardScanContract and fills the form with the card
 * it returns. The camera is a device: here the test plays the recognizer's answer.
 */
class CardScanTest : ShopTestBase() {

    @Test
    fun scannedCardComesBackAsCardData() {
        val activity = start()
        val results = mutableListOf<CardData?>()
        // A registration made without a lifecycle owner stays until unregistered, so the same
        // launcher can be used twice here.
        val scan = activity.activityResultRegistry.register("card_scan", CardScanContract()) { results.add(it) }

        scan.launch(null)
        // Robolectric records the launch instead of starting the activity, and
        // nextStartedActivityForResult takes it off that record, so each launch is read once.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ScanCardActivity::class.java.name, request.component!!.className)
        assertNotNull(request.getParcelableExtra("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST"))
        val card = RecognizedCard("4111111111111111", "SAM HADDAD", "12/29")
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("RESULT_PAYCARDS_CARD", card))
        // CardData takes the name before the number, while RecognizedCard takes the number first,
        // so this also checks that each field lands in its place.
        assertEquals(CardData("SAM HADDAD", "4111111111111111", "12/29"), results.single())

        scan.launch(null) // the person backs out of the camera
        // A cancelled result with no data intent must still reach the callback, as null.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(results.last())
        assertEquals(2, results.size)
    }
}
