/*
 * Receives LiveData updates for the country selection screen and acts on the fragment it was built
 * with. A country list update resets the fragment's adapter and then hands it the new list, while
 * a query update is passed to the fragment's view model to filter the countries. The same class
 * serves both streams, so the fragment needs one instance per stream, each built with its own
 * kind.
 */
package app.auth;

import androidx.lifecycle.Observer;

import app.core.BaseListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryObserver implements Observer {

   // 0 handles the country list, any other value handles the search query
   public final int kind;
   public final CountrySelectionFragment fragment;

   public CountryObserver(CountrySelectionFragment countrySelectionFragment, int i) {
      this.kind = i;
      this.fragment = countrySelectionFragment;
   }

   @Override
   public final void onChanged(Object o) {
      switch(this.kind) {
         case 0:
            CountrySelectionFragment countrySelectionFragment = this.fragment;
            List countries = (List)o;
            int defaultIndex = CountrySelectionFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(countrySelectionFragment, "this$0");
            // refreshItems runs before setItems, so whatever it does to the adapter happens ahead
            // of the new list.
            countrySelectionFragment.getAdapter().refreshItems();
            BaseListAdapter adapter = countrySelectionFragment.getAdapter();
            Intrinsics.checkNotNullExpressionValue(countries, "it");
            adapter.setItems(countries);
            break;

         default:
            countrySelectionFragment = this.fragment;
            String query = (String)o;
            int countDigits = CountrySelectionFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(countrySelectionFragment, "this$0");
            CountryListViewModel viewModel = countrySelectionFragment.getViewModel();
            // A null query fails this check with an exception instead of reaching filterCountries.
            Intrinsics.checkNotNullExpressionValue(query, "it");
            viewModel.filterCountries(query);
      }

   }
}
