/*
 * Koin definition that assembles DetailsViewModel from five unqualified dependencies in the
 * resolving scope, in the order its constructor takes them; the parameters argument is unused.
 */
package app.details;

import app.ads.AdsBannerDataSource;
import app.basket2.BasketRepository;
import app.core.AppContextWrapper;
import app.product.ProductDataSource;
import app.store.StoreDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DetailsViewModelCreator extends Lambda implements Function2 {
    public static final DetailsViewModelCreator INSTANCE = new DetailsViewModelCreator();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        AppContextWrapper context = (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null);
        ProductDataSource productDataSource = (ProductDataSource) scope.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null);
        // Requested without a name, so this receives the combined repository from BasketModules
        // rather than either named source.
        BasketRepository basketRepository = (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null);
        StoreDataSource storeDataSource = (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null);
        // Every dependency must be registered without a qualifier, or building the view model
        // fails on first request.
        AdsBannerDataSource adsBannerDataSource = (AdsBannerDataSource) scope.get(Reflection.getOrCreateKotlinClass(AdsBannerDataSource.class), null, null);
        return new DetailsViewModel(context, productDataSource, basketRepository, storeDataSource, adsBannerDataSource);
    }

    public DetailsViewModelCreator() {
        super(2);
    }
}
