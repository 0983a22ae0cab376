/*
 * Koin definition body for the unqualified ad banner data source: it resolves the remote source
 * registered under the named qualifier and returns a repository around it.
 */
package app.ads;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

public final class AdsBannerRemoteFactory extends Lambda implements Function2 {

    public static final AdsBannerRemoteFactory INSTANCE = new AdsBannerRemoteFactory();

    public AdsBannerRemoteFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) o;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // This literal equals AdsBannerModule.KOIN_NAME_ADS_BANNER_REMOTE and must stay in step
        // with it, because the lookup matches by name.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("KOIN_NAME_ADS_BANNER_REMOTE");
        AdsBannerDataSource remoteSource = (AdsBannerDataSource) scope.get(Reflection.getOrCreateKotlinClass(AdsBannerDataSource.class), qualifier, null);
        return new AdsBannerRepository(remoteSource);
    }
}
