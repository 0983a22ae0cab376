package app.menu;

import app.di.ModuleRegistrar;
import app.store2.StoreViewModel;
import contactus.ContactUsViewModel;
import menuitems.MenuItemsAdapter;
import partners.PartnersAdapter;
import partners.PartnersViewModel;

/**
 * Registers the side menu's view models and adapters as factory definitions.
 */
public final class SideMenuModuleDefinition extends q9.i_2 implements p9.l_2 {
    public static final SideMenuModuleDefinition INSTANCE = new SideMenuModuleDefinition();

    public SideMenuModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        td.a_2 moduleBuilder = (td.a_2) obj;
        e5.e_2.k(moduleBuilder, "$this$module");
        SideMenuViewModelDefinition sideMenuViewModelDefinition = SideMenuViewModelDefinition.INSTANCE;
        // Every definition below is registered under the root scope qualifier, with factory kind
        // and no secondary types.
        wd.a_2 rootQualifiers = wd.a_2.e;
        vd.b_2 qualifier = wd.a_2.f;
        // Factory kind means each request builds a new instance; nothing is cached, so every
        // parent row gets its own child adapter.
        pd.c_2 beanKind = pd.c_2.Factory;
        g9.r_2 emptyList = g9.r_2.a;
        pd.a_2 sideMenuViewModelBean = new pd.a_2<>(qualifier, q9.t_2.a(SideMenuViewModel.class), null, sideMenuViewModelDefinition, beanKind, emptyList);
        // Each key is built from the class and qualifier, so two definitions for the same class
        // would clash; override is false, so a second one is not quietly accepted.
        ModuleRegistrar.saveDefinition(sideMenuViewModelBean, moduleBuilder, ic.j_2.f(sideMenuViewModelBean.b, null, qualifier), false);
        CollectionsViewModelDefinition collectionsViewModelDefinition = CollectionsViewModelDefinition.INSTANCE;
        pd.a_2 contactUsViewModelBean = new pd.a_2<>(qualifier, q9.t_2.a(ContactUsViewModel.class), null, collectionsViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(contactUsViewModelBean, moduleBuilder, ic.j_2.f(contactUsViewModelBean.b, null, qualifier), false);
        ProductsViewModelDefinition productsViewModelDefinition = ProductsViewModelDefinition.INSTANCE;
        pd.a_2 storeViewModelBean = new pd.a_2<>(qualifier, q9.t_2.a(StoreViewModel.class), null, productsViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(storeViewModelBean, moduleBuilder, ic.j_2.f(storeViewModelBean.b, null, qualifier), false);
        OrdersViewModelDefinition ordersViewModelDefinition = OrdersViewModelDefinition.INSTANCE;
        pd.a_2 partnersViewModelBean = new pd.a_2<>(qualifier, q9.t_2.a(PartnersViewModel.class), null, ordersViewModelDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(partnersViewModelBean, moduleBuilder, ic.j_2.f(partnersViewModelBean.b, null, qualifier), false);
        FirstFactoryDefinition firstFactoryDefinition = FirstFactoryDefinition.INSTANCE;
        pd.a_2 partnersAdapterBean = new pd.a_2<>(qualifier, q9.t_2.a(PartnersAdapter.class), null, firstFactoryDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(partnersAdapterBean, moduleBuilder, ic.j_2.f(partnersAdapterBean.b, null, qualifier), false);
        SecondFactoryDefinition secondFactoryDefinition = SecondFactoryDefinition.INSTANCE;
        pd.a_2 menuItemsAdapterBean = new pd.a_2<>(qualifier, q9.t_2.a(MenuItemsAdapter.class), null, secondFactoryDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(menuItemsAdapterBean, moduleBuilder, ic.j_2.f(menuItemsAdapterBean.b, null, qualifier), false);
        ParentCollectionsAdapterDefinition parentCollectionsAdapterDefinition = ParentCollectionsAdapterDefinition.INSTANCE;
        pd.a_2 parentCollectionsAdapterBean = new pd.a_2<>(qualifier, q9.t_2.a(ParentCollectionsAdapter.class), null, parentCollectionsAdapterDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(parentCollectionsAdapterBean, moduleBuilder, ic.j_2.f(parentCollectionsAdapterBean.b, null, qualifier), false);
        ChildCollectionsAdapterDefinition childCollectionsAdapterDefinition = ChildCollectionsAdapterDefinition.INSTANCE;
        // Resolved lazily by ParentViewHolder through ChildAdapterProvider, so this registration
        // must stay in the module.
        pd.a_2 childCollectionsAdapterBean = new pd.a_2<>(qualifier, q9.t_2.a(ChildCollectionsAdapter.class), null, childCollectionsAdapterDefinition, beanKind, emptyList);
        ModuleRegistrar.saveDefinition(childCollectionsAdapterBean, moduleBuilder, ic.j_2.f(childCollectionsAdapterBean.b, null, qualifier), false);
        return f9.q_2.a;
    }
}
