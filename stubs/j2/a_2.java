/*
 * Stand-in for the library's injecting Application under its short name: at onCreate it injects
 * itself through applicationInjector(), which hands it the dispatching injector for its screens.
 */
package j2;

import android.app.Application;

public abstract class a_2 extends Application {
    e_2 androidInjector;

    protected abstract b_2 applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInjector().a(this);
    }

    public e_2 androidInjector() {
        return androidInjector;
    }
}
