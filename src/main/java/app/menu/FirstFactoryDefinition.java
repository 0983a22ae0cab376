/*
 * Koin factory body that returns a new PartnersAdapter each time it runs. It checks that the scope
 * and parameters are non-null but uses neither. SideMenuModuleDefinition registers it under the
 * PartnersAdapter type.
 */
package app.menu;

import partners.PartnersAdapter;

public final class FirstFactoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FirstFactoryDefinition INSTANCE = new FirstFactoryDefinition();

    public FirstFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PartnersAdapter();
    }
}
