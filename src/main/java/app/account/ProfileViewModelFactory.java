/*
 * Koin definition body that creates a UserProfileViewModel, fetching the context wrapper, store
 * source and auth source from the calling scope by class.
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
        // The parameters holder is only checked for null, and no passed parameters are read. Here
        // the store source comes before the auth source, the reverse of the edit-profile factory,
        // to match the UserProfileViewModel constructor.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UserProfileViewModel((AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (AuthDataSource) scope.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, null));
    }
}
