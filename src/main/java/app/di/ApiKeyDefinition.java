package app.di;

import p9.p_2;

import app.collections.i_2;

/**
 * Supplies the Google API key string under the KOIN_NAME_GOOGLE_API_KEY qualifier.
 */
public final class ApiKeyDefinition extends i_2 implements p_2 {
    public static final ApiKeyDefinition INSTANCE = new ApiKeyDefinition();

    public ApiKeyDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object $this$factory, Object it) {
        xd.a_2 factory = (xd.a_2) $this$factory;
        ud.a_2 $noName_1 = (ud.a_2) it;
        e5.e_2.k(factory, "$this$factory");
        e5.e_2.k($noName_1, "it");
        // Returned as a literal on every request.
        return "YOUR_GOOGLE_API_KEY";
    }
}
