package app.startup;

import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import p9.p_2;

import app.collections.i_2;
import app.collections.t_2;

/**
 * Factory with two parameters that builds SplashViewModel from the scope, resolving its three
 * dependencies by class.
 */
public final class SplashViewModelFactory extends i_2 implements p_2 {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersHolder) {
        xd.a_2 scope = (xd.a_2) scopeObject;
        // Each dependency is looked up by class with no qualifier or parameters, so each one has
        // to be registered beforehand.
        return new SplashViewModel((AppContextWrapper) scope.a(t_2.a(AppContextWrapper.class), null, null), (StoreDataSource) scope.a(t_2.a(StoreDataSource.class), null, null), (ProductDataSource) scope.a(t_2.a(ProductDataSource.class), null, null));
    }
}
