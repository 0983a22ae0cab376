/*
 * Koin creator that builds a VariantsViewModel around the AppContextWrapper resolved from the
 * calling scope. The details module registers it as the factory for VariantsViewModel.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.core.AppContextWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailsViewModelFactory extends Lambda<VariantsViewModel> implements Function2<Scope, ParametersHolder, VariantsViewModel> {
    public static final DetailsViewModelFactory INSTANCE = new DetailsViewModelFactory();

    public DetailsViewModelFactory() {
        super(2);
    }

    @Override 
    public final VariantsViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Looks up AppContextWrapper with no qualifier and no parameters, so a binding for that
        // type must be reachable from this scope or the lookup fails.
        return new VariantsViewModel((AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null));
    }
}
