/*
 * Immutable value holder that pairs a CheckoutPay with an order id, a currency string and an
 * amount. Its equals, hashCode and toString each cover all four fields.
 */
package app.checkout.payment;

import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay;

public final class CheckoutModel {

    private final CheckoutPay checkoutPay;

    private final int orderId;

    private final String currency;

    private final double amount;

    /**
     * Throws if checkoutPay or currency is null. orderId and amount are primitives, so any value
     * is accepted as given, including zero or a negative number.
     */
    public CheckoutModel(CheckoutPay checkoutPay, int orderId, String currency, double amount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutPay, "checkoutPay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        this.checkoutPay = checkoutPay;
        this.orderId = orderId;
        this.currency = currency;
        this.amount = amount;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final CheckoutPay getCheckoutPay() {
        return this.checkoutPay;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckoutModel)) {
            return false;
        }
        CheckoutModel checkoutModel = (CheckoutModel) other;
        // amount is boxed and compared with Double.equals, so two NaN amounts count as equal while
        // 0.0 and -0.0 do not.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.checkoutPay, checkoutModel.checkoutPay) && this.orderId == checkoutModel.orderId && kotlin.jvm.internal.Intrinsics.areEqual(this.currency, checkoutModel.currency) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.amount, checkoutModel.amount);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, field hashes 7,
        // 3, 5 and 2 give ((7*31+3)*31+5)*31+2 = 211577. Int overflow wraps silently, and
        // Double.hashCode stays consistent with the boxed comparison in equals.
        return (((((this.checkoutPay.hashCode() * 31) + this.orderId) * 31) + this.currency.hashCode()) * 31) + Double.hashCode(this.amount);
    }

    @Override
    public String toString() {
        return "CheckoutModel(checkoutPay=" + this.checkoutPay + ", orderId=" + this.orderId + ", currency=" + this.currency + ", amount=" + this.amount + ')';
    }
}
