/*
 * Immutable value holder for the data a payment SDK request needs: profile id, server and client
 * keys, SDK language code, cart id, currency, amount, address, and the user's name, phone, email
 * and region. The constructor rejects null in any of the eleven reference fields, so every getter
 * returns a non-null value. The twelfth field, amount, is a primitive double. equals, hashCode and
 * toString each cover all twelve fields in declaration order.
 */
package app.checkout.payment;

import com.elnevik.storefrontapp.data.checkout.models.AppAddress;
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode;

public final class PaytabsModel {

    private final String profileId;

    private final String serverKey;

    private final String clientKey;

    /**
     * SDK language enum; equals compares it by identity, which gives the same result as equals for
     * enum constants.
     */
    private final PaymentSdkLanguageCode locale;

    /**
     * Cart identifier stored as given, with no format check.
     */
    private final String cartId;

    private final String currency;

    /**
     * Primitive, so it is never null-checked; zero or negative values are stored unchanged.
     */
    private final double amount;

    private final AppAddress address;

    private final String userFullName;

    private final String userPhone;

    private final String email;

    private final String region;

    /**
     * Every null check runs before any field is assigned. A null email, for example, fails with a
     * message that names email, and no object is created.
     */
    public PaytabsModel(String profileId, String serverKey, String clientKey, PaymentSdkLanguageCode locale, String cartId, String currency, double amount, AppAddress address, String userFullName, String userPhone, String email, String region) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileId, "profileId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverKey, "serverKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientKey, "clientKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartId, "cartId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userFullName, "userFullName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPhone, "userPhone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
        this.profileId = profileId;
        this.serverKey = serverKey;
        this.clientKey = clientKey;
        this.locale = locale;
        this.cartId = cartId;
        this.currency = currency;
        this.amount = amount;
        this.address = address;
        this.userFullName = userFullName;
        this.userPhone = userPhone;
        this.email = email;
        this.region = region;
    }

    public final AppAddress getAddress() {
        return this.address;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getCartId() {
        return this.cartId;
    }

    public final String getClientKey() {
        return this.clientKey;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getEmail() {
        return this.email;
    }

    public final PaymentSdkLanguageCode getLocale() {
        return this.locale;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getServerKey() {
        return this.serverKey;
    }

    public final String getUserFullName() {
        return this.userFullName;
    }

    public final String getUserPhone() {
        return this.userPhone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaytabsModel)) {
            return false;
        }
        PaytabsModel paytabsModel = (PaytabsModel) other;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        // amount goes through boxed Double.equals, so NaN matches NaN but 0.0 and -0.0 differ.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profileId, paytabsModel.profileId) && kotlin.jvm.internal.Intrinsics.areEqual(this.serverKey, paytabsModel.serverKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.clientKey, paytabsModel.clientKey) && this.locale == paytabsModel.locale && kotlin.jvm.internal.Intrinsics.areEqual(this.cartId, paytabsModel.cartId) && kotlin.jvm.internal.Intrinsics.areEqual(this.currency, paytabsModel.currency) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.amount, paytabsModel.amount) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, paytabsModel.address) && kotlin.jvm.internal.Intrinsics.areEqual(this.userFullName, paytabsModel.userFullName) && kotlin.jvm.internal.Intrinsics.areEqual(this.userPhone, paytabsModel.userPhone) && kotlin.jvm.internal.Intrinsics.areEqual(this.email, paytabsModel.email) && kotlin.jvm.internal.Intrinsics.areEqual(this.region, paytabsModel.region);
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31 over the twelve fields, from profileId to region. Int
        // overflow wraps silently, and Double.hashCode agrees with the boxed comparison in equals.
        return (((((((((((((((((((((this.profileId.hashCode() * 31) + this.serverKey.hashCode()) * 31) + this.clientKey.hashCode()) * 31) + this.locale.hashCode()) * 31) + this.cartId.hashCode()) * 31) + this.currency.hashCode()) * 31) + Double.hashCode(this.amount)) * 31) + this.address.hashCode()) * 31) + this.userFullName.hashCode()) * 31) + this.userPhone.hashCode()) * 31) + this.email.hashCode()) * 31) + this.region.hashCode();
    }

    @Override
    public String toString() {
        // Prints each field as name=value in constructor order; the address appears as its own
        // toString.
        return "PaytabsModel(profileId=" + this.profileId + ", serverKey=" + this.serverKey + ", clientKey=" + this.clientKey + ", locale=" + this.locale + ", cartId=" + this.cartId + ", currency=" + this.currency + ", amount=" + this.amount + ", address=" + this.address + ", userFullName=" + this.userFullName + ", userPhone=" + this.userPhone + ", email=" + this.email + ", region=" + this.region + ')';
    }
}
