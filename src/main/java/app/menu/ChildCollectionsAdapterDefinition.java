/*
 * Koin factory body for ChildCollectionsAdapter. Given the resolving scope and the call
 * parameters, it checks that both are non-null and returns a new adapter without reading either.
 * ParentViewHolder resolves it lazily, so each parent holder gets its own instance.
 */
package app.menu;

public final class ChildCollectionsAdapterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ChildCollectionsAdapterDefinition INSTANCE = new ChildCollectionsAdapterDefinition();

    public ChildCollectionsAdapterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ChildCollectionsAdapter();
    }
}
