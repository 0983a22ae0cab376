/*
 * Koin definition body that builds the remote ad banner data source from the ApiEndpoints instance
 * resolved in the calling scope.
 */
package app.ads;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

public final class ApiEndpointsFactory extends Lambda implements Function2 {
    public static final ApiEndpointsFactory INSTANCE = new ApiEndpointsFactory();

    public ApiEndpointsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        ParametersHolder params = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Requests ApiEndpoints with no qualifier and no parameters; the passed parameters are
        // null-checked but never used.
        return new AdsBannerRemoteDataSource((ApiEndpoints) scope.get(Reflection.getOrCreateKotlinClass(ApiEndpoints.class), null, null));
    }
}
