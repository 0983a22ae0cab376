/*
 * Koin definition for the remote basket source registered in BasketModules under the remote name;
 * it resolves the unqualified ApiEndpoints from the scope and wraps it in BasketRemoteDataSource.
 */
package app.basket2;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class RemoteDataSourceFactory extends Lambda implements Function2 {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ApiEndpoints api = (ApiEndpoints) scope.get(Reflection.getOrCreateKotlinClass(ApiEndpoints.class), null, null);
        return new BasketRemoteDataSource(api);
    }
}
