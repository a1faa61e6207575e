/* Stand-in for the library's injector under its short name: a() injects the members of its target. */
package j2;

public interface b_2 {
    void a(Object target);
}
