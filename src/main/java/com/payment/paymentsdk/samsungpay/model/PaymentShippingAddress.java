/*
 * JSON model that pairs an email with a nested SamPayShippingDetails and gives value equality over
 * both fields. Equality, hashing and printing of the nested part defer to that type's own equals,
 * hashCode and toString.
 */
package com.payment.paymentsdk.samsungpay.model;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PaymentShippingAddress {
    @SerializedName("email")
    private String email;

    @SerializedName("shipping")
    private SamPayShippingDetails shipping;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentShippingAddress) {
                PaymentShippingAddress paymentShippingAddress = (PaymentShippingAddress) obj;
                // Both comparisons are null-safe, and shipping is compared through
                // SamPayShippingDetails.equals.
                if (Intrinsics.areEqual(this.email, paymentShippingAddress.email) && Intrinsics.areEqual(this.shipping, paymentShippingAddress.shipping)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int shippingHash = 0;
        // The result is hash(email)*31 + hash(shipping), with 0 for each null; an instance with
        // both fields null hashes to 0.
        int afterEmail = (email != null ? email.hashCode() : 0) * 31;
        SamPayShippingDetails samPayShippingDetails = this.shipping;
        if (samPayShippingDetails != null) {
            shippingHash = samPayShippingDetails.hashCode();
        }
        return afterEmail + shippingHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PaymentShippingAddress(email=");
        builder.append(this.email);
        builder.append(", shipping=");
        // StringBuilder.append writes "null" for a null shipping and otherwise that object's
        // toString.
        builder.append(this.shipping);
        builder.append(")");
        return builder.toString();
    }
}
