/*
 * Koin creator that builds a ChangePasswordViewModel from the AppContextWrapper and AuthDataSource
 * resolved in the requesting scope; the parameters holder is only null-checked.
 */
package app.auth;

import app.account.ChangePasswordViewModel;
import app.auth2.AuthDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class SearchViewModelCreator extends Lambda implements Function2 {

	public static final SearchViewModelCreator INSTANCE = new SearchViewModelCreator();

	public SearchViewModelCreator() {
	    super(2);
	}

	@Override
	public Object invoke(Object scope, Object parameters) {
	    Scope $receiver = (Scope) scope;
	    ParametersHolder it = (ParametersHolder) parameters;
	    Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
	    Intrinsics.checkNotNullParameter(it, "it");
	    // Neither lookup takes a qualifier or parameters, so a missing definition for either type
	    // stops construction; every call returns a new view model.
	    return new ChangePasswordViewModel((AppContextWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (AuthDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null));
	}
}
