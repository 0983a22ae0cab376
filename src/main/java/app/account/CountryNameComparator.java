/*
 * Orders Country objects by display name in the view model's current language. It uses Arabic
 * names when the language code is "ar" and English names otherwise. Names are compared with
 * Kotlin's compareValues, which places a null name before any non-null one.
 */
package app.account;

import com.elnevik.storefrontapp.data.auth.models.Country;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator {
    public final EditProfileViewModel $viewModel;

    public CountryNameComparator(EditProfileViewModel editProfileViewModel) {
        this.$viewModel = editProfileViewModel;
    }

    @Override
    public final int compare(Object t, Object t2) {
        String str;
        String str2;
        Country country = (Country) t;
        // The language code is read separately for each argument, so both names come from the same
        // language only while the code stays unchanged during a sort.
        if (Intrinsics.areEqual(this.$viewModel.getLanguageCode(), "ar")) {
            str = country.getNameAr();
        } else {
            str = country.getNameEn();
        }
        Country country2 = (Country) t2;
        if (Intrinsics.areEqual(this.$viewModel.getLanguageCode(), "ar")) {
            str2 = country2.getNameAr();
        } else {
            str2 = country2.getNameEn();
        }
        return ComparisonsKt.compareValues(str, str2);
    }
}
