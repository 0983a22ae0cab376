/*
 * Builds the Koin module that makes SplashViewModel injectable. splashModule hands
 * SplashModuleDefinition to module(). When run, the definition creates a factory bean for
 * SplashViewModel in the root scope, with SplashViewModelFactory as the function that creates it
 * and an empty list of secondary types, and registers it under the key computed by indexKey.
 */
package app.startup;

import app.di.ModuleRegistrar;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashModuleKt {
    /**
     * Module that registers SplashViewModel; the builder is called with false.
     */
    public static final org.koin.core.module.Module splashModule = org.koin.dsl.ModuleKt.module(false, SplashModuleDefinition.INSTANCE);

    public static final class SplashModuleDefinition extends Lambda implements Function1 {
        public static final SplashModuleDefinition INSTANCE = new SplashModuleDefinition();

        public SplashModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object moduleObject) {
            org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
            SplashViewModelFactory definition = SplashViewModelFactory.INSTANCE;
            // Using the root scope qualifier keeps the definition outside any narrower scope, so
            // it resolves from the application's global scope.
            org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Factory makes Koin call SplashViewModelFactory on every request instead of
            // caching one instance.
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition, org.koin.core.definition.Kind.Factory, EmptyList.INSTANCE);
            ModuleRegistrar.registerDefinition(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier), false);
            return Unit.INSTANCE;
        }
    }
}
