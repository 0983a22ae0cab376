// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): country rules for
// addresses. The stand-in knows no country-specific postcode rules: no country is free of a postcode, none has it
// optional and none has a fixed one, so every address needs a postcode. Country codes are checked against the
// ISO 3166 two-letter codes.
package com.payment.paymentsdk.utils.validation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ValidationRules {
    private ValidationRules() {
    }

    public static List<String> getZipFreeCountries() {
        return Collections.emptyList();
    }

    public static List<String> getZipOptionalCountries() {
        return Collections.emptyList();
    }

    public static Map<String, String> getDefaultZipCodes() {
        return Collections.emptyMap();
    }

    public static boolean isValidCountryCode(String countryCode) {
        return countryCode != null && Arrays.asList(java.util.Locale.getISOCountries()).contains(countryCode);
    }
}
