/*
 * Supplies the ChildCollectionsAdapter for a lazy delegate. It stores the component, qualifier and
 * parameter supplier it is built with, and each invoke asks Koin for the adapter using them. The
 * scope comes from the component itself when it is a scope component, and from the Koin root scope
 * otherwise.
 */
package app.menu;

/**
 * Resolves the child collections adapter from the component's scope when the lazy value is first read.
 */
public final class ChildAdapterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final kotlin.jvm.functions.Function0 $parameters;

    public ChildAdapterProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent component = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 parameters = this.$parameters;
        // ParentViewHolder passes itself with a null qualifier and null parameters. It is only a
        // KoinComponent, so this lookup goes to the root scope.
        return (component instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChildCollectionsAdapter.class), qualifier, parameters);
    }
}
