/* Stand-in for the library's members injector of the injecting Fragment, under its short name. */
package k2;

public final class f_2 {
    public static void a(b_2 instance, j2.e_2 androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
