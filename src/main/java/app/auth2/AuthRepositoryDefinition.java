/*
 * Koin factory for the default AuthDataSource: from the resolving Scope it fetches the
 * LocalAuthModule and RemoteAuthModule sources and builds an AuthRepository around them.
 */
package app.auth2;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object params) {
        Intrinsics.checkNotNullParameter((Scope) o, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // Argument order carries the roles, local first and remote second; since both share one
        // type, swapping the names would compile and silently swap them.
        return new AuthRepository((AuthDataSource) ((Scope) o).get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), QualifierKt.named("LocalAuthModule"), null), (AuthDataSource) ((Scope) o).get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), QualifierKt.named("RemoteAuthModule"), null));
    }
}
