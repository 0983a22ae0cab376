package app.search;

import app.basket2.BasketRepository;
import app.core.AppContextWrapper;
import app.orders.OrderTrackingDataSource;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import di.CommonRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Definition lambda that builds SearchViewModel by resolving each dependency from the scope by its
 * class, with no qualifier.
 */
public final class SearchViewModelDefinition extends Lambda implements Function2 {
   public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

   public SearchViewModelDefinition() {
      super(2);
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      xd.a_2 scope = (xd.a_2)receiver;
      ud.a_2 parameters = (ud.a_2)argument;
      Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Argument order must match the constructor: context wrapper, basket repository, store
      // source, product source, order-tracking source, then common repository.
      return new SearchViewModel((AppContextWrapper)scope.a(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (BasketRepository)scope.a(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), (StoreDataSource)scope.a(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (ProductDataSource)scope.a(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null), (OrderTrackingDataSource)scope.a(Reflection.getOrCreateKotlinClass(OrderTrackingDataSource.class), null, null), (CommonRepository)scope.a(Reflection.getOrCreateKotlinClass(CommonRepository.class), null, null));
   }
}
