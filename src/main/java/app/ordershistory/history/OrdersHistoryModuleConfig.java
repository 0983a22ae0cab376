package app.ordershistory.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * Registers the order history view model and adapter in the module.
 */
public final class OrdersHistoryModuleConfig extends Lambda implements Function1 {
    public static final OrdersHistoryModuleConfig INSTANCE = new OrdersHistoryModuleConfig();

    public OrdersHistoryModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        Qualifier rootQualifier = wd.a_2.f;
        // Factory kind: a new instance is made for each resolution.
        pd.a_2 viewModelDefinition = new pd.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryViewModel.class), null, OrdersHistoryViewModelDefinition.INSTANCE, Kind.Factory, g9.r_2.a);
        u5.b_2.a(viewModelDefinition, moduleBuilder, ic.j_2.f(viewModelDefinition.b, null, rootQualifier), false);
        pd.a_2 adapterDefinition = new pd.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryAdapter.class), null, OrdersHistoryAdapterDefinition.INSTANCE, Kind.Factory, g9.r_2.a);
        // The false flag means a definition clashing with an existing one is not allowed to
        // override it.
        u5.b_2.a(adapterDefinition, moduleBuilder, ic.j_2.f(adapterDefinition.b, null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
