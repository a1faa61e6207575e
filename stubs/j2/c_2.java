/* Stand-in for the library's injector factory under its short name: a() builds the injector for an instance. */
package j2;

public interface c_2 {
    b_2 a(Object instance);
}
