/* Stand-in for the library's members injector of the injecting Activity, under its short name. */
package k2;

public final class c_2 {
    public static void a(a_2 instance, j2.e_2 androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
