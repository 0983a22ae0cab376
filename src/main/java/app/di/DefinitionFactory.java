/*
 * Wraps a definition in SingleInstanceFactory, saves it in the module under the given key, and
 * returns it so the caller can add it to the eager list. With allowOverride false, an existing key
 * is not replaced.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionFactory {
    public DefinitionFactory() {
    }

    public static SingleInstanceFactory createDeferredDefinition(BeanDefinition definition, Module module, String mapping, boolean allowOverride) {
        SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(mapping, factory, allowOverride);
        return factory;
    }
}
