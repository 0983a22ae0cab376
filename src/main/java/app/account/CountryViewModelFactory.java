/*
 * Koin definition body that builds a new EditProfileViewModel. It resolves the three dependencies
 * from the given scope by class, with no qualifier and no parameters.
 */
package app.account;

import app.auth2.AuthDataSource;
import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CountryViewModelFactory extends Lambda implements Function2 {
    public static final CountryViewModelFactory INSTANCE = new CountryViewModelFactory();

    public CountryViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Argument order follows the EditProfileViewModel constructor: context wrapper, auth
        // source, then store source. Each scope lookup throws inside Koin if no matching
        // definition is registered.
        return new EditProfileViewModel((AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (AuthDataSource) scope.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null), (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
    }
}
