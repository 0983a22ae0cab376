/*
 * Koin creator that returns a new, empty CountryAdapter on every call; the scope and parameters
 * are only null-checked, and nothing is resolved from them.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class CountryAdapterCreator extends Lambda implements Function2 {

	public static final CountryAdapterCreator INSTANCE = new CountryAdapterCreator();

	public CountryAdapterCreator() {
	    // Arity 2: the scope and the parameters holder.
	    super(2);
	}

	@Override
	public Object invoke(Object scope, Object parameters) {
	    Scope $receiver = (Scope) scope;
	    ParametersHolder it = (ParametersHolder) parameters;
	    Intrinsics.checkNotNullParameter($receiver, "$this$factory");
	    Intrinsics.checkNotNullParameter(it, "it");
	    return new CountryAdapter();
	}
}
