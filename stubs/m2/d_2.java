/*
 * Stand-in for the library's stream type under its short name, handing on to RxJava 3's Flowable:
 * o() subscribeOn, d() observeOn, j() and k() subscribe.
 */
package m2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class d_2<T> {
    private final Flowable<T> flowable;

    public d_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public d_2<T> o(Scheduler scheduler) {
        return new d_2<>(flowable.subscribeOn(scheduler));
    }

    public d_2<T> d(Scheduler scheduler) {
        return new d_2<>(flowable.observeOn(scheduler));
    }

    public Disposable j(Consumer<? super T> onNext) {
        return flowable.subscribe(onNext);
    }

    public Disposable k(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return flowable.subscribe(onNext, onError);
    }
}
