/*
 * Builds one Koin Module during class initialisation by running BasketModuleInit against it. That
 * lambda creates six factory BeanDefinitions, each pairing a target class with the singleton
 * definition object that constructs it, and passes each to ModuleRegistrar together with an index
 * key. The module is not flagged for creation at start, and every definition sits in the root
 * scope with no name qualifier.
 */
package app.basket;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.di.ModuleRegistrar;
import cart.ui.AttributeAdapter;
import cart.ui.CartDetailsViewModel;
import cart.ui.CartItemAdapter;
import cart.ui.CartViewModel;
import cart.ui.CustomFieldTextAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.dsl.ModuleKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

// Koin module with the basket view models and adapters.
public final class BasketModule {

    /**
     * Built once when the class initialises; every reader gets the same Module object.
     */
    public static final Module basketModule;

    static {
        basketModule = ModuleKt.module(false, app.basket.BasketModule.BasketModuleInit.INSTANCE);
    }

    // Registers every basket definition as a factory under the root scope qualifier.
    public static final class BasketModuleInit extends Lambda implements Function1 {

        /**
         * The lambda holds no state, so one shared instance serves every module call.
         */
        public static final BasketModuleInit INSTANCE = new BasketModuleInit();

        public BasketModuleInit()
        {
            super(1);
        }

        @Override
        public Object invoke(Object p1)
        {
            Module module = (Module) p1;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            BasketViewModelDefinition basketViewModelDefinition = BasketViewModelDefinition.INSTANCE;
            // The root scope qualifier makes these definitions resolvable from the root scope
            // rather than from a custom scope.
            Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind means Koin builds a new instance on every request instead of caching
            // one.
            Kind kind = Kind.Factory;
            // Passed as the secondary-types list, so each bean is bound only to its primary class.
            EmptyList moduleKind = EmptyList.INSTANCE;
            BeanDefinition basketViewModelBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BasketViewModel.class), null, basketViewModelDefinition, kind, moduleKind);
            // The index key combines the primary type, a null name qualifier and the scope
            // qualifier; Koin lookups for that class resolve through this key.
            ModuleRegistrar.registerDefinition(basketViewModelBean, module, BeanDefinitionKt.indexKey(basketViewModelBean.getPrimaryType(), null, qualifier), false);

            CheckoutViewModelDefinition checkoutViewModelDefinition = CheckoutViewModelDefinition.INSTANCE;
            // CheckoutViewModelDefinition constructs CartViewModel, so the bean is keyed by
            // CartViewModel's class.
            BeanDefinition cartViewModelBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CartViewModel.class), null, checkoutViewModelDefinition, kind, moduleKind);
            ModuleRegistrar.registerDefinition(cartViewModelBean, module, BeanDefinitionKt.indexKey(cartViewModelBean.getPrimaryType(), null, qualifier), false);

            PaymentViewModelDefinition paymentViewModelDefinition = PaymentViewModelDefinition.INSTANCE;
            // Likewise, PaymentViewModelDefinition constructs CartDetailsViewModel.
            BeanDefinition cartDetailsViewModelBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CartDetailsViewModel.class), null, paymentViewModelDefinition, kind, moduleKind);
            ModuleRegistrar.registerDefinition(cartDetailsViewModelBean, module, BeanDefinitionKt.indexKey(cartDetailsViewModelBean.getPrimaryType(), null, qualifier), false);

            BasketItemFactoryDefinition itemFactoryDefinition = BasketItemFactoryDefinition.INSTANCE;
            BeanDefinition cartItemAdapterBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CartItemAdapter.class), null, itemFactoryDefinition, kind, moduleKind);
            ModuleRegistrar.registerDefinition(cartItemAdapterBean, module, BeanDefinitionKt.indexKey(cartItemAdapterBean.getPrimaryType(), null, qualifier), false);

            BasketAddressFactoryDefinition addressFactoryDefinition = BasketAddressFactoryDefinition.INSTANCE;
            // The bean class must match what the definition returns:
            // BasketAddressFactoryDefinition yields AttributeAdapter, and
            // BasketSummaryFactoryDefinition below yields CustomFieldTextAdapter.
            BeanDefinition attributeAdapterBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(AttributeAdapter.class), null, addressFactoryDefinition, kind, moduleKind);
            ModuleRegistrar.registerDefinition(attributeAdapterBean, module, BeanDefinitionKt.indexKey(attributeAdapterBean.getPrimaryType(), null, qualifier), false);

            BasketSummaryFactoryDefinition summaryFactoryDefinition = BasketSummaryFactoryDefinition.INSTANCE;
            BeanDefinition customFieldTextAdapterBean = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CustomFieldTextAdapter.class), null, summaryFactoryDefinition, kind, moduleKind);
            ModuleRegistrar.registerDefinition(customFieldTextAdapterBean, module, BeanDefinitionKt.indexKey(customFieldTextAdapterBean.getPrimaryType(), null, qualifier), false);

           // Unit is the result a Kotlin Function1 lambda without a value must return.
           return Unit.INSTANCE;
       }
    }


}
