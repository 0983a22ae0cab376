/*
 * Koin factory for the LocalAuthModule source: it resolves the unqualified SharedPreferences and
 * Moshi bindings from the Scope and builds a SessionTokenStore from them.
 */
package app.auth2;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.squareup.moshi.Moshi;

public final class LocalAuthDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalAuthDataSourceDefinition INSTANCE = new LocalAuthDataSourceDefinition();

    public LocalAuthDataSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object params) {
        Intrinsics.checkNotNullParameter((Scope) o, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // Both dependencies must be bound without a qualifier in a loaded module, or this lookup
        // throws when the local source is first needed.
        return new SessionTokenStore((SharedPreferences) ((Scope) o).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                (Moshi) ((Scope) o).get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
