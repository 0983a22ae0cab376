/*
 * Builds sideMenuModule once when this class loads, with createdAtStart false.
 */
package app.menu;

public final class SideMenuModuleKt {
    public static final org.koin.core.module.Module sideMenuModule = org.koin.dsl.ModuleKt.module(false, SideMenuModuleDefinition.INSTANCE);
}
