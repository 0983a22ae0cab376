/*
 * Koin factory lambda that returns a new VariantAdapter on each call and ignores the scope and
 * parameters it receives. The details module registers its INSTANCE for VariantAdapter.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VariantAdapterFactory extends Lambda<VariantAdapter> implements Function2<Scope, ParametersHolder, VariantAdapter> {
    public static final VariantAdapterFactory INSTANCE = new VariantAdapterFactory();

    public VariantAdapterFactory() {
        super(2);
    }

    @Override 
    public final VariantAdapter invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // These checks throw if a null scope or parameter holder is passed in.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new VariantAdapter();
    }
}
