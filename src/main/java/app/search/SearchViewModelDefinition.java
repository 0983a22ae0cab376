/*
 * Koin view-model definition that builds a SearchViewModel from six dependencies taken from the
 * calling scope: the app context wrapper, the basket repository, the store, product and
 * order-tracking data sources, and the common repository.
 */
package app.search;

import app.basket2.BasketRepository;
import app.core.AppContextWrapper;
import app.trackingorder.OrderTrackingDataSource;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import di.CommonRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelDefinition extends Lambda implements Function2 {
   public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

   public SearchViewModelDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
      org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Each scope.get resolves its class with no qualifier and no parameters, so creation fails
      // if any of the six types has no definition; the incoming parameters are never passed on.
      return new SearchViewModel((AppContextWrapper)scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), (StoreDataSource)scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (ProductDataSource)scope.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null), (OrderTrackingDataSource)scope.get(Reflection.getOrCreateKotlinClass(OrderTrackingDataSource.class), null, null), (CommonRepository)scope.get(Reflection.getOrCreateKotlinClass(CommonRepository.class), null, null));
   }
}
