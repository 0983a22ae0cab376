/*
 * Adapter for a list of Country items. Each row shows the flag, the name in the device language
 * and the country code in a single text view. createItemViewHolder inflates the country_item
 * layout through data binding, and each CountryViewHolder fills in that binding in bind.
 */
package app.auth;

import android.os.Build;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.auth.models.Country;

import app.binding.BaseCountryItemBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

public final class CountryAdapter extends BaseListAdapter {
	public final class CountryViewHolder extends BindingViewHolder {
		@Override
		public void bind(int position, Object item) {
			Country country = (Country) item;

			Objects.requireNonNull(CountryAdapter.this);
			String languageCode;
			String countryName;

			// LocaleList exists from API 24; there the first preferred locale decides the
			// language, while older devices fall back to the default Locale.
			if (Build.VERSION.SDK_INT >= 24) {
				languageCode = LocaleList.getDefault().get(0).getLanguage();
				Intrinsics.checkNotNullExpressionValue(languageCode, "{\n            LocaleList…t()[0].language\n        }");
			} else {
				languageCode = Locale.getDefault().getLanguage();
				Intrinsics.checkNotNullExpressionValue(languageCode, "{\n            Locale.get…ault().language\n        }");
			}
			// Only the exact code "ar" selects getNameAr; any other language uses getNameEn, and a
			// null country gives a null name. The row then reads flag, three spaces, name and the
			// code in parentheses, e.g. F   N (C), and a null part prints as "null".
			countryName = languageCode.equals("ar") ?
					(country != null ? country.getNameAr() : null) :
					(country != null ? country.getNameEn() : null);

			((BaseCountryItemBinding) getBinding()).countryName.setText((country == null ? null : country.getFlagUnicode()) + "   " + countryName + " (" + (country != null ? country.getCountryCode() : null) + ')');
			// Runs any pending binding expressions now instead of waiting for the next frame.
			getBinding().executePendingBindings();
		}

		public CountryViewHolder(BaseCountryItemBinding binding) {
			super(binding);
		}
	}

	@Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

		// attachToRoot is false because the RecyclerView attaches the row view itself.
		BaseCountryItemBinding binding = (BaseCountryItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.country_item, parent, false, DataBindingUtil.getDefaultComponent());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
		return new CountryViewHolder(binding);
	}
}
