/* Stand-in for the library's dispatching injector factory under its short name. */
package j2;

import java.util.Map;

public final class f_2 {
    public static e_2 a(Map byClass, Map byClassName) {
        return new e_2(byClass, byClassName);
    }
}
