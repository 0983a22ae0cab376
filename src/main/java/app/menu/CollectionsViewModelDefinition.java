package app.menu;

import app.core.AppContextWrapper;
import app.store.StoreDataSource;
import contactus.ContactUsViewModel;

/**
 * Despite its name, this builds a ContactUsViewModel from the store data source and context
 * wrapper in scope.
 */
public final class CollectionsViewModelDefinition extends q9.i_2 implements p9.p_2 {
    public static final CollectionsViewModelDefinition INSTANCE = new CollectionsViewModelDefinition();

    public CollectionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xd.a_2 scope = (xd.a_2) obj;
        ud.a_2 parametersHolder = (ud.a_2) obj2;
        e5.e_2.k(scope, "$this$viewModel");
        e5.e_2.k(parametersHolder, "it");
        return new ContactUsViewModel((StoreDataSource) scope.a(q9.t_2.a(StoreDataSource.class), null, null), (AppContextWrapper) scope.a(q9.t_2.a(AppContextWrapper.class), null, null));
    }
}
