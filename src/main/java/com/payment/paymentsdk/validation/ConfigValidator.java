/*
 * Validates a PaymentSdkConfigurationDetails and stores one ValidationError describing the first
 * problem found. validate walks a fixed chain: the configuration itself, then keys, cart,
 * currency, amount, customer IP and merchant country, then the billing and shipping addresses. It
 * stops at the first failure, unlike AddressValidator, where the last failure wins. Address checks
 * go to two AddressValidator instances built in the constructor, whose stored errors are read back
 * after they run. getValidationResult runs validate with both options false when nothing is stored
 * yet.
 */
package com.payment.paymentsdk.validation;

import com.payment.paymentsdk.core.state.ValidationError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.utils.validation.ValidationRules;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.regex.Pattern;

public final class ConfigValidator {
    private final PaymentSdkConfigurationDetails configurationDetails;
    private final AddressValidator billingValidator;
    private final AddressValidator shippingValidator;
    /**
     * Set only by validate; once set, getValidationResult returns it without validating again, so
     * it reflects the last validate call.
     */
    private ValidationError validationResult;


    public ConfigValidator(PaymentSdkConfigurationDetails configurationDetails) {
        this.configurationDetails = configurationDetails;
        // Both validators are built even when the configuration is null; they then hold a null
        // address, but validate stops at MissingConfiguration before reaching them.
        this.billingValidator = new AddressValidator(configurationDetails == null ? null : configurationDetails.getBillingDetails(), false);
        this.shippingValidator = new AddressValidator(configurationDetails == null ? null : configurationDetails.getShippingDetails(), true);
    }

    public final ValidationError getValidationResult() {
        if (this.validationResult == null) {
            // Mask 3 sets both options to false, so billing names are not checked and alternative
            // payment methods are not required.
            this.validate$default(this, false, false, 3, null);
        }

        return this.validationResult;
    }

    private final boolean isProfileIdMissing(String profileId) {
        boolean isMissing = false;
        if (profileId == null || profileId.length() == 0) {
            isMissing = true;
        }
        return isMissing;
    }

    private final boolean isServerKeyMissing(String serverKey) {
        boolean isMissing = false;
        if (serverKey == null || serverKey.length() == 0) {
            isMissing = true;
        }
        return isMissing;
    }

    private final boolean isClientKeyMissing(String clientKey) {
        boolean isMissing = false;
        if (clientKey == null || clientKey.length() == 0) {
            isMissing = true;
        }
        return isMissing;
    }

    private final boolean isCartIdMissing(String cartId) {
        boolean isMissing = false;
        if (cartId == null || cartId.length() == 0) {
            isMissing = true;
        }
        return isMissing;
    }

    private final boolean isCartDescriptionMissing(String cartDescription) {
        boolean isMissing = false;
        if (cartDescription == null || cartDescription.length() == 0) {
            isMissing = true;
        }
        return isMissing;
    }

    private final boolean isCurrencyCodeInvalid(String currencyCode) {
        boolean isInvalid = false;
        // Null is treated as empty, and a code is valid only with exactly three characters,
        // whatever they are: "USD" passes, "US" fails with flag false, null fails with flag true.
        currencyCode = currencyCode == null ? "" : currencyCode;
        if (currencyCode.length() == 0) {
            isInvalid = true;
        }
        return isInvalid ? true : currencyCode.length() != 3;
    }

    private final boolean isZeroAmount(Double amount) {
        // Only an amount equal to 0.0 is rejected, and Java's == also matches -0.0; null and
        // negative amounts pass.
        return amount != null && amount.doubleValue() == (double) 0;
    }

    // True when an IP is given that is not in dotted IPv4 form.
    private final boolean isValidIpAddress(String customerIp) {
        return customerIp == null ? false : Intrinsics.areEqual(Pattern.compile("^(?:[0-9]{1,3}\\.){3}[0-9]{1,3}$").matcher(customerIp).matches(), false);
    }

    private final boolean isMerchantCountryInvalid(String merchantCountry) {
        return !ValidationRules.isValidCountryCode(merchantCountry);
    }

    private final boolean isBillingInvalid(boolean isGoogleToken) {
        // isValid runs on every call and stores billingValidator's error for validate to read;
        // mask 1 supplies a fresh LiveData, and isGoogleToken becomes validateFullName. The
        // address counts as invalid only when no token is set, so a non-empty token bypasses
        // billing errors.
        return !AddressValidator.isValid$default(this.billingValidator, null, isGoogleToken, 1, null) && this.isTokenMissing();
    }

