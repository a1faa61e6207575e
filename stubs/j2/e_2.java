/*
 * Stand-in for the library's dispatching injector under its short name: finds the injector factory
 * bound to the target's class (or its class name) and injects the target with what it builds.
 */
package j2;

import dagger.internal.Provider;

import java.util.Map;

public final class e_2 implements b_2 {
    private final Map<Class<?>, Provider<?>> byClass;
    private final Map<String, Provider<?>> byClassName;

    e_2(Map<Class<?>, Provider<?>> byClass, Map<String, Provider<?>> byClassName) {
        this.byClass = byClass;
        this.byClassName = byClassName;
    }

    @Override
    public void a(Object target) {
        Provider<?> factory = byClass.get(target.getClass());
        if (factory == null) factory = byClassName.get(target.getClass().getName());
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + target.getClass());
        }
        ((c_2) factory.get()).a(target).a(target);
    }
}
