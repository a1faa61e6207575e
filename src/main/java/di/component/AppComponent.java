package di.component;

import android.content.Context;

/**
 * Injects the App; built by DaggerAppComponent.builder() with the application's context.
 */
public interface AppComponent extends j2.b_2 {
    interface Builder {
        Builder context(Context context);

        AppComponent build();
    }
}
