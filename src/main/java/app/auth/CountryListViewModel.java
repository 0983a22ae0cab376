/*
 * Holds the countries for a picker. The constructor reads a bundled JSON resource, parses it into
 * Country objects with Moshi, sorts them, publishes them through countries, and then starts a
 * coroutine in the view model scope. filterCountries changes what countries shows without touching
 * the full sorted list, and selectCountry publishes a choice through selectedCountry. All writes
 * use LiveData.setValue, so the constructor and both public methods must run on the main thread.
 */
package app.auth;

import androidx.lifecycle.MutableLiveData;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.auth.models.Country;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import app.core.AppContextWrapper;
import app.core.BaseViewModel;
import app.http.MoshiExtensions;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import app.store.StoreDataSource;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;

/*Country List View Model*/

public final class CountryListViewModel extends BaseViewModel {
	private final StoreDataSource storeDataSource;
	private final MutableLiveData<List<Country>> countries;
	private final MutableLiveData<Country> selectedCountry;
	/**
	 * The full sorted list that every filter starts from; it stays null if parsing yields null,
	 * and then filterCountries publishes nothing.
	 */
	private List<Country> countriesList;

	public CountryListViewModel(AppContextWrapper appContextWrapper, StoreDataSource storeDataSource) {
		super(appContextWrapper);
		Intrinsics.checkNotNullParameter(appContextWrapper, "appContextWrapper");
		Intrinsics.checkNotNullParameter(storeDataSource, "storeDataSource");
		try {
			this.storeDataSource = storeDataSource;
			this.countries = new MutableLiveData<>();
			this.selectedCountry = new MutableLiveData<>();

			// The whole raw resource is read into a string 1024 chars at a time, decoded as UTF-8.
			InputStream inputStream = getContext2().getResources().openRawResource(R.raw.countries);
			Intrinsics.checkNotNullExpressionValue(inputStream, "getContext().resources.o…Resource(R.raw.countries)");
			Writer writer = new StringWriter();
			char[] buffer = new char[1024];
			try {
				Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				while (true) {
					int n = reader.read(buffer);
					if (n == -1) {
						break;
					}
					writer.write(buffer, 0, n);
				}
			} catch (Throwable th) {
				// On failure the stream is closed with the original throwable as its cause and
				// that throwable is rethrown; on success the stream is closed after the loop with
				// no cause.
				try {
					throw th;
				} finally {
					CloseableKt.closeFinally(inputStream, th);
				}
			}
			CloseableKt.closeFinally(inputStream, null);

			String jsonStringCountries = writer.toString();

			Class<List> listWrapperObj = List.class;
			// A List<Country> type makes Moshi choose an adapter for the element type rather than
			// for a raw list.
			ParameterizedType listOfCountries = Types.newParameterizedType(listWrapperObj, Country.class);
			MoshiExtensions moshiExtensions = MoshiExtensions.INSTANCE;
			JsonAdapter jsonCountryAdapter = MoshiExtensions.moshi.adapter(listOfCountries);

			Intrinsics.checkNotNullExpressionValue(jsonCountryAdapter, "MoshiExtensions.moshi.adapter(type)");

			List<Country> countriesList2 = (List<Country>) jsonCountryAdapter.fromJson(jsonStringCountries);
			// When fromJson returns null, for example for a JSON null, countries gets no value and
			// the coroutine is not started.
			if (countriesList2 != null) {
				this.countriesList = CollectionsKt.sortedWith(countriesList2, new CountryComparator<>(this));
				this.countries.setValue(this.countriesList);
				BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSelectedCountryCoroutine(this, null));
			}
		} catch (Throwable undeclared) {
			// Any checked exception, such as an I/O failure while reading, escapes unchanged as if
			// it were unchecked.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Empty input restores the full list, input made only of letters matches by name, and anything
	 * else matches by country code prefix.
	 */
	public final void filterCountries(String inputString) {
		if (inputString.length() == 0) {
			List<Country> countriesList2 = this.countriesList;
			if (countriesList2 != null) {
				this.countries.setValue(countriesList2);
			}
		} else if (Pattern.matches("\\p{L}+", inputString)) {
			Iterable $this$filter$iv = this.countriesList;
			if ($this$filter$iv != null) {
				Collection destination$iv$iv = new ArrayList();
				for (Object element$iv$iv : $this$filter$iv) {
					Country it = (Country) element$iv$iv;
					String countryName = Intrinsics.areEqual(getLanguageCode(), "ar") ? it.getNameAr() : it.getNameEn();
					// Case-insensitive contains on the language-specific name or the English name,
					// so "eg" keeps a country whose English name contains "Eg" in either UI
					// language.
					if (StringsKt.contains(countryName, inputString, true) || StringsKt.contains(it.getNameEn(), inputString, true)) {
						destination$iv$iv.add(element$iv$iv);
					}
				}
				this.countries.setValue((List) destination$iv$iv);
			}
		} else {
			Iterable $this$filter$iv2 = this.countriesList;
			if ($this$filter$iv2 != null) {
				Collection destination$iv$iv2 = new ArrayList();
				for (Object element$iv$iv2 : $this$filter$iv2) {
					// Case-sensitive prefix test, reached by any input with a non-letter such as
					// "20" or "new z"; for example, "20" keeps codes starting with 20 but not 120.
					if (StringsKt.startsWith(((Country) element$iv$iv2).getCountryCode(), inputString, false)) {
						destination$iv$iv2.add(element$iv$iv2);
					}
				}
				this.countries.setValue((List) destination$iv$iv2);
			}
		}
	}

	/**
	 * Static accessors give code outside the class read access to these private fields.
	 */
	public static final List access$getCountriesList(CountryListViewModel viewModel) {
		return viewModel.countriesList;
	}

	public static final MutableLiveData access$getSelectedCountry(CountryListViewModel viewModel) {
		return viewModel.selectedCountry;
	}

	public static final StoreDataSource access$getStoreDataSource(CountryListViewModel viewModel) {
		return viewModel.storeDataSource;
	}

	public final MutableLiveData<List<Country>> getCountries() {
		return this.countries;
	}

	public final void selectCountry(Country country) {
		this.selectedCountry.setValue(country);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets the call site infer T as an unchecked type, so the throwable is
		// thrown unwrapped; the method never returns normally.
		throw (T) thrown;
	}
}
