/*
 * Two-argument function that Koin calls to build a SplashViewModel. It casts the first argument to
 * a Scope and resolves AppContextWrapper, StoreDataSource and ProductDataSource from it with no
 * qualifier and no parameters; the second argument is ignored. INSTANCE is the shared instance
 * registered by the splash module.
 */
package app.startup;

import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashViewModelFactory extends Lambda implements Function2 {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersHolder) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        return new SplashViewModel((AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null), (ProductDataSource) scope.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null));
    }
}