    private final boolean isShippingInvalid() {
        // Mask 3 supplies a fresh LiveData and sets validateFullName to false, though
        // AddressValidator checks shipping names regardless; as with billing, a non-empty token
        // bypasses shipping errors.
        return !AddressValidator.isValid$default(this.shippingValidator, null, false, 3, null) && this.isTokenMissing();
    }

    private final boolean isTokenMissing() {
        String string;
        PaymentSdkConfigurationDetails paymentSdkConfigurationDetails = this.configurationDetails;
        boolean isMissing = false;
        if (paymentSdkConfigurationDetails == null) {
            string = null;
        } else {
            string = paymentSdkConfigurationDetails.getToken();
        }

        if (string == null || string.length() == 0) {
            isMissing = true;
        }

        return isMissing;
    }

    /**
     * Fills defaults by mask: bit 1 sets validateFullAddress to false and bit 2 sets
     * checkAlternativePayment to false; the last argument is ignored.
     */
    public static /* synthetic */ void validate$default(ConfigValidator configValidator, boolean validateFullAddress, boolean checkAlternativePayment, int mask, Object object) {
        if ((mask & 1) != 0) {
            validateFullAddress = false;
        }
        if ((mask & 2) != 0) {
            checkAlternativePayment = false;
        }
        configValidator.validate(validateFullAddress, checkAlternativePayment);
    }

    public final void validate(boolean validateFullAddress, boolean checkAlternativePayment) {
        PaymentSdkConfigurationDetails details = this.configurationDetails;
        ValidationError newResult;
        // The order sets precedence: the first failing check decides the stored error and later
        // checks are not evaluated, e.g. a missing profile ID hides a missing server key.
        if (details == null) {
            newResult = ValidationError.MissingConfiguration.INSTANCE;
        } else if (this.isProfileIdMissing(details.getProfileId())) {
            newResult = ValidationError.MissingProfileId.INSTANCE;
        } else if (this.isServerKeyMissing(details.getServerKey())) {
            newResult = ValidationError.MissingServerKey.INSTANCE;
        } else if (this.isClientKeyMissing(details.getClientKey())) {
            newResult = ValidationError.MissingClientKey.INSTANCE;
        } else if (this.isCartIdMissing(details.getCartId())) {
            newResult = ValidationError.MissingCartId.INSTANCE;
        } else if (this.isCartDescriptionMissing(details.getCartDescription())) {
            newResult = ValidationError.MissingCartDescription.INSTANCE;
        } else if (this.isCurrencyCodeInvalid(details.getCurrencyCode())) {
            newResult = new ValidationError.InvalidCurrencyCode(details.getCurrencyCode() == null || details.getCurrencyCode().length() == 0);
        } else if (this.isZeroAmount(details.getAmount())) {
            newResult = ValidationError.ZeroAmount.INSTANCE;
        } else if (this.isValidIpAddress(details.getCustomerIp())) {
            newResult = ValidationError.InvalidCustomerIp.INSTANCE;
        } else if (this.isMerchantCountryInvalid(details.getMerchantCountry())) {
            newResult = new ValidationError.InvalidMerchantCountry(details.getMerchantCountry() == null || details.getMerchantCountry().length() == 0);
        } else if (this.isBillingInvalid(validateFullAddress) && Intrinsics.areEqual(details.getShowBillingInfo(), Boolean.FALSE)) {
            newResult = this.billingValidator.getValidationResult();
        } else if (this.isShippingInvalid() && Intrinsics.areEqual(details.getShowShippingInfo(), Boolean.FALSE) && Intrinsics.areEqual(details.getForceShippingInfoValidation(), Boolean.TRUE)) {
            newResult = this.shippingValidator.getValidationResult();
        } else if (!checkAlternativePayment) {
            newResult = ValidationError.Valid.INSTANCE;
        } else {
            Collection<?> alternativePaymentMethods = details.getAlternativePaymentMethods();
            // When requested, a null or empty alternative payment method collection fails; any
            // non-empty one passes without its contents being checked.
            newResult = alternativePaymentMethods == null || alternativePaymentMethods.isEmpty() ? ValidationError.MissingAlternativePaymentMethods.INSTANCE : ValidationError.Valid.INSTANCE;
        }

        // The stored value is never null: each branch yields an error or Valid, and the address
        // branches are taken only after their validator failed and stored an error.
        this.validationResult = newResult;
    }
}
