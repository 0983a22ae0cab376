/*
 * Orders Country objects by display name. It uses the Arabic name when the view model's language
 * code is "ar" and the English name otherwise, so a country list sorts by the names in the current
 * language.
 */
package app.checkout;

import com.elnevik.storefrontapp.data.auth.models.Country;
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountryComparator<T> implements Comparator {

   public final CheckoutContactViewModel viewModel;


   public CountryComparator(CheckoutContactViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final int compare(Object first, Object second) {
      Country country = (Country)first;
      String name;
      // The language code is read separately for each argument, so both names come from the same
      // language only while the code stays unchanged during a sort.
      if(Intrinsics.areEqual(this.viewModel.getLanguageCode(), "ar")) {
         name = country.getNameAr();
      } else {
         name = country.getNameEn();
      }

      Country otherCountry = (Country)second;
      String otherName;
      if(Intrinsics.areEqual(this.viewModel.getLanguageCode(), "ar")) {
         otherName = otherCountry.getNameAr();
      } else {
         otherName = otherCountry.getNameEn();
      }

      // compareValues places a null name before any non-null name; otherwise it uses String's
      // natural order, which compares character codes rather than locale collation.
      return ComparisonsKt.compareValues(name, otherName);
   }
}
