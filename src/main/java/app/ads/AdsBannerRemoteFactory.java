package app.ads;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.params.ParametersHolder;

public final class AdsBannerRemoteFactory extends Lambda implements Function2 {

    public static final AdsBannerRemoteFactory INSTANCE = new AdsBannerRemoteFactory();

    public AdsBannerRemoteFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        xd.a_2 scope = (xd.a_2) o;
        ParametersHolder it = (ParametersHolder) o2;
        Intrinsics.k(scope, "$this$single");
        Intrinsics.k(it, "it");

        // This name must equal the qualifier that AdsBannerModuleInit uses to register the remote
        // AdsBannerDataSource, or this lookup finds no definition.
        vd.b_2 qualifier = ic.j_2.h("KOIN_NAME_ADS_BANNER_REMOTE");
        AdsBannerDataSource remoteSource = (AdsBannerDataSource) scope.a(Reflection.a(AdsBannerDataSource.class), qualifier, null);
        return new AdsBannerRepository(remoteSource);
    }
}
