package app.di;

import app.activity.MainViewModel;
import app.basket2.BasketRepository;
import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import di.CommonRepository;

import p9.p_2;

import app.collections.i_2;
import app.collections.t_2;

/**
 * Builds MainViewModel by resolving its five dependencies from the scope.
 */
public final class ViewModelDefinition extends i_2 implements p_2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        xd.a_2 $this$viewModel = (xd.a_2) scope;
        ud.a_2 it = (ud.a_2) parameters;

        e5.e_2.k($this$viewModel, "$this$viewModel");
        e5.e_2.k(it, "it");

        // Every dependency is looked up by class with no qualifier or parameters, so each one must
        // be registered.
        return new MainViewModel(
                (AppContextWrapper) $this$viewModel.a(t_2.a(AppContextWrapper.class), null, null),
                (StoreDataSource) $this$viewModel.a(t_2.a(StoreDataSource.class), null, null),
                (BasketRepository) $this$viewModel.a(t_2.a(BasketRepository.class), null, null),
                (ProductDataSource) $this$viewModel.a(t_2.a(ProductDataSource.class), null, null),
                (CommonRepository) $this$viewModel.a(t_2.a(CommonRepository.class), null, null));
    }
}
