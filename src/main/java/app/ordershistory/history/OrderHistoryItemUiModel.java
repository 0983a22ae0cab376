/*
 * Immutable display values for one order history row: status text and its color, a formatted
 * creation date, the order id label, a purchase summary and whether reorder is allowed. The
 * adapter computes every field while binding and hands the finished object to the row's data
 * binding. Equals, hashCode and toString cover all six fields, so two models with the same values
 * compare equal.
 */
package app.ordershistory.history;

import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryItemUiModel {
    private final boolean canBeReordered;
    private final String orderCreatedDate;
    private final String orderDescription;
    private final String orderId;
    private final String orderStatus;
    private final int orderStatusTextColor;

    public static final class OrderHistoryItemUiModelDefaults {
    }

    /**
     * Parameters are positional: status text, status color, created date, id label, description
     * and reorder flag. The four strings throw on null, so callers pass an empty string when a
     * value is missing.
     */
    public OrderHistoryItemUiModel(String str, int i5, String str2, String str3, String str4, boolean z) {
        Intrinsics.checkNotNullParameter(str, "orderStatus");
        Intrinsics.checkNotNullParameter(str2, "orderCreatedDate");
        Intrinsics.checkNotNullParameter(str3, "orderId");
        Intrinsics.checkNotNullParameter(str4, "orderDescription");
        this.orderStatus = str;
        this.orderStatusTextColor = i5;
        this.orderCreatedDate = str2;
        this.orderId = str3;
        this.orderDescription = str4;
        this.canBeReordered = z;
    }

    public final boolean getCanBeReordered() {
        return this.canBeReordered;
    }

    public final String getOrderCreatedDate() {
        return this.orderCreatedDate;
    }

    public final String getOrderDescription() {
        return this.orderDescription;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderHistoryItemUiModel)) {
            return false;
        }
        OrderHistoryItemUiModel other = (OrderHistoryItemUiModel) obj;
        // Fields are compared in constructor order and the first difference returns false; strings
        // use null-aware equality, while the color and flag use plain ==.
        if (!Intrinsics.areEqual(this.orderStatus, other.orderStatus)) {
            return false;
        }
        if (this.orderStatusTextColor != other.orderStatusTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderCreatedDate, other.orderCreatedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDescription, other.orderDescription)) {
            return false;
        }
        return this.canBeReordered == other.canBeReordered;
    }

    public final int getOrderStatusTextColor() {
        return this.orderStatusTextColor;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 step. For example,
        // an all-empty model with color 0 and canBeReordered true hashes to 1: empty strings hash
        // to 0, so every term before the flag stays 0.
        int hashCode = ((((this.orderStatus.hashCode() * 31) + this.orderStatusTextColor) * 31) + this.orderCreatedDate.hashCode()) * 31;
        int hashCode3 = this.orderId.hashCode();
        int hashCode4 = this.orderDescription.hashCode();
        int i5 = this.canBeReordered ? 1 : 0;
        if (i5 != 0) {
            i5 = 1;
        }
        return ((((hashCode + hashCode3) * 31) + hashCode4) * 31) + i5;
    }

    @Override
    public String toString() {
        int i5 = this.orderStatusTextColor;
        return "OrderHistoryItemUiModel(orderStatus=" + this.orderStatus + ", orderStatusTextColor=" + i5 + ", orderCreatedDate=" + this.orderCreatedDate + ", orderId=" + this.orderId + ", orderDescription=" + this.orderDescription + ", canBeReordered=" + this.canBeReordered + ')';
    }
}
