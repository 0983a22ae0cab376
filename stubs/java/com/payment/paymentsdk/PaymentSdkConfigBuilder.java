// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): builds the payment
// configuration. The stand-in never contacts PayTabs, so the settings are accepted and not kept.
package com.payment.paymentsdk;

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType;

public final class PaymentSdkConfigBuilder {
    public PaymentSdkConfigBuilder(String profileId, String serverKey, String clientKey, double amount, String currencyCode) {
    }

    public PaymentSdkConfigBuilder setLanguageCode(PaymentSdkLanguageCode locale) {
        return this;
    }

    public PaymentSdkConfigBuilder setMerchantCountryCode(String merchantCountryCode) {
        return this;
    }

    public PaymentSdkConfigBuilder setCartId(String cartId) {
        return this;
    }

    public PaymentSdkConfigBuilder setCartDescription(String cartDescription) {
        return this;
    }

    public PaymentSdkConfigBuilder setTransactionType(PaymentSdkTransactionType transactionType) {
        return this;
    }

    public PaymentSdkConfigBuilder setTokenise(PaymentSdkTokenise tokeniseType) {
        return this;
    }

    public PaymentSdkConfigBuilder showBillingInfo(boolean show) {
        return this;
    }

    public PaymentSdkConfigBuilder showShippingInfo(boolean show) {
        return this;
    }

    public PaymentSdkConfigBuilder forceShippingInfo(boolean force) {
        return this;
    }

    public PaymentSdkConfigBuilder setScreenTitle(String screenTitle) {
        return this;
    }

    public PaymentSdkConfigBuilder setShippingData(PaymentSdkShippingDetails shippingDetails) {
        return this;
    }

    public PaymentSdkConfigBuilder setBillingData(PaymentSdkBillingDetails billingDetails) {
        return this;
    }

    public PaymentSdkConfigurationDetails build() {
        return new PaymentSdkConfigurationDetails();
    }
}
