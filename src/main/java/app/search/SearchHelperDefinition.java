/*
 * Koin factory definition that builds a new ProductAdapter on each call; SearchModuleDefinition
 * registers it as the ProductAdapter factory in the search module.
 */
package app.search;

import app.home.flat.ProductAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchHelperDefinition extends Lambda implements Function2 {
   public static final SearchHelperDefinition INSTANCE = new SearchHelperDefinition();

   public SearchHelperDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
      org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)argument;
      // Both arguments are only checked for null; neither is used to build the adapter.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new ProductAdapter();
   }
}
