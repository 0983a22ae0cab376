/*
 * Koin creator that builds a CountryListViewModel from the AppContextWrapper and StoreDataSource
 * resolved in the requesting scope; the parameters holder is only null-checked.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class CountryViewModelCreator extends Lambda implements Function2 {

	public static final CountryViewModelCreator INSTANCE = new CountryViewModelCreator();

	public CountryViewModelCreator() {
	    super(2);
	}

	@Override
	public Object invoke(Object scope, Object parameters) {
	    Scope $receiver = (Scope) scope;
	    ParametersHolder it = (ParametersHolder) parameters;
	    Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
	    Intrinsics.checkNotNullParameter(it, "it");
	    // The constructor reads and parses the countries resource at once, so under the Factory
	    // kind every call repeats that work.
	    return new CountryListViewModel((AppContextWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (StoreDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
	}
}
