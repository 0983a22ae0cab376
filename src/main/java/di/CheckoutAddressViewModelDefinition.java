/*
 * Koin definition that builds a PickPlaceViewModel for a scope by resolving the unqualified
 * AppContextWrapper and StoreDataSource and passing them to the constructor. CommonModuleConfig
 * registers it with the factory kind, so each request gets a new view model.
 */
package di;

import com.elnevik.storefrontapp.ui.checkout.address.PickPlaceViewModel;

import app.core.AppContextWrapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.store.StoreDataSource;

public final class CheckoutAddressViewModelDefinition extends Lambda implements Function2 {
    public static final CheckoutAddressViewModelDefinition INSTANCE = new CheckoutAddressViewModelDefinition();

    public CheckoutAddressViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$viewModel = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, and Koin throws if either type has no
        // definition; the parameter holder is not read.
        Object context = $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null);
        Object dataSource = $this$viewModel.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null);
        return new PickPlaceViewModel((AppContextWrapper) context, (StoreDataSource) dataSource);
    }
}
