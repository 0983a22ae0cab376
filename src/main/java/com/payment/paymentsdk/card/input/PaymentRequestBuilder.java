/*
 * Collects card input (number, CVV, expiry, holder name), a payment method and a tokenization
 * choice, then merges them with the stored SDK configuration into a PaymentRequest. Callers set
 * fields through chained setters in any order and call build last. Because build reads the current
 * field values and configuration each time, it can be called repeatedly and reflects the latest
 * setter calls.
 */
package com.payment.paymentsdk.card.input;

import com.payment.paymentsdk.core.model.details.CustomerDetails;
import com.payment.paymentsdk.core.model.details.ShippingDetails;
import com.payment.paymentsdk.core.model.request.CardRequestData;
import com.payment.paymentsdk.core.model.request.PaymentMethod;
import com.payment.paymentsdk.core.model.request.PaymentRequest;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetailsKt;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetailsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentRequestBuilder {
    private final PaymentSdkConfigurationDetails configData;
    /**
     * Card fields start as empty strings so that build can run even when a setter was never
     * called.
     */
    private String cardNumber = "";
    private String cvv = "";
    private String expiryMonth = "";
    private String expiryYear = "";
    /**
     * paymentMethod and tokenFormat stay null until setPaymentMethod or setTokenized(true) is
     * called, and null is passed on as is.
     */
    private PaymentMethod paymentMethod;
    private String tokenFormat;
    private String holderName = "";

    public PaymentRequestBuilder(@NotNull PaymentSdkConfigurationDetails paymentSdkConfigurationDetails) {
        Intrinsics.checkNotNullParameter(paymentSdkConfigurationDetails, "ptConfigData");
        this.configData = paymentSdkConfigurationDetails;
    }

    /**
     * Each call produces a new request from the current state; the builder is not reset
     * afterwards.
     */
    @NotNull
    public final PaymentRequest build() {
        String cvv = this.cvv;
        // toIntOrNull yields null instead of throwing on non-numeric text; "07" gives 7.
        Integer expMonth = StringsKt.toIntOrNull(this.expiryMonth);
        // The year is treated as two digits and prefixed with "20", so "25" becomes "2025" and
        // then 2025.
        Integer expYear = StringsKt.toIntOrNull("20" + this.expiryYear);
        String cardNumber = this.cardNumber;
        CardRequestData cardData = new CardRequestData(cvv, expMonth, expYear, cardNumber);
        PaymentSdkBillingDetails billingDetails = this.configData.getBillingDetails();
        // Customer details exist only when billing details are configured, and the holder name set
        // on this builder is folded in together with the configured customer IP.
        CustomerDetails customerDetails = billingDetails != null ? PaymentSdkBillingDetailsKt.customerDetails(billingDetails, this.configData.getCustomerIp(), this.holderName) : null;
        PaymentSdkShippingDetails shippingDetails = this.configData.getShippingDetails();
        // Shipping details are converted only when configured; otherwise the request carries null.
        ShippingDetails shippingData = shippingDetails != null ? PaymentSdkShippingDetailsKt.toShippingDetails(shippingDetails) : null;
        Double amount = this.configData.getAmount();
        String currencyCode = this.configData.getCurrencyCode();
        String cartId = this.configData.getCartId();
        String cartDescription = this.configData.getCartDescription();
        String transactionClass = this.configData.getTransactionClass();
        String transactionType = this.configData.getTransactionType();
        // String.valueOf turns the locale into text, producing "null" when none is configured.
        String locale = String.valueOf(this.configData.getLocale());
        String profileId = this.configData.getProfileId();
        String tokenFormat = this.tokenFormat;
        PaymentMethod paymentMethod = this.paymentMethod;
        // 197637 marks the arguments left at their default values
        return new PaymentRequest(null, cardData, null, amount, currencyCode, cartDescription, cartId, customerDetails, locale, profileId, null, shippingData, transactionClass, transactionType, null, tokenFormat, null, null, paymentMethod, 197637, null);
    }

    /**
     * Each setter overwrites the previous value, so the last call wins, and returns this so calls
     * can be chained.
     */
    @NotNull
    public final PaymentRequestBuilder setCardNumber(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "cardNumber");
        this.cardNumber = str;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setCvv(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "cvv");
        this.cvv = str;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setExpiryMonth(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "expMonth");
        this.expiryMonth = str;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setExpiryYear(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "expYear");
        this.expiryYear = str;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setHolderName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "holderName");
        this.holderName = str;
        return this;
    }

    @NotNull
    public final PaymentRequestBuilder setPaymentMethod(@Nullable PaymentMethod paymentMethod2) {
        this.paymentMethod = paymentMethod2;
        return this;
    }

    /**
     * The token format is copied from the configuration at the moment of this call; false clears
     * any format set earlier.
     */
    @NotNull
    public final PaymentRequestBuilder setTokenized(boolean z) {
        this.tokenFormat = z ? this.configData.getTokenFormat() : null;
        return this;
    }
}
