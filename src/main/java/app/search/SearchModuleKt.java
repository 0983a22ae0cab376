package app.search;

public final class SearchModuleKt {
   public static final td.a_2 searchModule;

   static {
      // Built once when the class is initialised, from the search module definitions.
      searchModule = od.a_2.b(false, SearchModuleDefinition.INSTANCE, 1);
   }
}
