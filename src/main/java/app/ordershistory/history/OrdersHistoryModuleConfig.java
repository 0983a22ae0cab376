/*
 * Fills the order history Koin module with two factory definitions in the root scope, one for
 * OrdersHistoryViewModel and one for OrdersHistoryAdapter, each backed by its definition lambda.
 */
package app.ordershistory.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class OrdersHistoryModuleConfig extends Lambda implements Function1 {
    public static final OrdersHistoryModuleConfig INSTANCE = new OrdersHistoryModuleConfig();

    public OrdersHistoryModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory means every resolution runs the lambda and yields a fresh instance. The
        // null qualifier and empty secondary-type list make the class itself the only lookup key.
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryViewModel.class), null, OrdersHistoryViewModelDefinition.INSTANCE, Kind.Factory, kotlin.collections.EmptyList.INSTANCE);
        // The index key combines the primary class, no qualifier and the root scope qualifier, so
        // a lookup must match all three.
        app.di.ModuleRegistrar.registerDefinition(viewModelDefinition, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(viewModelDefinition.getPrimaryType(), null, rootQualifier), false);
        org.koin.core.definition.BeanDefinition adapterDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryAdapter.class), null, OrdersHistoryAdapterDefinition.INSTANCE, Kind.Factory, kotlin.collections.EmptyList.INSTANCE);
        app.di.ModuleRegistrar.registerDefinition(adapterDefinition, moduleBuilder, org.koin.core.definition.BeanDefinitionKt.indexKey(adapterDefinition.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
