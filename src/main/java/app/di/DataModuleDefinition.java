/*
 * Koin definition that checks its scope and parameter arguments are non-null and returns a new
 * AppDataSourceImpl without resolving anything from the scope. AppModuleInit registers it as a
 * singleton, so SingleInstanceFactory keeps the first instance for later requests.
 */
package app.di;

import app.data.AppDataSourceImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DataModuleDefinition extends Lambda implements Function2 {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        return new AppDataSourceImpl();
    }
}
