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
 * Builds a UserProfileViewModel from the scope; the runtime parameters are checked for null but
 * never used.
 */
public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The order of the arguments must match the constructor: context wrapper, store source,
        // then auth source.
        return new UserProfileViewModel((AppContextWrapper) scope.a(Reflection.a(AppContextWrapper.class), null, null), (StoreDataSource) scope.a(Reflection.a(StoreDataSource.class), null, null), (AuthDataSource) scope.a(Reflection.a(AuthDataSource.class), null, null));
    }
}
