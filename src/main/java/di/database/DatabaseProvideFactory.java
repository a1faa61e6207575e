/*
 * Adapts DatabaseModule to Dagger's Factory interface: get() pulls the Context from
 * contextProvider and has the module build a RecipeDataBase, with no caching of its own. The
 * single shared instance comes from the DoubleCheck wrapper that DaggerAppComponent puts around
 * this factory.
 */
package di.database;

import android.content.Context;

import com.eyelashes.length.quickly.data.RecipeDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseProvideFactory implements Factory {

    private final DatabaseModule module;

    private final Provider contextProvider;

    private DatabaseProvideFactory(DatabaseModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DatabaseProvideFactory create(
            DatabaseModule module, Provider contextProvider) {
        return new DatabaseProvideFactory(module, contextProvider);
    }

    @Override
    public RecipeDataBase get() {
        // The provider's value is cast to Context, so a provider holding another type fails here
        // with ClassCastException.
        return provideDatabase(module, (Context) contextProvider.get());
    }

    public static RecipeDataBase provideDatabase(DatabaseModule module, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never yields null.
        return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
    }
}
