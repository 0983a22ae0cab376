package app.menu;

/**
 * Factory that builds a new ParentCollectionsAdapter on every request, so each gets its own pool.
 */
public final class ParentCollectionsAdapterDefinition extends q9.i_2 implements p9.p_2 {
    public static final ParentCollectionsAdapterDefinition INSTANCE = new ParentCollectionsAdapterDefinition();

    public ParentCollectionsAdapterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xd.a_2 scope = (xd.a_2) obj;
        ud.a_2 parametersHolder = (ud.a_2) obj2;
        e5.e_2.k(scope, "$this$factory");
        e5.e_2.k(parametersHolder, "it");
        return new ParentCollectionsAdapter();
    }
}
