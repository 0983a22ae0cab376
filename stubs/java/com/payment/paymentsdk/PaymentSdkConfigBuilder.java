// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): builds the payment
// configuration. The screen title and the tokenisation mode only shape the real payment screen, which the
// stand-in does not have, so they are accepted and not kept.
package com.payment.paymentsdk;

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType;

public final class PaymentSdkConfigBuilder {
    private final String profileId;
    private final String serverKey;
    private final String clientKey;
    private final double amount;
    private final String currencyCode;
    private PaymentSdkLanguageCode locale;
    private String merchantCountryCode;
    private String cartId;
    private String cartDescription;
    private PaymentSdkTransactionType transactionType;
    private Boolean showBillingInfo;
    private Boolean showShippingInfo;
    private Boolean forceShippingInfo;
    private PaymentSdkShippingDetails shippingDetails;
    private PaymentSdkBillingDetails billingDetails;

    public PaymentSdkConfigBuilder(String profileId, String serverKey, String clientKey, double amount, String currencyCode) {
        this.profileId = profileId;
        this.serverKey = serverKey;
        this.clientKey = clientKey;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public PaymentSdkConfigBuilder setLanguageCode(PaymentSdkLanguageCode locale) {
        this.locale = locale;
        return this;
    }

    public PaymentSdkConfigBuilder setMerchantCountryCode(String merchantCountryCode) {
        this.merchantCountryCode = merchantCountryCode;
        return this;
    }

    public PaymentSdkConfigBuilder setCartId(String cartId) {
        this.cartId = cartId;
        return this;
    }

    public PaymentSdkConfigBuilder setCartDescription(String cartDescription) {
        this.cartDescription = cartDescription;
        return this;
    }

    public PaymentSdkConfigBuilder setTransactionType(PaymentSdkTransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    /**
     * The mode is dropped and build() passes none on; the PayTabs builder keeps it in the
     * configuration it builds.
     */
    public PaymentSdkConfigBuilder setTokenise(PaymentSdkTokenise tokeniseType) {
        return this;
    }

    public PaymentSdkConfigBuilder showBillingInfo(boolean show) {
        this.showBillingInfo = show;
        return this;
    }

    public PaymentSdkConfigBuilder showShippingInfo(boolean show) {
        this.showShippingInfo = show;
        return this;
    }

    public PaymentSdkConfigBuilder forceShippingInfo(boolean force) {
        this.forceShippingInfo = force;
        return this;
    }

    /**
     * The title is dropped, while the PayTabs builder passes it into the configuration as the
     * heading of its payment screen.
     */
    public PaymentSdkConfigBuilder setScreenTitle(String screenTitle) {
        return this;
    }

    public PaymentSdkConfigBuilder setShippingData(PaymentSdkShippingDetails shippingDetails) {
        this.shippingDetails = shippingDetails;
        return this;
    }

    public PaymentSdkConfigBuilder setBillingData(PaymentSdkBillingDetails billingDetails) {
        this.billingDetails = billingDetails;
        return this;
    }

    public PaymentSdkConfigurationDetails build() {
        // The transaction type goes to PayTabs in lower case ("auth").
        String type = transactionType == null ? null : transactionType.name().toLowerCase(java.util.Locale.ROOT);
        return new PaymentSdkConfigurationDetails(profileId, serverKey, clientKey, amount, currencyCode, locale,
                merchantCountryCode, cartId, cartDescription, type, showBillingInfo, showShippingInfo, forceShippingInfo,
                billingDetails, shippingDetails, null, null, null, null, null);
    }
}
