/*
 * Builds the Koin module for the basket data layer. It registers three singleton definitions, all
 * keyed by the BasketRepository type: one without a name and two under the named qualifiers held
 * in the constants below. The unnamed definition's factory resolves the two named ones from the
 * scope and combines them, so an unqualified BasketRepository request gets the combined
 * repository.
 */
package app.basket2;

import app.di.DefinitionFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class BasketModules {
    /**
     * These strings are repeated as literals in BasketModuleSetup and BasketRepositoryFactory, so
     * a rename must change every copy or named lookups stop resolving.
     */
    public static final String KOIN_NAME_BASKET_LOCAL = "KOIN_NAME_BASKET_LOCAL";
    public static final String KOIN_NAME_BASKET_REMOTE = "KOIN_NAME_BASKET_REMOTE";
    /**
     * Built once when the class loads; the false argument is the value getCreatedAtStart reports
     * in the setup below.
     */
    public static final org.koin.core.module.Module repoBasketModule = org.koin.dsl.ModuleKt.module(false, BasketModules.BasketModuleSetup.INSTANCE);

    // Registers the combined repository and its remote and local sources as singletons
    public static final class BasketModuleSetup extends Lambda implements Function1 {
        public static final BasketModuleSetup INSTANCE = new BasketModuleSetup();

        public BasketModuleSetup() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
            BasketRepositoryFactory definition = BasketRepositoryFactory.INSTANCE;
            Kind kind = Kind.Singleton;
            // All three definitions share the root scope qualifier, the Singleton kind and an
            // empty secondary-type list, so only the name qualifier tells them apart.
            Qualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BasketRepository.class), null, definition, kind, emptyList);
            // The index key has no name qualifier, which makes this the definition returned for a
            // plain BasketRepository request.
            org.koin.core.instance.SingleInstanceFactory registration = DefinitionFactory.createDeferredDefinition(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, qualifier), false);
            // Only a module created at start queues the instance as eager; otherwise it is built
            // on first request.
            if (module.getCreatedAtStart()) {
                module.getEagerInstances().add(registration);
            }

            // The remote source is reachable only with this name, which is how
            // BasketRepositoryFactory fetches it.
            Qualifier defaultQualifier2 = QualifierKt.named("KOIN_NAME_BASKET_REMOTE");
            RemoteDataSourceFactory definition2 = RemoteDataSourceFactory.INSTANCE;
            BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BasketRepository.class), defaultQualifier2, definition2, kind, emptyList);
            org.koin.core.instance.SingleInstanceFactory registration2 = DefinitionFactory.createDeferredDefinition(beanDefinition2, module, BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), defaultQualifier2, qualifier), false);
            if (module.getCreatedAtStart()) {
                module.getEagerInstances().add(registration2);
            }

            Qualifier defaultQualifier3 = QualifierKt.named("KOIN_NAME_BASKET_LOCAL");
            LocalDataSourceFactory definition3 = LocalDataSourceFactory.INSTANCE;
            BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BasketRepository.class), defaultQualifier3, definition3, kind, emptyList);
            org.koin.core.instance.SingleInstanceFactory registration3 = DefinitionFactory.createDeferredDefinition(beanDefinition3, module, BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), defaultQualifier3, qualifier), false);
            if (module.getCreatedAtStart()) {
                module.getEagerInstances().add(registration3);
            }
            return Unit.INSTANCE;
        }
    }
}
