/*
 * Koin creator that builds a ForgetPasswordViewModel from the AppContextWrapper and AuthDataSource
 * found in the requesting scope; the parameters holder is only null-checked.
 */
package app.auth;

import app.auth2.AuthDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.handlers.ForgetPasswordViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class CountryCodeViewModelCreator extends Lambda implements Function2 {

	public static final CountryCodeViewModelCreator INSTANCE = new CountryCodeViewModelCreator();

	public CountryCodeViewModelCreator() {
	    super(2);
	}

	@Override
	public Object invoke(Object scope, Object parameters) {
	    Scope $receiver = (Scope) scope;
	    ParametersHolder it = (ParametersHolder) parameters;
	    Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
	    Intrinsics.checkNotNullParameter(it, "it");
	    // Both lookups use no qualifier and no parameters; if either type has no definition,
	    // resolution fails and no view model is created.
	    return new ForgetPasswordViewModel((AppContextWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (AuthDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null));
	}
}
