/*
 * Stand-in for the library's single-result type under its short name, handing on to RxJava 3's
 * Single: f() fromCallable, d() hide, m() subscribeOn, g() observeOn, i() subscribe.
 */
package m2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.Callable;

public final class e_2<T> {
    private final Single<T> single;

    private e_2(Single<T> single) {
        this.single = single;
    }

    public static <T> e_2<T> f(Callable<? extends T> callable) {
        return new e_2<>(Single.fromCallable(callable));
    }

    public e_2<T> d() {
        return new e_2<>(single.hide());
    }

    public e_2<T> m(Scheduler scheduler) {
        return new e_2<>(single.subscribeOn(scheduler));
    }

    public e_2<T> g(Scheduler scheduler) {
        return new e_2<>(single.observeOn(scheduler));
    }

    public Disposable i(Consumer<? super T> onSuccess) {
        return single.subscribe(onSuccess);
    }
}
