/*
 * Registered by SideMenuModuleDefinition under the StaticPagesAdapter type. invoke only casts its
 * two arguments to Scope and ParametersHolder and checks them for null before constructing the
 * adapter.
 */
package app.menu;

import pages.StaticPagesAdapter;

/**
 * Factory that builds a new StaticPagesAdapter on every request; it takes nothing from the scope.
 */
public final class SecondFactoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SecondFactoryDefinition INSTANCE = new SecondFactoryDefinition();

    public SecondFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StaticPagesAdapter();
    }
}
