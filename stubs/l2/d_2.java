/* Stand-in for the library's instance provider under its short name: dagger.internal.InstanceFactory. */
package l2;

import dagger.internal.InstanceFactory;

public final class d_2 {
    public static <T> g_2<T> a(T instance) {
        return InstanceFactory.create(instance)::get;
    }
}
