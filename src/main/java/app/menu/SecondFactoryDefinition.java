package app.menu;

import menuitems.MenuItemsAdapter;

/**
 * Factory that builds a new MenuItemsAdapter on every request; it takes nothing from the scope.
 */
public final class SecondFactoryDefinition extends q9.i_2 implements p9.p_2 {
    public static final SecondFactoryDefinition INSTANCE = new SecondFactoryDefinition();

    public SecondFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xd.a_2 scope = (xd.a_2) obj;
        ud.a_2 parametersHolder = (ud.a_2) obj2;
        e5.e_2.k(scope, "$this$factory");
        e5.e_2.k(parametersHolder, "it");
        return new MenuItemsAdapter();
    }
}
