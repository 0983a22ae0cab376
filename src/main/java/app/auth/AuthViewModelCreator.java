/*
 * Koin creator that builds an AuthViewModel by resolving AppContextWrapper, AuthDataSource and
 * StoreDataSource from the requesting scope; the parameters holder is checked for null but
 * otherwise unused.
 */
package app.auth;

import app.auth2.AuthDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class AuthViewModelCreator extends Lambda implements Function2 {

	public static final AuthViewModelCreator INSTANCE = new AuthViewModelCreator();

	public AuthViewModelCreator() {
	    super(2);
	}

	@Override
	public Object invoke(Object scope, Object parameters) {
	    Scope $receiver = (Scope) scope;
	    ParametersHolder it = (ParametersHolder) parameters;
	    Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
	    Intrinsics.checkNotNullParameter(it, "it");
	    // Each get uses no qualifier and no parameters, so a missing definition for any of the
	    // three types makes resolution fail before the view model is built; the argument order
	    // matches the constructor.
	    return new AuthViewModel((AppContextWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (AuthDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null), (StoreDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
	}
}
