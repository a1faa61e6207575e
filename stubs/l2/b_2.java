/* Stand-in for the library's memoizing provider under its short name: dagger.internal.DoubleCheck. */
package l2;

import dagger.internal.DoubleCheck;

public final class b_2 {
    public static <T> g_2<T> b(g_2<T> delegate) {
        return DoubleCheck.provider((dagger.internal.Provider<T>) delegate)::get;
    }
}
