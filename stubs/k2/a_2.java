/*
 * Stand-in for the library's injecting Activity under its short name: before onCreate it injects
 * itself from the app's dispatching injector; it holds a ViewModelStore, which its fragments share,
 * cleared when the activity is destroyed (nothing keeps it across a configuration change).
 */
package k2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class a_2 extends Activity implements ViewModelStoreOwner {
    j2.e_2 androidInjector;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((j2.a_2) getApplication()).androidInjector().a(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModelStore.clear();
    }
}
