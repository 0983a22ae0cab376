// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): a card payment request,
// built by PaymentRequestBuilder. Its constructor has the shape of a Kotlin constructor with default arguments
// (values, a mask of the defaulted ones, a marker): the positions the builder always leaves empty are taken as
// plain values and not kept; the stand-in sends no request, so the mask changes nothing.
package com.payment.paymentsdk.core.model.request;

import com.payment.paymentsdk.core.model.details.CustomerDetails;
import com.payment.paymentsdk.core.model.details.ShippingDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentRequest {
    private final CardRequestData cardDetails;
    private final Double amount;
    private final String currencyCode;
    private final String cartDescription;
    private final String cartId;
    private final CustomerDetails customerDetails;
    private final String locale;
    private final String profileId;
    private final ShippingDetails shippingDetails;
    private final String transactionClass;
    private final String transactionType;
    private final String tokenFormat;
    private final PaymentMethod paymentMethod;

    public PaymentRequest(Object empty1, CardRequestData cardDetails, Object empty3, Double amount,
            String currencyCode, String cartDescription, String cartId, CustomerDetails customerDetails,
            String locale, String profileId, Object empty11, ShippingDetails shippingDetails,
            String transactionClass, String transactionType, Object empty15, String tokenFormat, Object empty17,
            Object empty18, PaymentMethod paymentMethod, int defaultsMask, DefaultConstructorMarker marker) {
        // Kotlin's own synthetic constructor replaces each passed value with that parameter's
        // declared default wherever defaultsMask has its bit set; this stub ignores the mask, so
        // every passed value is kept as given.
        this.cardDetails = cardDetails;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.cartDescription = cartDescription;
        this.cartId = cartId;
        this.customerDetails = customerDetails;
        this.locale = locale;
        this.profileId = profileId;
        this.shippingDetails = shippingDetails;
        this.transactionClass = transactionClass;
        this.transactionType = transactionType;
        this.tokenFormat = tokenFormat;
        this.paymentMethod = paymentMethod;
    }
}
