/*
 * Adapter for the order history list that inflates each row through data binding and, on bind,
 * turns an OrderHistoryItem into the OrderHistoryItemUiModel the layout displays. Binding attaches
 * click listeners for the row, the reorder button and the copy icon, and hides the separator on
 * the last row. It also maps the cancelled flag and order state to a status label, color and
 * reorder flag, joins the purchases into one line and reformats the creation timestamp. The item
 * count and the click listener come from BaseListAdapter.
 */
package app.ordershistory.history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.OrderHistoryItemBindingBase;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;
import com.elnevik.storefrontapp.data.trackingorder.OrderState;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrdersHistoryAdapter extends BaseListAdapter<OrderHistoryItem, BindingViewHolder<OrderHistoryItem>> {

    public final class OrderItemViewHolder extends BindingViewHolder<OrderHistoryItem> {

        public OrderItemViewHolder(OrderHistoryItemBindingBase orderHistoryItemBindingBase) {
            super(orderHistoryItemBindingBase);
            Intrinsics.checkNotNullParameter(orderHistoryItemBindingBase, "binding");
        }

        @Override
        public void bind(int i5, OrderHistoryItem orderHistoryItem) {
            OrdersHistoryAdapter ordersHistoryAdapter = OrdersHistoryAdapter.this;
            OrderHistoryItemBindingBase binding = (OrderHistoryItemBindingBase) getBinding();
            // A null item leaves the row's previous listeners and model in place and only flushes
            // pending bindings.
            if (orderHistoryItem != null) {
                ViewGroup orderRootView = binding.orderRootView;
                // Types 0, 1 and 2 mark the row, the reorder button and the copy icon, and all
                // three reach the same adapter listener.
                orderRootView.setOnClickListener(new OrderItemClickListener(ordersHistoryAdapter, orderHistoryItem, i5, 0));
                binding.btnReorder.setOnClickListener(new OrderItemClickListener(ordersHistoryAdapter, orderHistoryItem, i5, 1));
                binding.copyImg.setOnClickListener(new OrderItemClickListener(ordersHistoryAdapter, orderHistoryItem, i5, 2));
                // Only the last row hides its separator; with 5 items that is position 4.
                binding.setHideSeparatorView(i5 == ordersHistoryAdapter.getItemCount() - 1);
                new OrderHistoryItemUiModel.OrderHistoryItemUiModelDefaults();
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "this.root.context");
                Intrinsics.checkNotNullParameter(orderHistoryItem, "orderHistoryItem");
                Intrinsics.checkNotNullParameter(context, "context");
                String str;
                int b10;
                boolean z;
                // A TRUE cancelled flag wins over the state, while null or false falls through to
                // the state. Cancelled and delivered orders can be reordered; pending and
                // in-progress ones cannot.
                if (Intrinsics.areEqual(orderHistoryItem.getCancelled(), Boolean.TRUE)) {
                    str = context.getString(R.string.canceled);
                    Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.canceled)");
                    b10 = androidx.core.content.ContextCompat.getColor(context, R.color.colorCancelledOrderStatus);
                    z = true;
                } else {
                    String state = orderHistoryItem.getState();
                    if (Intrinsics.areEqual(state, OrderState.PLACED.getValue())) {
                        str = context.getString(R.string.pending);
                        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.pending)");
                        b10 = androidx.core.content.ContextCompat.getColor(context, R.color.colorPendingOrderStatus);
                        z = false;
                    } else if (Intrinsics.areEqual(state, OrderState.ACCEPTED.getValue()) || Intrinsics.areEqual(state, OrderState.SHIPPED.getValue())) {
                        str = context.getString(R.string.in_progress);
                        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.in_progress)");
                        b10 = androidx.core.content.ContextCompat.getColor(context, R.color.colorInProgressOrderStatus);
                        z = false;
                    } else if (Intrinsics.areEqual(state, OrderState.DELIVERED.getValue())) {
                        str = context.getString(R.string.completed);
                        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.completed)");
                        b10 = androidx.core.content.ContextCompat.getColor(context, R.color.colorCompletedOrderStatus);
                        z = true;
                    } else {
                        // An unknown or null state gets an empty label, color -1 and no reorder.
                        b10 = -1;
                        str = "";
                        z = false;
                    }
                }
                StringBuilder sb2 = new StringBuilder();
                List<Purchase> purchases = orderHistoryItem.getPurchases();
                if (purchases != null) {
                    int i10 = 0;
                    // Builds name (quantity) entries separated by a comma without a space, with
                    // none after the last; for example, two purchases give A (2),B (1). A null
                    // purchase list leaves the description empty.
                    for (Object next : purchases) {
                        int i11 = i10 + 1;
                        // The index only goes negative if the counter overflows past
                        // Integer.MAX_VALUE, and then the loop throws instead of appending.
                        if (i10 >= 0) {
                            Purchase purchase = (Purchase) next;
                            sb2.append(purchase.getName() + " (" + purchase.getQuantity() + ')');
                            if (i10 != purchases.size() - 1) {
                                sb2.append(",");
                            }
                            i10 = i11;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                String created = orderHistoryItem.getCreated();
                String str2;
                if (created == null) {
                    str2 = null;
                } else {
                    // Drops the fraction of a second and the zone offset before parsing.
                    String str5 = (String) CollectionsKt.first(StringsKt.split((String) CollectionsKt.first(StringsKt.split(created, new String[]{"."}, false, 0)), new String[]{"+"}, false, 0));
                    // For a value shaped like yyyy-MM-ddTHH:mm:ss.SSS+hh:mm, splitting at the
                    // first dot and then at the first plus leaves yyyy-MM-ddTHH:mm:ss, which
                    // matches the parse pattern below. A value with neither a dot nor a plus
                    // passes through unchanged.
                    Intrinsics.checkNotNullParameter(str5, "strDate");
                    try {
                        // Both formats use the device's default time zone, so the clock time is
                        // shown as written, with seconds dropped and an English month abbreviation
                        // in the form dd MMM yyyy, HH:mm.
                        Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(str5);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.ENGLISH);
                        String format = simpleDateFormat.format(parse);
                        Intrinsics.checkNotNullExpressionValue(format, "sdfDestination.format(date)");
                        str2 = format;
                    } catch (ParseException e) {
                        // A parse failure is logged and shows an empty date instead of failing the
                        // bind.
                        Log.d("OrderHistoryItemUiModel", Intrinsics.stringPlus("convertDateToDisplay: Parse Exception : ", e));
                        str2 = "";
                    }
                }
                // A null created value also ends up as an empty date. The id label is the order_id
                // string followed directly by the order id.
                OrderHistoryItemUiModel uiModel = new OrderHistoryItemUiModel(str, b10, str2 == null ? "" : str2, Intrinsics.stringPlus(context.getString(R.string.order_id), orderHistoryItem.getId()), sb2.toString(), z);
                binding.setOrderHistoryUiModel(uiModel);
            }
            // Applies the bound values now instead of on the next frame, so the row is measured
            // with its new content.
            getBinding().executePendingBindings();
        }
    }

    @Override
    public BindingViewHolder<OrderHistoryItem> createItemViewHolder(ViewGroup viewGroup, int i5) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        OrderHistoryItemBindingBase orderHistoryItemBindingBase = (OrderHistoryItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.view_item_order_history, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(orderHistoryItemBindingBase, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new OrderItemViewHolder(orderHistoryItemBindingBase);
    }
}
