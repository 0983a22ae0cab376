/*
 * Maps a ShippingDetails value onto a PaymentSdkShippingDetails, reading the same eight fields as
 * the billing mapper.
 */
package com.payment.paymentsdk.samsungpay.mapper;

import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;

/**
 * Mapping for shipping details model
 *
 */
public final class ShippingDetailsMapperKt {
    public static final PaymentSdkShippingDetails toPaymentSdkShippingDetails(ShippingDetails shippingDetails) {
        // Arguments are passed by position (city, country code, email, name, phone, state, address
        // line, zip), so the order matters; a null input throws NullPointerException.
        return new PaymentSdkShippingDetails(shippingDetails.getCity(), shippingDetails.getCountryCode(), shippingDetails.getEmail(), shippingDetails.getName(), shippingDetails.getPhone(), shippingDetails.getState(), shippingDetails.getAddressLine(), shippingDetails.getZip());
    }
}
