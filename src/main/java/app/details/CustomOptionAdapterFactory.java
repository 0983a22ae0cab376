/*
 * Koin factory lambda that builds a new CustomOptionAdapter on every call and ignores the scope
 * and parameters it receives. Its INSTANCE is what the details module definition registers for
 * CustomOptionAdapter.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CustomOptionAdapterFactory extends Lambda<CustomOptionAdapter> implements Function2<Scope, ParametersHolder, CustomOptionAdapter> {
    public static final CustomOptionAdapterFactory INSTANCE = new CustomOptionAdapterFactory();

    public CustomOptionAdapterFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override 
    public final CustomOptionAdapter invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new CustomOptionAdapter();
    }
}
