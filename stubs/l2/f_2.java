/* Stand-in for the library's null checks under their short names: dagger.internal.Preconditions. */
package l2;

import dagger.internal.Preconditions;

public final class f_2 {
    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> void a(T requirement, Class<T> type) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static <T> T e(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }
}
