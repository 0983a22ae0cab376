/*
 * Koin definition that builds a CustomFieldsViewModel from the unqualified AppContextWrapper and
 * ProductDataSource in the resolving scope; the parameters argument is unused.
 */
package app.details;

import app.core.AppContextWrapper;
import app.product.ProductDataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CustomFieldsViewModelCreator extends Lambda implements Function2 {
    public static final CustomFieldsViewModelCreator INSTANCE = new CustomFieldsViewModelCreator();

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Both dependencies are resolved on every invocation, so how often a new view model
        // appears depends on how this definition is registered.
        AppContextWrapper context = (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null);
        ProductDataSource productDataSource = (ProductDataSource) scope.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null);
        return new CustomFieldsViewModel(context, productDataSource);
    }

    public CustomFieldsViewModelCreator() {
        super(2);
    }
}
