package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdsBannerModuleInit extends Lambda implements Function1 {
    public static final AdsBannerModuleInit INSTANCE = new AdsBannerModuleInit();

    public AdsBannerModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        td.a_2 module = (td.a_2) o;
        Intrinsics.k(module, "$this$module");
        vd.b_2 qualifier = ic.j_2.h(AdsBannerModule.KOIN_NAME_ADS_BANNER_REMOTE);
        ApiEndpointsFactory definition = ApiEndpointsFactory.INSTANCE;
        pd.c_2 kind = pd.c_2.Singleton;
        vd.b_2 rootQualifier = wd.a_2.f;
        g9.r_2 secondaryTypes = g9.r_2.a;
        // Remote source: AdsBannerDataSource bound under the named qualifier and built by
        // ApiEndpointsFactory as a singleton.
        pd.a_2 beanDefinition = new pd.a_2(rootQualifier, Reflection.a(AdsBannerDataSource.class), qualifier, definition, kind, secondaryTypes);
        rd.d_2 factory = u5.a_2.a(beanDefinition, module, ic.j_2.f(beanDefinition.b, qualifier, rootQualifier), false);
        // Eagerly created instances are registered when the module is created at start
        if (module.a) {
            module.b.add(factory);
        }

        AdsBannerRemoteFactory remoteFactory = AdsBannerRemoteFactory.INSTANCE;
        // The repository is bound to the same type without a qualifier. Unqualified lookups
        // therefore get the repository, which wraps the qualified remote source.
        beanDefinition = new pd.a_2(rootQualifier, Reflection.a(AdsBannerDataSource.class), null, remoteFactory, kind, secondaryTypes);
        factory = u5.a_2.a(beanDefinition, module, ic.j_2.f(beanDefinition.b, null, rootQualifier), false);
        if (module.a) {
            module.b.add(factory);
        }

        return Unit.INSTANCE;
    }
}
