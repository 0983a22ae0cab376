/*
 * Supplies the definition that BasketModules registers under the local name; Koin passes the
 * resolving scope as receiver, and the parameters argument is unused.
 */
package app.basket2;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin definition that builds the local basket source from the Moshi instance and shared preferences
 * in scope.
 */
public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Moshi and SharedPreferences are fetched without qualifiers, so each must be registered
        // unnamed in the graph or resolving the local source fails.
        Moshi moshi = (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        return new CartLocalDataSource(moshi, sharedPreferences);
    }
}
