/*
 * Fills a Koin module with two singleton definitions in the root scope, both bound to the ad
 * banner data source type. The first is named by the remote qualifier and is built by
 * ApiEndpointsFactory. The second has no qualifier and is built by AdsBannerRemoteFactory, which
 * resolves the first and wraps it in a repository. The qualifier is part of each index key, so the
 * two definitions do not replace each other.
 */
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
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // This name must match the one AdsBannerRemoteFactory looks up, or resolving the
        // unqualified definition fails.
        org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named(AdsBannerModule.KOIN_NAME_ADS_BANNER_REMOTE);
        ApiEndpointsFactory definition = ApiEndpointsFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsBannerDataSource.class), qualifier, definition, kind, secondaryTypes);
        // Registers the definition under a key built from its type, its qualifier and the scope
        // qualifier.
        org.koin.core.instance.SingleInstanceFactory factory = app.di.DefinitionFactory.createDeferredDefinition(beanDefinition, module, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), qualifier, rootQualifier), false);
        // Eagerly created instances are registered when the module is created at start
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(factory);
        }

        AdsBannerRemoteFactory remoteFactory = AdsBannerRemoteFactory.INSTANCE;
        // Same type with a null qualifier, so a plain request for the data source gets the
        // repository, not the remote source.
        beanDefinition = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdsBannerDataSource.class), null, remoteFactory, kind, secondaryTypes);
        factory = app.di.DefinitionFactory.createDeferredDefinition(beanDefinition, module, org.koin.core.definition.BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier), false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(factory);
        }

        return Unit.INSTANCE;
    }
}
