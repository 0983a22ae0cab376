/*
 * Holds one payment card's holder name, number and expiry as immutable strings, with value-based
 * equality, hashing and a readable description. Only the card number is required to be non-null;
 * holder name and expiry may be null, and equals, hashCode and toString all handle that.
 */
package com.payment.paymentsdk.card;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    private final String cardNumber;
    private final String expiryDate;
    private final String holderName;

    /**
     * The holder name comes first in the parameter list, ahead of number and expiry, so callers
     * must keep this order; only cardNumber is null-checked, and a null one throws before any
     * field is set.
     */
    public CardData(String holderName, String cardNumber, String expiryDate) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.holderName = holderName;
        this.cardNumber = cardNumber;
        this.expiryDate = expiryDate;
    }

    /**
     * Two cards are equal when all three fields match; Intrinsics.areEqual treats two nulls as
     * equal, so cards that both lack a holder name can still compare equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CardData)) {
                return false;
            }
            CardData cardData = (CardData) obj;
            if (!Intrinsics.areEqual(this.holderName, cardData.holderName) || !Intrinsics.areEqual(this.cardNumber, cardData.cardNumber) || !Intrinsics.areEqual(this.expiryDate, cardData.expiryDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the three fields as (holder*31 + number)*31 + expiry, using 0 for a null field;
     * with holder and expiry both null the result is just cardNumber.hashCode()*31.
     */
    public int hashCode() {
        String str = this.holderName;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.cardNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.expiryDate;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return this.holderName + "  his card number is " + this.cardNumber + " and expires in " + this.expiryDate;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getHolderName() {
        return this.holderName;
    }
}
