/* Stand-in for the library's unit value under its short name: the one value of a call with no result. */
package G2;

public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
