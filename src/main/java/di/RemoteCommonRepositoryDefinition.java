/*
 * Koin singleton definition for the remote data source that resolves the unqualified ApiEndpoints
 * and a String named KOIN_NAME_GOOGLE_API_KEY from the scope. It passes both to
 * RemoteCommonRepository.
 */
package di;

import com.elnevik.storefrontapp.data.remote.ApiEndpoints;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class RemoteCommonRepositoryDefinition extends Lambda implements Function2 {
    public static final RemoteCommonRepositoryDefinition INSTANCE = new RemoteCommonRepositoryDefinition();

    public RemoteCommonRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $this$single = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiEndpoints endpoints = (ApiEndpoints) $this$single.get(Reflection.getOrCreateKotlinClass(ApiEndpoints.class), null, null);
        // The name is the literal text shown, so a String must be registered under exactly this
        // text or the lookup throws.
        Qualifier apiKeyQualifier = QualifierKt.named("KOIN_NAME_GOOGLE_API_KEY");
        String apiKey = (String) $this$single.get(Reflection.getOrCreateKotlinClass(String.class), apiKeyQualifier, null);
        // A null key or endpoint set fails the constructor's null checks.
        return new RemoteCommonRepository(endpoints, apiKey);
    }
}
