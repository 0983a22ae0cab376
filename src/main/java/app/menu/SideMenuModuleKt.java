package app.menu;

public final class SideMenuModuleKt {
    /**
     * The side menu module; its definitions are added when the module is first built.
     */
    public static final td.a_2 sideMenuModule = od.a_2.b(false, SideMenuModuleDefinition.INSTANCE, 1);
}
