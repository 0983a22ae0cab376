/*
 * Builds the search Koin module once, at class initialization, from SearchModuleDefinition.
 */
package app.search;

public final class SearchModuleKt {
   public static final org.koin.core.module.Module searchModule;

   static {
      searchModule = org.koin.dsl.ModuleKt.module(false, SearchModuleDefinition.INSTANCE);
   }
}
