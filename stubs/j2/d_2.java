/* Stand-in for the library's members injector of the injecting Application, under its short name. */
package j2;

public final class d_2 {
    public static void a(a_2 instance, e_2 androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
