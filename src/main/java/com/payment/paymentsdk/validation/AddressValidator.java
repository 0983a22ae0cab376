/*
 * Checks one BillingInfo address, treating it as billing or shipping according to a constructor
 * flag. Problems are reported through isValid's boolean result and through side effects. Each
 * failing check overwrites validationResult with a billing- or shipping-specific ValidationError
 * and pushes a matching MissingInfoState into the caller's LiveData. So after a run, both hold the
 * last failing check, not the first. getValidationResult reflects only the most recent isValid
 * call: null before any call and after a fully valid run.
 */
package com.payment.paymentsdk.validation;

import com.payment.paymentsdk.core.model.BillingInfo;
import com.payment.paymentsdk.core.state.MissingInfoState;
import com.payment.paymentsdk.core.state.ValidationError;
import com.payment.paymentsdk.utils.validation.ValidationRules;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public class AddressValidator {
    private final BillingInfo billingInfo;
    private final boolean isShipping;
    /**
     * Cleared at the start of every isValid call and left null when every check passes.
     */
    private ValidationError validationResult;

    public AddressValidator(BillingInfo billingInfo, boolean isShipping) {
        this.billingInfo = billingInfo;
        this.isShipping = isShipping;
    }

    public final ValidationError getValidationResult() {
        return this.validationResult;
    }

    /**
     * This and the similar helpers below test only null or zero length, so whitespace-only text
     * counts as present.
     */
    private final boolean isAddressLineMissing(String addressLine) {
        return addressLine == null || addressLine.length() == 0;
    }

    private final boolean isStateMissing(String state) {
        return state == null || state.length() == 0;
    }

    private final boolean isEmptyText(String text) {
        return text == null || text.length() == 0;
    }

    private final boolean isPhoneMissing(String phone) {
        return phone == null || phone.length() == 0;
    }

    private final boolean isEmailMissing(String email) {
        return email == null || email.length() == 0;
    }

    // Countries in either list need no zip; a country with a fixed zip must match it exactly.
    private final boolean isZipInvalid(String zip, String countryCode) {
        if (CollectionsKt.contains(ValidationRules.getZipFreeCountries(), countryCode)) {
            return false;
        }

        if (CollectionsKt.contains(ValidationRules.getZipOptionalCountries(), countryCode)) {
            return false;
        }

        // A country found in the fixed-zip map fails unless zip equals its mapped value; the
        // comparison is null-safe, so a null zip fails whenever the mapped value is non-null. Any
        // other country needs only a non-null, non-empty zip.
        return ValidationRules.getDefaultZipCodes().containsKey(countryCode) ? !Intrinsics.areEqual(zip, ValidationRules.getDefaultZipCodes().get(countryCode)) : zip == null || zip.length() == 0;
    }

    private final boolean isCountryCodeInvalid(String countryCode) {
        return !ValidationRules.isValidCountryCode(countryCode);
    }

    private final boolean isNameMissing(String name, boolean validateFullName) {
        // Billing names are checked only when validateFullName is true; shipping names are always
        // checked, whatever that argument says.
        if (!this.isShipping && !validateFullName) {
            return false;
        }

        return name == null || name.length() == 0;
    }

    /**
     * Static helper that fills defaults by bit mask: bit 1 substitutes a fresh MutableLiveData, so
     * pushed states reach no caller-held LiveData, and bit 2 forces validateFullName to false. A
     * non-null last argument throws. E.g. mask 3 runs isValid(new MutableLiveData(), false).
     */
    public static /* synthetic */ boolean isValid$default(AddressValidator addressValidator, MutableLiveData liveData, boolean validateFullName, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isValid");
        }
        if ((mask & 1) != 0) {
            liveData = new MutableLiveData();
        }
        if ((mask & 2) != 0) {
            validateFullName = false;
        }
        return addressValidator.isValid(liveData, validateFullName);
    }

    public final boolean isValid(MutableLiveData<MissingInfoState> missingInfoSealedLD, boolean validateFullName) {
        // Clearing first stops an error from an earlier call from surviving into a run whose
        // address is now valid.
        this.validationResult = null;
        BillingInfo billing = this.billingInfo;
        // A null address short-circuits: no field checks run, MissingAddress is stored,
        // MissingDetails is pushed and the method returns false.
        if (billing == null) {
            this.validationResult = ValidationError.MissingAddress.INSTANCE;
            // MutableLiveData.setValue must run on the main thread, so isValid must too whenever
            // it reaches any setValue call.
            missingInfoSealedLD.setValue(MissingInfoState.MissingDetails.INSTANCE);
            return false;
        }

        // None of the checks below returns early. All eight run, and each failure clears this flag
        // and overwrites both the stored error and the LiveData value, so the email check, being
        // last, wins when several fail.
        boolean isValid = true;

        if (this.isCountryCodeInvalid(billing.getCountryCode())) {
            // The boolean argument tells a null or empty code apart from one that is present but
            // rejected by ValidationRules: null gives true, a non-empty unknown code gives false.
            // The check reads the local copy and the flag reads the field, which hold the same
            // object.
            this.validationResult = this.isShipping ? new ValidationError.InvalidShippingCountryCode(billingInfo.getCountryCode() == null || billingInfo.getCountryCode().length() == 0) : new ValidationError.InvalidBillingCountryCode(billingInfo.getCountryCode() == null || billingInfo.getCountryCode().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.InvalidCountryCode(billingInfo.getCountryCode() == null || billingInfo.getCountryCode().length() == 0));
            isValid = false;
        }

        if (this.isEmptyText(billing.getCity())) {
            // For city, state, address line, name, phone and email the boolean argument is always
            // true here, since those checks fail only when the field is null or empty.
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingCity(billingInfo.getCity() == null || billingInfo.getCity().length() == 0) : new ValidationError.MissingBillingCity(billingInfo.getCity() == null || billingInfo.getCity().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingCity(billingInfo.getCity() == null || billingInfo.getCity().length() == 0));
            isValid = false;
        }

        if (this.isStateMissing(billing.getState())) {
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingState(billingInfo.getState() == null || billingInfo.getState().length() == 0) : new ValidationError.MissingBillingState(billingInfo.getState() == null || billingInfo.getState().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingState(billingInfo.getState() == null || billingInfo.getState().length() == 0));
            isValid = false;
        }

        if (this.isAddressLineMissing(billing.getAddressLine())) {
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingAddressLine(billingInfo.getAddressLine() == null || billingInfo.getAddressLine().length() == 0) : new ValidationError.MissingBillingAddressLine(billingInfo.getAddressLine() == null || billingInfo.getAddressLine().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingAddressLine(billingInfo.getAddressLine() == null || billingInfo.getAddressLine().length() == 0));
            isValid = false;
        }

        if (this.isZipInvalid(billing.getZip(), billing.getCountryCode())) {
            // The zip flag is false when a zip is present but differs from the country's fixed
            // value, and true when the zip is null or empty.
            this.validationResult = this.isShipping ? new ValidationError.InvalidShippingZip(billingInfo.getZip() == null || billingInfo.getZip().length() == 0) : new ValidationError.InvalidBillingZip(billingInfo.getZip() == null || billingInfo.getZip().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.InvalidZip(billingInfo.getZip() == null || billingInfo.getZip().length() == 0));
            isValid = false;
        }

        if (this.isNameMissing(billing.getName(), validateFullName)) {
            // Reached only for shipping addresses, or for billing when validateFullName is true,
            // as decided in isNameMissing.
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingName(billingInfo.getName() == null || billingInfo.getName().length() == 0) : new ValidationError.MissingBillingName(billingInfo.getName() == null || billingInfo.getName().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingName(billingInfo.getName() == null || billingInfo.getName().length() == 0));
            isValid = false;
        }

        if (this.isPhoneMissing(billing.getPhone())) {
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingPhone(billingInfo.getPhone() == null || billingInfo.getPhone().length() == 0) : new ValidationError.MissingBillingPhone(billingInfo.getPhone() == null || billingInfo.getPhone().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingPhone(billingInfo.getPhone() == null || billingInfo.getPhone().length() == 0));
            isValid = false;
        }

        if (this.isEmailMissing(billing.getEmail())) {
            this.validationResult = this.isShipping ? new ValidationError.MissingShippingEmail(billingInfo.getEmail() == null || billingInfo.getEmail().length() == 0) : new ValidationError.MissingBillingEmail(billingInfo.getEmail() == null || billingInfo.getEmail().length() == 0);
            missingInfoSealedLD.setValue(new MissingInfoState.MissingEmail(billingInfo.getEmail() == null || billingInfo.getEmail().length() == 0));
            isValid = false;
        }

        // True only if none of the eight field checks failed.
        return isValid;
    }
}
