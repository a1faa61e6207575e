/*
 * Stand-in for the library's dispatching injector under its short name: finds the injector factory
 * bound to the target's class (or its class name) and injects the target with what it builds.
 */
package j2;

import java.util.Map;

public final class e_2 implements b_2 {
    private final Map<Class<?>, l2.g_2<?>> byClass;
    private final Map<String, l2.g_2<?>> byClassName;

    e_2(Map<Class<?>, l2.g_2<?>> byClass, Map<String, l2.g_2<?>> byClassName) {
        this.byClass = byClass;
        this.byClassName = byClassName;
    }

    @Override
    public void a(Object target) {
        l2.g_2<?> factory = byClass.get(target.getClass());
        if (factory == null) factory = byClassName.get(target.getClass().getName());
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + target.getClass());
        }
        ((c_2) factory.get()).a(target).a(target);
    }
}
