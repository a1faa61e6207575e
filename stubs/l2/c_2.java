/* Stand-in for the library's factory type under its short name: a provider that builds its value. */
package l2;

public interface c_2<T> extends g_2<T> {
}
