package app.auth2;

import app.di.DefinitionFactory;

import ic.j_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import rd.d_2;

import vd.b_2;

public final class AuthModuleConfig extends Lambda implements Function1 {
    public static final AuthModuleConfig INSTANCE = new AuthModuleConfig();

    public AuthModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Module) o, "$this$module");
        b_2 rootScopeQualifier = wd.a_2.f;
        // The unnamed AuthDataSource binding builds AuthRepository, so a lookup by type alone gets
        // the repository rather than either underlying source.
        BeanDefinition beanDefinition = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), null, AuthRepositoryDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        // Each registration key combines type, name and scope. All three definitions share one
        // type and scope, so their names must differ for the keys to stay distinct.
        d_2 beanRegistration = DefinitionFactory.createDeferredDefinition(beanDefinition, (Module) o, j_2.f(beanDefinition.primaryType, null, rootScopeQualifier), false);
        if (((Module) o).a) {
            ((Module) o).b.add(beanRegistration);
        }
        b_2 remoteQualifier = j_2.h("RemoteAuthModule");
        // The definitions are singletons resolved by name. Renaming a qualifier here without
        // changing the lookups breaks resolution at runtime.
        BeanDefinition beanDefinition2 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), remoteQualifier, RemoteAuthDataSourceDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        d_2 beanRegistration2 = DefinitionFactory.createDeferredDefinition(beanDefinition2, (Module) o, j_2.f(beanDefinition2.primaryType, remoteQualifier, rootScopeQualifier), false);
        if (((Module) o).a) {
            ((Module) o).b.add(beanRegistration2);
        }
        b_2 localQualifier = j_2.h("LocalAuthModule");
        BeanDefinition beanDefinition3 = new BeanDefinition(rootScopeQualifier, Reflection.getOrCreateKotlinClass(AuthDataSource.class), localQualifier, LocalAuthDataSourceDefinition.INSTANCE, Kind.Singleton, EmptyList.INSTANCE);
        d_2 beanRegistration3 = DefinitionFactory.createDeferredDefinition(beanDefinition3, (Module) o, j_2.f(beanDefinition3.primaryType, localQualifier, rootScopeQualifier), false);
        if (((Module) o).a) {
            ((Module) o).b.add(beanRegistration3);
        }
        return Unit.INSTANCE;
    }
}
