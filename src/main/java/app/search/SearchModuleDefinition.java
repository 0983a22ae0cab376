/*
 * Body of the Koin module that SearchModuleKt builds. It registers two factory bean definitions in
 * the root scope, one creating SearchViewModel through SearchViewModelDefinition and one creating
 * ProductAdapter through SearchHelperDefinition. Each is indexed by its primary type with no
 * qualifier, together with the root scope qualifier, and both share the same kind and empty
 * secondary-type list.
 */
package app.search;

import app.di.ModuleRegistrar;
import app.home.flat.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchModuleDefinition extends Lambda implements Function1 {
   public static final SearchModuleDefinition INSTANCE = new SearchModuleDefinition();

   public SearchModuleDefinition() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      org.koin.core.module.Module module = (org.koin.core.module.Module)receiver;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      SearchViewModelDefinition viewModelDefinition = SearchViewModelDefinition.INSTANCE;
      org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
      org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      // A factory definition makes Koin call its lambda on every request instead of keeping one
      // instance.
      org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
      // With no secondary types, each bean can be resolved only through its primary class.
      kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
      org.koin.core.definition.BeanDefinition viewModelBean = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, viewModelDefinition, kind, secondaryTypes);
      ModuleRegistrar.registerDefinition(viewModelBean, module, org.koin.core.definition.BeanDefinitionKt.indexKey(viewModelBean.getPrimaryType(), null, rootQualifier), false);
      SearchHelperDefinition adapterDefinition = SearchHelperDefinition.INSTANCE;
      // Built the same way as the view-model bean, differing only in the class and the definition
      // lambda.
      org.koin.core.definition.BeanDefinition adapterBean = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ProductAdapter.class), null, adapterDefinition, kind, secondaryTypes);
      ModuleRegistrar.registerDefinition(adapterBean, module, org.koin.core.definition.BeanDefinitionKt.indexKey(adapterBean.getPrimaryType(), null, rootQualifier), false);
      // Returning Unit meets the Function1 contract expected by the module builder.
      return Unit.INSTANCE;
   }
}
