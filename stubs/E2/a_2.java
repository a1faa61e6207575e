/* Stand-in for the library's I/O scheduler under its short name: RxJava 3's Schedulers.io(). */
package E2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    public static Scheduler a() {
        return Schedulers.io();
    }
}
