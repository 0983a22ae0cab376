package app.account;

import app.auth2.AuthDataSource;
import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import e5.Intrinsics;
import p9.Function2;
import app.collections.Lambda;
import app.collections.Reflection;
import ud.ParametersHolder;
import xd.Scope;

/**
 * Despite the name, this builds EditProfileViewModel; the runtime parameters are checked for null
 * but never used.
 */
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
        // The order here is context wrapper, auth source, store source, which differs from the
        // profile factory.
        return new EditProfileViewModel((AppContextWrapper) scope.a(Reflection.a(AppContextWrapper.class), null, null), (AuthDataSource) scope.a(Reflection.a(AuthDataSource.class), null, null), (StoreDataSource) scope.a(Reflection.a(StoreDataSource.class), null, null));
    }
}
