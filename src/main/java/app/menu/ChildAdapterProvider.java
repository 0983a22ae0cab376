package app.menu;

/**
 * Resolves the child collections adapter from the component's scope when the lazy value is first read.
 */
public final class ChildAdapterProvider extends q9.i_2 implements p9.a_2 {
    public final nd.a_2 $this_inject;
    public final vd.a_2 $qualifier;
    public final p9.a_2 $parameters;

    public ChildAdapterProvider(nd.a_2 component, vd.a_2 qualifier, p9.a_2 parameters) {
        super(0);
        this.$this_inject = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        nd.a_2 component = this.$this_inject;
        vd.a_2 qualifier = this.$qualifier;
        p9.a_2 parameters = this.$parameters;
        // A component that supplies its own scope is used directly; otherwise lookup falls back to
        // the root scope of its container.
        return (component instanceof nd.b_2 ? ((nd.b_2) component).a() : component.getKoin().a.d).a(q9.t_2.a(ChildCollectionsAdapter.class), qualifier, parameters);
    }
}
