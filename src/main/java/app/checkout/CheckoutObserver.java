/*
 * Lets one Observer class serve several LiveData streams of the checkout contact-details fragment.
 * The kind fixed at construction chooses which fragment method receives each emitted value, and
 * the value is cast to the type that method expects.
 */
package app.checkout;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.data.auth.models.UserProfile;
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment;

import kotlin.Pair;

public final class CheckoutObserver implements Observer {

   public final int kind;
   public final CheckoutContactDetailsFragment fragment;


   public CheckoutObserver(CheckoutContactDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Kinds 0 to 5 map to fixed handlers, and any other kind falls through to
      // returnProfileResult. A value of the wrong type for the chosen kind throws
      // ClassCastException; for example, kind 2 fed a UserProfile.
      switch(this.kind) {
      case 0:
         this.fragment.populateProfile((UserProfile)value);
         return;
      case 1:
         this.fragment.setFieldEnabled((Pair)value);
         return;
      case 2:
         this.fragment.setProgressVisible((Boolean)value);
         return;
      case 3:
         this.fragment.setFormEnabled((Boolean)value);
         return;
      case 4:
         this.fragment.showCountry((Country)value);
         return;
      case 5:
         this.fragment.observeFieldError((Pair)value);
         return;
      default:
         this.fragment.returnProfileResult((UserProfile)value);
      }

   }
}
