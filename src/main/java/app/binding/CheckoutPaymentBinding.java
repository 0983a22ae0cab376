/*
 * Wraps the inflated fragment_checkout_payment layout and its one required child, the
 * checkout_card_form PaymentForm, so callers reach both without their own lookups; inflate builds
 * the tree, checks the child and fails fast if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.checkout.android_sdk.PaymentForm;
import com.elnevik.storefrontapp.R;

public final class CheckoutPaymentBinding {
  private final ConstraintLayout rootView;

  public final PaymentForm checkoutCardForm;

  private CheckoutPaymentBinding(ConstraintLayout rootView,
      PaymentForm checkoutCardForm) {
    this.rootView = rootView;
    this.checkoutCardForm = checkoutCardForm;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root, which the cast and getRoot rely on; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before the lookup, so after the break it still names the view that was not found.
    missingId: {
      id = R.id.checkout_card_form;
      PaymentForm checkoutCardForm = ViewBindings.findChildViewById(root, id);
      if (checkoutCardForm == null) {
        break missingId;
      }

      return new CheckoutPaymentBinding((ConstraintLayout) root, checkoutCardForm);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
