/*
 * Orders Country objects by the name shown in the view model's current language: the Arabic name
 * when the language code is "ar", the English name for any other code.
 */
package app.auth;

import com.elnevik.storefrontapp.data.auth.models.Country;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class CountryComparator<T> implements Comparator {
   public final CountryListViewModel viewModel;

   public CountryComparator(CountryListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final int compare(Object first, Object second) {
      Country firstCountry = (Country)first;
      String firstName;
      // The language code is fetched again for each of the two countries rather than once per
      // comparison.
      if (Intrinsics.areEqual(this.viewModel.getLanguageCode(), "ar")) {
         firstName = firstCountry.getNameAr();
      } else {
         firstName = firstCountry.getNameEn();
      }

      Country secondCountry = (Country)second;
      String secondName;
      if (Intrinsics.areEqual(this.viewModel.getLanguageCode(), "ar")) {
         secondName = secondCountry.getNameAr();
      } else {
         secondName = secondCountry.getNameEn();
      }

      // compareValues puts a null name before any non-null one; two non-null names compare by the
      // string's natural, case-sensitive order.
      return kotlin.comparisons.ComparisonsKt.compareValues(firstName, secondName);
   }
}
