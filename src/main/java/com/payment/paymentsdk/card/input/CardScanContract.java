/*
 * Links card scanning to the Activity Result API: createIntent starts ScanCardActivity with a scan
 * request, and parseResult turns the returned intent into a CardData or null. The String input is
 * accepted but not used when building the intent.
 */
package com.payment.paymentsdk.card.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

import com.payment.paymentsdk.card.CardData;
import com.paytabs.paytabscardrecognizer.cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import recognizer.RecognizedCard;
import scanner.ScanCardRequest;

public final class CardScanContract extends ActivityResultContract<String, CardData> {
    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @Nullable String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The scan request travels under a fully qualified extra key that ScanCardActivity reads;
        // the four boolean flags are passed as given.
        Intent intent = new Intent(context, ScanCardActivity.class);
        intent.putExtra("cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity.SCAN_CARD_REQUEST", new ScanCardRequest(true, true, true, false));
        return intent;
    }

    @Override
    @Nullable
    public CardData parseResult(int i, @Nullable Intent intent) {
        RecognizedCard scannedCard;
        Log.d("payment_sdk_Logs", "parseResult: ");
        CardData cardData = null;
        // A cancel or any other code gives null.
        if (i == Activity.RESULT_OK) {
            if (intent != null) {
                // The recognized card is read as a Parcelable under the "RESULT_PAYCARDS_CARD"
                // key; a missing extra yields null here.
                scannedCard = (RecognizedCard) intent.getParcelableExtra("RESULT_PAYCARDS_CARD");
            } else {
                scannedCard = null;
            }
            Log.d("payment_sdk_Logs", "parseResult: card recognized = " + (scannedCard != null));
            // A missing holder name stays null rather than becoming text; without a card number
            // there is no card to return.
            String holderName = scannedCard != null ? scannedCard.cardHolderName : null;
            String cardNumber = scannedCard != null ? scannedCard.cardNumber : null;
            // Expiry also stays a real null when no card was recognized.
            String expiryDate = null;
            if (scannedCard != null) {
                expiryDate = scannedCard.expirationDate;
            }
            if (cardNumber != null) {
                cardData = new CardData(holderName, cardNumber, expiryDate);
            }
        }
        return cardData;
    }
}
