/*
 * Holds an ordered list of definition parameters, either a new empty list or one supplied by the
 * caller.
 */
package app.params;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ParametersHolder {
    public final List<Object> values;

    public ParametersHolder() {
        ArrayList<Object> values = new ArrayList<>();
        this.values = values;
    }

    /**
     * Bit 1 of mask discards the given list in favor of a new empty one; mask 1 ignores values,
     * while mask 0 keeps values, which must then be non-null.
     */
    public ParametersHolder(List values, int mask) {
        List<Object> list;
        if ((mask & 1) != 0) {
            list = new ArrayList<>();
        } else {
            list = values;
        }
        Intrinsics.checkNotNullParameter(list, "_values");
        this.values = list;
    }

    @Override
    public String toString() {
        // Prints a copy of the list after the prefix, for example DefinitionParameters[a, 1].
        return Intrinsics.stringPlus("DefinitionParameters", CollectionsKt.toList(this.values));
    }
}
