package app.checkout;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment;

import kotlin.Pair;

/**
 * Dispatches LiveData values to fragment handlers; kind picks the handler and value type, and a
 * wrong pairing fails with ClassCastException.
 */
public final class CheckoutObserver implements Observer {

   public final int kind;
   public final CheckoutContactDetailsFragment fragment;


   public CheckoutObserver(CheckoutContactDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      case 0:
         CheckoutContactDetailsFragment.handleUserProfile(this.fragment, (UserProfile)value);
         return;
      case 1:
         CheckoutContactDetailsFragment.handleUpdateResult(this.fragment, (Pair)value);
         return;
      case 2:
         CheckoutContactDetailsFragment.handleLoading(this.fragment, (Boolean)value);
         return;
      case 3:
         CheckoutContactDetailsFragment.handleEnabled(this.fragment, (Boolean)value);
         return;
      case 4:
         CheckoutContactDetailsFragment.handleCountry(this.fragment, (Country)value);
         return;
      case 5:
         CheckoutContactDetailsFragment.handleLoadResult(this.fragment, (Pair)value);
         return;
      // Every kind above 5, and any negative kind, ends up here.
      default:
         CheckoutContactDetailsFragment.handleUpdatedUserProfile(this.fragment, (UserProfile)value);
      }

   }
}
