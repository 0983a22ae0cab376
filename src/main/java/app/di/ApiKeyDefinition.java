/*
 * Koin definition lambda that checks the scope and parameter holder are non-null, then returns a
 * fixed string literal. AppModuleInit registers it as a factory for String under the qualifier
 * KOIN_NAME_GOOGLE_API_KEY.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ApiKeyDefinition extends Lambda implements Function2 {
    public static final ApiKeyDefinition INSTANCE = new ApiKeyDefinition();

    public ApiKeyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$factory, Object it) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) $this$factory;
        org.koin.core.parameter.ParametersHolder $noName_1 = (org.koin.core.parameter.ParametersHolder) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_1, "it");
        return "YOUR_GOOGLE_API_KEY";
    }
}
