package app.search;

import app.di.ModuleRegistrar;
import app.home.flat.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the search view model and its product adapter, both under the root qualifier as
 * factory definitions.
 */
public final class SearchModuleDefinition extends Lambda implements Function1 {
   public static final SearchModuleDefinition INSTANCE = new SearchModuleDefinition();

   public SearchModuleDefinition() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      td.a_2 module = (td.a_2)receiver;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      SearchViewModelDefinition viewModelDefinition = SearchViewModelDefinition.INSTANCE;
      wd.a_2 registry = wd.a_2.e;
      vd.b_2 rootQualifier = wd.a_2.f;
      pd.c_2 kind = pd.c_2.Factory;
      g9.r_2 secondaryTypes = g9.r_2.a;
      pd.a_2 viewModelBean = new pd.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, viewModelDefinition, kind, secondaryTypes);
      ModuleRegistrar.registerDefinition(viewModelBean, module, ic.j_2.f(viewModelBean.b, null, rootQualifier), false);
      SearchHelperDefinition adapterDefinition = SearchHelperDefinition.INSTANCE;
      // This bean shares the qualifier, kind and secondary types with the view model bean. Only
      // the class and definition differ, so the two keys stay distinct.
      pd.a_2 adapterBean = new pd.a_2(rootQualifier, Reflection.getOrCreateKotlinClass(ProductAdapter.class), null, adapterDefinition, kind, secondaryTypes);
      ModuleRegistrar.registerDefinition(adapterBean, module, ic.j_2.f(adapterBean.b, null, rootQualifier), false);
      return Unit.INSTANCE;
   }
}
