package app.details;

import kotlin.jvm.internal.Lambda;
import app.functions.Function2;
import app.kotlin.Intrinsics;
import app.parameter.ParametersHolder;
import app.scope.Scope;

/**
 * Factory lambda for CustomOptionAdapter. Each resolution returns a new adapter, so lists never
 * share one.
 */
public final class CustomOptionAdapterFactory extends Lambda implements Function2<Scope, ParametersHolder, CustomOptionAdapter> {
    public static final CustomOptionAdapterFactory INSTANCE = new CustomOptionAdapterFactory();

    public CustomOptionAdapterFactory() {
        super(2);
    }

    @Override 
    public final CustomOptionAdapter invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters holder is not used, and the adapter needs no dependencies.
        return new CustomOptionAdapter();
    }
}
