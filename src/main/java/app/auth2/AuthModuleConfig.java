/*
 * Supplies the body of the auth Koin module: invoked with the Module as receiver, it registers
 * three singleton AuthDataSource definitions in the root scope. One is unqualified and built by
 * AuthRepositoryDefinition, one is named RemoteAuthModule and one LocalAuthModule. Each is wrapped
 * by DefinitionFactory.createDeferredDefinition under an index key made from type, qualifier and
 * scope, so the three share a type without clashing. Instances are built lazily on first lookup
 * unless the module is marked createdAtStart, in which case each factory is also queued as eager.
 */
package app.auth2;

import app.di.DefinitionFactory;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.QualifierKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.qualifier.StringQualifier;

public final class AuthModuleConfig extends Lambda implements Function1 {
    public static final AuthModuleConfig INSTANCE = new AuthModuleConfig();

    public AuthModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Module) o, "$this$module");
        StringQualifier rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // A null qualifier makes this the default binding, so an unqualified lookup of
        // AuthDataSource yields the repository.
        BeanDefinition beanDefinition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, AuthRepositoryDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        SingleInstanceFactory beanRegistration = DefinitionFactory.createDeferredDefinition(beanDefinition, (Module) o, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootScopeQualifier), false);
        // AuthModule builds this module with createdAtStart false, so these blocks add nothing
        // there and creation stays lazy.
        if (((Module) o).getCreatedAtStart()) {
            ((Module) o).getEagerInstances().add(beanRegistration);
        }
        // This string must equal the name AuthRepositoryDefinition looks up, or resolving the
        // repository fails at first use.
        StringQualifier remoteQualifier = QualifierKt.named("RemoteAuthModule");
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), remoteQualifier, RemoteAuthDataSourceDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        SingleInstanceFactory beanRegistration2 = DefinitionFactory.createDeferredDefinition(beanDefinition2, (Module) o, BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), remoteQualifier, rootScopeQualifier), false);
        if (((Module) o).getCreatedAtStart()) {
            ((Module) o).getEagerInstances().add(beanRegistration2);
        }
        StringQualifier localQualifier = QualifierKt.named("LocalAuthModule");
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), localQualifier, LocalAuthDataSourceDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        SingleInstanceFactory beanRegistration3 = DefinitionFactory.createDeferredDefinition(beanDefinition3, (Module) o, BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), localQualifier, rootScopeQualifier), false);
        if (((Module) o).getCreatedAtStart()) {
            ((Module) o).getEagerInstances().add(beanRegistration3);
        }
        // Function1 must return a value, so the module-building lambda ends with Unit.
        return Unit.INSTANCE;
    }
}
