package app.ads;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.params.ParametersHolder;

public final class ApiEndpointsFactory extends Lambda implements Function2 {
    public static final ApiEndpointsFactory INSTANCE = new ApiEndpointsFactory();

    public ApiEndpointsFactory() {
        super(2);
    }

    /**
     * Definition body for the qualified remote source. It builds the source from the ApiEndpoints
     * instance resolved without a qualifier. The parameters are null-checked but not otherwise
     * used.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        xd.a_2 scope = (xd.a_2) o;
        ParametersHolder params = (ParametersHolder) o2;
        Intrinsics.k(scope, "$this$single");
        Intrinsics.k(params, "it");

        return new AdsBannerRemoteDataSource((ApiEndpoints) scope.a(Reflection.a(ApiEndpoints.class), null, null));
    }
}
