/*
 * Models the JSON token payload as eleven Gson-mapped fields, two of which are nested objects: a
 * DsToken under the "3DS" key and a PaymentShippingAddress. equals, hashCode and toString are
 * hand-written over the same eleven fields in the same order. A field added to the class must
 * therefore go into all three, or equal objects could hash differently. Nested objects take part
 * only through their own equals, hashCode and toString.
 */
package com.payment.paymentsdk.samsungpay.model;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SamPayTokenModel {
    @SerializedName("3DS")
    private DsToken threeDs;

    @SerializedName("merchant_ref")
    private String merchantRef;

    @SerializedName("method")
    private String method;

    @SerializedName("payment_card_brand")
    private String paymentCardBrand;

    @SerializedName("payment_currency_type")
    private String paymentCurrencyType;

    @SerializedName("payment_eco_opt_in")
    private String paymentEcoOptIn;

    @SerializedName("payment_last4_dpan")
    private String paymentLast4Dpan;

    @SerializedName("payment_last4_fpan")
    private String paymentLast4Fpan;

    @SerializedName("payment_shipping_address")
    private PaymentShippingAddress paymentShippingAddress;

    @SerializedName("payment_shipping_method")
    private String paymentShippingMethod;

    /**
     * This is a primitive boolean, so a JSON payload without this key leaves it false, never null.
     */
    @SerializedName("recurring_payment")
    private boolean recurringPayment;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SamPayTokenModel) {
                SamPayTokenModel samPayTokenModel = (SamPayTokenModel) obj;
                // Ten reference fields are compared null-safely with Intrinsics.areEqual and the
                // boolean with ==; the first mismatch short-circuits the chain to false.
                if (Intrinsics.areEqual(this.threeDs, samPayTokenModel.threeDs) && Intrinsics.areEqual(this.merchantRef, samPayTokenModel.merchantRef) && Intrinsics.areEqual(this.method, samPayTokenModel.method) && Intrinsics.areEqual(this.paymentCardBrand, samPayTokenModel.paymentCardBrand) && Intrinsics.areEqual(this.paymentCurrencyType, samPayTokenModel.paymentCurrencyType) && Intrinsics.areEqual(this.paymentEcoOptIn, samPayTokenModel.paymentEcoOptIn) && Intrinsics.areEqual(this.paymentLast4Dpan, samPayTokenModel.paymentLast4Dpan) && Intrinsics.areEqual(this.paymentLast4Fpan, samPayTokenModel.paymentLast4Fpan) && Intrinsics.areEqual(this.paymentShippingAddress, samPayTokenModel.paymentShippingAddress) && Intrinsics.areEqual(this.paymentShippingMethod, samPayTokenModel.paymentShippingMethod) && this.recurringPayment == samPayTokenModel.recurringPayment) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DsToken dsToken = this.threeDs;
        int zero = 0;
        // Each step adds the next field's hash (0 when null) to the running total and multiplies
        // by 31; int overflow simply wraps around.
        int afterThreeDs = (dsToken != null ? dsToken.hashCode() : 0) * 31;
        String merchantRef = this.merchantRef;
        int afterMerchantRef = (afterThreeDs + (merchantRef != null ? merchantRef.hashCode() : 0)) * 31;
        String method = this.method;
        int afterMethod = (afterMerchantRef + (method != null ? method.hashCode() : 0)) * 31;
        String cardBrand = this.paymentCardBrand;
        int afterCardBrand = (afterMethod + (cardBrand != null ? cardBrand.hashCode() : 0)) * 31;
        String currencyType = this.paymentCurrencyType;
        int afterCurrencyType = (afterCardBrand + (currencyType != null ? currencyType.hashCode() : 0)) * 31;
        String ecoOptIn = this.paymentEcoOptIn;
        int afterEcoOptIn = (afterCurrencyType + (ecoOptIn != null ? ecoOptIn.hashCode() : 0)) * 31;
        String last4Dpan = this.paymentLast4Dpan;
        int afterLast4Dpan = (afterEcoOptIn + (last4Dpan != null ? last4Dpan.hashCode() : 0)) * 31;
        String last4Fpan = this.paymentLast4Fpan;
        int afterLast4Fpan = (afterLast4Dpan + (last4Fpan != null ? last4Fpan.hashCode() : 0)) * 31;
        PaymentShippingAddress paymentShippingAddress = this.paymentShippingAddress;
        int afterShippingAddress = (afterLast4Fpan + (paymentShippingAddress != null ? paymentShippingAddress.hashCode() : 0)) * 31;
        String shippingMethod = this.paymentShippingMethod;
        if (shippingMethod != null) {
            zero = shippingMethod.hashCode();
        }
        int afterShippingMethod = (afterShippingAddress + zero) * 31;
        boolean recurring = this.recurringPayment;
        if (recurring) {
            recurring = true;
        }
        // The boolean comes last and adds 1 or 0 with no further *31; e.g. all reference fields
        // null and recurringPayment true gives 0 at every step, then 0 + 1 = 1.
        return afterShippingMethod + (recurring ? 1 : 0);
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the DsToken appears as DS(data=...,
        // type=..., version=...) inside this text, and any null field prints as "null".
        StringBuilder builder = new StringBuilder("SamPayTokenModel(dS=");
        builder.append(this.threeDs);
        builder.append(", merchantRef=");
        builder.append(this.merchantRef);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", paymentCardBrand=");
        builder.append(this.paymentCardBrand);
        builder.append(", paymentCurrencyType=");
        builder.append(this.paymentCurrencyType);
        builder.append(", paymentEcoOptIn=");
        builder.append(this.paymentEcoOptIn);
        builder.append(", paymentLast4Dpan=");
        builder.append(this.paymentLast4Dpan);
        builder.append(", paymentLast4Fpan=");
        builder.append(this.paymentLast4Fpan);
        builder.append(", paymentShippingAddress=");
        builder.append(this.paymentShippingAddress);
        builder.append(", paymentShippingMethod=");
        builder.append(this.paymentShippingMethod);
        builder.append(", recurringPayment=");
        builder.append(this.recurringPayment);
        builder.append(")");
        return builder.toString();
    }

}
