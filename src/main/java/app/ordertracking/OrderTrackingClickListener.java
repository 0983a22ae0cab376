/*
 * Handles a click on the order tracking screen by popping the hosting fragment's navigation back
 * stack, which returns to the previous destination.
 */
package app.ordertracking;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.storefrontapp.ui.trackingorder.OrderTrackingFragment;

public final class OrderTrackingClickListener implements View.OnClickListener {
    // Picks which of the fragment's click actions this listener runs.
    public final int kind;
    public final OrderTrackingFragment fragment;

    public OrderTrackingClickListener(OrderTrackingFragment orderTrackingFragment, int i) {
        this.kind = i;
        this.fragment = orderTrackingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same popBackStack call, so the kind passed to the constructor, 0
        // or any other value, does not change what a click does.
        switch (this.kind) {
            case 0:
                OrderTrackingFragment this$0 = this.fragment;
                NavHostFragment.findNavController(this$0).popBackStack();
                return;
            default:
                OrderTrackingFragment this$02 = this.fragment;
                NavHostFragment.findNavController(this$02).popBackStack();
                return;
        }
    }
}
