/*
 * Koin definition for the unqualified BasketRepository: it pulls the remote and local sources from
 * the same scope by their names and wraps them in BasketRepository2.
 */
package app.basket2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class BasketRepositoryFactory extends Lambda implements Function2 {
    public static final BasketRepositoryFactory INSTANCE = new BasketRepositoryFactory();

    public BasketRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Qualifier qualifier = QualifierKt.named("KOIN_NAME_BASKET_REMOTE");
        // The name strings must match the registrations in BasketModules, otherwise scope.get
        // cannot resolve the source.
        BasketRepository remote = (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), qualifier, null);
        Qualifier qualifier2 = QualifierKt.named("KOIN_NAME_BASKET_LOCAL");
        BasketRepository local = (BasketRepository) scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), qualifier2, null);
        return new BasketRepository2(remote, local);
    }
}
