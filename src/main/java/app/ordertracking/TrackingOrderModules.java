/*
 * Declares the Koin module for order tracking. Building trackingOrderModule runs
 * TrackingOrderModuleDefinition against a new Module, which registers one definition for
 * OrderTrackingViewModel whose instances OrderTrackingViewModelInitializer builds. Because the
 * kind is Factory, each request creates a new view model instead of sharing one.
 */
package app.ordertracking;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.di.ModuleRegistrar;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class TrackingOrderModules {
    public static final Module trackingOrderModule = ModuleKt.module(false, TrackingOrderModuleDefinition.INSTANCE);

    public static final class TrackingOrderModuleDefinition extends Lambda implements Function1 {
        public static final TrackingOrderModuleDefinition INSTANCE = new TrackingOrderModuleDefinition();

        public TrackingOrderModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Module module = (Module) obj;
            OrderTrackingViewModelInitializer definition = OrderTrackingViewModelInitializer.INSTANCE;
            // Registers the order tracking view model as a factory in the root scope
            BeanDefinition declare = new BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderTrackingViewModel.class), null, definition, Kind.Factory, EmptyList.INSTANCE);
            // The index key uses the same primary type, a null qualifier and the root scope
            // qualifier as the BeanDefinition above, so lookups by that type with no qualifier
            // resolve to this definition.
            ModuleRegistrar.registerDefinition(declare, module, org.koin.core.definition.BeanDefinitionKt.indexKey(declare.getPrimaryType(), null, org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier()), false);
            // The module-building lambda produces no value, so it returns Unit.
            return Unit.INSTANCE;
        }
    }
}
