/* Stand-in for the library's disposable container under its short name: RxJava 3's CompositeDisposable. */
package p2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void a(Disposable disposable) {
        disposables.add(disposable);
    }

    public void e() {
        disposables.dispose();
    }
}
