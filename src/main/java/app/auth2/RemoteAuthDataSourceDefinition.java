/*
 * Koin factory for the RemoteAuthModule source, building an AuthRemoteDataSourceImpl around the
 * unqualified ApiEndpoints binding.
 */
package app.auth2;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RemoteAuthDataSourceDefinition extends Lambda implements Function2 {
    public static final RemoteAuthDataSourceDefinition INSTANCE = new RemoteAuthDataSourceDefinition();

    public RemoteAuthDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object params) {
        Intrinsics.checkNotNullParameter((Scope) o, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // ApiEndpoints must be bound without a qualifier in some loaded module, or this lookup
        // fails the first time the remote source is resolved.
        return new AuthRemoteDataSourceImpl((ApiEndpoints) ((Scope) o).get(Reflection.getOrCreateKotlinClass(ApiEndpoints.class), null, null));
    }
}
