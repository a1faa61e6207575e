/* Stand-in for the library's provider type under its short name: dagger.internal.Provider. */
package l2;

public interface g_2<T> extends dagger.internal.Provider<T> {
}
